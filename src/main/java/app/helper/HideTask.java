/*
 * Clears the view's hideHandler before hide, so hide skips clearing the handler running this task.
 */
package app.helper;

public final class HideTask implements Runnable {
  public final app.helper.LoadingView owner;

  public HideTask(app.helper.LoadingView loadingView) {
    owner = loadingView;
  }

  @Override
  public final void run() {
    owner.hideHandler = null;
    owner.hide();
  }
}
