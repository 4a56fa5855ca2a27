/*
 * Gives Activity and Fragment code typed access to the recommended banner views: a RelativeLayout
 * container, a background ImageView, and title and description TextViews. Each public getter casts
 * its receiver to AndroidExtensionsBase and delegates to a private inline getter. The cast is a
 * plain as-cast, so a receiver that does not implement AndroidExtensionsBase throws
 * ClassCastException on access.
 */
package kotlinx.android.synthetic.main.rl_recommended_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Shared lookup behind both the Activity and Fragment forms. It uses findViewByIdCached and ids
 * from com.dorrefen.foreoapp.blog.R, not the shop R used by the View forms.
 */
private inline val AndroidExtensionsBase.rl_recommended_layout: RelativeLayout
get() = this.findViewByIdCached(this, R.id.rl_recommended_layout, RelativeLayout::class.java)

public val Activity.rl_recommended_layout: RelativeLayout
get() = (this as AndroidExtensionsBase).rl_recommended_layout

public val Fragment.rl_recommended_layout: RelativeLayout
get() = (this as AndroidExtensionsBase).rl_recommended_layout

/**
 * Same pattern as the container: the private inline base getter has its body inlined into both the
 * Activity and the Fragment wrapper below.
 */
private inline val AndroidExtensionsBase.iv_recommended_bg: ImageView
get() = this.findViewByIdCached(this, R.id.iv_recommended_bg, ImageView::class.java)

public val Activity.iv_recommended_bg: ImageView
get() = (this as AndroidExtensionsBase).iv_recommended_bg

public val Fragment.iv_recommended_bg: ImageView
get() = (this as AndroidExtensionsBase).iv_recommended_bg

private inline val AndroidExtensionsBase.tv_recommended_title: TextView
get() = this.findViewByIdCached(this, R.id.tv_recommended_title, TextView::class.java)

public val Activity.tv_recommended_title: TextView
get() = (this as AndroidExtensionsBase).tv_recommended_title

public val Fragment.tv_recommended_title: TextView
get() = (this as AndroidExtensionsBase).tv_recommended_title

private inline val AndroidExtensionsBase.tv_recommended_desc: TextView
get() = this.findViewByIdCached(this, R.id.tv_recommended_desc, TextView::class.java)

public val Activity.tv_recommended_desc: TextView
get() = (this as AndroidExtensionsBase).tv_recommended_desc

/**
 * The Fragment form casts the Fragment itself, not its host Activity, so the lookup goes through
 * the Fragment's own findViewByIdCached.
 */
public val Fragment.tv_recommended_desc: TextView
get() = (this as AndroidExtensionsBase).tv_recommended_desc
