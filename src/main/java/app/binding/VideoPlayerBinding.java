/*
 * Concrete data binding for a media viewer layout with a player view, a zoomable photo view, play
 * and stop buttons, a seek bar and time labels. mapBindings fills an 18-slot array, with the root
 * at 0 and the 17 ids of viewIdMap at 1 to 17. The constructor passes 15 of those views to
 * VideoPlayerBindingBase. There are no variables or observed fields, so the binding cycle only
 * sets and clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import jp.quatedor.momentsdk.R;

public final class VideoPlayerBinding extends VideoPlayerBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 marks everything dirty until the first executeBindings. invalidateAll later uses 1.
     */
    public long dirtyFlags = -1;

    public VideoPlayerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, (IncludedLayouts) null, viewIdMap));
    }

    private VideoPlayerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast follows viewIdMap; for example, R.id.player_view maps to 5, so bindings[5]
        // becomes the StyledPlayerView argument. Slots 7 and 15 are not passed to the base class.
        super(dataBindingComponent, view, (ImageButton) bindings[16], (TextView) bindings[17], (TextView) bindings[12], (LinearLayout) bindings[11], (TextView) bindings[13], (ImageButton) bindings[14], (ConstraintLayout) bindings[6], (ImageButton) bindings[9], (ConstraintLayout) bindings[8], (StyledPlayerView) bindings[5], (PhotoView) bindings[2], (SeekBar) bindings[10], (View) bindings[1], (LinearLayout) bindings[4], (ConstraintLayout) bindings[3]);
        ConstraintLayout bottomBar = (ConstraintLayout) bindings[15];
        ImageButton playButton = (ImageButton) bindings[7];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Schedules the first executeBindings, which clears the initial flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // These indices must match the casts in the constructor. Changing one without the other
        // swaps views or throws ClassCastException.
        viewIdMap.put(R.id.topSpace, 1);
        viewIdMap.put(R.id.previewImageView, 2);
        viewIdMap.put(R.id.video_layout, 3);
        viewIdMap.put(R.id.video_image_layout, 4);
        viewIdMap.put(R.id.player_view, 5);
        viewIdMap.put(R.id.movie_play_button_layout, 6);
        viewIdMap.put(R.id.movie_play_button, 7);
        viewIdMap.put(R.id.movie_stop_button_layout, 8);
        viewIdMap.put(R.id.movie_stop_button, 9);
        viewIdMap.put(R.id.seek_bar, 10);
        viewIdMap.put(R.id.display_time, 11);
        viewIdMap.put(R.id.current_time, 12);
        viewIdMap.put(R.id.duration_time, 13);
        viewIdMap.put(R.id.movie_mute_button, 14);
        viewIdMap.put(R.id.bottomBar, 15);
        viewIdMap.put(R.id.back_button, 16);
        viewIdMap.put(R.id.back_text, 17);
    }
}
