/*
 * Provides typed access, from an Activity or a Fragment, to the views of the temperature-select
 * layout. Their ids come from the common resource library's R rather than the shop module's R. For
 * every id, one private inline getter on AndroidExtensionsBase calls findViewByIdCached with the
 * id and the expected class. Public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and reuse that private getter.
 */
package kotlinx.android.synthetic.main.layout_temperature_select_view

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument must agree with the property's declared type and with the widget in the
 * layout, so changing one of the three means changing all of them.
 */
private inline val AndroidExtensionsBase.cl_heating: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_heating, ConstraintLayout::class.java)

/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase fails with ClassCastException on the first access.
 */
public val Activity.cl_heating: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_heating

/**
 * The Fragment itself is cast, not its host Activity, so the Fragment's own class must implement
 * AndroidExtensionsBase for this getter to work.
 */
public val Fragment.cl_heating: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_heating

/**
 * This property holds no state of its own: every read of tv_hot_title goes back through
 * findViewByIdCached, so any reuse of the found view depends on that helper.
 */
private inline val AndroidExtensionsBase.tv_hot_title: TextView
    get() = findViewByIdCached(this, R.id.tv_hot_title, TextView::class.java)

public val Activity.tv_hot_title: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_title

public val Fragment.tv_hot_title: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_title

private inline val AndroidExtensionsBase.cl_warm: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_warm, ConstraintLayout::class.java)

public val Activity.cl_warm: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_warm

public val Fragment.cl_warm: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_warm

/**
 * The warm and hot entries each pair an ImageView with a TextView under matching suffixes, and the
 * same pattern repeats for cool and cold.
 */
private inline val AndroidExtensionsBase.iv_warm: ImageView
    get() = findViewByIdCached(this, R.id.iv_warm, ImageView::class.java)

public val Activity.iv_warm: ImageView
    get() = (this as AndroidExtensionsBase).iv_warm

public val Fragment.iv_warm: ImageView
    get() = (this as AndroidExtensionsBase).iv_warm

private inline val AndroidExtensionsBase.tv_warm: TextView
    get() = findViewByIdCached(this, R.id.tv_warm, TextView::class.java)

public val Activity.tv_warm: TextView
    get() = (this as AndroidExtensionsBase).tv_warm

public val Fragment.tv_warm: TextView
    get() = (this as AndroidExtensionsBase).tv_warm

private inline val AndroidExtensionsBase.cl_hot: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_hot, ConstraintLayout::class.java)

public val Activity.cl_hot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_hot

public val Fragment.cl_hot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_hot

private inline val AndroidExtensionsBase.iv_hot: ImageView
    get() = findViewByIdCached(this, R.id.iv_hot, ImageView::class.java)

public val Activity.iv_hot: ImageView
    get() = (this as AndroidExtensionsBase).iv_hot

public val Fragment.iv_hot: ImageView
    get() = (this as AndroidExtensionsBase).iv_hot

private inline val AndroidExtensionsBase.tv_hot: TextView
    get() = findViewByIdCached(this, R.id.tv_hot, TextView::class.java)

public val Activity.tv_hot: TextView
    get() = (this as AndroidExtensionsBase).tv_hot

public val Fragment.tv_hot: TextView
    get() = (this as AndroidExtensionsBase).tv_hot

/**
 * Typed as a plain View, so callers get only View members such as visibility or background unless
 * they cast to a narrower type.
 */
private inline val AndroidExtensionsBase.view_split: View
    get() = findViewByIdCached(this, R.id.view_split, View::class.java)

public val Activity.view_split: View
    get() = (this as AndroidExtensionsBase).view_split

public val Fragment.view_split: View
    get() = (this as AndroidExtensionsBase).view_split

/**
 * R.id.cl_refrigeration is a compile-time reference, so removing or renaming this id in the layout
 * breaks the build here rather than failing at run time.
 */
private inline val AndroidExtensionsBase.cl_refrigeration: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_refrigeration, ConstraintLayout::class.java)

public val Activity.cl_refrigeration: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_refrigeration

public val Fragment.cl_refrigeration: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_refrigeration

private inline val AndroidExtensionsBase.tv_cool_title: TextView
    get() = findViewByIdCached(this, R.id.tv_cool_title, TextView::class.java)

public val Activity.tv_cool_title: TextView
    get() = (this as AndroidExtensionsBase).tv_cool_title

public val Fragment.tv_cool_title: TextView
    get() = (this as AndroidExtensionsBase).tv_cool_title

private inline val AndroidExtensionsBase.cl_cool: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_cool, ConstraintLayout::class.java)

public val Activity.cl_cool: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_cool

public val Fragment.cl_cool: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_cool

private inline val AndroidExtensionsBase.iv_cool: ImageView
    get() = findViewByIdCached(this, R.id.iv_cool, ImageView::class.java)

public val Activity.iv_cool: ImageView
    get() = (this as AndroidExtensionsBase).iv_cool

public val Fragment.iv_cool: ImageView
    get() = (this as AndroidExtensionsBase).iv_cool

private inline val AndroidExtensionsBase.tv_cool: TextView
    get() = findViewByIdCached(this, R.id.tv_cool, TextView::class.java)

public val Activity.tv_cool: TextView
    get() = (this as AndroidExtensionsBase).tv_cool

public val Fragment.tv_cool: TextView
    get() = (this as AndroidExtensionsBase).tv_cool

/**
 * This entry follows the same three-getter pattern as those above, so adding a new view to the
 * layout means adding a private getter plus both public wrappers like these.
 */
private inline val AndroidExtensionsBase.cl_cold: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_cold, ConstraintLayout::class.java)

public val Activity.cl_cold: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_cold

public val Fragment.cl_cold: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_cold

private inline val AndroidExtensionsBase.iv_cold: ImageView
    get() = findViewByIdCached(this, R.id.iv_cold, ImageView::class.java)

public val Activity.iv_cold: ImageView
    get() = (this as AndroidExtensionsBase).iv_cold

public val Fragment.iv_cold: ImageView
    get() = (this as AndroidExtensionsBase).iv_cold

private inline val AndroidExtensionsBase.tv_cold: TextView
    get() = findViewByIdCached(this, R.id.tv_cold, TextView::class.java)

public val Activity.tv_cold: TextView
    get() = (this as AndroidExtensionsBase).tv_cold

public val Fragment.tv_cold: TextView
    get() = (this as AndroidExtensionsBase).tv_cold
