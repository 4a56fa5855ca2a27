/*
 * Maps each view id of the collection filter dialog layout to a typed property on Activity and
 * Fragment, plus a private form on AndroidExtensionsBase. Every public getter casts its receiver
 * to AndroidExtensionsBase and passes the receiver as owner, together with the R.id and the
 * expected class, to findViewByIdCached. Any Activity or Fragment that reads these properties must
 * be an AndroidExtensionsBase, otherwise the cast throws ClassCastException. Nothing is stored
 * here.
 */
package kotlinx.android.synthetic.main.shop_collection_filter_dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

internal val Activity.`view_top_space`: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_top_space, Space::class.java)
internal val Fragment.`view_top_space`: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_top_space, Space::class.java)
private val AndroidExtensionsBase.`view_top_space`: Space get() = findViewByIdCached(this, R.id.view_top_space, Space::class.java)

internal val Activity.`rl_top_head`: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_top_head, RelativeLayout::class.java)
internal val Fragment.`rl_top_head`: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_top_head, RelativeLayout::class.java)
private val AndroidExtensionsBase.`rl_top_head`: RelativeLayout get() = findViewByIdCached(this, R.id.rl_top_head, RelativeLayout::class.java)

/**
 * The property keeps the exact spelling of the layout id, because the getter refers to
 * R.id.ivColse. Renaming the id in the layout therefore breaks compilation here until this line is
 * changed as well.
 */
internal val Activity.`ivColse`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivColse, ImageView::class.java)
internal val Fragment.`ivColse`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivColse, ImageView::class.java)
private val AndroidExtensionsBase.`ivColse`: ImageView get() = findViewByIdCached(this, R.id.ivColse, ImageView::class.java)

/**
 * Typed as plain View, so callers get only View members unless they cast.
 */
internal val Activity.`dividerLine0`: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dividerLine0, View::class.java)
internal val Fragment.`dividerLine0`: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dividerLine0, View::class.java)
private val AndroidExtensionsBase.`dividerLine0`: View get() = findViewByIdCached(this, R.id.dividerLine0, View::class.java)

/**
 * The getter passes only an id and a type. R.id values are shared by every layout in the module,
 * so nothing here ties the result to the filter dialog's own layout when another layout also
 * declares recyclerView.
 */
internal val Activity.`recyclerView`: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)
internal val Fragment.`recyclerView`: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)
private val AndroidExtensionsBase.`recyclerView`: RecyclerView get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

internal val Activity.`llBottomLayout`: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llBottomLayout, LinearLayout::class.java)
internal val Fragment.`llBottomLayout`: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llBottomLayout, LinearLayout::class.java)
private val AndroidExtensionsBase.`llBottomLayout`: LinearLayout get() = findViewByIdCached(this, R.id.llBottomLayout, LinearLayout::class.java)

/**
 * Typed as TextView rather than Button. Callers therefore set clicks and labels through View and
 * TextView members.
 */
internal val Activity.`btnReset`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btnReset, TextView::class.java)
internal val Fragment.`btnReset`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btnReset, TextView::class.java)
private val AndroidExtensionsBase.`btnReset`: TextView get() = findViewByIdCached(this, R.id.btnReset, TextView::class.java)

/**
 * As with every Fragment getter here, the Fragment itself is the owner passed to
 * findViewByIdCached.
 */
internal val Activity.`btnApply`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btnApply, TextView::class.java)
internal val Fragment.`btnApply`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btnApply, TextView::class.java)
private val AndroidExtensionsBase.`btnApply`: TextView get() = findViewByIdCached(this, R.id.btnApply, TextView::class.java)
