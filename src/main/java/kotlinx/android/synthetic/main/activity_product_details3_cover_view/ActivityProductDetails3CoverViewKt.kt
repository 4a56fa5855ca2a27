/*
 * Gives activities and fragments typed, property-style access to six views by resource id: two
 * image views, three text views and a recycler view. Each view gets three getters with the same
 * name, one per receiver kind. Each getter passes its R.id and widget type to kace's
 * findViewByIdCached. This file holds no state of its own.
 */
package kotlinx.android.synthetic.main.activity_product_details3_cover_view

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.findViewByIdCached

/**
 * The receiver already has the AndroidExtensionsBase type, so it is used as both the call target
 * and the first argument without any cast.
 */
private val AndroidExtensionsBase.ivBg: AppCompatImageView
  get() = this.findViewByIdCached<AppCompatImageView>(this, R.id.ivBg)

/**
 * The cast throws ClassCastException unless the Activity also implements AndroidExtensionsBase;
 * the activity itself is then passed as the first argument to the lookup.
 */
public val Activity.ivBg: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<AppCompatImageView>(this, R.id.ivBg)

/**
 * The same rule applies as for the Activity getter: a Fragment that does not implement
 * AndroidExtensionsBase makes the cast throw.
 */
public val Fragment.ivBg: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<AppCompatImageView>(this, R.id.ivBg)

private val AndroidExtensionsBase.ivLogo: AppCompatImageView
  get() = this.findViewByIdCached<AppCompatImageView>(this, R.id.ivLogo)

public val Activity.ivLogo: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<AppCompatImageView>(this, R.id.ivLogo)

public val Fragment.ivLogo: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<AppCompatImageView>(this, R.id.ivLogo)

private val AndroidExtensionsBase.tvTitle: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tvTitle)

public val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitle)

public val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitle)

private val AndroidExtensionsBase.tvSubtitle: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tvSubtitle)

public val Activity.tvSubtitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvSubtitle)

public val Fragment.tvSubtitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvSubtitle)

private val AndroidExtensionsBase.sellingPointsRecyclerView: RecyclerView
  get() = this.findViewByIdCached<RecyclerView>(this, R.id.sellingPointsRecyclerView)

public val Activity.sellingPointsRecyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this,
      R.id.sellingPointsRecyclerView)

public val Fragment.sellingPointsRecyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this,
      R.id.sellingPointsRecyclerView)

/**
 * To add a view, add all three getters with the same name, R.id and widget type, so the private,
 * Activity and Fragment variants stay in step.
 */
private val AndroidExtensionsBase.tvBottomTxtDesc: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tvBottomTxtDesc)

public val Activity.tvBottomTxtDesc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvBottomTxtDesc)

public val Fragment.tvBottomTxtDesc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvBottomTxtDesc)
