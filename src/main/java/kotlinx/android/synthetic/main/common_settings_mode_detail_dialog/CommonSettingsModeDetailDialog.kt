/*
 * Exposes each view of one layout as a typed property on Activity and Fragment. For each id, a
 * private inline getter on AndroidExtensionsBase passes the receiver, the R.id value and the
 * expected view class to findViewByIdCached. The public Activity and Fragment getters only cast
 * their receiver to AndroidExtensionsBase and reuse that getter, so each id has a single lookup
 * expression. Any Activity or Fragment that reads these properties must therefore implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.common_settings_mode_detail_dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because it is private and inline, this getter's body is copied into the two public getters below
 * instead of being called. The class argument names the expected type, ConstraintLayout, which the
 * caller receives without a further cast.
 */
private inline val AndroidExtensionsBase.toolBar: ConstraintLayout
  get() = findViewByIdCached(this, R.id.toolBar, ConstraintLayout::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so reading this property from such an Activity fails at run time instead
 * of yielding null.
 */
public val Activity.toolBar: ConstraintLayout
  get() = (this as AndroidExtensionsBase).toolBar

/**
 * The Fragment itself is cast, not its host Activity, so it is the Fragment class that must
 * implement AndroidExtensionsBase.
 */
public val Fragment.toolBar: ConstraintLayout
  get() = (this as AndroidExtensionsBase).toolBar

private inline val AndroidExtensionsBase.toolBar_Close_ImageView: AppCompatImageView
  get() = findViewByIdCached(this, R.id.toolBar_Close_ImageView, AppCompatImageView::class.java)

public val Activity.toolBar_Close_ImageView: AppCompatImageView
  get() = (this as AndroidExtensionsBase).toolBar_Close_ImageView

public val Fragment.toolBar_Close_ImageView: AppCompatImageView
  get() = (this as AndroidExtensionsBase).toolBar_Close_ImageView

private inline val AndroidExtensionsBase.toolBar_Title_TextView: AppCompatTextView
  get() = findViewByIdCached(this, R.id.toolBar_Title_TextView, AppCompatTextView::class.java)

public val Activity.toolBar_Title_TextView: AppCompatTextView
  get() = (this as AndroidExtensionsBase).toolBar_Title_TextView

public val Fragment.toolBar_Title_TextView: AppCompatTextView
  get() = (this as AndroidExtensionsBase).toolBar_Title_TextView

private inline val AndroidExtensionsBase.settings_Mode_ImageView: AppCompatImageView
  get() = findViewByIdCached(this, R.id.settings_Mode_ImageView, AppCompatImageView::class.java)

public val Activity.settings_Mode_ImageView: AppCompatImageView
  get() = (this as AndroidExtensionsBase).settings_Mode_ImageView

public val Fragment.settings_Mode_ImageView: AppCompatImageView
  get() = (this as AndroidExtensionsBase).settings_Mode_ImageView

private inline val AndroidExtensionsBase.standard_Mode_Title_TextView: TextView
  get() = findViewByIdCached(this, R.id.standard_Mode_Title_TextView, TextView::class.java)

public val Activity.standard_Mode_Title_TextView: TextView
  get() = (this as AndroidExtensionsBase).standard_Mode_Title_TextView

public val Fragment.standard_Mode_Title_TextView: TextView
  get() = (this as AndroidExtensionsBase).standard_Mode_Title_TextView

private inline val AndroidExtensionsBase.standard_Mode_Subtitle_TextView: TextView
  get() = findViewByIdCached(this, R.id.standard_Mode_Subtitle_TextView, TextView::class.java)

public val Activity.standard_Mode_Subtitle_TextView: TextView
  get() = (this as AndroidExtensionsBase).standard_Mode_Subtitle_TextView

public val Fragment.standard_Mode_Subtitle_TextView: TextView
  get() = (this as AndroidExtensionsBase).standard_Mode_Subtitle_TextView

/**
 * Unlike its neighbours, mode_lineView is requested as a plain View, so callers get only View
 * members such as visibility or background unless they cast.
 */
private inline val AndroidExtensionsBase.mode_lineView: View
  get() = findViewByIdCached(this, R.id.mode_lineView, View::class.java)

public val Activity.mode_lineView: View
  get() = (this as AndroidExtensionsBase).mode_lineView

public val Fragment.mode_lineView: View
  get() = (this as AndroidExtensionsBase).mode_lineView

private inline val AndroidExtensionsBase.pro_Mode_Title_TextView: TextView
  get() = findViewByIdCached(this, R.id.pro_Mode_Title_TextView, TextView::class.java)

public val Activity.pro_Mode_Title_TextView: TextView
  get() = (this as AndroidExtensionsBase).pro_Mode_Title_TextView

public val Fragment.pro_Mode_Title_TextView: TextView
  get() = (this as AndroidExtensionsBase).pro_Mode_Title_TextView

private inline val AndroidExtensionsBase.pro_Mode_Subtitle_TextView: TextView
  get() = findViewByIdCached(this, R.id.pro_Mode_Subtitle_TextView, TextView::class.java)

public val Activity.pro_Mode_Subtitle_TextView: TextView
  get() = (this as AndroidExtensionsBase).pro_Mode_Subtitle_TextView

public val Fragment.pro_Mode_Subtitle_TextView: TextView
  get() = (this as AndroidExtensionsBase).pro_Mode_Subtitle_TextView

/**
 * Adding a view to this group takes all three getters: the private lookup plus the Activity and
 * Fragment wrappers, each using the same R.id and class.
 */
private inline val AndroidExtensionsBase.pro_Mode_Description_TextView: TextView
  get() = findViewByIdCached(this, R.id.pro_Mode_Description_TextView, TextView::class.java)

public val Activity.pro_Mode_Description_TextView: TextView
  get() = (this as AndroidExtensionsBase).pro_Mode_Description_TextView

public val Fragment.pro_Mode_Description_TextView: TextView
  get() = (this as AndroidExtensionsBase).pro_Mode_Description_TextView
