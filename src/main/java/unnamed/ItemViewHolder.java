/*
 * Row holder that keeps the context, the binding whose root becomes the row view, and the listener
 * that ClickHandler kind 0 calls with the row's member.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.MemberItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final Factory FACTORY = new Factory();

    public final Context context;
    public final MemberItemBinding binding;
    public final ItemListener listener;

    public ItemViewHolder(Context context, MemberItemBinding binding, ItemListener listener) {
        super(binding.root);
        this.context = context;
        this.binding = binding;
        this.listener = listener;
    }

    public static final class Factory {
    }
}
