/*
 * A view that draws a small centre dot and, while running, a pulsing radial-gradient halo around
 * it. setHaloColorAndStartAnimation resets the counter and stops any earlier ticker. When running,
 * it starts an Interval that steps mVariableCount up or down every 100 ms and invalidates. onDraw
 * turns that count into the halo's radius and alpha. stopAnimation and detaching stop the ticker,
 * and stopAnimation also clears isRuning so only the dot is drawn. Nothing is drawn until a halo
 * colour is set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.phaseview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.int2Rgb
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.Interval
import java.util.concurrent.TimeUnit

class ColorHaloImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * While this is null, onDraw draws nothing.
     */
    var haloColor: Int? = null

    /**
     * When this is set and the view is not running, the dot uses this colour instead of haloColor.
     */
    private var unselectedColor: Int? = null
    var interval: Interval? = null
    /**
     * The direction of the count; onDraw flips it at the peak and at the dot radius.
     */
    var isPlus = true
    var isRuning = false//设置动画时，一般为选中YES（运转动画）、反之NO（选中覆盖动画，无运转动画）
    val paint = Paint()
    /**
     * A tick counter used as the halo radius in pixels; it is reset to 0 on each start and stop.
     */
    var mVariableCount = 0
    fun setHaloColorAndStartAnimation(@ColorInt color: Int, @ColorInt unselectedColor: Int?, isRuning: Boolean = false) {
        mVariableCount = 0
        haloColor = color
        this.unselectedColor = unselectedColor
        this.isRuning = isRuning
        // An earlier ticker is stopped first, so it does not keep stepping the count after it is
        // replaced.
        interval?.stop()
        if (isRuning) {
            // Fires every 100 ms with no initial delay; each tick moves the count by one in the
            // current direction and redraws.
            interval = Interval(-1, 100, TimeUnit.MILLISECONDS, initialDelay = 0)
                .subscribe {
                    if (isPlus) {
                        mVariableCount++
                    } else {
                        mVariableCount--
                    }
                    invalidate()
                }
            interval?.start()
        }

        // Redraws at once, so the new colour shows without waiting for a tick, including when not
        // running.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        haloColor.let {
            if (it != null) {
                // Only the width is used, for both x and y, so the drawing assumes a square view.
                val center = width.toFloat() / 2//中心点位置
                paint.isAntiAlias = true
                paint.isDither = true
                paint.clearShadowLayer()
                // Clears the shader and shadow left by the previous halo draw, so the dot is a
                // flat colour.
                paint.shader = null

                /*画中心的原点颜色和半径Drawing the center point*/
                var radius = DensityUtils.dp2px(1) * 2.5f
                // While running, the dot uses the halo colour; when not running it uses the
                // unselected colour if one is given, otherwise the halo colour.
                paint.color = unselectedColor?.let { unselected -> if (isRuning) it else unselected } ?: it
                canvas.drawCircle(center, center, radius, paint)
                if (isRuning) {
                    // Halo radius cycles between the center dot radius and 0.75 of the half width
                    var mAlpha = mVariableCount % (center * 0.75f)
                    // Example with width 80px: center=40, so the peak is 30. A count of 30 gives a
                    // remainder of 0, which turns the halo downward. At the dot radius it turns
                    // upward again and the count restarts there.
                    if (mVariableCount != 0 && mAlpha.toInt() == 0) {
                        isPlus = false
                        mAlpha = center * 0.75f
                    } else if (mAlpha <= radius) {
                        isPlus = true
                        mVariableCount = radius.toInt()
                        mAlpha = radius
                    }

                    /*画周围光环渐变的颜色和半径Draw the color and radius of the surrounding halo gradient*/
                    radius = mAlpha //半径大小
                    // The first three entries of int2Rgb are used as red, green and blue.
                    val rgbColor = it.int2Rgb()
                    // Halo alpha grows with the radius
                    val color = Color.argb((120 * (radius / center)).toInt(), rgbColor[0], rgbColor[1], rgbColor[2])
                    paint.color = color
                    // The gradient runs from the solid halo colour at the centre to the
                    // translucent colour at the edge; with radius 30 and centre 40, the edge alpha
                    // is 120 * 0.75 = 90.
                    val radialGradient = RadialGradient(
                        center, center, radius,
                        it,
                        color,
                        Shader.TileMode.REPEAT
                    ) //设置着色器
                    paint.shader = radialGradient
                    // The blur equals the radius, which softens the halo edge with a 1 px offset.
                    paint.setShadowLayer(radius, 1f, 1f, color)

                    canvas.drawCircle(center, center, radius, paint)
                }


            }

        }


    }

    override fun onDetachedFromWindow() {
        // Stops the ticker so it no longer invalidates the view after it leaves the window.
        interval?.stop()
        super.onDetachedFromWindow()
    }

    fun stopAnimation() {
        interval?.stop()
        // With isRuning cleared, the next onDraw draws only the dot.
        isRuning = false
        mVariableCount = 0
        invalidate()
    }

}
