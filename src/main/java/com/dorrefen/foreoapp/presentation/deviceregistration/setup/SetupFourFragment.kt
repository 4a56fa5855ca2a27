/*
 * Shows a horizontal, auto-centering picker of ages 11 to 101 as one step of a setup sequence. It
 * stores the chosen value in the shared SetupRepository and forwards it, together with the
 * navigation source, to the next setup step. onViewCreated reads the arguments, wires the buttons,
 * fills the list and then builds the adapter. The scroll listener writes the field age, and the
 * next button reads it, refusing to move on until a position has been reported.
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
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.adapter.AgeAdapter
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SetupRepository
import com.dorrefen.foreoapp.presentation.utils.AutoLocateHorizontalView
import com.dorrefen.foreoapp.presentation.utils.TurnLayoutManager
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast

class SetupFourFragment : BaseFragment() {
    companion object{
        private const val SETUP_BEAN = "setupBean"
    }

    /**
     * Null when the fragment has no context at initAdapter time; the RecyclerView then gets a null
     * adapter.
     */
    private var adapter: AgeAdapter? = null
    private val list: MutableList<String> = ArrayList()
    /**
     * Holds the last selected entry of list as text. It stays empty until the picker reports a
     * position, and while empty it blocks the next step.
     */
    private var age = ""
    private lateinit var setupBean: SetupRepository
    private var navigationSource = ""
    private var isNavigationViewInit: Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // Stays empty when the start argument is absent; the value is passed on unchanged to the
        // next fragment.
        arguments?.getString("start")?.let {
            navigationSource = it
        }
        Log.d("navigationSource", "" + navigationSource)

        // The setupBean argument must be present, since casting null to the non-null
        // SetupRepository throws.
        setupBean = arguments?.getSerializable(SETUP_BEAN) as SetupRepository
        initView()
        // initData runs before initAdapter, so the adapter is built over an already filled list.
        initData()
        initAdapter()
    }

    override fun initLayoutResId(): Int {
        return R.layout.setup_four_fragment
    }

    private fun initView() {
        requireView().findViewById<RelativeLayout>(R.id.relative_back).setOnClickListener {
            findNavController().popBackStack()
        }
        requireView().findViewById<RelativeLayout>(R.id.relative_next).setOnClickListener {
            if (age.isEmpty()) {
                val msg = getString(R.string.please_choose)
                toast(msg)
                return@setOnClickListener
            }
            // Every entry in list is a whole number, so toIntOrNull yields a value; for example,
            // position 4 holds "15" and sets four to 15.
            setupBean.four = age.toIntOrNull()
            navigate(
                SetupFourFragmentDirections.actionSetupFourFragmengToSetupFiveFragment(
                    setupBean,
                  navigationSource
                )
            )
        }
        requireView().findViewById<ImageView>(R.id.iv_dto1).isSelected = true
        requireView().findViewById<ImageView>(R.id.iv_dto2).isSelected = true
        requireView().findViewById<ImageView>(R.id.iv_dto3).isSelected = true
        requireView().findViewById<ImageView>(R.id.iv_dto4).isSelected = true
    }


    private fun closeProfileSetup() {
        when (navigationSource) {
            "login" -> {
                navigate(R.id.action_setup_four_fragment_to_homefragment)
            }
            "profile" -> {
                findNavController().popBackStack()
            }
        }
    }

    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            onDialogButtonClick(dialog, tag)
        }
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(this.childFragmentManager, "PopUpFragment")
    }

    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance { dialog, tag -> onDialogButtonClick(dialog, tag) }

    /**
     * Only the "ok" tag dismisses the dialog, with state loss allowed; any other tag leaves it
     * showing.
     */
    fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "ok") {
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun initAdapter() {
        adapter = context?.let { AgeAdapter(it, list) }
        requireView().findViewById<AutoLocateHorizontalView>(R.id.horizontal_recycle).layoutManager =
            TurnLayoutManager(
                activity,
                Gravity.END,
                RecyclerView.HORIZONTAL,
                700,
                0,
                false
            )
        requireView().findViewById<AutoLocateHorizontalView>(R.id.horizontal_recycle)
            .setHasFixedSize(true)
//设置初始选中位置
        requireView().findViewById<AutoLocateHorizontalView>(R.id.horizontal_recycle)
            .setInitPos(4)

//设置几个选中
        requireView().findViewById<AutoLocateHorizontalView>(R.id.horizontal_recycle)
            .setItemCount(3)
//滑动Item后，向外暴露选中位置的接口
        requireView().findViewById<AutoLocateHorizontalView>(R.id.horizontal_recycle)
            .setOnSelectedPositionChangedListener(object :
                AutoLocateHorizontalView.OnSelectedPositionChangedListener {
                override fun selectedPositionChanged(pos: Int) {

                    // Positions outside 0..90, the valid indexes of the 91 entries, are ignored
                    // and leave age unchanged.
                    if (pos >= 0 && pos < list.size) {
                        age = list[pos]
                    }

                }
            })
        requireView().findViewById<AutoLocateHorizontalView>(R.id.horizontal_recycle).adapter =
            adapter
    }

    private fun initData() {
        // Clearing first matters because list belongs to the fragment and survives view
        // recreation, so a repeated onViewCreated would otherwise duplicate entries.
        list.clear()
        // The range 11 until 102 excludes 102, giving 91 strings from "11" to "101".
        for (i in 11 until 102) {
            list.add("$i")
        }
    }
}
