/*
 * Offers the same two views as properties on any View by passing the receiver, the id and the
 * expected class to KaceViewUtils.findViewById, so no AndroidExtensionsBase cast is involved and
 * any View can be the receiver.
 */
package kotlinx.android.synthetic.main.fragment_select_language.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.KaceViewUtils

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "KotlinRedundantDiagnosticSuppress")
public inline val View.toolbar: AppResourceToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "KotlinRedundantDiagnosticSuppress")
public inline val View.rv_language_list: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_language_list, RecyclerView::class.java)
