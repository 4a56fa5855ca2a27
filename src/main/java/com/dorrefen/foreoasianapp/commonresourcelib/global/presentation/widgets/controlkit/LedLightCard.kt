/*
 * Fills the content area of SurfaceCard with a header, a slider, a "title (m/n)" manage row and a
 * ColorGroup. bind passes parts of the spec to each child. The showManageRow flag shows or hides
 * the manage row and the color group together. In the manage text, the enabled count is drawn in a
 * separate font face. slider and colorGroup are exposed so callers can reach those inner views
 * directly.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.ControlkitLedLightCardBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.LedLightCardSpec
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.TypefaceFaceSpan
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

/**
 * LED 灯卡片：面组件 [SurfaceCard] + 头 + 滑杆 + 彩色组 + "管理 (m/n)" 标题行。
 *
 * [LedLightCardSpec.showManageRow] 控制管理标题行与 [ColorGroup] 的显隐，
 * 点击管理行触发 [onManageClick]。
 */
class LedLightCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SurfaceCard(context, attrs, defStyleAttr) {

    /**
     * Inflated into contentContainer from SurfaceCard rather than into this view directly.
     */
    private val binding: ControlkitLedLightCardBinding =
        ControlkitLedLightCardBinding.inflate(LayoutInflater.from(context), contentContainer)

    /**
     * getFont returns a nullable Typeface. When it is null, the manage text gets no span.
     */
    private val avenirBlack: Typeface? = ResourcesCompat.getFont(context, R.font.avenir_black)

    /**
     * These getters read through the binding on each call, so they return the same child views
     * that bind updates.
     */
    val slider: ValueSlider get() = binding.slider
    val colorGroup: ColorGroup get() = binding.colorGroup

    /** 管理行点击回调。 */
    var onManageClick: (() -> Unit)? = null

    init {
        binding.manageTitle.setSafeOnClickListener { onManageClick?.invoke() }
    }

    fun bind(spec: LedLightCardSpec?) {
        // A null spec returns early and leaves every child as it was, unlike ColorGroup, which
        // resets to EMPTY.
        if (spec == null) return
        bindHeader(spec.header)
        binding.slider.bind(spec.slider)

        // 由 spec.showManageRow 控制管理标题与彩色组的显隐
        binding.manageTitle.visibility = if (spec.showManageRow) VISIBLE else GONE
        // Uses the same flag as the manage title, so the two views are always shown or hidden
        // together.
        binding.colorGroup.visibility = if (!spec.showManageRow) GONE else VISIBLE

        // A null title becomes an empty string, so the text still reads " (m/n)".
        binding.manageTitle.text = buildManageText(
            titleText = spec.manageTitleText.orEmpty(),
            enabledNum = spec.enabledCount,
            totalNum = spec.totalCount,
        )
        // spec.colors may be null. In that case ColorGroup.bind falls back to its EMPTY spec.
        colorGroup.bind(spec.colors)
    }

    /**
     * 将 "{title} (enabled/total)" 格式化，把括号内的 enabled 数字用 avenirBlack 字体标出。
     */
    private fun buildManageText(titleText: String, enabledNum: Int, totalNum: Int): CharSequence {
        val text = "$titleText ($enabledNum/$totalNum)"
        val enabledStr = "$enabledNum"
        // lastIndexOf finds the bracket added just above, even when the title itself contains '('.
        // For example, "Manage" with 3/10 gives "Manage (3/10)": '(' is at 7, so the span covers 8
        // to 9, which is "3".
        val startIndex = text.lastIndexOf('(') + 1
        val endIndex = startIndex + enabledStr.length

        return SpannableString(text).apply {
            // Without the font, the text is returned with no span.
            avenirBlack?.let { font ->
                setSpan(TypefaceFaceSpan(font), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
