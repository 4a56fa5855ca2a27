/*
 * A settings row with an icon, title, subtitle, optional info icon, optional try-now button and
 * bottom divider, plus a minus/plus stepper that walks through valueList. The constructor inflates
 * the layout, applies XML attributes through view-backed properties, wires the clicks and renders
 * the empty state. Callers assign valueList and then call setShowLevel to choose the starting
 * entry. index is the cursor shared by the stepper clicks, changeValue and renderView. Each minus
 * or plus press moves index by one, re-renders the value and button colors, and passes the new
 * LevelValue to listener.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.ui.base.BaseConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

/**
 * Des : 支持ICON , 标题，副标题， 信息跳转  底部分割线不透明度
 * **/

class CommonMinusPlusValueLayout constructor (context: Context, attrs: AttributeSet?) : BaseConstraintLayout(context, attrs) {

    /**
     * Position in valueList of the value shown. The stepper handlers clamp it to the list bounds,
     * and setShowLevel resets it.
     */
    private var index = 0

    // 传入不同level的数据 处理ui
    var valueList = listOf<LevelValue>()


    // 监听点击回调
    var listener: ((LevelValue) -> Unit)? = null

    // 信息图标点击回调
    var navigateToInfo: (() -> Unit)? = null

    // 立即试用按钮点击回调
    var onTryNowClicked: (() -> Unit)? = null

    // 颜色设置
    private val disableColorFilter = resources.getColor(R.color.gray_d0d4d8)
    private val disableBackgroundColorFilter = resources.getColor(R.color.white_f0f2f3)
    /**
     * renderView tints a stepper button with the blue pair while it can still move that way, and
     * with the gray pair above at the end it points to. Each pair is an icon tint and a background
     * tint.
     */
    private val ableColorFilter = resources.getColor(R.color.blue_425563)
    private val ableBackgroundColorFilter = resources.getColor(R.color.blue_aff0f0)

    /**
     * Read from mpv_show_off. When true, a level-0 entry shows the getUiStringText result in place
     * of its raw showLevel. It is declared before init, so its initializer runs first and cannot
     * overwrite the XML value.
     */
    private var showOff: Boolean = false



    /**
     * Property initializers above run before this block, in declaration order. The view-backed
     * properties below have no backing fields, so they can be set here even though they are
     * declared later, but only after inflate has created their views.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_common_minus_plus_value , this, true)
        context.theme.obtainStyledAttributes(attrs, R.styleable.CommonMinusPlusValueLayout, 0, 0).apply {
            try {
                // 初始化核心视图属性
                this@CommonMinusPlusValueLayout.iconDrawable = getDrawable(R.styleable.CommonMinusPlusValueLayout_mpv_iconResId)
                val titleResId = getResourceId(R.styleable.CommonMinusPlusValueLayout_mpv_titleText, 0)
                // A reference attribute (resource id > 0) is resolved through resources. Otherwise
                // the literal string is used, and an absent attribute yields null text.
                this@CommonMinusPlusValueLayout.titleText = if(titleResId > 0) this@CommonMinusPlusValueLayout.resources.getText(titleResId) else getText(R.styleable.CommonMinusPlusValueLayout_mpv_titleText)
                val subTitleResId = getResourceId(R.styleable.CommonMinusPlusValueLayout_mpv_subtitleText, 0)
                this@CommonMinusPlusValueLayout.subtitleText = if(subTitleResId > 0) this@CommonMinusPlusValueLayout.resources.getText(subTitleResId) else getText(R.styleable.CommonMinusPlusValueLayout_mpv_subtitleText)
                // 控制可见性
                this@CommonMinusPlusValueLayout.showInfoIcon = getBoolean(R.styleable.CommonMinusPlusValueLayout_mpv_show_infoIcon, true)
                this@CommonMinusPlusValueLayout.showBorderBottomLine = getBoolean(R.styleable.CommonMinusPlusValueLayout_mpv_show_borderBottomLine, true)
                this@CommonMinusPlusValueLayout.showTryNow = getBoolean(R.styleable.CommonMinusPlusValueLayout_mpv_show_tryNow, false)

                // 控制文字显示
                showOff = getBoolean(R.styleable.CommonMinusPlusValueLayout_mpv_show_off, false)
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                recycle()
            }
        }
        // Runs while valueList is still empty, so the first render disables both stepper buttons.
        initView()
    }

    // 标题文本
    var titleText: CharSequence?
        get() = findViewById<TextView>(R.id.titleview).text
        set(value) {
            findViewById<TextView>(R.id.titleview).text = value
        }

    // 副标题文本
    var subtitleText: CharSequence?
        get() = findViewById<TextView>(R.id.subtitle).text
        set(value) {
            findViewById<TextView>(R.id.subtitle).text = value
        }

    var titleColor: ColorStateList?
        get() = findViewById<TextView>(R.id.titleview).textColors
        set(value) {
            findViewById<TextView>(R.id.titleview).setTextColor(value)
        }

    var subtitleColor: ColorStateList?
        get() = findViewById<TextView>(R.id.subtitle).textColors
        set(value) {
            findViewById<TextView>(R.id.subtitle).setTextColor(value)
        }

    // 图标设置 ----icon
    var iconDrawable: Drawable?
        get() = findViewById<ImageView>(R.id.icon).drawable
        set(value) {
            findViewById<ImageView>(R.id.icon).setImageDrawable(value)
        }

    // 图标设置  ----信息icon
    var infoDrawable: Drawable?
        get() = findViewById<ImageView>(R.id.infoIcon).drawable
        set(value) {
            findViewById<ImageView>(R.id.infoIcon).setImageDrawable(value)
        }

    /**
     * Fades the divider without hiding it. View alpha runs from 0 (transparent) to 1 (opaque).
     */
    var borderBottomLineAlpha: Float
        get() = findViewById<View>(R.id.border_bottom_line).alpha
        set(value) {
            findViewById<View>(R.id.border_bottom_line).alpha = value
        }

    /**
     * These three flags are private and set only from XML in init. They use GONE rather than
     * INVISIBLE, so a hidden view takes no space.
     */
    private var showInfoIcon: Boolean
        get() = findViewById<ImageView>(R.id.infoIcon).visibility == VISIBLE
        set(value) {
            findViewById<ImageView>(R.id.infoIcon).visibility = if (value) VISIBLE else GONE
        }

    private var showBorderBottomLine: Boolean
        get() = findViewById<View>(R.id.border_bottom_line).visibility == VISIBLE
        set(value) {
            findViewById<View>(R.id.border_bottom_line).visibility = if (value) VISIBLE else GONE
        }

    private var showTryNow: Boolean
        get() = findViewById<TextView>(R.id.tryNowButton).visibility == VISIBLE
        set(value) {
            findViewById<TextView>(R.id.tryNowButton).visibility = if (value) VISIBLE else GONE
        }

    private fun initView(

    ) {

        findViewById<ImageView>(R.id.infoIcon).setOnClickListener {
            navigateToInfo?.invoke()
        }

        // 启动停止按钮
        findViewById<TextView>(R.id.tryNowButton).setSafeOnClickListener {
            onTryNowClicked?.invoke()
        }
        findViewById<ImageView>(R.id.view_action_minus).setOnClickListener {

            // Pre-decrement, then clamp. Pressing minus at index 0 makes it -1, resets it to 0 and
            // returns without rendering or notifying listener.
            if(--index < 0) {
                index = 0
                return@setOnClickListener
            }

            changeValue()?.let { lv -> listener?.invoke(lv) }
        }
        findViewById<ImageView>(R.id.view_action_plus).setOnClickListener {
            // Same clamp at the upper end: with three entries, plus at index 2 makes it 3, resets
            // it to 2 and skips the callback. With an empty list lastIndex is -1, so index is left
            // at -1 and nothing renders.
            if(++index > valueList.lastIndex) {
                index = valueList.lastIndex
                return@setOnClickListener
            }

            changeValue()?.let { lv -> listener?.invoke(lv) }
        }

        // An empty showLevel matches nothing while the list is empty, so index falls back to 0 and
        // changeValue takes its empty-list branch.
        setShowLevel("")

    }

    /**
     * Only swaps the button label between stop and try now. Visibility stays as set by
     * mpv_show_tryNow, and clicks still go to onTryNowClicked.
     */
    fun setTryNowState(
        isStart: Boolean
    ) {
        if(isStart) {
            findViewById<TextView>(R.id.tryNowButton).text = context.getString(R.string.stop)
        } else {
            findViewById<TextView>(R.id.tryNowButton).text = context.getString(R.string.try_now)
        }
    }

    /**
     * Returns the entry at index after rendering it, or null when the list is empty or index is
     * out of range. The buttons are disabled only for an empty list. At either end they stay
     * enabled and just look gray, while the click handlers clamp.
     */
    private fun changeValue(): LevelValue? {
        if (valueList.isEmpty()) {
            findViewById<ImageView>(R.id.view_action_minus).isEnabled = false
            findViewById<ImageView>(R.id.view_action_plus).isEnabled = false
            return null
        }

        findViewById<ImageView>(R.id.view_action_minus).isEnabled = true
        findViewById<ImageView>(R.id.view_action_plus).isEnabled = true

        val currentValue = valueList.getOrNull(index) ?: return null
        renderView(currentValue)
        return currentValue
    }

    /**
     * Picks the first entry whose showLevel equals the argument, else defaultIndex if it is a
     * valid position, else 0. For showLevels ["Off", "1", "2"], setShowLevel("2") gives index 2
     * and setShowLevel("x", 5) gives 0. It renders but never calls listener, so it sets the
     * starting entry quietly after valueList is assigned.
     */
    fun setShowLevel(showLevel: String? = null, defaultIndex: Int? = null) {
        index = valueList.indexOfFirst { showLevel == it.showLevel }
        if(index == -1) {
            index = defaultIndex?.let { if(it in 0 until valueList.size) it else 0 } ?: 0
        }
        changeValue()
    }

    private fun renderView(currentValue: LevelValue) {
        val minDisableColorFilter: Int
        val minDisableBackgroundColorFilter: Int
        val minAbleColorFilter: Int
        val minAbleBackgroundColorFilter: Int
        // Matches by equality against the first and last entries, checking first before last. A
        // one-entry list is therefore styled as the start: minus gray, plus blue. The minDisable*
        // values go to the minus button and the minAble* values to the plus button.
        when(currentValue) {
            valueList.first() -> {
                minDisableColorFilter = disableColorFilter
                minDisableBackgroundColorFilter = disableBackgroundColorFilter
                minAbleColorFilter = ableColorFilter
                minAbleBackgroundColorFilter = ableBackgroundColorFilter

            }
            valueList.last() -> {
                minDisableColorFilter = ableColorFilter
                minDisableBackgroundColorFilter = ableBackgroundColorFilter
                minAbleColorFilter = disableColorFilter
                minAbleBackgroundColorFilter = disableBackgroundColorFilter

            }
            else -> {
                minDisableColorFilter = ableColorFilter
                minDisableBackgroundColorFilter = ableBackgroundColorFilter
                minAbleColorFilter = ableColorFilter
                minAbleBackgroundColorFilter = ableBackgroundColorFilter
            }
        }

        // The getUiStringText result is used when it is non-null. Otherwise, and whenever showOff
        // is false or level is not 0, the raw showLevel is shown.
        findViewById<AppCompatTextView>(R.id.view_text_value).text = if(showOff && currentValue.level == 0) {
            getUiStringText(currentValue.showLevel) ?: currentValue.showLevel
        } else {
            currentValue.showLevel
        }

        // 减号按钮颜色
        findViewById<ImageView>(R.id.view_action_minus).setColorFilter(minDisableColorFilter)
        // SRC_ATOP recolors only the pixels the background drawable already draws, so its shape is
        // kept. The call assumes the button has a background.
        @Suppress("DEPRECATION")
        findViewById<ImageView>(R.id.view_action_minus).background.setColorFilter(PorterDuffColorFilter(minDisableBackgroundColorFilter, PorterDuff.Mode.SRC_ATOP))

        // 加号按钮颜色
        findViewById<ImageView>(R.id.view_action_plus).setColorFilter(minAbleColorFilter)
        @Suppress("DEPRECATION")
        findViewById<ImageView>(R.id.view_action_plus).background.setColorFilter(PorterDuffColorFilter(minAbleBackgroundColorFilter, PorterDuff.Mode.SRC_ATOP))
    }

}
