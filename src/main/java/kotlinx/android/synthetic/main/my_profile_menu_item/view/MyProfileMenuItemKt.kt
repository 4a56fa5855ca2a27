/*
 * Exposes the profile menu item's five views as properties on any View, which suits an item view
 * inflated for a list. Each getter calls KaceViewUtils.findViewById with the receiver, the R.id
 * and the expected class every time it is read.
 */
package kotlinx.android.synthetic.main.my_profile_menu_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.layout_parent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_parent, ConstraintLayout::class.java)

public val View.text_item_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_item_title, TextView::class.java)

public val View.text_item_subtitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_item_subtitle, TextView::class.java)

public val View.image_item_ic: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_item_ic, ImageView::class.java)

/**
 * The lookup is scoped to the receiver, so call it on the item's own view to reach that item's
 * Guideline.
 */
public val View.guideline: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)
