/*
 * Gives Activity and Fragment properties for the picker top bar's container, title and its cancel
 * and submit buttons. These ids come from the commonresourcelib R, not the presentation module's
 * R. Each public getter casts its host to AndroidExtensionsBase and delegates to one private
 * inline lookup per id.
 */
package kotlinx.android.synthetic.main.include_pickerview_topbar

import android.app.Activity
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Both the Activity and the Fragment variants below use this getter, and the class argument makes
 * RelativeLayout the result type.
 */
private inline val AndroidExtensionsBase.rv_topbar: RelativeLayout
    get() = findViewByIdCached(this, R.id.rv_topbar, RelativeLayout::class.java)

public val Activity.rv_topbar: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.rv_topbar
    }

public val Fragment.rv_topbar: RelativeLayout
    get() {
        // A Fragment that does not implement AndroidExtensionsBase fails here with
        // ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.rv_topbar
    }

private inline val AndroidExtensionsBase.btnCancel: Button
    get() = findViewByIdCached(this, R.id.btnCancel, Button::class.java)

public val Activity.btnCancel: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.btnCancel
    }

public val Fragment.btnCancel: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.btnCancel
    }

private inline val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.tvTitle
    }

public val Fragment.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.tvTitle
    }

/**
 * Follows the btnCancel pattern: the two public getters differ only in receiver type, and both
 * lead into this single findViewByIdCached call.
 */
private inline val AndroidExtensionsBase.btnSubmit: Button
    get() = findViewByIdCached(this, R.id.btnSubmit, Button::class.java)

public val Activity.btnSubmit: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.btnSubmit
    }

public val Fragment.btnSubmit: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.btnSubmit
    }
