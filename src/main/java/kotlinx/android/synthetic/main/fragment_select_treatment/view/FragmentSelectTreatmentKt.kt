/*
 * Mirrors the treatment-screen accessors for any View receiver, looking each id from
 * commonresourcelib up through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.fragment_select_treatment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView
import com.kanyun.kace.KaceViewUtils

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "KotlinRedundantDiagnosticSuppress")
public inline val View.cl_root: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_root, LinearLayout::class.java)

/**
 * Unlike the Activity and Fragment forms, these getters have no cast, so they compile for any View
 * and cannot fail for lack of AndroidExtensionsBase.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "KotlinRedundantDiagnosticSuppress")
public inline val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

/**
 * Typed as PercentHeightRecyclerView, so callers get that subclass without a further cast.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "KotlinRedundantDiagnosticSuppress")
public inline val View.rv_treatment_list: PercentHeightRecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_treatment_list, PercentHeightRecyclerView::class.java)
