/*
 * Gives Activity and Fragment receivers typed access to the views of an alert dialog layout, found
 * by ids from the appresourcelib R class. Each view has three properties with the same lookup: a
 * private one on AndroidExtensionsBase and public ones on Activity and Fragment. The public
 * getters cast the receiver with `as` to AndroidExtensionsBase and call findViewByIdCached on it,
 * passing the same object again as the first argument, then the id and the expected class. An
 * Activity or Fragment that does not implement AndroidExtensionsBase therefore throws
 * ClassCastException on the first read of any of these properties.
 */
package kotlinx.android.synthetic.main.global_alert_dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Here the receiver is already an AndroidExtensionsBase, so findViewByIdCached is called with no
 * cast, and this is passed as the base argument.
 */
private val AndroidExtensionsBase.view_top_space: Space
    inline get() = findViewByIdCached(this, R.id.view_top_space, Space::class.java)

/**
 * The cast runs on every read, not once per Activity, since the getter is inline and nothing is
 * stored.
 */
public val Activity.view_top_space: Space
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.view_top_space, Space::class.java)
    }

/**
 * Same steps as the Activity version; it works only when the concrete fragment class implements
 * AndroidExtensionsBase, and the view comes from whatever that implementation returns for
 * R.id.view_top_space.
 */
public val Fragment.view_top_space: Space
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.view_top_space, Space::class.java)
    }

private val AndroidExtensionsBase.title: AppCompatTextView
    inline get() = findViewByIdCached(this, R.id.title, AppCompatTextView::class.java)

public val Activity.title: AppCompatTextView
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.title, AppCompatTextView::class.java)
    }

public val Fragment.title: AppCompatTextView
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.title, AppCompatTextView::class.java)
    }

/**
 * Typed as plain View, so only View methods are available on it without a cast.
 */
private val AndroidExtensionsBase.line: View
    inline get() = findViewByIdCached(this, R.id.line, View::class.java)

public val Activity.line: View
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.line, View::class.java)
    }

public val Fragment.line: View
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.line, View::class.java)
    }

/**
 * A View-receiver scroll_view with ids from a different R class exists in the
 * global_advanced_treatment_settings_fragment.view package; which one applies depends on the
 * receiver type and the import.
 */
private val AndroidExtensionsBase.scroll_view: NestedScrollView
    inline get() = findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

public val Activity.scroll_view: NestedScrollView
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.scroll_view, NestedScrollView::class.java)
    }

public val Fragment.scroll_view: NestedScrollView
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.scroll_view, NestedScrollView::class.java)
    }

private val AndroidExtensionsBase.message: AppCompatTextView
    inline get() = findViewByIdCached(this, R.id.message, AppCompatTextView::class.java)

public val Activity.message: AppCompatTextView
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.message, AppCompatTextView::class.java)
    }

public val Fragment.message: AppCompatTextView
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.message, AppCompatTextView::class.java)
    }

private val AndroidExtensionsBase.progressBar: ProgressBar
    inline get() = findViewByIdCached(this, R.id.progressBar, ProgressBar::class.java)

public val Activity.progressBar: ProgressBar
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.progressBar, ProgressBar::class.java)
    }

public val Fragment.progressBar: ProgressBar
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.progressBar, ProgressBar::class.java)
    }

/**
 * Typed as FrameLayout, so callers can add or remove child views in it through the ViewGroup API
 * with no cast.
 */
private val AndroidExtensionsBase.view_group_custom_layout: FrameLayout
    inline get() = findViewByIdCached(this, R.id.view_group_custom_layout, FrameLayout::class.java)

public val Activity.view_group_custom_layout: FrameLayout
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.view_group_custom_layout, FrameLayout::class.java)
    }

public val Fragment.view_group_custom_layout: FrameLayout
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.view_group_custom_layout, FrameLayout::class.java)
    }

/**
 * button1, button2 and button3 are typed as TextView, so callers get only TextView methods on them
 * without a further cast.
 */
private val AndroidExtensionsBase.button1: TextView
    inline get() = findViewByIdCached(this, R.id.button1, TextView::class.java)

public val Activity.button1: TextView
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.button1, TextView::class.java)
    }

public val Fragment.button1: TextView
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.button1, TextView::class.java)
    }

private val AndroidExtensionsBase.button2: TextView
    inline get() = findViewByIdCached(this, R.id.button2, TextView::class.java)

public val Activity.button2: TextView
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.button2, TextView::class.java)
    }

public val Fragment.button2: TextView
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.button2, TextView::class.java)
    }

private val AndroidExtensionsBase.button3: TextView
    inline get() = findViewByIdCached(this, R.id.button3, TextView::class.java)

public val Activity.button3: TextView
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.button3, TextView::class.java)
    }

public val Fragment.button3: TextView
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.button3, TextView::class.java)
    }

/**
 * Paired with view_top_space; both are typed as Space and looked up the same way.
 */
private val AndroidExtensionsBase.view_bottom_space: Space
    inline get() = findViewByIdCached(this, R.id.view_bottom_space, Space::class.java)

public val Activity.view_bottom_space: Space
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.view_bottom_space, Space::class.java)
    }

/**
 * As with every Fragment getter in this file, the receiver is cast to AndroidExtensionsBase and
 * the lookup goes through that base.
 */
public val Fragment.view_bottom_space: Space
    inline get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.view_bottom_space, Space::class.java)
    }
