package kotlinx.android.synthetic.main.item_lelo_home_banner

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Mirrors item_dorrefen_home_banner, with the same blog-module R and names for image, title,
 * description and date. Using both packages' names in one file is ambiguous.
 */
private inline val AndroidExtensionsBase.image: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.image, ImageView::class.java)

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.image: ImageView?
    get() = (this as AndroidExtensionsBase).image

/**
 * The same unchecked cast applies to Fragment receivers.
 */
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
 * This id differs from the dorrefen banner's view_text_comment_count, so binding code shared by both
 * banners cannot read the count under one name.
 */
private inline val AndroidExtensionsBase.tv_comments_count_banner: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.tv_comments_count_banner, TextView::class.java)

public val Activity.tv_comments_count_banner: TextView?
    get() = (this as AndroidExtensionsBase).tv_comments_count_banner

public val Fragment.tv_comments_count_banner: TextView?
    get() = (this as AndroidExtensionsBase).tv_comments_count_banner

private inline val AndroidExtensionsBase.date: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.date, TextView::class.java)

public val Activity.date: TextView?
    get() = (this as AndroidExtensionsBase).date

public val Fragment.date: TextView?
    get() = (this as AndroidExtensionsBase).date
