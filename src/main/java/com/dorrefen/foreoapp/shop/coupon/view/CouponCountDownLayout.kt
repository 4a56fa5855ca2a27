package com.dorrefen.foreoapp.shop.coupon.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils

/**
 * Coupon title plus a days/hours/minutes/seconds countdown. It starts with grey default colours
 * and switches between live, "expires on" and expired states.
 */
class CouponCountDownLayout : ConstraintLayout {
    private var titleView: TextView? = null
    private var countdownLayout: LinearLayout? = null
    private var tvDays: TextView? = null
    private var tvHours: TextView? = null
    private var tvMinutes: TextView? = null
    private var tvSeconds: TextView? = null

    private var countDownTimer: CountDownTimer? = null

    private val defaultBackgroundColor: Int
    private val defaultTextColor: Int

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflate the layout
        LayoutInflater.from(context).inflate(R.layout.shop_layout_coupon_count_down, this, true)

        // Define colors
        defaultBackgroundColor = Color.parseColor("#666666")
        defaultTextColor = Color.parseColor("#999999")

        // Must run after the inflate, because the lookups need the inflated children. It must also
        // run after both default colours are assigned, because setThemeColor reads them.
        init()
    }

    var isShowTitle: Boolean
        get() {
            return titleView?.visibility == View.VISIBLE
        }
        set(value) {
            titleView?.visibility = if (value) View.VISIBLE else View.GONE
        }

    private fun init() {
        titleView = findViewById(R.id.title_text)
        countdownLayout = findViewById(R.id.llTimeLayout)
        tvDays = findViewById(R.id.tv_days)
        tvHours = findViewById(R.id.tv_hours)
        tvMinutes = findViewById(R.id.tv_minutes)
        tvSeconds = findViewById(R.id.tv_seconds)
        setThemeColor(defaultBackgroundColor, defaultTextColor)
    }

    fun startCountdown(
        endDate: Long?,
        countdown: Int? = null,
        onExpiredCallback: (() -> Unit)? = null
    ) {
        // Cancelling first keeps a single timer, so an earlier timer's onFinish cannot later reset
        // the view or fire a second expiry callback.
        stopCountdown() // Stop any existing countdown

        val currentTime = System.currentTimeMillis()
        // A null endDate equals now, so it is always handled as already expired and the callback
        // fires at once.
        val endTime = endDate ?: currentTime  // Use endDate if provided, otherwise use the current time

        // Only countdown == 1 shows the live timer. Null or any other value shows a static title
        // instead.
        when (countdown) {
            1 -> {
                // Display live countdown
                countdownLayout?.visibility = View.VISIBLE
                if (endTime > currentTime) {
                    val timeRemaining = endTime - currentTime  // Calculate the remaining time
                    titleView?.text = context.getString(R.string.coupon_detail_expiring)
                    // Initialize and start the CountDownTimer to update every second
                    countDownTimer = object : CountDownTimer(timeRemaining, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            updateCountdown(millisUntilFinished)
                        }

                        override fun onFinish() {
                            // The callback runs last, after the view already shows the expired
                            // state.
                            updateCountdown(0)  // Set countdown to zero when finished
                            resetToDefaultState()  // Reset the layout to its default state
                            onExpiredCallback?.invoke()  // Execute the callback when the countdown ends
                        }
                    }.start()
                } else {
                    // If endDate is already passed, display expired state
                    resetToDefaultState()
                    onExpiredCallback?.invoke() // Execute the callback when the countdown ends
                }
            }

            else -> {
                countdownLayout?.visibility = View.GONE
                // An end time equal to now counts as expired.
                if (endTime <= currentTime) {
                    // If endDate is in the past, show "Expired"
                    titleView?.text = context.getString(R.string.coupon_detail_expired)
                    titleView?.setTextColor(defaultTextColor)
                    onExpiredCallback?.invoke()
                } else {
                    val expiresOn = context.getString(R.string.coupon_homepage_popup_expires_on)

                    titleView?.text = String.format("%s %s", expiresOn, TimeUtils.formatDayTime(endTime))
                }
            }
        }

    }

    private fun stopCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // Helper function to set the theme color dynamically and text color
    fun setThemeColor(backgroundColor: Int, textColor: Int? = null) {
        // With no textColor the title takes backgroundColor.
        titleView?.setTextColor(textColor ?: backgroundColor)

        // Each box is only recoloured when its background is a GradientDrawable. Any other
        // drawable is left as it is.
        val daysBackground = findViewById<RelativeLayout>(R.id.rl_days).background as? GradientDrawable
        daysBackground?.setColor(backgroundColor)

        val hoursBackground = findViewById<RelativeLayout>(R.id.rl_hours).background as? GradientDrawable
        hoursBackground?.setColor(backgroundColor)

        val minutesBackground = findViewById<RelativeLayout>(R.id.rl_minutes).background as? GradientDrawable
        minutesBackground?.setColor(backgroundColor)

        val secondsBackground = findViewById<RelativeLayout>(R.id.rl_seconds).background as? GradientDrawable
        secondsBackground?.setColor(backgroundColor)
    }

    // Update the countdown display
    internal fun updateCountdown(timeInMillis: Long) {

        // Days is not wrapped, so 100 or more days shows three digits. For example, 90,061,000 ms
        // gives 01 days, 01 hours, 01 minutes and 01 seconds. The Int product 86,400,000 fits in
        // Int, and the division is done in Long.
        val days = timeInMillis / (1000 * 60 * 60 * 24)  // Calculate the days
        val hours = (timeInMillis / (1000 * 60 * 60)) % 24  // Calculate the hours
        val minutes = (timeInMillis / (1000 * 60)) % 60  // Calculate the minutes
        val seconds = (timeInMillis / 1000) % 60  // Calculate the seconds

        // Update the TextViews with the calculated days, hours, minutes, and seconds
        tvDays?.text = days.toString().padStart(2, '0')  // Display days with leading zeros
        tvHours?.text = hours.toString().padStart(2, '0')  // Display hours with leading zeros
        tvMinutes?.text = minutes.toString().padStart(2, '0')  // Display minutes with leading zeros
        tvSeconds?.text = seconds.toString().padStart(2, '0')  // Display seconds with leading zeros
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once detached, the timer is cancelled and never restarted, so no expiry callback fires
        // for a detached view.
        stopCountdown()  // Stop the countdown when the view is detached from the window
    }

    // Helper function to reset the view to its default state
    internal fun resetToDefaultState() {
        // Stops the timer here too, so calling this directly also ends any running countdown.
        stopCountdown()  // Stop any countdown if active
        setThemeColor(defaultBackgroundColor, defaultTextColor)  // Set default colors
        tvDays?.text = "00"
        tvHours?.text = "00"
        tvMinutes?.text = "00"
        tvSeconds?.text = "00"  // Reset the countdown display
        titleView?.text = context.getString(R.string.coupon_detail_expired)  // Reset the title text
    }
}
