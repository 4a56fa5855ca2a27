/*
 * Exposes the views of the alert dialog layout as typed, nullable extension properties on any
 * View, so code holding the dialog's root can reach each child by name. Every getter passes three
 * things to KaceViewUtils.findViewById: the receiver, an id from the presentation module's R class
 * and a target class. Nothing is stored in the getters, so each read calls the lookup again.
 */
package kotlinx.android.synthetic.main.alert_dialog.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

val View.view_top_space: Space?
    get() = KaceViewUtils.findViewById(this, R.id.view_top_space, Space::class.java)

val View.title: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.title, AppCompatTextView::class.java)

/**
 * Typed as plain View, so callers needing a specific subclass must cast the result themselves.
 */
val View.line: View?
    get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

val View.scroll_view: NestedScrollView?
    get() = KaceViewUtils.findViewById(this, R.id.scroll_view, NestedScrollView::class.java)

val View.message: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.message, AppCompatTextView::class.java)

val View.progressBar: ProgressBar?
    get() = KaceViewUtils.findViewById(this, R.id.progressBar, ProgressBar::class.java)

val View.view_group_custom_layout: FrameLayout?
    get() = KaceViewUtils.findViewById(this, R.id.view_group_custom_layout, FrameLayout::class.java)

val View.button1: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.button1, TextView::class.java)

val View.button2: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.button2, TextView::class.java)

val View.button3: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.button3, TextView::class.java)

val View.view_bottom_space: Space?
    get() = KaceViewUtils.findViewById(this, R.id.view_bottom_space, Space::class.java)
