/*
 * Exposes the image, title, description, comment count and date views of item_dorrefen_home_banner
 * as nullable Activity and Fragment properties, with ids taken from the blog module's R. Every
 * field follows one pattern: a private inline getter on AndroidExtensionsBase does the lookup, and
 * the Activity and Fragment getters cast their receiver to that type and delegate to it. A
 * receiver that does not implement AndroidExtensionsBase throws ClassCastException on first
 * access.
 */
package kotlinx.android.synthetic.main.item_dorrefen_home_banner

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.image: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.image, ImageView::class.java)

public val Activity.image: ImageView?
    get() = (this as AndroidExtensionsBase).image

public val Fragment.image: ImageView?
    get() = (this as AndroidExtensionsBase).image

private inline val AndroidExtensionsBase.title: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.title, TextView::class.java)

public val Activity.title: TextView?
    get() = (this as AndroidExtensionsBase).title

public val Fragment.title: TextView?
    get() = (this as AndroidExtensionsBase).title

private inline val AndroidExtensionsBase.description: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.description, TextView::class.java)

public val Activity.description: TextView?
    get() = (this as AndroidExtensionsBase).description

public val Fragment.description: TextView?
    get() = (this as AndroidExtensionsBase).description

/**
 * The comment count is found under view_text_comment_count here, while the lelo banner uses
 * tv_comments_count_banner for the same role.
 */
private inline val AndroidExtensionsBase.view_text_comment_count: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.view_text_comment_count, TextView::class.java)

public val Activity.view_text_comment_count: TextView?
    get() = (this as AndroidExtensionsBase).view_text_comment_count

public val Fragment.view_text_comment_count: TextView?
    get() = (this as AndroidExtensionsBase).view_text_comment_count

private inline val AndroidExtensionsBase.date: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.date, TextView::class.java)

public val Activity.date: TextView?
    get() = (this as AndroidExtensionsBase).date

public val Fragment.date: TextView?
    get() = (this as AndroidExtensionsBase).date
