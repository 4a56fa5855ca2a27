/*
 * Exposes the views of one caution-dialog layout as extension properties on any View, so code
 * holding the inflated dialog can write root.button_agree. Each getter passes the receiver, an id
 * from the shared resource module's R and the expected class to KaceViewUtils.findViewById.
 * Because each body is a get(), the lookup runs again on every read.
 */
package kotlinx.android.synthetic.main.global_bear_family_caution_dialog.view

import android.view.View
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.root_content_view: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.root_content_view, ConstraintLayout::class.java)

public val View.space1: Space
    get() = KaceViewUtils.findViewById(this, R.id.space1, Space::class.java)

public val View.view_group_scroll: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.view_group_scroll, NestedScrollView::class.java)

public val View.text_title1: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.text_title1, AppCompatTextView::class.java)

public val View.view_text_content1: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_content1, AppCompatTextView::class.java)

public val View.text_title2: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.text_title2, AppCompatTextView::class.java)

public val View.view_text_content2: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_content2, AppCompatTextView::class.java)

/**
 * Group is the ConstraintLayout helper that applies its visibility to the views it references, so
 * one change here can show or hide several views.
 */
public val View.group: Group
    get() = KaceViewUtils.findViewById(this, R.id.group, Group::class.java)

public val View.view_check_box: AppCompatCheckBox
    get() = KaceViewUtils.findViewById(this, R.id.view_check_box, AppCompatCheckBox::class.java)

/**
 * Typed as plain TextView, unlike the AppCompatTextView texts, so this class argument must match
 * the widget used in the layout.
 */
public val View.button_agree: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_agree, TextView::class.java)

public val View.space2: Space
    get() = KaceViewUtils.findViewById(this, R.id.space2, Space::class.java)
