/*
 * Wraps a data binding as a RecyclerView holder, using the binding's root as item view.
 */
package app.schedule;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }
}
