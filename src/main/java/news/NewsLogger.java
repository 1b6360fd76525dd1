/*
 * Stateless logging sinks: each Consumer logs its value at debug level and never rethrows. The
 * paired names are the same lambdas, e.g. EVENT_HANDLER is LOG.
 */
package news;

import io.reactivex.functions.Consumer;

import jp.soltara.tixpluslib.helper.SoltaraHelperInterface;

import timber.log.Timber;

/**
 * Callbacks that only log what reaches them: page loads, reload events, items and errors.
 */
public final class NewsLogger implements SoltaraHelperInterface.OnLoadInterface {

    public static final NewsLogger INSTANCE = new NewsLogger();
    public static final Consumer<Object> LOG = item -> Timber.d("onNext %s", item);
    public static final Consumer<Object> EVENT_HANDLER = LOG;
    public static final Consumer<Object> ON_RELOAD = event -> Timber.d("reload %s", event);
    public static final Consumer<Object> RELOAD_CONSUMER = ON_RELOAD;
    /**
     * The value is passed as the argument of "%s" rather than as the message, so format characters
     * in it log as they are.
     */
    public static final Consumer<Object> ERROR_HANDLER = value -> Timber.d("%s", value);

    @Override
    public void pageLoaded() {
        Timber.d("pageLoaded");
    }
}
