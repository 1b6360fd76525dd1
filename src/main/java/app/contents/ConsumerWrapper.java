/*
 * Wraps a Function1 like ConsumerAdapter but with its own classId table. accept always invokes the
 * wrapped function on its argument and drops the result. apply either casts the function's result
 * according to classId or, for classId 2, hands the function and argument to
 * ContentsTopApiEntityKt. MomentPresenter uses classId 0 as the map step that turns the contents
 * top response into a MomentTopViewModel, and classId 1 as the error consumer of the same
 * subscription.
 */
package app.contents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.CommentRegistApiResponse;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.ContentsTopApiEntityKt;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import app.detail.ContentsDetailViewModel;
import app.moment.top.MomentTopViewModel;

/* Shared Function/Consumer wrapper around a Function1; classId selects the call site it serves. */
public final class ConsumerWrapper implements Function, Consumer {
    public final int classId;

    /**
     * Invoked by both accept and apply; a null value is only detected when one of them runs.
     */
    public final Function1 function;

    public ConsumerWrapper(Function1 function, int classId) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0: {
                Function1 callback = this.function;
                // Fails fast with the Kotlin null-parameter exception if function is null.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1:
            case 6:
            case 9:
            case 12: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2:
            case 5:
            case 8:
            case 15: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3:
            case 4:
            case 10:
            case 13: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 0: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // classId 0 is paired with ContentsTopMapper, whose invoke always returns a
                // MomentTopViewModel, so this cast holds for that pairing.
                return (MomentTopViewModel) callback.invoke(obj);
            }
            case 2:
                // Passes the function without a null check; the static helper decides how to apply
                // it.
                return ContentsTopApiEntityKt.applyContentsTopMapper(this.function, obj);
            case 11: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (ContentsDetailViewModel) callback.invoke(obj);
            }
            default: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // Covers every classId except 0, 2 and 11, including 1, which MomentPresenter only
                // reaches through accept.
                return (CommentRegistApiResponse) callback.invoke(obj);
            }
        }
    }
}
