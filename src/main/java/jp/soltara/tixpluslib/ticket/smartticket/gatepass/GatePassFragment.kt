/*
 * Shows a gate pass for one order as a bottom sheet and lets the user stamp its tickets, either by
 * swiping a slider or by entering a passcode in a dialog, and also undo a stamp. The order number
 * and branch numbers come from the fragment arguments and go into the view model, whose
 * gatePassList feeds the list adapter. A two-finger touch reveals the slider row; a finished swipe
 * runs onSwipeEnded. The passcode button opens a Dialog whose positive result returns through a
 * fragment result listener to onPasscodeInput. The mMoving flag is shared between the touch
 * listener and the swipe callback, and each way of closing the sheet reports FRAGMENT_RESULT_STAMP
 * under TAG.
 */
package jp.soltara.tixpluslib.ticket.smartticket.gatepass

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.databinding.FragmentGatepassBinding
import jp.soltara.tixpluslib.ticket.BaseBottomSheet
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.EventObserver

class GatePassFragment : BaseBottomSheet() {

    private val gatePassViewModel: GatePassViewModel by viewModels()
    private lateinit var gatePassAdapter: GatePassAdapter
    private var mSliderAdapter: GatePassSliderAdapter? = null
    private var mRecycler: RecyclerView? = null
    private var mFinishLabel: TextView? = null
    lateinit var mStatusBarMargin: View
    /**
     * Filled from the "orderNo" argument in onCreateView before the view model is asked for the
     * header and main cells.
     */
    var orderNo = ""
    var branchNoList: List<Int> = ArrayList()
    /**
     * Set to 1 in onPause and read in onResume, so a login check runs only when returning from a
     * pause, not on first display.
     */
    var backgroundFlg = 0

    /**
     * Cancelling the sheet with back or an outside tap reports the same true stamp result as the
     * close button, so the caller hears about every close.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(TAG, bundleOf(FRAGMENT_RESULT_STAMP to true))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // When the argument is absent, Kotlin's toString on null gives the text "null", which is
        // then used as the order number.
        orderNo = arguments?.getString("orderNo").toString()
        // The "branchNoList" argument is required here; if it is missing, !! throws before any
        // view is built.
        branchNoList = arguments?.getIntegerArrayList("branchNoList")!!
        val binding = FragmentGatepassBinding.inflate(inflater, container, false)

        // The adapter must exist before the binding block below assigns it to the RecyclerView.
        gatePassAdapter = GatePassAdapter(viewLifecycleOwner, gatePassViewModel)

        binding.also {
            it.viewModel = gatePassViewModel
            it.lifecycleOwner = viewLifecycleOwner
            it.gatepassRecyclerView.layoutManager = LinearLayoutManager(context)
            it.gatepassRecyclerView.adapter = gatePassAdapter
            it.includeGatepassHeaderCell.setHeaderCell(gatePassViewModel.setHeaderCell(orderNo))
            it.includeGatepassHeaderCell.ovalLeft.startAnimation(
                AnimationUtils.loadAnimation(
                    context, R.anim.rotate_animation_tix
                )
            )
            it.includeGatepassHeaderCell.ovalRight.startAnimation(
                AnimationUtils.loadAnimation(
                    context, R.anim.rotate_animation_tix
                )
            )
            it.includeGatepassNavigationBar.setNavigationBar(gatePassViewModel.setItemDeviceSizeFlg())
            it.includeGatepassFooter.viewModel = gatePassViewModel
        }

        /** soltaraCustomInterface設定用処理↓ */
        gatePassViewModel.setMainCell(orderNo, branchNoList)
        val colorBk = util.setNavigationColor(null, "gatePass")
        val colorFont = util.setNavigationTextColor("gatePass")

        binding.includeGatepassNavigationBar.navigationMainLayout.setBackgroundColor(colorBk)
        binding.includeGatepassNavigationBar.headerTitle.setText(R.string.title_enter_ticket)
        binding.includeGatepassNavigationBar.headerTitle.setTextColor(colorFont)

        //ワクチン表示用
        val vaccineMainView =
            binding.root.findViewById<FrameLayout>(R.id.vaccine_view_frame)!!
        vaccineMainView.visibility = View.GONE

        binding.root.findViewById<ImageButton>(R.id.pass_code_button)!!.setOnClickListener {
            onConsumeButtonClick()
        }

        /**backgroundからの復帰判定用フラグ*/
        backgroundFlg = 0

        //Recycler対応
        mRecycler = binding.includeGatepassHeaderCell.gatepassView
        mRecycler!!.layoutManager = LinearLayoutManager(context)
        mSliderAdapter = context?.let { GatePassSliderAdapter(it) }
        mRecycler?.adapter = mSliderAdapter
        mRecycler?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            /*
             * 2本指タッチ時にSliderを表示する
             * タッチイベント自体は消費しないため、常時falseを返す
             */
            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                // タッチ中の指の本数
                val index = event.pointerCount
                // While a swipe is in progress, touches do not toggle the slider, so lifting a
                // finger mid-swipe does not remove the row being dragged.
                if (!mMoving) {
                    //SliderのUI処理-Recyclerの表示/非表示
                    //観点-Sliderの表示個数が0より多いかつ2本指移動か2本指以上タッチ時
                    if (gatePassViewModel.mSelectedCount.value!! > 0 && (index >= 2 || event.action == MotionEvent.ACTION_POINTER_DOWN)) {
                        mFinishLabel?.visibility = View.GONE
                        mSliderAdapter?.viewItems(true)
                        mSliderAdapter?.notifyItemInserted(0)
                        mSliderAdapter?.notifyDataSetChanged()
                    } else {
                        mSliderAdapter?.viewItems(false)
                        mSliderAdapter?.notifyItemRemoved(0)
                        mSliderAdapter?.notifyDataSetChanged()
                    }
                }
                // Returning false never claims the gesture, so the RecyclerView and the
                // ItemTouchHelper still receive every event.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        //Swipe移動用、使用時にSliderの変更を検知
        var ith = ItemTouchHelper(object :
            ItemTouchHelper.Callback() {
            override fun onMove(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
            ): Boolean {
                return true
            }

            //スワイプ方向は左右のみ許可
            override fun getMovementFlags(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Only swipe flags are given, with no drag flags, so a drag never starts and
                // onMove above has no effect.
                return makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
            }

            /**スワイプ時のUI系の処理をする*/
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Hides the label first, then onSwipeEnded fills in the used count and fades it in
                // and out; clearing mMoving at the end lets the touch listener toggle the slider
                // again.
                mFinishLabel = binding.includeGatepassHeaderCell.slideBgView
                mFinishLabel!!.visibility = View.INVISIBLE
                onSwipeEnded()
                mSliderAdapter?.notifyItemRemoved(viewHolder.adapterPosition)
                mSliderAdapter?.viewItems(false)
                mSliderAdapter?.notifyItemRemoved(0)
                mSliderAdapter?.notifyDataSetChanged()
                mMoving = false
            }

            /** スワイプ距離に応じて背景色を描画する */
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                val itemView = viewHolder.itemView
                var abs = dX
                val paint = Paint()

                // スワイプ位置が0に戻ったときの処理
                if (dX == 0f && mMoving) {
                    mSliderAdapter?.notifyItemRemoved(viewHolder.adapterPosition)
                    mSliderAdapter?.viewItems(false)
                    mSliderAdapter?.notifyItemRemoved(0)
                    mSliderAdapter?.notifyDataSetChanged()
                    mMoving = false
                } else if (dX != 0f) {
                    mMoving = true
                }

                //スワイプの距離
                abs = if (abs < 0) -1 * abs else abs
                //100ごとに背景色を切り替える
                //0-100: 0
                //100-200: 1
                //200-300: 2
                //300-400: 3
                //400-500: 4
                //500-600: 5
                //600-: スワイプ終了色
                val backgroundColorResId = when ((abs).toInt() / 100) {
                    0 -> R.color.gate_pass_swiping_0
                    1 -> R.color.gate_pass_swiping_1
                    2 -> R.color.gate_pass_swiping_2
                    3 -> R.color.gate_pass_swiping_3
                    4 -> R.color.gate_pass_swiping_4
                    5 -> R.color.gate_pass_swiping_5
                    else -> R.color.swipe_ended_tix
                }
                val backGroundColor = util.getColorByResources(backgroundColorResId)
                //背景色指定
                c.drawColor(backGroundColor)

                // Called after the background is drawn, so the default translation of the item
                // view is painted on top of the colour.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        })

        ith.attachToRecyclerView(mRecycler)
        // The finished label stays invisible until the first completed swipe makes onSwipeEnded
        // show it.
        mFinishLabel = binding.includeGatepassHeaderCell.slideBgView
        mFinishLabel!!.visibility = View.INVISIBLE
        /** soltaraCustomInterface設定用処理↑*/
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        /**閉じるボタンにリスナー設定*/
        util.setCloseButton(view, true).setOnClickListener {
            setFragmentResult(TAG, bundleOf(FRAGMENT_RESULT_STAMP to true))
            dismiss()
        }

        // Branches on the tag of the dialog whose positive button was pressed. CONSUMED and
        // CANCEL_CONSUMED come from onConsumeButtonClick, and the logout tag is compared with the
        // view model's logout value.
        setFragmentResultListener(GatePassFragment::class.java.name + "dialog_positive_button") { _, bundle ->
            val dialogTag = Dialog.getDialogTag(bundle)
            if (dialogTag == gatePassViewModel.logout) {
                val passThroughBundle = Dialog.getPassThroughBundle(bundle)
                // Reads err_code and transfer_url from the pass-through bundle; if that bundle is
                // null, both values given to these calls are null.
                gatePassViewModel.execLogout(passThroughBundle?.getInt("err_code"))
                util.openLoginWebView(
                    passThroughBundle?.getString("transfer_url")
                )
            }
            if (dialogTag == VACCINE_LOCK) {
                gatePassViewModel.changeDisplayForVaccineStatus()
                setFragmentResult(TAG, bundleOf(FRAGMENT_RESULT_STAMP to true))
                dismiss()
            }
            if (dialogTag == CONSUMED) {
                // The passcode typed into the dialog travels back in the result bundle under
                // "input_data".
                onPasscodeInput(bundle.getString("input_data"), true)
            }
            if (dialogTag == CANCEL_CONSUMED) {
                onPasscodeInput(bundle.getString("input_data"), false)
            }
        }
        // A negative button result is received and deliberately does nothing.
        setFragmentResultListener(
            GatePassFragment::class.java.name + "dialog_negative_button"
        ) { _, _ -> }

        /**adapterの設定*/
        gatePassViewModel.gatePassList.observe(viewLifecycleOwner) { list ->
            gatePassAdapter.submitList(list)
        }
        /** オブザーバー開始 */
        util.addLogoutObserver()

        /**Vaccine用のボタン Lock*/
        gatePassViewModel.onVaccineButton.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                1 -> {
                    util.showVaccineLockDialog()
                }

                else -> {}
            }
        })
        gatePassViewModel.onVaccineGreenButton.observe(viewLifecycleOwner, EventObserver {
            // Each event must carry at least two elements, passed to setCertificateView as its two
            // values.
            util.setCertificateView(view, it[0], it[1])
        })
    }

    /**バックグラウンドへの移行を記録する*/
    override fun onPause() {
        // Recorded before super.onPause so the flag is set however the pause continues.
        backgroundFlg = 1
        super.onPause()
    }

    override fun onResume() {
        if (backgroundFlg == 1) {
            // On return from a pause the login is rechecked, and an ApiLogoutError result raises
            // the logout dialog, whose positive button reaches the logout branch above.
            val result = gatePassViewModel.checkLogin()
            if (result is ApiLogoutError) {
                util.showLogoutDialog(result)
            }
            backgroundFlg = 0
        }
        super.onResume()
    }

    /**
     * Written by onChildDraw and onSwiped and read by the touch listener, so slider visibility
     * does not change while a row is being dragged.
     */
    private var mMoving = false

    //スワイプ完了時の処理
    fun onSwipeEnded() {
        val selectedCount = gatePassViewModel.mSelectedCount.value
        val usedLabel = resources.getString(R.string.gate_pass_used_count)
        // Example: with a selected count of 3, the label reads "3" followed by the used-count
        // string.
        mFinishLabel!!.text = "${selectedCount}$usedLabel"
        mFinishLabel!!.visibility = View.VISIBLE
        // フェードアウトアニメーション生成
        val anim = AnimationUtils.loadAnimation(context, R.anim.finish_label_fadeout_tix)

        // アニメーションを指定
        mSliderAdapter!!.notifyItemChanged(0)
        mFinishLabel!!.startAnimation(anim)

        // A completed swipe stamps without a passcode and passes false, whereas the passcode path
        // in manualConsumeTicket passes true.
        gatePassViewModel.onStamp(false)
    }

    //暗証番号の入力規定チェックを行う
    private fun onPasscodeInput(input: String?, flg: Boolean) {
        val tickets = gatePassViewModel.mTickets
        // flg true means the user is stamping, so the consume passcode is expected; false means
        // the cancel passcode is expected.
        val consumedAndStamp = if (flg)
            gatePassViewModel.getConsumedPasscode(tickets)
        else
            gatePassViewModel.getStampCancelPasscode(tickets)
        //パスコードが違う場合
        if (!input.equals(consumedAndStamp, false)) {
            util.showPassCodeErrorDialog()
        } else {
            manualConsumeTicket(flg)
        }
    }

    //消込または消込取消を実行する
    private fun manualConsumeTicket(flg: Boolean) {
        // Runs only after the passcode has matched.
        if (flg)
        //消込時
            gatePassViewModel.onStamp(true)
        else
            gatePassViewModel.onCancelStamp()
    }

    /**
     * Builds a stamp dialog when the tickets are not yet consumed and a cancel-stamp dialog when
     * they are; a null status opens nothing. The passcode is only used to decide whether the
     * dialog asks for one, and its match is checked later in onPasscodeInput.
     */
    private fun onConsumeButtonClick() {
        // 消込ステータスを取得
        val consumed = gatePassViewModel.consumedStatus() ?: return
        // パスコードを取得
        val passcode = if (consumed) {
            gatePassViewModel.getStampCancelPasscode(gatePassViewModel.mTickets)
        } else {
            gatePassViewModel.getConsumedPasscode(gatePassViewModel.mTickets)
        }
        // ダイアログに渡すタグを生成
        val tagName = if (consumed) {
            CANCEL_CONSUMED
        } else {
            CONSUMED
        }
        // ダイアログタイトルを生成
        val title = if (consumed) {
            resources.getString(R.string.dialog_title_unconsumption)
        } else {
            resources.getString(R.string.dialog_title_consumption)
        }
        // ダイアログのテキストを生成
        val message = resources.getString(R.string.dialog_message_consumption)
        val ok = resources.getString(R.string.dialog_button_ok_tix)
        val cancel = resources.getString(R.string.dialog_button_cancel_tix)
        // The Dialog is built with the class name, and tagName is given both as its text tag and
        // as its fragment tag, so the positive-button listener above can tell a stamp from a
        // cancel.
        Dialog(GatePassFragment::class.java.name).apply {
            setDialogText(tagName, title, message, ok, cancel, this@GatePassFragment.requireContext())
            setPassCodeNeedFlg(!TextUtils.isEmpty(passcode))
            show(this@GatePassFragment.parentFragmentManager, tagName)
        }
    }

    override val defaultViewModelCreationExtras: CreationExtras get() {
        // Empty extras mean the viewModels() factory gets none of the fragment's default extras,
        // such as its arguments or saved-state registry, so the order data reaches the view model
        // only through the calls in onCreateView.
        return CreationExtras.Empty
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addLogoutObserver in onViewCreated, so each created view registers the
        // observer once and removes it when the view is destroyed.
        util.removeLogoutObserver()
    }

    companion object {
        /**
         * Also used as the fragment result key; every result sent under it carries
         * FRAGMENT_RESULT_STAMP set to true.
         */
        const val TAG = "gate_pass"
        const val FRAGMENT_RESULT_STAMP = "isStamped"
        private const val CONSUMED = "consumed"
        private const val CANCEL_CONSUMED = "cancelConsumed"
        private const val VACCINE_LOCK = "vaccineLock"
    }
}
