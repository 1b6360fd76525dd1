/*
 * Dialog button handler that invokes its stored callback on each click. The kind from the
 * constructor selects a switch branch, but every branch, including the default for unlisted
 * values, runs the same null check and call, so all kinds behave alike.
 */
package app.moment.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.ui.fragment.BaseFragment2;

public final class CloseClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The callback is read once before the switch; a null callback throws from the null check
        // in whichever branch runs, before anything is invoked.
        Function0 function0 = this.callback;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function0, "$onPositive");
                function0.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function0, "$onPositive");
                function0.invoke();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function0, "$onPositive");
                function0.invoke();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function0, "$onPositive");
                function0.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(function0, "$onPositive");
                function0.invoke();
                return;
        }
    }

    public CloseClickListener(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }
}
