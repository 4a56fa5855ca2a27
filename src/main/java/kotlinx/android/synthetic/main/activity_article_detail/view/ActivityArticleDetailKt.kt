/*
 * Gives the same article detail views as View extensions, for code that holds the layout's root or
 * a parent View rather than an Activity or Fragment. Each inline getter calls
 * KaceViewUtils.findViewById with the id and expected class on every call and keeps no state. The
 * names match the Activity and Fragment getters, so the import decides which one applies.
 */
package kotlinx.android.synthetic.main.activity_article_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentContainerView
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public inline fun View.getLogin_sheet(): LinearLayout =
    KaceViewUtils.findViewById(this, R.id.login_sheet, LinearLayout::class.java)

public inline fun View.getEmpty_view(): View = KaceViewUtils.findViewById(this, R.id.empty_view, View::class.java)

public inline fun View.getRl_center_line(): RelativeLayout =
    KaceViewUtils.findViewById(this, R.id.rl_center_line, RelativeLayout::class.java)

public inline fun View.getIv_center_line(): ImageView =
    KaceViewUtils.findViewById(this, R.id.iv_center_line, ImageView::class.java)

public inline fun View.getTitle_bg_view_loading(): ImageView =
    KaceViewUtils.findViewById(this, R.id.title_bg_view_loading, ImageView::class.java)

public inline fun View.getContainer_view(): FragmentContainerView =
    KaceViewUtils.findViewById(this, R.id.container_view, FragmentContainerView::class.java)
