/*
 * Feeds the stamp-check rows into a RecyclerView. onCreateViewHolder inflates the stamp row
 * layout. onBindViewHolder then fills that row's binding from the list item and connects its stamp
 * view to the shared view model and the fragment's stamped listener. ItemDiffCallback decides
 * which rows change when a new list is submitted. Binding reads the view model's mTickets and
 * mUserTickets, so generateList must have run first.
 */
package jp.soltara.tixpluslib.ticket.tickets.stampcheck

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import diff.ItemDiffCallback
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.databinding.IncludeStampCheckBinding

class StampCheckAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private var stampCheckViewModel: StampCheckViewModel,
    private var stampCheckFragment: StampCheckFragment
) : ListAdapter<StampCheckViewItem, StampCheckViewHolder>(
    ItemDiffCallback
) {

    /**
     * The row position also serves as the index into mUserTickets, which holds because
     * generateList builds item i from mUserTickets[i].
     */
    override fun onBindViewHolder(holder: StampCheckViewHolder, position: Int) {
        val stampCheckViewItem = getItem(position)
        // The cast holds because onCreateViewHolder always inflates include_stamp_check.
        val binding: IncludeStampCheckBinding =
            holder.binding as IncludeStampCheckBinding

        binding.stampCheck = stampCheckViewItem
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = stampCheckViewModel

        binding.stampView.setStampImageSetting(binding.stampImg)
        binding.stampView.setStampedListener(stampCheckFragment.mStampedListener)
        binding.stampView.setStamp(
            stampCheckViewModel.initStamp(stampCheckViewModel.mTickets))
        binding.stampView.setViewModel(stampCheckViewModel)
        binding.stampView.setTkid(stampCheckViewModel.mUserTickets[position].user_ticket_id)
        binding.stampView.setPosition(position)
        // The rotation restarts every time the row is bound, including when a recycled row is
        // rebound.
        binding.stampCircle.startAnimation(
            AnimationUtils.loadAnimation(
                stampCheckFragment.context,
                R.anim.rotate_animation_tix
            )
        )
        // Applies the bindings now rather than on the next frame, so a recycled row doesn't
        // briefly show the previous item's data.
        holder.binding.executePendingBindings()
    }

    /**
     * CreateViewHolderメソッド
     *
     * @param parent ViewTypeのparent
     * @param viewType ViewType
     * @return StampCheckViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StampCheckViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.include_stamp_check, parent, false
        )
        return StampCheckViewHolder(view)
    }

}
