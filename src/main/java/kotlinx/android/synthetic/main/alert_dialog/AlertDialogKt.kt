/*
 * Gives an Activity or Fragment direct typed access to the alert dialog layout's views: two
 * spacers, title, a plain view, a scrolling message, progress bar, a custom-content container and
 * three text buttons. Every view is reached the same way. A public getter casts the receiver to
 * AndroidExtensionsBase, then a private inline getter asks findViewByIdCached for the id from this
 * module's R class with the expected class. No call order is needed, but the ids are looked up on
 * the receiver, so it must hold this layout.
 */
package kotlinx.android.synthetic.main.alert_dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private inline form holds the single lookup for each id, and the Activity and Fragment
 * variants both route here, so changing the id or class once covers both.
 */
private inline val AndroidExtensionsBase.view_top_space: Space
  get() {
    return findViewByIdCached(this, R.id.view_top_space, Space::class.java)
  }

/**
 * Throws ClassCastException at runtime if this Activity is not an AndroidExtensionsBase, even
 * though the cast compiles because the target is an interface type.
 */
public val Activity.view_top_space: Space
  get() {
    return (this as AndroidExtensionsBase).view_top_space
  }

/**
 * The same cast rule applies to Fragment: one that does not implement AndroidExtensionsBase fails
 * with ClassCastException on first access.
 */
public val Fragment.view_top_space: Space
  get() {
    return (this as AndroidExtensionsBase).view_top_space
  }

private inline val AndroidExtensionsBase.title: AppCompatTextView
  get() {
    return findViewByIdCached(this, R.id.title, AppCompatTextView::class.java)
  }

public val Activity.title: AppCompatTextView
  get() {
    return (this as AndroidExtensionsBase).title
  }

public val Fragment.title: AppCompatTextView
  get() {
    return (this as AndroidExtensionsBase).title
  }

/**
 * Typed as plain View, so callers get only base View methods for this id.
 */
private inline val AndroidExtensionsBase.line: View
  get() {
    return findViewByIdCached(this, R.id.line, View::class.java)
  }

public val Activity.line: View
  get() {
    return (this as AndroidExtensionsBase).line
  }

public val Fragment.line: View
  get() {
    return (this as AndroidExtensionsBase).line
  }

private inline val AndroidExtensionsBase.scroll_view: NestedScrollView
  get() {
    return findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)
  }

public val Activity.scroll_view: NestedScrollView
  get() {
    return (this as AndroidExtensionsBase).scroll_view
  }

public val Fragment.scroll_view: NestedScrollView
  get() {
    return (this as AndroidExtensionsBase).scroll_view
  }

private inline val AndroidExtensionsBase.message: AppCompatTextView
  get() {
    return findViewByIdCached(this, R.id.message, AppCompatTextView::class.java)
  }

public val Activity.message: AppCompatTextView
  get() {
    return (this as AndroidExtensionsBase).message
  }

public val Fragment.message: AppCompatTextView
  get() {
    return (this as AndroidExtensionsBase).message
  }

private inline val AndroidExtensionsBase.progressBar: ProgressBar
  get() {
    return findViewByIdCached(this, R.id.progressBar, ProgressBar::class.java)
  }

public val Activity.progressBar: ProgressBar
  get() {
    return (this as AndroidExtensionsBase).progressBar
  }

public val Fragment.progressBar: ProgressBar
  get() {
    return (this as AndroidExtensionsBase).progressBar
  }

/**
 * Exposed as FrameLayout, which is a ViewGroup, so callers can add child views to it without
 * casting.
 */
private inline val AndroidExtensionsBase.view_group_custom_layout: FrameLayout
  get() {
    return findViewByIdCached(this, R.id.view_group_custom_layout, FrameLayout::class.java)
  }

public val Activity.view_group_custom_layout: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).view_group_custom_layout
  }

public val Fragment.view_group_custom_layout: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).view_group_custom_layout
  }

/**
 * button1, button2 and button3 are typed as TextView rather than Button, so click handling and
 * setting text go through TextView's API.
 */
private inline val AndroidExtensionsBase.button1: TextView
  get() {
    return findViewByIdCached(this, R.id.button1, TextView::class.java)
  }

public val Activity.button1: TextView
  get() {
    return (this as AndroidExtensionsBase).button1
  }

public val Fragment.button1: TextView
  get() {
    return (this as AndroidExtensionsBase).button1
  }

private inline val AndroidExtensionsBase.button2: TextView
  get() {
    return findViewByIdCached(this, R.id.button2, TextView::class.java)
  }

public val Activity.button2: TextView
  get() {
    return (this as AndroidExtensionsBase).button2
  }

public val Fragment.button2: TextView
  get() {
    return (this as AndroidExtensionsBase).button2
  }

private inline val AndroidExtensionsBase.button3: TextView
  get() {
    return findViewByIdCached(this, R.id.button3, TextView::class.java)
  }

public val Activity.button3: TextView
  get() {
    return (this as AndroidExtensionsBase).button3
  }

public val Fragment.button3: TextView
  get() {
    return (this as AndroidExtensionsBase).button3
  }

/**
 * view_bottom_space mirrors view_top_space: both are Space views, which take up layout room but
 * draw nothing.
 */
private inline val AndroidExtensionsBase.view_bottom_space: Space
  get() {
    return findViewByIdCached(this, R.id.view_bottom_space, Space::class.java)
  }

public val Activity.view_bottom_space: Space
  get() {
    return (this as AndroidExtensionsBase).view_bottom_space
  }

public val Fragment.view_bottom_space: Space
  get() {
    return (this as AndroidExtensionsBase).view_bottom_space
  }
