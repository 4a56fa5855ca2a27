/*
 * Shows a row of equal-width segment buttons built from a list of LevelValue entries, with an
 * optional caption and an optional try-now button. Assigning valueList clears the selection and
 * rebuilds the row. Each button click goes through onIntercept, then sets checkedIndex, then calls
 * onClickListener. checkedIndex holds the only selection state: its setter unchecks the old child,
 * checks the new child by position and reports the chosen value through onValueChanged. Labels
 * come from looking up each showLevelKey in the philology repository, falling back to the key
 * itself.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.DynamicSegmentGroupBinding
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.SegmentButtonBinding
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class DynamicSegmentGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = DynamicSegmentGroupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives the index only after checkedIndex has been updated, so a listener that reads
     * checkedIndex sees the new selection.
     */
    var onClickListener: ((Int) -> Unit)? = null
    /**
     * Returning true drops the click before either checkedIndex or onClickListener is touched.
     */
    var onIntercept: ((Int) -> Boolean)? = null

    /**
     * Any assignment, even of the same list, first resets checkedIndex to -1, which fires
     * onValueChanged(null). Callers must reselect after setting the list.
     */
    var valueList: List<LevelValue>? = null
        set(value) {
            field = value
            checkedIndex = -1
            renderValueList()
        }

    var showName = true
        set(value) {
            field = value
            binding.name.isVisible = field
        }

    /**
     * -1 means nothing is selected. Assigning -1 always passes the guard and reports null again,
     * while any other value acts only when it differs. Example: field 2, value 0 unchecks child 2,
     * checks child 0 and reports valueList[0]. An index with no child still gets stored, and the
     * callback then receives null.
     */
    var checkedIndex = -1
        set(value) {
            if (value == -1 || value != field) {
                val oldIndex = field
                if (oldIndex != -1) {
                    setCheckedStateForView(oldIndex, false)
                }

                if (value != -1) {
                    setCheckedStateForView(value, true)
                }

                field = value
                onValueChanged?.invoke(valueList?.getOrNull(value))
            }
        }

    /**
     * Null or blank values are stored but leave the ratio already on segmentGroup unchanged.
     */
    var dimensionRatio: String? = null
        set(value) {
            field = value
            if (!field.isNullOrBlank()) {
                binding.segmentGroup.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = field
                }
            }
        }

    var nameColor: Int = 0
        set(value) {
            field = value
            binding.name.setTextColor(value)
        }

    var name: CharSequence? = null
        set(value) {
            field = value
            binding.name.text = field
        }

    /**
     * Set only from the XML attribute. Hiding uses isInvisible, so the try-now button keeps its
     * space. Showing it gives the row 25dp side margins and a 20dp top margin instead of only 10dp
     * on top.
     */
    private var isShowTryNow: Boolean = false
        set(value) {
            field = value
            binding.tryNow.isInvisible = !value
            if (field) {
                binding.segmentGroup.setMargin(
                    DensityUtils.dp2px(25),
                    DensityUtils.dp2px(20),
                    DensityUtils.dp2px(25),
                    0
                )
            } else {
                binding.segmentGroup.setMargin(0, DensityUtils.dp2px(10), 0, 0)
            }
        }

    var onTryNowClicked: (() -> Unit)? = null

    /**
     * Only swaps the button label between the stop and try-now strings; it starts or stops nothing
     * itself.
     */
    var isTryNowRunning = false
        set(value) {
            field = value
            binding.tryNow.text = if (value) {
                context.getString(R.string.stop)
            } else {
                context.getString(R.string.try_now)
            }
        }

    var onValueChanged: ((LevelValue?) -> Unit)? = null

    val valueSize: Int
        get() {
            return valueList?.size ?: 0
        }

    /**
     * The setter matches case-insensitively and picks the first hit. An unmatched key makes
     * indexOfFirst return -1, and a null list maps to -1 through the elvis, so both clear the
     * selection.
     */
    var checkedTextKey: String?
        get() {
            return valueList?.getOrNull(checkedIndex)?.showLevelKey
        }
        set(value) {
            val index = valueList?.indexOfFirst { it.showLevelKey.equals(value, true) }
            checkedIndex = index ?: -1
        }

    val checkedShowText: String?
        get() {
            return getTextByKey(checkedTextKey)
        }

    /**
     * Runs after binding is inflated, because every setter used here writes to binding views. A
     * name given as a resource reference is resolved through resources.getText; otherwise the raw
     * attribute text is used. showName defaults to false here, unlike the property's initial true.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DynamicSegmentGroup,
            0,
            0
        ).apply {
            try {
                val nameId = getResourceId(
                    R.styleable.DynamicSegmentGroup_segmentGroup_name,
                    0
                )
                name = if (nameId > 0) {
                    context.resources.getText(nameId)
                } else {
                    getText(
                        R.styleable.DynamicSegmentGroup_segmentGroup_name
                    )
                }
                showName = getBoolean(R.styleable.DynamicSegmentGroup_segmentGroup_showName, false)
                isShowTryNow = getBoolean(R.styleable.DynamicSegmentGroup_segmentGroup_showTryNow, false)
                dimensionRatio = getString(R.styleable.DynamicSegmentGroup_segmentGroup_dimensionRatio)
            } finally {
                recycle()
            }
        }
        setListener()
    }

    /**
     * Returns null when no SegmentButton sits at index. The label is rebuilt from the same key as
     * in addSegmentButton, so the icon is appended to matching text.
     */
    fun setPlanIcon(
        index: Int,
        isShow: Boolean = false,
        url: String? = null,
        planType: String? = null,
    ): Unit? {
        return (binding.segmentGroup.getChildAt(index) as? SegmentButton)?.setPlanIcon(
            isShow = isShow,
            url = url,
            planType = planType,
            text = getTextByKey(valueList?.getOrNull(index)?.showLevelKey)
        )
    }

    /**
     * The background depends on the count. One value gets fully rounded edges, two get left and
     * right edges, and three or more get left, middle and right. Example with four values: 0 left,
     * 1 and 2 middle, 3 right, with a 1-unit end margin on all but the last. An empty or null list
     * adds nothing.
     */
    private fun renderValueList() {
        binding.segmentGroup.removeAllViews()
        if (valueSize == 1) {
            addSegmentButton(0, R.drawable.radio_button_curve_edge, levelValue = valueList?.firstOrNull())
        } else if (valueSize == 2) {
            addSegmentButton(0, R.drawable.radio_button_curve_edge_left, 1, valueList?.firstOrNull())
            addSegmentButton(1, R.drawable.radio_button_curve_edge_right, levelValue = valueList?.lastOrNull())
        } else {
            valueList?.forEachIndexed { index, levelValue ->
                val selectResource = if (index == 0) {
                    Pair(R.drawable.radio_button_curve_edge_left, 1)
                } else if (index == valueSize - 1) {
                    Pair(R.drawable.radio_button_curve_edge_right, 0)
                } else {
                    Pair(R.drawable.radio_button_curve_edge_midle, 1)
                }
                addSegmentButton(
                    index,
                    selectResource.first,
                    selectResource.second,
                    levelValue
                )
            }
        }
    }

    /**
     * Width 0 with weight 1 makes all buttons share the row equally. The text auto-sizes from 5 to
     * 14 sp in 1 sp steps on one line. The index captured for the click must match the child
     * position that setCheckedStateForView later uses.
     */
    private fun addSegmentButton(
        index: Int,
        backgroundResId: Int,
        marginEnd: Int = 0,
        levelValue: LevelValue?,
    ): SegmentButton {
        val segmentButtonBinding = SegmentButtonBinding.inflate(LayoutInflater.from(context))
        val button = segmentButtonBinding.root
        button.text = getTextByKey(levelValue?.showLevelKey)
        button.background = AppCompatResources.getDrawable(context, backgroundResId)
        // Setting false runs renderChecked, so a new button starts with the unselected colors and
        // font.
        button.isChecked = false
        button.maxLines = 1
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(button, 5, 14, 1, TypedValue.COMPLEX_UNIT_SP)
        button.setOnClickListener {
            onSegmentClick(index)
        }
        val layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
            // marginEnd is passed to dip2px as a dp value; zero or negative values give no margin.
            this.marginEnd = if (marginEnd > 0) this@DynamicSegmentGroup.dip2px(marginEnd)
            else 0
        }
        binding.segmentGroup.addView(button, layoutParams)
        return button
    }

    /**
     * Applies only to buttons that exist now; buttons rebuilt by a later valueList assignment
     * start again from their own defaults.
     */
    fun setupColors(
        selectedBackgroundColor: Int?,
        unSelectedBackgroundColor: Int?,
        selectedTextColor: Int?,
        unSelectedTextColor: Int?,
    ) {
        binding.segmentGroup.children.forEach {
            if (it is SegmentButton) {
                it.setupColors(
                    selectedBackgroundColor,
                    unSelectedBackgroundColor,
                    selectedTextColor,
                    unSelectedTextColor
                )
            }
        }
    }

    private fun onSegmentClick(index: Int) {
        if (onIntercept?.invoke(index) == true) {
            return
        }
        checkedIndex = index
        onClickListener?.invoke(index)
    }

    /**
     * Finds the button by child position, relying on renderValueList adding children in list
     * order.
     */
    private fun setCheckedStateForView(index: Int, checked: Boolean) {
        (binding.segmentGroup.getChildAt(index) as? SegmentButton)?.isChecked = checked
    }

    /**
     * A null or empty key gives null. When the repository is absent or has no text for the key,
     * the key itself is shown.
     */
    private fun getTextByKey(textKey: String?): String? {
        if (textKey.isNullOrEmpty()) {
            return null
        }
        return AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(textKey)
            ?.toString() ?: textKey
    }

    private fun setListener() {
        binding.tryNow.setSafeOnClickListener {
            onTryNowClicked?.invoke()
        }
    }
}
