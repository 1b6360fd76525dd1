package app.home2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;

import logging.Logger;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

/**
 * Shared callbacks: stamp check tab setup, the default version fallback on error
 * and the white list completion log.
 */
public final class TabCallbacks implements Action, TabLayoutMediator.TabConfigurationStrategy, Function {
    /**
     * The three instances differ only in which interface method callers use them through.
     */
    public static final TabCallbacks completionLogger = new TabCallbacks();
    public static final TabCallbacks tabSelectedHandler = new TabCallbacks();
    public static final TabCallbacks errorFallback = new TabCallbacks();

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Configures nothing, like the empty strategy StampCheckFragment gives its own mediator.
    }

    @Override
    public Object apply(Object o) {
        Throwable it = (Throwable) o;
        return VersionResponse.getDefaultVersionResponse();
    }

    @Override
    public void run() {
        // Logs completion only; the code value is read but unused.
        int code = WhiteListLoader.defaultCode;
        Logger.INSTANCE.debug("o", new Object[]{"fetchWhiteList onCompleted()"});
    }
}
