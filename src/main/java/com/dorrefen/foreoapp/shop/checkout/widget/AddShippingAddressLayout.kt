/*
 * Shows the shipping address next to shipto_view and folds it onto the label's line as the host
 * scrolls. onScrollChange sums scroll deltas in mScrollY. When the sum crosses the dip2px(33)
 * threshold, it re-constrains address_view around shipto_view under a 200 ms transition, and
 * resetHeight moves address_layout's height between 74 and 41. doShippingAddressCheck reports
 * whether an address is set and, if not, shows the error hint through the errorHint setter.
 */
package com.dorrefen.foreoapp.shop.checkout.widget

import android.animation.ValueAnimator
import android.content.Context
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.utils.ShippingAddressTransition
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import kotlinx.android.synthetic.main.layout_add_shipping_address.view.*

class AddShippingAddressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Running sum of every scrollY - oldScrollY passed to onScrollChange, compared with the
    // threshold to choose the layout.
    private var mScrollY = 0

    private var hint: CharSequence? = null
        set(value) {
            field = value
            address_view.hint = value
        }

    // Null assignments are ignored, so both the field and the displayed hint color stay as they
    // were.
    private var hintColor: Int? = null
        set(value) {
            if (value != null) {
                field = value
                address_view.setHintTextColor(value)
            }
        }

    // Reads straight from address_view, so after a null or empty assignment the getter returns
    // empty text rather than null.
    var address: CharSequence?
        get() = address_view.text
        set(value) {
            if (value.isNullOrEmpty()) {
                address_view.text = ""
            } else {
                address_view.text = value
            }
        }

    // Each assignment rewrites both hint and hintColor. True shows the please-add message in a
    // fixed color resource. False shows the normal prompt in the theme's tips color.
    private var errorHint = false
        set(value) {
            field = value
            if (value) {
                hint = context.getString(R.string.please_add_address_cart)
                hintColor = color(R.color.color_ef508c)
            } else {
                hint = context.getString(R.string.add_address_cart)
                hintColor = themeColor(R.attr.shopCartAddressTipsTextColor)
            }
        }

    private var isSingleLine = false

    init {
        // Inflation must come first, because the address and errorHint setters below write to
        // address_view from the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.layout_add_shipping_address, this, true)
        address = null
        errorHint = false
    }

    // Collapses the address into a single line after scrolling past 33dp, and expands it back when scrolling above.
    fun onScrollChange(scrollY: Int = 0, oldScrollY: Int = 0) {
        // Example: if dip2px(33) returned 99, deltas of +60 and +50 give 110 and collapse the row,
        // and a later -20 gives 90 and expands it. A sum equal to the threshold matches neither
        // branch, so the current arrangement stays.
        mScrollY += (scrollY - oldScrollY)
        if (mScrollY > context.dip2px(33) && !isSingleLine) {
            isSingleLine = true
            val set = ConstraintSet()
            set.clone(address_layout)
            // Pinning top and bottom to shipto_view and start to its end puts the address on the
            // label's line, to its right.
            set.connect(R.id.address_view, ConstraintSet.TOP, R.id.shipto_view, ConstraintSet.TOP)
            set.connect(R.id.address_view, ConstraintSet.BOTTOM, R.id.shipto_view, ConstraintSet.BOTTOM)
            set.connect(R.id.address_view, ConstraintSet.START, R.id.shipto_view, ConstraintSet.END)
            set.connect(R.id.address_view, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            val target = address_layout
            val transition: Transition = ShippingAddressTransition().apply {
                startDelay = 0
                duration = 200
                addListener(object : Transition.TransitionListener{
                    override fun onTransitionStart(transition: Transition) {
                        // This height animation also lasts 200 ms, so the row shrinks from 74 to
                        // 41 alongside the constraint change.
                        resetHeight(74, 41)
                    }

                    override fun onTransitionEnd(transition: Transition?) { }
                    override fun onTransitionResume(transition: Transition?) { }
                    override fun onTransitionPause(transition: Transition?) { }
                    override fun onTransitionCancel(transition: Transition?) { }
                } )
            }.apply {
                addListener(object : Transition.TransitionListener {
                    override fun onTransitionEnd(transition: Transition) {
                        // The colon is appended only once the collapse finishes, and the expand
                        // branch restores the plain label.
                        shipto_view.text = "${context.getString(R.string.checkout_ship_to)}:"
                    }
                    override fun onTransitionResume(transition: Transition?) { }
                    override fun onTransitionPause(transition: Transition?) { }
                    override fun onTransitionStart(transition: Transition?) { }
                    override fun onTransitionCancel(transition: Transition?) { }
                })
            }
            TransitionManager.beginDelayedTransition(target, transition)
            set.applyTo(address_layout)
        } else if (mScrollY < context.dip2px(33) && isSingleLine) {
            isSingleLine = false
            // Unlike the collapse, the height jumps to 74 at once, before the constraints move the
            // address back below the label.
            resetHeight(41, 74, false)
            val set = ConstraintSet()
            set.clone(address_layout)
            // The collapsed set tied the bottom to shipto_view. It is cleared so that only the top
            // link places the address below the label.
            set.clear(R.id.address_view, ConstraintSet.BOTTOM)
            set.connect(R.id.address_view, ConstraintSet.TOP, R.id.shipto_view, ConstraintSet.BOTTOM)
            set.connect(R.id.address_view, ConstraintSet.START, R.id.shipto_view, ConstraintSet.START)
            set.connect(R.id.address_view, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            val target = address_layout
            val transition= ShippingAddressTransition().apply {
                startDelay = 0
                duration = 200
                addListener(object : Transition.TransitionListener {
                    override fun onTransitionEnd(transition: Transition) {
                        shipto_view.text = context.getString(R.string.checkout_ship_to)
                    }
                    override fun onTransitionResume(transition: Transition?) { }
                    override fun onTransitionPause(transition: Transition?) { }
                    override fun onTransitionStart(transition: Transition?) { }
                    override fun onTransitionCancel(transition: Transition?) { }
                })
            }
            TransitionManager.beginDelayedTransition(target, transition)
            set.applyTo(address_layout)
        }
    }

    private fun themeColor(@AttrRes attrResId: Int): Int {
        return ShopConfig.application.getThemeAttrColor(attrResId)
    }

    private fun resetHeight(from:Int=0,to:Int=0,hasAnimator: Boolean = true) {
        if (hasAnimator) {
            // Each animation frame writes the current value into the layout params and requests a
            // layout.
            ValueAnimator.ofInt(context.dip2px(from), context.dip2px(to)).apply {
                duration = 200
                addUpdateListener {
                    val height = it.animatedValue as Int
                    address_layout?.layoutParams?.height = height
                    address_layout?.requestLayout()
                }
            }.start()
        } else {
            address_layout?.layoutParams?.height = context.dip2px(to)
            address_layout?.requestLayout()
        }
    }

    // Returns true for any non-empty address. Otherwise it clears the text so the hint shows,
    // turns on the error hint, and returns false.
    fun doShippingAddressCheck(): Boolean {
        return if (address.isNullOrEmpty()) {
            address = null
            errorHint = true
            false
        } else {
            true
        }
    }

    @ColorInt
    private fun color(@ColorRes colorInt: Int): Int = ShopConfig.application.getColor(colorInt)
}
