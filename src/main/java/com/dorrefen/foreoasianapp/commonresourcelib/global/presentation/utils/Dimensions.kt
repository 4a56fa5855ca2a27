/*
 * Extension helpers for screen size, dp/sp/px conversion, dimension resources, the clipboard and
 * view sizing. Context holds the real implementations. The Fragment versions go through the host
 * activity and return 0 or null when there is none. The View versions go through the view's
 * context. A few Java-facing functions use @JvmName because their plain JVM signatures would
 * collide.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

//---------Context------------

/**
 * 屏幕宽度
 */
inline val Context.screenWidth: Int
    get() = this.resources.displayMetrics.widthPixels

/**
 * 屏幕高度
 */
inline val Context.screenHeight: Int
    get() = this.resources.displayMetrics.heightPixels

/**
 * Without JvmName, this function, Context.getScreenWidth() and the getter of Context.screenWidth
 * would all compile to getScreenWidth(Context) and clash.
 */
@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context) = context.screenWidth

@JvmName("getContextScreenWidth")
fun Context.getScreenWidth() = screenWidth

/**
 * Context扩展，dip转px
 */
fun Context.dip2px(value: Int): Int {
    val scale = this.resources.displayMetrics.density
    // toInt truncates toward zero: 3 dp at density 1.5 is 4.5 and becomes 4 px.
    return (value * scale).toInt()
}

fun Context.dip2px(value: Float): Int {
    val scale = this.resources.displayMetrics.density
    return (value * scale).toInt()
}


/**
 * Context扩展，sp转px
 */
fun Context.sp2px(value: Int): Int {
    // scaledDensity includes the user's font-size setting, so sp results grow with it while dip2px
    // results do not.
    val scale = this.resources.displayMetrics.scaledDensity
    return (value * scale).toInt()
}

fun Context.sp2px(value: Float): Int {
    val scale = this.resources.displayMetrics.scaledDensity
    return (value * scale).toInt()
}

/**
 * Context扩展，px转dip
 */
fun Context.px2dip(px: Int): Float {
    val scale = this.resources.displayMetrics.density
    // Float division with no rounding: 45 px at density 1.5 is 30.0.
    return px / scale
}

/**
 * Context扩展，px转sp
 */
fun Context.px2sp(px: Int): Float {
    val scale = this.resources.displayMetrics.scaledDensity
    return px / scale
}

/**
 * Context扩展，dimen资源转px
 */
fun Context.dimen2px(@DimenRes resource: Int): Int {
    return this.resources.getDimensionPixelSize(resource)
}


//---------Fragment------------

/**
 * 屏幕宽度
 */
inline val Fragment.screenWidth: Int?
    get() = activity?.screenWidth

/**
 * 屏幕高度
 */
inline val Fragment.screenHeight: Int?
    get() = activity?.screenHeight

/**
 * Fragment扩展，dip转px
 */
fun Fragment.dip2px(value: Int): Int {
    // Returns 0 when the fragment has no activity, which a caller cannot tell apart from a real 0
    // px.
    return activity?.dip2px(value) ?: 0
}

fun Fragment.dip2px(value: Float): Int {
    return activity?.dip2px(value) ?: 0
}


/**
 * Fragment扩展，sp转px
 */
fun Fragment.sp2px(value: Int): Int {
    return activity?.sp2px(value) ?: 0
}

fun Fragment.sp2px(value: Float): Int {
    return activity?.sp2px(value) ?: 0
}

/**
 * Fragment扩展，px转dip
 */
fun Fragment.px2dip(px: Int): Float {
    return activity?.px2dip(px) ?: 0f
}

/**
 * Fragment扩展，px转sp
 */
fun Fragment.px2sp(px: Int): Float {
    return activity?.px2sp(px) ?: 0f
}

/**
 * Fragment扩展，dimen资源转px
 */
fun Fragment.dimen2px(@DimenRes resource: Int): Int {
    return activity?.dimen2px(resource) ?: 0
}

/**
 * 复制文字到剪贴板
 */
fun Fragment.copyTextToClip(text: String) {
    // A null context or no clipboard service makes this a silent no-op.
    val cm = this.context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val mClipData = ClipData.newPlainText("DorrefenCopyText", text)
    cm?.setPrimaryClip(mClipData)
}

/**
 * 读取粘贴板文字
 */
fun Fragment.getTextFromClip(): String {
    val cm = this.context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    if (cm != null && cm.hasPrimaryClip()) {
        val clipData = cm.primaryClip
        if (clipData != null) {
            // Only the first item is read. No context, no clip or a first item without text all
            // lead to the empty string at the end.
            val clipItem = clipData.getItemAt(0)
            clipItem?.let {
                it.text?.let { text ->
                    return text.toString()
                }
            }
        }
    }
    return ""
}

//---------View---------

/**
 * View扩展，屏幕宽度
 */
inline val View.screenWidth: Int
    get() = this.context.screenWidth

/**
 * View扩展，屏幕高度
 */
inline val View.screenHeight: Int
    get() = this.context.screenHeight

/**
 * View扩展，dip转px
 */
fun View.dip2px(value: Int): Int {
    return this.context.dip2px(value)
}

fun View.dip2px(value: Float): Int {
    return this.context.dip2px(value)
}


/**
 * View扩展，sp转px
 */
fun View.sp2px(value: Int): Int {
    return this.context.sp2px(value)
}

fun View.sp2px(value: Float): Int {
    return this.context.sp2px(value)
}

/**
 * View扩展，px转dip
 */
fun View.px2dip(px: Int): Float {
    return this.context.px2dip(px)
}

/**
 * View扩展，px转sp
 */
fun View.px2sp(px: Int): Float {
    return this.context.px2sp(px)
}

/**
 * View扩展，dimen资源转px
 */
fun View.dimen2px(@DimenRes resource: Int): Int {
    return this.context.dimen2px(resource)
}

/**
 * 设置View长宽
 */
fun View.setWidthAndHeight(w: Int, h: Int) {
    this.layoutParams?.apply {
        // Width and height change only for MarginLayoutParams; other params are left as they are.
        // Assigning layoutParams back makes the view request a new layout.
        if (this is ViewGroup.MarginLayoutParams) {
            this.width = w
            this.height = h
            this@setWidthAndHeight.layoutParams = this
        }
    }
}

/**
 * Width and height of the activity's screen in pixels; {0, 0} without an activity.
 */
@JvmName("getActivityScreenSize")
fun Activity?.getScreenSize(): IntArray {
    val metrics = this?.resources?.displayMetrics ?: return intArrayOf(0, 0)
    return intArrayOf(metrics.widthPixels, metrics.heightPixels)
}

/**
 * JvmName on the extension above keeps both functions from compiling to getScreenSize(Activity).
 */
fun getScreenSize(activity: Activity?): IntArray = activity.getScreenSize()

/**
 * The view's visible rectangle in screen coordinates.
 */
fun View.getGlobalVisibleRect(): Rect {
    val rect = Rect()
    // This resolves to View's member getGlobalVisibleRect(Rect), since members win over
    // extensions. Its Boolean result is dropped, so callers cannot tell whether any part of the
    // view was visible.
    getGlobalVisibleRect(rect)
    return rect
}

/**
 * Height in pixels of the system navigation bar, 0 where the system gives none.
 */
fun getNavigationBarHeight(context: Context): Int {
    val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    // getIdentifier returns 0 when no resource has that name, hence the > 0 check.
    return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
}
