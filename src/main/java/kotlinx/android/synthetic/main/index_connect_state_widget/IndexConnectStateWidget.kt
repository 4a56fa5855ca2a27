/*
 * Gives typed access to the views of one layout by resource id, with each view exposed three
 * times: as a private extension on AndroidExtensionsBase and as public extensions on Activity and
 * Fragment. Every getter takes the same path. It treats the receiver as an AndroidExtensionsBase,
 * calls that object's findViewByIdCached with the receiver itself, the R.id constant and the
 * expected view class, and returns the result as the declared type. The getters keep no state of
 * their own, so any reuse of a found view is up to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.index_connect_state_widget

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private variant for receivers already typed as AndroidExtensionsBase, so it needs no cast. It
 * passes itself as the first argument, just as the public getters pass their cast receiver.
 */
private val AndroidExtensionsBase.viewConnectStateCard: ConstraintLayout
    get() = this.findViewByIdCached(this, R.id.viewConnectStateCard, ConstraintLayout::class.java)

public val Activity.viewConnectStateCard: ConstraintLayout
    get() {
        // The as cast succeeds only when this Activity also implements AndroidExtensionsBase.
        // Otherwise every read throws ClassCastException, because a plain as never yields null.
        val base = this as AndroidExtensionsBase
        // The view class is written twice per view, once as the property type and once as this
        // class argument. Changing a view's type means editing both in all three getters for that
        // id.
        return base.findViewByIdCached(base, R.id.viewConnectStateCard, ConstraintLayout::class.java)
    }

public val Fragment.viewConnectStateCard: ConstraintLayout
    get() {
        // The Fragment itself is cast, not its host Activity or its root view, so the Fragment
        // class must implement AndroidExtensionsBase for this read to succeed.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewConnectStateCard, ConstraintLayout::class.java)
    }

/**
 * viewDeviceImage and viewDeviceGifImage share the type AppCompatImageView but use different ids,
 * so each getter returns its own view.
 */
private val AndroidExtensionsBase.viewDeviceImage: AppCompatImageView
    get() = this.findViewByIdCached(this, R.id.viewDeviceImage, AppCompatImageView::class.java)

public val Activity.viewDeviceImage: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewDeviceImage, AppCompatImageView::class.java)
    }

public val Fragment.viewDeviceImage: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewDeviceImage, AppCompatImageView::class.java)
    }

/**
 * Same lookup as viewDeviceImage with a different id. Swapping the two ids would silently hand
 * callers the other image view, since both have the same class.
 */
private val AndroidExtensionsBase.viewDeviceGifImage: AppCompatImageView
    get() = this.findViewByIdCached(this, R.id.viewDeviceGifImage, AppCompatImageView::class.java)

public val Activity.viewDeviceGifImage: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewDeviceGifImage, AppCompatImageView::class.java)
    }

public val Fragment.viewDeviceGifImage: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewDeviceGifImage, AppCompatImageView::class.java)
    }

/**
 * A ConstraintLayout Barrier is fetched through the same id path as the visible views, typed as
 * Barrier so its helper API is reachable without a cast.
 */
private val AndroidExtensionsBase.deviceImageBarrier: Barrier
    get() = this.findViewByIdCached(this, R.id.deviceImageBarrier, Barrier::class.java)

public val Activity.deviceImageBarrier: Barrier
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.deviceImageBarrier, Barrier::class.java)
    }

public val Fragment.deviceImageBarrier: Barrier
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.deviceImageBarrier, Barrier::class.java)
    }

/**
 * viewDeviceName, viewConnectButton and viewCannotConnect request plain TextView, while
 * viewConnectState requests AppCompatTextView. Callers only see the API of the class each getter
 * asks for.
 */
private val AndroidExtensionsBase.viewDeviceName: TextView
    get() = this.findViewByIdCached(this, R.id.viewDeviceName, TextView::class.java)

public val Activity.viewDeviceName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewDeviceName, TextView::class.java)
    }

public val Fragment.viewDeviceName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewDeviceName, TextView::class.java)
    }

/**
 * viewFaqCareIcon and viewConnectArrow are both requested as plain ImageView, unlike the two
 * device images, which use AppCompatImageView.
 */
private val AndroidExtensionsBase.viewFaqCareIcon: ImageView
    get() = this.findViewByIdCached(this, R.id.viewFaqCareIcon, ImageView::class.java)

public val Activity.viewFaqCareIcon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewFaqCareIcon, ImageView::class.java)
    }

public val Fragment.viewFaqCareIcon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewFaqCareIcon, ImageView::class.java)
    }

/**
 * Typed as ProgressBar, so callers can reach its progress and visibility members directly without
 * casting a generic View.
 */
private val AndroidExtensionsBase.viewProgressBar: ProgressBar
    get() = this.findViewByIdCached(this, R.id.viewProgressBar, ProgressBar::class.java)

public val Activity.viewProgressBar: ProgressBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewProgressBar, ProgressBar::class.java)
    }

public val Fragment.viewProgressBar: ProgressBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewProgressBar, ProgressBar::class.java)
    }

/**
 * This is the only getter in the file that requests AppCompatTextView. Callers that rely on
 * AppCompat-specific members must keep this class argument as it is.
 */
private val AndroidExtensionsBase.viewConnectState: AppCompatTextView
    get() = this.findViewByIdCached(this, R.id.viewConnectState, AppCompatTextView::class.java)

public val Activity.viewConnectState: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewConnectState, AppCompatTextView::class.java)
    }

public val Fragment.viewConnectState: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewConnectState, AppCompatTextView::class.java)
    }

/**
 * Same three-getter pattern as the other ImageView lookups, keyed by R.id.viewConnectArrow.
 */
private val AndroidExtensionsBase.viewConnectArrow: ImageView
    get() = this.findViewByIdCached(this, R.id.viewConnectArrow, ImageView::class.java)

public val Activity.viewConnectArrow: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewConnectArrow, ImageView::class.java)
    }

public val Fragment.viewConnectArrow: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewConnectArrow, ImageView::class.java)
    }

/**
 * Typed as ConstraintLayout, the same class as viewConnectStateCard, so callers reach it only
 * through that class's API.
 */
private val AndroidExtensionsBase.rightBarrier: ConstraintLayout
    get() = this.findViewByIdCached(this, R.id.rightBarrier, ConstraintLayout::class.java)

public val Activity.rightBarrier: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rightBarrier, ConstraintLayout::class.java)
    }

public val Fragment.rightBarrier: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rightBarrier, ConstraintLayout::class.java)
    }

/**
 * BatteryInfoView is a custom view from the commonresourcelib package. The lookup returns it typed
 * as that class, so its own members can be used without a cast.
 */
private val AndroidExtensionsBase.viewBattery: BatteryInfoView
    get() = this.findViewByIdCached(this, R.id.viewBattery, BatteryInfoView::class.java)

public val Activity.viewBattery: BatteryInfoView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewBattery, BatteryInfoView::class.java)
    }

public val Fragment.viewBattery: BatteryInfoView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewBattery, BatteryInfoView::class.java)
    }

/**
 * The id and class match the other TextView getters, so the Activity and Fragment versions below
 * differ from this one only in the cast of their receiver.
 */
private val AndroidExtensionsBase.viewConnectButton: TextView
    get() = this.findViewByIdCached(this, R.id.viewConnectButton, TextView::class.java)

public val Activity.viewConnectButton: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewConnectButton, TextView::class.java)
    }

public val Fragment.viewConnectButton: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewConnectButton, TextView::class.java)
    }

/**
 * Last view in the layout's list. Like every getter here, it performs a fresh findViewByIdCached
 * call on each read rather than holding the view in a field.
 */
private val AndroidExtensionsBase.viewCannotConnect: TextView
    get() = this.findViewByIdCached(this, R.id.viewCannotConnect, TextView::class.java)

public val Activity.viewCannotConnect: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewCannotConnect, TextView::class.java)
    }

/**
 * As with every Fragment getter here, a Fragment that is not an AndroidExtensionsBase fails at the
 * cast before any lookup happens.
 */
public val Fragment.viewCannotConnect: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewCannotConnect, TextView::class.java)
    }
