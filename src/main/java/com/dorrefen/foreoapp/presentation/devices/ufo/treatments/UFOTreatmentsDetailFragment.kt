/*
 * Shows one treatment's cover image and description from the bundle it was given, and opens a
 * further info screen when the underlined text is tapped. Loading happens in a coroutine on the
 * view model's scope, so results can arrive after the view is gone.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatments

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import kotlinx.coroutines.launch

class UFOTreatmentsDetailFragment : BaseAuthFragment() {

    private lateinit var viewModel: UFOTreatmentsDetailViewModel
    override fun initLayoutResId(): Int {
        return R.layout.ufo_treatments_detail_fragment
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(UFOTreatmentsDetailViewModel::class.java)
        // Unless both "treament" and "device" are present, no view setup and no click listener are
        // installed.
        arguments?.takeIf {
            it.containsKey("treament")
                    &&
                    it.containsKey("device")

        }?.also {
            initView(it)
            initListener(it)
        }
    }

    private fun initListener(bundle: Bundle) {
        requireView().findViewById<AppCompatTextView>(R.id.view_more_info).setOnClickListener {
            // Forwards the fragment's own arguments unchanged as the destination's arguments.
            navigate(R.id.action_ufotreatmentsfragment_to_maskInfoScreenFragment, bundle)
        }
    }

    private fun initView(bundle: Bundle) {
        requireView().findViewById<AppCompatTextView>(R.id.view_more_info).apply {
            // Adds the underline to the paint flags already set.
            // to them.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        viewModel.viewModelScope.launch {
            // Suspends here; the fragment may lose its view before this returns.
            val (url, shortDescription) = viewModel.getData(bundle)
            // Without this check, requireView below would throw once the view has been destroyed.
            if (view == null) return@launch
            Glide.with(this@UFOTreatmentsDetailFragment).load(url)
                .into(requireView().findViewById<AppCompatImageView>(R.id.view_cover))
            // A null or empty description leaves whatever text the layout already holds.
            shortDescription?.takeIf { it.isNotEmpty() }
                ?.also {
                    requireView().findViewById<AppCompatTextView>(R.id.view_describe).text =
                        Html.fromHtml(it)
                }
        }
    }
}
