/*
 * Overlays a centered ImageView whose image FrameTicker swaps through the frames array while
 * running is true. hide stops it by clearing running and removing the ticker from handler, and
 * also drops anything pending on hideHandler; HideTask clears hideHandler itself before calling
 * hide.
 */
package app.helper;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import mrsgreenapple.app.R;

/**
 * Loading animation overlay that cycles through image frames.
 */
public final class LoadingView extends FrameLayout {

  public ImageView imageView;
  public int[] frames;
  public int frameIndex = 0;
  public boolean running = false;
  /**
   * Created with the no-argument constructor, so it binds to the looper of the thread that builds
   * the view.
   */
  public Handler handler = new Handler();
  public FrameTicker ticker;
  public Handler hideHandler = null;

  public LoadingView(Context context) {
    super(context);

    // Default loading frames
    setImages(new int[] {
        R.drawable.loading01, R.drawable.loading02,
        R.drawable.loading03, R.drawable.loading04,
        R.drawable.loading05, R.drawable.loading06,
        R.drawable.loading07, R.drawable.loading08
    });

    imageView = new ImageView(context);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.CENTER;
    imageView.setLayoutParams(params);
    addView(imageView);

    ticker = new FrameTicker(this);
  }

  public final void hide() {
    if (hideHandler != null) {
      hideHandler.removeCallbacksAndMessages(null);
      hideHandler = null;
    }
    setVisibility(GONE);
    // Clearing running also stops a tick already queued, since the ticker checks it before
    // drawing.
    running = false;
    handler.removeCallbacks(ticker);
  }

  /**
   * Replacing frames does not reset frameIndex; the ticker takes it modulo the new frame count.
   */
  public void setImages(int[] resIds) {
    frames = resIds;
  }
}
