/*
 * Gives Activity and Fragment a typed accessor for the tv_drink_num TextView, routed through
 * findViewByIdCached on the receiver viewed as AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.drink_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_drink_num: TextView
  get() = findViewByIdCached(this, R.id.tv_drink_num, TextView::class.java)

/**
 * The cast throws ClassCastException at the call site when the Activity does not implement
 * AndroidExtensionsBase, and the Fragment getter below has the same requirement.
 */
public val Activity.tv_drink_num: TextView
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_drink_num, TextView::class.java)

public val Fragment.tv_drink_num: TextView
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_drink_num, TextView::class.java)
