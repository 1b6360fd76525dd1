/*
 * RecyclerView adapter over a list of GridItem entries. setItems replaces the list with a full
 * refresh, and addItems appends with a range-insert notice. getItem is a bounds-checked lookup
 * that returns null past the end. onCreateViewHolder computes the column width once from the
 * parent width and columnCount, and spreads any leftover pixels into the parent's side padding.
 * getItemViewType returns 0 for every position, so there is one view type. clearCache empties a
 * separate key map.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import app.callback.AnimationMode;
import app.callback.MenuClickListener;

import mrsgreenapple.app.R;

public class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MenuClickListener callback = null;
    /**
     * Set in the constructor and set to null in finalize.
     */
    public Context context = null;
    public LayoutInflater inflater = null;

    /**
     * Items are stored as GridItem or a supertype, so getItem casts back to GridItem.
     */
    public ArrayList<? super GridItem> items = new ArrayList<>();
    public AnimationMode loadState = AnimationMode.INVISIBLE;

    /**
     * Must be above 0 before the first onCreateViewHolder, or the width division throws
     * ArithmeticException.
     */
    public int columnCount = 0;
    /**
     * A value of 0 or less triggers the computation; after that it is reused.
     */
    public int columnWidth = 0;
    public int anchorPosition = -1;
    public int lastPosition = -1;
    public int focusPosition = -1;
    /**
     * Raw map; clearCache treats its keys as Integer.
     */
    public ConcurrentHashMap cache = new ConcurrentHashMap<>();

    /**
     * Inner, non-static class, so each instance is tied to an adapter instance.
     */
    public class Range {
        public final int start;
        public final int end;

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final Range range;

        public ItemViewHolder(View view, Range range) {
            super (view);
            this.range = range;
        }
    }

    public GridAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
        Resources res = context.getResources();
        res.getInteger(R.integer.run_enter_animation_set_duration);

        int screenHeight = res.getDisplayMetrics().heightPixels;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * [表示するアイテムを設定]
     */

    public final void setItems(ArrayList<? extends GridItem> users) {
        // Replaces the contents and refreshes the whole list.
        items.clear();
        items.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * [アイテムを追加]
     */
    public final void addItems(ArrayList<? extends GridItem> users) {
        // An empty list changes nothing and sends no notice.
        if (users.isEmpty()) {
            return;
        }
        int oldSize = items.size ();
        int newSize = users.size ();

        items.addAll(users);

        // With 10 existing items and 5 new ones, this notifies an insert of 5 at position 10. A
        // list that was empty gets a full refresh instead.
        if (oldSize > 0) {
            notifyItemRangeInserted(oldSize, newSize);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * [アイテムをクリア]
     */
    public void clearItems() {
        // Sends no notification; the caller must refresh the view.
        items.clear();
    }

    /**
     * [アイテム取得]
     */
    public final GridItem getItem(int position) {
        // Positions at or past the size return null, but a negative position reaches get and
        // throws.
        return !items.isEmpty() && position < items.size() ? (GridItem) items.get(position) : null;
    }

    /**
     * [アイテム総数]
     */

    public final int count() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (columnWidth <= 0) {
            // Example: 1083 px over 4 columns gives 270 px per column, with 3 px left over.
            columnWidth = parent.getMeasuredWidth() / columnCount;

            int surplus = parent.getMeasuredWidth() % columnCount;
            if (surplus > 0) {
                // For a surplus of 3, the left gets 1 and the right gets 2. The odd pixel always
                // goes to the right.
                int paddingLeft = surplus / 2;
                int paddingRight = surplus % 2 + paddingLeft;
                parent.setPadding(parent.getPaddingLeft() + paddingLeft, parent.getPaddingTop(),
                        parent.getPaddingRight() + paddingRight, parent.getPaddingBottom());
            }
        }

        return null;
    }

    /**
     * [キャッシュをクリア]
     */
    public final void clearCache() {
        // サイズ0の時は処理終了
        if (cache.isEmpty()) {
            return;
        }

        // キャッシュを削除
        for (Object position : cache.keySet()) {
            // Removing keys during the keySet loop is allowed for ConcurrentHashMap, whose
            // iterators do not throw ConcurrentModificationException.
            cache.remove((Integer) position);
        }
    }

    /**
     * [ファイナライズ]
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        context = null;
        inflater = null;
    }

    @Override
    public int getItemCount() {
        return count();
    }

    @Override
    public int getItemViewType(int position) {
        int itemCount = count();
        return 0;
    }

}
