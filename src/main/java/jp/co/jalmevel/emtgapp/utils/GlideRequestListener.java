package jp.co.jalmevel.emtgapp.utils;

import c2.r_2;

import s2.f_2;

import t2.g_2;

/**
 * Adapts request results to a LoadListener: failures are logged with the URL, target and
 * exception, then forwarded. A null listener is allowed.
 */
public final class GlideRequestListener implements f_2 {

    public final WrapGlide glide;
    public final WrapGlide.LoadListener listener;

    public GlideRequestListener(WrapGlide glide, WrapGlide.LoadListener listener) {
        this.glide = glide;
        this.listener = listener;
    }

    @Override
    public final void b(r_2 glideException, g_2 target) {

        // Each part is checked for null so the log line is always built.
        String str = "load failed, url=" + glide.url
                + ", target = " +
                (target == null ? "null" : target.toString()) +
                " : " +
                (glideException == null ? "Exception null" : glideException.toString());
        hi.a_2.a.b(str, new Object[0]);
        if (listener != null) {
            listener.onError();
        }
    }

    @Override
    public final void a(Object resource) {
        if (listener != null) {
            listener.onSuccess(resource);
        }
    }
}
