/*
 * Shows a treatment's cover image and description, and passes its arguments on to the mask info
 * screen. onViewCreated gets the view model first. Then, only if the arguments hold both
 * "treatmentKey" and "treatment_device_token", it runs initView and initListener with that bundle.
 * Otherwise the views stay unfilled and the link gets no click listener.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import kotlinx.coroutines.launch

class GlobalUFOTreatmentsDetailFragment : BaseFragment() {

    private lateinit var mViewModelGlobal: GlobalUFOTreatmentsDetailViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModelGlobal =
            ViewModelProvider(this, viewModelFactory).get(GlobalUFOTreatmentsDetailViewModel::class.java)
        arguments?.let {
            if (it.containsKey("treatmentKey") && it.containsKey("treatment_device_token"))
                it
            else null
        }?.let { bundle ->
            initView(bundle)
            initListener(bundle)
        }

    }

    override fun initLayoutResId(): Int {
        return R.layout.global_ufo_treatments_detail_fragment
    }

    private fun initListener(bundle: Bundle) {
        requireView().findViewById<AppCompatTextView>(R.id.view_more_info)
            .setOnClickListener {
                // The whole incoming bundle is forwarded, so the info screen receives the same
                // keys this screen was given.
                navigate(
                    R.id.action_ufotreatmentsfragment_to_maskInfoScreenFragment,
                    bundle
                )
            }
    }

    private fun initView(bundle: Bundle) {
        // The underline flag is ORed into the existing paint flags so the flags already set are
        // kept.
        requireView().findViewById<AppCompatTextView>(R.id.view_more_info).paint.flags =
            requireView().findViewById<AppCompatTextView>(R.id.view_more_info).paint.flags or Paint.UNDERLINE_TEXT_FLAG
        mViewModelGlobal.viewModelScope.launch {
            val pairData = mViewModelGlobal.getData(bundle)
            // The coroutine runs in the view model's scope rather than the view's, so it can
            // resume after the view is destroyed. Returning while view is null keeps requireView
            // from throwing.
            if (view == null) return@launch

            Glide.with(this@GlobalUFOTreatmentsDetailFragment).load(pairData.first)
                .into(requireView().findViewById<AppCompatImageView>(R.id.view_cover))

            with(pairData.second) {
                // The description is replaced only when the text is non-empty. getData returns an
                // empty string for a missing short description, and in that case the layout's own
                // text stays.
                if (this != null && this.isNotEmpty()) {
                    requireView().findViewById<AppCompatTextView>(R.id.view_describe).text =
                        this.htmlFromSafe()
                }
            }

        }
    }


}
