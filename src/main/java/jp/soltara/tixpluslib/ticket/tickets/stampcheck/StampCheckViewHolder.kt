/*
 * Wraps one inflated stamp row and its data binding; the !! on DataBindingUtil.bind throws if the
 * view has no data binding layout.
 */
package jp.soltara.tixpluslib.ticket.tickets.stampcheck

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class StampCheckViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /** ビンディングオブジェクト */
    val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
}
