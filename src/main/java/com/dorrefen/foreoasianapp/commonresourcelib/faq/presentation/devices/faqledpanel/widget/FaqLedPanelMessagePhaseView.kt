/*
 * Shows one phase card with title, description and time texts, a background image, an optional
 * congrats icon and a row of FaqLedPanelColorHaloImageView dots, one per entry of colorFilter. The
 * init block inflates the layout, looks up the child views and applies the unselected look before
 * adding the layout. setData stores the color lists, stops and removes the old dots, builds new
 * ones and then calls updateState. updateState restarts each dot for the selected state and picks
 * text colors and the background by CommonLibConfig.isGlobalType().
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px

class FaqLedPanelMessagePhaseView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

  private var view: FrameLayout

  var tvTitle: TextView? = null
  var tvDesc: TextView? = null
  var tvTime: TextView? = null
  var colorGroup: LinearLayout? = null
  var bgPhase: ImageView? = null

  var ivCongtats: ImageView? = null
  var unselectedColorFilter: List<Int>? = null
  var colorFilter: List<Int>? = null
  var viewSelected = false

  /**
   * Zero when colorFilter is null; used to choose the background for non-global builds.
   */
  private val colorSize: Int
    get() = colorFilter?.size ?: 0

  init {
    view = LayoutInflater.from(context).inflate(R.layout.ledpanel_phaseview_layout, this, false) as FrameLayout
    constructView()
    addView(view)
  }

  private fun constructView() {
    tvTitle = view.findViewById(R.id.tvtitle)
    tvDesc = view.findViewById(R.id.tvDesc)
    tvTime = view.findViewById(R.id.tvTime)
    colorGroup = view.findViewById(R.id.colorGroup)
    ivCongtats = view.findViewById(R.id.ivCongtats)
    bgPhase = view.findViewById<AppCompatImageView>(R.id.bgPhase)

    // Runs before any data is set, so colorFilter is null, no dots are touched and only the texts
    // and background get the unselected style.
    updateState(false)
  }

  fun setData(title: String, desc: String, time: String, colorFilter: List<Int>? = null, unselectedColorFilter: List<Int>? = null, selected: Boolean = false, congtatsVisible: Boolean = false) {
    tvTitle?.text = title
    tvDesc?.text = desc
    tvTime?.text = time
    this.colorFilter = colorFilter
    this.unselectedColorFilter = unselectedColorFilter

    // Old dots are stopped before removal so their Intervals stop invalidating.
    stopColorAnimation()
    colorGroup?.removeAllViews()
    // When unselectedColorFilter is non-null it must have at least as many entries as colorFilter,
    // or get(index) throws.
    colorFilter?.forEachIndexed { index, element ->
      addColorView(element, unselectedColorFilter?.get(index), selected)
    }

    updateState(selected)
    setCongtatsVisibility(congtatsVisible)
  }

  fun setCongtatsVisibility(isVisibility: Boolean) {
    if (isVisibility) {
      ivCongtats?.visibility = VISIBLE
    } else {
      ivCongtats?.visibility = GONE
    }
  }

  fun updateState(selected: Boolean) {
    viewSelected = selected
    // Relies on colorGroup's children being in the same order as colorFilter, as built by setData;
    // children that are not halo views are skipped.
    colorFilter?.forEachIndexed { index, element ->
      (colorGroup?.getChildAt(index) as? FaqLedPanelColorHaloImageView)?.setHaloColorAndStartAnimation(element, unselectedColorFilter?.get(index), selected)
    }

    val bgId = if (CommonLibConfig.isGlobalType()) {
      if (selected) {
        tvTitle?.setTextColor(context.getColor(R.color.color_4dabac))
        tvDesc?.setTextColor(context.getColor(R.color.color_57778E))
        tvTime?.setTextColor(context.getColor(R.color.color_57778E))
        R.drawable.ic_global_bg_phase
      } else {
        tvTitle?.setTextColor(context.getColor(R.color.color_8a9dab))
        tvDesc?.setTextColor(context.getColor(R.color.color_a3b4c0))
        tvTime?.setTextColor(context.getColor(R.color.color_a3b4c0))
        R.drawable.ic_global_default_bg_phase
      }
    } else {
      // Counts of 1 and 2 have their own backgrounds; anything else, including 0 and 4, falls to
      // bg_phase_color3.
      val resId = when (colorSize) {
        1 -> R.drawable.bg_phase_color1
        2 -> R.drawable.bg_phase_color2
        else -> R.drawable.bg_phase_color3
      }
      if (selected) {
        tvTitle?.setTextColor(context.getColor(R.color.font_golden))
        tvDesc?.setTextColor(context.getColor(R.color.color_817D6F))
        tvTime?.setTextColor(context.getColor(R.color.font_golden))
      } else {
        tvTitle?.setTextColor(context.getColor(R.color.gray_666666))
        tvDesc?.setTextColor(context.getColor(R.color.gray_666666))
        tvTime?.setTextColor(context.getColor(R.color.gray_666666))
      }
      resId
    }

    bgPhase?.background = ContextCompat.getDrawable(context, bgId)
  }


  private fun addColorView(color: Int, unselectedColor: Int?, iselected: Boolean): FaqLedPanelColorHaloImageView {
    return FaqLedPanelColorHaloImageView(context).apply {
      setHaloColorAndStartAnimation(color, unselectedColor, iselected)
      // Each dot gets a 17dp square slot in the row.
      val params = LinearLayout.LayoutParams(context.dip2px(17), context.dip2px(17))
      colorGroup?.addView(this, params)
    }
  }

  fun stopColorAnimation() {
    // Stops every halo dot in the row and resets it to its static, non-running state.
    colorGroup?.children?.mapNotNull { it as? FaqLedPanelColorHaloImageView }?.forEach { it.stopAnimation() }
  }
}
