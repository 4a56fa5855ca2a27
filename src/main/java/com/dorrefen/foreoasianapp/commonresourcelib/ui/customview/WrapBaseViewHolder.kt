package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils

/**
 * The quick adapters' view holder with the localized text lookup their rows use.
 */
open class WrapBaseViewHolder(view: View) : BaseViewHolder(view) {

    // A key with no localized text falls back to defaultText.
    fun getTextByKey(textKey: String?, defaultText: String? = null): String? {
        return AppResourcePhilologyUtils.getTextByKey(textKey, defaultText)
    }
}
