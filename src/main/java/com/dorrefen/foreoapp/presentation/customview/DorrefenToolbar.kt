/*
 * Builds a toolbar row inside a ConstraintLayout from XML attributes: a left image button, a
 * title, a logo centred across the full width and, in the right slot, either a battery indicator
 * or a second image button. The constructor first reads every styleable value. It then creates
 * each child through a ContextThemeWrapper for its style, gives each child a generated id and adds
 * it. Only after all children are added does it build one ConstraintSet from those ids. Callers
 * attach click handlers afterwards through the two setter methods.
 */
package com.dorrefen.foreoapp.presentation.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.battery.BatteryView
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class DorrefenToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var leftBtn: ImageButton
    /**
     * Assigned only when battery_view_style is false. In the other configuration any read of it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rightBtn: ImageButton
    var titleText: TextView
    /**
     * Non-null only when battery_view_style is true; otherwise it stays null.
     */
    var batteryView: BatteryView? = null

    private var leftBtnImage: Drawable? = null
    private var rightBtnImage: Drawable? = null
    private var logoView: ImageView
    private var titleStringResId: Int = 0
    private var titleStyle: Int = 0
    private var rightBtnStyle: Int = 0
    private var leftBtnStyle: Int = 0
    private var logoViewStyle: Int = 0
    /**
     * Chooses what fills the right slot: true builds a BatteryView, false builds rightBtn.
     */
    private var batteryViewStyle: Boolean = false

    init {
        // Both the default style attribute and the default style resource are 0, so values come
        // only from the XML attributes and the theme.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.dorrefen_toolbar, 0, 0).apply {
            try {
                leftBtnImage = getDrawable(R.styleable.dorrefen_toolbar_left_button_image)
                rightBtnImage = getDrawable(R.styleable.dorrefen_toolbar_right_button_image)
                titleStringResId = getResourceId(R.styleable.dorrefen_toolbar_title_text, 0)
                // Each style lookup falls back to the given style resource when the attribute is
                // absent from the XML.
                titleStyle = getResourceId(
                    R.styleable.dorrefen_toolbar_title_style,
                    R.style.Widget_MaterialComponents_TextView
                )
                rightBtnStyle = getResourceId(
                    R.styleable.dorrefen_toolbar_right_bt_style,
                    R.style.DorrefenToolBarStyleImageButton
                )
                leftBtnStyle = getResourceId(
                    R.styleable.dorrefen_toolbar_left_bt_style,
                    R.style.DorrefenToolBarStyleImageButton
                )
                logoViewStyle = getResourceId(
                    R.styleable.dorrefen_toolbar_logo_view_style,
                    R.style.DorrefenToolBarStyleImageButton
                )
                batteryViewStyle =
                    getBoolean(R.styleable.dorrefen_toolbar_battery_view_style, false)
            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws.
                recycle()
            }
        }

        // The style is applied by wrapping the context rather than through defStyleAttr, which is
        // passed as 0.
        titleText = TextView(ContextThemeWrapper(context, titleStyle), null, 0)
        with(titleText) {
            // A resource id of 0 means the title attribute was not given, so the text stays empty.
            if(titleStringResId != 0)
                text = this@DorrefenToolbar.resources.getString(titleStringResId)
            isAllCaps = true
            isSingleLine = true
            // Each child needs a real id because every ConstraintSet.connect call below addresses
            // views by id.
            id = View.generateViewId()

        }

        // If creating the wrapper for the configured left style throws, the left button falls back
        // to the default toolbar button style.
        val leftButtonContextWrapper = try {
            ContextThemeWrapper(context, leftBtnStyle)
        } catch (e: Exception) {
            ContextThemeWrapper(
                context,
                R.style.DorrefenToolBarStyleImageButton
            )
        }

        leftBtn = ImageButton(leftButtonContextWrapper, null, 0)
        with(leftBtn) {
            id = View.generateViewId()
            // The style's background is tinted with colorPrimaryDark, overriding any colour it
            // set.
            background.setTint(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        }

        logoView = ImageView(ContextThemeWrapper(context, logoViewStyle), null, 0)
        with(logoView) {
            id = View.generateViewId()
            background.setTint(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        }

        // Adding order sets the drawing order. The logo is added after the title, so it draws over
        // the title where they overlap.
        addView(leftBtn)
        addView(titleText)
        addView(logoView)

        // Exactly one right-side view is created, which decides whether batteryView or rightBtn is
        // usable later.
        if (batteryViewStyle){
            batteryView = BatteryView(context,null)
            batteryView?.let {
                it.id = View.generateViewId()
            }?: Log.i("DorrefenToolbar", "Battery is null!")

            addView(batteryView)
        } else {
            rightBtn = ImageButton(ContextThemeWrapper(context, rightBtnStyle), null, 0)
            with(rightBtn) {
                id = View.generateViewId()
                background.setTint(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            }
            addView(rightBtn)
        }

        // addView has already given the title default layout params. Setting width to 0 makes it
        // stretch between the left button and the right-side view instead of wrapping its text.
        val layoutParams = titleText.layoutParams
        layoutParams.width = 0
        titleText.layoutParams = layoutParams

        // clone must run after every addView so that the set contains all children; the
        // constraints take effect only at applyTo.
        ConstraintSet().apply {
            clone(this@DorrefenToolbar)
            // The title has a 20px top margin and no bottom margin, so it is centred vertically in
            // the height below that margin.
            connect(
                titleText.id,
                ConstraintSet.TOP,
                this@DorrefenToolbar.id,
                ConstraintSet.TOP,
                20
            )
            connect(
                titleText.id,
                ConstraintSet.BOTTOM,
                this@DorrefenToolbar.id,
                ConstraintSet.BOTTOM
            )
            connect(
                titleText.id,
                ConstraintSet.LEFT,
                leftBtn.id,
                ConstraintSet.RIGHT
            )
            // The title's right edge attaches to whichever right-side view was created in the
            // branch above.
            if(batteryViewStyle && batteryView != null){
                connect(
                    titleText.id,
                    ConstraintSet.RIGHT,
                    batteryView!!.id,
                    ConstraintSet.LEFT
                )
            } else {
                connect(
                    titleText.id,
                    ConstraintSet.RIGHT,
                    rightBtn.id,
                    ConstraintSet.LEFT
                )
            }

            // The left button is pinned to the toolbar's left edge and centred vertically below a
            // 10px top margin.
            connect(
                leftBtn.id,
                ConstraintSet.TOP,
                this@DorrefenToolbar.id,
                ConstraintSet.TOP,
                10
            )
            connect(
                leftBtn.id,
                ConstraintSet.BOTTOM,
                this@DorrefenToolbar.id,
                ConstraintSet.BOTTOM
            )
            connect(
                leftBtn.id,
                ConstraintSet.LEFT,
                this@DorrefenToolbar.id,
                ConstraintSet.LEFT
            )

            // The right-side view is pinned to the toolbar's right edge with the same 10px top
            // margin as the left button.
            if(batteryViewStyle){
                batteryView?.let {
                    connect(
                        it.id,
                        ConstraintSet.TOP,
                        this@DorrefenToolbar.id,
                        ConstraintSet.TOP,
                        10
                    )
                    connect(
                        it.id,
                        ConstraintSet.BOTTOM,
                        this@DorrefenToolbar.id,
                        ConstraintSet.BOTTOM
                    )
                    connect(
                        it.id,
                        ConstraintSet.RIGHT,
                        this@DorrefenToolbar.id,
                        ConstraintSet.RIGHT
                    )
                }
            } else {
                connect(
                    rightBtn.id,
                    ConstraintSet.TOP,
                    this@DorrefenToolbar.id,
                    ConstraintSet.TOP,
                    10
                )
                connect(
                    rightBtn.id,
                    ConstraintSet.BOTTOM,
                    this@DorrefenToolbar.id,
                    ConstraintSet.BOTTOM
                )
                connect(
                    rightBtn.id,
                    ConstraintSet.RIGHT,
                    this@DorrefenToolbar.id,
                    ConstraintSet.RIGHT
                )
            }

            // The logo is constrained to both the left and right edges of the toolbar, so it is
            // centred across the whole width and ignores the buttons and the title.
            connect(
                logoView.id,
                ConstraintSet.TOP,
                this@DorrefenToolbar.id,
                ConstraintSet.TOP,
                20
            )
            connect(
                logoView.id,
                ConstraintSet.BOTTOM,
                this@DorrefenToolbar.id,
                ConstraintSet.BOTTOM
            )
            connect(
                logoView.id,
                ConstraintSet.RIGHT,
                this@DorrefenToolbar.id,
                ConstraintSet.RIGHT
            )
            connect(
                logoView.id,
                ConstraintSet.LEFT,
                this@DorrefenToolbar.id,
                ConstraintSet.LEFT
            )
            // Writes the collected constraints onto the children.
            applyTo(this@DorrefenToolbar)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * The callback takes no arguments and is wrapped by setSafeOnClickListener.
     */
    fun setClickListenersLeft(clickListener: () -> Unit) {
        leftBtn.setSafeOnClickListener {
            clickListener()
        }
    }

    /**
     * Usable only when battery_view_style is false, because rightBtn is assigned only in that
     * case.
     */
    fun setClickListenersRight(clickListener: () -> Unit) {
        rightBtn.setSafeOnClickListener {
            clickListener()
        }
    }
}
