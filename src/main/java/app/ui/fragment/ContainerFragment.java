/*
 * Hosts one content fragment whose class arrives in the arguments under "create_class".
 * onCreateView reuses a fragment already tagged with that class name, or creates one. A new
 * fragment is kept only if it implements ArgumentsInitializable, and is then added. The child then
 * receives this container's arguments and replays any scheme that arrived before it existed. The
 * child is also the content that BackStackFragment works with through createContent.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.Objects;

import app.binding2.SubContentsBinding;
import app.callback.ArgumentsInitializable;
import app.callback.VisibilityListener;

import mrsgreenapple.app.R;

public class ContainerFragment<T extends BaseFragment2> extends BackStackFragment {

    public static final int INITIAL_STATE = 0;
    public T child;
    public SubContentsBinding binding;

    /**
     * The class is stored as a Serializable. onCreateView later accepts it only if it extends
     * BaseFragment2.
     */
    public static <T> ContainerFragment newContainer(Class<?extends T> clazz) {
        Bundle args = new Bundle();
        args.putSerializable("create_class", clazz);

        ContainerFragment instance = new ContainerFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public final BaseFragment2 createContent() {
        return child;
    }

    /**
     * A child that is not a SchemeFragment drops the scheme. Before a child exists, only the
     * latest scheme is kept, since each call replaces pendingScheme.
     */
    @Override
    public final void handleScheme(SchemeType schemeType, String url, String title) {
        if (child != null) {
            if (child instanceof SchemeFragment) {
                ((SchemeFragment)child).handleScheme(schemeType, url, title);
            }
        } else {
            Objects.toString(schemeType);
            pendingScheme = new PendingScheme(schemeType, url, title);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Objects.toString(savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_container,container,false);

        Class<BaseFragment2> clazz = null;
        Bundle arguments = getArguments();
        Serializable arg = arguments != null ?
                arguments.getSerializable("create_class") : null;
        // Without a valid class, no listener or child is set up and only the empty layout is
        // returned.
        if (arg instanceof Class) {
            Class c = (Class)arg;
            if (BaseFragment2.class.isAssignableFrom(c)) {
                clazz = c;
            }
        }

        if (clazz != null) {
            // 表示されたフラグメントが VisibilityListener なら通知する
            listener = current -> {
                if (current instanceof VisibilityListener) {
                    ((VisibilityListener) current).onShow();
                }
            };
            // Matches the class-name tag used by addChildFragment, so after recreation the
            // restored child is reused instead of being created twice.
            Fragment f = getChildFragmentManager().findFragmentByTag(clazz.getName());

            BaseFragment2 fragment = f != null ? (BaseFragment2)f : null;
            if (fragment == null) {
                try {
                    // Needs a public no-argument constructor. Any failure leaves the fragment null
                    // and no child is added.
                    fragment = (BaseFragment2) clazz.newInstance();
                } catch (Exception e) {
                    Objects.toString(clazz);
                    fragment = null;
                }
                // 初期化できないフラグメントは使わない
                if (fragment instanceof ArgumentsInitializable) {
                    getContext();
                    ((ArgumentsInitializable) fragment).initArguments();
                } else {
                    fragment = null;
                }
                if (fragment != null) {
                    addChildFragment(fragment);
                }
            }

            // Unchecked cast to T; it is null when nothing usable was found or created.
            child = (T)fragment;

            if (child != null) {
                Bundle args = getArguments();
                if (args != null) {
                    // This replaces whatever initArguments set. UrlHandlingFragment's empty
                    // Bundle, for example, becomes the container's arguments, including
                    // "create_class".
                    child.setArguments(args);
                }

                PendingScheme pending = pendingScheme;
                Objects.toString(pending);
                // Cleared before the replay, so the replay reaches the child instead of being
                // stored again.
                pendingScheme = null;
                if (pending != null && pending.type != null) {
                    handleScheme(pending.type, pending.url, pending.param);
                }
            }
        }

        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
