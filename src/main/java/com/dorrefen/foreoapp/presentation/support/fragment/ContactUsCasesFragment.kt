/*
 * Shows the user's support cases in a list and leads on to case details or to the case-submission
 * graph. When the view is created, it binds the ViewModel and builds the list and listeners. It
 * then reuses the ViewModel's cached adapterDataList, or shows a full-screen loading view and asks
 * the ViewModel to check for cases. Results arrive through two LiveData streams: the case list
 * fills the adapter, and a numeric net state either opens case submission or shows an error popup
 * that cannot be cancelled and whose OK button leaves the page.
 */
package com.dorrefen.foreoapp.presentation.support.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.support.adapter.ContactUsCasesAdapter
import com.dorrefen.foreoapp.presentation.support.bean.ContactUsCasesBean
import com.dorrefen.foreoapp.presentation.support.view_model.ContactUsCasesViewModel
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.fragment_contact_us_cases.*

//联系我们列表页Fragment
class ContactUsCasesFragment : BaseFragment() {

    // Scoped to this fragment through viewModelFactory, so its cached list survives view
    // recreation while the fragment itself stays alive.
    private lateinit var viewModel: ContactUsCasesViewModel
    // Created in initView, so it must exist before initListener, initObserver and the cached-list
    // branch touch it.
    private lateinit var adapter: ContactUsCasesAdapter

    override fun initLayoutResId(): Int {
        return R.layout.fragment_contact_us_cases
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ContactUsCasesViewModel::class.java)
        // initView runs first because the two calls after it use adapter, and reading an unset
        // lateinit would throw.
        initView()
        initListener()
        initObserver()
        //如果ViewModel缓存中没有数据，那么进行网络请求
        if (viewModel.adapterDataList.isEmpty()) {
            //展示全屏Loading
            showFullScreenLoading()
            //开始请求网络数据
            viewModel.checkHasUserContactUsCases()
        } else {
            //如果存在数据，那么进行更新
            adapter.setList(viewModel.adapterDataList)
        }
    }

    // The popup reports button taps to onDialogButtonClick, and with isCancelable false it cannot
    // be dismissed by back or by touching outside it.
    private fun showMessage(title: String, message: String) {
        val dialog = PopUpFragment.newInstance(::onDialogButtonClick)
        dialog.dialogBasic(title, message)
        dialog.isCancelable = false
        dialog.show(
            childFragmentManager,
            "PopUpFragment"
        )
    }

    // Only the exact tag "ok", compared case-sensitively, closes this page; any other tag is
    // ignored here.
    fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when {
            tag.compareTo("ok", false) == 0 -> {
                onBackPressed()
            }
        }
    }

    private fun initObserver() {
        // Both observers hide the loading view first, so whichever result arrives ends the loading
        // state started in onViewCreated.
        viewModel.adapterDataLiveData.observe(this.viewLifecycleOwner) {
            hideFullScreenLoading()
            adapter.setList(it)
        }
        viewModel.netStateLiveData.observe(this.viewLifecycleOwner) {
            hideFullScreenLoading()
            // State 100 opens case submission and passes whether the cached list is empty. 101,
            // 102 and 103 each show an error popup with a different message. Any other value only
            // hides the loading view.
            when (it) {
                100 -> {
                    //跳转至提交案例页面
                    navigate(
                        R.id.action_contactUsCasesFragment_to_graph_contact_us,
                        bundleOf(Pair("CasesListIsEmpty", viewModel.adapterDataList.isEmpty()))
                    )
                }
                101 -> {
                    val message = getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.error_dialog_message)
                    val title = getString(R.string.popup_error)
                    showMessage(title, message)
                }
                102 -> {
                    val message = getString(R.string.an_error_occurred)
                    val title = getString(R.string.popup_error)
                    showMessage(title, message)
                }
                103 -> {
                    val message = getString(R.string.connection_something_went_wrong)
                    val title = getString(R.string.popup_error)
                    showMessage(title, message)
                }
            }
        }
    }

    private fun initListener() {
        toolbar.setClickListenersLeft {
            onBackPressed()
        }
        // A null item, or one that is not a ContactUsCasesBean, is ignored; otherwise its ticket
        // id, description and handle state are passed to the case details page.
        adapter.setOnItemClickListener { adapter, view, position ->
            //获取该Item
            val dataBean = adapter.getItem(position)
            if (dataBean != null) {
                //进入工单详情页
                if (dataBean !is ContactUsCasesBean) return@setOnItemClickListener
                navigate(
                    R.id.action_contactUsCasesFragment_to_caseDetailsFragment,
                    bundleOf(
                        Pair("TicketId", dataBean.ticketId),
                        Pair("TicketMessage", dataBean.describe),
                        Pair("TicketHandleState", dataBean.handleState)
                    )
                )
            }
        }
        // Uses the same destination and argument as state 100, so the user can also start a
        // submission by hand from the list.
        val createCase = view_action_add_contact_us
        createCase.setSafeOnClickListener {
            //跳转进入填写案例页
            navigate(
                R.id.action_contactUsCasesFragment_to_graph_contact_us,
                bundleOf(Pair("CasesListIsEmpty", viewModel.adapterDataList.isEmpty()))
            )
        }
    }

    private fun initView() {
        list_view_cases.layoutManager = LinearLayoutManager(requireContext())
        list_view_cases.setHasFixedSize(true)
        adapter = ContactUsCasesAdapter()
        list_view_cases.adapter = adapter
    }

    // Runs the base handling, then pops this fragment off the navigation back stack; the toolbar's
    // left button and the error popup's OK button both end here.
    override fun onBackPressed() {
        super.onBackPressed()
        findNavController().popBackStack()
    }

}
