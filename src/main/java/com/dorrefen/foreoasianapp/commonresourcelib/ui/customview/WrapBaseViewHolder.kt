package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils

/**
 * The quick adapters' view holder, with the colour-state and localized-text setters their rows use.
 */
open class WrapBaseViewHolder(view: View) : BaseViewHolder(view) {

    // A key with no localized text falls back to defaultText.
    fun getTextByKey(textKey: String?, defaultText: String? = null): String? {
        return AppResourcePhilologyUtils.getTextByKey(textKey, defaultText)
    }

    fun setTextByKey(viewId: Int, textKey: String?, defaultText: String? = null): WrapBaseViewHolder {
        setText(viewId, getTextByKey(textKey, defaultText))
        return this
    }

    fun setTextColor(viewId: Int, colors: ColorStateList?): WrapBaseViewHolder {
        getView<TextView>(viewId).setTextColor(colors)
        return this
    }

    fun setBackgroundTintList(viewId: Int, tint: ColorStateList?): WrapBaseViewHolder {
        getView<View>(viewId).backgroundTintList = tint
        return this
    }
}
