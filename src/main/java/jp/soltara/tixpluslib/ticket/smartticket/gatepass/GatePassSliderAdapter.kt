/*
 * Shows either no slide view or exactly one, depending on the flag set through viewItems.
 * onCreateViewHolder inflates include_gatepass_slide_view once, caches the holder and returns that
 * same holder on every later call.
 */
package jp.soltara.tixpluslib.ticket.smartticket.gatepass

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.soltara.tixpluslib.R

class GatePassSliderAdapter(context: Context) : RecyclerView.Adapter<GatePassSliderAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater

    private var mViewHolder: ViewHolder? = null

    private var isShow = false

    init {
        mInflater = LayoutInflater.from(context)
    }

    /**
     * The slide view needs no per-position data, so nothing is bound.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {

    }

    override fun getItemCount() : Int{

        return if(isShow) {
            1
        }else{
            0
        }

    }

    // 一つのViewHolderを使い回す
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        if(mViewHolder == null) {

            val view = mInflater.inflate(R.layout.include_gatepass_slide_view, viewGroup, false)
            mViewHolder = ViewHolder(view)
        }
        return mViewHolder!!
    }


    /**
     * Only stores the flag and does not notify the adapter, so the caller must notify before the
     * count change appears.
     */
    fun viewItems(isShow: Boolean) {
        this.isShow = isShow
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
