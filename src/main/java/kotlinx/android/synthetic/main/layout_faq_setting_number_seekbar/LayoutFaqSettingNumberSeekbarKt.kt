/*
 * Exposes five views of a settings row layout as properties on Activity and Fragment: a card, an
 * icon, a title, an info icon and a FaqNumberSeekbar. Each view has one private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached. It also has two public getters that cast
 * the Activity or Fragment to AndroidExtensionsBase and delegate to that getter, so the cached
 * lookup is written once per id.
 */
package kotlinx.android.synthetic.main.layout_faq_setting_number_seekbar

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.FaqNumberSeekbar
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.card_view: CardView
	get() = findViewByIdCached(this, R.id.card_view, CardView::class.java)

/**
 * The `as` cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException the first time this property is read, and the
 * same holds for the Fragment variants.
 */
public val Activity.card_view: CardView
	get() = (this as AndroidExtensionsBase).card_view

public val Fragment.card_view: CardView
	get() = (this as AndroidExtensionsBase).card_view

private inline val AndroidExtensionsBase.image_setting_icon_view: ImageView
	get() = findViewByIdCached(this, R.id.image_setting_icon_view, ImageView::class.java)

public val Activity.image_setting_icon_view: ImageView
	get() = (this as AndroidExtensionsBase).image_setting_icon_view

public val Fragment.image_setting_icon_view: ImageView
	get() = (this as AndroidExtensionsBase).image_setting_icon_view

private inline val AndroidExtensionsBase.text_setting_title_view: TextView
	get() = findViewByIdCached(this, R.id.text_setting_title_view, TextView::class.java)

public val Activity.text_setting_title_view: TextView
	get() = (this as AndroidExtensionsBase).text_setting_title_view

public val Fragment.text_setting_title_view: TextView
	get() = (this as AndroidExtensionsBase).text_setting_title_view

private inline val AndroidExtensionsBase.image_info_icon_view: ImageView
	get() = findViewByIdCached(this, R.id.image_info_icon_view, ImageView::class.java)

public val Activity.image_info_icon_view: ImageView
	get() = (this as AndroidExtensionsBase).image_info_icon_view

public val Fragment.image_info_icon_view: ImageView
	get() = (this as AndroidExtensionsBase).image_info_icon_view

/**
 * seekbar resolves to the custom FaqNumberSeekbar type, so callers reach its own API directly. The
 * class argument must match the widget declared for this id in the layout.
 */
private inline val AndroidExtensionsBase.seekbar: FaqNumberSeekbar
	get() = findViewByIdCached(this, R.id.seekbar, FaqNumberSeekbar::class.java)

public val Activity.seekbar: FaqNumberSeekbar
	get() = (this as AndroidExtensionsBase).seekbar

public val Fragment.seekbar: FaqNumberSeekbar
	get() = (this as AndroidExtensionsBase).seekbar
