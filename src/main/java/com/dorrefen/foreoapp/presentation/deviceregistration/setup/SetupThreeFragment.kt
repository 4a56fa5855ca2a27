/*
 * Runs the third step of a setup flow, in which the user picks a value from "0" to "16" on a
 * horizontal picker. onViewCreated reads the "start" and "setupBean" arguments, then calls
 * initView, initData and initAdapter in that order, so the list is filled before the adapter is
 * built around it. The picker's selection listener updates drinkNum and drinkNumPosition. The next
 * button reads those two fields: it stores the picked index in the setup bean and passes the bean
 * on to the fourth step.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.adapter.DrinkNumAdapter
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SetupRepository
import com.dorrefen.foreoapp.presentation.utils.AutoLocateHorizontalView
import com.dorrefen.foreoapp.presentation.utils.TurnLayoutManager
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast

class SetupThreeFragment : BaseFragment() {

    private lateinit var setupBean: SetupRepository
    private var list = mutableListOf<String>()
    /**
     * Stays empty until the picker reports a position inside the list, and the next button refuses
     * to continue while it is empty.
     */
    private var drinkNum: String = ""
    private var adapter: DrinkNumAdapter? = null
    /**
     * Null until the first in-range selection; it is always set together with drinkNum.
     */
    private var drinkNumPosition: Int? = null
    /**
     * Each showMessage call replaces this with a fresh instance, so a dialog is never shown twice
     * from the same object.
     */
    private var popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)


    private var isNavigationViewInit = false

    /**
     * Where the setup flow was started from ("login" or "profile").
     */
    private var navigationSource = ""

    companion object {
        private const val SETUP_BEAN = "setupBean"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleBackPressedEnable = true
        Log.d("onViewCreated", "重新调用onViewCreated")

        arguments?.getString("start")?.let {
            navigationSource = it
        }

        Log.d("navigationSource", "" + navigationSource)

        // The argument is required, because a missing value makes the non-null cast throw before
        // any view setup runs.
        setupBean = arguments?.getSerializable("setupBean") as SetupRepository

        initView()
        initData()
        initAdapter()
    }

    override fun initLayoutResId(): Int {
        return R.layout.setup_three_fragment
    }

    private fun initView() {
        requireView().findViewById<RelativeLayout>(R.id.relative_back).setOnClickListener {
            findNavController().popBackStack()
        }
        requireView().findViewById<RelativeLayout>(R.id.relative_next).setOnClickListener {
            if (drinkNum.isEmpty()) {
                toast(getString(R.string.please_choose))
                return@setOnClickListener
            }
            // The index is stored, not the string. Because list[i] equals i.toString(), picking
            // "5" at position 5 stores 5.
            setupBean.three = drinkNumPosition
            navigate(
                SetupThreeFragmentDirections.actionSetupThreeFragmengToSetupFourFragment(setupBean, navigationSource)
            )
        }

        requireView().findViewById<ImageView>(R.id.iv_dto1).isSelected = true
        requireView().findViewById<ImageView>(R.id.iv_dto2).isSelected = true
        requireView().findViewById<ImageView>(R.id.iv_dto3).isSelected = true
    }

    /**
     * A source of "login" goes to the home screen and "profile" pops back to the previous screen;
     * any other value does nothing.
     */
    private fun closeProfileSetup() {
        if (navigationSource.compareTo("login") == 0) {
            navigate(R.id.action_setup_three_fragment_to_homefragment)
        } else if (navigationSource.compareTo("profile") == 0) {
            findNavController().popBackStack()
        }
    }

    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment?.dialogBasic(
            title,
            message
        )
        popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag dismisses the dialog, and other tags are ignored. The dismiss allows state
     * loss so it still works after the host has saved its state.
     */
    fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.equals("ok")) {
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun initAdapter() {
        adapter = context?.let { DrinkNumAdapter(it, list) }
        requireView().findViewById<AutoLocateHorizontalView>(R.id.horizontal_recycle)
            .layoutManager = TurnLayoutManager(
            activity,
            Gravity.END, RecyclerView.HORIZONTAL, 700, 0, false
        )
        requireView().findViewById<AutoLocateHorizontalView>(R.id.horizontal_recycle)
            .setHasFixedSize(true)
        // Sets the picker's start position and item count before the listener and adapter are
        // attached.
        requireView().findViewById<AutoLocateHorizontalView>(R.id.horizontal_recycle)
            .setInitPos(8)
        requireView().findViewById<AutoLocateHorizontalView>(R.id.horizontal_recycle)
            .setItemCount(3)

        requireView().findViewById<AutoLocateHorizontalView>(R.id.horizontal_recycle)
            .setOnSelectedPositionChangedListener(object :
                AutoLocateHorizontalView.OnSelectedPositionChangedListener {
                override fun selectedPositionChanged(pos: Int) {
                    // Out-of-range positions are ignored and the previous selection is kept; with
                    // 17 entries, position 17 or -1 changes nothing.
                    if (pos in 0 until list.size) {
                        drinkNumPosition = pos
                        drinkNum = list[pos]
                    }
                }
            })
        requireView().findViewById<AutoLocateHorizontalView>(R.id.horizontal_recycle)
            .setAdapter(adapter)
    }

    private fun initData() {
        // Clearing first keeps a repeated onViewCreated on the same fragment instance from
        // appending a second set of 17 entries.
        list.clear()
        // The range is inclusive, giving 17 entries, "0" through "16".
        for (i in 0..16) {
            list.add(i.toString())
        }
    }
}
