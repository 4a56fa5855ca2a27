/*
 * Builds a toolbar row from four children created in code: a left image button, a single-line
 * title, a centred logo and a right image button. The init block reads style and text resource ids
 * from the bolg_toolbar styleable, creates and adds each child with its style, then pins every
 * child to this layout's edges through one ConstraintSet. The public lateinit view fields and the
 * click and visibility helpers are usable only after construction has set them.
 */
package com.dorrefen.foreoapp.blog.view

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
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class BolgToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context,attrs){
    /**
     * Resource id of the title's style; 0, returned when the attribute is missing, gives the
     * TextView no style resource.
     */
    private var titleStyle: Int = 0
    private var rightBtnStyle: Int=0
    private var leftBtnStyle: Int=0
    private var titleStringResId: Int = 0
    lateinit var titleText: TextView
    lateinit var leftBtn: ImageButton
    lateinit var rightBtn: ImageButton
    lateinit var logoView: ImageView
    private var leftBtnImage: Drawable? = null
    private var rightBtnImage: Drawable? = null
    private var logoViewStyle: Int =0
    init {

        // Both default style arguments are 0, so values come only from the XML attributes and the
        // theme.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.bolg_toolbar,
            0, 0)

        try {
            a.apply {
                leftBtnImage =  getDrawable(R.styleable.bolg_toolbar_bolg_left_button_image)
                rightBtnImage =  getDrawable(R.styleable.bolg_toolbar_bolg_right_button_image)
                titleStringResId = getResourceId(R.styleable.bolg_toolbar_bolg_title_text, 0)
                titleStyle = getResourceId(R.styleable.bolg_toolbar_bolg_title_style, 0)
                rightBtnStyle = getResourceId(R.styleable.bolg_toolbar_bolg_right_bt_style, 0)
                leftBtnStyle = getResourceId(R.styleable.bolg_toolbar_bolg_left_bt_style, 0)
                logoViewStyle = getResourceId(R.styleable.bolg_toolbar_bolg_logo_view_style, 0)
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle()
        }
        titleText = TextView(context,null,0, titleStyle)
        // A missing title attribute yields 0, which leaves the title empty instead of failing the
        // string lookup.
        if (titleStringResId!=0){
            val  title = resources.getString(titleStringResId)
            titleText.text = title
        }
        // The ConstraintSet below keys its constraints by view id, so every child needs an id
        // before the clone.
        titleText.id = generateViewId()
        titleText.maxLines = 1
        titleText.isAllCaps = true
        titleText.ellipsize = TextUtils.TruncateAt.END
        leftBtn = ImageButton(context,null,0,leftBtnStyle)
        leftBtn.id = generateViewId()
        logoView = ImageView(context,null,0,logoViewStyle)
        logoView.id = generateViewId()
        addView(leftBtn)
        addView(titleText)
        addView(logoView)
        rightBtn = ImageButton(context,null,0,rightBtnStyle)
        rightBtn.id = generateViewId()
        addView(rightBtn)
        val layoutParams = titleText.layoutParams
        // Width 0 makes the title fill the space between its anchors, 100 px in from each side, so
        // long text is cut with the end ellipsis set above.
        layoutParams.width = 0
        titleText.layoutParams = layoutParams
        ConstraintSet().run {
            // Cloning must follow the addView calls so the set contains all four children; applyTo
            // then writes the constraints back to them.
            clone(this@BolgToolbar)
            // Top and bottom anchors with a 10 px bottom margin centre the title vertically,
            // shifted up by 5 px.
            connect(titleText.id,ConstraintSet.TOP,id,ConstraintSet.TOP)
            connect(titleText.id,ConstraintSet.BOTTOM,id,ConstraintSet.BOTTOM,10)
            connect(titleText.id,ConstraintSet.LEFT,id,ConstraintSet.LEFT,100)
            connect(titleText.id,ConstraintSet.RIGHT,id,ConstraintSet.RIGHT,100)

            connect(leftBtn.id,ConstraintSet.TOP,id,ConstraintSet.TOP)
            connect(leftBtn.id,ConstraintSet.BOTTOM,id,ConstraintSet.BOTTOM,10)
            connect(leftBtn.id,ConstraintSet.LEFT,id,ConstraintSet.LEFT)

            connect(rightBtn.id,ConstraintSet.TOP,id,ConstraintSet.TOP)
            connect(rightBtn.id,ConstraintSet.BOTTOM,id,ConstraintSet.BOTTOM,10)
            connect(rightBtn.id,ConstraintSet.RIGHT,id,ConstraintSet.RIGHT)

            connect(logoView.id,ConstraintSet.TOP,id,ConstraintSet.TOP)
            connect(logoView.id,ConstraintSet.BOTTOM,id,ConstraintSet.BOTTOM,10)
            connect(logoView.id,ConstraintSet.RIGHT,id,ConstraintSet.RIGHT)
            // Anchoring to both sides centres the logo horizontally.
            connect(logoView.id,ConstraintSet.LEFT,id,ConstraintSet.LEFT)

            applyTo(this@BolgToolbar)
        }

    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    fun setClickListenersLeft(clickListener:()->Unit) {
        leftBtn.setSafeOnClickListener {
            clickListener.invoke()
        }
    }
    fun setClickListenersRight(clickListener:()->Unit){
        rightBtn.setSafeOnClickListener {
            clickListener.invoke()
        }
    }

    fun showLeftButton(value:Boolean){
        // INVISIBLE keeps the button laid out, and the title is anchored to the parent rather than
        // the button, so the title never moves.
        leftBtn.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }
    fun hideLeftBtn(){
        leftBtn.visibility = View.INVISIBLE
    }
}
