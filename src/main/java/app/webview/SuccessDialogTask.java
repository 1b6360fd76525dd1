/*
 * Runs on the UI thread: hides the fragment's overlay and shows a success dialog. Pressing OK
 * marks the purchase complete, closes the current web view and opens a new web fragment for the
 * stored URL.
 */
package app.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;

import mrsgreenapple.app.R;

public final class SuccessDialogTask implements Runnable {
	public final ActivityListener owner;
	public final Activity activity;
	public final String url;
	
	public SuccessDialogTask(ActivityListener owner,Activity activity,String url){
		this.owner=owner;
		this.activity=activity;
		this.url=url;
	}
	
	@Override
	public void run() {
		owner.owner.hideOverlay();
		new AlertDialog.Builder(activity)
			.setMessage(R.string.pbl_success)
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					owner.owner.purchaseCompleted = true;
					Uri uri = Uri.parse(url);
					owner.owner.closeWebView();
					owner.owner.showFragment(WebFragment.newInstance(uri.toString(), null ,null), 1,true);
				}
			})
			.setCancelable(false)
			.show();
	}

}
