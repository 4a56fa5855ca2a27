/*
 * Shows a labelled slider that maps a SeekBar's zero-based position onto the integer range
 * min..max, and displays the current value, unit, title, icon and min/max labels. The constructor
 * inflates the layout, reads the nsb_* attributes, then runs adjustLayout and setupViews in that
 * order. The seekbar holds value minus min and getValue adds min back, so min must be set before
 * maxValue and progressValue are assigned. Drag events update the stored value and its label, and
 * pass the mapped value to onStartTrackingTouch and onStopTrackingTouch.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

class CommonNumberSeekbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Multiplier from seekbar positions to value units; with 1, each position is one unit.
     */
    private val step = 1

    /**
     * Thumb tint; init may overwrite it from nsb_color, and it reaches the thumb only when
     * setupViews assigns thumbColor.
     */
    private var color: Int = ContextCompat.getColor(context, R.color.color_8fdddf)

    /**
     * Track background tint, read and applied the same way as color, from
     * nsb_progressBackgroundColor.
     */
    private var backgroundColor: Int = ContextCompat.getColor(context, R.color.color_f0f0f0)

    private var min: Int = 0

    private var max: Int = 0

    /**
     * Span handed to seekBar.max, e.g. min 10 and max 50 give 40, so positions run 0..40.
     */
    private var seekbarMax = 0

    /**
     * Last mapped value, refreshed by every listener callback and shown in currentTxt.
     */
    private var progress: Int = 0

    /**
     * Layout variant from nsb_style, read in init before adjustLayout runs.
     */
    private var style: Int = 0

    /**
     * Each view getter calls KaceViewUtils.findViewById on every read, so the views are reachable
     * only after inflation in init.
     */
    private val seekBar: SeekBar
        get() = KaceViewUtils.findViewById(this, R.id.seekBar, SeekBar::class.java)

    private val card: CardView
        get() = KaceViewUtils.findViewById(this, R.id.card_view, CardView::class.java)

    private val currentTxt: TextView
        get() = KaceViewUtils.findViewById(this, R.id.current_value, TextView::class.java)

    private val iconImgView: ImageView
        get() = KaceViewUtils.findViewById(this, R.id.icon, ImageView::class.java)

    private val titleTextView: TextView
        get() = KaceViewUtils.findViewById(this, R.id.titleview, TextView::class.java)

    private val unitTextView: TextView
        get() = KaceViewUtils.findViewById(this, R.id.unitView, TextView::class.java)

    private val minTextView: TextView
        get() = KaceViewUtils.findViewById(this, R.id.min_value, TextView::class.java)

    private val maxTextView: TextView
        get() = KaceViewUtils.findViewById(this, R.id.max_value, TextView::class.java)

    private val infoIcon: ImageView
        get() = KaceViewUtils.findViewById(this, R.id.infoIcon, ImageView::class.java)

    private fun setupViews() {
        // Pushes the stored colors into the views. seekBar.max was already set in init, before the
        // initial progress.
        progressBackgroundColor = backgroundColor
        thumbColor = color
        // With navigateToInfo null, a tap on the icon does nothing.
        infoIcon.setOnClickListener {
            navigateToInfo?.invoke()
        }
        // Every callback rereads seekBar.progress and maps it, so the stored value and label
        // follow both drags and programmatic progress changes.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                this@CommonNumberSeekbar.progress = seekBar.progress.getValue()
                currentTxt.text = "${this@CommonNumberSeekbar.progress}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                this@CommonNumberSeekbar.progress = seekBar.progress.getValue()
                currentTxt.text = "${this@CommonNumberSeekbar.progress}"
                // Touch callbacks get the mapped value, e.g. position 5 with min 10 reports 15.
                onStartTrackingTouch?.invoke(this@CommonNumberSeekbar.progress)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                this@CommonNumberSeekbar.progress = seekBar.progress.getValue()
                currentTxt.text = "${this@CommonNumberSeekbar.progress}"
                onStopTrackingTouch?.invoke(this@CommonNumberSeekbar.progress)
            }
        })
        // The initial progress was set in init before this listener existed, so the label is
        // synced here by hand.
        progress = seekBar.progress.getValue()
        currentTxt.text = "$progress"
    }

    // Maps a seekbar position to the shown value.
    private fun Int.getValue(): Int {
        return min + this * step
    }

    private fun adjustLayout() {
        ConstraintSet()
            .apply {
                // Works on a copy of seekbar_layout's current constraints and applies it back, so
                // only the connections named below change.
                clone(findViewById<ConstraintLayout>(R.id.seekbar_layout))
                // Style 1 puts the min/max labels beside the seekbar, otherwise they sit below it.
                if (style == 1) {
                    connect(R.id.min_value, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(R.id.min_value, ConstraintSet.TOP, R.id.seekBar, ConstraintSet.TOP)
                    connect(R.id.min_value, ConstraintSet.BOTTOM, R.id.seekBar, ConstraintSet.BOTTOM)

                    connect(R.id.max_value, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    connect(R.id.max_value, ConstraintSet.TOP, R.id.seekBar, ConstraintSet.TOP)
                    connect(R.id.max_value, ConstraintSet.BOTTOM, R.id.seekBar, ConstraintSet.BOTTOM)

                    connect(R.id.seekBar, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(R.id.seekBar, ConstraintSet.START, R.id.min_value, ConstraintSet.END)
                    connect(R.id.seekBar, ConstraintSet.END, R.id.max_value, ConstraintSet.START)

                    connect(R.id.value_layout, ConstraintSet.TOP, R.id.seekBar, ConstraintSet.BOTTOM)
                } else {
                    // Value row on top, a full-width seekbar under it, and the min/max labels
                    // hanging below its two ends.
                    connect(R.id.value_layout, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

                    connect(R.id.seekBar, ConstraintSet.TOP, R.id.value_layout, ConstraintSet.BOTTOM)
                    connect(R.id.seekBar, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(R.id.seekBar, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                    // Without a bottom anchor the label is held only by its top, so it sits
                    // directly under the seekbar rather than centred between two anchors.
                    clear(R.id.min_value, ConstraintSet.BOTTOM)
                    connect(R.id.min_value, ConstraintSet.START, R.id.seekBar, ConstraintSet.START)
                    connect(R.id.min_value, ConstraintSet.TOP, R.id.seekBar, ConstraintSet.BOTTOM)

                    clear(R.id.max_value, ConstraintSet.BOTTOM)
                    connect(R.id.max_value, ConstraintSet.END, R.id.seekBar, ConstraintSet.END)
                    connect(R.id.max_value, ConstraintSet.TOP, R.id.seekBar, ConstraintSet.BOTTOM)
                }
            }
            .applyTo(findViewById<ConstraintLayout>(R.id.seekbar_layout))
    }

    var cardBackgroundColor: ColorStateList?
        get() = card.cardBackgroundColor
        set(value) {
            card.setCardBackgroundColor(value)
        }

    var iconDrawable: Drawable?
        get() = iconImgView.drawable
        set(value) {
            iconImgView.setImageDrawable(value)
        }

    var titleText: CharSequence?
        get() = titleTextView.text
        set(value) {
            titleTextView.text = value
        }

    var titleTextColor: ColorStateList?
        get() = titleTextView.textColors
        set(value) {
            titleTextView.setTextColor(value)
        }

    /**
     * Set only from nsb_show_infoIcon, which defaults to true; GONE makes the hidden icon take no
     * space.
     */
    private var showInfoIcon: Boolean
        get() = infoIcon.visibility == View.VISIBLE
        set(value) {
            infoIcon.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Invoked when the info icon is tapped.
     */
    var navigateToInfo: (() -> Unit)? = null

    var minShowText: CharSequence?
        get() = minTextView.text
        set(value) {
            // Null or empty text falls back to the current min; the label is not refreshed if min
            // changes later.
            minTextView.text = if (value.isNullOrEmpty()) min.toString() else value
        }

    var maxShowText: CharSequence?
        get() = maxTextView.text
        set(value) {
            // Null or empty text falls back to the current max, with the same lack of later
            // refresh.
            maxTextView.text = if (value.isNullOrEmpty()) max.toString() else value
        }

    var minValue: Int
        get() = min
        set(value) {
            // Only stores min; seekBar.max keeps the old span until maxValue is set again and
            // recomputes max - min.
            min = value
        }

    var maxValue: Int
        get() = max
        set(value) {
            max = value
            seekbarMax = max - min
            // E.g. min 10 and max 50 give seekBar.max 40.
            seekBar.max = seekbarMax
        }

    var progressValue: Int
        get() = seekBar.progress.getValue()
        set(value) {
            // Stores the offset from min, e.g. min 10 and value 30 give position 20; the seekbar
            // clamps offsets outside 0..seekbarMax.
            seekBar.progress = value - min
        }

    var thumbColor: Int
        get() = color
        set(value) {
            color = value
            // SRC_IN keeps the thumb's shape and alpha but replaces its colour with value.
            seekBar.thumb.colorFilter = PorterDuffColorFilter(value, PorterDuff.Mode.SRC_IN)
        }

    /**
     * Called when a drag starts or ends, with the mapped value rather than the raw position.
     */
    var onStartTrackingTouch: ((Int) -> Unit)? = null
    var onStopTrackingTouch: ((Int) -> Unit)? = null

    var infoDrawable: Drawable?
        get() = infoIcon.drawable
        set(value) {
            infoIcon.setImageDrawable(value)
        }

    var progressBackgroundColor: Int
        get() = backgroundColor
        set(value) {
            backgroundColor = value
            // Tints the unfilled part of the track.
            seekBar.progressBackgroundTintList = ColorStateList.valueOf(value)
        }

    /**
     * The default 0 is not pushed to the views by init; only an explicit assignment recolours the
     * value and unit text.
     */
    var valueUnitColor: Int = 0
        set(value) {
            field = value
            currentTxt.setTextColor(value)
            unitTextView.setTextColor(value)
        }

    var unit: CharSequence?
        get() = unitTextView.text
        set(value) {
            unitTextView.text = value
        }

    init {
        // Inflation comes first because every setter below reaches its views through the lookup
        // getters.
        LayoutInflater.from(context).inflate(R.layout.layout_common_number_seekbar, this, true)

        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonNumberSeekbar, 0, 0)
        try {
            iconDrawable = array.getDrawable(R.styleable.CommonNumberSeekbar_nsb_iconResId)
            // A resource id above 0 is loaded through resources; otherwise the inline text is
            // used, which is null when the attribute is absent.
            titleText = if (array.getResourceId(R.styleable.CommonNumberSeekbar_nsb_titleText, 0) > 0)
                resources.getText(array.getResourceId(R.styleable.CommonNumberSeekbar_nsb_titleText, 0))
            else
                array.getText(R.styleable.CommonNumberSeekbar_nsb_titleText)
            showInfoIcon = array.getBoolean(R.styleable.CommonNumberSeekbar_nsb_show_infoIcon, true)

            // min goes into the field before minShowText is set, so an empty min label falls back
            // to this value.
            min = array.getInt(R.styleable.CommonNumberSeekbar_nsb_minValue, 0)
            minShowText = if (array.getResourceId(R.styleable.CommonNumberSeekbar_nsb_minText, 0) > 0)
                resources.getText(array.getResourceId(R.styleable.CommonNumberSeekbar_nsb_minText, 0))
            else
                array.getText(R.styleable.CommonNumberSeekbar_nsb_minText)

            max = array.getInt(R.styleable.CommonNumberSeekbar_nsb_maxValue, 100)
            maxShowText = if (array.getResourceId(R.styleable.CommonNumberSeekbar_nsb_maxText, 0) > 0)
                resources.getText(array.getResourceId(R.styleable.CommonNumberSeekbar_nsb_maxText, 0))
            else
                array.getText(R.styleable.CommonNumberSeekbar_nsb_maxText)

            // Sets seekBar.max to max - min using the min read above; this must precede
            // progressValue, or the position would be clamped against the seekbar's earlier max.
            maxValue = max

            // Defaults to min, i.e. seekbar position 0.
            progress = array.getInt(R.styleable.CommonNumberSeekbar_nsb_value, min)
            progressValue = progress

            // Only the fields change here; setupViews applies both colours to the seekbar.
            color = array.getColor(R.styleable.CommonNumberSeekbar_nsb_color, color)

            backgroundColor = array.getColor(R.styleable.CommonNumberSeekbar_nsb_progressBackgroundColor, backgroundColor)

            unit = if (array.getResourceId(R.styleable.CommonNumberSeekbar_nsb_unit, 0) > 0)
                resources.getText(array.getResourceId(R.styleable.CommonNumberSeekbar_nsb_unit, 0))
            else
                array.getText(R.styleable.CommonNumberSeekbar_nsb_unit)

            // Read last, but adjustLayout runs after this block, so it sees this value.
            style = array.getInt(R.styleable.CommonNumberSeekbar_nsb_style, 0)
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            array.recycle()
        }
        adjustLayout()
        setupViews()
    }
}
