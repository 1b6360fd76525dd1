/*
 * LiveData observer that forwards each emitted value as it is to the stored one-argument function.
 * Both switch branches perform the same null check and call, so the kind has no effect on
 * behaviour.
 */
package app.moment.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryLiveDataObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    /**
     * The function is stored unchecked; a null one throws at the first emission.
     */
    public SecondaryLiveDataObserver(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            default: {
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
        }
    }
}
