package app.webview;

import android.content.DialogInterface;

import app.helper.AppConfig;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {



    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The URL captured when this listener was created is saved when the dialog button is
        // pressed.
        AppConfig.saveUrl(this.owner.fragment.getContext(), url);
    }

    public final WebViewClientImpl owner;
    public final String url;

    public ConfirmClickListener(WebViewClientImpl owner, String url) {
        this.owner = owner;
        this.url = url;
    }
}
