/*
 * Shows each vaccine unlock item as an include_vaccine_unlock row whose stamp view is tied to the
 * shared view model and the fragment's stamped listener. ListAdapter compares submitted lists with
 * DiffCallbacks.VACCINE_UNLOCK. The view holder wraps the inflated view, and each bind fills the
 * binding, sets up the stamp view and starts a rotation.
 */
package jp.soltara.tixpluslib.ticket.vaccine

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import diff.DiffCallbacks
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.databinding.IncludeVaccineUnlockBinding

class VaccineUnlockAdapter(private val viewLifecycleOwner: LifecycleOwner,
                           private var vaccineUnlockViewModel: VaccineUnlockViewModel,
                           private var vaccineUnlockFragment: VaccineUnlockFragment) : ListAdapter<VaccineUnlockViewItem, VaccineUnlockViewHolder>(DiffCallbacks.VACCINE_UNLOCK) {

    override fun onBindViewHolder(holder: VaccineUnlockViewHolder, position: Int) {
        onBindViewHolderUnlockTicket(holder, position)
    }

    private fun onBindViewHolderUnlockTicket(holder: VaccineUnlockViewHolder, position: Int) {
        // The cast throws ClassCastException if the holder's binding is any other type.
        val binding = holder.binding as IncludeVaccineUnlockBinding

        val vaccineUnlockViewItem = getItem(position)
        binding.vaccineUnlock = vaccineUnlockViewItem
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = vaccineUnlockViewModel

        binding.stampView.setStampImageSetting(binding.stampImg)

        binding.stampView.setStampedListener(vaccineUnlockFragment.mStampedListener)
        // The stamp comes from the view model's whole mTickets list, not from this position's
        // item.
        binding.stampView.setStamp(vaccineUnlockViewModel.initStamp(vaccineUnlockViewModel.mTickets))
        binding.stampView.setViewModel(vaccineUnlockViewModel)
        // mUserTickets must have an entry for every adapter position, or this index is out of
        // bounds.
        binding.stampView.setTkid(vaccineUnlockViewModel.mUserTickets[position].user_ticket_id)
        binding.stampView.setPosition(position)

        // A new animation is loaded each time a row is bound.
        var animation: Animation = AnimationUtils.loadAnimation(vaccineUnlockFragment.context, R.anim.rotate_animation_tix)
        binding.stampCircle.startAnimation(animation)

        // Applies the binding variables now rather than on the next frame, so the row shows
        // current data at once.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VaccineUnlockViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = LayoutInflater.from(parent.context)
                .inflate(R.layout.include_vaccine_unlock, parent, false)
        return VaccineUnlockViewHolder(binding)
    }
}
