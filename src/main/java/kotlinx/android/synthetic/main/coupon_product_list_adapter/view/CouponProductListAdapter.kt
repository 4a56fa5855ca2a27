/*
 * Gives any View typed getters for the child views of a coupon product list item. Each property
 * passes its receiver, an R.id constant and the expected view class to KaceViewUtils.findViewById
 * and returns the result. Nothing is stored here, so every read of a property makes a new lookup
 * call. The getters only make sense on a View whose hierarchy holds these ids, such as the
 * inflated item root.
 */
package kotlinx.android.synthetic.main.coupon_product_list_adapter.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.list.view.PriceWidget
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuButtonGroup
import com.kanyun.kace.KaceViewUtils

/**
 * The declared property type and the class token passed to the lookup must name the same view
 * class, so changing a widget type in the layout means editing both.
 */
public val View.imageLayout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.imageLayout, ConstraintLayout::class.java)

public val View.image: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.image, AppCompatImageView::class.java)

public val View.bundleTag: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.bundleTag, AppCompatTextView::class.java)

public val View.skuLabel: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.skuLabel, AppCompatTextView::class.java)

public val View.title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public val View.subtitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.subtitle, TextView::class.java)

/**
 * The horizontal scroll container and the SkuButtonGroup each have their own id and getter, so
 * reading one never looks up the other.
 */
public val View.skuButtonGroupScrollView: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, R.id.skuButtonGroupScrollView, HorizontalScrollView::class.java)

public val View.skuButtonGroup: SkuButtonGroup
    get() = KaceViewUtils.findViewById(this, R.id.skuButtonGroup, SkuButtonGroup::class.java)

public val View.priceLabel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.priceLabel, TextView::class.java)

/**
 * PriceWidget and SkuButtonGroup are the app's own view classes, so moving or renaming them means
 * updating these class tokens too.
 */
public val View.priceWidget: PriceWidget
    get() = KaceViewUtils.findViewById(this, R.id.priceWidget, PriceWidget::class.java)

public val View.afterCouponPrice: TextView
    get() = KaceViewUtils.findViewById(this, R.id.afterCouponPrice, TextView::class.java)

public val View.buyButton: TextView
    get() = KaceViewUtils.findViewById(this, R.id.buyButton, TextView::class.java)
