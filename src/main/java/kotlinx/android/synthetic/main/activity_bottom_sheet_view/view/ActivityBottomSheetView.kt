/*
 * Looks up bottom_sheet as a RelativeLayout starting from any View through KaceViewUtils, so no
 * AndroidExtensionsBase receiver is needed.
 */
package kotlinx.android.synthetic.main.activity_bottom_sheet_view.view

import android.view.View
import android.widget.RelativeLayout

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

val View.bottom_sheet: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.bottom_sheet, RelativeLayout::class.java)
