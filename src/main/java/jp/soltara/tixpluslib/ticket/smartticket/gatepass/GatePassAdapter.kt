/*
 * Binds the gate pass list rows through data binding. onCreateViewHolder always inflates
 * include_gatepass_cell and wraps it in a GatePassViewHolder. onBindViewHolder hands the row its
 * item, the shared view model and the lifecycle owner. Rows are compared by
 * GatePassDiffCallback.ITEM_CALLBACK when a new list is submitted.
 */
package jp.soltara.tixpluslib.ticket.smartticket.gatepass

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import diff.GatePassDiffCallback
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.databinding.IncludeGatepassCellBinding

class GatePassAdapter(private val gateLifecycleOwner: LifecycleOwner,
                      private var gatePassViewModel: GatePassViewModel
) : ListAdapter<GatePassViewItem, GatePassViewHolder>(GatePassDiffCallback.ITEM_CALLBACK) {

    override fun onBindViewHolder(holder: GatePassViewHolder, position: Int) {

        val viewItem = getItem(position)

        //セルのタイプに応じてデータをバインド
        if (viewItem is GatePassViewItem.MainCell) {
            // The cast holds because onCreateViewHolder inflates the same cell layout for every
            // viewType.
            val binding: IncludeGatepassCellBinding = holder.binding as IncludeGatepassCellBinding

            binding.apply {
                // The lifecycle owner lets the MainCell LiveData fields refresh the views while
                // the owner is active.
                lifecycleOwner = gateLifecycleOwner
                mainCell = viewItem
                viewModel = gatePassViewModel
                // Applies the new values at once, so a reused row does not briefly show the
                // previous item.
                executePendingBindings()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GatePassViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.include_gatepass_cell, parent, false)

        return GatePassViewHolder(view)
    }

}
