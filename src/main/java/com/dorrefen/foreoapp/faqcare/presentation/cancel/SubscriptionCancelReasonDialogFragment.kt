/*
 * Shows a full-screen bottom-sheet dialog that fetches subscription cancellation options from a
 * view model, lets the user toggle any number of them and type a free-text reason, and passes the
 * result to the constructor callback. onViewCreated builds the views, attaches LiveData observers,
 * then starts the fetch. Each delivered list resets the selection, refills the adapter and slides
 * the sheet up from below. selectedIdList is shared by the adapter's click toggle, the continue
 * button's enabled state and the request built on submit. The keyboard height is applied as bottom
 * padding on the recycler view.
 */
package com.dorrefen.foreoapp.faqcare.presentation.cancel

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.faqcare.SubscriptionCanceledOption
import com.dorrefen.common.model.faqcare.SubscriptionCanceledReasonRequest
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.KeyboardUtils
import com.dorrefen.foreoapp.shop.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.closeKeyboard
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars

class SubscriptionCancelReasonDialogFragment @JvmOverloads constructor(
    private val subscriptionId: String? = null,
    private val skuSn: String? = null,
    private val productId: String? = null,
    private val themeStyle: ThemeStyle? = null,
    private val onSubmit: ((request: SubscriptionCanceledReasonRequest) -> Unit)? = null
) : BaseDialogFragment() {

    private var viewModel: SubscriptionCancelReasonViewModel? = null
    private var reasonAdapter: BaseQuickAdapter<SubscriptionCanceledOption, BaseViewHolder>? = null
    /**
     * Holds the tapped option ids in click order. The toggle in the adapter setter keeps each id
     * at most once.
     */
    private val selectedIdList = arrayListOf<String>()
    /**
     * The inflated footer view, which holds the free-text field. It is read on submit and set once
     * in setupRecyclerView.
     */
    private var reasonEditTextLayout: View? = null

    override fun initLayoutResId() = R.layout.dialog_subscription_cance_reason

    /**
     * A null style uses the shared default. FAQ and LELO share one style, and every other value
     * uses the global style.
     */
    override fun getTheme() = when (themeStyle) {
        null -> AppResourceConfig.appResourceBottomSheetDialogStyle
        ThemeStyle.FAQ, ThemeStyle.LELO -> com.dorrefen.foreoasianapp.appresourcelib.R.style.Theme_AppResource_Faq_BottomSheetDialog
        else -> com.dorrefen.foreoasianapp.appresourcelib.R.style.Theme_AppResource_Global_BottomSheetDialog
    }

    override fun getThemeStyle() = themeStyle

    /**
     * Runs on each start. It stretches the window to full screen with a transparent background so
     * the layout's own touch_outside area and sheet form the visible dialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            StatusBarUtils.setTextDark(window, true) // 亮色状态栏
            window.immersive(0, null)
            window.systemBars().light(!isDarkTheme())
            // 键盘上推
            val paddingBottom = requireView().findViewById<RecyclerView>(R.id.reason_recycler_view).paddingBottom
            KeyboardUtils.registerSoftInputChangedListener(context, window) {
                requireView().findViewById<RecyclerView>(R.id.reason_recycler_view).setPadding(
                    requireView().findViewById<RecyclerView>(R.id.reason_recycler_view).paddingLeft,
                    requireView().findViewById<RecyclerView>(R.id.reason_recycler_view).paddingTop,
                    requireView().findViewById<RecyclerView>(R.id.reason_recycler_view).paddingRight,
                    if (it == 0) paddingBottom else it
                )
            }
        }
        // With this false, back presses and touches outside the dialog window do not dismiss it.
        // Only the close image, the touch_outside view, the continue button or a true submit
        // result close it.
        isCancelable = false
    }

    /**
     * Does nothing when the manager is null or already destroyed.
     */
    fun showDialog(manager: FragmentManager?, tag: String = "CanceSubscriptionReasonDialogFragment") {
        if (manager != null && (!manager.isDestroyed)) show(manager, tag)
    }

    /**
     * dismissAllowingStateLoss avoids the exception from dismissing after state is saved. The
     * isShowing check skips repeat dismissals.
     */
    private fun dismissDialog() {
        dialog?.let {
            if (it.isShowing) dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ids and callback live only in the constructor, so a recreated instance closes
        // itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Scoped to this fragment, so the view model lives as long as this dialog does.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SubscriptionCancelReasonViewModel::class.java)
        setupViews()
        setupObserves()
        viewModel?.getSubscriptionCanceledOptionList()
    }

    private fun setupObserves() {
        viewModel?.apply {
            loadingViewEvent.observe(viewLifecycleOwner) {
                if (it) this@SubscriptionCancelReasonDialogFragment.showFullScreenLoading() else this@SubscriptionCancelReasonDialogFragment.hideFullScreenLoading()
            }

            // Null entries are dropped before the list reaches the adapter.
            subscriptionCanceledOptionList.observe(viewLifecycleOwner) { renderListView(it?.filterNotNull()) }

            // Only true closes the dialog; false leaves it open.
            submitSubscriptionCanceledReasonResult.observe(viewLifecycleOwner) {
                if (it) dismissDialog()
            }
        }
    }

    private fun renderListView(options: List<SubscriptionCanceledOption>?) {
        // Cleared because ids from an earlier list may not exist in the new one.
        selectedIdList.clear()
        reasonAdapter?.setList(options)
        // Each delivered list registers a fresh one-shot layout listener, so the slide-in
        // animation replays.
        renderBottomSheetLayout()
    }

    private fun setupViews() {
        setupRecyclerView()

        requireView().findViewById<AppCompatButton>(R.id.continue_button_view).setOnClickListener {
            activity?.closeKeyboard()
            // Copied so that later toggles cannot change the request.
            val selectedIds = selectedIdList.toList()
            val request = SubscriptionCanceledReasonRequest(
                subscriptionId = subscriptionId,
                skuSn = skuSn,
                productId = productId,
                optionIdList = selectedIds,
                desc = reasonEditTextLayout?.findViewById<AppCompatEditText>(R.id.reason_edittext)?.text.toString()
            )
            // Dismisses before invoking the callback. The request is already built from state read
            // above.
            dismissDialog()
            onSubmit?.invoke(request)
        }

        requireView().findViewById<AppCompatImageView>(R.id.close_image_view).setSafeOnClickListener { dismissDialog() }

        // 点击空白处的view，关闭dialog
        requireView().findViewById<View>(R.id.touch_outside).setSafeOnClickListener { dismissDialog() }
    }

    private fun renderBottomSheetLayout() {
        requireView().findViewById<ConstraintLayout>(R.id.coordinator)?.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Early layout passes can report zero sizes. The listener is removed on the
                    // first pass with real sizes, so each call animates once.
                    if (this@apply.measuredWidth > 0 && this@apply.measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // The start offset is the coordinator height minus the touch_outside
                        // height, animated to 0. For example, 2000 − 800 starts the sheet 1200 px
                        // down and slides it up over 300 ms.
                        ValueAnimator.ofInt(this@apply.measuredHeight - requireView().findViewById<View>(R.id.touch_outside).measuredHeight, 0).also {
                            it.duration = 300
                            // Uses view?. so an animation still running after the view is
                            // destroyed does nothing.
                            it.addUpdateListener { view?.findViewById<ConstraintLayout>(R.id.design_bottom_sheet)?.translationY = (it.animatedValue as Int).toFloat() }
                            it.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                    // The sheet is made visible only when sliding begins, so it
                                    // never appears at its final position first.
                                    view?.findViewById<ConstraintLayout>(R.id.design_bottom_sheet)?.visibility = View.VISIBLE
                                }

                                override fun onAnimationEnd(animation: Animator) {}

                                override fun onAnimationCancel(animation: Animator) {}

                                override fun onAnimationRepeat(animation: Animator) {}
                            })
                        }.start()
                    }
                }
            })
        }
    }

    private fun setupRecyclerView() {
        // Creates the adapter once, so its header, footer and listeners are not added again.
        if (reasonAdapter == null) {
            reasonAdapter = object :
                BaseQuickAdapter<SubscriptionCanceledOption, BaseViewHolder>(R.layout.adapter_subscription_cance_reason) {

                override fun convert(holder: BaseViewHolder, item: SubscriptionCanceledOption) {
                    holder.itemView.findViewById<TextView>(R.id.reason_textview).text = FaqCareConfig.getTextByKey(item.optionTitle)
                    // The selected state drives the row styling. A null id is looked up as "".
                    holder.itemView.findViewById<TextView>(R.id.reason_textview).isSelected = selectedIdList.indexOf(item.id ?: "") != -1
                    holder.itemView.setSafeOnClickListener {
                        // Assigning through the setter toggles the id. Items with null ids all map
                        // to "" and toggle together.
                        selectedId = item.id ?: ""
                        onItemClickListener?.invoke()
                    }
                }

                // The setter toggles membership rather than storing a single choice. Assigning the
                // same id twice adds it and then removes it.
                var selectedId: String = ""
                    set(value) {
                        field = value
                        if (selectedIdList.indexOf(value) == -1) {
                            selectedIdList.add(value)
                        } else {
                            selectedIdList.remove(value)
                        }
                        // Rebinds every row because convert reads each row's selected state from
                        // selectedIdList.
                        notifyDataSetChanged()
                    }

                private var onItemClickListener: (() -> Unit)? = null

                fun setOnItemClickListener(listener: () -> Unit) {
                    onItemClickListener = listener
                }
            }.apply {
                setOnItemClickListener {
                    // Updates the continue button only after a click. It is enabled while at least
                    // one id is selected.
                    requireView().findViewById<AppCompatButton>(R.id.continue_button_view).isEnabled = (selectedIdList.isNotEmpty())
                }

                // Inflated without a parent, using the recycler view's context for theming.
                val headerView =
                    View.inflate(requireView().findViewById<RecyclerView>(R.id.reason_recycler_view).context, R.layout.adapter_subscription_cancel_reason_header, null)
                setHeaderView(headerView)

                val footerView =
                    View.inflate(requireView().findViewById<RecyclerView>(R.id.reason_recycler_view).context, R.layout.adapter_subscription_cancel_reason_footer, null)
                setFooterView(footerView)
                // 输入框超过3行时由输入框自己处理滑动
                footerView.findViewById<AppCompatEditText>(R.id.reason_edittext).setOnTouchListener { v, event ->
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            // With more than 3 lines, the recycler view is told not to intercept,
                            // so drags scroll the text field. Otherwise the list scrolls.
                            v.parent.requestDisallowInterceptTouchEvent(footerView.findViewById<AppCompatEditText>(R.id.reason_edittext).lineCount > 3)
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            // Releases the block when the gesture ends, so later gestures can
                            // scroll the list again.
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    // Returning false lets the text field still handle the event normally, for
                    // focus, cursor placement and scrolling.
                    false
                }
                // Kept so the continue button can read the typed reason.
                reasonEditTextLayout = footerView
            }
        }
        // Runs on every call, attaching the single adapter to the vertical list.
        requireView().findViewById<RecyclerView>(R.id.reason_recycler_view)?.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.adapter = reasonAdapter
        }
    }
}
