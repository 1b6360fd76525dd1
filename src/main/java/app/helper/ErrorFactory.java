package app.helper;

public final class ErrorFactory {

  public static final class ErrorInfo {

    public String mErrorMessage;
    public Throwable mThrowable;

    @Override
    public final String toString() {
      // The error type is the value given by l_2.t(2), the same for every instance.
      StringBuilder sb = new StringBuilder("ErrorFactory.ErrorInfo(mErrorType=");
      sb.append(androidx.appcompat.widget.l_2.t(2)).append(", mErrorMessage=");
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
   * The message is derived from the throwable itself.
   */
  public static ErrorInfo create(Throwable e) {
    return new ErrorInfo(xg.n.m0(e), e);
  }
}
