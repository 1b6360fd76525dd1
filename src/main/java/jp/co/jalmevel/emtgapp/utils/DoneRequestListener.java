package jp.co.jalmevel.emtgapp.utils;

import android.graphics.drawable.Drawable;

import c2.r_2;

import s2.f_2;

import t2.g_2;

/**
 * Passes a success on to doneListener. That field is always null here, so the callback currently
 * does nothing, and failures are ignored.
 */
public final class DoneRequestListener implements f_2<Drawable> {
    public final WrapGlide.DoneListener doneListener = null;

    @Override
    public final void b(r_2 glideException, g_2 target) {
    }

    @Override
    public final void a(Object resource) {
        if (doneListener != null) {
            doneListener.onDone();
        }
    }
}
