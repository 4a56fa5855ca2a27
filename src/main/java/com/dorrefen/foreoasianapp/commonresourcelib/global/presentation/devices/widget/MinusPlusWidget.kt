/*
 * Lets the user step through a list of level values with minus and plus buttons and shows the
 * selected value between them. The list is either assigned to valueList directly or built from
 * minLevel..maxLevel when maxLevel is set, and every new list clears the selection. Each selection
 * change goes through the checkedIndex setter, which checks the range, lets onIntercept veto the
 * change, redraws through setCheckedStateForView and then calls onValueChanged. Colors come from
 * XML attributes in init or from setupColors, and displayed text is looked up through the language
 * repository in getTextByKey.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.ktext.toColorStateList
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.MinusPlusWidgetBinding

/**
 * The defStyleAttr value is passed on to ConstraintLayout, but init reads its attributes with 0
 * for both default style arguments.
 */
class MinusPlusWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // region inflate layout
    private val binding = MinusPlusWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    // endregion

    // 最小值
    var minLevel: Int = 0
    // 最大值
    var maxLevel: Int = 0
        set(value) {
            field = value
            // Only maxLevel's setter rebuilds the list, so minLevel has to be assigned first;
            // rebuilding also clears the selection through the valueList setter.
            updateValueList()
        }
    // 值价包
    var valueList: List<LevelValue> = emptyList()
        set(value) {
            field = value
            // A new list always starts unselected: RESET_INDEX drives checkedIndex to -1 and both
            // buttons take the disabled colors, without calling onValueChanged.
            checkedIndex = RESET_INDEX
        }
    // 選中值回調
    var onValueChanged: ((LevelValue) -> Unit)? = null
    // 攔截回調
    var onIntercept: ((Int) -> Boolean)? = null
    // 更新checkedIndex
    var checkedIndex: Int = -1
        set(value) {
            // Indexes outside 0..lastIndex are dropped silently, and this is what stops the
            // buttons at the ends. Minus at index 0 asks for -1 and plus at the last index asks
            // for lastIndex + 1, and neither changes anything. From -1, plus selects index 0 and
            // minus asks for -2 and is ignored. Assigning the current index again does nothing, so
            // the callback never repeats.
            val oldValue = field
            // 如果输入 RESET_INDEX，则设置为 -1 并更新 UI
            if (value == RESET_INDEX) {
                // A plain -1 would fail the range check below and be ignored, so RESET_INDEX is
                // the only way to return to the unselected state.
                field = -1
                setCheckedStateForView(field)
                return
            }
            // 檢查當前值是否不同並且在有效範圍內
            if (oldValue != value && value in 0..valueList.lastIndex) {
                // 如果有攔截器且攔截了當前值，則不執行後續邏輯
                if (onIntercept?.invoke(value) == true) {
                    // When onIntercept returns true, the index, the view and the callback all stay
                    // unchanged; a null interceptor or a false result lets the change through.
                    return
                }
                // 更新被檢查的索引並根據新值刷新視圖
                field = value
                // 更新視圖
                setCheckedStateForView(field)
                // 回調選中值
                onValueChanged?.invoke(valueList[value])
            }
        }
    // 根據字符串鍵更新並設定當前選中項的索引
    var checkedStringKey: String?
        get() = valueList.getOrNull(checkedIndex)?.showLevelKey
        set(value) {
            // 在值列表中查找與給定值相匹配的元素的索引
            val index = valueList.indexOfFirst { it.showLevelKey == value }
            // indexOfFirst gives -1 when no item's showLevelKey equals the value, and the setter
            // ignores -1, so an unknown key keeps the current selection.
            checkedIndex = index
        }
    // 控制是否顯示自定義文字
    private var isShowOffText: Boolean = false
    // 標題
    var name: CharSequence?
        // 獲取標題
        get() = binding.name.text
        // 設置標題
        set(value) {
            binding.name.text = value
        }
    // 標題顏色
    var nameColor: Int = 0
        set(value) {
            field = value
            binding.name.setTextColor(value)
        }
    // 是否顯示標題
    var isShowName: Boolean
        get() = binding.name.visibility == View.VISIBLE
        set(value) {
            binding.name.visibility = if (value) View.VISIBLE else View.GONE
        }
    // 不可用顏色
    private var disableBackgroundColor: Int = 0
    private var disableColor: Int = 0
    // 可用顏色
    private var enableBackgroundColor: Int = 0
    private var enableColor: Int = 0
    // 選中值顏色
    private var valueBackgroundColor: Int? = null
    private var valueColor: Int? = null
    // 計畫標誌圖標
    fun setPlanIcon(isShow: Boolean = false, url: String? = null, planType: String? = null) {
        if (isShow) {
            binding.planIcon.visibility = View.VISIBLE
            // This call resolves to the imported extension on the icon view and not to this
            // method, because it is made on binding.planIcon.
            binding.planIcon.setPlanIcon(url, planType)
            return
        }
        binding.planIcon.visibility = View.GONE
    }
    // 寬高比
    var dimensionRatio: String?
        get() {
            val layoutParams = binding.valueLayout.layoutParams as? LayoutParams
            return layoutParams?.dimensionRatio
        }
        set(value) {
            // A null or blank ratio is ignored, so a missing XML attribute keeps the ratio from
            // the layout file.
            if (!value.isNullOrBlank()) {
                binding.valueLayout.updateLayoutParams<LayoutParams> {
                    dimensionRatio = value
                }
            }
        }

    /**
     * RESET_INDEX is Int.MAX_VALUE and serves only as a signal to the checkedIndex setter.
     */
    companion object {
        // index 重置成 -1；
        private const val RESET_INDEX = Int.MAX_VALUE
    }

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.MinusPlusWidget, 0, 0
        ).apply {

            isShowOffText = getBoolean(R.styleable.MinusPlusWidget_minusPlus_isShowOffText, false)

            // 標題
            val nameRes = getResourceId(R.styleable.MinusPlusWidget_minusPlus_name, 0)
            // A resource reference is read through resources.getText. A literal value in the
            // attribute gives resource id 0 and is read with getText instead.
            name = if (nameRes > 0) resources.getText(nameRes) else getText(R.styleable.MinusPlusWidget_minusPlus_name)
            isShowName = getBoolean(R.styleable.MinusPlusWidget_minusPlus_isShowName, false)

            // 不可用
            disableBackgroundColor = getColor(
                R.styleable.MinusPlusWidget_minusPlus_disableBackgroundColor,
                resources.getColor(R.color.white_f0f2f3, context.theme))
            // Each color falls back to a library color resource when its attribute is absent.
            disableColor = getColor(
                R.styleable.MinusPlusWidget_minusPlus_disableColor,
                resources.getColor(R.color.gray_d0d4d8, context.theme))

            // 可用
            enableBackgroundColor = getColor(
                R.styleable.MinusPlusWidget_minusPlus_enableBackgroundColor,
                resources.getColor(R.color.color_90dddf, context.theme))
            enableColor = getColor(
                R.styleable.MinusPlusWidget_minusPlus_enableColor,
                resources.getColor(R.color.color_d0d4d8, context.theme))

            dimensionRatio = getString(R.styleable.MinusPlusWidget_minusPlus_dimensionRatio)

        }.recycle()

        // 將 widgetRoot 垂直置中
        ConstraintSet().apply {
            clone(this@MinusPlusWidget)
            // Cloning first keeps the constraints already set among the children, so the only
            // change applyTo adds is the vertical centering of widgetRoot.
            centerVertically(binding.widgetRoot.id, ConstraintSet.PARENT_ID)
            applyTo(this@MinusPlusWidget)
        }

        // The buttons are not recolored here. That first happens when a list is assigned or
        // setupColors runs. Until then, clicks land on an empty list and are ignored.
        setListener()
    }

    private fun updateValueList() {
        // Each level becomes a LevelValue built from the level, its decimal string in two
        // arguments and its position. With minLevel 2 and maxLevel 4, levels 2, 3 and 4 sit at
        // indexes 0, 1 and 2. If maxLevel is below minLevel, the range and the list are empty.
        valueList = (minLevel..maxLevel).mapIndexed { index, level ->
            LevelValue(
                level,
                level.toString(),
                level.toString(),
                index
            )
        }
    }

    // 設置事件
    private fun setListener() {
        binding.minusButton.setOnClickListener {
            // The buttons only shift the index by one; the range check, interception and callback
            // all happen in the checkedIndex setter.
            checkedIndex -= 1
        }
        binding.plusButton.setOnClickListener {
            checkedIndex += 1
        }
    }

    fun setupColors(
        enableBackgroundColor: Int? = null,
        disableBackgroundColor: Int? = null,
        enableColor: Int? = null,
        disableColor: Int? = null,
        valueBackgroundColor: Int? = null,
        valueColor: Int? = null
    ) {
        // A null for any of these four keeps the current color, so callers can change just one.
        this.enableBackgroundColor = enableBackgroundColor ?: this.enableBackgroundColor
        this.disableBackgroundColor = disableBackgroundColor ?: this.disableBackgroundColor
        this.enableColor = enableColor ?: this.enableColor
        this.disableColor = disableColor ?: this.disableColor
        // The value colors are replaced even by null. A null leaves the tint and text color
        // already on screen as they are, because setCheckedStateForView applies only non-null
        // ones.
        this.valueBackgroundColor = valueBackgroundColor
        this.valueColor = valueColor
        setCheckedStateForView(checkedIndex)
    }

    // 刷新視圖
    private fun setCheckedStateForView(index: Int) {
        // 定義局部變數用於儲存顏色值
        val minusColor: Int
        val minusBgColor: Int
        val plusColor: Int
        val plusBgColor: Int

        // 根據不同的 index 設置顏色值
        when (index) {
            // 如果 index == -1，則減號按鈕和加號按鈕都顯示「禁用」顏色
            -1 -> {
                // The branches are tested in order, so -1 wins even for an empty list, whose
                // lastIndex is also -1.
                minusColor = disableColor
                minusBgColor = disableBackgroundColor
                plusColor = disableColor
                plusBgColor = disableBackgroundColor
            }
            // 如果 index == 0，則減號按鈕顯示「禁用」顏色，加號按鈕在還有下一個值時顯示「可用」顏色，否則顯示「禁用」顏色
            0 -> {
                minusColor = disableColor
                minusBgColor = disableBackgroundColor
                // With a single item, index 0 is also the last index. This branch matches first,
                // and lastIndex 0 disables plus too, so both buttons look disabled.
                plusColor = if (valueList.lastIndex > 0) enableColor else disableColor
                plusBgColor = if (valueList.lastIndex > 0) enableBackgroundColor else disableBackgroundColor
            }
            // 如果 index == valueList.lastIndex，則減號按鈕顯示「可用」顏色，加號按鈕顯示「禁用」顏色
            valueList.lastIndex -> {
                minusColor = enableColor
                minusBgColor = enableBackgroundColor
                plusColor = disableColor
                plusBgColor = disableBackgroundColor
            }
            // 如果 index != -1 且 index != 0 且 index != valueList.lastIndex，則減號按鈕和加號按鈕都顯示「可用」顏色
            else -> {
                minusColor = enableColor
                minusBgColor = enableBackgroundColor
                plusColor = enableColor
                plusBgColor = enableBackgroundColor
            }
        }

        // 檢查 showLevelKey 是否為空
        val value = valueList.getOrNull(index)
        // A non-blank showLevelKey is looked up in the repository, which falls back to the key
        // itself. For a blank or missing key, level 0 with isShowOffText shows the text for "off";
        // otherwise showLevel is shown as it is.
        val showLevel = value?.showLevelKey?.takeIf { it.isNotBlank() }
            // 如果 showLevel 不为空
            ?.run { getTextByKey(this) ?: "" }
            ?: run {
                // 如果 showLevel 为空，且當前直為關時使用 off，否則使用 showLevel
                if (isShowOffText && value != null && value.level == 0) {
                    getTextByKey("off")
                } else {
                    value?.showLevel
                }
            }
        // 處裡取得當前值之單位
        val unit = value?.unitKey?.takeIf { it.isNotBlank() }
            // 如果 unitKey 不为空
            ?.let {
                // 如果 isShowOffText 为开，且当前值为关，则不加上单位，否则正常处理
                if (isShowOffText && value?.level == 0) {
                    // At level 0 with isShowOffText, the text stands alone with no unit. Otherwise
                    // the unit text follows after a space, so showLevel "3" with a unit resolving
                    // to "min" shows "3 min". A null showLevel leaves a leading space.
                    showLevel
                } else {
                    "%s %s".format(
                        showLevel ?: "",
                        getTextByKey(it) ?: ""
                    )
                }
            } ?: showLevel// 如果 unitKey 为空，则使用 showLevel

        // 更新當前值
        binding.currentValue.text = unit

        // 更新當前值背景顏色
        if (valueBackgroundColor != null) {
            binding.currentValue.backgroundTintList = valueBackgroundColor?.toColorStateList()
        }
        // 更新當前值文字顏色
        valueColor?.let {
            binding.currentValue.setTextColor(it)
        }

        // 更新減號圖標顏色
        binding.minusIcon.setColorFilter(minusColor)
        // 更新減號按鈕背景顏色
        binding.minusButton.background.colorFilter =
            PorterDuffColorFilter(minusBgColor, PorterDuff.Mode.SRC_ATOP)
        // 更新加號圖標顏色
        binding.plusIcon.setColorFilter(plusColor)
        // 更新加號按鈕背景顏色
        binding.plusButton.background.colorFilter =
            PorterDuffColorFilter(plusBgColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * 根据文本键获取对应的文本，如果获取不到则返回键本身。
     *
     * @param textKey 文本键
     *
     * @return 对应的文本，或者文本键本身
     */
    private fun getTextByKey(textKey: String?): String? {
        // 如果 textKey 为空或长度为空，则返回 null
        if (textKey.isNullOrEmpty()) return null

        // 通过仓库对象获取文本
        val textValue = AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()?.getTextOrNull(textKey)

        // 如果获取的文本不为空，则返回获取的文本，否则返回 textKey 本身
        return textValue?.toString() ?: textKey
    }
}
