/*
 * Builds a header row of a title, an optional image beside it, an optional tip icon and an image
 * button used as an on/off switch, whose state is the button's selected flag. Construction
 * inflates the card layout, applies HeaderAttrs XML attributes, sets the off state and wires the
 * clicks. A switch click goes through onSwitchClick: onIntercept may veto it, otherwise isChecked
 * flips, which re-renders the optional on/off label and calls onCheckedChanged before
 * onClickListener. The iconDrawable and iconUrl setters share one ImageView, so the later of the
 * two decides its visibility and content.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.CardSwitchHeaderBinding

/**
 * title + optional tip icon + switch.
 */
class SwitchHeader @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with attachToRoot true, so the layout's views become children of this
   * ConstraintLayout and the properties below read or write them directly.
   */
  private val binding = CardSwitchHeaderBinding.inflate(LayoutInflater.from(context), this, true)

  val switchWidget: ImageButton get() = binding.switchView
  val iconWidget: ImageView get() = binding.iconView

  var title: CharSequence?
    get() = binding.titleView.text
    set(value) {
      binding.titleView.text = value
    }

  /** Drawable next to the title (optional). */
  private var iconDrawable: Drawable? = null
    set(value) {
      field = value
      binding.iconView.isVisible = value != null
      binding.iconView.setImageDrawable(value)
    }

  /** Optional supplementary icon URL; hidden while empty. */
  var iconUrl: String? = null
    set(value) {
      field = value
      // Null or empty hides the view, but loadImage is still called with that value.
      binding.iconView.isVisible = !value.isNullOrEmpty()
      binding.iconView.loadImage(url = value)
    }

  /** Tip trigger invoked after the tip icon is clicked. */
  var navigateToTip: (() -> Unit)? = null

  /** Intercepts the click before `isChecked` flips; true means “consumed”. */
  var onIntercept: ((checked: Boolean) -> Boolean)? = null

  /** `isChecked` listener, including programmatic changes to the control value. */
  var onCheckedChanged: ((Boolean) -> Unit)? = null

  /** Switch click callback with the new checked value. */
  var onClickListener: ((Boolean) -> Unit)? = null

  var titleColor: Int = 0
    set(value) {
      field = value
      binding.titleView.setTextColor(value)
    }

  var titleTypeface: Typeface?
    get() = binding.titleView.typeface
    set(value) {
      // A null typeface is ignored, so this setter cannot clear the current typeface.
      value ?: return
      binding.titleView.typeface = value
    }

  /**
   * Every assignment, even one repeating the current value, re-renders the label and calls
   * onCheckedChanged.
   */
  var isChecked: Boolean
    get() = binding.switchView.isSelected
    set(value) {
      binding.switchView.isSelected = value
      renderSwitchStateText()
      onCheckedChanged?.invoke(value)
    }

  var isShowTip: Boolean
    get() = binding.tipIcon.isVisible
    set(value) {
      // INVISIBLE rather than GONE keeps the icon's space in the layout; the getter then reports
      // false.
      binding.tipIcon.visibility = if (value) VISIBLE else INVISIBLE
    }

  private var isShowNumber: Boolean
    get() = binding.number.isVisible
    set(value) {
      binding.number.visibility = if (value) VISIBLE else INVISIBLE
    }

  private var isShowSwitch: Boolean
    get() = binding.switchView.isVisible
    set(value) {
      binding.switchView.visibility = if (value) VISIBLE else INVISIBLE
    }

  /** Background drawable for the switch surface. */
  var switchBackground: Drawable?
    get() = binding.switchView.background
    set(value) {
      value ?: return
      binding.switchView.background = value
    }

  /** Label shown when the switch is on; visibility stays governed by [isShowStateText]. */
  var stateTextOn: CharSequence = context.getText(R.string.luna5_switch_on)
    set(value) {
      field = value
      renderSwitchStateText()
    }

  /** Label shown when the switch is off. */
  var stateTextOff: CharSequence = context.getText(R.string.luna5_switch_off)
    set(value) {
      field = value
      renderSwitchStateText()
    }

  /** Shows on/off copy beside the control; hidden by default. */
  var isShowStateText: Boolean = false
    set(value) {
      field = value
      renderSwitchStateText()
    }

  init {
    // Attributes are applied before the off state is set, so the label after construction already
    // follows the XML texts and showStateText; recycle runs even if applying throws.
    context.theme.obtainStyledAttributes(
      attrs, R.styleable.HeaderAttrs, 0, 0
    ).apply { try { applyHeaderAttributes(this) } finally { recycle() } }
    // Start in the off state.
    isChecked = false
    // onCheckedChanged is still null at this point, so the initial off state notifies nobody.
    binding.switchView.setOnClickListener { onSwitchClick() }

    binding.tipIcon.onClickDebounced { navigateToTip?.invoke() }
  }

  /**
   * Each attribute is applied only when present, so absent ones keep the property defaults; the
   * caller recycles the array.
   */
  fun applyHeaderAttributes(ta: TypedArray) {
    if (ta.hasValue(R.styleable.HeaderAttrs_ck_header_iconResid)) {
      iconDrawable = ta.getDrawable(R.styleable.HeaderAttrs_ck_header_iconResid)
    }
    if (ta.hasValue(R.styleable.HeaderAttrs_ck_header_title)) {
      val resId = ta.getResourceId(R.styleable.HeaderAttrs_ck_header_title, 0)
      // A resource reference is resolved through resources; a literal string has resource id 0 and
      // is read as text instead.
      title = if (resId > 0) resources.getText(resId)
      else ta.getText(R.styleable.HeaderAttrs_ck_header_title)
    }
    // TypedArray.getFont exists only from API 26, so older devices ignore the typeface attribute.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
      ta.hasValue(R.styleable.HeaderAttrs_ck_header_titleTypeface)
    ) {
      ta.getFont(R.styleable.HeaderAttrs_ck_header_titleTypeface)?.let { titleTypeface = it }
    }
    if (ta.hasValue(R.styleable.HeaderAttrs_ck_header_showTip)) {
      isShowTip = ta.getBoolean(R.styleable.HeaderAttrs_ck_header_showTip, false)
    }
    if (ta.hasValue(R.styleable.HeaderAttrs_ck_header_showNumber)) {
      isShowNumber = ta.getBoolean(R.styleable.HeaderAttrs_ck_header_showNumber, false)
    }
    if (ta.hasValue(R.styleable.HeaderAttrs_ck_header_showSwitch)) {
      isShowSwitch = ta.getBoolean(R.styleable.HeaderAttrs_ck_header_showSwitch, true)
    }
    // No hasValue check: getDrawable returns null when the attribute is absent and let skips it.
    ta.getDrawable(R.styleable.HeaderAttrs_ck_header_switchBackground)?.let { switchBackground = it }
    if (ta.hasValue(R.styleable.HeaderAttrs_ck_header_stateTextOn)) {
      stateTextOn = ta.getText(R.styleable.HeaderAttrs_ck_header_stateTextOn)
    }
    if (ta.hasValue(R.styleable.HeaderAttrs_ck_header_stateTextOff)) {
      stateTextOff = ta.getText(R.styleable.HeaderAttrs_ck_header_stateTextOff)
    }
    if (ta.hasValue(R.styleable.HeaderAttrs_ck_header_showStateText)) {
      isShowStateText = ta.getBoolean(R.styleable.HeaderAttrs_ck_header_showStateText, false)
    }
  }

  /**
   * When hidden the view is GONE and its text is left untouched; otherwise the text follows the
   * current state, e.g. checked with defaults shows the luna5_switch_on string.
   */
  private fun renderSwitchStateText() {
    if (!isShowStateText) {
      binding.switchStateView.visibility = GONE
      return
    }
    binding.switchStateView.text = if (isChecked) stateTextOn else stateTextOff
    binding.switchStateView.visibility = VISIBLE
  }

  private fun onSwitchClick() {
    // onIntercept receives the value before the flip; true leaves the state unchanged and skips
    // both listeners, while false or a null callback lets the toggle proceed.
    if (onIntercept?.invoke(isChecked) == true) return
    isChecked = !isChecked
    onClickListener?.invoke(isChecked)
  }
}
