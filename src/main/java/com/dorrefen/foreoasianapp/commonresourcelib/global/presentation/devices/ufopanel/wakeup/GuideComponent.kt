/*
 * Builds the content view for the wake-up guide overlay from a layout inflated once. The view is
 * sized to the screen width minus fragment.dip2px(48), and its "got it" button dismisses the
 * fragment's current guide. The anchor, fit position and offsets are fixed values returned for the
 * Component interface.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams

import com.dorrefen.foreoasianapp.appresourcelib.customview.guideview.Component
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.getScreenWidth
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.UfoWakeUpGuideLayoutBinding

class GuideComponent(
    private val context: Context,
    private val fragment: UfoPanelWakeUpFragment
) : Component {
    /**
     * Inflated once at construction, with no parent, so every getView call returns this same root.
     */
    private val binding = UfoWakeUpGuideLayoutBinding.inflate(LayoutInflater.from(context))

    override fun getView(inflater: LayoutInflater): View {
        with(binding) {
            // The width is recomputed on every getView call, so it follows the current screen
            // width.
            guideView.updateLayoutParams<ViewGroup.LayoutParams> {
                width = getScreenWidth(context) - fragment.dip2px(48)
            }
            gotItView.setSafeOnClickListener {
                // If wakeUpGuide is null, the tap does nothing.
                fragment.wakeUpGuide?.let {
                    it.dismiss()
                }
            }
        }
        return binding.root
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 48
    }

    override fun getYOffset(): Int {
        return 5
    }

    override fun getXOffset(): Int {
        return 0
    }
}
