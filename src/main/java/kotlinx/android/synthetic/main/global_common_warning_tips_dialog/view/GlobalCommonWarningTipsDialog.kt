/*
 * Mirrors the warning-tips accessors for a plain View receiver. Code that holds an inflated dialog
 * view can reach the same six children without an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.global_common_warning_tips_dialog.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Unlike the Activity and Fragment versions, these getters need no AndroidExtensionsBase cast, and
 * each read calls KaceViewUtils.findViewById on the receiver again.
 */
val View.root_content_view: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.root_content_view, ConstraintLayout::class.java)
val View.text_title: AppCompatTextView get() = KaceViewUtils.findViewById(this, R.id.text_title, AppCompatTextView::class.java)
val View.view_group_scroll: NestedScrollView get() = KaceViewUtils.findViewById(this, R.id.view_group_scroll, NestedScrollView::class.java)
val View.recyclerView: RecyclerView get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
val View.view_check_box: AppCompatCheckBox get() = KaceViewUtils.findViewById(this, R.id.view_check_box, AppCompatCheckBox::class.java)
val View.button_agree: TextView get() = KaceViewUtils.findViewById(this, R.id.button_agree, TextView::class.java)
