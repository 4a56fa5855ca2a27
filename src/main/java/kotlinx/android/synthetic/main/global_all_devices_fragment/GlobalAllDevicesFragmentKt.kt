/*
 * Exposes each view of one layout as a read-only extension property, in three forms per id: one on
 * Activity, one on Fragment and a private one on AndroidExtensionsBase. The Activity and Fragment
 * getters first cast their receiver to AndroidExtensionsBase. They then hand that same object, an
 * id from the commonresourcelib R class and the expected view class to findViewByIdCached, and
 * return its result unchanged. No state is kept here, and each access repeats the cast and the
 * call.
 */
package kotlinx.android.synthetic.main.global_all_devices_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Public and inline, so each caller gets the cast and the findViewByIdCached call copied into its
 * own code. An edit to this body reaches callers only once they are rebuilt, and everything the
 * body uses must stay public.
 */
public val Activity.cl_root_view: CoordinatorLayout
    inline get() {
        // The `as` cast is checked only at run time, so an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException here on every access instead of yielding
        // null.
        val base = this as AndroidExtensionsBase
        // The receiver is passed twice, as the object the call runs on and as its first argument.
        // The class argument, here CoordinatorLayout, must agree with the property's declared
        // type.
        return base.findViewByIdCached(base, R.id.cl_root_view, CoordinatorLayout::class.java)
    }

/**
 * Same body as the Activity form; only the receiver type differs, so the Fragment object itself is
 * what gets cast and passed to findViewByIdCached.
 */
public val Fragment.cl_root_view: CoordinatorLayout
    inline get() {
        // A Fragment subclass that does not implement AndroidExtensionsBase fails this cast with
        // ClassCastException before any view lookup happens.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_root_view, CoordinatorLayout::class.java)
    }

/**
 * Private to this file and not inline: code here that already holds an AndroidExtensionsBase can
 * reach the view without a cast, passing this as both receiver and argument.
 */
private val AndroidExtensionsBase.cl_root_view: CoordinatorLayout
    get() {
        return findViewByIdCached(this, R.id.cl_root_view, CoordinatorLayout::class.java)
    }

/**
 * Declared as ConstraintLayout, and the same class is passed to findViewByIdCached; if the element
 * type for this id changes, the declared type and the class argument have to change together.
 */
public val Activity.bottom_sheet: ConstraintLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_sheet, ConstraintLayout::class.java)
    }

public val Fragment.bottom_sheet: ConstraintLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_sheet, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.bottom_sheet: ConstraintLayout
    get() {
        return findViewByIdCached(this, R.id.bottom_sheet, ConstraintLayout::class.java)
    }

/**
 * Typed as LinearLayout, while viewIndexName further down uses LinearLayoutCompat; each property's
 * class argument is set for its own id, independent of the others.
 */
public val Activity.recommend_list_layout: LinearLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.recommend_list_layout, LinearLayout::class.java)
    }

public val Fragment.recommend_list_layout: LinearLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.recommend_list_layout, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.recommend_list_layout: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.recommend_list_layout, LinearLayout::class.java)
    }

/**
 * One of two RecyclerView lookups in this file; this one and device_buttons_recycler_view use
 * separate ids, so each returns its own view.
 */
public val Activity.bottom_sheet_recycler_view: RecyclerView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_sheet_recycler_view, RecyclerView::class.java)
    }

public val Fragment.bottom_sheet_recycler_view: RecyclerView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_sheet_recycler_view, RecyclerView::class.java)
    }

private val AndroidExtensionsBase.bottom_sheet_recycler_view: RecyclerView
    get() {
        return findViewByIdCached(this, R.id.bottom_sheet_recycler_view, RecyclerView::class.java)
    }

/**
 * Typed only as View, so callers get just the base View API and must cast for anything more
 * specific.
 */
public val
        Activity.bottom_sheet_foot_textview_dorrefen_com: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_sheet_foot_textview_dorrefen_com, View::class.java)
    }

/**
 * The Fragment form mirrors the Activity one exactly, including the View class argument, so both
 * hosts see the same type for this id.
 */
public val Fragment.bottom_sheet_foot_textview_dorrefen_com: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_sheet_foot_textview_dorrefen_com, View::class.java)
    }

private val AndroidExtensionsBase.bottom_sheet_foot_textview_dorrefen_com: View
    get() {
        return findViewByIdCached(this, R.id.bottom_sheet_foot_textview_dorrefen_com, View::class.java)
    }

/**
 * Returns a ConstraintLayout, the same type requested for bottom_sheet,
 * viewIndexConnectStateContainer and cl_img; only the id differs between these getters.
 */
public val Activity.rl_device_layout: ConstraintLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_device_layout, ConstraintLayout::class.java)
    }

public val Fragment.rl_device_layout: ConstraintLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_device_layout, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.rl_device_layout: ConstraintLayout
    get() {
        return findViewByIdCached(this, R.id.rl_device_layout, ConstraintLayout::class.java)
    }

/**
 * GlobalToolbar comes from the shared resource module. The property promises a GlobalToolbar, so
 * the element behind this id has to be one for the typed result to hold.
 */
public val Activity.toolbar: GlobalToolbar
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

/**
 * Kotlin picks the form by the static receiver type: on a Fragment this getter is used, and the
 * Activity form only on an Activity receiver.
 */
public val Fragment.toolbar: GlobalToolbar
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() {
        return findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
    }

/**
 * Plain ImageView; three properties here request ImageView, each under its own id:
 * viewToolbarLogo, viewIndexFaqCareIcon and my_device_image.
 */
public val Activity.viewToolbarLogo: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewToolbarLogo, ImageView::class.java)
    }

public val Fragment.viewToolbarLogo: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewToolbarLogo, ImageView::class.java)
    }

private val AndroidExtensionsBase.viewToolbarLogo: ImageView
    get() {
        return findViewByIdCached(this, R.id.viewToolbarLogo, ImageView::class.java)
    }

/**
 * CardView from androidx.cardview; callers get card-specific methods such as setRadius or
 * setCardBackgroundColor without casting.
 */
public val Activity.indexConnectStateCard: CardView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.indexConnectStateCard, CardView::class.java)
    }

public val Fragment.indexConnectStateCard: CardView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.indexConnectStateCard, CardView::class.java)
    }

private val AndroidExtensionsBase.indexConnectStateCard: CardView
    get() {
        return findViewByIdCached(this, R.id.indexConnectStateCard, CardView::class.java)
    }

/**
 * Requested as ConstraintLayout, while the neighbouring viewIndexConnectState is requested as
 * plain View.
 */
public val Activity.viewIndexConnectStateContainer: ConstraintLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewIndexConnectStateContainer, ConstraintLayout::class.java)
    }

public val Fragment.viewIndexConnectStateContainer: ConstraintLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewIndexConnectStateContainer, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.viewIndexConnectStateContainer: ConstraintLayout
    get() {
        return findViewByIdCached(this, R.id.viewIndexConnectStateContainer, ConstraintLayout::class.java)
    }

/**
 * A View-typed lookup: a container element behind this id is still returned only as View, so child
 * access needs a cast by the caller.
 */
public val Activity.viewIndexFaqCareCardContainer: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewIndexFaqCareCardContainer, View::class.java)
    }

public val Fragment.viewIndexFaqCareCardContainer: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewIndexFaqCareCardContainer, View::class.java)
    }

private val AndroidExtensionsBase.viewIndexFaqCareCardContainer: View
    get() {
        return findViewByIdCached(this, R.id.viewIndexFaqCareCardContainer, View::class.java)
    }

/**
 * Also typed View; setting visibility or click listeners needs no cast, but anything more specific
 * does.
 */
public val Activity.viewIndexConnectState: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewIndexConnectState, View::class.java)
    }

public val Fragment.viewIndexConnectState: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewIndexConnectState, View::class.java)
    }

private val AndroidExtensionsBase.viewIndexConnectState: View
    get() {
        return findViewByIdCached(this, R.id.viewIndexConnectState, View::class.java)
    }

/**
 * Asks for LinearLayoutCompat from androidx.appcompat, not the framework LinearLayout used for
 * recommend_list_layout.
 */
public val Activity.viewIndexName: LinearLayoutCompat
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewIndexName, LinearLayoutCompat::class.java)
    }

public val Fragment.viewIndexName: LinearLayoutCompat
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewIndexName, LinearLayoutCompat::class.java)
    }

private val AndroidExtensionsBase.viewIndexName: LinearLayoutCompat
    get() {
        return findViewByIdCached(this, R.id.viewIndexName, LinearLayoutCompat::class.java)
    }

/**
 * Requested as AppCompatTextView, so callers can call setText directly, unlike the View-typed
 * properties.
 */
public val Activity.viewIndexDeviceName: AppCompatTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewIndexDeviceName, AppCompatTextView::class.java)
    }

public val Fragment.viewIndexDeviceName: AppCompatTextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewIndexDeviceName, AppCompatTextView::class.java)
    }

private val AndroidExtensionsBase.viewIndexDeviceName: AppCompatTextView
    get() {
        return findViewByIdCached(this, R.id.viewIndexDeviceName, AppCompatTextView::class.java)
    }

/**
 * Second of the ImageView lookups; the result supports setImageResource or setImageDrawable
 * without a cast.
 */
public val Activity.viewIndexFaqCareIcon: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewIndexFaqCareIcon, ImageView::class.java)
    }

public val Fragment.viewIndexFaqCareIcon: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewIndexFaqCareIcon, ImageView::class.java)
    }

private val AndroidExtensionsBase.viewIndexFaqCareIcon: ImageView
    get() {
        return findViewByIdCached(this, R.id.viewIndexFaqCareIcon, ImageView::class.java)
    }

/**
 * Another ConstraintLayout lookup, following the same cast-then-findViewByIdCached path as every
 * public getter here.
 */
public val Activity.cl_img: ConstraintLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_img, ConstraintLayout::class.java)
    }

public val Fragment.cl_img: ConstraintLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_img, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.cl_img: ConstraintLayout
    get() {
        return findViewByIdCached(this, R.id.cl_img, ConstraintLayout::class.java)
    }

/**
 * Guideline is a ConstraintLayout helper view. Returning it typed lets callers move it at run time
 * with setGuidelinePercent or setGuideBegin.
 */
public val Activity.device_guideline_bluetooth: Guideline
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.device_guideline_bluetooth, Guideline::class.java)
    }

public val Fragment.device_guideline_bluetooth: Guideline
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.device_guideline_bluetooth, Guideline::class.java)
    }

private val AndroidExtensionsBase.device_guideline_bluetooth: Guideline
    get() {
        return findViewByIdCached(this, R.id.device_guideline_bluetooth, Guideline::class.java)
    }

/**
 * Third ImageView lookup, with the same Activity, Fragment and private forms as the other two.
 */
public val Activity.my_device_image: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.my_device_image, ImageView::class.java)
    }

public val Fragment.my_device_image: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.my_device_image, ImageView::class.java)
    }

private val AndroidExtensionsBase.my_device_image: ImageView
    get() {
        return findViewByIdCached(this, R.id.my_device_image, ImageView::class.java)
    }

/**
 * Second Guideline property, with its own id; it moves independently of
 * device_guideline_bluetooth.
 */
public val Activity.adapter_guideline: Guideline
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.adapter_guideline, Guideline::class.java)
    }

public val Fragment.adapter_guideline: Guideline
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.adapter_guideline, Guideline::class.java)
    }

private val AndroidExtensionsBase.adapter_guideline: Guideline
    get() {
        return findViewByIdCached(this, R.id.adapter_guideline, Guideline::class.java)
    }

/**
 * Second RecyclerView lookup; callers attach an adapter or layout manager to the returned view
 * themselves.
 */
public val Activity.device_buttons_recycler_view: RecyclerView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.device_buttons_recycler_view, RecyclerView::class.java)
    }

public val Fragment.device_buttons_recycler_view: RecyclerView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.device_buttons_recycler_view, RecyclerView::class.java)
    }

private val AndroidExtensionsBase.device_buttons_recycler_view: RecyclerView
    get() {
        return findViewByIdCached(this, R.id.device_buttons_recycler_view, RecyclerView::class.java)
    }

/**
 * View-typed, like bottom_space_layout's neighbour recommend_title_layout; both expose only the
 * base View API.
 */
public val Activity.bottom_space_layout: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_space_layout, View::class.java)
    }

public val Fragment.bottom_space_layout: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_space_layout, View::class.java)
    }

private val AndroidExtensionsBase.bottom_space_layout: View
    get() {
        return findViewByIdCached(this, R.id.bottom_space_layout, View::class.java)
    }

/**
 * Returned as View, so any layout-specific methods need an explicit cast at the call site.
 */
public val Activity.recommend_title_layout: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.recommend_title_layout, View::class.java)
    }

public val Fragment.recommend_title_layout: View
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.recommend_title_layout, View::class.java)
    }

private val AndroidExtensionsBase.recommend_title_layout: View
    get() {
        return findViewByIdCached(this, R.id.recommend_title_layout, View::class.java)
    }

/**
 * The only RelativeLayout in this file; callers get RelativeLayout methods such as setGravity
 * without a cast.
 */
public val Activity.bottom_foot_layout: RelativeLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_foot_layout, RelativeLayout::class.java)
    }

public val Fragment.bottom_foot_layout: RelativeLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_foot_layout, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.bottom_foot_layout: RelativeLayout
    get() {
        return findViewByIdCached(this, R.id.bottom_foot_layout, RelativeLayout::class.java)
    }

/**
 * The declaration is split across lines and the type written fully qualified, yet it is the same
 * LottieAnimationView imported above. Callers get the Lottie API, such as playAnimation and
 * cancelAnimation.
 */
public
        val Activity.bottom_lottie_loading: com.airbnb.lottie.LottieAnimationView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_lottie_loading, LottieAnimationView::class.java)
    }

/**
 * Fragment form of the Lottie lookup, with the same fully qualified type and the same class
 * argument as the Activity form.
 */
public
        val Fragment.bottom_lottie_loading: com.airbnb.lottie.LottieAnimationView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_lottie_loading, LottieAnimationView::class.java)
    }

/**
 * Last of the private AndroidExtensionsBase forms; like the others it skips the cast and calls
 * findViewByIdCached on this directly.
 */
private
        val AndroidExtensionsBase.bottom_lottie_loading: com.airbnb.lottie.LottieAnimationView
    get() {
        return findViewByIdCached(this, R.id.bottom_lottie_loading, LottieAnimationView::class.java)
    }
