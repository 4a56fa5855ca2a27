/*
 * Provides typed getters for the five views of the success dialog layout, whose ids come from the
 * imported common-resource R class. Each id has a private getter on AndroidExtensionsBase and
 * public inline getters for Activity and Fragment. All three run findViewByIdCached with the host
 * passed twice, and the public getters cast the host to AndroidExtensionsBase first, so callers
 * need a host that implements that type.
 */
package kotlinx.android.synthetic.main.dialog_success

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * dialog_success is typed RelativeLayout. It is the only id in this layout whose type is neither
 * TextView nor plain View.
 */
private val AndroidExtensionsBase.dialog_success: RelativeLayout
    get() = findViewByIdCached(this, R.id.dialog_success, RelativeLayout::class.java)

public inline val Activity.dialog_success: RelativeLayout
    get() {
        // This line throws ClassCastException if the Activity is not an AndroidExtensionsBase.
        // Because the getter is inline, the check is copied into every caller.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_success, RelativeLayout::class.java)
    }

public inline val Fragment.dialog_success: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_success, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.dialog_title: TextView
    get() = findViewByIdCached(this, R.id.dialog_title, TextView::class.java)

public inline val Activity.dialog_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_title, TextView::class.java)
    }

public inline val Fragment.dialog_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_title, TextView::class.java)
    }

/**
 * dialog_line is read as plain View, so only base View properties are reachable without a further
 * cast.
 */
private val AndroidExtensionsBase.dialog_line: View
    get() = findViewByIdCached(this, R.id.dialog_line, View::class.java)

public inline val Activity.dialog_line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_line, View::class.java)
    }

public inline val Fragment.dialog_line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_line, View::class.java)
    }

private val AndroidExtensionsBase.dialog_message: TextView
    get() = findViewByIdCached(this, R.id.dialog_message, TextView::class.java)

public inline val Activity.dialog_message: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_message, TextView::class.java)
    }

public inline val Fragment.dialog_message: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_message, TextView::class.java)
    }

/**
 * btn_ok is typed TextView, not Button, so callers attach its click handling as they would on any
 * view.
 */
private val AndroidExtensionsBase.btn_ok: TextView
    get() = findViewByIdCached(this, R.id.btn_ok, TextView::class.java)

public inline val Activity.btn_ok: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_ok, TextView::class.java)
    }

public inline val Fragment.btn_ok: TextView
    get() {
        // The same cast rule as the Activity getter applies: a Fragment that does not implement
        // AndroidExtensionsBase fails at the cast above at run time.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_ok, TextView::class.java)
    }
