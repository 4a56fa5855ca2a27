/*
 * Offers the same five cancel success views as extension properties on any View, for code that
 * holds an inflated root rather than the hosting Activity or Fragment. On every read, each inline
 * getter passes the receiver, the faqcare id and the expected class to KaceViewUtils.findViewById,
 * with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.global_subscription_cancel_success_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.KaceViewUtils

public inline val View.toolbar: AppResourceToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)

public inline val View.ivFaqCareIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivFaqCareIcon, ImageView::class.java)

public inline val View.tvFaqCareIconTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareIconTitle, TextView::class.java)

public inline val View.tvFaqCareIconDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareIconDesc, TextView::class.java)

public inline val View.button_continue: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_continue, TextView::class.java)
