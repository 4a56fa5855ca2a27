/*
 * Drives one step of a setup flow. It shows six burn/tan options in a vertical list, keeps exactly
 * one of them selected, and on "next" stores the choice in the SetupRepository received as an
 * argument before navigating to the next step with that object and the unchanged source string.
 * onViewCreated must read the arguments before it wires the buttons, adapter and click listener.
 * Selection state is shared between each item's isCheck flag, which the adapter renders, and the
 * oldPositon, tanReasonPosition and tanReason fields.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.adapter.SetupTwoAdapter
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SetupRepository
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.TanReasonBean
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast

class SetupTwoFragment : BaseFragment() {

    private lateinit var setupBean: SetupRepository
    /**
     * Options in display order: list index 0..5 becomes tanReasonPosition 1..6. Every isCheck
     * starts false and only the item click listener changes it.
     */
    private var list = listOf(
            TanReasonBean(R.string.always_burn_never_tan, false, R.color.color_efe0d6),
            TanReasonBean(R.string.burn_easily_tan_minimally, false, R.color.color_e7d0bf),
            TanReasonBean(R.string.burn_moderately_usually_tan, false, R.color.color_c7a680),
            TanReasonBean(R.string.burn_minimally_tan_well, false, R.color.color_b88c5d),
            TanReasonBean(R.string.rarely_burn, false, R.color.color_876d5c),
            TanReasonBean(R.string.never_burn, false, R.color.color_6a4a38))
    /**
     * Stays null until a row is tapped, then holds the 1-based row number; tapping the third row
     * gives 3.
     */
    private var tanReasonPosition: Int? = null

    override fun initLayoutResId(): Int {
        return R.layout.setup_two_fragment
    }

    /**
     * The next button treats an empty value as "nothing chosen yet" and refuses to move on.
     */
    private var tanReason: String = ""
    private val adapter: SetupTwoAdapter by lazy { SetupTwoAdapter() }
    private var navigationSource: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleBackPressedEnable = true
        // Without a "start" argument, navigationSource stays empty and closeProfileSetup matches
        // neither branch.
        arguments?.getString("start")?.let { navigationSource = it }
        Log.d("navigationSource", "" + navigationSource)
        // The non-null cast fails if SETUP_BEAN is absent. setupBean must be set before initView
        // wires the next button that writes into it.
        setupBean = arguments?.getSerializable(SETUP_BEAN) as SetupRepository
        initView()
        initAdapter()

        initLisenter()
    }

    private fun initView() {
        requireView().findViewById<RelativeLayout>(R.id.relative_back).setOnClickListener {
            findNavController().popBackStack()
        }
        requireView().findViewById<RelativeLayout>(R.id.relative_next).setOnClickListener {
            if (tanReason.isEmpty()) {
                toast(getString(R.string.please_choose))
                return@setOnClickListener
            }
            // The choice is written into the same setupBean that is then passed as the navigation
            // argument.
            setupBean.two = tanReasonPosition
            navigate(SetupTwoFragmentDirections.actionSetupTwoFragmengToSetupThreeFragment(setupBean, navigationSource))
        }
        requireView().findViewById<ImageView>(R.id.iv_dto1).isSelected = true
        requireView().findViewById<ImageView>(R.id.iv_dto2).isSelected = true

    }

    /**
     * "login" goes to the home screen, "profile" pops back, and any other source does nothing.
     */
    private fun closeProfileSetup() {
        if (navigationSource.compareTo("login") == 0) {
            navigate(R.id.action_setup_two_fragment_to_homefragment)
        } else if (navigationSource.compareTo("profile") == 0) {
            findNavController().popBackStack()
        }
    }

    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)


    /**
     * Builds a new PopUpFragment on every call and replaces the field. The dialog is shown through
     * childFragmentManager with the fixed tag "PopUpFragment".
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }


    /**
     * Only the "ok" tag dismisses the dialog. dismissAllowingStateLoss lets the dismissal go
     * through even after the fragment's state is saved.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * -1 means no row has been chosen. It lets a repeated tap on the selected row return early,
     * with no state change and no redraw.
     */
    private var oldPositon: Int = -1

    private fun initLisenter() {
        adapter.setOnItemClickListener { _, _, position ->
            if (oldPositon == position) {
                return@setOnItemClickListener
            }
            oldPositon = position
            // Tapping row index 2 sets tanReasonPosition to 3 and tanReason to that option's text.
            tanReasonPosition = position + 1
            tanReason = getString(list[position].typeMsg)
            // Clears every other flag so that only one item is checked. notifyDataSetChanged then
            // redraws all rows, because both the old and the new row change.
            for (index in 0 until list.size) {
                if (index == position) {
                    list[position].isCheck = true
                } else {
                    list[index].isCheck = false
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 初始化数据适配
     */
    private fun initAdapter() {
        // The adapter receives this same list object, so isCheck changes made in the click
        // listener show up after each notify.
        adapter.setNewInstance(list as MutableList<TanReasonBean>)
        adapter.notifyDataSetChanged()
        // Vertical orientation, not reversed, so the options appear top to bottom in list order.
        val layoutManager = LinearLayoutManager(requireView().findViewById<RecyclerView>(com.dorrefen.foreoapp.presentation.R.id.tanreason_recycleview).context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.tanreason_recycleview).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.tanreason_recycleview).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.tanreason_recycleview).adapter = adapter
    }

    companion object {
        private const val SETUP_BEAN = "setupBean"
    }
}
