/*
 * Binds the inflated row once at creation; the !! throws unless the layout is a data-binding
 * layout.
 */
package jp.soltara.tixpluslib.ticket.tickets

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class TicketPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
}
