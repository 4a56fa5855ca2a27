/*
 * Activity and Fragment extension properties for the shop warning dialog's line, guideline and
 * warningText widgets, resolved through ids in the shop module's R. Every public getter casts its
 * host to AndroidExtensionsBase, which throws ClassCastException for a host lacking that type. It
 * then passes that host, the id and the widget class to findViewByIdCached. The names line and
 * guideline are generic, so if this package is imported along with another that declares the same
 * property for the same receiver, uses become ambiguous in Kotlin.
 */
package kotlinx.android.synthetic.main.shop_dialog_warning

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

inline
/**
 * Typed as plain View, so callers get only View members unless they cast the result themselves.
 */
private val AndroidExtensionsBase.line: View
    get() = findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.line,
        android.view.View::class.java)

inline
val Activity.line: View
    get() = with(this as AndroidExtensionsBase) {
        findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.line,
            android.view.View::class.java)
    }

inline
val Fragment.line: View
    get() = with(this as AndroidExtensionsBase) {
        findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.line,
            android.view.View::class.java)
    }

inline
/**
 * The result is a ConstraintLayout Guideline, so callers can adjust the guide position through its
 * own API.
 */
private val AndroidExtensionsBase.guideline: Guideline
    get() = findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.guideline,
        androidx.constraintlayout.widget.Guideline::class.java)

inline
val Activity.guideline: Guideline
    get() = with(this as AndroidExtensionsBase) {
        findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.guideline,
            androidx.constraintlayout.widget.Guideline::class.java)
    }

inline
val Fragment.guideline: Guideline
    get() = with(this as AndroidExtensionsBase) {
        findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.guideline,
            androidx.constraintlayout.widget.Guideline::class.java)
    }

inline
private val AndroidExtensionsBase.warningText: TextView
    get() = findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.warningText,
        android.widget.TextView::class.java)

inline
val Activity.warningText: TextView
    get() = with(this as AndroidExtensionsBase) {
        findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.warningText,
            android.widget.TextView::class.java)
    }

inline
val Fragment.warningText: TextView
    get() = with(this as AndroidExtensionsBase) {
        findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.warningText,
            android.widget.TextView::class.java)
    }
