/*
 * Exposes tvMenuItemTitle on Activity and Fragment receivers; both cast the receiver to
 * AndroidExtensionsBase and read the view through findViewByIdCached, so a receiver that does not
 * implement that type throws ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_adapter_menu_title_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tvMenuItemTitle: TextView get() = findViewByIdCached(this, R.id.tvMenuItemTitle, TextView::class.java)

internal inline val Activity.tvMenuItemTitle: TextView get() = (this as AndroidExtensionsBase).tvMenuItemTitle

internal inline val Fragment.tvMenuItemTitle: TextView get() = (this as AndroidExtensionsBase).tvMenuItemTitle
