/*
 * Lets an Activity or Fragment reach one screen's app bar, collapsing toolbar, toolbar, category
 * menu list and article pager as typed properties. Every public getter follows one pattern: it
 * casts the receiver to AndroidExtensionsBase, then calls findViewByIdCached with that base, the
 * view's R.id and the class the caller expects. The property type therefore matches the widget
 * class passed in. Private AndroidExtensionsBase overloads repeat the lookup for receivers already
 * typed as that base. A host must implement AndroidExtensionsBase, or every public getter here
 * throws ClassCastException at the cast.
 */
package kotlinx.android.synthetic.main.fragment_blog_explore

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.dorrefen.foreoapp.blog.view.RecyclerViewAtViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.AppFragment_AppBarLayout: AppBarLayout
    get() = findViewByIdCached(this, R.id.AppFragment_AppBarLayout, AppBarLayout::class.java)

public val Activity.AppFragment_AppBarLayout: AppBarLayout
    get() {
        // The property name and the resource id are the same identifier, AppFragment_AppBarLayout.
        // Renaming the id in the layout leaves R.id.AppFragment_AppBarLayout unresolved here until
        // this property is changed to match.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.AppFragment_AppBarLayout, AppBarLayout::class.java)
    }

public val Fragment.AppFragment_AppBarLayout: AppBarLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.AppFragment_AppBarLayout, AppBarLayout::class.java)
    }

private val AndroidExtensionsBase.collapsingToolbarLayout: CollapsingToolbarLayout
    get() = findViewByIdCached(this, R.id.collapsingToolbarLayout, CollapsingToolbarLayout::class.java)

public val Activity.collapsingToolbarLayout: CollapsingToolbarLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.collapsingToolbarLayout, CollapsingToolbarLayout::class.java)
    }

public val Fragment.collapsingToolbarLayout: CollapsingToolbarLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.collapsingToolbarLayout, CollapsingToolbarLayout::class.java)
    }

/**
 * This overload is private and declared on AndroidExtensionsBase, so it applies only inside this
 * file and only where the receiver's static type is that base. Activity and Fragment receivers
 * bind to the public getters below.
 */
private val AndroidExtensionsBase.toolbar: BolgToolbar
    get() = findViewByIdCached(this, R.id.toolbar, BolgToolbar::class.java)

public val Activity.toolbar: BolgToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, BolgToolbar::class.java)
    }

public val Fragment.toolbar: BolgToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, BolgToolbar::class.java)
    }

private val AndroidExtensionsBase.rv_category_menu: RecyclerViewAtViewPager2
    get() = findViewByIdCached(this, R.id.rv_category_menu, RecyclerViewAtViewPager2::class.java)

public val Activity.rv_category_menu: RecyclerViewAtViewPager2
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_category_menu, RecyclerViewAtViewPager2::class.java)
    }

public val Fragment.rv_category_menu: RecyclerViewAtViewPager2
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_category_menu, RecyclerViewAtViewPager2::class.java)
    }

private val AndroidExtensionsBase.view_pager_articles: ViewPager2
    get() = findViewByIdCached(this, R.id.view_pager_articles, ViewPager2::class.java)

public val Activity.view_pager_articles: ViewPager2
    get() {
        // ViewPager2 is the AndroidX pager class, unlike the RecyclerViewAtViewPager2 menu above,
        // so the class passed here is the library type.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_pager_articles, ViewPager2::class.java)
    }

public val Fragment.view_pager_articles: ViewPager2
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_pager_articles, ViewPager2::class.java)
    }
