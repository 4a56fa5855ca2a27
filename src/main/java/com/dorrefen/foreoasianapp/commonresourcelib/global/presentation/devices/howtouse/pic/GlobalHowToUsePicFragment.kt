/*
 * Shows a list of how-to-use picture steps, parsed from a JSON navigation argument, in a
 * RecyclerView. The list can carry a manual header card that opens either a PDF screen or a web
 * view screen. Toolbar, button and header colours are picked by CommonLibConfig.isGlobalType(). If
 * setup throws, an error popup appears, and its OK button closes the popup and pops the back
 * stack. The popup reference is kept so onDestroyView can dismiss it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pic

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.common.model.How2UsePicModel
import com.dorrefen.common.model.ManualNew
import com.dorrefen.common.model.hasValue
import com.dorrefen.common.model.isH5
import com.dorrefen.common.model.isPdf
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.authentication.terms.GlobalWebViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import kotlinx.android.synthetic.main.global_how_to_use_fragment.*
import kotlinx.android.synthetic.main.global_manual_layout.view.*

class GlobalHowToUsePicFragment : BaseFragment() {

    // Supplies data (the JSON step list), functionNameKey (the title key), manualKey and
    // manualNew.
    private val args: GlobalHowToUsePicFragmentArgs by navArgs()
    // Set only by showMessage, so that onDestroyView can dismiss a popup that is still showing.
    private var popUpFragment: PopUpFragment? = null
    // May be null; the hasValue, isPdf and isH5 checks are called on the nullable value.
    private val manualNew: ManualNew? by lazy {
        args.manualNew
    }

    override fun initLayoutResId(): Int {
        return R.layout.global_how_to_use_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the try block, so colours are applied even when parsing fails.
        initView()
        try {
            // A parse failure goes straight to the catch block, so the title, the click listeners
            // and the adapter are never set up.
            val datas = GsonUtil.jsonToList(args.data, How2UsePicModel::class.java)
            getToolbar().titleText.text = getUiStringText(args.functionNameKey)
            getToolbar().titleText.isAllCaps = true
            getToolbar().setClickListenersLeft {
                findNavController().popBackStack()
            }
            getGotItButton().setOnClickListener {
                findNavController().popBackStack()
            }

            getView_list_use_step().layoutManager = LinearLayoutManager(activity)
            // Uses the same condition as the header check below, so the adapter's flag matches
            // whether a header is added.
            val rapidly = !args.manualKey.isNullOrBlank() || manualNew.hasValue
            val adapter = HowToUseAdapter(rapidly)

            // Either a non-blank manualKey or a manualNew with a value shows the header, so
            // openManual can only run in one of those cases.
            if (!args.manualKey.isNullOrBlank() || manualNew.hasValue) {
                @SuppressLint("InflateParams")
                val head = View.inflate(requireContext(), R.layout.global_manual_layout, null)
                if (CommonLibConfig.isGlobalType()) {
                    head.cvManualView.setCardBackgroundColor(resources.getColor(R.color.color_f4f5f7))
                    head.ivManualIcon.setColorFilter(resources.getColor(R.color.slate))
                    head.ivManualArrowIcon.setColorFilter(resources.getColor(R.color.slate))
                    head.tvManualtitle.setTextColor(resources.getColor(R.color.slate))
                } else {
                    head.cvManualView.setCardBackgroundColor(resources.getColor(R.color.bg_color_222222))
                    head.ivManualIcon.setColorFilter(resources.getColor(R.color.white))
                    head.ivManualArrowIcon.setColorFilter(resources.getColor(R.color.white))
                    head.tvManualtitle.setTextColor(resources.getColor(R.color.white))
                }
                head.setOnClickListener {
                    openManual()
                }
                adapter.addHeaderView(head)
            }
            getView_list_use_step().adapter = adapter

            // Each step's view type alternates by index: three parsed items get types 0, 1 and 0.
            val listData: ArrayList<HowToUseBean> = arrayListOf()
            (datas.indices).forEach { i ->
                listData.add(
                    HowToUseBean(
                        if ((i % 2 == 0)) 0 else 1, datas[i]
                    )
                )
            }
            adapter.setNewData(listData)
        } catch (e: Exception) {
            showMessage(this.getString(R.string.popup_error), this.getString(R.string.popup_error_something_went_wrong))
        }
    }

    private fun openManual() {
        // manualNew wins over manualKey. If manualNew has a value but is neither a PDF nor H5, a
        // click does nothing.
        if (manualNew.hasValue) {
            val pdf = manualNew.isPdf()
            if (pdf) {
                openPdfFragment(manualNew?.key)
            } else if (manualNew.isH5()) {
                // The key is resolved through getUiStringText, and the resulting text is used as
                // the URL.
                openWebViewFragment(getUiStringText(manualNew?.key))
            }
        } else {
            // This is reached only from the header, which needs manualKey to be non-blank when
            // manualNew has no value.
            openPdfFragment(args.manualKey)
        }
    }

    private fun openWebViewFragment(url: String) {
        // The title key falls back to an empty string when functionNameKey is null.
        navigate(
            R.id.action_howtousepicfragment_to_webViewFragment,
            GlobalWebViewFragment.createBundle(args.functionNameKey ?: "", url)
        )
    }

    private fun openPdfFragment(manualKey: String? = null) {
        // The PDF screen reads the manual key under "data", and "function_name_key" is always
        // passed as null.
        navigate(
            R.id.action_howtousepicfragment_to_howtouse_pdffragment, bundleOf(
                "data" to manualKey, "function_name_key" to null
            )
        )
    }

    private fun initView() {
        if (CommonLibConfig.isGlobalType()) {
            getToolbar().setBackgroundColor(resources.getColor(R.color.white))
            getToolbar().titleText.setTextColor(resources.getColor(R.color.slate))
            getToolbar().leftBtn.setColorFilter(resources.getColor(R.color.slate))
            getGotItButton().backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
            getGotItButton().setTextColor(resources.getColor(R.color.white))
        } else {
            getToolbar().setBackgroundColor(resources.getColor(R.color.black))
            getToolbar().titleText.setTextColor(resources.getColor(R.color.white))
            getToolbar().leftBtn.setColorFilter(resources.getColor(R.color.white))
            getToolbar().leftBtn.background = resources.getDrawable(R.drawable.ic_back_shop)
            getGotItButton().backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.bg_color_303030))
            getGotItButton().setTextColor(resources.getColor(R.color.color_F7F0D6))
        }
    }

    override fun onDestroyView() {
        // Dismisses before super so the popup does not outlive the view; allowing state loss
        // avoids the exception a normal dismiss throws after state is saved.
        popUpFragment?.dismissAllowingStateLoss()
        super.onDestroyView()
    }

    private fun showMessage(title: String, message: String) {
        // A second call replaces the stored reference, so only the latest popup is dismissed in
        // onDestroyView.
        popUpFragment = PopUpFragment.newInstance(::showErrorDialogButtonOKClick)
        popUpFragment?.dialogBasic(title, message)
        popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    internal fun showErrorDialogButtonOKClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag is handled; any other tag leaves the dialog open and the screen in
        // place.
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                findNavController().popBackStack()
            }
        }
    }
}
