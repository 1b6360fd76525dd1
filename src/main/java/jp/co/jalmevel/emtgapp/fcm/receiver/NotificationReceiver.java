/*
 * Opens the URL in a notification intent's "niotif_url" extra and, when "noti_type" is true, sends
 * a push page-view event.
 */
package jp.co.jalmevel.emtgapp.fcm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics.Analytics;

import logging.Logger;

import app.helper.AppConfig;
import app.helper.AppIdentity;

/**
 * 通知を受け取るレシーバー。
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent is only logged.
        if (intent == null) {
            Logger.writer.log("Intent = null!", new Object[0]);
            return;
        }
        String url = intent.getStringExtra("niotif_url");
        AppConfig.openUrl(context, url, false);
        // noti_type defaults to false, so an intent without it sends no event.
        boolean isPush = intent.getBooleanExtra("noti_type", false);
        if (isPush) {
            Analytics.sendEvent("push_pageview", AppIdentity.buildUrl(url, context));
        }
    }
}
