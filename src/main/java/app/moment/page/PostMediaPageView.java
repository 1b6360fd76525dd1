/*
 * Builds a fixed-size card that previews one post media item, either a still image or a movie
 * thumbnail with its length, and offers controls for delete, reordering and sort mode. The
 * constructor inflates the layout and attaches the listener classes. Those listeners write the
 * shared sortMode flag and forward each action to the PostMediaPageCallback set through
 * setIPostMediaPage. bind fills the preview from a PostMediaData. updatePageIndex shows the card's
 * position and dims the shift arrows at either end.
 */
package app.moment.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.IOException;
import java.util.Arrays;

import app.model.PostMediaData;
import util.DisplayUtils;
import kotlin.Unit;
import uriutil.UriUtils;

import jp.quatedor.momentsdk.R;

public final class PostMediaPageView extends LinearLayout {

    public interface PostMediaPageCallback {
        void onSortEnd();
        void onPageDelete(PostMediaPageView view);
        void onPageClick(PostMediaPageView view);
        void onPageLongClick(PostMediaPageView view);
        void onShiftRight(PostMediaPageView view);
        void onShiftLeft(PostMediaPageView view);
    }

    public final ConstraintLayout longTapLayout;
    public final ImageView moviePlayIcon;
    public final ImageView mediaPreviewImage;
    public final ImageView movieIconOverlay;
    public final TextView movieDuration;
    public final TextView pageIndex;
    public final ImageView leftShift;
    public final ImageView rightShift;

    /**
     * Width and margins are kept as fields because getWidthSize reuses them: 240 + 8 + 8 dp gives
     * a 256 dp slot, converted to pixels.
     */
    public final int itemWidth = DisplayUtils.dpToPx(240);
    public final int startMargin = DisplayUtils.dpToPx(8);
    public final int endMargin = DisplayUtils.dpToPx(8);
    public boolean sortMode;
    public PostMediaData postMediaData;
    /**
     * May be null; every listener checks it before calling, so events that arrive before
     * setIPostMediaPage is called are dropped.
     */
    public PostMediaPageCallback callback;

    public PostMediaPageView(Context context) {
        super(context, null, 0);
        int itemHeight = DisplayUtils.dpToPx(396);
        LayoutInflater.from(context).inflate(R.layout.moment_post_media_page, this, true);
        View baseLayout = (ConstraintLayout) findViewById(R.id.base_layout);
        ConstraintLayout mediaLayout = findViewById(R.id.media_layout);
        this.longTapLayout = findViewById(R.id.long_tap_layout);
        this.moviePlayIcon = findViewById(R.id.moviePlayIcon);
        this.mediaPreviewImage = findViewById(R.id.mediaPreviewImage);
        // Same view as moviePlayIcon
        this.movieIconOverlay = findViewById(R.id.moviePlayIcon);
        this.movieDuration = findViewById(R.id.movieDuration);
        this.pageIndex = findViewById(R.id.pageIndex);
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(this.itemWidth, itemHeight);
        params.setMarginStart(this.startMargin);
        params.setMarginEnd(this.endMargin);
        setLayoutParams(params);
        // A tap on the card uses click code 0, delete uses click code 1 and sort-end uses action
        // code 0; the left and right shift arrows fall to the click and action defaults.
        baseLayout.setOnClickListener(new MediaPageClickListener(this, 0));
        baseLayout.setOnLongClickListener(new MediaPageLongClickListener(this));
        ((ImageView) findViewById(R.id.pageDelete)).setOnClickListener(new MediaPageClickListener(this, 1));
        ((TextView) findViewById(R.id.sortEndOk)).setOnClickListener(new MediaPageActionListener(this, 0));
        this.leftShift = findViewById(R.id.leftShift);
        this.leftShift.setOnClickListener(new MediaPageClickListener(this, 2));
        this.rightShift = findViewById(R.id.rightShift);
        this.rightShift.setOnClickListener(new MediaPageActionListener(this, 1));
    }

    public final void setIPostMediaPage(PostMediaPageCallback cb) {
        this.callback = cb;
    }

    @Override
    public void setBackgroundColor(int color) {
        findViewById(R.id.base_layout).setBackgroundColor(color);
    }

    /**
     * Only GONE and VISIBLE are handled, and any other value such as INVISIBLE changes nothing;
     * VISIBLE is the sort-mode state.
     */
    public final void setControlsVisible(int visibility) {
        switch (visibility) {
            case View.GONE:
                this.longTapLayout.setVisibility(View.GONE);
                this.moviePlayIcon.setVisibility(View.VISIBLE);
                this.movieDuration.setVisibility(View.VISIBLE);
                return;
            case View.VISIBLE:
                this.longTapLayout.setVisibility(View.VISIBLE);
                this.moviePlayIcon.setVisibility(View.GONE);
                this.movieDuration.setVisibility(View.GONE);
                break;
        }
    }

    public final void setImageUri(Uri uri) {
        RequestManager requestManager = Glide.with(getContext());
        requestManager.load(uri).centerCrop().into(this.mediaPreviewImage);
    }

    public final void setMovieDuration(String string) {
        if (string != null) {
            this.movieDuration.setText(string);
        }
    }

    public final void bind(Context context, PostMediaData postMediaData) {
        Bitmap bitmap;
        // The data is stored even when the URI is null or empty, so getPostMediaData returns it
        // while the preview keeps whatever it last showed.
        this.postMediaData = postMediaData;
        String str = postMediaData.uri;
        if (str == null || str.length() == 0) {
            return;
        }
        // Type ordinal 1 is a still image, 2 a movie
        int ordinal = postMediaData.type.ordinal();
        if (ordinal == 1) {
            Glide.with(context).load(postMediaData.uri).into(this.mediaPreviewImage);
            this.movieIconOverlay.setVisibility(View.GONE);
            return;
        }
        // Any type other than image or movie clears the preview to transparent and sets no
        // duration.
        if (ordinal != 2) {
            this.mediaPreviewImage.setImageResource(android.R.color.transparent);
            return;
        }
        this.movieIconOverlay.setVisibility(View.VISIBLE);
        Uri uri2 = Uri.parse(postMediaData.uri);
        // Frame extraction is tried only for a URI that UriUtils reports as accessible; otherwise
        // the stock movie thumbnail is used.
        if (UriUtils.isAccessible(uri2)) {
            Uri uri3 = Uri.parse(postMediaData.uri);
            Unit unit = null;
            try {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(context, uri3);
                // Time is given in microseconds, so this asks for a frame about one second into
                // the movie.
                bitmap = mediaMetadataRetriever.getFrameAtTime(1000000L, 2);
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                // Any failure, including an unreadable source, falls back to the stock thumbnail
                // below.
                bitmap = null;
            }
            if (bitmap != null) {
                this.mediaPreviewImage.setImageBitmap(bitmap);
                // unit marks that a frame was shown; it stays null when extraction gave no bitmap.
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                this.mediaPreviewImage.setBackgroundResource(R.drawable.movie_thumbnail);
            }
        } else {
            this.mediaPreviewImage.setBackgroundResource(R.drawable.movie_thumbnail);
        }
        // Duration is read with a separate retriever, even when the URI was not accessible; any
        // failure leaves durationMillis at 0, so the text reads 00:00.
        Uri uri5 = Uri.parse(postMediaData.uri);
        MediaMetadataRetriever mediaMetadataRetriever2 = new MediaMetadataRetriever();
        long durationMillis = 0L;
        try {
            mediaMetadataRetriever2.setDataSource(context, uri5);
            // Key 9 is parsed as a length in milliseconds; a missing value keeps 0.
            String mDuration = mediaMetadataRetriever2.extractMetadata(9);
            if (mDuration != null) {
                durationMillis = Long.parseLong(mDuration);
            }
        } catch (Exception e) {
        } finally {
            try {
                // Placed in finally so the retriever is freed on both success and failure; its
                // checked IOException is rethrown unchecked through sneakyThrow.
                mediaMetadataRetriever2.release();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
        // Integer division drops leftover milliseconds: 125400 ms gives 125 s, shown as 02:05;
        // minutes are not capped, so 6000 s shows 100:00.
        long seconds = durationMillis / 1000;
        String string = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60), Long.valueOf(seconds % 60)}, 2));
        movieDuration.setText(string);
    }

    public final PostMediaData getPostMediaData() {
        return this.postMediaData;
    }

    public final void setPostMediaData(PostMediaData postMediaData) {
        this.postMediaData = postMediaData;
    }

    public final int getWidthSize() {
        return this.itemWidth + this.startMargin + this.endMargin;
    }

    /**
     * index is zero-based and shown one-based: index 0 of count 3 shows 1/3 with the left arrow at
     * alpha 128 and the right arrow at 255; with count 1 both are dimmed.
     */
    public final void updatePageIndex(int index, int count) {
        int position = index + 1;
        Drawable drawable = leftShift.getDrawable();
        if (drawable != null) {
            // mutate gives this drawable its own state, so the alpha change does not alter other
            // views sharing the same image resource.
            Drawable mutate = drawable.mutate();
            if (position == 1) {
                mutate.setAlpha(128);
            } else {
                mutate.setAlpha(255);
            }
            leftShift.setImageDrawable(mutate);
        }
        Drawable drawable2 = rightShift.getDrawable();
        if (drawable2 != null) {
            Drawable mutate2 = drawable2.mutate();
            if (position == count) {
                mutate2.setAlpha(128);
            } else {
                mutate2.setAlpha(255);
            }
            rightShift.setImageDrawable(mutate2);
        }
        this.pageIndex.setText(position + "/" + count);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
