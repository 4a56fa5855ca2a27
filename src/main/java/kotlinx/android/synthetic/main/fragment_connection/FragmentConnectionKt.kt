/*
 * Gives Activity and Fragment code typed access to ten views: a toolbar, a FrameLayout, a
 * PlayVideoOfConnectDeviceView, a LottieAnimationView, a ConstraintLayout Group, two ImageViews
 * and three TextViews. Each id has three getters. One is a private getter on
 * AndroidExtensionsBase. The other two are public getters on Activity and on Fragment, which cast
 * the receiver to AndroidExtensionsBase and call findViewByIdCached with it. All ids come from the
 * commonresourcelib R class, so the layout being searched must use those ids.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
@file:JvmName("FragmentConnectionKt")

package kotlinx.android.synthetic.main.fragment_connection

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.PlayVideoOfConnectDeviceView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * In the private variant the receiver is already an AndroidExtensionsBase, so findViewByIdCached
 * is called on it directly with no cast.
 */
private inline val AndroidExtensionsBase.`toolbar`: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public inline val Activity.`toolbar`: GlobalToolbar
    get() {
        // The cast is checked at runtime in the caller's code, because the inline body is copied
        // there; an Activity that does not implement AndroidExtensionsBase throws
        // ClassCastException at this point.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

public inline val Fragment.`toolbar`: GlobalToolbar
    get() {
        // The Fragment is cast on its own, so the Fragment class itself, not its host Activity,
        // has to implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

/**
 * Typing the result as FrameLayout gives callers ViewGroup operations, such as adding and removing
 * child views.
 */
private inline val AndroidExtensionsBase.`fl_video_frame_layout`: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_video_frame_layout, FrameLayout::class.java)

public inline val Activity.`fl_video_frame_layout`: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_video_frame_layout, FrameLayout::class.java)
    }

public inline val Fragment.`fl_video_frame_layout`: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_video_frame_layout, FrameLayout::class.java)
    }

/**
 * Returns the library's own view class, so callers reach its members without casting the result
 * themselves.
 */
private inline val AndroidExtensionsBase.`view_video`: PlayVideoOfConnectDeviceView
    get() = findViewByIdCached(this, R.id.view_video, PlayVideoOfConnectDeviceView::class.java)

public inline val Activity.`view_video`: PlayVideoOfConnectDeviceView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_video, PlayVideoOfConnectDeviceView::class.java)
    }

public inline val Fragment.`view_video`: PlayVideoOfConnectDeviceView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_video, PlayVideoOfConnectDeviceView::class.java)
    }

/**
 * A ConstraintLayout Group draws nothing of its own; it references other views by id, and its
 * visibility setting applies to every view it references.
 */
private inline val AndroidExtensionsBase.`view_group_json_layout`: Group
    get() = findViewByIdCached(this, R.id.view_group_json_layout, Group::class.java)

public inline val Activity.`view_group_json_layout`: Group
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_group_json_layout, Group::class.java)
    }

public inline val Fragment.`view_group_json_layout`: Group
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_group_json_layout, Group::class.java)
    }

/**
 * LottieAnimationView comes from the Lottie library; this typed getter hands callers its playback
 * controls directly.
 */
private inline val AndroidExtensionsBase.`animationView`: LottieAnimationView
    get() = findViewByIdCached(this, R.id.animationView, LottieAnimationView::class.java)

/**
 * This is the Activity lookup of the animation view; as with every public getter here, the
 * Activity must implement AndroidExtensionsBase.
 */
public inline val Activity.`animationView`: LottieAnimationView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.animationView, LottieAnimationView::class.java)
    }

public inline val Fragment.`animationView`: LottieAnimationView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.animationView, LottieAnimationView::class.java)
    }

/**
 * line1 and line2 are both plain ImageView lookups and differ only in id.
 */
private inline val AndroidExtensionsBase.`line1`: ImageView
    get() = findViewByIdCached(this, R.id.line1, ImageView::class.java)

public inline val Activity.`line1`: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line1, ImageView::class.java)
    }

public inline val Fragment.`line1`: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line1, ImageView::class.java)
    }

/**
 * tv_connect_tips_title, tv_boot_hint_text and cannot_connect_text are the three TextView getters;
 * because no getter here has a backing field, each read repeats the findViewByIdCached call.
 */
private inline val AndroidExtensionsBase.`tv_connect_tips_title`: TextView
    get() = findViewByIdCached(this, R.id.tv_connect_tips_title, TextView::class.java)

public inline val Activity.`tv_connect_tips_title`: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_connect_tips_title, TextView::class.java)
    }

public inline val Fragment.`tv_connect_tips_title`: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_connect_tips_title, TextView::class.java)
    }

private inline val AndroidExtensionsBase.`line2`: ImageView
    get() = findViewByIdCached(this, R.id.line2, ImageView::class.java)

public inline val Activity.`line2`: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line2, ImageView::class.java)
    }

public inline val Fragment.`line2`: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line2, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.`tv_boot_hint_text`: TextView
    get() = findViewByIdCached(this, R.id.tv_boot_hint_text, TextView::class.java)

public inline val Activity.`tv_boot_hint_text`: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_boot_hint_text, TextView::class.java)
    }

public inline val Fragment.`tv_boot_hint_text`: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_boot_hint_text, TextView::class.java)
    }

private inline val AndroidExtensionsBase.`cannot_connect_text`: TextView
    get() = findViewByIdCached(this, R.id.cannot_connect_text, TextView::class.java)

public inline val Activity.`cannot_connect_text`: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cannot_connect_text, TextView::class.java)
    }

/**
 * Like the other Fragment getters, this one passes the cast Fragment as both the receiver and the
 * first argument of findViewByIdCached.
 */
public inline val Fragment.`cannot_connect_text`: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cannot_connect_text, TextView::class.java)
    }
