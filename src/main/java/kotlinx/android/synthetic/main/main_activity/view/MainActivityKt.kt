/*
 * Exposes the same three views as the activity version, but on any View through
 * KaceViewUtils.findViewById. There is no cast and no stored result, so each access looks the view
 * up again.
 */
package kotlinx.android.synthetic.main.main_activity.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomBottomNavigationView
import com.kanyun.kace.KaceViewUtils

val View.cl_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_root, ConstraintLayout::class.java)

val View.navHostContainer: FragmentContainerView
    get() = KaceViewUtils.findViewById(this, R.id.navHostContainer, FragmentContainerView::class.java)

val View.bottom_navigation: CustomBottomNavigationView
    get() = KaceViewUtils.findViewById(this, R.id.bottom_navigation, CustomBottomNavigationView::class.java)
