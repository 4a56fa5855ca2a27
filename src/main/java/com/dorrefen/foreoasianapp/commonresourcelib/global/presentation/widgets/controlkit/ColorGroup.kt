/*
 * Shows LED color choices in two rows, a free row and a paid row whose items may be locked. Call
 * bind first: it stores the spec and pushes each option list into its row. The click handlers set
 * in init read that stored spec when a click happens, so the lock check always uses the most
 * recently bound spec. Flags on the spec decide whether the paid row, its background and the plan
 * badge are visible.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.LedColorValue
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.ControlkitColorSelectGroupBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.ColorOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.ColorSelectGroupSpec

/** 彩色组：免费组 + 进阶组（进阶项可能被锁定）。 */
class ColorGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: ControlkitColorSelectGroupBinding =
        ControlkitColorSelectGroupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read by the paid-row handler on every click. A null passed to bind is stored as EMPTY, so
     * this value is never null.
     */
    var spec: ColorSelectGroupSpec = ColorSelectGroupSpec.EMPTY
        private set

    /** 选中态颜色 #445461。 */
    private val checkedColor: Int = 0xFF445461.toInt()
    /** 关闭态颜色 #979797。 */
    private val offColor: Int = 0xFF979797.toInt()

    /** 颜色选中回调：(是否进阶组, index)。 */
    var onColorPicked: ((isAdvanced: Boolean, index: Int) -> Unit)? = null

    /** 锁定进阶项被点回调。 */
    var onLockedColorClicked: (() -> Unit)? = null

    init {
        // The free row's index is passed on unchanged with isAdvanced false. No lock is checked
        // here, and the lambda returns true for every index.
        binding.freeColorGroup.setOnIntercept { index ->
            onColorPicked?.invoke(false, index); true
        }
        binding.paidColorGroup.setOnIntercept { index ->
            val locked = spec.paidOptions.getOrNull(index)?.locked == true
            // An index outside paidOptions gives null from getOrNull, so it counts as unlocked and
            // is reported as a pick. For example, with 3 options, index 5 calls
            // onColorPicked(true, 5).
            if (locked) onLockedColorClicked?.invoke() else onColorPicked?.invoke(true, index)
            true
        }
    }

    fun bind(spec: ColorSelectGroupSpec?) {
        // A null spec falls back to EMPTY, so the rows are reset instead of keeping the previous
        // values.
        val resolved = spec ?: ColorSelectGroupSpec.EMPTY
        this.spec = resolved

        binding.freeColorGroup.setValueList(resolved.freeOptions.toColorValues())

        // 由 spec 控制是否展示进阶组
        binding.paidColorGroup.visibility = if (resolved.paidColorGroupVisible) VISIBLE else GONE
        // Values are pushed only while the row is shown. A hidden row keeps whatever list was last
        // set on it.
        if (resolved.paidColorGroupVisible) {
            binding.paidColorGroup.setValueList(resolved.paidOptions.toColorValues())
        }
        // 进阶组背景 + plan 徽标：只在「展示进阶组 + 开启装饰」时都显示
        val showDecorations = resolved.paidDecorationVisible && resolved.paidColorGroupVisible
        // Both flags must be true. For example, paidDecorationVisible true with
        // paidColorGroupVisible false hides the background and the badge.
        binding.paidColorGroupBackground.visibility = if (showDecorations) VISIBLE else GONE
        binding.planIcon.visibility = if (showDecorations) VISIBLE else GONE
        if (showDecorations) {
            // A null or blank URL skips loading, so the icon is not reloaded.
            resolved.planBadgeIconUrl?.takeIf { it.isNotBlank() }?.let {
                binding.planIcon.loadImage(url = it)
            }
        }
    }

    /**
     * Options are mapped in order, so a row index equals the index into freeOptions or paidOptions
     * that the init handlers use. Every value shares the same off and checked colors.
     */
    private fun List<ColorOption>.toColorValues(): List<LedColorValue> =
        map { LedColorValue(it.color, it.id, it.isOff, offColor = offColor, checkedColor = checkedColor) }
}
