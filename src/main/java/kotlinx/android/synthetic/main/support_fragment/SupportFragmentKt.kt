/*
 * Exposes the support screen's toolbar, contact-us action, message action and search button as
 * properties on Activity and Fragment, each typed with the class its layout id is expected to
 * hold. The public getters cast the receiver to AndroidExtensionsBase. They then pass that base,
 * the id from the presentation R class and the class object to findViewByIdCached, so the lookup
 * and any reuse of its results belong to that base. The Activity and Fragment variants of each
 * property are identical apart from the receiver type they accept.
 */
package kotlinx.android.synthetic.main.support_fragment

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
    get() {
        // This is a checked cast, so an Activity that does not implement AndroidExtensionsBase
        // makes this getter throw ClassCastException on its first read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

public val Fragment.toolbar: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

private val AndroidExtensionsBase.view_action_contact_us: View
    get() = findViewByIdCached(this, R.id.view_action_contact_us, View::class.java)

public val Activity.view_action_contact_us: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_action_contact_us, View::class.java)
    }

public val Fragment.view_action_contact_us: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_action_contact_us, View::class.java)
    }

private val AndroidExtensionsBase.view_action_message: View
    get() = findViewByIdCached(this, R.id.view_action_message, View::class.java)

public val Activity.view_action_message: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_action_message, View::class.java)
    }

public val Fragment.view_action_message: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_action_message, View::class.java)
    }

private val AndroidExtensionsBase.btn_search: View
    get() = findViewByIdCached(this, R.id.btn_search, View::class.java)

public val Activity.btn_search: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_search, View::class.java)
    }

public val Fragment.btn_search: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_search, View::class.java)
    }
