/*
 * Shows treatment reminders in a paged list, styled light or dark by device type, and opens the
 * calendar and edit screens from it. Rows come from the shared ReminderUtils.reminderListData
 * LiveData, which is observed for the view's lifetime. Each update hides the loading overlay,
 * fills the adapter, and switches between the list and the empty placeholder. onViewCreated sets
 * the ViewModel's deviceType before init runs. init builds the UI, registers observers, then picks
 * a fetch mode from a one-shot action stored in the back-stack entry's arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.DorrefenLogoFooterLoadingView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getDrawable
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import com.scwang.smart.refresh.layout.util.SmartUtil
import kotlinx.android.synthetic.main.fragment_reminder_list.*

class ReminderListFragment : BaseFragment() {

    private val args: ReminderListFragmentArgs by navArgs()
    // 0 selects the white theme in initThemeStyle; any other value selects the black one.
    private val deviceType: Int by lazy {
        args.deviceType
    }
    // When true, back navigation pops to a completed-treatment screen instead of finishing the
    // activity; it is also forwarded to every screen opened from here.
    private val fromTreatmentCompleted: Boolean by lazy {
        args.fromTreatmentCompleted
    }
    // Forwarded unchanged to the calendar and edit screens; its device decides which fragment
    // onBackPressed pops back to.
    private val completedTreatment: CompletedTreatmentNavArgs?  by lazy {
        args.completedTreatment
    }

    // Assigned in onViewCreated; every use goes through ?., so calls made before that do nothing.
    private var mViewModel: ReminderViewModel? = null
    // The same instance as the RecyclerView's adapter, kept so the observers can push lists and
    // redraw rows.
    private var mAdapter: ReminderListAdapter? = null

    override fun initLayoutResId(): Int {
        return R.layout.fragment_reminder_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        mViewModel =
            ViewModelProvider(this, viewModelFactory)[ReminderViewModel::class.java]
        // Set before init, so the first refreshData call already has the device type.
        mViewModel?.deviceType = deviceType
        init()
    }

    private fun init() {
        // initUi must run first: it creates mAdapter, and setList on a still-null adapter would
        // silently drop the first list.
        initUi()
        setObserver()
        getData()
    }

    private fun getData() {
        // "ACTION_EDIT" refetches the list, "ACTION_BACK" reuses the cached list, and a missing or
        // unknown value does a full fetch.
        val action = findNavController().currentBackStackEntry?.arguments?.getString("EXTRA_KEY_ACTION")
        when (action) {
            "ACTION_EDIT" -> {
                showFullScreenLoadingBelowActionBar()
                mViewModel?.refreshData() // 点到编辑才重新拉取列表数据
            }
            "ACTION_BACK" -> {
                // No overlay is shown here; a null cache becomes an empty list, which shows the
                // no-data placeholder.
                refreshListView(ReminderUtils.reminderListData.value ?: emptyList()) // 点到编辑页返回列表不拉取数据
            }
            else -> {
                showFullScreenLoadingBelowActionBar()
                mViewModel?.refreshData() // 初始化设置重新拉取列表数据
            }
        }
        // Cleared so a later getData on this entry falls to the default fetch instead of repeating
        // the same action.
        findNavController().currentBackStackEntry?.arguments?.clear()
    }

    private fun showFullScreenLoadingBelowActionBar() {
        // The 56dp offset keeps the overlay below the action bar.
        showFullScreenLoadingBelowActionBar(SmartUtil.dp2px(56F))
    }

    private fun setObserver() {
        ReminderUtils.reminderListData.observe(viewLifecycleOwner) {
            // A null value is treated as an empty list.
            refreshListView(it ?: emptyList())
        }
        mViewModel?.errorMsg?.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            // finishLoadMore(false) marks the page load as failed, so the footer leaves its
            // loading state.
            refresh_layout?.finishLoadMore(false)
            toast(it)
        }

        mViewModel?.openOrCloseReminderResultLiveData?.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            // A null result only hides the overlay; a non-null one redraws every row so the
            // switches reflect the new state.
            if (it != null) {
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    // Shared by fetched and cached data, so both paths end the same way.
    private fun refreshListView(it: List<ReminderDetailBean>) {
        hideFullScreenLoading()
        mAdapter?.setList(it)
        refreshReminderListLayout(it)
    }

    private fun refreshReminderListLayout(reminderDetailBeans: List<ReminderDetailBean>) {
        refresh_layout?.apply {
            // With more data the footer just finishes and load-more stays on. Otherwise the
            // no-more-data footer shows and load-more is switched off.
            if (mViewModel?.hasMoreData == true) {
                finishLoadMore()
            } else {
                finishLoadMoreWithNoMoreData()
            }
            setEnableLoadMore(mViewModel?.hasMoreData == true)
            finishRefresh()
        }

        // For example, when onBackPressed posts an empty list, the whole refresh layout hides and
        // the placeholder shows.
        if (reminderDetailBeans.isEmpty()) {
            cl_no_data?.setVisible(true)
            refresh_layout?.setVisible(false)
        } else {
            cl_no_data?.setVisible(false)
            refresh_layout?.setVisible(true)
        }
    }

    // Pull-to-refresh is off and only pull-up paging is possible. setNoMoreData(false) resets the
    // footer until refreshReminderListLayout decides from hasMoreData.
    private fun setEnableLoadMore() {
        refresh_layout?.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setNoMoreData(false)
            setRefreshFooter(DorrefenLogoFooterLoadingView(requireContext(), null))
            setOnLoadMoreListener {
                mViewModel?.loadMore() // 点击上拉加载更多
            }
        }
    }

    private fun initUi() {
        initThemeStyle()

        toolbar.setClickListenersLeft {
            onBackPressed()
        }
        // Opens the calendar with the same three arguments this screen received.
        toolbar.setClickListenersRight {
            navigate(
                R.id.action_reminderListFragment_to_reminderCalendarFragment, bundleOf(
                    "from_treatment_completed" to fromTreatmentCompleted,
                    "device_type" to deviceType,
                    "completed_treatment" to completedTreatment
                )
            )
        }


        // Opens the edit screen in add mode, without a reminder bean.
        cl_add_remind.setSafeOnClickListener {
            navigate(
                R.id.action_reminderListFragment_to_reminderEditFragment, bundleOf(
                    "from_treatment_completed" to fromTreatmentCompleted,
                    "device_type" to deviceType,
                    "is_add_reminder" to true,
                    "completed_treatment" to completedTreatment
                )
            )
        }


        rv_reminder_list.apply {
            layoutManager = LinearLayoutManager(this@ReminderListFragment.context, LinearLayoutManager.VERTICAL, false)

            // The switch callback shows the overlay; it is hidden when either the toggle result or
            // an error arrives.
            val reminderListAdapter = ReminderListAdapter(deviceType) { isOpen, reminderDetailBean ->
                showFullScreenLoadingBelowActionBar()
                mViewModel?.openOrCloseReminder(reminderDetailBean, isOpen)
            }
            // Opens the edit screen in edit mode for the row's bean; device_type comes from the
            // adapter, which was built with deviceType.
            reminderListAdapter.setOnItemClickListener { _, _, position ->
                navigate(
                    R.id.action_reminderListFragment_to_reminderEditFragment, bundleOf(
                        "from_treatment_completed" to fromTreatmentCompleted,
                        "device_type" to reminderListAdapter.deviceType,
                        "is_add_reminder" to false,
                        "reminder_detail_bean" to reminderListAdapter.data[position],
                        "completed_treatment" to completedTreatment
                    )
                )
            }
            mAdapter = reminderListAdapter
            adapter = reminderListAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Both paddings fall back to 0 when the fragment has no context.
                    val hPadding = this@ReminderListFragment.context?.let { dip2px(it, 15) } ?: 0
                    val vPadding = this@ReminderListFragment.context?.let { dip2px(it, 20) } ?: 0
                    val holder = parent.findContainingViewHolder(view)
                    // Every row gets 15dp sides and a 20dp bottom; only position 0 also gets a
                    // 20dp top, so the gap between rows stays 20dp instead of 40dp.
                    outRect.set(hPadding, if (holder?.layoutPosition == 0) vPadding else 0, hPadding, vPadding)
                }
            })
        }
        // Runs after the adapter is attached, so the footer and its load-more listener are set on
        // the finished list.
        setEnableLoadMore()
    }

    private fun initThemeStyle() {
        // The black branch also sets the back button's drawable and tints the right button, which
        // the white branch leaves unchanged.
        if (deviceType == 0){
            //white
            cl_root.setBackgroundColor(getColor(R.color.white))
            toolbar.titleText.setTextColor(getColor(R.color.color_303f49))
            toolbar.leftBtn.setColorFilter(getColor(R.color.slate))
            cl_add_remind.backgroundTintList = ColorStateList.valueOf(getColor(R.color.color_f4f5f6))
            iv_add_reminder.imageTintList = ColorStateList.valueOf(getColor(R.color.slate))
            tv_add_reminder.setTextColor(getColor(R.color.slate))

            cl_no_data.setBackgroundColor(getColor(R.color.color_F8F8FA))
            iv_no_data.setImageResource(R.drawable.ic_no_reminder_list_global)
            tv_no_data_title.setTextColor(getColor(R.color.slate))
            tv_no_data_desc.setTextColor(getColor(R.color.color_616E76))
            refresh_layout.setBackgroundColor(getColor(R.color.color_F8F8FA))
        }else{
            //black
            cl_root.setBackgroundColor(getColor(R.color.black_app_bg))
            toolbar.titleText.setTextColor(getColor(R.color.white))
            toolbar.leftBtn.setColorFilter(getColor(R.color.white))
            toolbar.leftBtn.background = getDrawable(R.drawable.ic_back_shop)
            toolbar.rightBtn?.backgroundTintList = ColorStateList.valueOf(getColor(R.color.white))
            cl_add_remind.backgroundTintList = ColorStateList.valueOf(getColor(R.color.bg_color_303030))
            iv_add_reminder.imageTintList = ColorStateList.valueOf(getColor(R.color.color_F7F0D6))
            tv_add_reminder.setTextColor(getColor(R.color.color_F7F0D6))
            cl_no_data.setBackgroundColor(getColor(R.color.black_app_bg))
            iv_no_data.setImageResource(R.drawable.ic_no_reminder_list)
            tv_no_data_title.setTextColor(getColor(R.color.white))
            tv_no_data_desc.setTextColor(getColor(R.color.textColor_a9a9a9))
            refresh_layout.setBackgroundColor(getColor(R.color.black_app_bg))
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Pops to the FAQ2 message screen for FAQ2-series devices, otherwise to the
        // treatment-completed screen; false keeps that destination on the stack.
        if(fromTreatmentCompleted){
            when {
                completedTreatment?.device?.isFAQ2Series() == true -> findNavController().popBackStack(R.id.faq202MessageFragment, false)
                else -> findNavController().popBackStack(R.id.treatmentCompletedFragment, false)
            }
        }else{
            activity?.finish()
        }

        // 延迟300ms，重置列表
        view?.postDelayed({
            // Posted through the view, so nothing is cleared if the view is already gone. While an
            // observer is still active, it renders this empty list as the placeholder.
            ReminderUtils.reminderListData.postValue(emptyList())
        }, 300L)
    }
}
