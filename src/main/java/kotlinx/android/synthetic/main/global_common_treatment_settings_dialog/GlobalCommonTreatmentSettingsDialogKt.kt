/*
 * Gives activities and fragments typed access to the views of the treatment settings dialog
 * layout. Each view has a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, an id and a class. Public Activity and Fragment properties
 * cast their receiver to AndroidExtensionsBase and delegate to that getter. The Activity or
 * Fragment must therefore implement AndroidExtensionsBase, or the as cast throws
 * ClassCastException before any lookup happens.
 */
package kotlinx.android.synthetic.main.global_common_treatment_settings_dialog

import android.app.Activity
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Kept private so the lookup is reached only through the Activity and Fragment properties below;
 * being inline, its body is copied into each of them.
 */
private inline val AndroidExtensionsBase.topEmptyView: View
  get() = findViewByIdCached(this, R.id.topEmptyView, View::class.java)

public val Activity.topEmptyView: View
  get() = (this as AndroidExtensionsBase).topEmptyView

/**
 * Same cast as the Activity version: a Fragment that is not an AndroidExtensionsBase fails here.
 */
public val Fragment.topEmptyView: View
  get() = (this as AndroidExtensionsBase).topEmptyView

private inline val AndroidExtensionsBase.dialogView: ConstraintLayout
  get() = findViewByIdCached(this, R.id.dialogView, ConstraintLayout::class.java)

public val Activity.dialogView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).dialogView

public val Fragment.dialogView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).dialogView

/**
 * Shares the toolbar name with the View extension in the fragment package; the two live in
 * different packages, so callers pick one by import.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.closeView: AppCompatImageView
  get() = findViewByIdCached(this, R.id.closeView, AppCompatImageView::class.java)

public val Activity.closeView: AppCompatImageView
  get() = (this as AndroidExtensionsBase).closeView

public val Fragment.closeView: AppCompatImageView
  get() = (this as AndroidExtensionsBase).closeView

private inline val AndroidExtensionsBase.titleView: AppCompatTextView
  get() = findViewByIdCached(this, R.id.titleView, AppCompatTextView::class.java)

public val Activity.titleView: AppCompatTextView
  get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: AppCompatTextView
  get() = (this as AndroidExtensionsBase).titleView

/**
 * toolbar_barrier is returned as Barrier, a ConstraintLayout helper, so callers reach its helper
 * members without casting.
 */
private inline val AndroidExtensionsBase.toolbar_barrier: Barrier
  get() = findViewByIdCached(this, R.id.toolbar_barrier, Barrier::class.java)

public val Activity.toolbar_barrier: Barrier
  get() = (this as AndroidExtensionsBase).toolbar_barrier

public val Fragment.toolbar_barrier: Barrier
  get() = (this as AndroidExtensionsBase).toolbar_barrier

private inline val AndroidExtensionsBase.magicIndicator: MagicIndicator
  get() = findViewByIdCached(this, R.id.magicIndicator, MagicIndicator::class.java)

public val Activity.magicIndicator: MagicIndicator
  get() = (this as AndroidExtensionsBase).magicIndicator

public val Fragment.magicIndicator: MagicIndicator
  get() = (this as AndroidExtensionsBase).magicIndicator

/**
 * Nothing in these properties connects pagerView to magicIndicator; each is looked up on its own.
 */
private inline val AndroidExtensionsBase.pagerView: ViewPager2
  get() = findViewByIdCached(this, R.id.pagerView, ViewPager2::class.java)

public val Activity.pagerView: ViewPager2
  get() = (this as AndroidExtensionsBase).pagerView

public val Fragment.pagerView: ViewPager2
  get() = (this as AndroidExtensionsBase).pagerView
