package jp.soltara.tixpluslib.ticket.vaccine

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class VaccineUnlockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	/**
	 * Throws if no data binding is attached to itemView.
	 */
	val binding : ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
}
