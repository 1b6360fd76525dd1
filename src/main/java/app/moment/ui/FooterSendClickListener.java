/*
 * Click handler tied to a MomentFooterFragment. It reads the fragment's edit text and, when that
 * text isn't empty, passes the fragment's momentId and the text to onReactionSelected on the
 * fragment's listener.
 */
package app.moment.ui;

import android.view.View;

/**
 * Send button of the footer: hands the typed text to the footer's listener as a comment on the
 * moment and empties the field. An empty field sends nothing.
 */
public final class FooterSendClickListener implements View.OnClickListener {
    public final MomentFooterFragment owner;
    public final View rootView;

    public FooterSendClickListener(MomentFooterFragment owner, View rootView) {
        this.owner = owner;
        this.rootView = rootView;
    }

    @Override
    public final void onClick(View v) {
        String text = this.owner.binding.editText.getText().toString();
        // Only a zero-length string is skipped; text of spaces alone is still sent.
        if (text.isEmpty()) {
            return;
        }
        MomentFooterFragment.FooterActionListener listener = this.owner.listener;
        if (listener != null) {
            listener.onReactionSelected(this.owner.momentId, text);
        }
        // The field is cleared even when no listener is set, so text typed then is dropped.
        this.owner.binding.editText.setText("");
    }
}
