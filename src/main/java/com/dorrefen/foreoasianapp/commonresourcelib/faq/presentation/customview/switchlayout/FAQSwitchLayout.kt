/*
 * Builds a collapsible section. A header row with a title, an icon, a hint icon and a checkbox is
 * inflated and added as the first child, and the checkbox state shows or hides every other child.
 * The init block reads the MySwitchLayout attributes before calling constructView, because
 * constructView applies those ids and the initial checked state. Every checked change goes through
 * updateLayoutUI, and tapping the header flips the checkbox. Callers can add their own callbacks
 * for checked changes, the title and the hint icon.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.switchlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class FAQSwitchLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    private var switchLayoutTitleId: Int = 0
    private var switchLayoutIconId: Int = 0
    private var switchLayoutHintIcon: Int = 0
    private var switchLayoutColor: Int = 0
    private var switchLayoutCheck: Boolean = false

    private var iconTitle: ImageView?=null
    private var iconHint: ImageView?=null
    private var tvTitle: TextView?=null
    var layoutSwitch: CheckBox?=null
    /**
     * This is evaluated during construction while layoutSwitch is still null, so it starts as true
     * unless a caller assigns it; setupSwitchView reads it.
     */
    var isChecked: Boolean = layoutSwitch?.isChecked ?: true
    private lateinit var view: RelativeLayout

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.MySwitchLayout,
            0, 0
        )

        try {
            switchLayoutTitleId =
                attributes.getResourceId(R.styleable.MySwitchLayout_switchLayoutTitle, 0)
            switchLayoutIconId =
                attributes.getResourceId(R.styleable.MySwitchLayout_switchLayoutIcon, 0)
            switchLayoutHintIcon =
                attributes.getResourceId(R.styleable.MySwitchLayout_switchLayoutHintIcon, 0)
            switchLayoutColor =
                attributes.getResourceId(
                    R.styleable.MySwitchLayout_switchLayoutColor,
                    R.color.switch_bg_color
                )
            switchLayoutCheck =
                attributes.getBoolean(R.styleable.MySwitchLayout_switchLayoutCheck, true)
        } finally {
            // Recycling happens in finally so the TypedArray is returned even if a read throws.
            attributes.recycle()
        }

        orientation = VERTICAL
        // The header is inflated without attaching so constructView can wire it first; addView
        // then adds it once, which makes it the first child.
        view = LayoutInflater.from(context)
            .inflate(R.layout.faq_switch_layout_head_view, this, false) as RelativeLayout
        constructView()
        addView(view)
    }

    private fun constructView() {
        tvTitle = view.findViewById(R.id.tvTitle)
        iconTitle = view.findViewById(R.id.iconTitle)
        iconHint = view.findViewById(R.id.iconHint)
        layoutSwitch = view.findViewById(R.id.layoutSwitch)

        // A zero id means no title attribute was given, so the text from the layout stays.
        switchLayoutTitleId.takeIf { it != 0 }?.let { tvTitle?.setText(it) }
        iconTitle?.setImageResource(switchLayoutIconId)
        iconHint?.setImageResource(switchLayoutHintIcon)

        val deviceColor = resources.getColor(switchLayoutColor, null)
        setupSwitchView(deviceColor)

        layoutSwitch?.setOnCheckedChangeListener { _, isChecked ->
            updateLayoutUI(isChecked)
        }

        // The listener fires only if this value differs from what setupSwitchView left; for
        // example, switch true and switchLayoutCheck false gives updateLayoutUI(false), which
        // hides all non-header children.
        layoutSwitch?.isChecked = switchLayoutCheck

        // Tapping anywhere on the header flips the checkbox, but only while the checkbox is
        // visible.
        view.setSafeOnClickListener {
            layoutSwitch?.let {
                if(it.isVisible){
                    it.isChecked = !it.isChecked
                }
            }
        }
    }

    /**
     * If the checkbox is hidden, every child is shown whatever isChecked is; otherwise the header
     * stays visible and all other children follow isChecked.
     */
    private fun updateLayoutUI(isChecked: Boolean) {
        if(layoutSwitch?.isVisible == false){
            children.forEach {
                it.isVisible = true
            }
        }else{
            children.forEach {
                if (it == view) {
                    it.isVisible = true
                } else {
                    it.isVisible = isChecked
                }
            }
        }

    }

    fun setClickListenersTitleAndHint(clickListener: () -> Unit) {
        setClickListenersIconHint(clickListener)

        setClickListenersTitle(clickListener)
    }

    fun setClickListenersIconHint(clickListener: () -> Unit) {
        iconHint?.setSafeOnClickListener {
            clickListener.invoke()
        }
    }

    fun setClickListenersTitle(clickListener: () -> Unit) {
        tvTitle?.setSafeOnClickListener {
            clickListener.invoke()
        }
    }

    /**
     * This replaces the listener set in constructView, and visibility is updated before the
     * caller's listener runs, so the caller sees the children already shown or hidden.
     */
    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        layoutSwitch?.setOnCheckedChangeListener { _, isChecked ->
            updateLayoutUI(isChecked)
            listener.invoke(isChecked)
        }
    }

    fun setTitle(textId: Int) {
        tvTitle?.text = resources.getString(textId)
    }

    fun setTitle(text: String) {
        tvTitle?.text = text
    }

    fun setupSwitchView(deviceColor: Int) {
        //Just some unsightly code to trigger the switch to update its UI
        val enableState = isChecked
        // Setting the opposite value and then restoring it produces two checked-change events;
        // during construction no listener is attached yet, so the explicit updateLayoutUI call
        // below applies the visibility.
        layoutSwitch?.isChecked = !enableState
        layoutSwitch?.isChecked = enableState
        updateLayoutUI(enableState)

    }
}
