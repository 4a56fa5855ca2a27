/*
 * A coupon expiry view with two modes, picked by the countdown argument to startCountdown. With a
 * value of 1, it ticks time boxes down once a second towards endDate using a CountDownTimer. With
 * any other value, it hides those boxes and shows either an "expires on" date or an expired label.
 * The view owns a single timer: startCountdown cancels any earlier one, detaching stops it, and
 * reaching zero or a past end date goes through resetState, which zeroes the boxes and shows the
 * expired text.
 */
package com.dorrefen.foreoapp.shop.coupon.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.databinding.CouponCodeCountDownLayoutBinding
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils

class CouponCodeCountDownLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        CouponCodeCountDownLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var countDownTimer: CountDownTimer? = null

    init {
        //先居中
        val set = ConstraintSet()
        // The current constraints are cloned so that only countDownRoot's vertical centring
        // changes when the set is applied.
        set.clone(this)
        set.centerVertically(binding.countDownRoot.id, ConstraintSet.PARENT_ID)
        set.applyTo(this)
        // The view starts in the zeroed, expired state until startCountdown is called.
        resetState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountdown()
    }

    /**
     * endDate is compared against System.currentTimeMillis(), so it is epoch milliseconds. A null
     * countdown takes the else branch.
     */
    fun startCountdown(endDate: Long?, countdown: Int? = null) {
        stopCountdown()
        when (countdown) {
            1 -> {
                binding.timeLayout.isVisible = true
                endDate?.let {
                    val currentTime = System.currentTimeMillis()
                    // An end time equal to now or already past skips the timer and shows the
                    // expired state.
                    if (it <= currentTime) {
                        resetState()
                        return
                    }
                    val endTime = it
                    binding.countDownLabel.text =
                        String.format("%s:", context.getString(R.string.coupon_detail_expiring))
                    // For example, an end time 90,061,000 ms ahead gives a timer of that length,
                    // ticking every 1000 ms.
                    val countDown = endTime - currentTime
                    countDownTimer = object : CountDownTimer(countDown, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            updateCountdown(millisUntilFinished)
                        }

                        override fun onFinish() {
                            updateCountdown(0)
                            resetState()
                        }
                    }.start()
                } ?: resetState()
            }

            else -> {
                binding.timeLayout.isVisible = false
                // No check against the current time is made here, so a past date still reads as
                // "expires on". A null endDate shows the expired text instead.
                endDate?.let {
                    binding.countDownLabel.text = String.format(
                        "%s %s",
                        context.getString(R.string.coupon_homepage_popup_expires_on),
                        TimeUtils.formatDayTime(it)
                    )
                } ?: kotlin.run {
                    binding.countDownLabel.text = context.getString(R.string.coupon_detail_expired)
                    binding.countDownLabel.setTextColor(
                        context.resources.getColor(
                            R.color.color_ff257f,
                            context.theme
                        )
                    )
                }
            }
        }
    }

    /**
     * Integer division splits the value into units, and days is not taken modulo anything. For
     * example, 90,061,000 ms gives days 1, hours 25 % 24 = 1, minutes 1501 % 60 = 1 and seconds
     * 90061 % 60 = 1, shown as 01 01 01 01. Day counts above 99 show three digits, because
     * padStart only pads up to two.
     */
    private fun updateCountdown(millisUntilFinished: Long) {
        val days = millisUntilFinished / (1000 * 60 * 60 * 24)
        val hours = (millisUntilFinished / (1000 * 60 * 60)) % 24
        val minutes = (millisUntilFinished / (1000 * 60)) % 60
        val seconds = (millisUntilFinished / 1000) % 60
        binding.run {
            this.days.text = days.toString().padStart(2, '0')
            this.hours.text = hours.toString().padStart(2, '0')
            this.minutes.text = minutes.toString().padStart(2, '0')
            this.seconds.text = seconds.toString().padStart(2, '0')
        }
    }

    /**
     * Stopping here makes it harmless to call this from the timer's own onFinish, and also from
     * startCountdown after the timer was already stopped.
     */
    private fun resetState() {
        stopCountdown()
        val resetTime = String.format(
            "%s", "00"
        )
        binding.run {
            countDownLabel.setTextColor(
                context.resources.getColor(
                    R.color.color_ff257f,
                    context.theme
                )
            )
            days.text = resetTime
            hours.text = resetTime
            minutes.text = resetTime
            seconds.text = resetTime
            countDownLabel.text =
                String.format("%s:", context.getString(R.string.coupon_detail_expired))
        }
    }

    /**
     * Calling this when no timer exists does nothing. Nulling the field lets a later
     * startCountdown create a new timer.
     */
    fun stopCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
