/*
 * View-rooted counterparts of the author header accessors. Each public inline property looks up
 * its id with KaceViewUtils.findViewById, passing the receiver view and the expected class. They
 * need no AndroidExtensionsBase cast, so they work on any view whose subtree contains these ids.
 * The names match the Activity and Fragment properties in the parent package, so the import
 * decides which receiver form applies.
 */
package kotlinx.android.synthetic.main.item_about_author_head_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * Typed as plain View, so callers get no narrower type for line2.
 */
public inline val View.line2: View
    get() = KaceViewUtils.findViewById(this, R.id.line2, View::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
public inline val View.author_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.author_name, TextView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
public inline val View.author_description: TextView
    get() = KaceViewUtils.findViewById(this, R.id.author_description, TextView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * The receiver view is the starting point of the search, so calling this on a view outside the
 * author header subtree will not reach R.id.rl_author.
 */
public inline val View.rl_author: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_author, RelativeLayout::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
public inline val View.author_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.author_image, ImageView::class.java)
