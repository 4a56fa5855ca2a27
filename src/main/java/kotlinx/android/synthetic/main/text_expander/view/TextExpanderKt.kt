/*
 * View-based counterparts of the Activity and Fragment accessors for header, title, arrow and
 * content. Each getter passes the receiver View, an id from com.dorrefen.foreoapp.shop.R and the
 * expected class to KaceViewUtils.findViewById, with no AndroidExtensionsBase cast, so the lookup
 * runs on whatever View the caller has.
 */
package kotlinx.android.synthetic.main.text_expander.view

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public inline  val View.header: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.header, ConstraintLayout::class.java)

public inline  val View.title: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.title, AppCompatTextView::class.java)

public inline  val View.arrow: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.arrow, AppCompatImageView::class.java)

public inline  val View.content: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.content, FrameLayout::class.java)
