/*
 * Top-level Android helpers for status bar styling, keyboard hiding, visibility toggles, ripple
 * backgrounds, margins, compound drawables, themed color lookup, click throttling and short
 * property animations, plus a Glide load with a placeholder. Two pieces of mutable state live at
 * file level: a single click timestamp read and written by isSingleClick, and three
 * MutableStateFlow values that other code publishes to and collects from.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoapp.shop.hasLollipop
import com.dorrefen.foreoapp.shop.hasMarshmallow
import com.google.android.material.color.MaterialColors
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One timestamp for the whole process, so a click on any view that calls isSingleClick suppresses
 * clicks on every other such view within the window; starting at 0 lets the first call pass.
 */
private var lastClickTime = 0L
/**
 * Milliseconds, compared against differences of System.currentTimeMillis().
 */
private const val MIN_CLICK_DELAY_TIME = 1000

/**
 * A StateFlow only emits when the value changes, so writing true while it already holds true
 * reaches no collector; it has to be set back to false before the next signal.
 */
val homePageIcon2TopStateFlow = MutableStateFlow(false)

val homePageScroll2TopStateFlow = MutableStateFlow(false)

/**
 * Holds 0 until some caller publishes a device type.
 */
val deviceTypeStateFlow = MutableStateFlow(0)

/**
 * The flags are OR-ed into the existing systemUiVisibility so other flags stay set; when
 * hasMarshmallow() is false the value is written back unchanged.
 */
fun Activity.setLightStatusBar() {
    if (hasLollipop()) {
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
    }
    window.decorView.apply {
        systemUiVisibility = if (hasMarshmallow()) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility
        }
    }
}

fun Activity.setStatusBarColor(color: Int) {
    if (hasLollipop()) {
        window.statusBarColor = color
    }
}

/**
 * A missing service is ignored by the safe cast; the view's window token picks the window whose
 * keyboard is hidden, so the view should be attached to it.
 */
fun Activity.hideSoftKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
        view.windowToken,
        0
    )
}

/**
 * requireContext() throws IllegalStateException when the fragment is not attached; getDrawable
 * below has the same precondition.
 */
fun Fragment.getColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(requireContext(), id)
}

fun Fragment.getDrawable(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(requireContext(), id)
}

/**
 * GONE frees the view's layout space, while setInvisible below keeps it.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * resolveAttribute with resolveRefs true leaves the drawable's resource id in outValue; if the
 * theme lacks the attribute the id is 0 and setBackgroundResource(0) removes the background.
 */
fun View.setSelectableItemBackgroundBorderless() {
    val outValue = android.util.TypedValue()
    this.context.theme.resolveAttribute(
        android.R.attr.selectableItemBackgroundBorderless,
        outValue,
        true
    )
    setBackgroundResource(outValue.resourceId)
}

fun View.setSelectableItemBackground() {
    val outValue = android.util.TypedValue()
    this.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/**
 * Setting it as the foreground draws the ripple over the children and leaves any background in
 * place.
 */
fun FrameLayout.setSelectableItemForeground() {
    val outValue = android.util.TypedValue()
    this.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
}

fun View.setMargin(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    // Only views whose layout params support margins are changed
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        start?.let { this.marginStart = it }
        top?.let { this.topMargin = it }
        end?.let { this.marginEnd = it }
        bottom?.let { this.bottomMargin = it }
        // Reassigning the params triggers a new layout; changing the fields alone would not.
        // Example: setMargin(top = 16) changes only topMargin and keeps the other three.
        this@setMargin.layoutParams = this
    }
}

/**
 * A resource id of 0 leaves that side empty; start and end swap sides in right-to-left layouts.
 */
fun TextView.setDrawables(
    @DrawableRes start: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes end: Int = 0,
    @DrawableRes bottom: Int = 0
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

fun TextView.setDrawables(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

/**
 * Only direct children are checked, in index order, and the first match wins; reified T makes the
 * is-check possible at runtime.
 */
inline fun <reified T : View> ViewGroup.getChildOfType(): T? {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is T) return child
    }
    return null
}

fun RequestManager.load(imageUrl: String, placeholderDrawable: Int): RequestBuilder<Drawable> {
    return load(imageUrl).apply(RequestOptions().placeholder(placeholderDrawable))
}

/**
 * Each call installs a new SafeClickListener with its own timestamp and the 500 ms default,
 * replacing any earlier listener.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener { onSafeClick(it) }
    setOnClickListener(safeClickListener)
}

/**
 * The timestamp is updated even when the click is rejected. Example: calls at 5000 and 5600 ms
 * return true then false, and a third call at 6300 ms is also false, because it is only 700 ms
 * after 5600.
 */
fun isSingleClick(): Boolean {
    val currentTime = System.currentTimeMillis()
    val isSingle = currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME
    lastClickTime = currentTime
    return isSingle
}

/**
 * Disabling drops focus and sets TYPE_NULL so no keyboard appears; enabling sets plain text input,
 * replacing any earlier type such as number or password.
 */
fun EditText.setEnabled(value: Boolean) {
    isFocusable = value
    isFocusableInTouchMode = value
    inputType = if (value) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
}

/**
 * The task runs synchronously, so clickability is restored before returning; an Exception is
 * printed and reported as false.
 */
fun View.executeWithClickableDisabled(task: () -> Unit): Boolean {
    isClickable = false
    return try {
        task.invoke()
        isClickable = true
        true
    } catch (e: Exception) {
        e.printStackTrace()
        isClickable = true
        false
    }
}

/**
 * A null context returns white; otherwise the attribute is resolved in themeResId or
 * CommonLibConfig.themeResId, and white is also returned when that theme lacks the attribute.
 */
fun Context?.getThemeAttrColor(
    @AttrRes attrResId:Int,
    themeResId: Int? = null
): Int{
    this?.let {
        return MaterialColors.getColor(
            ContextThemeWrapper(
                this,
                themeResId ?: CommonLibConfig.themeResId
            ),
            attrResId,
            Color.WHITE
        )
    }?:run{
        return Color.WHITE
    }
}

/**
 * The list holds a single color for every state.
 */
fun Context?.getThemeAttrColorStateList(
    @AttrRes attrResId:Int,
    themeResId: Int? = null
): ColorStateList{
    return ColorStateList.valueOf(getThemeAttrColor(attrResId, themeResId))
}

fun View.animateScale(
    targetScaleX: Float,
    targetScaleY: Float,
    duration: Long = 300L,
    onEnd: (() -> Unit)? = null
) {
    // When the view is already at the target, onEnd is not called.
    if (scaleX == targetScaleX && scaleY == targetScaleY) return

    // Cancelling first makes the new animation start from the current values; withEndAction runs
    // only if the animation ends normally, so a cancelled animation never calls its onEnd.
    animate().cancel()
    animate()
        .scaleX(targetScaleX)
        .scaleY(targetScaleY)
        .setDuration(duration)
        .withEndAction { onEnd?.invoke() }
        .start()
}

fun View.animateAlpha(
    targetAlpha: Float,
    duration: Long = 300L,
    onEnd: (() -> Unit)? = null
) {
    // As in animateScale, an unchanged alpha returns early and onEnd is not invoked.
    if (alpha == targetAlpha) return

    animate().cancel()
    animate()
        .alpha(targetAlpha)
        .setDuration(duration)
        .withEndAction { onEnd?.invoke() }
        .start()
}
