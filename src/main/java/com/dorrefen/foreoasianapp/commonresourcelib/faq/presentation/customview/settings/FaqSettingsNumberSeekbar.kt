/*
 * Builds a settings row that puts an icon, a title, an optional info icon and a number slider
 * inside a card, all inflated from one layout into this view. None of the public properties has a
 * field of its own. Each one reads and writes the matching child view through findViewById, and
 * the slider properties forward to the nested FaqNumberSeekbar. The constructor inflates the
 * layout first and then applies the NumberSeekbar attributes, so the properties work only after
 * inflation has run.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.FaqNumberSeekbar

class FaqSettingsNumberSeekbar(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * The touch callbacks are stored on the nested seekbar, so a listener set here is the same one
     * the seekbar calls when tracking starts or stops.
     */
    var onStopTrackingTouch: ((Int) -> Unit)?
        get() = findViewById<FaqNumberSeekbar>(R.id.seekbar).onStopTrackingTouch
        set(value) {
            findViewById<FaqNumberSeekbar>(R.id.seekbar).onStopTrackingTouch = value
        }
    var onStartTrackingTouch: ((Int) -> Unit)?
        get() = findViewById<FaqNumberSeekbar>(R.id.seekbar).onStartTrackingTouch
        set(value) {
            findViewById<FaqNumberSeekbar>(R.id.seekbar).onStartTrackingTouch = value
        }

    var iconDrawable: Drawable?
        get() = findViewById<ImageView>(R.id.image_setting_icon_view).drawable
        set(value) {
            findViewById<ImageView>(R.id.image_setting_icon_view).setImageDrawable(value)
        }
    var titleText: CharSequence?
        get() = findViewById<TextView>(R.id.text_setting_title_view).text
        set(value) {
            findViewById<TextView>(R.id.text_setting_title_view).text = value
        }
    var cardBackgroundColor: ColorStateList?
        get() = findViewById<CardView>(R.id.card_view).cardBackgroundColor
        set(value) {
            findViewById<CardView>(R.id.card_view).setCardBackgroundColor(value)
        }

    /**
     * True only while the info icon is VISIBLE; setting false hides it with GONE, so it takes no
     * space in the layout.
     */
    private var isShowInfoIcon: Boolean
        get() = findViewById<ImageView>(R.id.image_info_icon_view).visibility == View.VISIBLE
        set(value) {
            findViewById<ImageView>(R.id.image_info_icon_view).visibility = if (value) View.VISIBLE else View.GONE
        }
    var minValue: Int
        get() = findViewById<FaqNumberSeekbar>(R.id.seekbar).minValue
        set(value) {
            findViewById<FaqNumberSeekbar>(R.id.seekbar).minValue = value
        }
    var minShowText: CharSequence?
        get() = findViewById<FaqNumberSeekbar>(R.id.seekbar).minShowText
        set(value) {
            findViewById<FaqNumberSeekbar>(R.id.seekbar).minShowText = value
        }
    var maxShowText: CharSequence?
        get() = findViewById<FaqNumberSeekbar>(R.id.seekbar).maxShowText
        set(value) {
            findViewById<FaqNumberSeekbar>(R.id.seekbar).maxShowText = value
        }
    var maxValue: Int
        get() = findViewById<FaqNumberSeekbar>(R.id.seekbar).maxValue
        set(value) {
            findViewById<FaqNumberSeekbar>(R.id.seekbar).maxValue = value
        }
    var progressValue: Int
        get() = findViewById<FaqNumberSeekbar>(R.id.seekbar).progressValue
        set(value) {
            findViewById<FaqNumberSeekbar>(R.id.seekbar).progressValue = value
        }
    private var unitText: CharSequence?
        get() = findViewById<FaqNumberSeekbar>(R.id.seekbar).unitText
        set(value) {
            findViewById<FaqNumberSeekbar>(R.id.seekbar).unitText = value
        }
    var progressBackgroundColor: Int
        get() = findViewById<FaqNumberSeekbar>(R.id.seekbar).seekbarBackgroundColor
        set(value) {
            findViewById<FaqNumberSeekbar>(R.id.seekbar).seekbarBackgroundColor = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_faq_setting_number_seekbar, this, true)

        // obtainStyledAttributes returns a TypedArray that must be recycled, so recycling sits in
        // the finally block and runs even when reading an attribute throws.
        val myCustomAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.NumberSeekbar, 0, 0)
        try {
            with(myCustomAttrs) {
                iconDrawable = getDrawable(R.styleable.NumberSeekbar_sb_iconResId)
                // A title given as a string resource reference yields an id above zero and is
                // loaded through resources. A literal string yields 0 and is read with getText,
                // which gives null when the attribute is absent.
                val titleResId = getResourceId(R.styleable.NumberSeekbar_sb_titleText,0)
                titleText = if(titleResId > 0){
                    this@FaqSettingsNumberSeekbar.resources.getText(titleResId)
                } else{
                     getText(R.styleable.NumberSeekbar_sb_titleText)
                }
               isShowInfoIcon = getBoolean(R.styleable.NumberSeekbar_sb_show_infoIcon, true)
                // The fallback is the seekbar's current background colour, so leaving the
                // attribute out keeps whatever colour the inflated seekbar already has.
                progressBackgroundColor = getColor(R.styleable.NumberSeekbar_sb_progressBackgroundColor,progressBackgroundColor)
                val unitResId = getResourceId(R.styleable.NumberSeekbar_sb_unit,0)
                unitText = if(unitResId > 0){
                    this@FaqSettingsNumberSeekbar.resources.getText(unitResId)
                } else{
                    getText(R.styleable.NumberSeekbar_sb_unit)
                }
                // Min and max are set before the labels and the progress because the labels are
                // built from these numbers and the default progress falls back to minValue. For
                // example, min 5 and max 30 with no default give labels 5 and 30 and progress 5.
                minValue = getInt(R.styleable.NumberSeekbar_sb_minValue, 0)
                maxValue = getInt(R.styleable.NumberSeekbar_sb_maxValue, 100)
                minShowText = minValue.toString()
                maxShowText = maxValue.toString()
                progressValue = getInt(R.styleable.NumberSeekbar_sb_defaultValue, minValue)
            }
        } finally {
            myCustomAttrs.recycle()
        }
    }

    /**
     * Each call installs a new click handler on the info icon; calling it with no listener leaves
     * a handler that does nothing on click.
     */
    fun setOnInfoIconClickListner(listener: (() -> Unit)? = null){
        findViewById<ImageView>(R.id.image_info_icon_view).setSafeOnClickListener {
            listener?.let { it() }
        }
    }
}
