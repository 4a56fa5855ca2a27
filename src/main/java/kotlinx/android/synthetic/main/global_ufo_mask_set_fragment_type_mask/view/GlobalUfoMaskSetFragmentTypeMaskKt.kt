/*
 * Lets code holding any View reach the child views of a mask-setting layout by property name
 * instead of by resource id. Each property is an extension on View. Its getter passes three things
 * to KaceViewUtils.findViewById: the receiver, an id from the common resource library's R class,
 * and the expected widget class. It returns that call's result. The receiver sets the search root,
 * so the same property read on two different views can yield two different children. The getters
 * keep no state of their own, so each read makes a fresh call.
 */
package kotlinx.android.synthetic.main.global_ufo_mask_set_fragment_type_mask.view

import android.view.View
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Typed as AppCompatTextView, unlike the image views further down. The class argument and the
 * declared return type must agree, since the getter returns the lookup result as is.
 */
val View.view_action_replace_mask: androidx.appcompat.widget.AppCompatTextView
	get() = KaceViewUtils.findViewById(this, R.id.view_action_replace_mask, androidx.appcompat.widget.AppCompatTextView::class.java)

val View.view_action_mask_info: androidx.appcompat.widget.AppCompatTextView
	get() = KaceViewUtils.findViewById(this, R.id.view_action_mask_info, androidx.appcompat.widget.AppCompatTextView::class.java)

val View.view_mask: androidx.appcompat.widget.AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.view_mask, androidx.appcompat.widget.AppCompatImageView::class.java)

/**
 * The two Space properties follow the same pattern, typed as android.widget.Space, so only Space
 * and View members are available on them.
 */
val View.view_space1: android.widget.Space
	get() = KaceViewUtils.findViewById(this, R.id.view_space1, android.widget.Space::class.java)

val View.view_space2: android.widget.Space
	get() = KaceViewUtils.findViewById(this, R.id.view_space2, android.widget.Space::class.java)

val View.view_device: androidx.appcompat.widget.AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.view_device, androidx.appcompat.widget.AppCompatImageView::class.java)

val View.view_led: androidx.appcompat.widget.AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.view_led, androidx.appcompat.widget.AppCompatImageView::class.java)

val View.view_action_day_mask: androidx.appcompat.widget.AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.view_action_day_mask, androidx.appcompat.widget.AppCompatImageView::class.java)

val View.view_action_night_mask: androidx.appcompat.widget.AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.view_action_night_mask, androidx.appcompat.widget.AppCompatImageView::class.java)

val View.view_action_custom_mask: androidx.appcompat.widget.AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.view_action_custom_mask, androidx.appcompat.widget.AppCompatImageView::class.java)

/**
 * The five add slots are separate ids with separate properties. Nothing here indexes them, so code
 * that picks a slot by number must itself map 1 to view_action_add_1 and so on up to 5.
 */
val View.view_action_add_1: androidx.appcompat.widget.AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.view_action_add_1, androidx.appcompat.widget.AppCompatImageView::class.java)

val View.view_action_add_2: androidx.appcompat.widget.AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.view_action_add_2, androidx.appcompat.widget.AppCompatImageView::class.java)

val View.view_action_add_3: androidx.appcompat.widget.AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.view_action_add_3, androidx.appcompat.widget.AppCompatImageView::class.java)

val View.view_action_add_4: androidx.appcompat.widget.AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.view_action_add_4, androidx.appcompat.widget.AppCompatImageView::class.java)

val View.view_action_add_5: androidx.appcompat.widget.AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.view_action_add_5, androidx.appcompat.widget.AppCompatImageView::class.java)
