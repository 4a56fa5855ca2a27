/*
 * View receiver forms of the product details place lookups, which resolve image, title and url
 * against a given inflated View.
 */
package kotlinx.android.synthetic.main.product_details_place.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

/**
 * Each read calls KaceViewUtils.findViewById, so this file itself keeps no cache.
 */
public val View.image: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.image, AppCompatImageView::class.java)

public val View.title: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.title, AppCompatTextView::class.java)

public val View.url: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.url, AppCompatTextView::class.java)
