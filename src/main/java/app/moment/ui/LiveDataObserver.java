/*
 * LiveData observer that passes each emitted value unchanged to the stored one-argument function.
 * The kind only picks a switch branch; both branches run the same null check and call, so every
 * kind behaves alike.
 */
package app.moment.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.post.media.MomentPostMediaFragment;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    /**
     * The function is stored without a check; a null one fails only when the first value is
     * emitted.
     */
    public LiveDataObserver(Function1 function1, int kind) {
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
