/*
 * Exposes the views of the category_list_item2 layout as typed extension properties on any View.
 * Each getter passes the receiver, an R.id value and the expected class to
 * KaceViewUtils.findViewById. The getters keep no state, so every read repeats that call.
 */
package kotlinx.android.synthetic.main.category_list_item2.view

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.AutoScalingTextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

/**
 * The Class argument fixes the result type, so callers get an AppCompatImageView without casting.
 */
public inline val View.categoryImage: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.categoryImage,
            AppCompatImageView::class.java)

public inline val View.textGroup: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.textGroup,
            LinearLayout::class.java)

/**
 * Both title and description use the AutoScalingTextView subclass from the shop module as their
 * lookup class, not a plain TextView.
 */
public inline val View.title: AutoScalingTextView
    get() = KaceViewUtils.findViewById(this, R.id.title,
            AutoScalingTextView::class.java)

public inline val View.description: AutoScalingTextView
    get() = KaceViewUtils.findViewById(this, R.id.description,
            AutoScalingTextView::class.java)

public inline val View.shopNow: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.shopNow,
            AppCompatTextView::class.java)

public inline val View.divider: View
    get() = KaceViewUtils.findViewById(this, R.id.divider,
            View::class.java)
