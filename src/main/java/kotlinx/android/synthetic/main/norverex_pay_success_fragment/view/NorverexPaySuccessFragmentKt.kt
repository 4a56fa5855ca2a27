/*
 * Extension properties on View that find each widget of the pay-success fragment layout under a
 * given root view. Each getter calls KaceViewUtils.findViewById on every read, passing the
 * receiver, an id from this module's R class and the expected class.
 */
package kotlinx.android.synthetic.main.norverex_pay_success_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: AppResourceToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)

public val View.ivFaqCareIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivFaqCareIcon, ImageView::class.java)

public val View.tvFaqCareIconTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareIconTitle, TextView::class.java)

public val View.tvFaqCareIconDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareIconDesc, TextView::class.java)

/**
 * Declared as TextView, not as a button type, so callers see only TextView members on it.
 */
public val View.button_continue: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_continue, TextView::class.java)
