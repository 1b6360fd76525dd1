/*
 * Adapts a Kotlin Function1 to the RxJava Consumer and Function interfaces, so one class can serve
 * as either a subscriber callback or a mapper. accept passes its argument to the wrapped function
 * and discards the return value, whatever classId holds. apply picks a branch by classId: it
 * either hands the function and argument to CommentListApiEntityKt, or invokes the function and
 * casts the result to the type that call site expects. MomentPresenter builds one with classId 0
 * as the onNext consumer of the contents top request.
 */
package app.contents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.CommentListApiEntityKt;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.UserLikeApiResponse;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import app.detail.ContentsDetailViewModel;
import app.viewmodel.MainStatus;

/* Shared Consumer/Function wrapper around a Function1; classId selects the call site it serves. */
public final class ConsumerAdapter implements Consumer, Function {
    /**
     * Only apply gives different classIds different behavior; every branch of accept runs the same
     * call.
     */
    public final int classId;

    /**
     * Checked for null on each call rather than in the constructor, so a null function only fails
     * once accept or apply runs.
     */
    public final Function1 function;

    public ConsumerAdapter(Function1 function, int classId) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0: {
                Function1 callback = this.function;
                // Throws the Kotlin null-parameter exception before the call if function is null.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1:
            case 8:
            case 12:
            case 15: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2:
            case 7:
            case 10:
            case 14: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3:
            case 6:
            case 9:
            case 11: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4:
            case 5:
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
            case 1:
                // Passes the function unchecked to CommentListApiEntityKt, together with the
                // argument.
                return CommentListApiEntityKt.invokeCommentList(this.function, obj);
            case 2: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (MainStatus) callback.invoke(obj);
            }
            case 10: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (ContentsDetailViewModel) callback.invoke(obj);
            }
            default: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // Any classId other than 1, 2 and 10 lands here. The cast throws
                // ClassCastException if the function returns something other than a
                // UserLikeApiResponse.
                return (UserLikeApiResponse) callback.invoke(obj);
            }
        }
    }
}
