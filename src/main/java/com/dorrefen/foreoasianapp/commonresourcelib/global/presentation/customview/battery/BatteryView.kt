/*
 * Shows a device battery level by inflating a child layout and driving the BatteryInfoView inside
 * it. The XML attributes set the first percentage and not-available flag. Each public setter
 * changes those two fields and then calls constructView, which draws either the not-available
 * image or the percentage. Because each setter sets or clears notAvailable before drawing, the
 * last call decides which state is shown.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class BatteryView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var color_2 = ContextCompat.getColor(context, R.color.common_batteryview_normal_color)
    private lateinit var view: ConstraintLayout
    private lateinit var imageViewPercentage: BatteryInfoView
    /**
     * Only read when notAvailable is false; the stored value is passed to BatteryInfoView without
     * being clamped.
     */
    private var percentage = 0
    var notAvailable = false

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BatteryView,
            0, 0
        ).apply {
            try {
                // Falls back to 50 when the layout gives no batteryPercentage attribute.
                percentage = getInt(
                    R.styleable.BatteryView_batteryPercentage, 50
                )
                // Defaults to true, so a BatteryView declared without this attribute starts in the
                // not-available state until a setter gives it a level.
                notAvailable = getBoolean(
                    R.styleable.BatteryView_notAvailable, true
                )
            } finally {
                recycle()
            }
        }
        // Inflated with attachToRoot false, so constructView can configure it before addView adds
        // it as this view's child.
        view = LayoutInflater.from(context)
            .inflate(R.layout.global_battery_view, this, false) as ConstraintLayout

        constructView()
        addView(view)
    }

    fun setBatteryPercentage(percentage: Int) {
        notAvailable = false
        this.percentage = percentage
        constructView()
    }

    fun setNotAvailableState() {
        notAvailable = true
        constructView()
    }

    fun setBatteryLevel(percentage: Int) {
        notAvailable = false
        this.percentage = percentage
        constructView()
    }

    /**
     * Unknown goes to the not-available state. Any other level is cast to BatteryLevel.Value, so
     * it must be that subtype or the cast throws. Only this setter passes a themeStyle; the Int
     * setters draw with null.
     */
    fun setBatteryLevel(batteryLevel: BatteryLevel, themeStyle: ThemeStyle? = null) {
        if (batteryLevel == BatteryLevel.Unknown) {
            setNotAvailableState()
        } else {
            notAvailable = false
            this.percentage = (batteryLevel as BatteryLevel.Value).batteryLevel
            constructView(themeStyle)
        }
    }

    private fun constructView(themeStyle: ThemeStyle? = null) {
        // Looked up again on every draw rather than stored once during init.
        imageViewPercentage = view.findViewById(R.id.battery_info_view)
        if (notAvailable) {
            imageViewPercentage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_level_n_a
                )
            )
            // Calls setVisible on the whole BatteryView, not just the image, then returns before
            // any percentage is drawn.
            setVisible(false)
            return
        }

        // constructView is the only caller here, and it always passes the fixed "NOT_CHARGING"
        // state, so this view only ever asks for the non-charging look.
        imageViewPercentage.setBatteryPercent("NOT_CHARGING", percentage, themeStyle)
        setVisible(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

}
