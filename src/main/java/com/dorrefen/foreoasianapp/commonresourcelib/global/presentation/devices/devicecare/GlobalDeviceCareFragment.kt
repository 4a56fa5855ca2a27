package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.devicecare

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.global_device_care_fragment.*

class GlobalDeviceCareFragment : BaseFragment() {

    private val args: GlobalDeviceCareFragmentArgs by navArgs()

    private var popUpFragment: PopUpFragment? = null
    private lateinit var mViewModelGlobal: GlobalDeviceCareViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val deviceCareData = args.data
        mViewModelGlobal =
            ViewModelProvider(this, viewModelFactory).get(GlobalDeviceCareViewModel::class.java)
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so
        // the synthetic view references are not touched after onDestroyView.
        mViewModelGlobal.inflateUiDataLiveData.observe(this.viewLifecycleOwner) {
            try {
                Glide.with(this)
                    .load(it.image1)
                    .into(device_care_image)

                device_care_title_text.text =
                    CommonEventDisposeUtils.languageInterface?.getText(
                        it.titleValueKey
                    )
                device_care_text.text =
                    CommonEventDisposeUtils.languageInterface?.getText(it.contentValueKey)

                // Column count follows the step count. More than 2 steps gives 3 columns, null or
                // empty gives 1, and 1 or 2 steps give one column per step. For example, 5 steps
                // make 3 columns in 2 rows, and 2 steps make 2 columns in 1 row.
                val gridLayoutManager = GridLayoutManager(
                    context,
                    when {
                        (it.step?.size ?: 0) > 2 -> {
                            3 // Set to 3 columns
                        }
                        it.step.isNullOrEmpty() -> {
                            1
                        }
                        else -> {
                            it.step?.size ?: 1
                        }
                    }
                )
                gridLayoutManager.orientation = RecyclerView.VERTICAL
                rv_step.layoutManager = gridLayoutManager
                val adapter = StepAdapter()
                rv_step.adapter = adapter
                adapter.setNewInstance(it.step?.toMutableList())

            } catch (e: Exception) {
                // Any failure while binding the screen shows this popup instead of a half-filled
                // screen. Its OK button leaves the screen.
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.popup_error_something_went_wrong)
                )
            }

        }

        // Runs after the observer is registered, so the UI data it produces is rendered by the
        // observer above.
        mViewModelGlobal.parseData(deviceCareData)

        initView()
        setUpListeners()
    }


    override fun initLayoutResId(): Int {
        return R.layout.global_device_care_fragment
    }

    private fun initView() {
        if (CommonLibConfig.isGlobalType()) {
            toolbar.setBackgroundColor(resources.getColor(R.color.white))
            toolbar.titleText.setTextColor(resources.getColor(R.color.slate))

            top_line.setBackgroundColor(resources.getColor(R.color.textColor_f0f2f3))
            device_care_title_text.setTextColor(resources.getColor(R.color.black))
            device_care_text.setTextColor(resources.getColor(R.color.slate))

            bottom_line.setBackgroundColor(resources.getColor(R.color.textColor_f0f2f3))
            // The bottom line and name label appear only in the global style and are hidden
            // otherwise.
            bottom_line.setVisible(true)
            tv_bottom_foroe_name.setVisible(true)
        } else {
            toolbar.setBackgroundColor(resources.getColor(R.color.black))
            toolbar.titleText.setTextColor(resources.getColor(R.color.white))
            toolbar.leftBtn.background = resources.getDrawable(R.drawable.ic_back_shop)
            top_line.setBackgroundColor(resources.getColor(R.color.line_color_363636))
            device_care_title_text.setTextColor(resources.getColor(R.color.white))
            device_care_text.setTextColor(resources.getColor(R.color.white))

            bottom_line.setBackgroundColor(resources.getColor(R.color.line_color_363636))
            bottom_line.setVisible(false)
            tv_bottom_foroe_name.setVisible(false)
        }
    }

    private fun setUpListeners() {
        toolbar.titleText.text = getUiStringText(args.functionNameKey)
        toolbar.titleText.isAllCaps = true
        toolbar.setClickListenersLeft {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed before the view goes. The allowing-state-loss variant avoids an
        // exception if state was already saved.
        popUpFragment?.dismissAllowingStateLoss()
        super.onDestroyView()
    }

    private fun showMessage(
        title: String,
        message: String
    ) {
        // Each error replaces the stored reference, so onDestroyView dismisses only the most
        // recent popup.
        popUpFragment = PopUpFragment.newInstance(this::showErrorDialogButtonOKClick)
        popUpFragment?.dialogBasic(title, message)

        popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    private fun showErrorDialogButtonOKClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag closes the dialog and pops back. Any other tag leaves both open.
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            findNavController().popBackStack()
        }
    }

    class StepAdapter :
        BaseQuickAdapter<StepBean, BaseViewHolder>(R.layout.layout_device_care_step_item) {
        override fun convert(holder: BaseViewHolder, item: StepBean) {
            // The text colour is set outside the try, so it still applies when the text or image
            // below fails.
            holder.setTextColor(
                R.id.item_text,
                when (CommonLibConfig.isGlobalType()) {
                    true -> context.resources.getColor(R.color.black)
                    false -> context.resources.getColor(R.color.white)
                }
            )
            try {
                holder.setText(
                    R.id.item_text,
                    CommonEventDisposeUtils.languageInterface?.getText(item.contentStepValueKey)
                )
                Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.item_image))
            } catch (_: Exception) {
            }
        }
    }
}
