/*
 * Binds a row view once, at creation, to its generated data-binding class, which the adapter then
 * casts by row type.
 */
package jp.soltara.tixpluslib.ticket.smartticket

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class SmartTicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ViewDataBinding

    init {
        binding = DataBindingUtil.bind(itemView)!!
    }
}
