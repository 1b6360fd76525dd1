/*
 * Dialog dismiss listener that runs its stored no-argument callback each time the dialog is
 * dismissed; a null callback fails the null check before anything runs.
 */
package app.moment.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDismissListener implements DialogInterface.OnDismissListener {
    public final Function0 callback;

    public CallbackDismissListener(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$onPositive");
        function0.invoke();
    }
}
