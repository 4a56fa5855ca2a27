/*
 * Shows an LED plan section whose colour buttons each pick a light pattern and show that pattern's
 * description. Setting plan hides the view, and only when showLed holds does it show the plan icon
 * and title and parse the plan's led JSON into patternList. That assignment rebuilds the colour
 * group and checks its first button. The group's change listener stores the matching pattern,
 * which renders its translated description, and moves shapeView under the checked button. Set
 * themeStyle before plan, since the focus colours are read from isDark only when the buttons are
 * rebuilt.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.getPatternColor
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.PlanLedLightsLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.LedPlan
import com.dorrefen.foreoapp.faqcare.domain.model.showLed
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.LedColorValue
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils

class PlanLedLightsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PlanLedLightsLayoutBinding = PlanLedLightsLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Every assignment, even the same list or null, rebuilds the colour buttons.
     */
    private var patternList: List<Pattern>? = null
        set(value) {
            field = value
            renderColorButton()
        }

    private var isDark: Boolean = false

    var themeStyle: ThemeStyle? = null
        set(value) {
            field = value
            // Only the next button rebuild reads this, so changing the theme after plan leaves the
            // existing buttons coloured as before.
            isDark = AppThemeUtils.isDarkTheme(value)
        }
    fun isShow() = plan.showLed

    private var selectedPattern: Pattern? = null
        set(value) {
            // Compared by pattern_id, so a pattern with the current id is neither stored nor
            // re-rendered, and going from null to null does nothing.
            if (value?.pattern_id != field?.pattern_id) {
                field = value
                renderPattern(value)
            }
        }

    var plan: LedPlan? = null
        set(value) {
            field = value
            renderPlan()
        }

    init {
        binding.ledColorGroup.setOnColorChanged { value ->
            value?.let {
                // Becomes null when no parsed pattern has the button's id, which renders the
                // description from a null key.
                selectedPattern = patternList?.find { pattern -> pattern.pattern_id == it.id }
                // Posted so the checked button has been laid out and its left and width are
                // current when the percentage is taken.
                binding.shapeView.post {
                    binding.shapeView.setPositionPer(
                        binding.ledColorGroup.getCheckedView().getHorizontalCenterPercentage(
                            binding.ledColorGroup
                        )
                    )
                }
            }
        }
    }
    private fun renderPattern(pattern: Pattern?) {
        binding.ledColorDesc.htmlClass = ""
        binding.ledColorDesc.htmlText = getTextByKey(pattern?.pattern_desc)
    }

    private fun renderPlan() {
        // Hidden first, so a null plan or one whose showLed is false leaves the whole section
        // gone.
        visibility = View.GONE
        plan?.apply {
            if (isShow()) {
                visibility = View.VISIBLE
                binding.planIcon.setPlanIcon(tips?.careImage, planType)
                // The _PlanName_ placeholder is replaced case-insensitively, and a null showName
                // becomes an empty string.
                binding.planDesc.text =
                    resources.getString(R.string.led_light_color_desc)
                        .replace("_PlanName_", showName ?: "", true)
                patternList = GsonUtil.jsonToList(led, Pattern::class.java)
            }
        }
    }

    private fun renderColorButton() {
        // first: focus (text) color, second: focus stroke color
        val focusColorTuple = if (isDark) "#f7f0d6" to "#565656" else "#445461" to "#979797"
        binding.ledColorGroup.setValueList(
            patternList?.map {
                LedColorValue(
                    color = it.getPatternColor(),
                    id = it.pattern_id,
                    focusColor = Color.parseColor(focusColorTuple.first),
                    focusStrokeColor = Color.parseColor(focusColorTuple.second)
                )
            }
        )
        // Runs after every rebuild, including when the list is empty or null.
        binding.ledColorGroup.setCheckedIndex(0)

    }

    /**
     * Returns the repository's text for a non-empty key; if there is no repository or no entry,
     * the key itself comes back, as does an empty or null key.
     */
    private fun getTextByKey(textKey: String?): String? {
        return textKey?.takeIf {
            it.isNotEmpty()
        }?.let {
            AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(it)?.toString()
        } ?: textKey
    }
    /**
     * Center relative to the view's own parent, because left is measured from there; left 100 and
     * width 50 in a parent 500 wide give 125 / 500 = 0.25. Returns 0 when either view is null or
     * the parent's width is 0.
     */
    private fun View?.getHorizontalCenterPercentage(targetParent: View? = null): Float {
        val view = this
        return if (view != null && targetParent != null && targetParent.width != 0) {
            val viewCenterX = view.left + view.width / 2.0f
            viewCenterX / targetParent.width
        } else {
            0f
        }
    }
}
