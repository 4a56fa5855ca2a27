/*
 * Gives Activity and Fragment receivers typed access to a header LinearLayout and a title TextView
 * by resource id. Each public getter casts its receiver to AndroidExtensionsBase and asks that
 * base for the view, passing the class so the result comes back typed.
 */
package kotlinx.android.synthetic.main.global_alldevice_list_head

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.ll_header_root: LinearLayout
    get() = this.findViewByIdCached(this, R.id.ll_header_root, LinearLayout::class.java)

val Activity.ll_header_root: LinearLayout
    get() {
        // The as cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase; there is no other lookup path.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_header_root, LinearLayout::class.java)
    }

val Fragment.ll_header_root: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_header_root, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.title_tv: TextView
    get() = this.findViewByIdCached(this, R.id.title_tv, TextView::class.java)

val Activity.title_tv: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.title_tv, TextView::class.java)
    }

val Fragment.title_tv: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.title_tv, TextView::class.java)
    }
