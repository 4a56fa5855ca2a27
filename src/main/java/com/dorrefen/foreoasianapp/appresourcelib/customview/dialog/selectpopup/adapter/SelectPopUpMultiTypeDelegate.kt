/*
 * Chooses one of two row layouts for the select pop-up list: a row whose isAddFormTypes flag is
 * set gets the select-and-form layout, and every other row gets the select-only one.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.dialog.selectpopup.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.dialog.selectpopup.SelectPopUpParam

class SelectPopUpMultiTypeDelegate : BaseMultiTypeDelegate<SelectPopUpParam>() {


    companion object {
        val TYPE_ONLY_SELECT = 1000
        val TYPE_SELECT_AND_FORM = 1001
    }
    /**
     * Registers both layouts so that each type id returned by getItemType has a layout to inflate.
     */
    init {
        addItemType(TYPE_ONLY_SELECT, R.layout.item_select_popup_multiitem_type_only_select)
        addItemType(TYPE_SELECT_AND_FORM, R.layout.item_select_popup_multiitem_type_select_and_form)
    }
    override fun getItemType(data: List<SelectPopUpParam>, position: Int): Int {
        return if (data[position].isAddFormTypes) {
            TYPE_SELECT_AND_FORM
        }else {
            TYPE_ONLY_SELECT
        }
    }
}
