/*
 * Gives any View typed access to ten child views of one layout, looked up by id. Each extension
 * property, on every read, calls KaceViewUtils.findViewById with the receiver, an id from
 * com.dorrefen.foreoapp.faqcare.R and the Class of its declared type. Because the getters are
 * inline, each read expands at the call site. Reads work on whichever inflated view is the
 * receiver, and this file keeps no state of its own.
 */
package kotlinx.android.synthetic.main.dialog_fragment_subscriptions_treatment_preview.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

public inline val View.ivBgImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivBgImage, ImageView::class.java) 

public inline val View.ivImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivImage, ImageView::class.java) 

public inline val View.titleLayout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.titleLayout, ConstraintLayout::class.java) 

public inline val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java) 

public inline val View.view_text_time_describe: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_time_describe, AppCompatTextView::class.java) 

public inline val View.titleBarrier: Barrier
    get() = KaceViewUtils.findViewById(this, R.id.titleBarrier, Barrier::class.java) 

public inline val View.tvDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvDesc, TextView::class.java) 

public inline val View.tvFaqCareHint0: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareHint0, TextView::class.java) 

/**
 * tvClose has a tv prefix but is declared and looked up as an ImageView, so callers treat it as
 * one.
 */
public inline val View.tvClose: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.tvClose, ImageView::class.java) 

public inline val View.payButton: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.payButton, AppCompatButton::class.java)
