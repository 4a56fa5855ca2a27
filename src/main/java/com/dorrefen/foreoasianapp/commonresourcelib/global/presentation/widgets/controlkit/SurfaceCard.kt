/*
 * Builds a vertical card from a SwitchHeader bar and a content container, both inflated into the
 * card itself. During init, XML attributes set the background, whether content hides when the
 * switch is off, and the header fields. After inflation, child views declared in layout XML are
 * moved into the content container. Header state can be set through the individual properties or
 * all at once with bindHeader. When hide-on-off is enabled, both switch taps and switchChecked
 * writes collapse or expand the content, and taps are also forwarded to onSwitchChanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.ControlkitSurfaceCardBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.CardHeaderSpec

open class SurfaceCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent makes headerBar and contentContainer direct children, which
     * onFinishInflate relies on when it filters.
     */
    private val binding = ControlkitSurfaceCardBinding.inflate(LayoutInflater.from(context), this)
    private var configuredBackground = false
    private var hideContentWhenOff: Boolean = false

    init {
        orientation = VERTICAL

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SurfaceCard,
            0,
            0
        )
        try {
            typedArray.getDrawable(R.styleable.SurfaceCard_ck_card_background)?.let {
                background = it
                configuredBackground = true
            }
            hideContentWhenOff =
                typedArray.getBoolean(R.styleable.SurfaceCard_ck_card_hideContentWhenOff, false)
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }

        applyHeaderAttrs(attrs)

        // The default background is applied only when the XML supplied no ck_card_background
        // drawable.
        if (!configuredBackground) {
            applyDefaultBackground()
        }

        // The header reports isOpen, and content collapses when it is false.
        binding.headerBar.onClickListener = { isOpen ->
            if (hideContentWhenOff) applyContentCollapsed(!isOpen)
            onSwitchChanged?.invoke(isOpen)
        }
    }

    /**
     * This initializer runs after the init block, which is harmless because the listener reads the
     * property only at click time.
     */
    var onSwitchChanged: ((Boolean) -> Unit)? = null

    val contentContainer: LinearLayout
        get() = binding.contentContainer

    val headerBar: SwitchHeader
        get() = binding.headerBar

    var switchVisible: Boolean
        get() = binding.headerBar.switchWidget.isVisible
        set(value) { binding.headerBar.switchWidget.isVisible = value }

    var switchChecked: Boolean
        get() = binding.headerBar.isChecked
        set(value) {
            binding.headerBar.isChecked = value
            if (hideContentWhenOff) applyContentCollapsed(!value)
        }

    var headerTitle: CharSequence?
        get() = binding.headerBar.title
        set(value) {
            binding.headerBar.title = value
            // header 容器只在「有可見內容」時才顯示：有 title 或有 switch
            binding.headerBar.isVisible = !value.isNullOrBlank() || switchVisible
        }

    var headerIconUrl: String? = null
        set(value) {
            field = value
            // Setting either the URL or the resource id reapplies both, and a non-blank URL takes
            // precedence over the resource id.
            applyHeaderIcon(value, headerIconResId)
        }

    var headerIconResId: Int = 0
        set(value) {
            field = value
            applyHeaderIcon(headerIconUrl, value)
        }

    var infoVisible: Boolean
        get() = binding.headerBar.isShowTip
        set(value) { binding.headerBar.isShowTip = value }

    var onInfoClick: (() -> Unit)? = null
        set(value) {
            field = value
            binding.headerBar.navigateToTip = value
        }

    private fun applyHeaderIcon(url: String?, resId: Int) {
        when {
            !url.isNullOrBlank() -> binding.headerBar.iconUrl = url
            resId != 0 -> {
                binding.headerBar.iconWidget.isVisible = true
                binding.headerBar.iconWidget.setImageResource(resId)
            }
            else -> binding.headerBar.iconWidget.isVisible = false
        }
    }

    private fun applyHeaderAttrs(attrs: AttributeSet?) {
        // Views created without attrs skip this, so headerTitle's visibility rule is not run at
        // construction.
        attrs ?: return
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.HeaderAttrs, 0, 0)
        try {
            binding.headerBar.applyHeaderAttributes(ta)
        } finally {
            ta.recycle()
        }
        // Reassigning the title routes it through headerTitle's setter so the header visibility
        // rule applies.
        headerTitle = binding.headerBar.title
    }

    private fun applyDefaultBackground() {
        setBackgroundResource(R.drawable.shape_deviceresource_solid_white_corner15_bg)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Views are collected first and moved afterwards, because removing while indexing over
        // childCount would shift positions. Identity checks keep the two inflated views in place.
        val directChildren = (0 until childCount).map { getChildAt(it) }.filter {
            it !== binding.headerBar && it !== binding.contentContainer
        }
        directChildren.forEach {
            removeView(it)
            contentContainer.addView(it)
        }
    }

    /** Populate or reset the header from a [CardHeaderSpec]; pass `null` to hide it. */
    fun bindHeader(spec: CardHeaderSpec?) {
        if (spec == null) {
            // Null only hides the header; the earlier icon, title and switch values stay on the
            // view.
            headerBar.isVisible = false
            return
        }
        headerBar.isVisible = true
        headerIconUrl = spec.iconUrl
        headerIconResId = spec.iconResId
        // The title is written directly, bypassing headerTitle's visibility rule, since the header
        // was already made visible above.
        binding.headerBar.title = spec.titleText
        infoVisible = spec.infoVisible
        switchVisible = spec.switchVisible
        // Goes through the setter, so content also collapses or expands when hideContentWhenOff is
        // set.
        switchChecked = spec.switchChecked
    }

    private fun applyContentCollapsed(collapsed: Boolean) {
        val target = contentContainer
        // Returns when the state already matches. INVISIBLE counts as not visible, so a collapse
        // request on an INVISIBLE container leaves it INVISIBLE instead of GONE.
        if ((target.visibility == View.VISIBLE) == !collapsed) return
        target.visibility = if (collapsed) View.GONE else View.VISIBLE
    }

    protected fun dp(value: Float): Int {
        // Adding 0.5 before truncating rounds half up. At density 2.75, 10f gives 27.5 + 0.5,
        // which becomes 28.
        return (value * resources.displayMetrics.density + 0.5f).toInt()
    }
}
