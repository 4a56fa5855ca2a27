/*
 * Exposes the views of the blog explore layout as typed extension properties on any View. Code
 * holding an inflated explore root can reach the app bar, collapsing toolbar, toolbar, category
 * menu list and article pager by name. Each getter passes the receiver, a layout id and the
 * expected class to KaceViewUtils.findViewById each time the property is read.
 */
package kotlinx.android.synthetic.main.fragment_blog_explore.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.dorrefen.foreoapp.blog.view.RecyclerViewAtViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.KaceViewUtils

val View.AppFragment_AppBarLayout: AppBarLayout
  get() = KaceViewUtils.findViewById(this, R.id.AppFragment_AppBarLayout, AppBarLayout::class.java)

val View.collapsingToolbarLayout: CollapsingToolbarLayout
  get() = KaceViewUtils.findViewById(this, R.id.collapsingToolbarLayout, CollapsingToolbarLayout::class.java)

val View.toolbar: BolgToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, BolgToolbar::class.java)

val View.rv_category_menu: RecyclerViewAtViewPager2
  get() = KaceViewUtils.findViewById(this, R.id.rv_category_menu, RecyclerViewAtViewPager2::class.java)

val View.view_pager_articles: ViewPager2
  get() = KaceViewUtils.findViewById(this, R.id.view_pager_articles, ViewPager2::class.java)
