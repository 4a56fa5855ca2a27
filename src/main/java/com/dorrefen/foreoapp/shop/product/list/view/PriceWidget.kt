/*
 * PriceWidget shows a product price in one of three modes (plain selling price, discounted price
 * or coupon price), each paired with a struck-through original price where that mode keeps one.
 * Assigning priceAttr fills text, colour and size into all five text views. Assigning displayState
 * first makes the views visible again, then hides the unused ones and rewires constraints. The
 * active price ends up vertically centred, and the others are pushed above or below the parent.
 * For a coupon state with playAnimator the constraint change is posted and animated over 300 ms,
 * and the hiding waits for the transition to end. latestTargetState and pendingTransitionRunnable
 * are shared between the setter and that transition's listener, so a newer state stops an older
 * pending or running change from taking effect.
 */
package com.dorrefen.foreoapp.shop.product.list.view

import android.content.Context
import android.graphics.Paint
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.databinding.PriceWidgetBinding
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.product.model.sellingPrice
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import kotlin.math.max

class PriceWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = PriceWidgetBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Null whenever priceAttr is null; it is passed on to every getThemeAttrColor call in
     * renderPrice.
     */
    private val themeResId: Int?
        get() = priceAttr?.themeResId

    var priceAttr: PriceStyleAttr? = null
        set(value) {
            field = value
            // Renders on every assignment; when the value or its price is null, renderPrice does
            // nothing and the texts stay as they were.
            renderPrice(value)
        }

    var displayState: PriceDisplayState? = null
        set(value) {
            // A null assignment is ignored entirely, so the previous state, field value and layout
            // all remain.
            if (value == null) return
            // Stopping running transitions and dropping the posted runnable first keeps an older
            // animated coupon change from applying its constraints over this newer state.
            TransitionManager.endTransitions(binding.priceRoot)
            pendingTransitionRunnable?.let { binding.priceRoot.removeCallbacks(it) }
            pendingTransitionRunnable = null
            // Recorded before any layout work because the transition listener compares its own
            // target against this value when it ends.
            latestTargetState = value
            // Views hidden by the previous state become visible again; on the animated path this
            // keeps the outgoing prices on screen while they slide away.
            resetPriceViewVisibility()
            val shouldDelay = value is PriceDisplayState.COUPON && value.playAnimator
            field = value
            if (shouldDelay) {
                // Posting defers the animated constraint change to a later pass of the view's
                // message queue rather than running it inside this setter.
                val runnable = Runnable {
                    adjustPriceViewConstraint(value, 300L)
                }
                binding.priceRoot.post(runnable)
                // Kept so that a following assignment can remove the runnable before it runs.
                pendingTransitionRunnable = runnable
            } else {
                // Without animation, hiding and repositioning happen at once.
                renderCurrentPriceViewVisibility(value)
                adjustPriceViewConstraint(value)
            }
        }

    /**
     * Last state requested through displayState, which may differ from what is on screen while a
     * delayed transition is pending.
     */
    internal var latestTargetState: PriceDisplayState? = null
        private set
    private var pendingTransitionRunnable: Runnable? = null

    /**
     * Adds the originPrice width, a 5 dp gap and the widest of the three current-price views; e.g.
     * origin 60 px, gap 10 px, normal 80, discounted 90, coupon 70 gives 60 + 10 + max(90, 70) =
     * 160. origin2Price is never counted.
     */
    val visibilityWidth: Int
        get() {
            val spaceWidth = dip2px(5)
            val originPriceWidth = binding.originPrice.width + spaceWidth
            val priceTextWidth = max(
                binding.normalPrice.width,
                binding.discountedPrice.width
            )
            return (originPriceWidth + max(priceTextWidth, binding.couponPrice.width))
        }

    /**
     * Chooses whether originPrice or origin2Price is made visible; it takes effect only at the
     * next displayState assignment.
     */
    var isSingleLine: Boolean = true

    /**
     * Each colour uses the explicit colour if set, otherwise the given attribute or a default one
     * resolved against themeResId.
     */
    private fun renderPrice(dto: PriceStyleAttr?) = dto?.price?.let {
        with(binding.normalPrice) {
            text = it.sellingPrice?.display
            setTextColor(
                dto.normalPriceColor ?: context.getThemeAttrColor(
                    dto.normalPriceColorResId ?: R.attr.shopProductNormalPriceColor1,
                    themeResId,
                )
            )
            textSize = dto.normalPriceTextSize ?: 18F
        }
        with(binding.discountedPrice) {
            text = it.discounted?.display
            setTextColor(
                dto.discountedPriceColor ?: context.getThemeAttrColor(
                    dto.discountedPriceColorResId ?: R.attr.shopProductDiscountPriceColor1,
                    themeResId,
                )
            )
            textSize = dto.discountedPriceTextSize ?: 18F
        }
        // The coupon price takes its size from discountedPriceTextSize, defaulting to 18.
        with(binding.couponPrice) {
            text = it.coupon?.display
            setTextColor(
                dto.couponPriceColor ?: context.getThemeAttrColor(
                    dto.couponPriceColorResId ?: R.attr.shopProductDiscountPriceColor1,
                    themeResId,
                )
            )
            textSize = dto.discountedPriceTextSize ?: 18F
        }
        with(binding.originPrice) {
            text = it.original?.display
            // OR-ing the strike-through flag keeps any other paint flags, and repeating it on
            // every render changes nothing.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            setTextColor(
                dto.originPriceColor ?: context.getThemeAttrColor(
                    dto.originPriceColorResId ?: R.attr.shopProductOriginPriceColor2,
                    themeResId,
                )
            )
            textSize = dto.originPriceTextSize ?: 12F
        }
        // Same original-price text as originPrice; this copy is the one shown when isSingleLine is
        // false.
        with(binding.origin2Price) {
            text = it.original?.display
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            setTextColor(
                dto.originPriceColor ?: context.getThemeAttrColor(
                    dto.originPriceColorResId ?: R.attr.shopProductOriginPriceColor2,
                    themeResId,
                )
            )
            textSize = dto.originPriceTextSize ?: 12F
        }
    }

    /**
     * Only sets GONE, so it relies on resetPriceViewVisibility having shown everything first.
     * COUPON keeps the coupon and origin views, DISCOUNTED keeps the discounted and origin views,
     * and any other state, null included, keeps only normalPrice.
     */
    internal fun renderCurrentPriceViewVisibility(targetState: PriceDisplayState?) {
        when (targetState) {
            is PriceDisplayState.COUPON -> {
                binding.normalPrice.visibility = View.GONE
                binding.discountedPrice.visibility = View.GONE
            }
            PriceDisplayState.DISCOUNTED -> {
                binding.normalPrice.visibility = View.GONE
                binding.couponPrice.visibility = View.GONE
            }
            else -> {
                binding.discountedPrice.visibility = View.GONE
                binding.couponPrice.visibility = View.GONE
                binding.originPrice.visibility = View.GONE
                binding.origin2Price.visibility = View.GONE
            }
        }
    }

    /**
     * Exactly one of the two original-price views is visible, picked by isSingleLine.
     */
    private fun resetPriceViewVisibility() {
        binding.normalPrice.visibility = View.VISIBLE
        binding.discountedPrice.visibility = View.VISIBLE
        binding.couponPrice.visibility = View.VISIBLE
        binding.originPrice.visibility = if (isSingleLine) View.VISIBLE else View.GONE
        binding.origin2Price.visibility = if (isSingleLine) View.GONE else View.VISIBLE
    }

    /**
     * Starts from the current constraints and pins the active price's top and bottom to the
     * parent. Unused prices get their bottom tied to the parent top (off above) or their top tied
     * to the parent bottom (off below). In the coupon and discounted states originPrice sits 5 dp
     * after the active price, vertically centred. Otherwise it sits above the parent, end-aligned
     * with normalPrice. A positive duration animates the change with AutoTransition.
     */
    private fun adjustPriceViewConstraint(
        targetState: PriceDisplayState?,
        duration: Long = 0L
    ) {
        // Cloning keeps every constraint of the layout; only the edges touched below change.
        val set = ConstraintSet()
        set.clone(binding.priceRoot)
        when (targetState) {
            is PriceDisplayState.COUPON -> {
                set.connect(binding.couponPrice.id, TOP, PARENT_ID, TOP)
                set.connect(binding.couponPrice.id, BOTTOM, PARENT_ID, BOTTOM)
                // Clearing TOP before tying BOTTOM to the parent top keeps the view from being
                // stretched between both edges, so it lies wholly above the parent.
                set.clear(binding.normalPrice.id, TOP)
                set.connect(binding.normalPrice.id, BOTTOM, PARENT_ID, TOP)
                set.clear(binding.discountedPrice.id, TOP)
                set.connect(binding.discountedPrice.id, BOTTOM, PARENT_ID, TOP)
                set.clear(binding.originPrice.id, END)
                set.connect(
                    binding.originPrice.id, START,
                    binding.couponPrice.id, END, dip2px(5)
                )
                set.connect(binding.originPrice.id, TOP, PARENT_ID, TOP)
                set.connect(binding.originPrice.id, BOTTOM, PARENT_ID, BOTTOM)
            }
            PriceDisplayState.DISCOUNTED -> {
                set.connect(binding.discountedPrice.id, TOP, PARENT_ID, TOP)
                set.connect(binding.discountedPrice.id, BOTTOM, PARENT_ID, BOTTOM)
                set.clear(binding.normalPrice.id, TOP)
                set.connect(binding.normalPrice.id, BOTTOM, PARENT_ID, TOP)
                set.clear(binding.couponPrice.id, BOTTOM)
                set.connect(binding.couponPrice.id, TOP, PARENT_ID, BOTTOM)
                set.clear(binding.originPrice.id, END)
                set.connect(
                    binding.originPrice.id, START,
                    binding.discountedPrice.id, END, dip2px(5)
                )
                set.connect(binding.originPrice.id, TOP, PARENT_ID, TOP)
                set.connect(binding.originPrice.id, BOTTOM, PARENT_ID, BOTTOM)
            }
            else -> {
                set.connect(binding.normalPrice.id, TOP, PARENT_ID, TOP)
                set.connect(binding.normalPrice.id, BOTTOM, PARENT_ID, BOTTOM)
                set.clear(binding.discountedPrice.id, BOTTOM)
                set.connect(binding.discountedPrice.id, TOP, PARENT_ID, BOTTOM)
                set.clear(binding.couponPrice.id, BOTTOM)
                set.connect(binding.couponPrice.id, TOP, PARENT_ID, BOTTOM)
                set.clear(binding.originPrice.id, START)
                set.clear(binding.originPrice.id, TOP)
                set.connect(binding.originPrice.id, END, binding.normalPrice.id, END)
                set.connect(binding.originPrice.id, BOTTOM, PARENT_ID, TOP)
            }
        }
        // beginDelayedTransition must run before applyTo so the transition records the old
        // positions and animates to the new ones.
        if (duration > 0L) {
            TransitionManager.beginDelayedTransition(
                binding.priceRoot, AutoTransition().apply {
                    this.duration = duration
                    addListener(object : Transition.TransitionListener {
                        // Hide the outgoing prices only if no newer state was requested meanwhile
                        override fun onTransitionEnd(transition: Transition) {
                            if (targetState == latestTargetState) {
                                renderCurrentPriceViewVisibility(targetState)
                            }
                        }
                        // Only the end callback acts; a cancelled transition leaves all views
                        // visible until displayState is next assigned.
                        override fun onTransitionCancel(transition: Transition) = Unit
                        override fun onTransitionPause(transition: Transition) = Unit
                        override fun onTransitionResume(transition: Transition) = Unit
                        override fun onTransitionStart(transition: Transition) = Unit

                    })
                }
            )
        }
        // With a duration of 0 the new constraints take effect without animation.
        set.applyTo(binding.priceRoot)
    }
}
