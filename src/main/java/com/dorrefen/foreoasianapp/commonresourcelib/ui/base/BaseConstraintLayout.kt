/*
 * Base ConstraintLayout whose subclasses fetch display text by key from the philology repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.base

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory

open class BaseConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    // 從 Philology repository 內, 獲取對應的文字.
    fun getUiStringText(stringKey: String?): CharSequence? =
        if (!stringKey.isNullOrBlank()) {
            // Null or blank keys skip the lookup; a missing repository or an unknown key also
            // yields null.
            AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()?.getTextOrNull(stringKey)
        } else null

}
