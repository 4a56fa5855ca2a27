/*
 * Gives typed access to the five views of the shop login tips layout as extension properties on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and asks
 * findViewByIdCached for the view with the matching R.id and class. The !! turns a missing view
 * into a NullPointerException rather than a null. Every id has three getters: a private one on
 * AndroidExtensionsBase and public ones on Activity and Fragment that make the same call.
 */
package kotlinx.android.synthetic.main.constraint_shop_login_tips

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is already an AndroidExtensionsBase, so no cast is needed, and it passes itself as
 * the first argument.
 */
private val AndroidExtensionsBase.constraint_login_tips: ConstraintLayout
  get() = findViewByIdCached(this, R.id.constraint_login_tips, ConstraintLayout::class.java)!!


/**
 * The as cast throws ClassCastException before any lookup if the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.constraint_login_tips: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.constraint_login_tips, ConstraintLayout::class.java)!!

/**
 * Same cast rule as the Activity getter: a Fragment that is not an AndroidExtensionsBase fails
 * with ClassCastException.
 */
public val Fragment.constraint_login_tips: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.constraint_login_tips, ConstraintLayout::class.java)!!

private val AndroidExtensionsBase.tv_welcome: TextView
  get() = findViewByIdCached(this, R.id.tv_welcome, TextView::class.java)!!


public val Activity.tv_welcome: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.tv_welcome, TextView::class.java)!!

public val Fragment.tv_welcome: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.tv_welcome, TextView::class.java)!!

private val AndroidExtensionsBase.tv_login_tips: TextView
  get() = findViewByIdCached(this, R.id.tv_login_tips, TextView::class.java)!!


public val Activity.tv_login_tips: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.tv_login_tips, TextView::class.java)!!

public val Fragment.tv_login_tips: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.tv_login_tips, TextView::class.java)!!

/**
 * btn_login is fetched as a TextView rather than a Button, so callers see only TextView members.
 */
private val AndroidExtensionsBase.btn_login: TextView
  get() = findViewByIdCached(this, R.id.btn_login, TextView::class.java)!!


public val Activity.btn_login: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.btn_login, TextView::class.java)!!

public val Fragment.btn_login: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.btn_login, TextView::class.java)!!

private val AndroidExtensionsBase.btn_create_account: TextView
  get() = findViewByIdCached(this, R.id.btn_create_account, TextView::class.java)!!


public val Activity.btn_create_account: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.btn_create_account, TextView::class.java)!!

public val Fragment.btn_create_account: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.btn_create_account, TextView::class.java)!!
