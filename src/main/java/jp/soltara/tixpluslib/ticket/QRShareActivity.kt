/*
 * Full-screen activity that shows the qr_session_id extra as a 512 × 512 QR code, and that closes
 * itself when it resumes after a pause. onCreate wires the header and draws the code.
 * onWindowFocusChanged sizes a top spacer to the status bar height, which getStatusBarHeight
 * caches. Closing returns RESULT_OK with an empty RESULT_KEY extra.
 */
package jp.soltara.tixpluslib.ticket

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

import jp.soltara.tixpluslib.R

class QRShareActivity : AppCompatActivity() {
    lateinit var mImageView: ImageView
    var mStatusBarHeight: Int = 0
    /**
     * Set by onPause and checked in onResume, so returning to the foreground ends the activity
     * instead of showing the code again.
     */
    private var isSuspending = false

    companion object {
        const val RESULT_KEY = "qr_share"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_qr_share)

        // ヘッダ設定(タイトル、閉じるボタン)
        val mHeaderTitle: TextViewWrap = findViewById(R.id.header_title)!!
        mHeaderTitle.text = ""
        val mCloseButton: ImageButton = findViewById(R.id.close_button)!!
        mCloseButton.visibility = View.VISIBLE
        mCloseButton.setOnClickListener { onCloseButtonClick() }

        val qrSessionId = intent.getStringExtra("qr_session_id")
        mImageView = findViewById(R.id.qr_image)!!
        setQRImage(qrSessionId)
    }

    override fun onPause() {
        super.onPause()
        isSuspending = true
    }

    override fun onResume() {
        super.onResume()

        if (isSuspending) {
            finish()
            isSuspending = false
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // for SafeArea top hight
        findViewById<View>(R.id.status_bar_margin_area)!!.apply {
            visibility = View.VISIBLE
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                getStatusBarHeight()
            )
        }
    }

    fun onCloseButtonClick() {
        val returnIntent = Intent()
            .putExtra(RESULT_KEY, "")
        setResult(Activity.RESULT_OK, returnIntent)
        finish()

        overridePendingTransition(R.anim.slide_dont_move_tix, R.anim.slide_out_down_tix)
    }

    private fun setQRImage(qrSessionId: String?) {
        val isEmptyString = qrSessionId.isNullOrEmpty()

        // A null or empty id shows the transparent color resource; an encoding failure returns and
        // leaves the image view unchanged.
        if (!isEmptyString) {
            try {
                val encoder = BarcodeEncoder()
                val bitmap = encoder.encodeBitmap(qrSessionId, BarcodeFormat.QR_CODE, 512, 512)
                mImageView.setImageBitmap(bitmap)
            } catch (e: Exception) {
                return
            }
        } else {
            mImageView.setImageResource(R.color.transparent_white_tix)
        }
    }

    fun getStatusBarHeight(): Int {
        // Zero also means not yet measured, so when the frame top really is 0 it is read again on
        // every call.
        if (mStatusBarHeight == 0) {
            mStatusBarHeight = setStatusBarHeight()
        }
        return mStatusBarHeight
    }

    fun setStatusBarHeight(): Int {
        // The rect keeps top 0 when there is no window or decor view.
        val rect = Rect()
        window?.also { w ->
            w.decorView?.also { d ->
                d.getWindowVisibleDisplayFrame(rect)
            }
        }
        return rect.top
    }
}
