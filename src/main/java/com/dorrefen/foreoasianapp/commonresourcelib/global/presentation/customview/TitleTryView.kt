/*
 * Shows a title row built from its own inflated layout, with an icon, a title, a tip icon, a "try
 * now" button, a second image and a switch. Each property setter stores its value and pushes it
 * straight into the matching child view. XML attributes read in init go through those same
 * setters. Taps on the tip icon and the try-now button, and changes of the switch, are forwarded
 * to nullable callback properties set by the host. Nothing happens for an event whose callback is
 * null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.NameTitleViewBinding
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class TitleTryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is set only from the titleTry_iconResId attribute in init. iconUrl loads into the same
     * image view, so whichever is assigned last is shown.
     */
    private var iconDrawable: Drawable? = null
        set(value) {
            field = value
            binding.icon.setImageDrawable(value)
        }

    var iconUrl: String? = null
        set(value) {
            field = value
            binding.icon.loadImage(url = value)
        }

    var iconTryUrl: String? = null
        set(value) {
            field = value
            binding.tryIcon.loadImage(url = value)
        }

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.title.text = value
        }

    var titleColor: Int = 0
        set(value) {
            field = value
            binding.title.setTextColor(value)
        }

    /**
     * Hiding uses GONE, so the tip icon gives up its space. The try-now button and the switch use
     * INVISIBLE and keep theirs.
     */
    var isShowTip: Boolean = false
        set(value) {
            field = value
            binding.tipIcon.visibility = if (value) View.VISIBLE else View.GONE
        }

    var tipDrawable: Drawable? = null
        set(value) {
            field = value
            binding.tipIcon.setImageDrawable(value)
        }

    var isShowTryNow: Boolean = false
        set(value) {
            field = value
            binding.tryNow.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    /**
     * This only swaps the button label between the stop and try-now strings. A click still reaches
     * the same onTryNowClicked callback, so the callback has to read this flag if it needs to know
     * which action was meant.
     */
    var isTryNowRunning: Boolean = false
        set(value) {
            field = value
            binding.tryNow.text =
                if (value) {
                    context.getString(R.string.stop)
                } else {
                    context.getString(R.string.try_now)
                }
        }

    var isShowSwitchView: Boolean = false
        set(value) {
            field = value
            binding.switchView.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    var isCheckSwitchView: Boolean = false
        set(value) {
            field = value
            binding.switchView.isChecked = value
        }

    var navigateToTip: (() -> Unit)? = null
    var onTryNowClicked: (() -> Unit)? = null
    var onSwitchViewChecked: ((Boolean) -> Unit)? = null

    private lateinit var binding: NameTitleViewBinding


    init {
        // This must run before any attribute is applied, because every setter dereferences binding
        // and would throw on an uninitialized lateinit.
        binding = NameTitleViewBinding.inflate(LayoutInflater.from(context), this, true)
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.TitleTryView, 0, 0)
        try {
            iconDrawable = ta.getDrawable(R.styleable.TitleTryView_titleTry_iconResId)
            val titleResId = ta.getResourceId(R.styleable.TitleTryView_titleTry_title, 0)
            // A resource reference gives an id above 0 and is resolved through resources. A
            // literal string gives 0 and is read directly. If the attribute is absent, title ends
            // up null.
            title = if (titleResId > 0) {
                resources.getText(titleResId)
            } else {
                ta.getText(R.styleable.TitleTryView_titleTry_title)
            }
            isShowTip = ta.getBoolean(R.styleable.TitleTryView_titleTry_showTip, false)
            isShowTryNow = ta.getBoolean(R.styleable.TitleTryView_titleTry_showTryNow, false)
            isShowSwitchView = ta.getBoolean(R.styleable.TitleTryView_titleTry_showSwitchView, false)
        } finally {
            // It sits in finally so the TypedArray is recycled even if reading an attribute
            // throws.
            ta.recycle()
        }
        setListener()
    }

    private fun setListener() {
        binding.tryNow.setSafeOnClickListener {
            onTryNowClicked?.invoke()
        }

        binding.tipIcon.setSafeOnClickListener {
            navigateToTip?.invoke()
        }

        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            onSwitchViewChecked?.invoke(isChecked)
        }
    }
}
