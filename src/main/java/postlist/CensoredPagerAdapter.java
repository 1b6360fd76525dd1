/*
 * Serves MomentsFragment2 pages to a ViewPager2 from a copy of the list made at construction, so
 * later changes to the caller's list do not change the pages or their count. createFragment
 * returns the stored instance for the position rather than building a new fragment.
 */
package postlist;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.moment.ui.MomentsFragment2;
import app.moment.page.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CensoredPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<MomentsFragment2> itemCopy;
    public final List<MomentsFragment2> items;

    public CensoredPagerAdapter(BaseFragment fragment, List<MomentsFragment2> items) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.items = items;
        ArrayList<MomentsFragment2> arrayList = new ArrayList<>();
        arrayList.addAll(items);
        this.itemCopy = arrayList;
    }

    @Override
    public final Fragment createFragment(int position) {
        return this.itemCopy.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.itemCopy.size();
    }
}
