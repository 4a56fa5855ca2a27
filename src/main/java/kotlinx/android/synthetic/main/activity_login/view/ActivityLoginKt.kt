/*
 * Offers the same login view names as View extensions, for code that holds a view of that layout
 * rather than the Activity or Fragment. Each getter asks KaceViewUtils.findViewById to search from
 * the receiver view for the id in the resource library's R class, typed as the declared class, and
 * runs again on every read. Which variant a caller gets depends on importing this package or the
 * one without .view, since the names match.
 */
package kotlinx.android.synthetic.main.activity_login.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

internal val View.layout_login: CoordinatorLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_login, CoordinatorLayout::class.java)

internal val View.login_sheet: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.login_sheet, LinearLayout::class.java)

internal val View.empty_view: View
    get() = KaceViewUtils.findViewById(this, R.id.empty_view, View::class.java)

internal val View.const_container: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_container, ConstraintLayout::class.java)

internal val View.scroll_view: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scroll_view, NestedScrollView::class.java)

internal val View.container_view: FragmentContainerView
    get() = KaceViewUtils.findViewById(this, R.id.container_view, FragmentContainerView::class.java)

internal val View.login_full_screen_loading: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.login_full_screen_loading, FrameLayout::class.java)

internal val View.login__lottie_animation: LottieAnimationView
    get() = KaceViewUtils.findViewById(this, R.id.login__lottie_animation, LottieAnimationView::class.java)
