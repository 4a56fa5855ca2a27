/*
 * Draws an LED color dot: a small filled circle at the view center and, while running, a
 * translucent radial halo around it whose radius swings out and back. When running,
 * setHaloColorAndStartAnimation starts an Interval whose callback steps mVariableCount and
 * invalidates. onDraw turns the count into a halo radius, and at the two ends it flips isPlus and
 * resets the count, so the direction is decided while drawing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.int2Rgb
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.Interval

import java.util.concurrent.TimeUnit

class FaqLedPanelColorHaloImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

  var haloColor: Int? = null
  private var unselectedColor: Int? = null
  var isRuning: Boolean = false

  val paint = Paint()
  var interval: Interval? = null
  var mVariableCount = 0

  /**
   * Direction of the count: true grows the halo, false shrinks it; only onDraw changes it.
   */
  var isPlus = true

  /**
   * 设置光晕颜色并开始动画
   */
  fun setHaloColorAndStartAnimation(color: Int, unselectedColor: Int?, isRuning: Boolean = false) {
    mVariableCount = 0
    this.haloColor = color
    this.unselectedColor = unselectedColor
    this.isRuning = isRuning
    // Any earlier Interval is stopped first, so repeated calls do not leave several callbacks
    // stepping the same counter.
    interval?.stop()
    if (isRuning) {
      interval = Interval(-1, 100, TimeUnit.MILLISECONDS, initialDelay = 0L).subscribe {
        if (isPlus) {
          mVariableCount++
        } else {
          mVariableCount--
        }
        invalidate()
      }
      interval?.start()
    }
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    haloColor?.let { color ->
      val radius = width.toFloat() / 2
      paint.isAntiAlias = true
      paint.isDither = true
      paint.clearShadowLayer()
      paint.shader = null
      val nomalR = DensityUtils.dp2px(1) * 3.5f
      // The dot uses unselectedColor only when one is given and the view is not running; otherwise
      // it uses color.
      paint.color = unselectedColor?.run { if (isRuning) color else this } ?: color
      canvas.drawCircle(radius, radius, nomalR, paint)
      //外层halo
      if (isRuning) {
        var variableCount = mVariableCount.toFloat()
        var haloRadius = radius * 0.95f

        // Example with radius 25.5 and nomalR 10.5: the maximum is 24.225. Count 25 wraps to 0.775
        // and truncates to 0, so the halo is drawn at 24.225 and shrinking begins. At count 10 the
        // lower branch snaps the count to 10 and the radius to 10.5, and growth resumes.
        variableCount %= haloRadius
        if (mVariableCount != 0 && variableCount.toInt() == 0) {
          isPlus = false
        } else if (variableCount <= nomalR) {
          isPlus = true
          mVariableCount = nomalR.toInt()
          haloRadius = nomalR
        } else {
          haloRadius = variableCount
        }

        val rgb = color.int2Rgb()
        // Alpha scales with halo size, up to 95 at full radius; 24.225 of 25.5 gives 90.
        val haloColor = Color.argb((95 * (haloRadius / radius)).toInt(), rgb[0], rgb[1], rgb[2])
        paint.color = haloColor


        paint.shader = RadialGradient(radius, radius, haloRadius, color, haloColor, Shader.TileMode.CLAMP)
        paint.setShadowLayer(haloRadius, 1F, 1F, haloColor)

        canvas.drawCircle(radius, radius, haloRadius, paint)
      }

    }
  }

  override fun onDetachedFromWindow() {
    interval?.stop()
    super.onDetachedFromWindow()
  }

  fun stopAnimation() {
    interval?.stop()
    isRuning = false
    mVariableCount = 0
    invalidate()
  }

}
