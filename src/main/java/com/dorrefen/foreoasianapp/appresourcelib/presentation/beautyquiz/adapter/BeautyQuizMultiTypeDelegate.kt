/*
 * Picks one of two item layouts for each quiz option row. Options whose isText flag equals 1 use
 * the input layout, and all others use the text layout.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dorrefen.foreoasianapp.appresourcelib.R

class BeautyQuizMultiTypeDelegate :
    BaseMultiTypeDelegate<BeautyQuizOption>() {
    companion object {
        const val TEXT_TYPE = 1
        const val INPUT_TYPE = 2
    }

    init {
        addItemType(TEXT_TYPE, R.layout.adapter_beauty_quiz_text_type)
        addItemType(INPUT_TYPE, R.layout.adapter_beauty_quiz_input_type)
    }

    override fun getItemType(data: List<BeautyQuizOption>, position: Int): Int {
        // Any isText value other than 1, including 0, maps to TEXT_TYPE.
        return when (data[position].option.isText) {
            1 -> INPUT_TYPE
            else -> TEXT_TYPE
        }
    }
}
