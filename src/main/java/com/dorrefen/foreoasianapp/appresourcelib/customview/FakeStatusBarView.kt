package com.dorrefen.foreoasianapp.appresourcelib.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorrefen.foreoasianapp.appresourcelib.utils.getStatusBarHeight

/**
 * Takes the height of the status bar, for screens drawn under it.
 */
open class FakeStatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), context.getStatusBarHeight())
    }
}
