/*
 * Runs on the UI thread: hides the owning fragment's overlay, then shows the message resource in a
 * dialog whose OK button only dismisses it.
 */
package app.webview;

import android.app.Activity;
import android.app.AlertDialog;

public final class MessageDialogTask implements Runnable {
	public final ActivityListener owner;
	public final Activity activity;
	public final int messageId;
	
	public MessageDialogTask(ActivityListener owner, Activity activity, int messageId){
		this.owner=owner;
		this.activity=activity;
		this.messageId=messageId;
	}
	
	@Override
	public void run() {
		owner.owner.hideOverlay();
		new AlertDialog.Builder(activity)
			.setMessage(messageId)
			.setPositiveButton("OK", null)
			.show();
	}

}
