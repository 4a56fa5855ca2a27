/*
 * A LinearLayout that reports its usable width to a callback on each measure pass with a bounded
 * or exact width, before its children are measured, so the callback can size them first.
 */
package com.dorrefen.foreoapp.shop.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class  SwiperImageLayout  @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
): LinearLayout(context,attrs){
    // Receives the width minus horizontal padding: for example, 360 px with 16 px of padding on
    // each side gives 328. It is not called when the width spec is UNSPECIFIED.
    internal var onMeasureCards:((measureWidth:Int)->Unit)?=null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            onMeasureCards?.let {
                it(
                    MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
