/*
 * Holds one list row together with the data binding attached to its view.
 */
package jp.soltara.tixpluslib.ticket.smartticket.gatepass

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class GatePassViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * bind returns null unless the view was inflated from a data binding layout, and the !! then
     * throws.
     */
    val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
}
