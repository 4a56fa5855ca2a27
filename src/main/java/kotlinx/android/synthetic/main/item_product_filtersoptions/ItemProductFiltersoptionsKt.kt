/*
 * Gives Activities and Fragments the filter option check box. Both reach it through the private
 * AndroidExtensionsBase getter and its findViewByIdCached call, using the shop module's id.
 */
package kotlinx.android.synthetic.main.item_product_filtersoptions

import android.app.Activity
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.view_text_filtersOptions_name: CheckBox?
  get() = findViewByIdCached(this, R.id.view_text_filtersOptions_name, CheckBox::class.java)

public val Activity.view_text_filtersOptions_name: CheckBox?
  get() = (this as AndroidExtensionsBase).view_text_filtersOptions_name

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException.
 */
public val Fragment.view_text_filtersOptions_name: CheckBox?
  get() = (this as AndroidExtensionsBase).view_text_filtersOptions_name
