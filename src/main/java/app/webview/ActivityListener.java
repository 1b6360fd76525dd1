/*
 * Handles store callbacks for a web fragment: each error or info message becomes an OK dialog,
 * posted to the UI thread of the fragment's current activity.
 */
package app.webview;

import android.app.Activity;

import app.store.ActivityCallback;

public final class ActivityListener implements ActivityCallback {
	public final BaseWebFragment owner;
	
	public ActivityListener(BaseWebFragment owner){
		this.owner=owner;
	}
	
	@Override
	public void showErrorMessage(int messageId) {
		Activity activity = owner.getActivity();
		// A detached fragment has no activity, so the message is dropped.
		if (activity != null) {
			activity.runOnUiThread(new MessageDialogTask(this,activity,messageId));
		}
	}
	
	@Override
	public void showInfoMessage(int messageId) {
		Activity activity = owner.getActivity();
		if (activity != null) {
			activity.runOnUiThread(new MessageDialogTask(this,activity,messageId));
		}
	}

}
