/*
 * Inflates the vaccine certificate layout into this LinearLayout and exposes its close button,
 * date text and image for callers to wire up.
 */
package jp.soltara.tixpluslib.ticket.vaccine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import jp.soltara.tixpluslib.R

class VaccineCertificateView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    val layout: View = LayoutInflater.from(context)
        .inflate(R.layout.view_vaccine_certificate, this)

    /**
     * The !! throws at construction if the layout lacks this id.
     */
    var closeButton: ImageButton = layout.findViewById<ImageButton>(R.id.close_btn)!!
    var lastInoculationDateView: TextView = layout.findViewById<TextView>(R.id.last_inoculation_date)!!
    /**
     * inflate with a root returns that root, so layout is this view and both lookups search the
     * same tree.
     */
    val img: ScaleImageView = findViewById<ScaleImageView>(R.id.vaccine_certificate)!!
}
