package app.helper;

public final class ErrorFactory {

  public static final class ErrorInfo {

    public String mErrorMessage;
    public Throwable mThrowable;

    @Override
    public final String toString() {
      // The error type is code 2, the same for every instance; its name is not known here.
      StringBuilder sb = new StringBuilder("ErrorFactory.ErrorInfo(mErrorType=");
      sb.append(2).append(", mErrorMessage=");
      sb.append(mErrorMessage).append(", mThrowable=");
      sb.append(mThrowable).append(")");
      return sb.toString();
    }

    public ErrorInfo(String str, Throwable throwable) {
      mErrorMessage = str;
      mThrowable = throwable;
    }
  }

  /**
   * The message is the throwable's own message; callers also pass null, which gives none.
   */
  public static ErrorInfo create(Throwable e) {
    return new ErrorInfo(e == null ? null : e.getMessage(), e);
  }
}
