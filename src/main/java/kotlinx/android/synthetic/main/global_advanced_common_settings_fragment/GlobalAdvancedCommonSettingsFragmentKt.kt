/*
 * Exposes thirteen views of the advanced settings fragment layout as typed properties on Activity
 * and Fragment. Each id has a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the id and the expected class. A pair of public getters then casts the
 * Activity or Fragment receiver to AndroidExtensionsBase and reads that private getter. The ids
 * resolve through commonresourcelib's R.
 */
package kotlinx.android.synthetic.main.global_advanced_common_settings_fragment

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The ConstraintLayout class passed here sets the return type, and findViewByIdCached returns the
 * view typed as that class.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
  get() = findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and every Activity getter in this file shares that precondition.
 */
public val Activity.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

/**
 * Fragment getters carry the same precondition on the Fragment receiver.
 */
public val Fragment.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

/**
 * Both iv_center_line and iv_close are looked up as plain ImageView, so callers see only ImageView
 * members.
 */
private inline val AndroidExtensionsBase.iv_center_line: ImageView
  get() = findViewByIdCached(this, R.id.iv_center_line, ImageView::class.java)

public val Activity.iv_center_line: ImageView
  get() = (this as AndroidExtensionsBase).iv_center_line

public val Fragment.iv_center_line: ImageView
  get() = (this as AndroidExtensionsBase).iv_center_line

private inline val AndroidExtensionsBase.iv_close: ImageView
  get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

public val Activity.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_close

public val Fragment.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_close

/**
 * tv_settings_title is typed AppCompatTextView while tv_apply_reset below uses plain TextView;
 * each property's type follows the class passed to its lookup.
 */
private inline val AndroidExtensionsBase.tv_settings_title: AppCompatTextView
  get() = findViewByIdCached(this, R.id.tv_settings_title, AppCompatTextView::class.java)

public val Activity.tv_settings_title: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_settings_title

public val Fragment.tv_settings_title: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_settings_title

private inline val AndroidExtensionsBase.layoutScene: FrameLayout
  get() = findViewByIdCached(this, R.id.layoutScene, FrameLayout::class.java)

public val Activity.layoutScene: FrameLayout
  get() = (this as AndroidExtensionsBase).layoutScene

public val Fragment.layoutScene: FrameLayout
  get() = (this as AndroidExtensionsBase).layoutScene

private inline val AndroidExtensionsBase.scroll_view: NestedScrollView
  get() = findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

public val Activity.scroll_view: NestedScrollView
  get() = (this as AndroidExtensionsBase).scroll_view

public val Fragment.scroll_view: NestedScrollView
  get() = (this as AndroidExtensionsBase).scroll_view

private inline val AndroidExtensionsBase.rv_treatment_list: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_treatment_list, RecyclerView::class.java)

public val Activity.rv_treatment_list: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_treatment_list

public val Fragment.rv_treatment_list: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_treatment_list

/**
 * ShadowLayout from shadowlayoutlib is the only type here from outside the Android framework and
 * androidx packages.
 */
private inline val AndroidExtensionsBase.resetLayout: ShadowLayout
  get() = findViewByIdCached(this, R.id.resetLayout, ShadowLayout::class.java)

public val Activity.resetLayout: ShadowLayout
  get() = (this as AndroidExtensionsBase).resetLayout

public val Fragment.resetLayout: ShadowLayout
  get() = (this as AndroidExtensionsBase).resetLayout

private inline val AndroidExtensionsBase.tv_apply_reset: TextView
  get() = findViewByIdCached(this, R.id.tv_apply_reset, TextView::class.java)

public val Activity.tv_apply_reset: TextView
  get() = (this as AndroidExtensionsBase).tv_apply_reset

public val Fragment.tv_apply_reset: TextView
  get() = (this as AndroidExtensionsBase).tv_apply_reset

/**
 * unlock_view and lock_view are different container types, LinearLayout and RelativeLayout, so
 * each getter's class must track its own view in the layout.
 */
private inline val AndroidExtensionsBase.unlock_view: LinearLayout
  get() = findViewByIdCached(this, R.id.unlock_view, LinearLayout::class.java)

public val Activity.unlock_view: LinearLayout
  get() = (this as AndroidExtensionsBase).unlock_view

public val Fragment.unlock_view: LinearLayout
  get() = (this as AndroidExtensionsBase).unlock_view

/**
 * Both button-named ids are typed TextView, so callers get TextView members only.
 */
private inline val AndroidExtensionsBase.btn_stop_treatment_setting: TextView
  get() = findViewByIdCached(this, R.id.btn_stop_treatment_setting, TextView::class.java)

public val Activity.btn_stop_treatment_setting: TextView
  get() = (this as AndroidExtensionsBase).btn_stop_treatment_setting

public val Fragment.btn_stop_treatment_setting: TextView
  get() = (this as AndroidExtensionsBase).btn_stop_treatment_setting

private inline val AndroidExtensionsBase.btn_save_treatment_setting: TextView
  get() = findViewByIdCached(this, R.id.btn_save_treatment_setting, TextView::class.java)

public val Activity.btn_save_treatment_setting: TextView
  get() = (this as AndroidExtensionsBase).btn_save_treatment_setting

public val Fragment.btn_save_treatment_setting: TextView
  get() = (this as AndroidExtensionsBase).btn_save_treatment_setting

/**
 * Like every private getter here, this one is inlined into its two public getters and is not
 * visible outside the file.
 */
private inline val AndroidExtensionsBase.lock_view: RelativeLayout
  get() = findViewByIdCached(this, R.id.lock_view, RelativeLayout::class.java)

public val Activity.lock_view: RelativeLayout
  get() = (this as AndroidExtensionsBase).lock_view

/**
 * This is the last accessor pair; a new view needs one private getter plus its Activity and
 * Fragment getters in this same shape.
 */
public val Fragment.lock_view: RelativeLayout
  get() = (this as AndroidExtensionsBase).lock_view
