/*
 * Gives Activities and Fragments direct access to the menu title TextView through
 * AndroidExtensionsBase.findViewByIdCached. The file-level Suppress silences the compiler check on
 * public inline getters calling less visible declarations.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
@file:JvmName("HomeLayoutAdapterMenuTitleItemKt")

package kotlinx.android.synthetic.main.home_layout_adapter_menu_title_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tvMenuItemTitle: TextView
    get() = findViewByIdCached(this, R.id.tvMenuItemTitle, TextView::class.java)

public inline val Activity.tvMenuItemTitle: TextView
    get() {
        // The cast throws ClassCastException if the Activity does not implement
        // AndroidExtensionsBase, and the Activity is also passed as the owner argument.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMenuItemTitle, TextView::class.java)
    }

public inline val Fragment.tvMenuItemTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMenuItemTitle, TextView::class.java)
    }
