/*
 * RxJava callbacks that only write to Timber at debug level, plus an Action that does nothing.
 * onCategoryResponse and onWhiteListNext are the same instance as HANDLER, so they log with the
 * same onNext text.
 */
package video;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Stream callbacks that only log: items passing by, subscriptions, reload events, and an empty
 * completion.
 */
public final class VideoHandler {

    public static final Consumer<Object> HANDLER = item -> Timber.d("onNext %s", item);
    public static final Consumer<Object> onCategoryResponse = HANDLER;
    public static final Consumer<Object> onWhiteListNext = HANDLER;
    public static final Consumer<Object> onWhiteListSubscribe = value -> Timber.d("onSubscribe %s", value);
    public static final Consumer<Object> onReload = event -> Timber.d("reload %s", event);
    public static final Action EMPTY_ACTION = () -> { };
}
