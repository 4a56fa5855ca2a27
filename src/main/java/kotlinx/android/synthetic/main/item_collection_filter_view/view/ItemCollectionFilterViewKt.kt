/*
 * Provides the same four shop module views as View extensions, so they can be read from an
 * inflated item view instead of an Activity or Fragment. Each read calls
 * KaceViewUtils.findViewById again, and nothing is stored in this file.
 */
package kotlinx.android.synthetic.main.item_collection_filter_view.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

@Suppress(
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "NOTHING_TO_INLINE",
        "UNUSED_ANONYMOUS_PARAMETER"
)
public inline val View.rlTopHead: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rlTopHead, RelativeLayout::class.java)

public inline val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public inline val View.ivArrowDown: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivArrowDown, ImageView::class.java)

/**
 * Both packages define flexbox_layoutRecyclerView, so import this version or the Activity one
 * explicitly.
 */
public inline val View.flexbox_layoutRecyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.flexbox_layoutRecyclerView, RecyclerView::class.java)
