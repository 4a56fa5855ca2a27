package com.dorrefen.foreoapp.shop.coupon.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R

/**
 * Bracketed discount countdown that is only shown as h:m:s when less than one day remains.
 */
class CouponCountDownTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var countDownTimer: CountDownTimer? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling on detach means the expiry callback never fires for a detached view.
        stopCountdown()  // Stop the countdown when the view is detached from the window
    }

    fun startCountdown(
        endDate: Long?,
        countdown: Int? = null,
        onExpiredCallback: (() -> Unit)? = null
    ) {
        // This also hides the view, so every start begins hidden until a branch makes it visible.
        stopCountdown() // Stop any existing countdown

        val currentTime = System.currentTimeMillis()
        val endTime = endDate ?: currentTime  // Use endDate if provided, otherwise use the current time

        when (countdown) {
            1 -> {
                // If end date is in the future, start countdown
                getCountDownTextView().visibility = View.VISIBLE
                if (endTime > currentTime) {
                    val timeRemaining = endTime - currentTime  // Calculate the remaining time

                    // Initialize and start the CountDownTimer to update every second
                    countDownTimer = object : CountDownTimer(timeRemaining, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            updateCountdownView(millisUntilFinished)
                        }

                        override fun onFinish() {
                            updateCountdownView(0)  // Set countdown to zero when finished
                            getCountDownTextView().visibility = View.GONE
                            onExpiredCallback?.invoke()  // Execute the callback when the countdown ends
                        }
                    }.start()
                } else {
                    // If endDate is already passed, hide the view
                    getCountDownTextView().visibility = View.GONE
                    onExpiredCallback?.invoke() // Execute the callback when the countdown ends
                }
            }

            else -> {
                // If countdown is not 1, hide the view
                getCountDownTextView().visibility = View.GONE
                // Even while hidden, a silent timer runs so the expiry callback still fires at the
                // end time.
                if (endTime > currentTime) {
                    countDownTimer = object : CountDownTimer(endTime - currentTime, 1000) {
                        override fun onTick(millisUntilFinished: Long) {}
                        override fun onFinish() {
                            onExpiredCallback?.invoke()
                        }
                    }.start()
                } else onExpiredCallback?.invoke()
            }
        }
    }

    // Update the countdown display
    internal fun updateCountdownView(timeInMillis: Long) {
        val days = timeInMillis / (1000 * 60 * 60 * 24)
        val hours = (timeInMillis / (1000 * 60 * 60)) % 24  // Calculate the hours
        val minutes = (timeInMillis / (1000 * 60)) % 60  // Calculate the minutes
        val seconds = (timeInMillis / 1000) % 60  // Calculate the seconds
        // From one day upward a fixed title replaces the time. For example, 86,400,000 ms shows
        // the title, while 86,399,000 ms shows 23:59:59.
        if (days >= 1) {
            getCountDownTextView().text =
                String.format("( %s )", "" + context.getString(R.string.cart_button_lock_save_title))
        } else {
            val time = String.format(
                "%s:%s:%s",
                hours.toString().padStart(2, '0'),
                minutes.toString().padStart(2, '0'),
                seconds.toString().padStart(2, '0')
            )
            getCountDownTextView().text = String.format(
                "( %s )",
                "" + context.getString(R.string.cart_button_discount_ends_title, time)
            )
        }


    }

    // Stop the countdown timer
    fun stopCountdown() {
        // Hides the view as well as cancelling, so public callers always end with the view gone.
        getCountDownTextView().visibility = View.GONE
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun getCountDownTextView(): CouponCountDownTextView {
        return this
    }
}
