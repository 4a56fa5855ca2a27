/*
 * Exposes the views of the common caution dialog layout as extension properties on any View. Each
 * getter calls KaceViewUtils.findViewById with the receiver, a resource id from the shared
 * commonresourcelib R class and the expected widget class. No field keeps the result, so every
 * property read calls the lookup again. Read these properties on the inflated dialog root or one
 * of its ancestors, not on an unrelated view.
 */
package kotlinx.android.synthetic.main.global_device_common_caution_dialog.view

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.space1: Space
    get() = KaceViewUtils.findViewById(this, R.id.space1, Space::class.java)

val View.view_group_scroll: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.view_group_scroll, NestedScrollView::class.java)

val View.text_title1: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.text_title1, AppCompatTextView::class.java)

val View.view_text_content1: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_content1, AppCompatTextView::class.java)

val View.text_title2: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.text_title2, AppCompatTextView::class.java)

val View.view_text_content2: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_content2, AppCompatTextView::class.java)

/**
 * Group is a ConstraintLayout helper, so changing its visibility affects the views it references
 * rather than a widget of its own.
 */
val View.group: Group
    get() = KaceViewUtils.findViewById(this, R.id.group, Group::class.java)

val View.view_check_box: AppCompatCheckBox
    get() = KaceViewUtils.findViewById(this, R.id.view_check_box, AppCompatCheckBox::class.java)

val View.button_agree: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_agree, TextView::class.java)

val View.space2: Space
    get() = KaceViewUtils.findViewById(this, R.id.space2, Space::class.java)
