/*
 * Exposes the child views of an FAQ massage list-item layout as extension properties on any View.
 * Each property passes a fixed resource id and the expected widget class to
 * KaceViewUtils.findViewById on the receiver. The getters are inline with no backing field, so
 * every read repeats the lookup, and the receiver must be a view that contains these ids.
 */
package kotlinx.android.synthetic.main.faq_massage_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView
import com.kanyun.kace.KaceViewUtils

/**
 * The requested class is AutoAdjustTextSizeByRowsTextView, so the element with this id is expected
 * to be that custom view rather than a plain TextView.
 */
public inline val View.list_item_text_title: AutoAdjustTextSizeByRowsTextView
		get() = KaceViewUtils.findViewById(this, R.id.list_item_text_title,
				AutoAdjustTextSizeByRowsTextView::class.java)

public inline val View.list_item_text_duration: TextView
		get() = KaceViewUtils.findViewById(this, R.id.list_item_text_duration, TextView::class.java)

public inline val View.llLedColor: LinearLayout
		get() = KaceViewUtils.findViewById(this, R.id.llLedColor, LinearLayout::class.java)

public inline val View.led_color_text_desc: TextView
		get() = KaceViewUtils.findViewById(this, R.id.led_color_text_desc, TextView::class.java)

public inline val View.llColorPlaceholder: LinearLayout
		get() = KaceViewUtils.findViewById(this, R.id.llColorPlaceholder, LinearLayout::class.java)

public inline val View.list_item_image_tyep2: ImageView
		get() = KaceViewUtils.findViewById(this, R.id.list_item_image_tyep2, ImageView::class.java)

/**
 * This view is requested as AppCompatTextView, unlike the plain TextView lookups above.
 */
public inline val View.massage_description_text_view: AppCompatTextView
		get() = KaceViewUtils.findViewById(this, R.id.massage_description_text_view,
				AppCompatTextView::class.java)
