/*
 * An image view that shows one of six motor level icons, chosen either from a percentage or from a
 * level number from 0 to 5.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * The only constructor takes a non-null attr, so the view is meant for inflation from XML; it
 * shows the level 0 icon until a setter is called.
 */
class MotorLevelView(context: Context, attr:AttributeSet) :AppCompatImageView(context, attr){

    init {
        scaleType = ImageView.ScaleType.FIT_CENTER
        setImageResource(R.drawable.icon_motor_level0)
    }

    /**
     * 設置 0..20 表示等級1
     *     21..40 表示等級2
     *     41..60 表示等級3
     *     61..80 表示等級4
     *     81..100 表示等級5
     *     其他 表示等級0
     */
    fun setPercentLevel(percent:Int){
        // The ranges are checked in order with inclusive ends: 20 gives level 1 and 21 gives level
        // 2. A value of 0 also shows level 1, while a negative value or anything above 100, such
        // as 150, shows level 0.
        if (percent in 0..20) {
            setImageResource(R.drawable.icon_motor_level1)
        } else if (percent in 21..40) {
            setImageResource(R.drawable.icon_motor_level2)
        } else if (percent in 41..60) {
            setImageResource(R.drawable.icon_motor_level3)
        } else if (percent in 61..80) {
            setImageResource(R.drawable.icon_motor_level4)
        } else if (percent in 81..100) {
            setImageResource(R.drawable.icon_motor_level5)
        } else {
            setImageResource(R.drawable.icon_motor_level0) //電機等級0
        }
    }

    /**
     * 設置等級
     */
    fun setLevel(level:Int){
        // Any number outside 0 to 5, such as -1 or 6, falls back to the level 0 icon.
        when(level){
            0 -> setImageResource(R.drawable.icon_motor_level0) //電機等級0
            1 -> setImageResource(R.drawable.icon_motor_level1)
            2 -> setImageResource(R.drawable.icon_motor_level2)
            3 -> setImageResource(R.drawable.icon_motor_level3)
            4 -> setImageResource(R.drawable.icon_motor_level4)
            5 -> setImageResource(R.drawable.icon_motor_level5)
            else -> setImageResource(R.drawable.icon_motor_level0)
        }
    }
}
