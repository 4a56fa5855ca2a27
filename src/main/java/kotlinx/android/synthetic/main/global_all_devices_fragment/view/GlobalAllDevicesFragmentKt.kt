/*
 * Gives any View read-only extension properties for a set of fixed child ids. Each getter calls
 * KaceViewUtils.findViewById with the receiver, one id and the class it expects. There is no
 * shared state and no required call order, and each property is independent of the others. Each
 * read runs a fresh lookup because Kotlin extension properties cannot hold a backing field.
 * Because of the JvmName, Java callers see these properties as static getters on
 * GlobalAllDevicesFragmentKt, with the View passed as the first argument.
 */
@file:JvmName("GlobalAllDevicesFragmentKt")

package kotlinx.android.synthetic.main.global_all_devices_fragment.view

/**
 * Ids in this file come from com.dorrefen.foreoasianapp.commonresourcelib.R, not the appresourcelib R
 * used by the alert dialog accessors. The declared types are non-null, so Kotlin callers do no
 * null check. Read them only from a receiver whose view hierarchy holds these ids.
 */
val android.view.View.cl_root_view: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_root_view,  androidx.coordinatorlayout.widget.CoordinatorLayout::class.java)

/**
 * The generic type, the Class literal and the declared return type are the same class in every
 * getter here. A change to a view's class in the layout has to be made in all three places.
 */
val android.view.View.bottom_sheet: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.bottom_sheet,  androidx.constraintlayout.widget.ConstraintLayout::class.java)

val android.view.View.recommend_list_layout: android.widget.LinearLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.widget.LinearLayout>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.recommend_list_layout,  android.widget.LinearLayout::class.java)

/**
 * This RecyclerView and device_buttons_recycler_view use separate ids. Reading the wrong property
 * gives the other list, not an error.
 */
val android.view.View.bottom_sheet_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = com.kanyun.kace.KaceViewUtils.findViewById<androidx.recyclerview.widget.RecyclerView>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.bottom_sheet_recycler_view,  androidx.recyclerview.widget.RecyclerView::class.java)

/**
 * Declared as plain View, so callers get only View members unless they cast.
 */
val android.view.View.bottom_sheet_foot_textview_dorrefen_com: android.view.View
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.view.View>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.bottom_sheet_foot_textview_dorrefen_com,  android.view.View::class.java)

val android.view.View.rl_device_layout: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.rl_device_layout,  androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * The type is a custom class from the commonresourcelib package. If that class is moved or
 * renamed, the type argument, the return type and the Class literal must all follow it.
 */
val android.view.View.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
    get() = com.kanyun.kace.KaceViewUtils.findViewById<com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.toolbar,  com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

val android.view.View.viewToolbarLogo: android.widget.ImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.widget.ImageView>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.viewToolbarLogo,  android.widget.ImageView::class.java)

/**
 * CardView comes from the androidx.cardview artifact, so this file does not compile without that
 * dependency.
 */
val android.view.View.indexConnectStateCard: androidx.cardview.widget.CardView
    get() = com.kanyun.kace.KaceViewUtils.findViewById<androidx.cardview.widget.CardView>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.indexConnectStateCard,  androidx.cardview.widget.CardView::class.java)

val android.view.View.viewIndexConnectStateContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.viewIndexConnectStateContainer,  androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * This one and viewIndexConnectState are typed as plain View, so their concrete class does not
 * matter to this code.
 */
val android.view.View.viewIndexFaqCareCardContainer: android.view.View
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.view.View>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.viewIndexFaqCareCardContainer,  android.view.View::class.java)

val android.view.View.viewIndexConnectState: android.view.View
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.view.View>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.viewIndexConnectState,  android.view.View::class.java)

/**
 * Typed as LinearLayoutCompat, so LinearLayout settings such as orientation are available on the
 * result.
 */
val android.view.View.viewIndexName: androidx.appcompat.widget.LinearLayoutCompat
    get() = com.kanyun.kace.KaceViewUtils.findViewById<androidx.appcompat.widget.LinearLayoutCompat>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.viewIndexName,  androidx.appcompat.widget.LinearLayoutCompat::class.java)

val android.view.View.viewIndexDeviceName: androidx.appcompat.widget.AppCompatTextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById<androidx.appcompat.widget.AppCompatTextView>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.viewIndexDeviceName,  androidx.appcompat.widget.AppCompatTextView::class.java)

val android.view.View.viewIndexFaqCareIcon: android.widget.ImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.widget.ImageView>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.viewIndexFaqCareIcon,  android.widget.ImageView::class.java)

val android.view.View.cl_img: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_img,  androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * Typed as Guideline, so callers can move it with Guideline setters without casting.
 */
val android.view.View.device_guideline_bluetooth: androidx.constraintlayout.widget.Guideline
    get() = com.kanyun.kace.KaceViewUtils.findViewById<androidx.constraintlayout.widget.Guideline>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.device_guideline_bluetooth,  androidx.constraintlayout.widget.Guideline::class.java)

val android.view.View.my_device_image: android.widget.ImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.widget.ImageView>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.my_device_image,  android.widget.ImageView::class.java)

/**
 * This is a second Guideline with a different id from device_guideline_bluetooth, so each one must
 * be read by its own property.
 */
val android.view.View.adapter_guideline: androidx.constraintlayout.widget.Guideline
    get() = com.kanyun.kace.KaceViewUtils.findViewById<androidx.constraintlayout.widget.Guideline>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.adapter_guideline,  androidx.constraintlayout.widget.Guideline::class.java)

val android.view.View.device_buttons_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = com.kanyun.kace.KaceViewUtils.findViewById<androidx.recyclerview.widget.RecyclerView>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.device_buttons_recycler_view,  androidx.recyclerview.widget.RecyclerView::class.java)

/**
 * This one and recommend_title_layout are declared as View only, so just generic View calls such
 * as visibility changes need no cast.
 */
val android.view.View.bottom_space_layout: android.view.View
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.view.View>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.bottom_space_layout,  android.view.View::class.java)

val android.view.View.recommend_title_layout: android.view.View
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.view.View>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.recommend_title_layout,  android.view.View::class.java)

/**
 * Typed as RelativeLayout, so its children's layout params are RelativeLayout.LayoutParams.
 */
val android.view.View.bottom_foot_layout: android.widget.RelativeLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.widget.RelativeLayout>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.bottom_foot_layout,  android.widget.RelativeLayout::class.java)

/**
 * The type comes from the Lottie library, so the Lottie dependency has to stay on this module's
 * compile classpath.
 */
val android.view.View.bottom_lottie_loading: com.airbnb.lottie.LottieAnimationView
    get() = com.kanyun.kace.KaceViewUtils.findViewById<com.airbnb.lottie.LottieAnimationView>(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.bottom_lottie_loading,  com.airbnb.lottie.LottieAnimationView::class.java)
