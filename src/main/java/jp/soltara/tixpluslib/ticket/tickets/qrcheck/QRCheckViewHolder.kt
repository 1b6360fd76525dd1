/*
 * Wraps a row view and exposes its data binding; if bind returns null for the view, the !! throws
 * while the holder is built.
 */
package jp.soltara.tixpluslib.ticket.tickets.qrcheck

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class QRCheckViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
}
