/*
 * Exposes the views of the review filter header layout as extension properties on any View: a
 * title text, five star-level checkboxes from 5 down to 1, and a clear-all button. No getter has a
 * backing field, so each read calls KaceViewUtils.findViewById again with an id from the shop R
 * class.
 */
package kotlinx.android.synthetic.main.review_fliter_headview_layout.view

import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import com.kanyun.kace.KaceViewUtils

public val View.review_head_fliter_tvtitle: AppCompatTextView
get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.review_head_fliter_tvtitle
, AppCompatTextView::class.java)

public val View.checkbox_5stars: CheckBox
get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.checkbox_5stars,
    CheckBox::class.java)

public val View.checkbox_4stars: CheckBox
get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.checkbox_4stars,
    CheckBox::class.java)

public val View.checkbox_3stars: CheckBox
get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.checkbox_3stars,
    CheckBox::class.java)

public val View.checkbox_2stars: CheckBox
get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.checkbox_2stars,
    CheckBox::class.java)

public val View.checkbox_1stars: CheckBox
get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.checkbox_1stars,
    CheckBox::class.java)

/**
 * Unlike the five star properties above, this one is typed as RadioButton, and RadioButton is the
 * class passed to the lookup.
 */
public val View.checkbox_clearAll: RadioButton
get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.checkbox_clearAll,
    RadioButton::class.java)
