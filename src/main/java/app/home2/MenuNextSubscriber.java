package app.home2;

import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import contract.MenuListener;
import logging.Logger;
import app.menu.MenuFragment;
import viewmodel.MenuFcViewModel;

/**
 * Receives the fetched menu list through accept and logs completion through run.
 */
public final class MenuNextSubscriber implements Consumer, Action {
    public final MenuPresenter holder;

    public MenuNextSubscriber(MenuPresenter holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object items) {
        MenuPresenter loader = holder;
        Logger.INSTANCE.debug("r", new Object[]{"fetchMenu onNext()"});
        // The item is assumed to be a List; a different type fails the cast inside MenuFcViewModel.
        MenuFcViewModel menu = new MenuFcViewModel((List) items);
        MenuListener view = loader.view;
        if (view != null) {
            ((MenuFragment) view).bindMenu(menu, false);
        }
    }

    @Override
    public final void run() {
        Logger.INSTANCE.debug("r", new Object[]{"fetchMenu onCompleted()"});
    }
}
