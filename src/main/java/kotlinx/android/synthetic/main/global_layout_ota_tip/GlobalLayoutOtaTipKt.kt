/*
 * Let an Activity or Fragment that implements AndroidExtensionsBase read the tv_tip_3 TextView of
 * the ota tip layout through findViewByIdCached; the cast throws ClassCastException for any other
 * host.
 */
package kotlinx.android.synthetic.main.global_layout_ota_tip

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_tip_3: TextView
    get() = findViewByIdCached(this, R.id.tv_tip_3, TextView::class.java)

val Activity.tv_tip_3: TextView
    get() = (this as AndroidExtensionsBase).tv_tip_3

val Fragment.tv_tip_3: TextView
    get() = (this as AndroidExtensionsBase).tv_tip_3
