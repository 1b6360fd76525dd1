/*
 * Shows Member rows in a RecyclerView. Each new ItemViewHolder gets an inflated MemberItemBinding,
 * the parent's context and the listener, and each bind fills it from items at that position. items
 * is a public list that getItemCount and onBindViewHolder read directly, so code that changes it
 * must notify the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.model.Member;
import binding.MemberItemBinding;

/**
 * The moment member list: one icon and name per member. A tap goes to the listener through
 * ClickHandler kind 0.
 */
public final class MembersAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final ItemListener listener;
    public List<Member> items = new ArrayList<>();

    public MembersAdapter(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MemberItemBinding binding = MemberItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(parent.getContext(), binding, this.listener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Member member = this.items.get(position);
        holder.binding.name.setText(member.memberName);
        Glide.with(holder.context).load(member.iconUrl).into(holder.binding.iconImage);
        // A new handler is set on every bind, so a recycled row always reports the member it now
        // shows.
        holder.binding.root.setOnClickListener(new ClickHandler(holder, member, 0));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
