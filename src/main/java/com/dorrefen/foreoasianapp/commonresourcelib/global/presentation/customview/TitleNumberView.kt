package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.SpanUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TitleNumberViewBinding
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class TitleNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Private, so the icon drawable can only come from the XML attribute; setting iconUrl later
     * replaces it in the same view.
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

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.title.text = value
        }

    /**
     * The default 0 is not applied at start; the title keeps its layout colour until this is set.
     */
    var titleColor: Int = 0
        set(value) {
            field = value
            binding.title.setTextColor(value)
        }

    // 展示提示图标
    var isShowTip: Boolean = false
        set(value) {
            field = value
            // INVISIBLE keeps the icon's space, so nearby views do not move when the tip is
            // toggled.
            binding.tipIcon.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    var tipDrawable: Drawable? = null
        set(value) {
            field = value
            binding.tipIcon.setImageDrawable(value)
        }


    private var isShowNumber: Boolean = false
        set(value) {
            field = value
            binding.number.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    /**
     * Invoked when the tip icon is clicked.
     */
    var navigateToTip: (() -> Unit)? = null

    // 去使用
    var onTryNowClicked: (() -> Unit)? = null

    private lateinit var binding: TitleNumberViewBinding

    init {
        // Inflated before reading attributes because the property setters below write to binding;
        // the property initializers assign fields directly and do not touch it.
        binding = TitleNumberViewBinding.inflate(LayoutInflater.from(context), this, true)
        context.theme.obtainStyledAttributes(attrs, R.styleable.TitleNumberView, 0, 0).apply {
            try {
                iconDrawable = getDrawable(R.styleable.TitleNumberView_titleNumber_iconResId)

                // A resource reference is resolved through resources; otherwise the literal text
                // is used, and an unset attribute gives a null title.
                val titleResId = getResourceId(R.styleable.TitleNumberView_titleNumber_title, 0)
                title = if (titleResId > 0) {
                    this@TitleNumberView.resources.getText(titleResId)
                } else {
                    getText(R.styleable.TitleNumberView_titleNumber_title)
                }

                isShowTip = getBoolean(R.styleable.TitleNumberView_titleNumber_showTip, false)
                // The number is shown by default, the tip icon hidden.
                isShowNumber = getBoolean(R.styleable.TitleNumberView_titleNumber_showNumber, true)
            } finally {
                recycle()
            }
        }
        setListener()
    }

    /**
     * For example setNumber(2, 5) shows "2" in the selected theme colour followed by "/5" in the
     * unselected one; neither value is checked.
     */
    fun setNumber(onNum: Int, totalNum: Int) {
        SpanUtils.with(binding.number)
            .append(onNum.toString()).setForegroundColor(context.getThemeAttrColor(R.attr.deviceRadioButtonSelectedTextColor1))
            .append("/$totalNum").setForegroundColor(context.getThemeAttrColor(R.attr.deviceRadioButtonUnselectedTextColor2))
            .create()
    }


    private fun setListener() {
        binding.tipIcon.setSafeOnClickListener {
            navigateToTip?.invoke()
        }
    }


}
