/*
 * A two-tab selector view with a left and a right text label, inflated into this frame, plus a
 * divider that is shown alongside the left label. Tapping a label sets selectIndex to 0 or 1. That
 * restyles both labels and the divider, then passes the index to onItemSelectClick. Assigning
 * selectIndex from code restyles the same way but fires no callback.
 */
package com.dorrefen.foreoapp.shop.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.databinding.ProductBannerDisplayCaseTabSelectorViewBinding
import com.dorrefen.foreoasianapp.appresourcelib.R

class ProductBannerDisplayCasetTabSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout and attaches it to this view during construction, so the label and
     * divider references are ready before any setter runs.
     */
    private val binding =
        ProductBannerDisplayCaseTabSelectorViewBinding.inflate(LayoutInflater.from(context), this, true)
    var leftDescription: CharSequence? = null
        set(value) {
            field = value
            binding.tvLeftDescription.isVisible = !value.isNullOrBlank()
            binding.tvLeftDescription.text = value

            // The divider follows the left label only, so a null or blank left text hides both,
            // whatever the right text holds.
            binding.dividingLine.isVisible = !value.isNullOrBlank()
        }

    var rightDescription: CharSequence? = null
        set(value) {
            field = value
            binding.tvRightDescription.isVisible = !value.isNullOrBlank()
            binding.tvRightDescription.text = value
        }

    /**
     * Receives 0 for a left tap or 1 for a right tap, and is called only after renderUI has
     * already restyled the labels.
     */
    var onItemSelectClick: ((Int) -> Unit)? = null

    init {
        setListener()
    }

    /**
     * Starts at -1 with no styling applied, because the initializer bypasses the setter. Every
     * assignment, even of an unchanged value, runs renderUI again.
     */
    var selectIndex: Int = -1
        set(value) {
            field = value
            renderUI(value)
        }

    private fun setListener() {
        binding.tvLeftDescription.setOnClickListener {
            selectIndex = 0
            onItemSelectClick?.invoke(selectIndex)
        }

        binding.tvRightDescription.setOnClickListener {
            selectIndex = 1
            onItemSelectClick?.invoke(selectIndex)
        }
    }

    private fun renderUI(value: Int?) {
        // Only 0 and 1 restyle anything. Any other value, such as the initial -1, leaves the
        // fonts, colors and divider as they were.
        when (value) {
            0 -> {
                binding.tvLeftDescription.typeface = ResourcesCompat.getFont(context, R.font.avenir_heavy)
                binding.tvLeftDescription.setTextColor(context.getThemeAttrColor(com.dorrefen.foreoapp.shop.R.attr.shopTabSelectTextColor))

                binding.tvRightDescription.typeface = ResourcesCompat.getFont(context, R.font.avenir_roman)
                binding.tvRightDescription.setTextColor(context.getThemeAttrColor(com.dorrefen.foreoapp.shop.R.attr.shopTabUnselectTextColor))

                binding.dividingLine.setBackgroundColor(
                    context.getColor(com.dorrefen.foreoapp.shop.R.color.gray_999999)
                )
            }
            1 -> {
                binding.tvLeftDescription.typeface = ResourcesCompat.getFont(context, R.font.avenir_roman)
                binding.tvLeftDescription.setTextColor(context.getThemeAttrColor(com.dorrefen.foreoapp.shop.R.attr.shopTabUnselectTextColor))

                binding.tvRightDescription.typeface = ResourcesCompat.getFont(context, R.font.avenir_heavy)
                binding.tvRightDescription.setTextColor(context.getThemeAttrColor(com.dorrefen.foreoapp.shop.R.attr.shopTabSelectTextColor))

                binding.dividingLine.setBackgroundColor(
                    context.getColor(com.dorrefen.foreoapp.shop.R.color.white_50)
                )

            }
            else -> {

            }

        }
    }


}
