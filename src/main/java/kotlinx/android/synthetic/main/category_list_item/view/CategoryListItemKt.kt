/*
 * Offers the same category list item children as properties on any View, for use with an inflated
 * row rather than a whole screen. Each getter calls KaceViewUtils.findViewById with the receiver,
 * the id and the class on every read. Unlike the Activity and Fragment forms in the parent
 * package, these getters need no AndroidExtensionsBase receiver and make no cast.
 */
package kotlinx.android.synthetic.main.category_list_item.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.shop.AutoScalingTextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public inline val View.categoryImage: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.categoryImage, AppCompatImageView::class.java)

public inline val View.textGroup: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.textGroup, ConstraintLayout::class.java)

public inline val View.title: AutoScalingTextView
    get() = KaceViewUtils.findViewById(this, R.id.title, AutoScalingTextView::class.java)

public inline val View.description: AutoScalingTextView
    get() = KaceViewUtils.findViewById(this, R.id.description, AutoScalingTextView::class.java)

public inline val View.shopNow: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.shopNow, AppCompatTextView::class.java)

public inline val View.divider: View
    get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)
