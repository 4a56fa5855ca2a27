/*
 * Typed View extension properties that find each child of the connect-state widget layout by
 * resource id. Every lookup goes to KaceViewUtils.findViewById, which receives the receiver view,
 * the id from the common resource module and the class the caller expects back. No field here
 * holds a result, so each read calls the lookup again. The properties are internal and inline, so
 * each getter body is copied into its callers within this module, and a change of id or type
 * reaches a caller only when that caller is rebuilt.
 */
package kotlinx.android.synthetic.main.index_connect_state_widget.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.kanyun.kace.KaceViewUtils

/**
 * Every accessor in this file carries the same suppression list. UNCHECKED_CAST covers handing
 * back the typed lookup result, and NOTHING_TO_INLINE covers marking a plain getter inline.
 */
@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * The receiver is passed as the view to search from, so it must be a view whose subtree holds
 * R.id.viewConnectStateCard.
 */
internal inline val View.viewConnectStateCard: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.viewConnectStateCard, ConstraintLayout::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * The static and animated device images share one class and differ only in id, so swapping the two
 * ids swaps which image a caller updates.
 */
internal inline val View.viewDeviceImage: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.viewDeviceImage, AppCompatImageView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
internal inline val View.viewDeviceGifImage: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.viewDeviceGifImage, AppCompatImageView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * Typed as Barrier, a ConstraintLayout helper, so callers get the barrier itself rather than a
 * generic View.
 */
internal inline val View.deviceImageBarrier: Barrier
    get() = KaceViewUtils.findViewById(this, R.id.deviceImageBarrier, Barrier::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
internal inline val View.viewDeviceName: TextView
    get() = KaceViewUtils.findViewById(this, R.id.viewDeviceName, TextView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
internal inline val View.viewFaqCareIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.viewFaqCareIcon, ImageView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * The class argument decides the type handed back. The layout must declare a
 * ProgressBar-compatible view under this id for the typed result to hold.
 */
internal inline val View.viewProgressBar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.viewProgressBar, ProgressBar::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
internal inline val View.viewConnectState: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.viewConnectState, AppCompatTextView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
internal inline val View.viewConnectArrow: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.viewConnectArrow, ImageView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * Typed as ConstraintLayout rather than Barrier, so callers receive it with ConstraintLayout
 * members.
 */
internal inline val View.rightBarrier: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.rightBarrier, ConstraintLayout::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * BatteryInfoView is the custom view from the common resource library. Its class is passed so
 * callers can use its own members without a cast.
 */
internal inline val View.viewBattery: BatteryInfoView
    get() = KaceViewUtils.findViewById(this, R.id.viewBattery, BatteryInfoView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * The connect button is typed as TextView, so only TextView members are available on the result
 * without a further cast.
 */
internal inline val View.viewConnectButton: TextView
    get() = KaceViewUtils.findViewById(this, R.id.viewConnectButton, TextView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * The same lookup pattern applies here. Changing R.id.viewCannotConnect in the layout means
 * updating this id too, since the id is copied into inlined callers.
 */
internal inline val View.viewCannotConnect: TextView
    get() = KaceViewUtils.findViewById(this, R.id.viewCannotConnect, TextView::class.java)
