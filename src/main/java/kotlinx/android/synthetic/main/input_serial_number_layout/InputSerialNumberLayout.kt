/*
 * Exposes the serial number input field and its enter control on any Activity or Fragment. Each
 * public getter casts the host to AndroidExtensionsBase and delegates to a private inline getter.
 * That getter calls findViewByIdCached with the id and the wanted class, EditText for the field
 * and ImageView for the control.
 */
package kotlinx.android.synthetic.main.input_serial_number_layout

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.serial_number_edit_view: EditText
    get() = findViewByIdCached(this, R.id.serial_number_edit_view, EditText::class.java)

public val Activity.serial_number_edit_view: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.serial_number_edit_view
    }

public val Fragment.serial_number_edit_view: EditText
    get() {
        // A Fragment host must implement AndroidExtensionsBase, or this cast throws
        // ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.serial_number_edit_view
    }

/**
 * The result is typed as ImageView, not Button, so callers get only ImageView members.
 */
private inline val AndroidExtensionsBase.enter_button_view: ImageView
    get() = findViewByIdCached(this, R.id.enter_button_view, ImageView::class.java)

public val Activity.enter_button_view: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.enter_button_view
    }

public val Fragment.enter_button_view: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.enter_button_view
    }
