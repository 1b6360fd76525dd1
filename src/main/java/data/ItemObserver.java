/*
 * Casts its target to MainActivity and each item to MainTab, then calls showTab. Any other type in
 * either place throws ClassCastException.
 */
package data;

import io.reactivex.functions.Consumer;

import app.navigation.MainTab;
import jp.co.jalmevel.emtgapp.activities.MainActivity;

/**
 * Shows the tab that the bottom menu selected, once the selection has reached the main thread.
 */
public final class ItemObserver implements Consumer<Object> {
    public final Object target;

    public ItemObserver(Object target, Object value, int kind) {
        this.target = target;
    }

    @Override
    public final void accept(Object item) {
        ((MainActivity) target).showTab((MainTab) item);
    }
}
