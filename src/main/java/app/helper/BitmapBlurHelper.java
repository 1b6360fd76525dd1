/*
 * Returns a blurred copy of a bitmap by shrinking it to 15% and running RenderScript's intrinsic
 * blur on the small copy, destroying every RenderScript object before returning.
 */
package app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Purpose: Bitmap blur processing helper
 */
public final class BitmapBlurHelper {

  public static Bitmap blur(Context context, Bitmap bitmap) {
    // Example: a 1000 by 600 bitmap becomes 150 by 90, and the result keeps that small size rather
    // than the input size.
    int scaledWidth = Math.round(bitmap.getWidth() * 0.15f);
    int scaledHeight = Math.round(bitmap.getHeight() * 0.15f);

    Bitmap scaled_Bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
    Bitmap blurredBitmap = Bitmap.createBitmap(scaled_Bitmap);
    RenderScript rs = RenderScript.create(context);
    ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
    Allocation tmpIn = Allocation.createFromBitmap(rs,scaled_Bitmap);
    Allocation tmpOut = Allocation.createFromBitmap(rs,blurredBitmap);

    float blur = 12.5f;
    // Clamped to 0.1..25, the range the intrinsic accepts; 12.5 passes unchanged.
    float min = Math.min(Math.max(blur, 0.1f), 25.0f);

    theIntrinsic.setRadius(min);
    theIntrinsic.setInput(tmpIn);
    theIntrinsic.forEach(tmpOut);
    tmpOut.copyTo(blurredBitmap);
    tmpIn.destroy();
    tmpOut.destroy();
    theIntrinsic.destroy();
    rs.destroy();
    return blurredBitmap;
  }
}
