/*
 * Feeds a RecyclerView a flat list of schedule rows of three kinds, chosen per row by its
 * viewType: entries, day dividers and a bottom space row. setItems replaces the rows, inserts
 * dividers and appends the space row; the fragment appends later pages straight into rows and
 * calls addDateDividers itself. onCreateViewHolder inflates one layout per type. onBindViewHolder
 * fills only entry holders, colouring the category label, marking entries dated today and wiring
 * clicks to the listener.
 */
package app.schedule;


import android.content.Context;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.DateHeaderBaseBinding;
import app.binding2.ImageBaseBinding;
import app.binding2.SimpleBaseBinding;
import app.binding2.SingleViewBinding;

import app.ui.fragment.GridAdapter;

import model.News;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import mrsgreenapple.app.R;

public final class ScheduleAdapter extends GridAdapter {

    /**
     * When true, no trailing space row is appended after the entries, both here and in the
     * fragment's page append.
     */
    public boolean endReached;
    /**
     * Maps a lower-case category name to a colour resource; names not in the map get the default
     * category colour.
     */
    public HashMap categoryColors = new HashMap();
    /**
     * Rows in display order; getItemViewType and onBindViewHolder index straight into this list,
     * so it must match what was last notified.
     */
    public ArrayList<ScheduleItem> rows = new ArrayList();
    public ScheduleAdapter.OnItemClickListener listener;

    public ScheduleAdapter(Context context, ScheduleAdapter.OnItemClickListener listener) {
        super(context, LayoutInflater.from(context));
        this.listener = listener;
        this.categoryColors.put("live", R.color.color_news_category_live);
        this.categoryColors.put("release", R.color.color_news_category_release);
        this.categoryColors.put("tv", R.color.color_news_category_tv);
        this.categoryColors.put("radio", R.color.color_news_category_radio);
        this.categoryColors.put("magazine", R.color.color_news_category_magazine);
        this.categoryColors.put("web", R.color.color_news_category_web);
        this.categoryColors.put("other", R.color.color_news_category_other);
    }

    @Override
    public final int getItemCount() {
        return this.rows.size();
    }

    public final void setItems(List<ScheduleItem> items) {
        // An empty list leaves the current rows and display untouched, so emptying the list goes
        // through clearItems instead.
        if (!items.isEmpty()) {
            this.rows.clear();
            this.rows.addAll(items);
            // Dividers are inserted before the space row is appended, because addDateDividers
            // reads the date of every row after its start and the space row has no News.
            this.addDateDividers(0);
            // The trailing space row is added only while endReached is false.
            if (!this.endReached) {
                this.rows.add(new ScheduleItem((News) null, 3));
            }

            this.notifyDataSetChanged();
        }
    }

    // Inserts a divider row wherever the day changes, starting after the given position.
    public final void addDateDividers(int position) {
        // Every row after position must carry a News, which holds while no space row is present.
        // The day key is month and day only. For example, entries on days 01, 01, 02 become entry,
        // entry, divider, entry: the divider goes in at index 2, and index is bumped so the
        // shifted entry is not compared twice.
        if (position >= 0 && position < this.rows.size()) {
            String lastDay = Analytics.formatDate(this.rows.get(position).schedule.date, "MMdd");

            for (int index = position + 1; index < this.rows.size(); ++index) {
                String day = Analytics.formatDate(this.rows.get(index).schedule.date, "MMdd");
                if (!day.equals(lastDay)) {
                    this.rows.add(index, new ScheduleItem((News) null, 2));
                    ++index;
                    lastDay = day;
                }
            }
        }

    }

    @Override
    public final void clearItems() {
        this.rows.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.rows.get(position).viewType;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only entry rows get a ScheduleViewHolder; divider and invalid rows stay as inflated, and
        // the space row just gets a fixed height of 109dp converted to pixels.
        if (!(holder instanceof ScheduleViewHolder)) {
            ScheduleItem item = rows.get(position);
            if (item.viewType == 3) {

                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        109.0F,
                        context.getResources().getDisplayMetrics());
            }

        } else {
            ViewGroup.LayoutParams params2 = holder.itemView.getLayoutParams();
            // Entry height follows the column width. For example, a 780 px column gives 780 ×
            // 0.24679486 ≈ 192.5, which is truncated to 192 px.
            int height = (int) ((float) columnWidth * 0.24679486F);
            params2.height = height;

            ScheduleViewHolder vh = (ScheduleViewHolder) holder;
            News news = rows.get(position).schedule;
            String
                    category = news.category;
            // Matching is case-insensitive, so "Live" and "LIVE" both use the live colour.
            if (this.categoryColors.containsKey(category.toLowerCase())) {
                vh.binding.titleText
                        .setBackgroundResource((Integer) this.categoryColors.get(category.toLowerCase()));
            } else {
                vh.binding.titleText.setBackgroundResource(R.color.color_category_default);
            }

            String
                    displayDate = Analytics.formatDate(news.date, "yyyy.MM.dd EEE");
            String date = news.date;
            Calendar
                    c = Calendar.getInstance();
            // news.date is read by fixed positions, as in a "yyyy-MM-dd HH:mm" string: month at
            // 5–7, day at 8–10, hour at 11–13 and minute at 14–16. The year is not set, so the
            // calendar keeps the current year for the isToday check.
            int
                    mon = Integer.parseInt(date.substring(5, 7));
            int day = 0;
            // A day that fails to parse leaves day at 0 rather than throwing.
            try {
                day = Integer.parseInt(date.substring(8, 10));
            } catch (Throwable ignored) {
            }
            int
                    hour = Integer.parseInt(date.substring(11, 13));
            int
                    minute = Integer.parseInt(date.substring(14, 16));

            c.set(Calendar.MONTH, mon - 1);
            c.set(Calendar.DATE, day);
            c.set(Calendar.HOUR_OF_DAY, hour);
            c.set(Calendar.MINUTE, minute);

            if (DateUtils.isToday(c.getTimeInMillis())) {
                vh.binding.headerLayout
                        .setBackgroundColor(ContextCompat.getColor(this.context, R.color.artist_schedule));
            } else {
                vh.binding.headerLayout
                        .setBackgroundColor(ContextCompat.getColor(this.context, R.color.default_schedule));
            }

            // The first ten characters, the length of "yyyy.MM.dd", become the subtitle; the rest,
            // the weekday part, goes to the left text after " -".
            vh.binding.subtitleText.setText(displayDate.substring(0, 10));
            vh.binding.leftText.setText(" -" + displayDate.substring(10));
            vh.binding.rightText.setText(news.title);
            vh.binding.titleText.setText(category);
            View
                    root = vh.binding.getRoot();
            // The lambda captures this row's News, so each rebind points the click at the entry
            // now shown.
            root.setOnClickListener(view -> listener.onNewsClick(news));

        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        BindingViewHolder
                holder;
        LayoutInflater
                inf = this.inflater;
        // Type 1 gets the entry layout with a ScheduleViewHolder, 2 the divider, 3 the space row,
        // and any other value an invalid-item layout in a plain holder.
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    ImageBaseBinding
                            b = DataBindingUtil.inflate(inf, R.layout.invalid_item, parent, false, null);
                    holder = new BindingViewHolder(b);
                } else {
                    SimpleBaseBinding
                            b = DataBindingUtil.inflate(inf, R.layout.menu_list_space_layout, parent, false, null);
                    holder = new BindingViewHolder(b);
                }
            } else {
                SingleViewBinding
                        b = DataBindingUtil.inflate(inf, R.layout.schedule_item_divider, parent, false, null);
                holder = new BindingViewHolder(b);
            }
        } else {
            DateHeaderBaseBinding b = DataBindingUtil.inflate(inf, R.layout.schedule_item, parent, false, null);
            holder = new ScheduleAdapter.ScheduleViewHolder(b);
        }
        return holder;
    }


    /**
     * Holder for entry rows that keeps the binding so onBindViewHolder can reach its text and
     * header views.
     */
    public final class ScheduleViewHolder extends BindingViewHolder {

        public DateHeaderBaseBinding binding;
        public final ScheduleAdapter adapter = ScheduleAdapter.this;

        public ScheduleViewHolder(DateHeaderBaseBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }

    /**
     * Receives the News of a tapped entry row.
     */
    public interface OnItemClickListener {

        void onNewsClick(News news);
    }
}
