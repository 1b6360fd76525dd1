/*
 * Row holder for the ticket list that binds its item view once; the !! throws when the layout has
 * no data binding.
 */
package jp.soltara.tixpluslib.ticket.list

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class TicketListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
}
