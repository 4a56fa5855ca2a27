/*
 * Gives Activity and Fragment typed getters for the blog search screen's views, such as the search
 * box, the history list and the result list. Each view has a private inline helper on
 * AndroidExtensionsBase that calls findViewByIdCached with the receiver, its R.id and its class.
 * Each view also has Activity and Fragment wrappers that cast to AndroidExtensionsBase and
 * delegate to that helper. A receiver that does not implement AndroidExtensionsBase makes any
 * wrapper throw ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_blog_search

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.EditTextField
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * As in every helper here, the class argument matches the declared return type. If the layout's
 * widget type changes, both must change together.
 */
private inline fun AndroidExtensionsBase.getRl_top_content(): RelativeLayout = findViewByIdCached(this,
    R.id.rl_top_content, RelativeLayout::class.java)

/**
 * The Activity and Fragment versions share a name without clashing because their receiver types
 * differ. The cast selects the private helper instead of recursing.
 */
public fun Activity.getRl_top_content(): RelativeLayout =
    (this as AndroidExtensionsBase).getRl_top_content()

public fun Fragment.getRl_top_content(): RelativeLayout =
    (this as AndroidExtensionsBase).getRl_top_content()

private inline fun AndroidExtensionsBase.getSearch_icon(): ImageView = findViewByIdCached(this,
    R.id.search_icon, ImageView::class.java)

public fun Activity.getSearch_icon(): ImageView = (this as AndroidExtensionsBase).getSearch_icon()

public fun Fragment.getSearch_icon(): ImageView = (this as AndroidExtensionsBase).getSearch_icon()

private inline fun AndroidExtensionsBase.getIv_back(): ImageView = findViewByIdCached(this, R.id.iv_back,
    ImageView::class.java)

public fun Activity.getIv_back(): ImageView = (this as AndroidExtensionsBase).getIv_back()

public fun Fragment.getIv_back(): ImageView = (this as AndroidExtensionsBase).getIv_back()

/**
 * EditTextField is this blog module's own view class, so the view behind R.id.editText_search has
 * to be that class.
 */
private inline fun AndroidExtensionsBase.getEditText_search(): EditTextField = findViewByIdCached(this,
    R.id.editText_search, EditTextField::class.java)

public fun Activity.getEditText_search(): EditTextField =
    (this as AndroidExtensionsBase).getEditText_search()

public fun Fragment.getEditText_search(): EditTextField =
    (this as AndroidExtensionsBase).getEditText_search()

private inline fun AndroidExtensionsBase.getText_no_search(): TextView = findViewByIdCached(this,
    R.id.text_no_search, TextView::class.java)

public fun Activity.getText_no_search(): TextView = (this as AndroidExtensionsBase).getText_no_search()

public fun Fragment.getText_no_search(): TextView = (this as AndroidExtensionsBase).getText_no_search()

private inline fun AndroidExtensionsBase.getLl_search_history(): LinearLayout =
    findViewByIdCached(this, R.id.ll_search_history, LinearLayout::class.java)

public fun Activity.getLl_search_history(): LinearLayout =
    (this as AndroidExtensionsBase).getLl_search_history()

public fun Fragment.getLl_search_history(): LinearLayout =
    (this as AndroidExtensionsBase).getLl_search_history()

private inline fun AndroidExtensionsBase.getText_recent_searches(): TextView =
    findViewByIdCached(this, R.id.text_recent_searches, TextView::class.java)

public fun Activity.getText_recent_searches(): TextView =
    (this as AndroidExtensionsBase).getText_recent_searches()

public fun Fragment.getText_recent_searches(): TextView =
    (this as AndroidExtensionsBase).getText_recent_searches()

/**
 * The id spelling "recycleview" must match the layout's id exactly, because R.id fields are
 * resolved at compile time.
 */
private inline fun AndroidExtensionsBase.getSearch_history_recycleview(): RecyclerView =
    findViewByIdCached(this, R.id.search_history_recycleview, RecyclerView::class.java)

public fun Activity.getSearch_history_recycleview(): RecyclerView =
    (this as AndroidExtensionsBase).getSearch_history_recycleview()

public fun Fragment.getSearch_history_recycleview(): RecyclerView =
    (this as AndroidExtensionsBase).getSearch_history_recycleview()

/**
 * This refreshLayout id is separate from srl_refresh_replies in the replies layout, although both
 * are SmartRefreshLayout.
 */
private inline fun AndroidExtensionsBase.getRefreshLayout(): SmartRefreshLayout =
    findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public fun Activity.getRefreshLayout(): SmartRefreshLayout =
    (this as AndroidExtensionsBase).getRefreshLayout()

public fun Fragment.getRefreshLayout(): SmartRefreshLayout =
    (this as AndroidExtensionsBase).getRefreshLayout()

/**
 * The return type comes from the class argument, not from the rp_ prefix. This getter yields a
 * RecyclerView just like the rv_ ids do.
 */
private inline fun AndroidExtensionsBase.getRp_search_result(): RecyclerView =
    findViewByIdCached(this, R.id.rp_search_result, RecyclerView::class.java)

public fun Activity.getRp_search_result(): RecyclerView =
    (this as AndroidExtensionsBase).getRp_search_result()

/**
 * Like every Fragment getter here, this casts the Fragment itself and not its activity, so the
 * Fragment must implement AndroidExtensionsBase.
 */
public fun Fragment.getRp_search_result(): RecyclerView =
    (this as AndroidExtensionsBase).getRp_search_result()
