/*
 * Provides the same Activity and Fragment accessor pattern for a second layout. Public getters
 * cast the receiver to AndroidExtensionsBase and inline a private getter that calls
 * findViewByIdCached with a fixed id and class. mediaRecyclerView, tvMore and bottomSpace are also
 * declared in the other package for the same receivers. A file that imports both packages' members
 * by name therefore gets an ambiguity, and must import only one of them or alias one.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_grid_media_tile

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Space

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver must implement AndroidExtensionsBase, otherwise the cast throws ClassCastException.
 */
public val Activity.mediaRecyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).mediaRecyclerView

private inline val AndroidExtensionsBase.mediaRecyclerView: RecyclerView
  get() = findViewByIdCached(this, R.id.mediaRecyclerView, RecyclerView::class.java)

public val Fragment.mediaRecyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).mediaRecyclerView

public val Activity.barrier: Barrier
  get() = (this as AndroidExtensionsBase).barrier

private inline val AndroidExtensionsBase.barrier: Barrier
  get() = findViewByIdCached(this, R.id.barrier, Barrier::class.java)

public val Fragment.barrier: Barrier
  get() = (this as AndroidExtensionsBase).barrier

public val Activity.horizontalScrollView: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).horizontalScrollView

/**
 * The class argument matches the declared property type, so a change to one must be made in the
 * other.
 */
private inline val AndroidExtensionsBase.horizontalScrollView: HorizontalScrollView
  get() = findViewByIdCached(this, R.id.horizontalScrollView, HorizontalScrollView::class.java)

public val Fragment.horizontalScrollView: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).horizontalScrollView

/**
 * Despite its name, listView is typed LinearLayout, so callers get only LinearLayout members.
 */
public val Activity.listView: LinearLayout
  get() = (this as AndroidExtensionsBase).listView

private inline val AndroidExtensionsBase.listView: LinearLayout
  get() = findViewByIdCached(this, R.id.listView, LinearLayout::class.java)

public val Fragment.listView: LinearLayout
  get() = (this as AndroidExtensionsBase).listView

public val Activity.tvMore: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tvMore

private inline val AndroidExtensionsBase.tvMore: AppCompatTextView
  get() = findViewByIdCached(this, R.id.tvMore, AppCompatTextView::class.java)

public val Fragment.tvMore: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tvMore

public val Activity.bottomSpace: Space
  get() = (this as AndroidExtensionsBase).bottomSpace

private inline val AndroidExtensionsBase.bottomSpace: Space
  get() = findViewByIdCached(this, R.id.bottomSpace, Space::class.java)

public val Fragment.bottomSpace: Space
  get() = (this as AndroidExtensionsBase).bottomSpace
