/*
 * Static helpers that push values into Android views: images from Base64 strings, URLs or bundled
 * resources, plus sizes, margins and text size. URL images load asynchronously through Picasso, so
 * the helpers that may reuse a view either cancel its pending request or check it before writing a
 * result. Several ticket and thumbnail helpers load the same URL twice: the first pass only
 * captures the bitmap, and the second pass redraws it onto a background through
 * CropTransformation. The layout helpers read the view's current layout params, change one field
 * and assign them back.
 */
package jp.soltara.tixpluslib.ticket

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.WeakHashMap

import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.database.table.TicketType

object BindingAdapters {

    // チケット画像の最新の読み込み先（古い読み込み結果の反映を防ぐ）
    private val ticketImageUrls = WeakHashMap<View, String?>()

    /**
     * 顔写真の画像を設定する。
     * @param view 設定する場所
     * @param image 設定する画像
     */
    @JvmStatic
    fun setFacePicture(view: ImageView, image: String?) {
        // Null and empty both show the transparent color. The literal "default" selects the
        // bundled user image, and anything else is treated as Base64 image data.
        if (image.isNullOrEmpty()) {
            view.setImageDrawable(ContextCompat.getDrawable(view.context, R.color.transparent_white_tix))
        } else if (image == "default") {
            // drawableから直接参照
            view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.user_default))
        } else {
            // Flag 0 is the same value as Base64.DEFAULT, which setQRCodeImage uses.
            val decodeString = Base64.decode(image, 0)
            val imgBitmap = BitmapFactory.decodeByteArray(decodeString,0 , decodeString.size)

            // 丸くする処理
            val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(view.context.resources, imgBitmap)
            // Radius in pixels, so the rounding looks smaller on denser screens.
            roundedBitmapDrawable.cornerRadius = 20F
            roundedBitmapDrawable.setAntiAlias(true)

            view.setImageDrawable(roundedBitmapDrawable)
        }
    }

    /**
     * チケットの画像を設定する。
     * @param view 設定する場所
     * @param image 設定する画像
     */
    @JvmStatic
    fun setFullTicketImage(view: View, image: String?) {
        // Reset first, so a reused view shows the default ticket while a new URL is loading.
        view.background = ContextCompat.getDrawable(view.context, R.drawable.ticket_default)
        ticketImageUrls[view] = image
        if (image.isNullOrEmpty()) {
            view.background = ContextCompat.getDrawable(view.context, R.drawable.ticket_default)
        } else {
            // 読み込み用の一時的なImageView
            val imgView = ImageView(view.context)
            // The target is the view's background, not an ImageView content, so Picasso loads into
            // a throwaway ImageView and the drawable is copied on success.
            Picasso.get().load(image).placeholder(R.drawable.ticket_default).into(imgView, object :
                Callback.EmptyCallback(){
                override fun onError(e: Exception?) {
                    super.onError(e)
                    // Skip the fallback if another URL was requested for this view after this load
                    // started.
                    if (ticketImageUrls[view] != image) return
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.ticket_default)
                }

                // Only the load matching the latest entry in ticketImageUrls may replace the
                // background.
                override fun onSuccess() { if (ticketImageUrls[view] == image) view.background = imgView.drawable }
            })
        }
    }

    /**
     * 各種画像を設定する。
     * @param view 設定する場所
     * @param image 設定する画像
     */
    @JvmStatic
    fun setStampImage(view: ImageView, image: String?) {
        // Null leaves whatever the view already shows.
        if (image == null) { return }
        // Cancel first so an earlier URL load cannot finish later and replace the resource or
        // empty-image result set below.
        Picasso.get().cancelRequest(view)
        when (image) {
            "default" -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.stamp_dfault))
            }
            "" -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.color.transparent_white_tix))
            }
            else -> {
                // A failed load shows the default stamp.
                Picasso.get().load(image).error(R.drawable.stamp_dfault).into(view)
            }
        }
    }

    /**
     * チケットのサムネイル画像を設定する。
     * @param view 設定する場所
     * @param thumbnail 設定する画像
     * @param backColor 透過部分の色
     */
    @JvmStatic
    fun setThumbnailImage(view: ImageView, thumbnail: String, backColor: Int) {
        // Empty thumbnail: gray logo on the default list color, padded vertically by the dimension
        // resource.
        if (thumbnail.isEmpty()) {
            Picasso.get().cancelRequest(view)
            view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.gray_logo))
            view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.ticket_list_default))
            val margin = view.resources.getDimensionPixelSize(R.dimen.ticket_list_default_thumbnail_padding)
            view.setPadding(0, margin, 0, margin)
        } else {
            // The tint colors the background behind the transparent parts while the image loads.
            view.backgroundTintList = ColorStateList.valueOf(backColor)
            // 画像を読み込む
            Picasso.get().load(thumbnail).placeholder(R.drawable.gray_logo).into(view, object : Callback.EmptyCallback() {
                // The first load only captures the decoded bitmap. Padding from an earlier empty
                // state on a reused view is cleared before the second, unfaded load.
                override fun onSuccess() {
                    // bitmap取得
                    val bitmap = (view.drawable as BitmapDrawable).bitmap
                    // 画像読み込み完了後にpaddingを除去
                    view.setPadding(0, 0, 0, 0)
                    // 再度、画像を設定
                    Picasso.get().load(thumbnail).noFade().into(view, object : Callback.EmptyCallback() {
                        // view.width and view.height are read here, after loading, so the
                        // composite uses the laid-out size.
                        override fun onSuccess() {
                            // 背景をつける
                            val modifiedBitmap = CropTransformation().transform(
                                    bitmap, R.drawable.ticket_list_thumbnail_bg,
                                    CropTransformation.Companion.ScaleType.FIT_CENTER,
                                    view.width, view.height, view.context, backColor)
                            view.setImageBitmap(modifiedBitmap)
                        }
                    })
                }
            })
        }
    }

    /**
     * ツアーの画像を設定する。
     * @param view 設定する場所
     * @param image 設定する画像
     */
    @JvmStatic
    fun setTourImage(view: ImageView, image: String?) {
        // Cancelling keeps an older URL load from replacing the transparent placeholder.
        if (image.isNullOrEmpty()) {
            Picasso.get().cancelRequest(view)
            view.setImageDrawable(ContextCompat.getDrawable(view.context, R.color.transparent_white_tix))
        } else{
            Picasso.get().load(image).into(view)
        }
    }

    /**
     * Bottomの余白を設定する
     * @param view 設定する場所
     * @param margin 設定するmargin（ピクセル調整不要）
     */
    @JvmStatic
    fun bindBottomMargin(view: View, margin: Float) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The Float is truncated, not rounded, e.g. 12.7 gives 12 px. The view must already
            // have MarginLayoutParams, or the cast throws.
            bottomMargin = margin.toInt()
        }.run {
            // Assigning the params back makes the view apply the new margin.
            view.layoutParams = this
        }
    }

    /**
     * Endの余白を設定する
     * @param view 設定する場所
     * @param margin 設定するmargin（ピクセル調整不要）
     */
    @JvmStatic
    fun bindEndMargin(view: View, margin: Float) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Same cast and truncation rules as bindBottomMargin, for the end margin.
            marginEnd = margin.toInt()
        }.run {
            view.layoutParams = this
        }
    }

    /**
     * Startの余白を設定する
     * @param view 設定する場所
     * @param margin 設定するmargin（ピクセル調整不要）
     */
    @JvmStatic
    fun bindStartMargin(view: View, margin: Float) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Same cast and truncation rules as bindBottomMargin, for the start margin.
            marginStart = margin.toInt()
        }.run {
            view.layoutParams = this
        }
    }

    /**
     * テキストサイズを設定する
     * @param textView 設定する場所
     * @param textSize 設定するテキストサイズ（ピクセル指定）
     */
    @JvmStatic
    fun bindTextSize(textView: TextView, textSize: Float) {
        // Pixel units bypass the user's font-scale setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Topの余白を設定する
     * @param view 設定する場所
     * @param margin 設定するmargin（ピクセル調整不要）
     */
    @JvmStatic
    fun bindTopMargin(view: View, margin: Float) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Same cast and truncation rules as bindBottomMargin, for the top margin.
            topMargin = margin.toInt()
        }.run {
            view.layoutParams = this
        }
    }

    /**
     * ImageViewにdrawableを設定する。（nullの場合には設定しない）
     * @param view 設定する場所
     * @param resourceId 設定したいdrawableのReference
     */
    @JvmStatic
    fun setDrawable(view: ImageView, resourceId: Int?) {
        // INVISIBLE, unlike GONE, keeps the view's space in the layout.
        if (resourceId == null) {
            view.visibility = View.INVISIBLE
            view.setImageDrawable(null)
        } else {
            view.visibility = View.VISIBLE
            view.setImageDrawable(ContextCompat.getDrawable(view.context, resourceId))
        }
    }

    /**
     * 開閉ボタンの矢印を変更する。
     * @param view 設定する場所
     * @param status 設定する状態（up または down）
     */
    @JvmStatic
    fun setExpandingBtn(view: Button, status: String) {
        // Any other status leaves the current compound drawables unchanged. The arrow is placed in
        // the right-hand slot.
        when (status) {
            "up" -> view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0)
            "down" -> view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0)
        }
    }

    /**
     * Layoutの高さを設定する。
     * @param view 設定する場所
     * @param height 設定する高さ
     */
    @JvmStatic
    fun setLayoutHeight(view: View, height: Float) {
        val params = view.layoutParams
        // Truncated to Int. Negative values reach the Android size constants, e.g. -1.0f becomes
        // -1, which is MATCH_PARENT.
        params.height = height.toInt()
        view.layoutParams = params
    }

    /**
     * ConstraintLayoutの場合にのみ、最大高さを制限できる。
     * @param view 設定する場所
     * @param maxHeight 設定する最大高さ
     */
    @JvmStatic
    fun setLayoutMaxHeight(view: ConstraintLayout, maxHeight: Float) {
        // Truncated to Int pixels.
        view.maxHeight = maxHeight.toInt()
    }

    /**
     * ConstraintLayoutの場合にのみ、最大幅を制限できる。
     * @param view 設定する場所
     * @param maxWidth 設定する最大幅
     */
    @JvmStatic
    fun setLayoutMaxWidth(view: ConstraintLayout, maxWidth: Float) {
        // Truncated to Int pixels.
        view.maxWidth = maxWidth.toInt()
    }

    /**
     * Layoutの幅を設定する。
     * @param view 設定する場所
     * @param width 設定する幅
     */
    @JvmStatic
    fun setLayoutWidth(view: View, width: Float) {
        val params = view.layoutParams
        // Same truncation as setLayoutHeight, e.g. -2.0f becomes WRAP_CONTENT.
        params.width = width.toInt()
        view.layoutParams = params
    }

    /**
     * QRコードの画像を設定する。
     * @param view 設定する場所
     * @param image 設定する画像
     */
    @JvmStatic
    fun setQRCodeImage(view: ImageView, image: String?) {
        // Non-empty strings are decoded as Base64 image data. Null or empty shows the transparent
        // color.
        if (!image.isNullOrEmpty()) {
            val decodeString = Base64.decode(image, Base64.DEFAULT)
            val imgBitmap = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
            view.setImageBitmap(imgBitmap)
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(view.context, R.color.transparent_white_tix))
        }
    }

    /**
     * ゲートパスの各種状態に応じた画像を設定する。
     * @param view 設定する場所
     * @param status ゲートパスの状態
     */
    @JvmStatic
    fun setStatusImage(view: ImageView, status: Int) {
        // Status 0 is used, 1 selected and 2 unselected. Any other value returns without touching
        // the view, so it keeps its previous image.
        val value = when (status) {
            0 -> R.drawable.gatepass_used
            1 -> R.drawable.gatepass_selected
            2 -> R.drawable.gatepass_unselect
            else -> return
        }
        view.setImageDrawable(ContextCompat.getDrawable(view.context, value))
    }

    /**
     * Viewの高さを設定する。
     * @param view 設定する場所
     * @param height 設定する高さ(px単位)
     */
    @JvmStatic
    fun setThumbnailHeight(view: View, height: Int) {
        val params = view.layoutParams
        // Already in pixels, so no conversion is done.
        params.height = height
        view.layoutParams = params
    }

    /**
     * チケットの画像を設定する。
     * @param view 設定する場所
     * @param ticketImg 設定する画像
     * @param backColor 透過部分の色
     */
    @JvmStatic
    fun setTicketImage(view: ImageView, ticketImg: String?, backColor: Int?) {
        // The same drawable is the fallback image, the error background and the backdrop passed to
        // CropTransformation.
        val defaultRes = R.drawable.top_radius_10_black
        if (ticketImg.isNullOrEmpty()) {
            // Cancel so a pending load cannot replace the default image.
            Picasso.get().cancelRequest(view)
            view.setImageDrawable(ContextCompat.getDrawable(view.context, defaultRes))
            return
        }
        // 一度読み込んでbitmapを取得する
        Picasso.get().load(ticketImg).into(view,
                object : Callback.EmptyCallback() {
                    override fun onSuccess() {
                        // bitmap取得
                        val bitmap = (view.drawable as BitmapDrawable).bitmap
                        Picasso.get().load(ticketImg).noFade().into(view,
                                object : Callback.EmptyCallback() {
                                    override fun onError(e: Exception?) {
                                        super.onError(e)
                                        // Errors set the background, not the image, so the view's
                                        // current image content stays as it is.
                                        view.background =  ContextCompat.getDrawable(view.context, defaultRes)
                                    }
                                    override fun onSuccess() {
                                        // 背景をつける
                                        val modifiedBitmap = CropTransformation().transform(
                                                bitmap, defaultRes,
                                                CropTransformation.Companion.ScaleType.FIT_CENTER,
                                                view.width, view.height, view.context, backColor)
                                        view.setImageBitmap(modifiedBitmap)
                                    }
                                })
                    }
                    // Failure of the first load also falls back to the default background.
                    override fun onError(e: Exception?) {
                        super.onError(e)
                        view.background =  ContextCompat.getDrawable(view.context, defaultRes)
                    }
                })
    }

    /**
     * チケットリストの幅を設定する。
     * @param view 設定する場所
     * @param width 設定する幅(px単位)
     */
    @JvmStatic
    fun setTicketListWidth(view: View, width: Int) {
        val params = view.layoutParams
        // Pixel width, applied unchanged.
        params.width = width
        view.layoutParams = params
    }

    /**
     * 使用目的ごとにチケットの種類を設定する
     * @param view 設定する場所
     * @param ticketType　チケットの種類
     */
    @JvmStatic
    fun setTicketTypeIcon(view: ImageView, ticketType: Int) {
        // Branches are compared in order against TicketType values, and an unknown type gives
        // null, which clears the icon.
        val ticketTypeImage = when (ticketType) {
            TicketType.STAMP.value -> {
                ContextCompat.getDrawable(view.context, R.drawable.stamp_ticket)
            }
            TicketType.SMART.value -> {
                ContextCompat.getDrawable(view.context, R.drawable.smart_ticket)
            }
            TicketType.QR.value -> {
                ContextCompat.getDrawable(view.context, R.drawable.qr_ticket)
            }
            else -> {
                null
            }
        }
        view.setImageDrawable(ticketTypeImage)
    }

    /**
     * ワクチン接種の状態に応じた画像を設定する
     * @param view 設定する場所
     * @param vaccineStatus　現在のワクチン接種の状態
     */
    @JvmStatic
    fun setVaccineImage(view: ImageButton, vaccineStatus: Int) {
        // Status 0 is gray, 1 yellow and 2 green. Any other value shows the transparent color.
        val circleVaccineImage = when (vaccineStatus) {
            0 -> {
                ContextCompat.getDrawable(view.context,R.drawable.vaccine_gray)
            }
            1 -> {
                ContextCompat.getDrawable(view.context, R.drawable.vaccine_yellow)
            }
            2 -> {
                ContextCompat.getDrawable(view.context, R.drawable.vaccine_green)
            }
            else -> {
                ContextCompat.getDrawable(view.context, R.color.transparent_white_tix)
            }
        }
        view.setImageDrawable(circleVaccineImage)
    }

    /**
     * Same status mapping as setVaccineImage, using the "_enter" drawables.
     */
    @JvmStatic
    fun setVaccineImageEnter(view: ImageButton, vaccineStatus: Int) {
        val circleVaccineImage = when (vaccineStatus) {
            0 -> {
                ContextCompat.getDrawable(view.context,R.drawable.vaccine_gray_enter)
            }
            1 -> {
                ContextCompat.getDrawable(view.context, R.drawable.vaccine_yellow_enter)
            }
            2 -> {
                ContextCompat.getDrawable(view.context, R.drawable.vaccine_green_enter)
            }
            else -> {
                ContextCompat.getDrawable(view.context, R.color.transparent_white_tix)
            }
        }
        view.setImageDrawable(circleVaccineImage)
    }
}
