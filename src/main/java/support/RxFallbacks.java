/*
 * A Throwable-to-value Function, the shape RxJava's onErrorReturn takes; the error itself is
 * dropped. The private constructor keeps the class from being instantiated.
 */
package support;

import io.reactivex.functions.Function;

import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;

/**
 * Values that stand in for a failed request.
 */
public final class RxFallbacks {
    /** A failed version check counts as "this app is latest" (status "0"). */
    public static final Function<Throwable, VersionResponse> ON_ERROR = error -> VersionResponse.getDefaultVersionResponse();

    private RxFallbacks() {
    }
}
