/*
 * Finds the filter option check box under any View by id on each read and returns it as a nullable
 * CheckBox.
 */
package kotlinx.android.synthetic.main.item_product_filtersoptions.view

import android.view.View
import android.widget.CheckBox
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.view_text_filtersOptions_name: CheckBox?
    get() = KaceViewUtils.findViewById(this, R.id.view_text_filtersOptions_name, CheckBox::class.java)
