/*
 * Binds FleetItem entries of a GridAdapter into RecyclerView cells that show round writer avatars.
 * Each item index maps to a view type through FleetItemKinds, and FleetItemType maps that type
 * back to a layout, with a placeholder layout as fallback. Binding sizes each cell as a square of
 * screen width times the item ratio. It colours the outer ring by writer name unless the writer's
 * public blog posts are all viewed, then loads the writer image and attaches a ClickHandler.
 * Entries with an empty writer image only get a SecondaryClickDispatcher.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.GridAdapter;
import app.ui.fragment.GridItem;

import provider.ViewedMomentsChecker;

import support.FleetItemKinds;

import transition.LinkTransitionMode;

import ui.clicks.SecondaryClickDispatcher;

import viewmodel.FleetInfo;

import unnamed.ClickHandler;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.utils.GlideImageLoader;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

import mrsgreenapple.app.R;

public final class FleetListAdapter extends GridAdapter {

    public interface Listener {
    }

    public FleetListAdapter(Context context, Listener listener) {
        super(context, LayoutInflater.from(context));
        new ArrayList<>();
        this.listener = listener;
    }


    public Listener listener;

    public static final class FleetViewHolder extends ItemViewHolder {
        public static final int layout = 0;

        public FleetViewHolder(View view, Range itemSize) {
            super(view, itemSize);
        }
    }


    @Override
    public final int getItemViewType(int position) {
        // An empty adapter and any item that is not a FleetItem both report view type -1.
        if (count() > 0) {
            GridItem config = getItem(position);
            if (config instanceof FleetItem) {
                return FleetItemKinds.viewTypeOf(((FleetItem) config).index);
            }
        }
        return -1;
    }

    @Override
    public final int getItemCount() {
        return count();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof FleetViewHolder) {
            FleetViewHolder viewHolder = (FleetViewHolder) holder;
            // Case 1 has no break. It sets the height from columnWidth, then falls through into
            // case 2 to bind. Any other kind binds nothing.
            switch (FleetItemKinds.kindOf(viewHolder.range)) {
                case 1:
                    final float ratio = 1f;
                    holder.itemView.getLayoutParams().height = (int) (this.columnWidth * ratio);
                case 2:
                    bindFleet(viewHolder, i);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        super.onCreateViewHolder(viewGroup, viewType);

        FleetItemType itemType = new FleetItemType(viewType);
        // The FleetItemType becomes the holder's range, which onBindViewHolder later classifies
        // with FleetItemKinds.kindOf.
        return new FleetViewHolder(inflater.inflate(itemType.end, viewGroup, false), itemType);
    }


    public final void bindFleet(final FleetViewHolder holder, int position) {

        if (holder instanceof FleetViewHolder) {
            final GridItem config = getItem(position);
            if (!(config instanceof FleetItem)) {
                return;
            }
            final FleetItem item = (FleetItem) config;

            final FleetInfo fleet = item.fleet;
            // Width and height both derive from the screen width. For example, a 1080 px screen
            // gives 1080 * 0.18805555 ≈ 203 px, so each cell is a 203 px square.
            int totalWidth = context.getResources().getDisplayMetrics().widthPixels;
            holder.itemView.getLayoutParams().height = (int) (totalWidth * item.ratio);
            holder.itemView.getLayoutParams().width = (int) (totalWidth * item.ratio);

            // A null fleet returns after sizing, before any image, ring colour or click listener
            // is set.
            if (fleet == null) {
                return;
            }

            // Only an exactly empty writerImage skips this branch. A null writerImage is not equal
            // to "" and so takes it.
            if (!"".equals(fleet.writerImage)) {
                View itemView = holder.itemView;
                ////////////////////////////////
                // 外円の色を変更
                String fleetType = item.fleet.writerName;
                RelativeLayout layout = itemView.findViewById(R.id.outerring_flee1);

                String fleetNumber = item.fleet.writerId;
                // This stays false when writerId is not a number, publicBlogId is null or the
                // check throws. In those cases the ring takes the writer's colour.
                Boolean viewedAll = false;
                try
                {
                    int writerId = Integer.parseInt(fleetNumber);
                    List<String> blogIds = item.fleet.publicBlogId;
                    if (blogIds != null) {
                        viewedAll = ViewedMomentsChecker.instance.allViewed(context, blogIds, writerId);
                    }
                }catch (Exception e) {
                }

                // The all-viewed colour wins over the writer colour. A name matching none of the
                // four keeps the layout's own background. writerName must be non-null whenever
                // viewedAll is false.
                if (viewedAll){
                    layout.setBackgroundResource(R.drawable.bg_fleet_item_default);
                }else if (fleetType.equalsIgnoreCase("MOTOKI")) {
                    layout.setBackgroundResource(R.drawable.bg_fleet_item_motoki);
                } else if (fleetType.equalsIgnoreCase("HILOTO")) {
                    layout.setBackgroundResource(R.drawable.bg_fleet_item_hiloto);
                } else if (fleetType.equalsIgnoreCase("RYOKA")) {
                    layout.setBackgroundResource(R.drawable.bg_fleet_item_ryoka);
                } else if (fleetType.equalsIgnoreCase("STAFF")) {
                    layout.setBackgroundResource(R.drawable.bg_fleet_item_staff);
                }
                ////////////////////////////////
                // 中央円にサムネイルを設定
                TopCropImageView thumb = itemView.findViewById(R.id.thumbnail_fleet_1);
                String url = fleet.writerImage;
                GlideImageLoader.load(thumb, url, R.drawable.empty_dummy_thumbnail_image_square);

                // OnClick Event
                holder.itemView.getRootView().setOnClickListener(new ClickHandler(this,fleet,2));
            }else {
                // OnClickListenerを設定
                holder.itemView.getRootView().setOnClickListener(new SecondaryClickDispatcher(this,4));
            }
        }
    }

    /**
     * A Range subtype that pairs a view type with the layout resource found for it.
     */
    public final class FleetItemType extends Range {
        public FleetItemType(int viewType) {
            super(viewType, layoutFor(viewType));
        }

        // Looks up the layout for the given view type, falling back to a placeholder layout
        private static int layoutFor(int type) {
            // This scans the values from LinkTransitionMode.valuesOf(3), and the first one whose
            // view type matches supplies the layout.
            for (int t : LinkTransitionMode.valuesOf(3)) {
                if (FleetItemKinds.viewTypeOf(t) == type) {
                    return FleetItemKinds.layoutOf(t);
                }
            }

            return R.layout.dummy_content_layout;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }
}
