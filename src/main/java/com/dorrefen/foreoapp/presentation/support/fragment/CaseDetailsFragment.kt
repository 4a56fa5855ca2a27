/*
 * Shows the replies for one support case. It reads the ticket id, the user message and a handled
 * flag from the arguments. If the id or the message is missing, it shows an error popup and stops;
 * otherwise it builds the list, registers observers and asks the view model for the replies.
 * Results come back through adapterLiveData, which fills the adapter, or through errorLiveData,
 * whose code picks the popup text. Each popup's "ok" button leaves the page through onBackPressed.
 */
package com.dorrefen.foreoapp.presentation.support.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.support.adapter.CaseDetailsAdapter
import com.dorrefen.foreoapp.presentation.support.view_model.CaseDetailsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar

/**
 * Contact US 详情页
 */
class CaseDetailsFragment : BaseFragment() {

    /**
     * Set only in initView; the observer on adapterLiveData depends on it, so initView must run
     * before initObserver.
     */
    private lateinit var adapter: CaseDetailsAdapter

    /**
     * Stays uninitialized on the missing-argument path, so nothing after that early return may
     * touch it.
     */
    private lateinit var viewModel: CaseDetailsViewModel

    override fun initLayoutResId() = R.layout.fragment_case_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // ticketId
        val ticketId = arguments?.getLong("TicketId") ?: 0L
        // User Message
        val ticketMessage = arguments?.getString("TicketMessage")
        // 是否已处理
        val ticketHandleState = arguments?.getBoolean("TicketHandleState") ?: false
        // 参数有误 -- 弹窗提示 -- 返回上一页
        if (ticketId == 0L || ticketMessage == null) {
            // A missing TicketId reads as 0, either through getLong's default or through the ?:
            // when arguments is null. So both a 0 id and a null message count as absent.
            showMessage(
                getString(R.string.popup_error),
                getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.error_dialog_message)
            )
            return
        }
        // 初始化
        viewModel = ViewModelProvider(this, viewModelFactory)[CaseDetailsViewModel::class.java]
        // Order matters: the view and adapter must exist before observers can deliver a list into
        // them.
        initView()
        initListener()
        initObserver()
        // 请求数据
        showFullScreenLoading()
        // Both values are set before requestWaiterReplyData starts, so they are in place when the
        // request runs.
        viewModel.userMessage = ticketMessage
        viewModel.ticketHandleState = ticketHandleState
        viewModel.requestWaiterReplyData(ticketId)
    }

    private fun initObserver() {
        // Each emission replaces the whole list and clears the loading overlay.
        viewModel.adapterLiveData.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            adapter.setList(it)
        }
        // Codes other than 101, 102 or 103 only hide the loading, with no popup and no navigation.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            when (it) {
                101 -> {
                    // 弹窗提示 -- 退回到上一个页面
                    showMessage(
                        getString(R.string.popup_error),
                        getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.error_dialog_message)
                    )
                }
                103 -> {
                    // 网络异常 -- 弹窗提示 -- 退回到上一个页面
                    showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.connection_something_went_wrong)
                    )
                }
                102 -> {
                    // 未知异常
                    showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.an_error_occurred)
                    )
                }
            }
        }
    }

    /**
     * With isCancelable false, back or an outside tap can't dismiss the dialog, so the page waits
     * for a button press.
     */
    private fun showMessage(title: String, message: String) {
        PopUpFragment.newInstance(::onDialogButtonClick).apply {
            dialogBasic(title, message)
            isCancelable = false
        }.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Passed by reference to each popup. Only the "ok" button value acts; any other value is
     * ignored.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, btn: String) {
        when (btn) {
            "ok" -> {
                onBackPressed() // 退出
            }
        }
    }

    private fun initListener() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            // 返回上一页
            onBackPressed()
        }
    }

    private fun initView() {
        // 列表
        requireView().findViewById<RecyclerView>(R.id.list_view_detail).setHasFixedSize(true)
        // The view is looked up by id on each use, and the list runs vertically in a
        // LinearLayoutManager.
        requireView().findViewById<RecyclerView>(R.id.list_view_detail).layoutManager =
            LinearLayoutManager(requireContext())
        adapter = CaseDetailsAdapter()
        requireView().findViewById<RecyclerView>(R.id.list_view_detail).adapter =
            adapter
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        findNavController().popBackStack()
    }
}
