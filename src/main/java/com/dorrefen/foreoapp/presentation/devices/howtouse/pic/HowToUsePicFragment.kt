/*
 * Shows a list of how-to-use steps passed in as a JSON string argument. When the view is created,
 * it parses the string and wires both the toolbar's left action and the button to pop the back
 * stack. It then fills the list with steps whose row type alternates by index. Any exception
 * during this setup shows an error pop-up, and that pop-up's OK button closes it and leaves the
 * screen.
 */
package com.dorrefen.foreoapp.presentation.devices.howtouse.pic

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.How2UsePicModel
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment

class HowToUsePicFragment : BaseAuthFragment() {
    /**
     * Kept so that onDestroyView can dismiss a pop-up that is still showing when the view goes
     * away.
     */
    private var popUpFragment: PopUpFragment? = null

    private val args: HowToUsePicFragmentArgs by navArgs()

    override fun initLayoutResId(): Int {
        return R.layout.how_to_use_fragment
    }

    override fun onDestroyView() {
        // Uses the state-loss variant so that dismissing here does not throw when the fragment's
        // state has already been saved.
        popUpFragment?.dismissAllowingStateLoss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val data = GsonUtil.jsonToList(args.data, How2UsePicModel::class.java)
            requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText.isAllCaps = true
            requireView().findViewById<DorrefenToolbar>(R.id.toolbar)
                .setClickListenersLeft {
                    findNavController().popBackStack()
                }

            requireView().findViewById<AppCompatButton>(R.id.gotItButton).setOnClickListener {
                findNavController().popBackStack()
            }

            requireView().findViewById<RecyclerView>(R.id.view_list_use_step).layoutManager = LinearLayoutManager(activity)
            val adapter =
                HowToUseAdapter()
            requireView().findViewById<RecyclerView>(R.id.view_list_use_step).adapter = adapter
            val listData = ArrayList<HowToUseBean>()
            for ((index, item) in data.withIndex()) {
                // Even indexes get EVEN and odd indexes get ODD, so three steps run EVEN, ODD,
                // EVEN and neighbouring rows use different layouts.
                listData.add(HowToUseBean(if (index % 2 == 0) HowToUseBean.EVEN else HowToUseBean.ODD, item))
            }
            adapter.setList(listData)
        } catch (e: Exception) {
            val errorTitle = this.getString(R.string.popup_error)
            val errorMessage = this.getString(R.string.popup_error_something_went_wrong)
            showMessage(errorTitle, errorMessage)
        }
    }

    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::showErrorDialogButtonOKClick)
        popUpFragment?.dialogBasic(title, message)
        popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    private fun showErrorDialogButtonOKClick(fragment: DialogFragment, tag: String) {
        // Only the "ok" tag is handled, by dismissing the pop-up and popping the back stack; any
        // other tag does nothing in this callback.
        when {
            (tag.compareTo("ok") == 0) -> {
                fragment.dismissAllowingStateLoss()
                findNavController().popBackStack()
            }
        }
    }
}
