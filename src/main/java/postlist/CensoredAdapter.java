/*
 * Binds a list of censorship posts into rows showing a representative image or movie thumbnail,
 * the writer, a schedule or passed-date label, a censored cover and the post body as plain text.
 * onCreateViewHolder inflates the row and resolves each child view into a
 * CensorshipListItemBinding, and onBindViewHolder fills those views from the item at the position.
 * The listener given to the adapter is handed to every holder; CensoredLongClickListener calls it
 * on long presses, and taps go through ActionClickListener. Because rows are recycled, every
 * visibility flag and the image are set on each bind path.
 */
package postlist;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import binding.CensorshipListItemBinding;
import app.home.ActionClickListener;
import app.model.CensorshipData;
import app.model.CensorshipDataMediaInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import util.CollectionUtils;
import androidx.viewbinding.ViewBindings;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.quatedor.momentsdk.R;

import kotlin.jvm.internal.Intrinsics;

public final class CensoredAdapter extends RecyclerView.Adapter {
    /**
     * Shared by every holder this adapter creates.
     */
    public final CensoredViewHolder.CensoredItemListener listener;
    /**
     * The caller's list itself is kept, and getItemCount reads its current size.
     */
    public final List<CensorshipData> items;

    /**
     * Keeps the resolved child views and the listener that its row's long-press handler calls.
     */
    public static final class CensoredViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final CensorshipListItemBinding binding;
        public final CensoredItemListener listener;

        public interface CensoredItemListener {
            void onItemClick(CensorshipData censorshipData);

            void onItemLongClick(CensorshipData censorshipData);
        }

        public CensoredViewHolder(CensorshipListItemBinding censorshipListItemBinding, CensoredItemListener censoredItemListener) {
            super(censorshipListItemBinding.root);
            Intrinsics.checkNotNullParameter(censoredItemListener, "listener");
            this.binding = censorshipListItemBinding;
            this.listener = censoredItemListener;
        }
    }

    public CensoredAdapter(List<CensorshipData> items, CensoredViewHolder.CensoredItemListener listener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CensoredViewHolder holder = (CensoredViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CensorshipData censorshipData = this.items.get(position);
        Intrinsics.checkNotNullParameter(censorshipData, "item");
        List<CensorshipDataMediaInfo> list = censorshipData.media;
        // True when any media entry has encodeFlag 0; entries with a null flag are skipped, and a
        // null or empty media list leaves it false. The loop stops at the first match, so for
        // flags [1, 0, 1] it ends at the second entry.
        boolean isEncodeOf = false;
        if (list != null) {
            if (!list.isEmpty()) {
                Iterator<CensorshipDataMediaInfo> it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Integer num = it.next().encodeFlag;
                        if (num != null && num.intValue() == 0) {
                            isEncodeOf = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // Encoded media: the image becomes the no-image drawable with the encode text, and further
        // down the row's tap listener is removed.
        if (isEncodeOf) {
            // Clearing first cancels any Glide load started for the item this view showed before,
            // which would otherwise overwrite the local drawable when it finishes.
            Glide.with(holder.binding.representativeImage.getContext()).clear(holder.binding.representativeImage);
            holder.binding.representativeImage.setImageResource(R.drawable.censorship_no_image);
            holder.binding.noImageText.setText(holder.binding.noImageText.getContext().getString(R.string.censorship_encode_image_text));
            holder.binding.noImageText.setVisibility(View.VISIBLE);
            holder.binding.movieImageIcon.setVisibility(View.GONE);
        } else {
            // Only the first media entry is used as the representative image.
            CensorshipDataMediaInfo findRepresentative = censorshipData.media != null ? kotlin.collections.CollectionsKt.firstOrNull(censorshipData.media) : null;
            String str = findRepresentative != null ? findRepresentative.image : null;
            // A missing or empty image URL falls back to the no-image drawable; otherwise the same
            // drawable shows as placeholder until the load finishes.
            if (str != null && str.length() != 0) {
                ((RequestBuilder) Glide.with(holder.binding.representativeImage.getContext()).load(str).placeholder(R.drawable.censorship_no_image)).apply(CollectionUtils.defaultRequestOptions()).into(holder.binding.representativeImage);
            } else {
                Glide.with(holder.binding.representativeImage.getContext()).clear(holder.binding.representativeImage);
                holder.binding.representativeImage.setImageResource(R.drawable.censorship_no_image);
            }
            CensorshipDataMediaInfo findRepresentative2 = censorshipData.media != null ? kotlin.collections.CollectionsKt.firstOrNull(censorshipData.media) : null;
            String str2 = findRepresentative2 != null ? findRepresentative2.playerUrl : null;
            // A player URL on the first entry marks a movie, so the movie thumbnail resource and
            // the movie icon are shown.
            if (str2 != null && str2.length() != 0) {
                holder.binding.representativeImage.setImageResource(R.drawable.movie_thumbnail);
                holder.binding.movieImageIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.movieImageIcon.setVisibility(View.GONE);
            }
            // The no-image text shows only when the first entry has neither an image URL nor a
            // player URL.
            if ((str != null && str.length() != 0) || (str2 != null && str2.length() != 0)) {
                holder.binding.noImageText.setVisibility(View.GONE);
            } else {
                holder.binding.noImageText.setVisibility(View.VISIBLE);
            }
        }
        ImageView imageView = holder.binding.multipleIcon;
        List<CensorshipDataMediaInfo> list2 = censorshipData.media;
        // Null media counts as zero, so the multiple icon shows only for two or more entries.
        imageView.setVisibility((list2 == null ? 0 : list2.size()) > 1 ? View.VISIBLE : View.GONE);
        holder.binding.postArtist.setText(censorshipData.writerName);
        String str3 = censorshipData.startTime;
        if (str3 != null) {
            // Parsed in the device's default locale and time zone; a parse failure is swallowed
            // and leaves targetDate null.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date now = Calendar.getInstance().getTime();
            Date targetDate = null;
            try {
                targetDate = dateFormat.parse(str3);
            } catch (Exception e) {
            }
            // Past start times hide the schedule label and show the passed label; future or
            // unparseable ones show it and hide the passed label.
            if (targetDate != null && targetDate.before(now)) {
                holder.binding.postDateTime.setVisibility(View.GONE);
                holder.binding.passedPostDateTime.setVisibility(View.VISIBLE);
            } else {
                Context context = holder.binding.postDateTime.getContext();
                // The raw startTime string is inserted into the schedule text unchanged.
                holder.binding.postDateTime.setText(context.getString(R.string.censorship_schedule_text, str3));
                holder.binding.postDateTime.setVisibility(View.VISIBLE);
                holder.binding.passedPostDateTime.setVisibility(View.GONE);
            }
        } else {
            // No start time hides both labels.
            holder.binding.postDateTime.setVisibility(View.GONE);
            holder.binding.passedPostDateTime.setVisibility(View.GONE);
        }
        // Cloned from the current layout on each bind, then postArtist's start is attached to
        // whichever date label is visible; with neither visible the cloned constraints are applied
        // unchanged.
        ConstraintSet set = new ConstraintSet();
        set.clone(holder.binding.artistAndDateLayout);
        if (holder.binding.postDateTime.getVisibility() == View.VISIBLE) {
            set.connect(R.id.postArtist, ConstraintSet.START, R.id.postDateTime, ConstraintSet.END);
        } else if (holder.binding.passedPostDateTime.getVisibility() == View.VISIBLE) {
            set.connect(R.id.postArtist, ConstraintSet.START, R.id.passedPostDateTime, ConstraintSet.END);
        }
        set.applyTo(holder.binding.artistAndDateLayout);
        // Only inspectionStatus "1" shows the censored label and cover; null or any other value
        // hides them.
        if (Intrinsics.areEqual(censorshipData.inspectionStatus, String.valueOf(1))) {
            holder.binding.censored.setVisibility(View.VISIBLE);
            holder.binding.censoredCoverLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.censored.setVisibility(View.GONE);
            holder.binding.censoredCoverLayout.setVisibility(View.GONE);
        }
        String str4 = censorshipData.body;
        // Raw newlines and the "<br />" and "<br/>" tags are stripped before parsing, so a body of
        // "a<br/>b" becomes "ab"; a null body is parsed as an empty string. Flag 0 is
        // FROM_HTML_MODE_LEGACY.
        Spanned fromHtml = androidx.core.text.HtmlCompat.fromHtml(str4 == null ? "" : kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(str4, "\n", "", false), "<br />", "", false), "<br/>", "", false), 0);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(textWithHtmlBre…at.FROM_HTML_MODE_LEGACY)");
        holder.binding.postArtistComment.setText(CollectionUtils.toDisplayText(fromHtml.toString()));
        CharSequence text = holder.binding.postArtistComment.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.postArtistComment.text");
        // When the displayed text ends up empty, the zero-size message replaces it.
        if (text.length() == 0) {
            TextView textView = holder.binding.postArtistComment;
            textView.setText(textView.getContext().getString(R.string.censorship_zero_size_text));
        }
        // Encoded rows get no tap handler, but the long-press handler below is attached to every
        // row.
        if (!isEncodeOf) {
            holder.binding.root.setOnClickListener(new ActionClickListener(holder, censorshipData, 2));
        } else {
            holder.binding.root.setOnClickListener(null);
        }
        holder.binding.root.setOnLongClickListener(new CensoredLongClickListener(holder, censorshipData));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.moment_post_censorship_list_item, viewGroup, false);
        // i2 always holds the id being looked up, so the exception at the end names the first
        // child that is missing.
        int i2 = R.id.artistAndDateLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(itemView, R.id.artistAndDateLayout);
        if (constraintLayout != null) {
            i2 = R.id.censored;
            TextView textView = ViewBindings.findChildViewById(itemView, R.id.censored);
            if (textView != null) {
                i2 = R.id.censoredCoverLayout;
                ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(itemView, R.id.censoredCoverLayout);
                if (constraintLayout2 != null) {
                    // The inflated root itself becomes the binding's root layout.
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) itemView;
                    i2 = R.id.censorshipBottomLine;
                    // censorshipBottomLine, representativeImageLayout and rightArrow must exist
                    // but are not passed into the binding.
                    if (ViewBindings.findChildViewById(itemView, R.id.censorshipBottomLine) != null) {
                        i2 = R.id.movieImageIcon;
                        ImageView imageView = ViewBindings.findChildViewById(itemView, R.id.movieImageIcon);
                        if (imageView != null) {
                            i2 = R.id.multipleIcon;
                            ImageView imageView2 = ViewBindings.findChildViewById(itemView, R.id.multipleIcon);
                            if (imageView2 != null) {
                                i2 = R.id.noImageText;
                                TextView textView2 = ViewBindings.findChildViewById(itemView, R.id.noImageText);
                                if (textView2 != null) {
                                    i2 = R.id.passedPostDateTime;
                                    TextView textView3 = ViewBindings.findChildViewById(itemView, R.id.passedPostDateTime);
                                    if (textView3 != null) {
                                        i2 = R.id.postArtist;
                                        TextView textView4 = ViewBindings.findChildViewById(itemView, R.id.postArtist);
                                        if (textView4 != null) {
                                            i2 = R.id.postArtistComment;
                                            TextView textView5 = ViewBindings.findChildViewById(itemView, R.id.postArtistComment);
                                            if (textView5 != null) {
                                                i2 = R.id.postDateTime;
                                                TextView textView6 = ViewBindings.findChildViewById(itemView, R.id.postDateTime);
                                                if (textView6 != null) {
                                                    i2 = R.id.representativeImage;
                                                    ImageView imageView3 = ViewBindings.findChildViewById(itemView, R.id.representativeImage);
                                                    if (imageView3 != null) {
                                                        i2 = R.id.representativeImageLayout;
                                                        ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(itemView, R.id.representativeImageLayout);
                                                        if (constraintLayout4 != null) {
                                                            i2 = R.id.rightArrow;
                                                            ImageView imageView4 = ViewBindings.findChildViewById(itemView, R.id.rightArrow);
                                                            if (imageView4 != null) {
                                                                CensorshipListItemBinding binding = new CensorshipListItemBinding(constraintLayout3, constraintLayout, textView, constraintLayout2, imageView, imageView2, textView2, textView3, textView4, textView5, textView6, imageView3);
                                                                return new CensoredViewHolder(binding, this.listener);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returns null; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i2)));
    }
}
