// Stand-in for the KToast library (not served): shows plain Android toasts with the app's settings.
package com.drasano.ktoast

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.drasano.ktoast.runtime.KToastCallbacks
import com.drasano.ktoast.runtime.ToastHandle
import com.drasano.ktoast.runtime.ToastStyle

object KToast {
    var debugMode = false
        private set
    internal val style = KToastConfig()

    fun setDebugMode_2(debug: Boolean) {
        debugMode = debug
    }

    fun config(block: KToastConfig.() -> Unit) {
        style.block()
    }
}

class KToastConfig {
    internal var textColor: Int? = null
    internal var backgroundColor: Int? = null
    internal var offsetY: Int = 0
    internal var textSizeSp: Float? = null

    fun setTextColor(color: Int) { textColor = color }
    fun setBackgroundColor(color: Int) { backgroundColor = color }
    fun setYOffset(offset: Int) { offsetY = offset }
    fun setTextSize(size: Float) { textSizeSp = size }
}

private fun applicationContext(): Context? = runCatching {
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
}.getOrNull()

/** Runs [show] on the main thread: at once there, else posted to its looper (callers on other threads, as OkHttp's). */
private fun onMainThread(show: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

fun toastHandle(msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT, callbacks: KToastCallbacks? = null) {
    val context = applicationContext() ?: return
    if (msg.isNullOrEmpty()) return
    onMainThread {
        Toast.makeText(context, msg, duration).show()
        callbacks?.onShown?.invoke(msg, duration)
        callbacks?.onHidden?.invoke(msg, duration)
    }
}

fun CharSequence?.toast(duration: Int = Toast.LENGTH_SHORT) = toastHandle(this, duration)

/** The toast of the text, set up by [block] (gravity, duration) before it shows. */
fun CharSequence?.toast(block: Toast.() -> Unit) {
    val context = applicationContext() ?: return
    if (this.isNullOrEmpty()) return
    onMainThread { Toast.makeText(context, this, Toast.LENGTH_SHORT).apply(block).show() }
}

fun CharSequence?.debugShow(duration: Int = Toast.LENGTH_SHORT) {
    if (KToast.debugMode) toastHandle(this, duration)
}

fun Context.toast(msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT, onHidden: (() -> Unit)? = null) =
    toastHandle(msg, duration, KToastCallbacks(onHidden = { _, _ -> onHidden?.invoke() }))

fun Fragment.toast(msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT, onHidden: (() -> Unit)? = null) =
    toastHandle(msg, duration, KToastCallbacks(onHidden = { _, _ -> onHidden?.invoke() }))

/** A toast of this text in the given style (sizes in dp), shown at once. */
fun CharSequence.toastHandle(duration: Int = Toast.LENGTH_SHORT, block: ToastStyle.() -> Unit): ToastHandle {
    val context = checkNotNull(applicationContext())
    val style = ToastStyle().apply(block)
    val density = context.resources.displayMetrics.density
    val text = TextView(context).apply {
        text = this@toastHandle
        gravity = Gravity.CENTER
        minHeight = (style.minHeight * density).toInt()
        val padding = (style.paddingHorizontal * density).toInt()
        setPadding(padding, 0, padding, 0)
        KToast.style.textColor?.let { setTextColor(it) }
        background = GradientDrawable().apply {
            setColor(style.backgroundColor ?: KToast.style.backgroundColor ?: 0)
            cornerRadius = style.backgroundRadius * density
        }
    }
    @Suppress("DEPRECATION")
    val toast = Toast(context).apply {
        view = text
        this.duration = duration
        setGravity(style.gravity, 0, 0)
    }
    toast.show()
    return ToastHandle(toast)
}
