/*
 * Exposes the main activity layout's root, navigation host container and bottom navigation bar as
 * properties on Activity and Fragment. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached, passing the receiver as both the call target
 * and the first argument. If the activity or fragment does not implement that interface, the cast
 * throws ClassCastException, so only receivers that do can use these properties.
 */
package kotlinx.android.synthetic.main.main_activity

import android.app.Activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomBottomNavigationView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Does the same lookup as the public getters below, but declared directly on the
 * AndroidExtensionsBase receiver, so no cast is needed.
 */
private val AndroidExtensionsBase.cl_root: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

val Activity.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cl_root, ConstraintLayout::class.java) }

val Fragment.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cl_root, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.navHostContainer: FragmentContainerView
    get() = findViewByIdCached(this, R.id.navHostContainer, FragmentContainerView::class.java)

val Activity.navHostContainer: FragmentContainerView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.navHostContainer, FragmentContainerView::class.java) }

val Fragment.navHostContainer: FragmentContainerView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.navHostContainer, FragmentContainerView::class.java) }

private val AndroidExtensionsBase.bottom_navigation: CustomBottomNavigationView
    get() = findViewByIdCached(this, R.id.bottom_navigation, CustomBottomNavigationView::class.java)

val Activity.bottom_navigation: CustomBottomNavigationView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.bottom_navigation, CustomBottomNavigationView::class.java) }

/**
 * On a Fragment, the lookup goes through the fragment's own AndroidExtensionsBase rather than its
 * host activity's.
 */
val Fragment.bottom_navigation: CustomBottomNavigationView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.bottom_navigation, CustomBottomNavigationView::class.java) }
