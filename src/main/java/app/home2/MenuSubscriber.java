/*
 * Handles two RxJava callbacks of the menu fetch in one Consumer, picking its role from the mode
 * given at construction. In error mode it logs the failure and, when the presenter still has a
 * view, parses a menu list embedded as JSON with Moshi into MenuFCResponse items. It wraps them in
 * a MenuFcViewModel and binds it to the MenuFragment with the flag true, where MenuNextSubscriber
 * binds fetched data with false. In any other mode it logs the subscription and requires that a
 * view be attached.
 */
package app.home2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import contract.MenuListener;
import logging.Logger;
import app.menu.MenuFragment;
import viewmodel.MenuFcViewModel;
import jp.co.jalmevel.emtgapp.api.entities.MenuFCResponse;

public final class MenuSubscriber implements Consumer {
    // 0 handles fetchMenu onError, any other value handles fetchMenu onSubscribe
    public final int mode;
    /**
     * Presenter whose view field is read each time a callback fires rather than captured here, so
     * a view detached before the callback is seen as null.
     */
    public final MenuPresenter holder;

    public MenuSubscriber(MenuPresenter holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void accept(Object arg) {
        // Example: mode 0 takes the error branch; 1 or any other value takes the subscribe branch,
        // whose argument is never read.
        switch (mode) {
            case 0: {
                MenuPresenter loader = holder;
                // The cast assumes the error mode only receives Throwables; anything else throws
                // ClassCastException here.
                Throwable err = (Throwable) arg;
                Logger.INSTANCE.error("r", new Object[]{"fetchMenu onError,, err=" + err.toString()});
                // Without an attached view the fallback is skipped entirely, so nothing is parsed.
                if (loader.view != null) {
                    // Falls back to the bundled menu; an unreadable menu becomes an empty one
                    JsonAdapter adapter = new Moshi.Builder().build().adapter(Types.newParameterizedType(List.class, MenuFCResponse.class));
                    // Declared before the try so both the parsed list and the empty fallback reach
                    // the view model through one variable.
                    List items;
                    try {
                        // The adapter targets List of MenuFCResponse; any Throwable from fromJson,
                        // checked or not, is caught below.
                        items = (List) adapter.fromJson("[{\"logged_in\":0},{\"name\":\"[アプリ]FCメニューテスト1\",\"thumbnail\":\"\",\"new_flg\":0,\"is_members_only\":\"0\",\"home_flg\":0,\"home_order\":0,\"menu_flg\":1,\"menu_order\":1,\"thumbnail_flg\":1,\"url\":\"\",\"detail\":null,\"banner_flg\":1,\"site_id\":\"1\"},{\"name\":\"[アプリ]FCメニューテスト2\",\"thumbnail\":\"\",\"new_flg\":0,\"is_members_only\":\"0\",\"home_flg\":0,\"home_order\":0,\"menu_flg\":1,\"menu_order\":2,\"thumbnail_flg\":1,\"url\":\"\",\"detail\":null,\"banner_flg\":1,\"site_id\":\"1\"},{\"name\":\"[アプリ]FCメニューテスト3\",\"thumbnail\":\"\",\"new_flg\":0,\"is_members_only\":\"0\",\"home_flg\":0,\"home_order\":0,\"menu_flg\":1,\"menu_order\":3,\"thumbnail_flg\":1,\"url\":\"\",\"detail\":null,\"banner_flg\":1,\"site_id\":\"1\"},{\"name\":\"[アプリ]FCメニューテスト4\",\"thumbnail\":\"\",\"new_flg\":0,\"is_members_only\":\"0\",\"home_flg\":0,\"home_order\":0,\"menu_flg\":1,\"menu_order\":4,\"thumbnail_flg\":1,\"url\":\"\",\"detail\":null,\"banner_flg\":1,\"site_id\":\"1\"},{\"name\":\"MEMBER'S NEWS\",\"thumbnail\":\"\",\"new_flg\":1,\"is_members_only\":\"1\",\"home_flg\":\"0\",\"home_order\":\"0\",\"menu_flg\":\"1\",\"menu_order\":\"11\",\"thumbnail_flg\":\"1\",\"url\":\"\",\"detail\":null,\"column_size\":1,\"start_time\":\"\",\"banner_flg\":0,\"site_id\":\"1\"},{\"name\":\"Mrs. MOMENT\",\"thumbnail\":\"\",\"new_flg\":1,\"is_members_only\":\"1\",\"home_flg\":\"0\",\"home_order\":\"0\",\"menu_flg\":\"1\",\"menu_order\":\"12\",\"thumbnail_flg\":\"1\",\"url\":\"\",\"detail\":null,\"column_size\":1,\"start_time\":\"\",\"banner_flg\":0,\"site_id\":\"1\"},{\"name\":\"Mrs. REPORT\",\"thumbnail\":\"\",\"new_flg\":1,\"is_members_only\":\"1\",\"home_flg\":\"0\",\"home_order\":\"0\",\"menu_flg\":\"1\",\"menu_order\":\"13\",\"thumbnail_flg\":\"1\",\"url\":\"\",\"detail\":null,\"column_size\":1,\"start_time\":\"\",\"banner_flg\":0,\"site_id\":\"1\"},{\"name\":\"MOVIE\",\"thumbnail\":\"\",\"new_flg\":0,\"is_members_only\":\"1\",\"home_flg\":\"0\",\"home_order\":\"0\",\"menu_flg\":\"1\",\"menu_order\":\"14\",\"thumbnail_flg\":\"1\",\"url\":\"\",\"detail\":null,\"column_size\":1,\"start_time\":\"\",\"banner_flg\":0,\"site_id\":\"1\"},{\"name\":\"GACHA\",\"thumbnail\":\"\",\"new_flg\":0,\"is_members_only\":\"1\",\"home_flg\":\"0\",\"home_order\":\"0\",\"menu_flg\":\"1\",\"menu_order\":\"15\",\"thumbnail_flg\":\"0\",\"url\":\"\",\"detail\":null,\"banner_flg\":0,\"column_size\":\"1\",\"site_id\":\"1\"},{\"name\":\"LIVE STREMING\",\"thumbnail\":\"\",\"new_flg\":0,\"is_members_only\":\"1\",\"home_flg\":\"0\",\"home_order\":\"0\",\"menu_flg\":\"1\",\"menu_order\":\"16\",\"thumbnail_flg\":\"0\",\"url\":\"\",\"detail\":null,\"banner_flg\":0,\"column_size\":\"1\",\"site_id\":\"1\"},{\"name\":\"GALLERY\",\"thumbnail\":\"\",\"new_flg\":0,\"is_members_only\":\"1\",\"home_flg\":\"0\",\"home_order\":\"0\",\"menu_flg\":\"1\",\"menu_order\":\"17\",\"thumbnail_flg\":\"0\",\"url\":\"\",\"detail\":null,\"banner_flg\":0,\"column_size\":\"1\",\"site_id\":\"1\"},{\"name\":\"ARCHIVE\",\"thumbnail\":\"\",\"new_flg\":0,\"is_members_only\":\"1\",\"home_flg\":\"0\",\"home_order\":\"0\",\"menu_flg\":\"1\",\"menu_order\":\"18\",\"thumbnail_flg\":\"0\",\"url\":\"\",\"detail\":null,\"banner_flg\":0,\"column_size\":\"1\",\"site_id\":\"1\"}]");
                    } catch (Throwable parseError) {
                        items = new ArrayList<>();
                    }
                    MenuFcViewModel menu = new MenuFcViewModel(items);
                    // Read again rather than reusing the earlier check, and null-checked again
                    // before the cast to MenuFragment, which any other MenuListener implementation
                    // would fail.
                    MenuListener view = loader.view;
                    if (view != null) {
                        ((MenuFragment) view).bindMenu(menu, true);
                    }
                }
                return;
            }
            default: {
                MenuPresenter loader = holder;
                Logger.INSTANCE.debug("r", new Object[]{"fetchMenu onSubscribe()"});
                // Throws NullPointerException when the presenter has no view at subscription time;
                // the returned value is not used.
                Objects.requireNonNull(loader.view);
                return;
            }
        }
    }
}
