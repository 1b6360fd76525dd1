/*
 * Shows a grid of news cells and video cells in a RecyclerView, plus padding rows and a
 * placeholder cell for unknown types. getItemViewType reads the ViewType stored on each
 * NewsListItem. onCreateViewHolder turns that type id into a ViewTypeItem whose start is the id
 * and whose end is the layout to inflate, and onBindViewHolder reads the id back from the holder
 * to decide how to size and fill the cell. Content cell heights are the inherited column width
 * times the type's ratio. Category names are mapped to background colours in the constructor.
 */
package app.home;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.GridAdapter;
import app.ui.fragment.GridItem;

import jp.co.jalmevel.emtgapp.utils.GlideImageLoader;
import model.News;
import unnamed.ClickHandler;
import app.binding2.ThumbnailItemBaseBinding;
import analytics.Analytics;

import java.util.HashMap;

import mrsgreenapple.app.R;

public final class NewsAdapter extends GridAdapter {
    /**
     * Maps a lowercase category name to a colour resource id; filled in the constructor and looked
     * up by lowercasing each news category in onBindViewHolder.
     */
    public HashMap<String, Integer> categoryColors = new HashMap<>();
    /** The section this adapter lists ("live" shows the live date); each list sets its own. */
    public String category = "";
    public NewsClickListener listener;

    public interface NewsClickListener {
        void onNewsClick(News news);
    }

    /**
     * Holder for every non-video cell; its range carries the view type id that bind time uses to
     * choose sizing and content.
     */
    public static final class NewsViewHolder extends ItemViewHolder {
        public static final int viewType = 0;

        public NewsViewHolder(View view, Range model) {
            super(view, model);
        }
    }

    /**
     * Holder for VIDEO_CONTENT cells, giving data-binding access to the thumbnail, date and title
     * views.
     */
    public final class VideoViewHolder extends ItemViewHolder {
        public ThumbnailItemBaseBinding binding;
        public final NewsAdapter newsAdapter = NewsAdapter.this;

        public VideoViewHolder(ThumbnailItemBaseBinding binding, Range model) {
            super(binding.getRoot(), model);
            this.binding = binding;
        }
    }

    /**
     * Pairs a view type id (start) with the layout resource to inflate for it (end); an unknown id
     * gets the placeholder layout.
     */
    public final class ViewTypeItem extends Range {
        public ViewTypeItem(int start) {
            super(start, NewsAdapter.ViewType.layoutIdFor(start));
        }
    }

    /**
     * Each entry ties the id returned by getItemViewType to a layout and, for content cells, a
     * height-to-column-width ratio; PADDING leaves its ratio at 0 and is sized in dp instead.
     */
    public enum ViewType {
        NEWS_CONTENT(1, R.layout.recycler_view_cell_news, 0.24679486F),
        VIDEO_CONTENT(2, R.layout.video_content_layout, 0.5861111f),
        PADDING(3, R.layout.menu_list_space_layout),
        INVALID(-1, R.layout.dummy_content_layout);
        
        public int layoutId;
        public float ratio;
        public int typeId;

        ViewType(int type, int layout) {
            this.typeId = type;
            this.layoutId = layout;
        }

        ViewType(int type, int layout, float ratio) {
            this.typeId = type;
            this.layoutId = layout;
            this.ratio = ratio;
        }

        /**
         * Maps a holder's range back to its type by comparing start with each typeId; an unmatched
         * id falls back to INVALID.
         */
        public static ViewType find(Range model) {
            for (ViewType type : values()) {
                if (type.typeId == model.start) {
                    return type;
                }
            }
            return INVALID;
        }

        // Layout of the given view type, or the placeholder layout when no type matches.
        private static int layoutIdFor(int typeId) {
            for (ViewType type : values()) {
                if (type.typeId == typeId) {
                    return type.layoutId;
                }
            }
            return R.layout.dummy_content_layout;
        }
    }

    public NewsAdapter(Context context, NewsClickListener listener) {
        super(context, LayoutInflater.from(context));
        this.listener = listener;
        this.categoryColors.put("live", Integer.valueOf(R.color.color_news_category_live));
        this.categoryColors.put("release", Integer.valueOf(R.color.color_news_category_release));
        this.categoryColors.put("tv", Integer.valueOf(R.color.color_news_category_tv));
        this.categoryColors.put("radio", Integer.valueOf(R.color.color_news_category_radio));
        this.categoryColors.put("magazine", Integer.valueOf(R.color.color_news_category_magazine));
        this.categoryColors.put("web", Integer.valueOf(R.color.color_news_category_web));
        this.categoryColors.put("other", Integer.valueOf(R.color.color_news_category_other));
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public int getItemViewType(int position) {
        // The count check keeps getItem from running on an empty list; empty lists and items that
        // are not NewsListItem give -1, which onCreateViewHolder turns into the INVALID
        // placeholder layout.
        if (count() > 0) {
            GridItem model = getItem(position);
            if (model instanceof NewsListItem) {
                return ((NewsListItem) model).viewType.typeId;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return count();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type comes from the holder's range rather than from the item, so a holder is always
        // bound as the type it was created with.
        if (holder instanceof NewsViewHolder) {
            ItemViewHolder item = (NewsViewHolder) holder;
            Range b = item.range;
            ViewType viewType = ViewType.find(b);
            ViewType viewType2 = ViewType.NEWS_CONTENT;
            if (viewType == viewType2) {
                // Height is column width times the ratio, e.g. a 1000 px column gives (int) 246.79
                // = 246 px.
                holder.itemView.getLayoutParams().height = (int) (this.columnWidth * ViewType.NEWS_CONTENT.ratio);
                GridItem c = getItem(position);
                if (c instanceof NewsListItem) {
                    NewsListItem itemInfo = (NewsListItem) c;
                    News news = itemInfo.news;
                    if (news != null) {
                        TextView textView = item.itemView.findViewById(R.id.text_time);
                        TextView textTimeDay = item.itemView.findViewById(R.id.text_time_day);
                        TextView textTitle = item.itemView.findViewById(R.id.text_title);
                        TextView textCategory = item.itemView.findViewById(R.id.text_category);
                        // Live sections show the live date and other sections the publish date,
                        // both through the same pattern.
                        String textDate = Analytics.formatDate(this.category.equalsIgnoreCase("live") ? news.liveDate : news.date, "yyyy.MM.dd EEE");
                        // The category is lowercased before lookup, so "Live" and "LIVE" both get
                        // the live colour; names absent from the map get the default category
                        // colour.
                        int colorId = this.categoryColors.containsKey(news.category.toLowerCase()) ? this.categoryColors.get(news.category.toLowerCase()).intValue() : R.color.color_category_default;
                        textCategory.setBackgroundResource(colorId);
                        textTitle.setText(news.title);
                        textCategory.setText(news.category);
                        // The pattern puts the yyyy.MM.dd date in the first ten characters; the
                        // remainder, a space and the weekday, goes to the second view after " -".
                        textView.setText(textDate.substring(0, 10));
                        textTimeDay.setText(" -" + textDate.substring(10));
                        // A cell with news hides its dummy image; a cell whose item has no news
                        // shows it instead.
                        item.itemView.findViewById(R.id.image_dummy).setVisibility(View.GONE);
                        item.itemView.setOnClickListener(new ClickHandler(this, news, 4));
                    } else {
                        item.itemView.findViewById(R.id.image_dummy).setVisibility(View.VISIBLE);
                    }
                }
            } else if (ViewType.find(b) == ViewType.PADDING) {
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so padding rows are 109 dp tall, e.g. 218
                // px at a density of 2.0.
                holder.itemView.getLayoutParams().height = (int) TypedValue.applyDimension(1, 109.0F, this.context.getResources().getDisplayMetrics());
            }
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder item2 = (VideoViewHolder) holder;
            // The cast holds because VIDEO_CONTENT holders are only created for the id that
            // getItemViewType reads from a NewsListItem.
            NewsListItem c2 = (NewsListItem) getItem(position);
            News news2 = c2.news;
            // Same ratio rule as news cells, e.g. a 1000 px column gives (int) 586.11 = 586 px.
            item2.itemView.getLayoutParams().height = (int) (this.columnWidth * c2.viewType.ratio);
            // With no news only the height is set; image, texts and click listener are left as
            // they were.
            if (news2 != null) {
                GlideImageLoader.load(item2.binding.thumbnail.thumbnailView, news2.imageUrl, R.drawable.empty_dummy_thumbnail_image_rectangle);
                item2.binding.dateView.setText(Analytics.formatDate(news2.date, "yyyy.MM.dd"));
                item2.binding.titleView.setText(news2.title);
                item2.binding.getRoot().setOnClickListener(new ActionClickListener(item2, news2, 1));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The superclass result is discarded; this method builds its own holder.
        super.onCreateViewHolder(parent, viewType);
        ViewType targetType = ViewType.INVALID;
        ViewType[] values = ViewType.values();
        int length = values.length;
        int i = 0;
        // Linear search for the ViewType whose typeId equals the requested id; INVALID stays
        // selected if none matches.
        while (true) {
            if (i < length) {
                ViewType type = values[i];
                if (type.typeId != viewType) {
                    i++;
                } else {
                    targetType = type;
                    break;
                }
            } else {
                break;
            }
        }
        ViewType viewType2 = ViewType.VIDEO_CONTENT;
        // Only video cells use data binding; every other type, including PADDING and INVALID, gets
        // a plain inflate of the layout held in the range's end.
        if (targetType == viewType2) {
            LayoutInflater layoutInflater = this.inflater;
            ThumbnailItemBaseBinding binding = (ThumbnailItemBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.video_content_layout, parent, false);
            return new VideoViewHolder(binding, new ViewTypeItem(viewType));
        }
        LayoutInflater layoutInflater2 = this.inflater;
        Range model = new ViewTypeItem(viewType);
        return new NewsViewHolder(layoutInflater2.inflate(model.end, parent, false), model);
    }
}
