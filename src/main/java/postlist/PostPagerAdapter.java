/*
 * Serves MomentFragment pages to a ViewPager2 from a copy of the list made at construction, so
 * later changes to the caller's list do not change the pages or their count. createFragment
 * returns the stored instance for the position rather than building a new fragment.
 */
package postlist;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.moment.ui.MomentFragment;
import app.moment.page.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PostPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<MomentFragment> itemCopy;
    public final List<MomentFragment> items;

    public PostPagerAdapter(BaseFragment fragment, List<MomentFragment> items) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.items = items;
        ArrayList<MomentFragment> arrayList = new ArrayList<>();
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
