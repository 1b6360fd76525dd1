/*
 * Adapts a Kotlin no-argument callback to a dialog button listener, so a dialog can run that
 * callback when one of its buttons is pressed.
 */
package app.post.media;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCallbackClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Function0<Unit> callback;

    public DialogCallbackClickListener(Function0<Unit> function0, int i) {
        this.mode = i;
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Modes 0 and 1 carry the negative-button callback, the others the positive one.
        switch (this.mode) {
            // Each mode runs the stored callback exactly once and returns. Neither the mode nor
            // the button index passed in changes what runs.
            case 0:
                this.callback.invoke();
                return;
            case 1:
                this.callback.invoke();
                return;
            case 2:
                this.callback.invoke();
                return;
            default:
                this.callback.invoke();
                return;
        }
    }
}
