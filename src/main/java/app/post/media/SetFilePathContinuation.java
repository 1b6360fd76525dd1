/*
 * Carries the suspended state of setFilePathFromPostMediaData between resumptions. Its fields hold
 * the fragment, the media data, the target file, the resumed result and a label counter.
 * invokeSuspend re-enters that static function with this object as its continuation.
 */
package app.post.media;

import java.io.File;

import app.model.PostMediaData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.quatedor.momentsdk.view.screen.post.MomentPostMediaFragment", f = "MomentPostMediaFragment.kt", l = {568}, m = "setFilePathFromPostMediaData")
public final class SetFilePathContinuation extends ContinuationImpl {
    public File filePath;
    public final MomentPostMediaFragment fragment;
    public PostMediaData mediaData;
    public Object result;
    public int labelIndex;

    public SetFilePathContinuation(MomentPostMediaFragment momentPostMediaFragment, Continuation<? super SetFilePathContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = momentPostMediaFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value or failure that the awaited call resumed with, stored before re-entry.
        this.result = obj;
        // Sets the sign bit of labelIndex before re-entering. The media and file arguments are
        // passed as null, so the resumed call gets its state from this object's fields.
        this.labelIndex |= Integer.MIN_VALUE;
        return MomentPostMediaFragment.setFilePathFromPostMediaData(this.fragment, null, null, this);
    }
}
