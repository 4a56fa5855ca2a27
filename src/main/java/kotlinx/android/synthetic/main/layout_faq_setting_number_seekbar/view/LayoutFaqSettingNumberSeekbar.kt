/*
 * Gives any View typed accessors for five children of a number-setting row layout: a card, two
 * icons, a title and a FaqNumberSeekbar. Every read calls KaceViewUtils.findViewById with the
 * receiver as the search root, so the receiver must be a view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.layout_faq_setting_number_seekbar.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.FaqNumberSeekbar
import com.kanyun.kace.KaceViewUtils

internal val View.card_view: CardView
    get() = KaceViewUtils.findViewById(this, R.id.card_view, CardView::class.java)

internal val View.image_setting_icon_view: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_setting_icon_view, ImageView::class.java)

internal val View.text_setting_title_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_setting_title_view, TextView::class.java)

internal val View.image_info_icon_view: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_info_icon_view, ImageView::class.java)

/**
 * The class argument here is the custom FaqNumberSeekbar rather than a platform widget, so callers
 * get the slider typed for its own API.
 */
internal val View.seekbar: FaqNumberSeekbar
    get() = KaceViewUtils.findViewById(this, R.id.seekbar, FaqNumberSeekbar::class.java)
