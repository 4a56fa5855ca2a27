/*
 * Custom toolbar that builds its child views in code from styled XML attributes and positions them
 * with a ConstraintSet. The constructor reads the attributes and creates a left button, a
 * single-line all-caps title and a logo view. It then adds one of four right-hand arrangements,
 * chosen by boolean flags, and calls refreshConstraintSet. refreshConstraintSet picks the title's
 * side margins from which right-hand views exist and are visible, anchors the children to the
 * toolbar and applies the set. It runs again whenever setRightBtnVisibility changes the right
 * button, while onMeasure forces the height to 56dp.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class GlobalToolbar(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    private val leftBtnImage: Drawable?
    private val rightBtnImage: Drawable?
    private val titleStringResId: Int
    /**
     * The three style fields are resource ids with library defaults, so an ImageButton or TextView
     * always gets a style unless the XML overrides it.
     */
    private val titleStyle: Int
    private val rightBtnStyle: Int
    private val leftBtnStyle: Int
    /**
     * Defaults to 0, so the logo ImageView is built with no style resource when the attribute is
     * absent.
     */
    private val logoViewStyle: Int
    /**
     * The three flags are checked in this priority: battery-and-logo first, then two-button, then
     * battery; if all are false, only a single right button is built.
     */
    private val batteryViewStyle: Boolean
    private val globalBatteryAndLogoViewStyle: Boolean
    private val globalTwoButtonViewStyle: Boolean

    lateinit var titleText: TextView
    lateinit var leftBtn: ImageButton
    lateinit var logoView: ImageView
    /**
     * Which of these three are non-null depends on the flags: battery-and-logo mode sets
     * batteryView and rightBtn, two-button mode sets rightBtn0 and rightBtn, battery mode sets
     * only batteryView, and the default sets only rightBtn.
     */
    var batteryView: BatteryView? = null
    var rightBtn: ImageButton? = null
    var rightBtn0: ImageButton? = null

    init {
        // The TypedArray must be recycled, hence the finally below, which runs even when a read
        // throws; the vals can be assigned inside try because finally never touches them.
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.global_toolbar,
            0, 0
        )
        try {
            leftBtnImage =
                array.getDrawable(R.styleable.global_toolbar_global_left_button_image)
            rightBtnImage =
                array.getDrawable(R.styleable.global_toolbar_global_right_button_image)
            titleStringResId =
                array.getResourceId(R.styleable.global_toolbar_global_title_text, 0)
            titleStyle =
                array.getResourceId(
                    R.styleable.global_toolbar_global_title_style,
                    R.style.Global_Widget_Toolbar_Text
                )
            rightBtnStyle =
                array.getResourceId(
                    R.styleable.global_toolbar_global_right_bt_style,
                    R.style.Global_DorrefenToolBarStyleImageButton
                )
            leftBtnStyle =
                array.getResourceId(
                    R.styleable.global_toolbar_global_left_bt_style,
                    R.style.Global_DorrefenToolBarStyleImageButton
                )
            logoViewStyle =
                array.getResourceId(
                    R.styleable.global_toolbar_global_logo_view_style,
                    0
                )
            batteryViewStyle =
                array.getBoolean(R.styleable.global_toolbar_global_battery_view_style, false)
            globalBatteryAndLogoViewStyle =
                array.getBoolean(R.styleable.global_toolbar_global_battery_and_logo_view_style, false)
            globalTwoButtonViewStyle =
                array.getBoolean(R.styleable.global_toolbar_global_two_button_view_style, false)
        } finally {
            array.recycle()
        }

        // The four-argument constructor applies titleStyle as the default style resource; the
        // properties set below come after it, so they override anything the style says.
        titleText = TextView(context, null, 0, titleStyle)
        if (titleStringResId != 0) {
            titleText.text = resources.getString(titleStringResId)
        }
        titleText.isAllCaps = true
        titleText.maxLines = 1
        titleText.ellipsize = TextUtils.TruncateAt.END
        // Generated ids are required, because ConstraintSet connects views by id and clone fails
        // on children without ids.
        titleText.id = View.generateViewId()

        val leftBtnStyle = try {
            this.leftBtnStyle
        } catch (e: Exception) {
            R.style.Global_DorrefenToolBarStyleImageButton
        }
        leftBtn = ImageButton(context, null, 0, leftBtnStyle)
        leftBtn.id = View.generateViewId()
        leftBtnImage?.let { leftBtn.setImageDrawable(it) }
        logoView =
            ImageView(context, null, 0, logoViewStyle)
        logoView.id= View.generateViewId()
        // Add order is the draw order, so the logo, added last among these, draws over the title
        // where they overlap.
        addView(leftBtn)
        addView(titleText)
        addView(logoView)
        if (globalBatteryAndLogoViewStyle) {
            batteryView = BatteryView(context, null)
            batteryView!!.id= View.generateViewId()
            addView(batteryView!!)
            batteryView?.setVisible(true)
            rightBtn = ImageButton(context, null, 0, rightBtnStyle)
            rightBtn!!.id = View.generateViewId()
            // Tints the button's background drawable with the primary dark colour; a button whose
            // style gives no background is left untouched by the safe call.
            rightBtn?.background?.setTint(ContextCompat.getColor(context, R.color.global_colorPrimaryDark))
            addView(rightBtn)
        } else if (globalTwoButtonViewStyle) {
            rightBtn0 = ImageButton(context, null, 0, rightBtnStyle)
            rightBtn0!!.id = View.generateViewId()
            rightBtn0?.background?.setTint(ContextCompat.getColor(context, R.color.global_colorPrimaryDark))
            addView(rightBtn0)
            rightBtn = ImageButton(context, null, 0, rightBtnStyle)
            rightBtn!!.id = View.generateViewId()
            rightBtn?.background?.setTint(ContextCompat.getColor(context, R.color.global_colorPrimaryDark))
            addView(rightBtn)
        }else if (batteryViewStyle) {
            batteryView = BatteryView(context, null)
            batteryView!!.id= View.generateViewId()
            addView(batteryView!!)
        } else {
            rightBtn = ImageButton(context, null, 0, rightBtnStyle)
            rightBtn!!.id = View.generateViewId()
            rightBtn?.background?.setTint(ContextCompat.getColor(context, R.color.global_colorPrimaryDark))
            addView(rightBtn)
        }
        // Only rightBtn receives the configured image; rightBtn0 never does, and in battery-only
        // mode rightBtn is null, so the image is dropped.
        rightBtnImage?.let { rightBtn?.setImageDrawable(it) }
        // Must run after every child has been added and given an id, since the set is cloned from
        // the current children.
        refreshConstraintSet()
        this.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    // The toolbar always has a fixed height of 56dp
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Whatever height the parent offers, the spec becomes EXACTLY 56dp converted by
        // DensityUtils; the width spec passes through unchanged.
        val modifiedHeightSpec =
            MeasureSpec.makeMeasureSpec(DensityUtils.dp2px(56), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, modifiedHeightSpec)
    }

    fun refreshConstraintSet() {
        setPadding(DensityUtils.dp2px(16), 0, DensityUtils.dp2px(16), 0)
        val layoutParams = titleText.layoutParams
        // Width 0 means match constraints, so once both horizontal edges are connected the title
        // stretches between them minus its margins; this has to be set before clone so the set
        // captures it.
        layoutParams.width = 0
        titleText.layoutParams = layoutParams
        // Traced: battery mode with a visible rightBtn gives 75dp; two-button mode with both
        // buttons visible gives 80dp; battery-only, single-button, or any mode where the right
        // button is hidden gives 40dp. The battery's own visibility is not checked here.
        if (rightBtn == null || batteryView == null || rightBtn?.visibility != View.VISIBLE) {
            if (rightBtn == null || rightBtn?.visibility != View.VISIBLE || rightBtn0 == null || rightBtn0?.visibility != View.VISIBLE)
                titleText.setMargin(
                    DensityUtils.dp2px(40),
                    0,
                    DensityUtils.dp2px(40)
                )
            else
            {
                titleText.setMargin(
                    DensityUtils.dp2px(80),
                    0,
                    DensityUtils.dp2px(80)
                )
            }
        } else {
            titleText.setMargin(
                DensityUtils.dp2px(75),
                0,
                DensityUtils.dp2px(75)
            )
        }
        // Cloning copies the children's current layout params, and applyTo writes them back, so
        // layout changes made after this point and outside the set would be overwritten.
        val set = ConstraintSet()//設置賦值layout屬性
        set.clone(this)//複製當前佈局
        // The title is tied to all four toolbar edges, so it fills the height and the width left
        // by its margins.
        set.connect(
            titleText.id,
            ConstraintSet.TOP,
            id,
            ConstraintSet.TOP
        )
        set.connect(
            titleText.id,
            ConstraintSet.BOTTOM,
            id,
            ConstraintSet.BOTTOM
        )
        set.connect(titleText.id, ConstraintSet.START, id, ConstraintSet.START)
        set.connect(
            titleText.id,
            ConstraintSet.END,
            id,
            ConstraintSet.END
        )
        // The left button sits at the start edge, centred vertically.
        set.connect(
            leftBtn.id,
            ConstraintSet.TOP,
            id,
            ConstraintSet.TOP
        )
        set.connect(
            leftBtn.id,
            ConstraintSet.BOTTOM,
            id,
            ConstraintSet.BOTTOM
        )
        set.connect(leftBtn.id, ConstraintSet.START, id, ConstraintSet.START)

        // Battery-and-logo layout: the battery is pinned to the end edge, and the right button
        // sits to its left.
        if (batteryView != null && rightBtn != null) {
            batteryView?.let {
                set.connect(
                    it.id,
                    ConstraintSet.TOP,
                    id,
                    ConstraintSet.TOP
                )
                set.connect(
                    it.id,
                    ConstraintSet.BOTTOM,
                    id,
                    ConstraintSet.BOTTOM
                )
                set.connect(it.id, ConstraintSet.END, id, ConstraintSet.END)
            }
            rightBtn?.let {
                set.connect(
                    it.id,
                    ConstraintSet.TOP,
                    id,
                    ConstraintSet.TOP
                )
                set.connect(
                    it.id,
                    ConstraintSet.BOTTOM,
                    id,
                    ConstraintSet.BOTTOM
                )
                // A 16dp gap is kept only while the battery shows; otherwise the button's end is
                // joined to the battery's start with no margin.
                if (batteryView?.visibility == View.VISIBLE){
                    set.connect(
                        it.id,
                        ConstraintSet.END,
                        batteryView!!.id,
                        ConstraintSet.START,
                        DensityUtils.dp2px(16)
                    )
                }
                else{
                    set.connect(
                        it.id,
                        ConstraintSet.END,
                        batteryView!!.id,
                        ConstraintSet.START,
                        0
                    )
                }
            }
        }else if (rightBtn0 != null && rightBtn != null) {
            // Two-button layout: rightBtn takes the end edge, and rightBtn0 is placed to its left.
            rightBtn?.let {
                set.connect(
                    it.id,
                    ConstraintSet.TOP,
                    id,
                    ConstraintSet.TOP
                )
                set.connect(
                    it.id,
                    ConstraintSet.BOTTOM,
                    id,
                    ConstraintSet.BOTTOM
                )
                set.connect(
                    it.id, ConstraintSet.END, id, ConstraintSet.END
                )
            }
            rightBtn0?.let {
                set.connect(
                    it.id,
                    ConstraintSet.TOP,
                    id,
                    ConstraintSet.TOP
                )
                set.connect(
                    it.id,
                    ConstraintSet.BOTTOM,
                    id,
                    ConstraintSet.BOTTOM
                )
                // Same rule as the battery case: a 16dp gap is kept while rightBtn is visible, and
                // no margin otherwise.
                if (rightBtn?.visibility == View.VISIBLE){
                    set.connect(
                        it.id,
                        ConstraintSet.END,
                        rightBtn!!.id,
                        ConstraintSet.START,
                        DensityUtils.dp2px(16)
                    )
                }
                else{
                    set.connect(
                        it.id,
                        ConstraintSet.END,
                        rightBtn!!.id,
                        ConstraintSet.START,
                        0
                    )
                }
            }
        }else if (batteryView != null) {
            // Battery-only layout: the battery is pinned to the end edge, vertically centred.
            batteryView?.let {
                set.connect(
                    it.id,
                    ConstraintSet.TOP,
                    id,
                    ConstraintSet.TOP
                )
                set.connect(
                    it.id,
                    ConstraintSet.BOTTOM,
                    id,
                    ConstraintSet.BOTTOM
                )
                set.connect(it.id, ConstraintSet.END, id, ConstraintSet.END)
            }
        } else {
            // Default layout: the single right button is pinned to the end edge; the safe call
            // skips it if rightBtn is null.
            rightBtn?.let {
                set.connect(
                    it.id,
                    ConstraintSet.TOP,
                    id,
                    ConstraintSet.TOP
                )
                set.connect(
                    it.id,
                    ConstraintSet.BOTTOM,
                    id,
                    ConstraintSet.BOTTOM
                )
                set.connect(it.id, ConstraintSet.END, id, ConstraintSet.END)
            }

        }

        // Connecting both horizontal edges to the toolbar centres the logo across the full width,
        // independent of the title's margins.
        set.connect(
            logoView.id,
            ConstraintSet.TOP,
            id,
            ConstraintSet.TOP
        )
        set.connect(
            logoView.id,
            ConstraintSet.BOTTOM,
            id,
            ConstraintSet.BOTTOM
        )
        set.connect(logoView.id, ConstraintSet.END, id, ConstraintSet.END)
        set.connect(logoView.id, ConstraintSet.START, id, ConstraintSet.START)

        // The constraints are written into the children's layout params here, so none of the
        // connections above take effect until this call.
        set.applyTo(this)//將以上設置好的約束應用到該布局裡
    }

    /**
     * Only rightBtn is affected, never rightBtn0; the refresh recomputes the title margins and the
     * gap to the battery or rightBtn0, which both depend on this visibility.
     */
    fun setRightBtnVisibility(visibility: Int) {
        rightBtn?.visibility = visibility
        refreshConstraintSet()
    }

    fun setClickListenersLeft(clickListener: () -> Unit) {
        // The lambda is wrapped so the caller's function takes no View argument.
        leftBtn.setSafeOnClickListener { clickListener.invoke() }
    }

    fun setClickListenersRight(clickListener: () -> Unit) {
        // In battery-only mode rightBtn is null, so the listener is silently ignored.
        if (rightBtn != null)
            rightBtn?.setSafeOnClickListener { clickListener.invoke() }
    }

    fun setClickListenersRight0(clickListener: () -> Unit) {
        // rightBtn0 exists only in two-button mode; in every other mode this call does nothing.
        if (rightBtn0 != null)
            rightBtn0?.setSafeOnClickListener { clickListener.invoke() }
    }


}
