/*
 * Handles the next and completion callbacks of the top list fetch. accept checks the first top
 * entry, updates user properties from its logged-in state, builds a TopListViewModel and applies
 * it to the HomeFragment. It then enables the blog writer buttons in MainActivity when the
 * response names a writer with a non-empty member id; run only logs completion.
 */
package app.home2;

import androidx.fragment.app.Fragment;

import contract.TopListView;
import app.helper.AppIdentity;
import app.home.HomeFragment;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.api.entities.EmtgBlogWriterResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopHomeResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;
import app.listeners.RegisterBlogClickListener;
import app.listeners.ToggleMenuClickListener;
import app.listeners.WriteFragmentClickListener;
import logging.Logger;
import viewmodel.TopListViewModel;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

/**
 * Receives the top list response through accept and logs completion through run; every UI step goes
 * through loader.view, read when the callback fires.
 */
public final class TopListSubscriber implements Consumer, Action {

    public final TopListLoader loader;

    public TopListSubscriber(TopListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Object topHomeResponse) {
        TopListLoader topListLoader = loader;
        EmtgTopHomeResponse top = (EmtgTopHomeResponse) topHomeResponse;
        Logger.INSTANCE.debug("m", new Object[]{"fetchTopList onNext()"});
        List<EmtgTopResponse> tops = top.getTop();
        // A null first entry means no usable data: loading is ended on the view and nothing else
        // runs. get(0) needs a non-empty list.
        if (tops.get(0) == null) {
            TopListView view = topListLoader.view;
            if (view != null) {
                ((HomeFragment) view).finishLoading();
            }
            return;
        }
        // The first entry carries the login state, applied before the view model is built.
        AppIdentity.updateUserProperties(tops.get(0).isLoggedIn());
        TopListViewModel homeData = new TopListViewModel(top);
        TopListView view = topListLoader.view;
        if (view != null) {
            ((HomeFragment) view).applyHomeData(homeData);
        }
        EmtgBlogWriterResponse blogWriter = top.getBlogWriter();
        if (blogWriter != null) {
            String plusMemberId = blogWriter.getPlusMemberId();
            if (plusMemberId != null) {
                // The cast and requireNonNull run for any non-null member id, even an empty one,
                // so a missing view throws here.
                Fragment fragment = (HomeFragment) topListLoader.view;
                Objects.requireNonNull(fragment);
                // Example: a member id of "" skips the button setup; any non-empty id marks the
                // activity as a blog writer and wires three buttons before showBlogMenu(2000).
                if (!plusMemberId.isEmpty()) {
                    // Blog writers get the writer buttons on the main screen
                    MainActivity activity = (MainActivity) fragment.getActivity();
                    activity.isBlogWriter = true;
                    activity.binding.bloggerButtonBlog.setOnClickListener(new RegisterBlogClickListener(activity));
                    activity.binding.postButton.setOnClickListener(new ToggleMenuClickListener(activity));
                    activity.binding.bloggerButtonMoment.setOnClickListener(new WriteFragmentClickListener(activity));
                    activity.showBlogMenu(2000);
                }
            }
        }
    }

    @Override
    public final void run() {
        Logger.INSTANCE.debug("m", new Object[]{"fetchTopList onCompleted()"});
    }
}
