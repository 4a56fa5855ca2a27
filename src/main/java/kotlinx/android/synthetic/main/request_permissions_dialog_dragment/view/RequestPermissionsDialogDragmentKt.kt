/*
 * View-receiver versions of the permission-request dialog accessors, for code that holds an
 * inflated view rather than its Activity or Fragment. Each getter calls KaceViewUtils.findViewById
 * with the receiver, an id from the resource library's R and the expected class. They make no cast
 * to AndroidExtensionsBase and take no findViewByIdCached step.
 */
package kotlinx.android.synthetic.main.request_permissions_dialog_dragment.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.view_empty: View
    get() = KaceViewUtils.findViewById(this, R.id.view_empty, View::class.java)

public val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

public val View.view_indicator: View
    get() = KaceViewUtils.findViewById(this, R.id.view_indicator, View::class.java)

public val View.ivPermissionsImg: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivPermissionsImg, AppCompatImageView::class.java)

public val View.tvTitle: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, AppCompatTextView::class.java)

public val View.tvDesc: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvDesc, AppCompatTextView::class.java)

public val View.tvYes: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvYes, TextView::class.java)

/**
 * Shares its name with the Activity and Fragment tvNo getters, so the receiver type and the
 * package a caller imports decide which one a call uses.
 */
public val View.tvNo: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvNo, TextView::class.java)
