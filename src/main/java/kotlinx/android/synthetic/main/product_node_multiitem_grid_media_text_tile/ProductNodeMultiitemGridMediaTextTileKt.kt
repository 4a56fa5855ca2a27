/*
 * Exposes the views of one layout as typed properties on Activity and Fragment. Each public getter
 * casts its receiver to AndroidExtensionsBase and reads a private inline twin, which calls
 * findViewByIdCached on that base with the view's id and the expected class. Because the twin is
 * inline, its body is copied into the public getter and no extra call remains. The receiver itself
 * must implement AndroidExtensionsBase, or the cast throws ClassCastException before any lookup
 * happens.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_grid_media_text_tile

import android.app.Activity
import android.widget.Space

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Every read repeats the cast and the lookup, and nothing is stored in this file, so keep the
 * result in a local when it is used many times.
 */
public val Activity.boxView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).boxView

private inline val AndroidExtensionsBase.boxView: ConstraintLayout
  get() = findViewByIdCached(this, R.id.boxView, ConstraintLayout::class.java)

/**
 * A Fragment that does not implement AndroidExtensionsBase fails here at the cast, whatever state
 * its view is in.
 */
public val Fragment.boxView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).boxView

public val Activity.mediaRecyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).mediaRecyclerView

private inline val AndroidExtensionsBase.mediaRecyclerView: RecyclerView
  get() = findViewByIdCached(this, R.id.mediaRecyclerView, RecyclerView::class.java)

public val Fragment.mediaRecyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).mediaRecyclerView

public val Activity.tvTextWebView: NoScrollWebView
  get() = (this as AndroidExtensionsBase).tvTextWebView

private inline val AndroidExtensionsBase.tvTextWebView: NoScrollWebView
  get() = findViewByIdCached(this, R.id.tvTextWebView, NoScrollWebView::class.java)

public val Fragment.tvTextWebView: NoScrollWebView
  get() = (this as AndroidExtensionsBase).tvTextWebView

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
