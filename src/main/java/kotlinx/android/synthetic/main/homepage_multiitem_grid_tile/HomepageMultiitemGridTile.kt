/*
 * Gives activities and fragments direct properties for the heading, subheading, text, list and
 * indicator views of the grid tile layout. Each view has a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the view's id and class. Public
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and return what that
 * getter finds. The view package repeats the same names for a plain View receiver.
 */
package kotlinx.android.synthetic.main.homepage_multiitem_grid_tile

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.weight.RecyclerViewIndicator
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.
private inline val AndroidExtensionsBase.tvSubheading: TextView
  get() = findViewByIdCached(this, R.id.tvSubheading, TextView::class.java)

public val Activity.tvSubheading: TextView
  get() {
    // The as cast throws ClassCastException when the activity does not implement
    // AndroidExtensionsBase, so such a host fails on first access rather than getting null.
    val res = (this as AndroidExtensionsBase).tvSubheading
    return res
  }

public val Fragment.tvSubheading: TextView
  get() {
    // The fragment is cast the same way, so the fragment class itself must implement
    // AndroidExtensionsBase, not only the activity that hosts it.
    val res = (this as AndroidExtensionsBase).tvSubheading
    return res
  }

private inline val AndroidExtensionsBase.tvHeading: TextView
  get() = findViewByIdCached(this, R.id.tvHeading, TextView::class.java)

public val Activity.tvHeading: TextView
  get() {
    val res = (this as AndroidExtensionsBase).tvHeading
    return res
  }

public val Fragment.tvHeading: TextView
  get() {
    val res = (this as AndroidExtensionsBase).tvHeading
    return res
  }

private inline val AndroidExtensionsBase.tvText: TextView
  get() = findViewByIdCached(this, R.id.tvText, TextView::class.java)

public val Activity.tvText: TextView
  get() {
    val res = (this as AndroidExtensionsBase).tvText
    return res
  }

public val Fragment.tvText: TextView
  get() {
    val res = (this as AndroidExtensionsBase).tvText
    return res
  }

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
  get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

public val Activity.recyclerView: RecyclerView
  get() {
    val res = (this as AndroidExtensionsBase).recyclerView
    return res
  }

public val Fragment.recyclerView: RecyclerView
  get() {
    val res = (this as AndroidExtensionsBase).recyclerView
    return res
  }

private inline val AndroidExtensionsBase.rvIndicator: RecyclerViewIndicator
  get() = findViewByIdCached(this, R.id.rvIndicator, RecyclerViewIndicator::class.java)

public val Activity.rvIndicator: RecyclerViewIndicator
  get() {
    val res = (this as AndroidExtensionsBase).rvIndicator
    return res
  }

public val Fragment.rvIndicator: RecyclerViewIndicator
  get() {
    val res = (this as AndroidExtensionsBase).rvIndicator
    return res
  }
