/*
 * Maps the views of the blog about-author layout to typed extension properties on Activity and
 * Fragment, using ids from the blog module's R class. These cover a toolbar, a header block, the
 * author's name, description and image, a more-title, a view-all button, a refresh container and a
 * list. Every public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the receiver, an id and the expected class. A receiver that does not
 * implement that interface fails with ClassCastException. The private AndroidExtensionsBase
 * variants make the same call without a cast.
 */
package kotlinx.android.synthetic.main.fragment_blog_about_author

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * This toolbar is typed BolgToolbar, while the forgot-password package declares a toolbar of type
 * AppResourceToolbar under the same name. Importing both packages in one file therefore makes the
 * property name ambiguous on Activity and Fragment.
 */
private val AndroidExtensionsBase.`toolbar`: BolgToolbar
    get() = findViewByIdCached(this, R.id.toolbar, BolgToolbar::class.java)

public val Activity.`toolbar`: BolgToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, BolgToolbar::class.java)

public val Fragment.`toolbar`: BolgToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, BolgToolbar::class.java)

/**
 * The header block is requested as a LinearLayout, and the class argument must agree with the view
 * declared at this id in the layout.
 */
private val AndroidExtensionsBase.`ll_about_author_top_layout`: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_about_author_top_layout, LinearLayout::class.java)

public val Activity.`ll_about_author_top_layout`: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_about_author_top_layout, LinearLayout::class.java)

public val Fragment.`ll_about_author_top_layout`: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_about_author_top_layout, LinearLayout::class.java)

private val AndroidExtensionsBase.`author_name`: TextView
    get() = findViewByIdCached(this, R.id.author_name, TextView::class.java)

public val Activity.`author_name`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.author_name, TextView::class.java)

public val Fragment.`author_name`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.author_name, TextView::class.java)

private val AndroidExtensionsBase.`author_description`: TextView
    get() = findViewByIdCached(this, R.id.author_description, TextView::class.java)

public val Activity.`author_description`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.author_description, TextView::class.java)

public val Fragment.`author_description`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.author_description, TextView::class.java)

/**
 * This getter only finds the ImageView; it does not load any picture into it.
 */
private val AndroidExtensionsBase.`author_image`: ImageView
    get() = findViewByIdCached(this, R.id.author_image, ImageView::class.java)

public val Activity.`author_image`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.author_image, ImageView::class.java)

public val Fragment.`author_image`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.author_image, ImageView::class.java)

private val AndroidExtensionsBase.`author_more_title`: TextView
    get() = findViewByIdCached(this, R.id.author_more_title, TextView::class.java)

public val Activity.`author_more_title`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.author_more_title, TextView::class.java)

public val Fragment.`author_more_title`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.author_more_title, TextView::class.java)

/**
 * The view-all button is typed TextView rather than Button, so click handling goes through the
 * plain View listener API.
 */
private val AndroidExtensionsBase.`btn_author_view_all`: TextView
    get() = findViewByIdCached(this, R.id.btn_author_view_all, TextView::class.java)

public val Activity.`btn_author_view_all`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_author_view_all, TextView::class.java)

public val Fragment.`btn_author_view_all`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_author_view_all, TextView::class.java)

/**
 * Each property name equals its R.id field, so refreshLayout keeps the camel-case id even though
 * the ids around it are snake-case.
 */
private val AndroidExtensionsBase.`refreshLayout`: SmartRefreshLayout
    get() = findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public val Activity.`refreshLayout`: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public val Fragment.`refreshLayout`: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

/**
 * The RecyclerView is returned as it is found; this getter sets no adapter or layout manager, so
 * the caller must attach both before any items show.
 */
private val AndroidExtensionsBase.`recycler_view`: RecyclerView
    get() = findViewByIdCached(this, R.id.recycler_view, RecyclerView::class.java)

public val Activity.`recycler_view`: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recycler_view, RecyclerView::class.java)

/**
 * Fragment receivers go through the same cast as Activity ones. The receiver type is the androidx
 * Fragment, so a platform android.app.Fragment gets none of these properties.
 */
public val Fragment.`recycler_view`: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recycler_view, RecyclerView::class.java)
