/*
 * Exposes the fragment_warning layout's views as read-only properties on any View. Each inline
 * getter passes the receiver, an R.id constant and the expected class to
 * KaceViewUtils.findViewById on every read. Nothing is stored in this file.
 */
package kotlinx.android.synthetic.main.fragment_warning.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public inline val View.fragment_warning: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.fragment_warning, ConstraintLayout::class.java)

/**
 * Typed as plain View, so callers get no widget-specific API for this id.
 */
public inline val View.line: View
    get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

public inline val View.guideline: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

public inline val View.warningImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.warningImage, ImageView::class.java)

public inline val View.warningText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.warningText, TextView::class.java)
