/*
 * Shows a movie player screen whose URL and modal flag come from fragment arguments, with its
 * three @State fields saved and restored through Icepick. onCreateView inflates the binding and
 * shows the toolbar only when modal. It then either backs out at once when the URL is empty or
 * copies the URL into movieInfo. The lifecycle callbacks send play, pause and stop commands for
 * movieInfo to the application, and urlEmpty carries the empty-URL case to handleBackPress until
 * the next onStart clears it.
 */
package jp.co.jalmevel.emtgapp.fragments.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.fragment.BaseFragment2;

import app.binding2.CloseButtonBaseBinding;
import app.binding2.MoviePlayerBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import icepick.Icepick;
import icepick.State;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.views.custom.MovieToolBar;

import app.callback.BackPressListener;

import logging.Logger;

import app.playback.MediaItem;

import ui.clicks.PrimaryClickDispatcher;

/**
 * 動画再生画面
 */
public class MovieFragment extends BaseFragment2 implements BackPressListener {
    @State
    public long mPlayPosition = 0L;
    @State
    public boolean mIsModal = true;
    @State
    public String mUrl = null;
    /**
     * movieInfo is the item passed with every play, pause and stop command; its url is set only
     * when mUrl is non-empty.
     */
    public MediaItem movieInfo = new MediaItem();
    public boolean urlEmpty = false;

    public MoviePlayerBinding binding;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = MoviePlayerBinding.inflate(inflater, container,false);
        View view = binding.getRoot();
        MovieToolBar toolBar = binding.toolBar;
        CloseButtonBaseBinding closeButtonBinding = toolBar.getViewMovieToolBar();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // Missing keys keep the defaults: load_url becomes "" and is_modal becomes true.
            mUrl = bundle.getString("load_url", "");
            mIsModal = bundle.getBoolean("is_modal", true);
        }

        if (mIsModal) {
            toolBar.setVisibility(View.VISIBLE);
        } else {
            toolBar.setVisibility(View.GONE);
        }
        // 再生URLの存在確認
        if (TextUtils.isEmpty(mUrl)) {
            // An empty URL leaves the screen at once: modal screens go through the activity's back
            // press, others through handleBack.
            urlEmpty = true;

            if (mIsModal) {
                getActivity().onBackPressed();
            } else {
                handleBack();
            }

        } else {
            // 復元
            if (savedInstanceState != null) {
                Icepick.restoreInstanceState(this, savedInstanceState);
            }

            // Landscape starts in zoom mode; in portrait the layout's own mode stays until
            // onConfigurationChanged sets FIT.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.player.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            }
            movieInfo.url = mUrl;
        }

        closeButtonBinding.closeButton.setOnClickListener(new PrimaryClickDispatcher(this, 3));

        // 復元
        if (savedInstanceState != null) {
            // This restore runs whether or not the URL was empty, so saved values overwrite the
            // mUrl and mIsModal read from arguments; movieInfo.url has already been set above.
            Icepick.restoreInstanceState(this, savedInstanceState);
        }

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Logger.writer.debug("onStart");
        // Clearing urlEmpty here makes handleBackPress return true once the fragment has started.
        urlEmpty = false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        Logger.writer.debug("onStop");
    }

    @Override
    public final void onDestroy() {
        Logger.writer.debug("onDestroy");
        super.onDestroy();
        // stop is sent after super.onDestroy with the same movieInfo used for play and pause.
        app.sendCommand("stop", movieInfo);

    }

    @Override
    public final void onPause() {
        super.onPause();
        Logger.writer.debug("onPause");
        app.sendCommand("pause", movieInfo);
    }
    @Override
    public final void onResume() {
        Logger.writer.debug("onResume");

        super.onResume();
        // play is sent on every resume, pairing with the pause sent from onPause.
        app.sendCommand("play", movieInfo);

        // 初期化済みならすぐ実行し、未完了なら初期化後に実行させる
        EMTGApplication application = app;
        Runnable task = () -> {


        };
        // While initData is still null the task is parked in pendingTask, replacing any task
        // already stored there.
        if (application.initData != null) {
            task.run();
        } else {
            application.pendingTask = task;
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.writer.debug("onSaveInstanceState");
        // 保存
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public final void onDetach() {
        super.onDetach();

    }

    @Override
    public final boolean handleBackPress() {
        // Returns false only while urlEmpty is set, that is, between an empty-URL onCreateView and
        // the next onStart.
        if (urlEmpty) {
            return false;
        }
        return true;
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Logger.writer.debug("onConfigurationChanged" );
        super.onConfigurationChanged(newConfig);
        // Reads the resources' current configuration rather than newConfig and needs binding from
        // onCreateView: landscape zooms, any other orientation fits.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.player.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        } else {
            binding.player.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
    }

}
