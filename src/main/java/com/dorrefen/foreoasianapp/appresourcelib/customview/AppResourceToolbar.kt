/*
 * Builds a toolbar entirely in code. The constructor reads style ids from the app_resource_toolbar
 * attributes, creates a title, left and right image buttons and a logo view, gives each a
 * generated id and adds it, then pins all four with a ConstraintSet. The title stretches between
 * fixed side margins, the logo is centred, and each button hugs its edge. Afterwards callers
 * attach click handlers to the buttons and toggle the left button, and the public child views can
 * be changed directly.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview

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
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class AppResourceToolbar(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private var leftBtnImage : Drawable? = null
    private var rightBtnImage : Drawable? = null
    /**
     * Zero means the attribute was absent, and the title is then left empty.
     */
    private var titleStringResId : Int = 0
    /**
     * Each style id is passed as defStyleRes to its child's constructor, and zero applies no
     * style.
     */
    private var titleStyle : Int =0
    private var rightBtnStyle : Int =0
    private var leftBtnStyle : Int =0
    private var logoViewStyle : Int =0
    var titleText : TextView

    // Callers reach the title both as a property and through a call.
    @JvmName("getTitleTextCall")
    fun getTitleText(): TextView = titleText
    var leftBtn : ImageButton
    var rightBtn : ImageButton
    var logoView : ImageView
    init {
        // With no default style attribute or resource, only the XML attrs and the theme supply
        // these values.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.app_resource_toolbar,
            0, 0
        )
        try {
            leftBtnImage = a.getDrawable(R.styleable.app_resource_toolbar_app_resource_left_button_image)
            rightBtnImage = a.getDrawable(R.styleable.app_resource_toolbar_app_resource_right_button_image)
            titleStringResId = a.getResourceId(R.styleable.app_resource_toolbar_app_resource_title_text,0)
            titleStyle = a.getResourceId(R.styleable.app_resource_toolbar_app_resource_title_style,0)
            rightBtnStyle = a.getResourceId(R.styleable.app_resource_toolbar_app_resource_right_bt_style,0)
            leftBtnStyle = a.getResourceId(R.styleable.app_resource_toolbar_app_resource_left_bt_style,0)
            logoViewStyle = a.getResourceId(R.styleable.app_resource_toolbar_app_resource_logo_view_style,0)
        } finally {
            // It is recycled in finally so the TypedArray is released even if a lookup throws.
            a.recycle()
        }
        //开始创建view
        titleText = TextView(context,null,0,titleStyle).apply {
            if (titleStringResId != 0) text = this@AppResourceToolbar.resources.getString(titleStringResId)
            // Ids must exist before the ConstraintSet is cloned, because it records constraints
            // per view id.
            id = View.generateViewId()
            maxLines = 1  // 限制为单行
            isAllCaps = true
            ellipsize = TextUtils.TruncateAt.END
        }
        leftBtn = ImageButton(context,null,0,leftBtnStyle).apply {
            id = View.generateViewId()
        }
        logoView = ImageView(context,null,0,logoViewStyle).apply {
            id = View.generateViewId()
        }
        addView(leftBtn)
        addView(titleText)
        addView(logoView)
        rightBtn = ImageButton(context,null,0,rightBtnStyle).apply {
            id = View.generateViewId()
        }
        addView(rightBtn)
        //调整title view容器的width
        val layoutParams = titleText.layoutParams
        // addView has just given the title default wrap_content params, so layoutParams is
        // non-null here, and width 0 lets the left and right constraints size it.
        layoutParams.width = 0
        titleText.layoutParams = layoutParams
        val constraintSet = ConstraintSet()
        // clone must run after all four children are added, otherwise the set holds no entry for
        // them.
        constraintSet.clone(this)
        // 使用 TextView 的 id 来连接约束
        constraintSet.connect(titleText.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(titleText.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,10)
        // Margins are in pixels, so the title spans the parent width minus 100 px on each side; in
        // a 1080 px toolbar it gets 880 px before ellipsizing.
        constraintSet.connect(titleText.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT,100)
        constraintSet.connect(titleText.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,100)
        constraintSet.connect(leftBtn.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(leftBtn.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,10)
        constraintSet.connect(leftBtn.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraintSet.connect(rightBtn.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(rightBtn.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,10)
        constraintSet.connect(rightBtn.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.connect(logoView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(logoView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,10)
        // Connected to both sides, the logo is centred horizontally and can overlap the title.
        constraintSet.connect(logoView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.connect(logoView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraintSet.applyTo(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * It takes a plain lambda, so callers need no View parameter.
     */
    fun setClickListenersLeft(clickListener : ()-> Unit){
        leftBtn.setSafeOnClickListener {
            clickListener.invoke()
        }
    }
    fun setClickListenersRight(clickListener : ()-> Unit){
        rightBtn.setSafeOnClickListener {
            clickListener.invoke()
        }
    }
    fun showLeftButton(value : Boolean){
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        leftBtn.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }
    /**
     * Same effect as showLeftButton(false).
     */
    fun hideLeftBtn(){
        leftBtn.visibility  = View.INVISIBLE
    }
}
