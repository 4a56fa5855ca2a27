/*
 * A FrameLayout that inflates a phase card, finds its title, description, time, halo image,
 * congrats icon and background views, and restyles them as selected or unselected. setData fills
 * the texts and stores the halo colors, then calls updateState, so the halo uses the colors just
 * passed. updateState chooses drawables and text colors by selection state and by
 * CommonLibConfig.isGlobalType(). stopColorAnimation halts the halo animation that updateState
 * starts.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.phaseview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

class FaqMessagePhaseView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    /**
     * Inflated root; it is the only child this view adds to itself.
     */
    private var view: FrameLayout
    var tvTitle: TextView? = null
    var tvDesc: TextView? = null
    var tvTime: TextView? = null
    var bgPhase: ImageView? = null
    var colorView: ColorHaloImageView? = null

    var ivCongtats: ImageView? = null
    /**
     * Halo color; while it is null updateState never touches the halo, so unselectedColor alone
     * changes nothing.
     */
    var colorFilter: Int? = null
    var unselectedColor: Int? = null
    var viewSelected = false

    init {
        // Inflated with attachToRoot false, so the layout's own root is returned; the cast needs
        // that root to be a FrameLayout, and addView below attaches it.
        view = LayoutInflater.from(context).inflate(R.layout.faq_phaseview_layout, this, false) as FrameLayout
        constructView()
        addView(view)
    }

    private fun constructView() {
        tvTitle = KaceViewUtils.findViewById(view, R.id.tvtitle, TextView::class.java)
        tvDesc = KaceViewUtils.findViewById(view, R.id.tvDesc, TextView::class.java)
        tvTime = KaceViewUtils.findViewById(view, R.id.tvTime, TextView::class.java)
        colorView = KaceViewUtils.findViewById(view, R.id.colorView, ColorHaloImageView::class.java)
        ivCongtats = KaceViewUtils.findViewById(view, R.id.ivCongtats, ImageView::class.java)
        // Looked up as AppCompatImageView but kept through the ImageView type.
        bgPhase = KaceViewUtils.findViewById(view, R.id.bgPhase, AppCompatImageView::class.java)
        // Initial unselected styling; colorFilter is still null here, so only texts and background
        // change.
        updateState(false)
    }

    fun setData(title: String, desc: String, time: String, colorFilter: Int? = null, unselectedColor: Int? = null, selected: Boolean = false, congtatsVisible: Boolean = false) {
        tvTitle?.text = title
        tvDesc?.text = desc
        tvTime?.text = time
        // Both colors are stored before updateState so the halo call reads the new values.
        this.colorFilter = colorFilter
        this.unselectedColor = unselectedColor
        updateState(selected)
        setCongtatsVisibility(congtatsVisible)
    }

    /**
     * GONE rather than INVISIBLE, so the hidden icon takes no layout space.
     */
    fun setCongtatsVisibility(isVisibility: Boolean) {
        if (isVisibility) {
            ivCongtats?.visibility = VISIBLE
        } else {
            ivCongtats?.visibility = GONE
        }
    }

    fun updateState(selected: Boolean) {
        // Keeps the last state passed in, whether from setData or a direct call.
        viewSelected = selected
        colorFilter?.let {
            colorView?.setHaloColorAndStartAnimation(it, unselectedColor, selected)
        }

        // In the global type both states swap the background drawable; otherwise the background is
        // always bg_phase and only text colors change.
        if (CommonLibConfig.isGlobalType()) {
            if (selected) {
                bgPhase?.background = ContextCompat.getDrawable(context, R.drawable.ic_global_bg_phase)
                tvTitle?.setTextColor(context.getColor(R.color.color_4dabac))
                tvDesc?.setTextColor(context.getColor(R.color.color_57778E))
                tvTime?.setTextColor(context.getColor(R.color.color_57778E))
            } else {
                bgPhase?.background = ContextCompat.getDrawable(context, R.drawable.ic_global_default_bg_phase)
                tvTitle?.setTextColor(context.getColor(R.color.color_8a9dab))
                tvDesc?.setTextColor(context.getColor(R.color.color_a3b4c0))
                tvTime?.setTextColor(context.getColor(R.color.color_a3b4c0))
            }
        } else {
            bgPhase?.background = ContextCompat.getDrawable(context, R.drawable.bg_phase)
            if (selected) {
                tvTitle?.setTextColor(context.getColor(R.color.font_golden))
                tvDesc?.setTextColor(context.getColor(R.color.color_817D6F))
                tvTime?.setTextColor(context.getColor(R.color.font_golden))
            } else {
                tvTitle?.setTextColor(context.getColor(R.color.gray_666666))
                tvDesc?.setTextColor(context.getColor(R.color.gray_666666))
                tvTime?.setTextColor(context.getColor(R.color.gray_666666))
            }
        }
    }

    fun stopColorAnimation() {
        colorView?.stopAnimation()
    }
}
