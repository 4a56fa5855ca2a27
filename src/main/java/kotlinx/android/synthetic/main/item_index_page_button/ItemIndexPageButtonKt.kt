/*
 * Exposes the index page button's text view on Activity and Fragment receivers through one private
 * lookup via findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_index_page_button

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.device_button_text: TextView?
    get() = findViewByIdCached(this, R.id.device_button_text, TextView::class.java)

/**
 * The cast throws ClassCastException unless this Activity implements AndroidExtensionsBase.
 */
public val Activity.device_button_text: TextView?
    get() = (this as AndroidExtensionsBase).device_button_text

public val Fragment.device_button_text: TextView?
    get() = (this as AndroidExtensionsBase).device_button_text
