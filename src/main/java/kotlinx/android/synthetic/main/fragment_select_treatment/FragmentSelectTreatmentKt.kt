/*
 * Gives Activity and Fragment receivers typed access to cl_root, tv_title and rv_treatment_list,
 * with ids taken from the commonresourcelib R class rather than the app's own. Every getter has
 * one shape: cast the receiver to AndroidExtensionsBase, then hand the id and expected class to
 * findViewByIdCached, which returns the view already typed.
 */
package kotlinx.android.synthetic.main.fragment_select_treatment

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Each of the three accessors for this id passes its own copy of the class, so a type change must
 * be made in all three.
 */
private val AndroidExtensionsBase.cl_root: LinearLayout
    get() = findViewByIdCached(this, R.id.cl_root, LinearLayout::class.java)

/**
 * NOTHING_TO_INLINE silences the warning for an inline getter with no lambda parameter;
 * EXTENSION_SHADOWED_BY_MEMBER silences the one for a same-named member on the receiver type,
 * which would win at call sites.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Activity.cl_root: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_root, LinearLayout::class.java)
    }

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Fragment.cl_root: LinearLayout
    get() {
        // The Fragment itself is cast, not its activity or view, so the Fragment subclass must
        // implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_root, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Activity.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Fragment.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }

private val AndroidExtensionsBase.rv_treatment_list: PercentHeightRecyclerView
    get() = findViewByIdCached(this, R.id.rv_treatment_list, PercentHeightRecyclerView::class.java)

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Activity.rv_treatment_list: PercentHeightRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_treatment_list, PercentHeightRecyclerView::class.java)
    }

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Fragment.rv_treatment_list: PercentHeightRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_treatment_list, PercentHeightRecyclerView::class.java)
    }
