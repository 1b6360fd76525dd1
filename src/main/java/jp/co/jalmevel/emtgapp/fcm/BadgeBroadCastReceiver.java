/*
 * Broadcast receiver that accepts every intent and returns at once, with no side effects.
 */
package jp.co.jalmevel.emtgapp.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 何もしないダミー
 */
public class BadgeBroadCastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
