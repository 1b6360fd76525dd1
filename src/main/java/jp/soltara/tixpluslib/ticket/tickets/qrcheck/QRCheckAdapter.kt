/*
 * Feeds QR check items into a RecyclerView list adapter. Rows are inflated from include_qr_check.
 * Each bind hands the row's data binding the item, the fragment's view lifecycle owner and the
 * shared view model. When a new list is submitted, QRCheckViewItemDiff decides which items
 * changed.
 */
package jp.soltara.tixpluslib.ticket.tickets.qrcheck

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import diff.QRCheckViewItemDiff
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.databinding.IncludeQrCheckBinding

class QRCheckAdapter(private val viewLifecycleOwner: LifecycleOwner,
                     private var qrCheckViewModel: QRCheckViewModel) :
    ListAdapter<QRCheckViewItem, QRCheckViewHolder>(QRCheckViewItemDiff) {
    override fun onBindViewHolder(holder: QRCheckViewHolder, position: Int) {
        val qrCheckViewItem = getItem(position)

        (holder.binding as IncludeQrCheckBinding).apply {
            qrCheck = qrCheckViewItem
            lifecycleOwner = viewLifecycleOwner
            viewModel = qrCheckViewModel
        }

        // Applies the new values at once, so the row shows this item right away instead of waiting
        // for the next frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QRCheckViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.include_qr_check, parent, false)
        return QRCheckViewHolder(view)
    }
}
