/*
 * Makes the describe text view of this layout readable from an Activity or Fragment. The public
 * getters cast the receiver to AndroidExtensionsBase, so any other receiver throws
 * ClassCastException, then call findViewByIdCached through the private inline property.
 */
package kotlinx.android.synthetic.main.global_item_ufo_text

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.view_mask_list_describe: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_mask_list_describe, AppCompatTextView::class.java)

@Suppress("unused")
public val Activity.view_mask_list_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_mask_list_describe

public val Fragment.view_mask_list_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_mask_list_describe
