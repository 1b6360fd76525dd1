/*
 * Fills a RecyclerView with three kinds of smart ticket rows: header, main and sub cells. Each row
 * is inflated from its own data-binding layout. The row item, the shared view model and the
 * lifecycle owner are bound into that layout. getItemViewType maps an item's class to a private
 * constant, getLayoutId maps that constant back to a layout, and onBindViewHolder casts the
 * holder's binding to the matching generated class, so these three mappings must stay in step.
 * List changes are diffed through SmartTicketItemDiff.CALLBACK.
 */
package jp.soltara.tixpluslib.ticket.smartticket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import diff.SmartTicketItemDiff
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.databinding.IncludeSmartticketHeaderCellBinding
import jp.soltara.tixpluslib.databinding.IncludeSmartticketMainCellBinding
import jp.soltara.tixpluslib.databinding.IncludeSmartticketSubCellBinding
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.HeaderCell
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.SubCell

class SmartTicketAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    smartTicketViewModel: SmartTicketViewModel
) : ListAdapter<SmartTicketViewItem, SmartTicketViewHolder>(SmartTicketItemDiff.CALLBACK) {
    /**
     * Set once in init from the constructor argument, so every bound row gets this same instance.
     */
    private var smartTicketViewModel: SmartTicketViewModel

    /**
     * Throws for any item that is none of the three cell classes.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HeaderCell -> VIEW_TYPE_HEADERCELL
            is MainCell -> VIEW_TYPE_MAINCELL
            is SubCell -> VIEW_TYPE_SUBCELL
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SmartTicketViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layoutId = getLayoutId(viewType)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(layoutId, parent, false)
        return SmartTicketViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: SmartTicketViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        val binding = holder.binding
        // The cast works only because this item's view type inflated the matching layout; a
        // mismatch throws ClassCastException.
        if (item is HeaderCell) {
            val headerCellBinding = binding as IncludeSmartticketHeaderCellBinding
            headerCellBinding.setHeaderCell(item)
            // The lifecycle owner lets LiveData fields such as passedFlg, vaccineStatus, usedDate
            // and buttonStatus update the bound views.
            headerCellBinding.setLifecycleOwner(viewLifecycleOwner)
            headerCellBinding.setViewModel(smartTicketViewModel)
        } else if (item is MainCell) {
            val mainCellBinding = binding as IncludeSmartticketMainCellBinding
            mainCellBinding.setMainCell(item)
            // The nested blur view gets the cell and its blurItem directly, apart from the outer
            // binding's variables.
            mainCellBinding.smartTicketBlur.setMaincell(item)
            mainCellBinding.smartTicketBlur.setBlur(item.blurItem)
            mainCellBinding.setLifecycleOwner(viewLifecycleOwner)
            mainCellBinding.setViewModel(smartTicketViewModel)
        } else if (item is SubCell) {
            val subCellBinding = binding as IncludeSmartticketSubCellBinding
            subCellBinding.setSubCell(item)
            subCellBinding.setLifecycleOwner(viewLifecycleOwner)
            subCellBinding.setViewModel(smartTicketViewModel)
        }
        // Applies the new variables at once so a recycled row doesn't briefly show the previous
        // item's data.
        binding.executePendingBindings()
    }

    /**
     * Throws IllegalArgumentException for any value outside the three constants.
     */
    private fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_HEADERCELL -> R.layout.include_smartticket_header_cell
            VIEW_TYPE_MAINCELL -> R.layout.include_smartticket_main_cell
            VIEW_TYPE_SUBCELL -> R.layout.include_smartticket_sub_cell
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADERCELL = 1
        private const val VIEW_TYPE_MAINCELL = 2
        private const val VIEW_TYPE_SUBCELL = 3
    }

    init {
        this.smartTicketViewModel = smartTicketViewModel
    }
}
