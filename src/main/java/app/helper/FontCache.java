/*
 * Loads typefaces from the assets "font/" folder once per path and keeps them in a static map for
 * the life of the process.
 */
package app.helper;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Purpose: Font caching utility
 */
public final class FontCache {

  public static HashMap<String, Typeface> cache = new HashMap<>();

  public static Typeface getFont(Context context, String fontPath) {
    Typeface typeface = cache.get(fontPath);
    if (typeface == null) {
      try {
        typeface = Typeface.createFromAsset(context.getAssets(), "font/" + fontPath);
      } catch (RuntimeException runtimeException) {
        // The default style is cached under the same path too, so a failing path is not retried.
        typeface = Typeface.defaultFromStyle(0);
      }
      cache.put(fontPath, typeface);
    }
    return typeface;
  }
}
