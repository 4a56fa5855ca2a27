/*
 * Offers the same five success-layout views as extension properties on any View, for code that
 * holds the inflated layout rather than an Activity or Fragment. Each read inlines a
 * KaceViewUtils.findViewById call from the receiver with the id and expected class, so no
 * AndroidExtensionsBase cast is needed.
 */
package kotlinx.android.synthetic.main.global_layout_ota_success.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public inline val View.tv_completed_title: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_completed_title, TextView::class.java)

public inline val View.iv_completed_horizontal_line: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.iv_completed_horizontal_line, ImageView::class.java)

public inline val View.tv_completed_tip: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_completed_tip, TextView::class.java)

public inline val View.iv_ota_completed: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.iv_ota_completed, ImageView::class.java)

public inline val View.cv_completed_confirm: CardView
	get() = KaceViewUtils.findViewById(this, R.id.cv_completed_confirm, CardView::class.java)
