/*
 * Shows a titled setting row with a two-choice button group, basic or pro, plus an optional intro
 * icon and a what-is-pro link. Construction inflates the layout and applies XML attributes for the
 * icon, title, intro visibility and selected colour. It then wires listeners that turn group
 * changes into a boolean passed to onCheckedChanged. Callers drive the selection by assigning
 * proCheck.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.SettingRadioGroupLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class SettingRadioGroupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated first in init, because each setter below writes into it.
     */
    private lateinit var binding: SettingRadioGroupLayoutBinding

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.title.text = value
        }

    /** 圖標 */
    private var iconDrawable: Drawable? = null
        set(value) {
            field = value
            binding.icon.setImageDrawable(value)
        }

    /**
     * Checks proButton when true and basicButton when false. init never assigns it, so until a
     * caller does, the field reads false whatever the group shows.
     */
    var proCheck = false
        set(value) {
            field = value
            binding.buttonGroup.check(if (value) R.id.proButton else R.id.basicButton)
        }

    /**
     * One colour is applied to both choice buttons; init falls back to lightCyan when the
     * attribute is missing.
     */
    private var buttonSelectedColor: Int = 0
        set(value) {
            field = value
            binding.basicButton.setSelectedColor(value)
            binding.proButton.setSelectedColor(value)
        }

    private var isShowIntroIcon = false
        set(value) {
            field = value
            binding.introIcon.visibility = if (value) VISIBLE else GONE
        }

    init {
        // 宣告佈局配置
        binding = SettingRadioGroupLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        context.theme.obtainStyledAttributes(attrs, R.styleable.SettingRadioGroupLayout, 0, 0)
            .apply {
                try {
                    iconDrawable = getDrawable(R.styleable.SettingRadioGroupLayout_settingRadioGroup_iconResId)
                    // A positive string resource id wins; otherwise the raw attribute text,
                    // possibly null, becomes the title.
                    title = getResourceId(
                        R.styleable.SettingRadioGroupLayout_settingRadioGroup_title,
                        0
                    ).let {
                        if (it > 0) {
                            resources.getText(it)
                        } else {
                            getText(R.styleable.SettingRadioGroupLayout_settingRadioGroup_title)
                        }
                    }

                    isShowIntroIcon = getBoolean(
                        R.styleable.SettingRadioGroupLayout_settingRadioGroup_showIntro,
                        false
                    )

                    buttonSelectedColor =
                        getColor(
                            R.styleable.SettingRadioGroupLayout_settingRadioGroup_buttonSelectedColor,
                            ContextCompat.getColor(context, R.color.lightCyan)
                        )

                } finally {
                    recycle()
                }
            }
        setListener()
    }

    private fun setListener() {
        // Any checked id other than proButton, including basicButton, reports false.
        binding.buttonGroup.setOnCheckedChangeListener { _, checkedId ->

            onCheckedChanged?.invoke(checkedId == R.id.proButton)
        }

        binding.whatIsPro.setSafeOnClickListener {
            whatIsProClick?.invoke()
        }
    }

    /**
     * Null until assigned; events are dropped while these are unset.
     */
    var onCheckedChanged: ((isPro: Boolean) -> Unit)? = null
    var whatIsProClick: (() -> Unit)? = null
}
