/*
 * Gives activities and fragments typed access to four views by resource id: a LinearLayout, a
 * ConstraintLayout and two image views. Each id gets a private getter on AndroidExtensionsBase
 * plus public Activity and Fragment getters with the same name. All of them pass the matching R.id
 * and widget type to findViewByIdCached. Nothing is stored here.
 */
package kotlinx.android.synthetic.main.activity_product_details3_gallery_img_view

import android.app.Activity
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.findViewByIdCached

private val AndroidExtensionsBase.ll_galleryView: LinearLayout
  get() = this.findViewByIdCached<LinearLayout>(this, R.id.ll_galleryView)

/**
 * This throws ClassCastException if the Activity does not implement AndroidExtensionsBase;
 * otherwise the activity itself is passed to the lookup.
 */
public val Activity.ll_galleryView: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_galleryView)

/**
 * The Fragment getter has the same cast rule as the Activity one, so the fragment must implement
 * AndroidExtensionsBase.
 */
public val Fragment.ll_galleryView: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this,
      R.id.ll_galleryView)

private val AndroidExtensionsBase.cl_galleryView: ConstraintLayout
  get() = this.findViewByIdCached<ConstraintLayout>(this, R.id.cl_galleryView)

public val Activity.cl_galleryView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this,
      R.id.cl_galleryView)

public val Fragment.cl_galleryView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this,
      R.id.cl_galleryView)

/**
 * The type argument sets what the lookup returns, and it must match the AppCompatImageView
 * declared for the property.
 */
private val AndroidExtensionsBase.galleryImageView: AppCompatImageView
  get() = this.findViewByIdCached<AppCompatImageView>(this, R.id.galleryImageView)

public val Activity.galleryImageView: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<AppCompatImageView>(this,
      R.id.galleryImageView)

public val Fragment.galleryImageView: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<AppCompatImageView>(this,
      R.id.galleryImageView)

/**
 * The name awardsImageview keeps its lower-case v, so callers and the R.id reference must use it
 * exactly as written.
 */
private val AndroidExtensionsBase.awardsImageview: AppCompatImageView
  get() = this.findViewByIdCached<AppCompatImageView>(this, R.id.awardsImageview)

public val Activity.awardsImageview: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<AppCompatImageView>(this,
      R.id.awardsImageview)

public val Fragment.awardsImageview: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<AppCompatImageView>(this,
      R.id.awardsImageview)
