/*
 * Extension properties that give an Activity or Fragment typed access to the toolbar, title text,
 * divider, title Group and ViewPager2 of the devices-technologies layout. Each widget has a
 * private inline getter on AndroidExtensionsBase that holds its R.id and class and calls
 * findViewByIdCached. The public Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and read that getter. A receiver that does not implement
 * AndroidExtensionsBase fails the cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.common_faq_devices_technologies_fragment

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so its body is copied into both public toolbar getters below, and the id and
 * class are written only once.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.line1: View
    get() = findViewByIdCached(this, R.id.line1, View::class.java)

val Activity.line1: View
    get() = (this as AndroidExtensionsBase).line1

val Fragment.line1: View
    get() = (this as AndroidExtensionsBase).line1

/**
 * A ConstraintLayout Group, which bundles other views by id rather than holding them as children.
 */
private inline val AndroidExtensionsBase.title_group: Group
    get() = findViewByIdCached(this, R.id.title_group, Group::class.java)

val Activity.title_group: Group
    get() = (this as AndroidExtensionsBase).title_group

val Fragment.title_group: Group
    get() = (this as AndroidExtensionsBase).title_group

private inline val AndroidExtensionsBase.view_pager_content: ViewPager2
    get() = findViewByIdCached(this, R.id.view_pager_content, ViewPager2::class.java)

val Activity.view_pager_content: ViewPager2
    get() = (this as AndroidExtensionsBase).view_pager_content

val Fragment.view_pager_content: ViewPager2
    get() = (this as AndroidExtensionsBase).view_pager_content
