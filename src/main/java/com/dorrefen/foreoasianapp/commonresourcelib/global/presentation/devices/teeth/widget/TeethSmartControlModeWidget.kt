/*
 * Fills one mode card and toggles its checked look. initWidget stores the index and resource,
 * resolves the name, title and description from text keys, loads the icon from the mode's URL, and
 * then renders the card unchecked. renderWidget(checked) sets the card's shadow color, the opacity
 * of the name and body children, and the selected state of the body and border.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.dorrefen.foreoasianapp.appresourcelib.customview.arrowcard.ArrowCardDrawable
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TeethSmartControlModeWidgetBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.TeethModeTargetResource

class TeethSmartControlModeWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: TeethSmartControlModeWidgetBinding

    /**
     * Both index and targetResource change only through initWidget.
     */
    var index: Int = 0
        private set

    var targetResource: TeethModeTargetResource? = null
        private set

    init {
        binding = TeethSmartControlModeWidgetBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun initWidget(index: Int, targetResource: TeethModeTargetResource) {
        this.index = index
        this.targetResource = targetResource
        // Each text is looked up by key through AppResourcePhilologyUtils, with a null default
        // text.
        binding.modeName.text = getTextByKey(targetResource.mode.mode_title)
        binding.modeImage.loadImage(url = targetResource.mode.mode_icon)
        binding.modeTitle.text = getTextByKey(targetResource.mode.mode_subtitle)
        binding.modeDesc.text = getTextByKey(targetResource.mode.mode_subdesc)
        // A freshly initialised card is always unchecked; the caller must call renderWidget(true)
        // to mark it.
        renderWidget(false)
    }

    fun renderWidget(checked: Boolean) {
        (binding.cardWidget.background as? ArrowCardDrawable)?.apply {
            setShadowColor(
                if (checked) {
                    resources.getColor(R.color.color_6690dddf, context?.theme)
                } else {
                    resources.getColor(R.color.transparent, context?.theme)
                }
            )?.refresh()
        }
        // Unchecked cards dim the name and every body child to 40% opacity.
        binding.modeName.alpha = if (checked) 1f else 0.4f
        // Setting the selected state lets state-dependent drawables on the body and border show
        // the checked look.
        binding.bodyGroup.isSelected = checked
        binding.bodyGroup.children.forEach {
            it.alpha = if (checked) 1f else 0.4f
        }
        binding.cardBorder.isSelected = checked
    }

    private fun getTextByKey(textKey: String? = null, defaultText: String? = null) =
        AppResourcePhilologyUtils.getTextByKey(textKey, defaultText)

}
