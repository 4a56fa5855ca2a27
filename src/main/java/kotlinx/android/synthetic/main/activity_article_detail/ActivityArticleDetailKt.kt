/*
 * Exposes the article detail layout's views as getters on Activity and Fragment: a login sheet, an
 * empty view, a centre line row and its image, a loading title image and a fragment container.
 * Each view has a private inline helper on AndroidExtensionsBase that calls findViewByIdCached
 * with the id and class. Two public wrappers cast the receiver to AndroidExtensionsBase and call
 * that helper. Callers therefore need an Activity or Fragment that implements
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_article_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private inline fun AndroidExtensionsBase.getLogin_sheet(): LinearLayout =
    findViewByIdCached(this, R.id.login_sheet, LinearLayout::class.java)

/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase makes this throw ClassCastException at runtime.
 */
public fun Activity.getLogin_sheet(): LinearLayout = (this as AndroidExtensionsBase).getLogin_sheet()

public fun Fragment.getLogin_sheet(): LinearLayout = (this as AndroidExtensionsBase).getLogin_sheet()

/**
 * empty_view is typed as plain View, so callers get no widget-specific methods without a cast of
 * their own.
 */
private inline fun AndroidExtensionsBase.getEmpty_view(): View =
    findViewByIdCached(this, R.id.empty_view, View::class.java)

public fun Activity.getEmpty_view(): View = (this as AndroidExtensionsBase).getEmpty_view()

public fun Fragment.getEmpty_view(): View = (this as AndroidExtensionsBase).getEmpty_view()

private inline fun AndroidExtensionsBase.getRl_center_line(): RelativeLayout =
    findViewByIdCached(this, R.id.rl_center_line, RelativeLayout::class.java)

public fun Activity.getRl_center_line(): RelativeLayout = (this as AndroidExtensionsBase).getRl_center_line()

public fun Fragment.getRl_center_line(): RelativeLayout = (this as AndroidExtensionsBase).getRl_center_line()

private inline fun AndroidExtensionsBase.getIv_center_line(): ImageView =
    findViewByIdCached(this, R.id.iv_center_line, ImageView::class.java)

public fun Activity.getIv_center_line(): ImageView = (this as AndroidExtensionsBase).getIv_center_line()

public fun Fragment.getIv_center_line(): ImageView = (this as AndroidExtensionsBase).getIv_center_line()

private inline fun AndroidExtensionsBase.getTitle_bg_view_loading(): ImageView =
    findViewByIdCached(this, R.id.title_bg_view_loading, ImageView::class.java)

public fun Activity.getTitle_bg_view_loading(): ImageView = (this as AndroidExtensionsBase).getTitle_bg_view_loading()

public fun Fragment.getTitle_bg_view_loading(): ImageView = (this as AndroidExtensionsBase).getTitle_bg_view_loading()

private inline fun AndroidExtensionsBase.getContainer_view(): FragmentContainerView =
    findViewByIdCached(this, R.id.container_view, FragmentContainerView::class.java)

/**
 * Returns the FragmentContainerView itself; fragments placed in it are reached through a
 * FragmentManager, not through this getter.
 */
public fun Activity.getContainer_view(): FragmentContainerView =
    (this as AndroidExtensionsBase).getContainer_view()

public fun Fragment.getContainer_view(): FragmentContainerView =
    (this as AndroidExtensionsBase).getContainer_view()
