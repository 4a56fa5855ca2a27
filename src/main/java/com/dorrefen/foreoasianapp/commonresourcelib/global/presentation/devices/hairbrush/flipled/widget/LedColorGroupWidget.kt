/*
 * Shows two LED colour groups from a Led model, and a preview image for the chosen pair of
 * patterns. Setting ledLight fills both group titles and colour chip lists. Setting either pattern
 * id writes that group's underlined description and reloads the image found under both current
 * ids. Set ledLight before the pattern ids: the pattern lookups and the image map both read
 * ledLight, and setting ledLight alone does not refresh the descriptions or the image. Tapping
 * either description calls navigateToTechnical.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.getPatternColor
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.DynamicColorGroup
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.LedColorValue
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.SpanUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.LedColorGroupWidgetBinding

class LedColorGroupWidget : ConstraintLayout {

    /**
     * The binding is inflated and attached to this view during property initialisation, so it is
     * ready when the init block below runs.
     */
    private val binding: LedColorGroupWidgetBinding =
        LedColorGroupWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    init {
        // These lambdas read navigateToTechnical at tap time, so it can be assigned after
        // construction; while it is null, taps do nothing.
        binding.colorDesc1.setSafeOnClickListener {
            navigateToTechnical?.invoke()
        }
        binding.colorDesc2.setSafeOnClickListener {
            navigateToTechnical?.invoke()
        }
    }

    var navigateToTechnical: (() -> Unit)? = null

    /**
     * Gives callers the inner colour group views directly.
     */
    fun getColorGroup1Widget(): DynamicColorGroup {
        return binding.colorGroup1
    }

    fun getColorGroup2Widget(): DynamicColorGroup {
        return binding.colorGroup2
    }

    /**
     * Refreshes only the group titles and chip lists; descriptions and image keep their old state
     * until a pattern id is set again.
     */
    var ledLight: Led? = null
        set(value) {
            field = value
            render()
        }

    /**
     * The outer key is a group 1 pattern id as a string, and the inner key is a group 2 pattern
     * id, which maps to an image URL.
     */
    private val combinationImages: Map<String, Map<String, String?>?>?
        get() = ledLight?.combination_images

    var group1ledPatternId: Int? = null
        set(value) {
            field = value
            val pattern =
                ledLight?.group1?.free_patterns?.find { value != null && it.pattern_id == value }
            // Uses whatever group 2 id is current, which may still be unset.
            renderColorImage()
            SpanUtils.with(binding.colorDesc1)
                .append(getTextByKey(pattern?.pattern_desc).toString())
                .setUnderline()
                .create()
        }

    var group2ledPatternId: Int? = null
        set(value) {
            field = value
            val pattern =
                ledLight?.group2?.free_patterns?.find { value != null && it.pattern_id == value }
            SpanUtils.with(binding.colorDesc2)
                .append(getTextByKey(pattern?.pattern_desc).toString())
                .setUnderline()
                .create()
            renderColorImage()
        }

    private fun renderColorImage() {
        val imageUrl =
            combinationImages?.get("$group1ledPatternId")?.get("$group2ledPatternId")
        binding.ledColorImage.loadImage(url = imageUrl)
    }

    private fun render() {
        val light = ledLight
        binding.colorName1.text = getTextByKey(light?.group1?.led_color_title_key)
        // Each free pattern becomes a chip with its pattern colour, its id, the same false flag
        // and two theme-resolved colours; a null pattern list is passed on as null.
        binding.colorGroup1.setValueList(light?.group1?.free_patterns?.map {
            LedColorValue(
                it.getPatternColor(),
                it.pattern_id,
                false,
                resources.getColor(R.color.color_979797, context?.theme),
                resources.getColor(R.color.color_445461, context?.theme)
            )
        })
        binding.colorName2.text = getTextByKey(light?.group2?.led_color_title_key)
        binding.colorGroup2.setValueList(light?.group2?.free_patterns?.map {
            LedColorValue(
                it.getPatternColor(),
                it.pattern_id,
                false,
                resources.getColor(R.color.color_979797, context?.theme),
                resources.getColor(R.color.color_445461, context?.theme)
            )
        })
    }

    /**
     * Delegates the lookup of a text key, with an optional default, to AppResourcePhilologyUtils.
     */
    private fun getTextByKey(textKey: String?, defaultText: String? = null): String? {
        return AppResourcePhilologyUtils.getTextByKey(textKey, defaultText)
    }
}
