/*
 * Shows the next LoadingView frame and reposts itself every 100 ms until running is false or no
 * frames are set.
 */
package app.helper;

public final class FrameTicker implements Runnable {
  public final app.helper.LoadingView owner;

  public FrameTicker(app.helper.LoadingView loadingView) {
    owner = loadingView;
  }

  @Override
  public final void run() {
    app.helper.LoadingView view = owner;

    if (view.running) {
      int[] frames = view.frames;
      if (frames != null && frames.length > 0) {
        // Reading modulo the length keeps a stale index valid after setImages swaps in a shorter
        // array.
        int idx = view.frameIndex % frames.length;
        view.imageView.setImageResource(frames[idx]);
        app.helper.LoadingView current = owner;
        current.frameIndex = (current.frameIndex + 1) % current.frames.length;
        current.handler.postDelayed(this, 100L);
      }
    }
  }
}
