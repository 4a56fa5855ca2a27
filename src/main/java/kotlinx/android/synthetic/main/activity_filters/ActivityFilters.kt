/*
 * Typed accessors for the six views of the filters screen, each defined three times: for
 * AndroidExtensionsBase, for Activity and for Fragment. The Activity and Fragment forms cast the
 * receiver to AndroidExtensionsBase and then do the same findViewByIdCached call as the private
 * form, so the receiver's own implementation does the lookup. A View-based set with the same names
 * lives in the sibling view package, and the import decides which set a call site uses.
 */
package kotlinx.android.synthetic.main.activity_filters

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.filters.TreatmentsFilterView
import com.dorrefen.foreoapp.shop.filters.TypesFilterView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private form whose receiver already is AndroidExtensionsBase, so it calls the lookup on itself
 * with no cast.
 */
private val AndroidExtensionsBase.closeButton: ImageView
  get() = findViewByIdCached(this, R.id.closeButton, ImageView::class.java)

/**
 * Inline with no lambda parameters, so NOTHING_TO_INLINE is suppressed along with the unused
 * warning.
 */
@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Activity.closeButton: ImageView
  get() {
    // Plain cast: an Activity that does not implement AndroidExtensionsBase throws
    // ClassCastException here on the first read, so only such activities may use these properties.
    val base = this as AndroidExtensionsBase
    // The base is passed as both receiver and first argument, matching how the private form passes
    // this.
    return base.findViewByIdCached(base, R.id.closeButton, ImageView::class.java)
  }

@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Fragment.closeButton: ImageView
  get() {
    // Same cast rule as the Activity form, applied to a Fragment: the fragment itself must
    // implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.closeButton, ImageView::class.java)
  }

/**
 * Typed as TextView, so this id is read as text rather than as a button class.
 */
private val AndroidExtensionsBase.clearFiltersButton: TextView
  get() = findViewByIdCached(this, R.id.clearFiltersButton, TextView::class.java)

@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Activity.clearFiltersButton: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.clearFiltersButton, TextView::class.java)
  }

@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Fragment.clearFiltersButton: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.clearFiltersButton, TextView::class.java)
  }

/**
 * Typed as plain View, so callers get only View members for this id without a cast of their own.
 */
private val AndroidExtensionsBase.divider: View
  get() = findViewByIdCached(this, R.id.divider, View::class.java)

@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Activity.divider: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.divider, View::class.java)
  }

@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Fragment.divider: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.divider, View::class.java)
  }

/**
 * The custom TypesFilterView class comes from the shop filters package, and the Class argument
 * must stay that type for the returned value to match.
 */
private val AndroidExtensionsBase.typesFilterView: TypesFilterView
  get() = findViewByIdCached(this, R.id.typesFilterView, TypesFilterView::class.java)

@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Activity.typesFilterView: TypesFilterView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.typesFilterView, TypesFilterView::class.java)
  }

@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Fragment.typesFilterView: TypesFilterView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.typesFilterView, TypesFilterView::class.java)
  }

/**
 * Same pattern for TreatmentsFilterView; each of the three forms names the id and class again, so
 * a rename must touch all three.
 */
private val AndroidExtensionsBase.treatmentsFilterView: TreatmentsFilterView
  get() = findViewByIdCached(this, R.id.treatmentsFilterView, TreatmentsFilterView::class.java)

@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Activity.treatmentsFilterView: TreatmentsFilterView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.treatmentsFilterView, TreatmentsFilterView::class.java)
  }

@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Fragment.treatmentsFilterView: TreatmentsFilterView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.treatmentsFilterView, TreatmentsFilterView::class.java)
  }

/**
 * AppCompatButton is the declared type, so the layout's view for this id is expected to be that
 * class or a subclass.
 */
private val AndroidExtensionsBase.buttonApplyFilters: AppCompatButton
  get() = findViewByIdCached(this, R.id.buttonApplyFilters, AppCompatButton::class.java)

@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Activity.buttonApplyFilters: AppCompatButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.buttonApplyFilters, AppCompatButton::class.java)
  }

@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Fragment.buttonApplyFilters: AppCompatButton
  get() {
    val base = this as AndroidExtensionsBase
    // Each read repeats the cast and lookup call; holding the result in a local avoids doing that
    // again in loops.
    return base.findViewByIdCached(base, R.id.buttonApplyFilters, AppCompatButton::class.java)
  }
