/*
 * Builds a settings row with an optional icon, a title, a tip icon, a number counter, On/Off state
 * text and a switch whose checked state is stored in the switch view's selected flag. XML
 * attributes are read once in init and applied through the same setters callers use, and then the
 * row starts unchecked. A tap on the switch first asks onIntercept, then flips isChecked, which
 * updates the state text and fires onCheckedChanged, and last calls onClickListener. Setting
 * isChecked in code fires only onCheckedChanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.SpanUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TitleSwitchBarBinding
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColor

class TitleSwitchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout; every setter below writes straight into these views.
     */
    private val binding = TitleSwitchBarBinding.inflate(LayoutInflater.from(context), this, true)

    val switchWidget get() = binding.switchView

    val iconWidget get() = binding.iconView

    /**
     * Set only from XML, and null hides the icon with GONE. This and iconUrl both drive the same
     * icon view, so whichever is set last decides its visibility and image.
     */
    private var iconDrawable: Drawable? = null
        set(value) {
            field = value
            binding.iconView.visibility = if (value != null) View.VISIBLE else View.GONE
            binding.iconView.setImageDrawable(value)
        }

    var titleColor: Int = 0
        set(value) {
            field = value
            binding.titleView.setTextColor(value)
        }

    var iconUrl: String? = null
        set(value) {
            field = value
            // A null or empty URL collapses the icon with GONE; otherwise the icon is shown before
            // the image is loaded.
            binding.iconView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.iconView.loadImage(url = value)
        }

    var title: CharSequence?
        get() = binding.titleView.text
        set(value) {
            binding.titleView.text = value
        }

    /**
     * The checked state lives in the switch view's isSelected, not in a separate field. The state
     * text is refreshed only while its view is visible, and onCheckedChanged fires on every
     * assignment, even when the value is unchanged.
     */
    var isChecked: Boolean
        get() = binding.switchView.isSelected
        set(value) {
            binding.switchView.isSelected = value
            if (binding.switchStateView.isVisible) {
                binding.switchStateView.text = if (value) "On" else "Off"
            }
            onCheckedChanged?.invoke(value)
        }

    var isShowTip: Boolean
        get() = binding.tipIcon.isVisible
        set(value) {
            // Uses INVISIBLE rather than GONE, so a hidden tip icon still takes up its space; the
            // getter reports isVisible.
            binding.tipIcon.isInvisible = !value
        }

    private var isShowNumber: Boolean
        get() = binding.number.isVisible
        set(value) {
            binding.number.isInvisible = !value
        }

    /**
     * Private and set only from XML; false hides the switch but keeps its space in the layout.
     */
    private var isShowSwitch: Boolean
        get() = binding.switchView.isVisible
        set(value) {
            binding.switchView.isInvisible = !value
        }


    /**
     * Null or empty text removes the state view with GONE, so isChecked stops rewriting it until
     * text is set again.
     */
    var switchStateText: CharSequence?
        get() = binding.switchStateView.text
        set(value) {
            binding.switchStateView.text = value
            binding.switchStateView.visibility =
                if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    // tip icon点击事件
    var navigateToTip: (() -> Unit)? = null


    // 是否拦截 返回true 表示拦截 不会回调onClick
    var onIntercept: ((Boolean) -> Boolean)? = null
    // checked 回调
    var onCheckedChanged: ((Boolean) -> Unit)? = null

    // switch click回调
    var onClickListener: ((Boolean) -> Unit)? = null

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.TitleSwitchBar, 0, 0).run {
            try {
                iconDrawable = getDrawable(R.styleable.TitleSwitchBar_titleSwitch_iconResid)
                // A resource id above 0 is resolved through resources; otherwise the raw attribute
                // text is used, and a missing attribute gives null.
                getResourceId(R.styleable.TitleSwitchBar_titleSwitch_title, 0).let {
                    title = if (it > 0) {
                        this@TitleSwitchBar.resources.getText(it)
                    } else getText(R.styleable.TitleSwitchBar_titleSwitch_title)

                }
                // TypedArray.getFont needs API 26, so older devices keep the layout's typeface.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getFont(R.styleable.TitleSwitchBar_titleSwitch_titleTypeface)?.let { font ->
                        binding.titleView.typeface = font
                    }
                }

                isShowTip = getBoolean(R.styleable.TitleSwitchBar_titleSwitch_isShowTip, false)

                // number 为自定义
                isShowNumber = getBoolean(R.styleable.TitleSwitchBar_titleSwitch_isShowNumber, false)
                // The switch defaults to shown, while the tip and the number default to hidden.
                isShowSwitch = getBoolean(R.styleable.TitleSwitchBar_titleSwitch_isShowSwitch, true)

                // switch的样式
                getDrawable(R.styleable.TitleSwitchBar_titleSwitch_switchBackground)?.let { sw ->
                    binding.switchView.background = sw
                }

                val isShowState =
                    getBoolean(R.styleable.TitleSwitchBar_titleSwitch_showStateText, false)
                // isChecked still reads false here because nothing has selected the switch, so the
                // initial text is Off. Making the view visible here lets the isChecked = false
                // below keep it in sync.
                if (isShowState) {
                    switchStateText = if (isChecked) "On" else "Off"
                }
            } finally {
                // The TypedArray is recycled even if an attribute read throws.
                recycle()
            }
        }
        // Forces the unchecked start; onCheckedChanged is still null at this point, so no callback
        // runs.
        isChecked = false
        binding.switchView.setOnClickListener {
            onSwitchClick()
        }

        binding.tipIcon.onClickDebounced {
            navigateToTip?.invoke()
        }
    }

    private fun onSwitchClick() {
        // onIntercept receives the state before the toggle; returning true leaves the state
        // untouched and skips both callbacks.
        if (onIntercept?.invoke(isChecked) == true) return
        isChecked = !isChecked
        onClickListener?.invoke(isChecked)
    }

    /**
     * Builds the count on the number view with onNum in the selected theme color and "/totalNum"
     * in the unselected one; for example, 3 and 5 give 3/5 with only the 3 highlighted. The number
     * view is shown only through the XML isShowNumber flag.
     */
    fun setNumber(onNum: Int, totalNum: Int): SpannableStringBuilder {
        return SpanUtils.with(binding.number)
            .append(onNum.toString())
            .setForegroundColor(
                context.getThemeAttrColor(
                    R.attr.deviceRadioButtonSelectedTextColor1
                )
            )
            .append("/$totalNum")
            .setForegroundColor(
                context.getThemeAttrColor(
                    R.attr.deviceRadioButtonUnselectedTextColor2
                )
            )
            .create()
    }

}
