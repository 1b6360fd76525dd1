/*
 * On each page load, calls the host fragment's onPageLoaded once if PluginResultHandler set
 * pageLoaded after a login, then clears the flag so later loads stay silent.
 */
package app.webview;

import app.callbacks.PageLoadCallback;
import jp.soltara.tixpluslib.helper.SoltaraHelperInterface;

public final class PageLoadListener implements SoltaraHelperInterface.OnLoadInterface {
    public final RedirectWebFragment owner;

    public PageLoadListener(RedirectWebFragment owner) { this.owner = owner; }

    @Override
    public final void pageLoaded() {
        if (owner.pageLoaded) {
            ((PageLoadCallback) owner.hostFragment).onPageLoaded();
        }
        owner.pageLoaded = false;
    }
}
