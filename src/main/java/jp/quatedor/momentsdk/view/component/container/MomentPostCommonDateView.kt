/*
 * Shows a post's body text, posting account, reservation switch and date input, filled by setData
 * and read back through the getters. setData records a baseline that hasChanges compares against.
 * It also caches the writer list that getWriterId searches by the displayed name. The calendar
 * icon and the date row open a picker whose choice goes into inputText and is then checked by
 * updateDateErrorState. The height helpers read measured sizes, so before layout they see zero
 * heights.
 */
package jp.quatedor.momentsdk.view.component.container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.binding.AccountAndDateBinding
import app.model.PostData
import app.model.PostWriter
import jp.quatedor.momentsdk.R
import app.moment.page.DateSwitchListener
import app.moment.page.DateTimePickerDialog
import app.moment.page.MomentDateClickListener
import app.moment.page.ParentTouchListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MomentPostCommonDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, DEFAULT_FLAG) {

    @JvmField val binding: AccountAndDateBinding
    /**
     * Replaced wholesale by setWriterList; getWriterId maps the spinner label back to an id
     * through it.
     */
    @JvmField val writers = mutableListOf<PostWriter>()
    /**
     * Minute precision and lenient by default; it formats the initial and fallback dates and
     * parses inputText, ignoring trailing text such as seconds.
     */
    @JvmField val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
    /**
     * savedText, reservationSelected and savedDate are the baseline set by setData and compared by
     * hasChanges.
     */
    private var savedText: String = ""
    private var reservationSelected: Boolean = false
    private var savedDate: String = ""
    private val headerOffset = 51

    init {
        val view = LayoutInflater
            .from(context).inflate(
                R.layout.moment_post_account_and_date, this, false
            ).also(::addView)
        binding = AccountAndDateBinding.bind(view)

        // カレンダーアイコンのOnClickListenerを追加
        binding.calendarIcon.setOnClickListener {
            // The Boolean returned by updateDateErrorState is ignored here; only its error styling
            // matters.
            showDateTimePicker {
                // 日付が変更された際の処理
                updateDateErrorState(this)
            }
        }

        binding.dateTimeSelectLayout.setOnClickListener {
            // 日付選択レイアウトのOnClickListenerを追加
            showDateTimePicker {
                // 日付が変更された際の処理
                updateDateErrorState(this)
            }
        }

        binding.reservationSelectSwitch.setOnCheckedChangeListener(DateSwitchListener(this))

        binding.accountSelectSpinner.apply {
            baseSpinnerLayout.setOnClickListener(MomentDateClickListener(this@MomentPostCommonDateView, 1))
        }

        binding.inputText.setOnTouchListener(ParentTouchListener.DISALLOW_TOUCH_LISTENER)

        // Until setData replaces it, dateTimeText shows the current date and time.
        binding.dateTimeText.text = dateFormat.format(Date())

    }

    /**
     * Returns true and applies the error styling when inputText is before now or unparseable; e.g.
     * "abc" lands in the catch, while "2030/05/01 12:30:45" parses as 12:30.
     */
    fun updateDateErrorState(view: MomentPostCommonDateView): Boolean {
        val calendar = Calendar.getInstance()
        val inputDateStr = binding.inputText.text.toString()

        return try {
            val inputDate = dateFormat.parse(inputDateStr)
            if (inputDate.before(calendar.time)) {
                binding.errorMessageText.visibility = View.VISIBLE
                binding.dateTimeBaseLayout.setBackgroundResource(R.drawable.date_select_outer_frame_error)
                binding.inputText.setTextColor(context.getColor(R.color.postDateTimeErrorTextColor))
                true
            } else {
                binding.errorMessageText.visibility = View.GONE
                binding.dateTimeBaseLayout.setBackgroundResource(R.drawable.date_select_outer_frame)
                binding.inputText.setTextColor(context.getColor(R.color.postDateTimeTextColor))
                false
            }
        } catch (e: Exception) {
            binding.errorMessageText.visibility = View.VISIBLE
            binding.dateTimeBaseLayout.setBackgroundResource(R.drawable.date_select_outer_frame_error)
            binding.inputText.setTextColor(context.getColor(R.color.postDateTimeErrorTextColor))
            true
        }
    }

    // WriterList をファイル内にキャッシュ用に保持
    private fun setWriterList(list: List<PostWriter>) {
        writers.clear()
        writers.addAll(list)
        binding.accountSelectSpinner.baseSpinnerLayout.isEnabled = true

        // One writer hides the dropdown icon; zero or several writers show it, and an empty list
        // leaves a blank label. The spinner is enabled either way.
        if (writers.size == 1) {
            binding.accountSelectSpinner.dropdownIcon.visibility = View.GONE
            binding.accountSelectSpinner.selectedItemText.text = writers[0].name
        } else {
            binding.accountSelectSpinner.dropdownIcon.visibility = View.VISIBLE
            binding.accountSelectSpinner.selectedItemText.text = writers.getOrNull(0)?.name ?: ""
        }
    }

    fun setData(data: PostData?) {
        var setDataFlg = false
        data?.censorshipData?.also {
            (it.body ?: "").trim().also { body ->
                setText(body)
                savedText = body
            }
            // Turns dashes into slashes, e.g. "2030-05-01 12:30:00" becomes "2030/05/01 12:30:00".
            // An unparseable string is kept as received, and a null time falls back to now without
            // seconds.
            val startTime = it.startTime?.let { time ->
                try {
                    // 受信した日時を表示用のフォーマットに変換
                    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val outputDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
                    outputDateFormat.format(inputDateFormat.parse(time))
                } catch (e: Exception) {
                    time
                }
            } ?: run { dateFormat.format(Date()) }

            setSelectedDate(startTime)
            // Strict parsing with seconds means the seconds-less fallback and unconverted raw
            // strings throw, so they count as not in the future and the switch starts off.
            val checkDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).apply {
                isLenient = false
            }

            val isStartTimeFuture = try {
                val parsedDate = checkDateFormat.parse(startTime) // パースを試みる
                val currentDate = Date() // 現在の日時を取得
                parsedDate?.after(currentDate) == true // 未来なら true
            } catch (e: Exception) {
                false // パースに失敗した場合も false にする
            }
            reservationSelected = isStartTimeFuture
            setReservationEnabled(isStartTimeFuture)
        } ?: run {
            // Without censorshipData, the text is cleared and the date reset to now, but savedText
            // and reservationSelected keep their earlier values.
            setText("")
            setSelectedDate(dateFormat.format(Date()))
            setReservationEnabled(false)
        }

        data?.dateData?.also {
            it.writers.also { writers ->
                // setWriterList sets the label to the first writer's name; the choice below comes
                // after it, so the matched name stays.
                setWriterList(writers)
                // The label is chosen in this order: the writer whose id equals writerId, else the
                // first writer, else "未設定".
                val writerName = data.censorshipData?.writerId?.let { writerId ->
                    writers.firstOrNull { writer -> writer.id == writerId }
                }?.name
                binding.accountSelectSpinner.selectedItemText.text = writerName
                    ?: writers.firstOrNull()?.name ?: "未設定"
                setDataFlg = true
            }
        }

        // Reached only when dateData is null; an empty writers list inside dateData still sets the
        // flag.
        if (!setDataFlg) {
            setWriterList(emptyList())
            binding.accountSelectSpinner.selectedItemText.text = "未設定"
        }

        // 投稿者名が設定されていればspinnerの表示に反映させる
        if (data?.censorshipData?.writerName?.isNotEmpty() == true) {
            // Runs last, so it overrides the matched name even when that name isn't in writers, in
            // which case getWriterId returns an empty string.
            binding.accountSelectSpinner.selectedItemText.text = data.censorshipData.writerName
        }
    }

    private fun setReservationEnabled(enabled: Boolean) {
        binding.reservationSelectSwitch.isChecked = enabled
        binding.reservationLayout.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    private fun setSelectedDate(newDate: String?) {
        binding.inputText.setText(newDate ?: dateFormat.format(Date())) // 新しい日付を設定
        savedDate = binding.inputText.text.toString()
    }

    private fun setText(newText: String?) {
        binding.dateTimeText.setText(newText ?: "")
    }

    fun showDateTimePicker(onDateSelected: () -> Unit) {
        val inputDateStr = binding.inputText.text.toString()
        val calendar = Calendar.getInstance()

        // 入力された文字列が有効な場合のみ、その日付をセット
        if (!inputDateStr.isBlank()) {
            // A blank or unparseable value leaves the picker starting at now; parse errors are
            // swallowed.
            try {
                val inputDate = dateFormat.parse(inputDateStr)
                calendar.time = inputDate
            } catch (e: Exception) {
            }
        }

        // If the context isn't a FragmentActivity, no dialog is shown and onDateSelected never
        // runs.
        val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager
        fragmentManager?.let { fm ->
            val dialog = DateTimePickerDialog({ year, month, day, hour, minute ->
                // 選択された日付と時間を表示フォーマットに変換
                val selectedDateTime = String.format("%04d/%02d/%02d %02d:%02d", year, month, day, hour, minute)
                // The pick is written without seconds, e.g. 2030, 5, 1, 9, 5 gives "2030/05/01
                // 09:05", with the month used as passed.
                binding.inputText.setText(selectedDateTime) // EditTextに反映
                onDateSelected()
            }, calendar)
            dialog.show(fm, "DateTimePicker")
        }
    }

    val reservationSelect: Boolean get() = binding.reservationSelectSwitch.isChecked

    fun getFutureDate(): Date {
        val oneDayInMillis = (24 * 60 * 60 * 1000).toLong()
        val futureTimeInMillis = System.currentTimeMillis() + oneDayInMillis
        return Date(futureTimeInMillis)
    }

    fun getSelectedDate(): String = binding.inputText.text.toString()

    fun getWriterId(): String {
        val writerName = binding.accountSelectSpinner.selectedItemText.text.toString()
        // The first writer whose name matches the label wins. With no match, including "未設定" when
        // no writer has that name, it returns an empty string.
        return writers.find { it.name == writerName }?.id?.let { it } ?: ""
    }

    /**
     * Checks body text, switch state and date text against the setData baseline, stopping at the
     * first difference.
     */
    fun hasChanges(): Boolean {
        if (savedText != getText()) {
            return true
        }
        if (reservationSelected != binding.reservationSelectSwitch.isChecked) {
            return true
        }
        return savedDate != binding.inputText.text.toString()
    }

    fun getText(): String {
        return binding.dateTimeText.text.toString()
    }

    fun getTotalLayoutHeight(): Int {
        // The reservation height is counted only while the switch is on, whatever the layout's
        // visibility.
        return binding.accountSelectLayout.height +
                binding.dateTimeSelectLayout.height +
                if (binding.reservationSelectSwitch.isChecked) binding.reservationLayout.height else 0
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    fun getVisibleHeightExcludingInputText(): Int {
        val parentHeight = this.height
        val editTextHeight = binding.inputTextLayout.height
        val reservationLayoutHeight = if (binding.reservationLayout.visibility == View.VISIBLE) {
            val layoutParams = binding.reservationLayout.layoutParams as? ViewGroup.MarginLayoutParams
            val topMargin = layoutParams?.topMargin ?: 0
            val bottomMargin = layoutParams?.bottomMargin ?: 0
            binding.reservationLayout.height + topMargin + bottomMargin
        } else {
            0
        }
        // E.g. height 900, inputTextLayout 120 and a visible reservation layout of 200 with
        // margins of 8 each give 900 − 51 − 120 − 216 = 513; before layout, the result is −51.
        return parentHeight - headerOffset - editTextHeight - reservationLayoutHeight
    }

    // Called after the post screen's bottom spacer changes height: the text area takes the
    // height left over beside the date part.
    fun updateDimensions() {
        binding.dateTimeText.minHeight = getVisibleHeightExcludingInputText()
    }
}
