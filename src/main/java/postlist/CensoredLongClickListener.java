/*
 * Forwards a long press on a censorship row to the holder's listener with the item captured when
 * this handler was created, and returns true so the press counts as consumed and no ordinary click
 * follows it.
 */
package postlist;

import android.view.View;

import app.model.CensorshipData;

import kotlin.jvm.internal.Intrinsics;

public final class CensoredLongClickListener implements View.OnLongClickListener {
    public final CensoredAdapter.CensoredViewHolder holder;
    public final CensorshipData item;

    public CensoredLongClickListener(CensoredAdapter.CensoredViewHolder censoredViewHolder, CensorshipData censorshipData) {
        this.holder = censoredViewHolder;
        this.item = censorshipData;
    }

    @Override
    public final boolean onLongClick(View view) {
        CensoredAdapter.CensoredViewHolder holder = this.holder;
        CensorshipData item = this.item;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        holder.listener.onItemLongClick(item);
        return true;
    }
}
