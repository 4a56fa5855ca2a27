/*
 * Shows a loading skeleton for the product detail screen. The layout is inflated into this
 * FrameLayout, and the constructor sizes the banner to 63% of the screen height. addPlaceholder
 * first clears any earlier placeholders, then makes the view visible and registers Broccoli
 * placeholder drawables over nine child views. removePlaceholders hides the view and clears all of
 * them, while the list overload removes placeholders only for the given views.
 */
package com.dorrefen.foreoapp.shop.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.common.model.PlaceholderView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.databinding.ProductDetailPlaceholderViewBinding
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.utils.addPlaceholderDrawable
import com.dorrefen.foreoapp.shop.utils.getScreenHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import me.samlss.broccoli.Broccoli

class ProductDetailPlaceholderView : FrameLayout {

    /**
     * The binding is created in a property initializer, which runs after the super call and before
     * the constructor body, so productBannerView already exists when its height is set.
     */
    private val binding =
        ProductDetailPlaceholderViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val broccoli = Broccoli()

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        //初始化高度
        binding.productBannerView.apply {
            // This cast requires the banner's parent to be a ConstraintLayout. Any other parent
            // throws ClassCastException.
            val params = layoutParams as ConstraintLayout.LayoutParams
            // For example, a 2000px-tall screen gives a 1260px banner.
            params.height = (context.getScreenHeight() * 0.63).toInt()
            layoutParams = params
        }
    }


    fun addPlaceholder(@StyleRes themeResId: Int? = null) {
        // Clearing first stops repeated calls from stacking duplicate placeholders on the same
        // views.
        removePlaceholders()

        visibility = View.VISIBLE

        //初始化通用数据
        val color1 = context.getThemeAttrColor(
            R.attr.shopProductDetailButtonPlaceHolderBgColor01,
            themeResId
        )
        val color2 = context.getThemeAttrColor(
            R.attr.shopProductDetailButtonPlaceHolderBgColor02,
            themeResId
        )
        // The banner uses color1 with no corner radius, while the other eight views use color2
        // with a 3dp radius converted to pixels.
        val radius = context.dip2px(3f).toFloat()
        broccoli.addPlaceholderDrawable(
            listOf(
                PlaceholderView(binding.productBannerView, color1),
                PlaceholderView(binding.productPriceView, color2),
                PlaceholderView(binding.productTitleView, color2, radius = radius),
                PlaceholderView(binding.productSubtitleView, color2, radius = radius),
                PlaceholderView(binding.productRateView, color2, radius = radius),
                PlaceholderView(binding.productRateNumView, color2, radius = radius),
                PlaceholderView(binding.productMenuView, color2, radius = radius),
                PlaceholderView(binding.productCartView, color2, radius = radius),
                PlaceholderView(binding.productBuyView, color2, radius = radius),
            ),
            themeResId
        )
    }

    fun removePlaceholders() {
        visibility = View.GONE
        broccoli.removeAllPlaceholders()
    }

    /**
     * This overload leaves the view's visibility unchanged.
     */
    fun removePlaceholders(views: List<View>) {
        views.forEach {
            broccoli.removePlaceholder(it)
        }
    }
}
