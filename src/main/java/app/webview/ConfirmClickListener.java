package app.webview;

import android.content.DialogInterface;

import app.helper.AppConfig;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {



    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The number captured when this listener was created is called when the dialog button is
        // pressed.
        AppConfig.callPhone(this.owner.fragment.getContext(), url);
    }

    public final WebViewClientImpl owner;
    public final String url;

    public ConfirmClickListener(WebViewClientImpl owner, String url) {
        this.owner = owner;
        this.url = url;
    }
}
