/*
 * Offers the same FAQ category list item views as extension properties on any View, for code that
 * holds the item's inflated view rather than an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with the receiver, an id from the shop module's R and the expected
 * class. No cache is kept in this file.
 */
@file:JvmName("FaqCategoryListItemKt")

package kotlinx.android.synthetic.main.faq_category_list_item.view

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import com.dorrefen.foreoapp.shop.AutoScalingTextView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.ShopResizableImageView
import com.kanyun.kace.KaceViewUtils

public val View.`guideline`: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.`guideline`, Guideline::class.java)

/**
 * Returns ShopResizableImageView, so the view under this id must be of that class.
 */
public val View.`faq_categoryImage`: ShopResizableImageView
    get() = KaceViewUtils.findViewById(this, R.id.`faq_categoryImage`,
            ShopResizableImageView::class.java)

public val View.`faq_textGroup`: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.`faq_textGroup`, LinearLayout::class.java)

public val View.`faq_title`: AutoScalingTextView
    get() = KaceViewUtils.findViewById(this, R.id.`faq_title`, AutoScalingTextView::class.java)

public val View.`faq_description`: AutoScalingTextView
    get() = KaceViewUtils.findViewById(this, R.id.`faq_description`, AutoScalingTextView::class.java)

public val View.`faq_shopNow`: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.`faq_shopNow`, AppCompatTextView::class.java)

public val View.`faq_divider`: View
    get() = KaceViewUtils.findViewById(this, R.id.`faq_divider`, View::class.java)
