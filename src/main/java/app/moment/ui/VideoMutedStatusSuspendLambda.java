/*
 * Coroutine body that syncs the mute buttons with the footer view model's mute flag for the
 * fragment's current element. It returns early only when the current element exists and is not a
 * video. With no thread item, no element list or a null element, it still applies the state. Muted
 * shows mutedButton and hides unmutedButton, unmuted does the reverse, and the flag is then copied
 * into the thread view model.
 */
package app.moment.ui;

import android.widget.ImageButton;

import java.util.List;

import binding.MomentBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.detail.ContentsDetailViewModel;

@DebugMetadata(c = "jp.quatedor.momentsdk.view.screen.moment.MomentFragment$setVideoMutedStatus$1", f = "MomentFragment.kt", l = {}, m = "invokeSuspend")
public final class VideoMutedStatusSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MomentFragment this$0;

    public VideoMutedStatusSuspendLambda(MomentFragment fragment, Continuation<? super VideoMutedStatusSuspendLambda> cont) {
        super(2, (Continuation) cont);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance bound to the same fragment, so no state carries over
        // between runs.
        return (Continuation<Unit>) (Continuation) new VideoMutedStatusSuspendLambda(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p0, Continuation<? super Unit> p1) {
        // Invoking builds a new instance and runs its body immediately with Unit as the starting
        // value.
        return ((VideoMutedStatusSuspendLambda) (Object) create(p0, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        MomentFragment momentFragment = this.this$0;
        ContentsDetailViewModel.MomentBlock momentBlock = momentFragment.threadItem;
        List<ContentsDetailViewModel.MomentElement> list;
        ContentsDetailViewModel.MomentElement momentElement;
        boolean isNotVideo;
        // list.get throws if currentIndex is outside the element list.
        if (momentBlock != null && (list = momentBlock.elements) != null && (momentElement = list.get(momentFragment.currentIndex)) != null && !momentElement.isVideo()) {
            isNotVideo = true;
        } else {
            isNotVideo = false;
        }
        if (isNotVideo) {
            return Unit.INSTANCE;
        }
        boolean isVideoMuted = this.this$0.getFooterViewModel().isMuted;
        MomentBinding momentBinding = this.this$0.binding;
        if (momentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageButton) momentBinding.mutedButton).setVisibility(isVideoMuted ? 0 : 4);
        MomentBinding momentBinding2 = this.this$0.binding;
        if (momentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageButton) momentBinding2.unmutedButton).setVisibility(isVideoMuted ? 4 : 0);
        this.this$0.getThreadViewModel().setMuted(isVideoMuted);
        return Unit.INSTANCE;
    }
}
