/*
 * Draws a pill-shaped indicator with four white dots in a centred row, each over a blurred dark
 * shadow and a blurred white glow, and animates their brightness. brightIndex picks a level: dots
 * before it stay lit, the dot at it takes the alpha driven by startGradientBright, and dots after
 * it are dimmed. At -1 all dots share one state: either that gradient alpha, or a blink that
 * onDraw keeps going by reposting blinkRunnable while delayedBrightInterval is 0 or more. showZoom
 * shows or hides the view with a circular reveal and calls stop when hiding. Styled attributes are
 * read once in init through the private setters, which also attach the blur filters.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px
import kotlin.math.hypot

class Issa4LightingZoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Fixed number of dots; the row-centring math in onDraw and the brightIndex ranges both depend
     * on it.
     */
    private val dotCount = 4
    /**
     * Alpha of lit dots when brightIndex is -1 without blinking, or for the dot at brightIndex;
     * startGradientBright moves it between 51 and 255.
     */
    private var dotAlpha = 255
    private var dotSize = context.dip2px(10)
    /**
     * dotSize is the dot diameter and dotSpacing the gap between neighbouring dot edges, both in
     * pixels and both overridable by attributes in init.
     */
    private var dotSpacing = context.dip2px(5)

    /**
     * Glow alpha paired with dotAlpha; the gradient keeps it within 51..128.
     */
    private var brightsShadowAlpha = 128
    /**
     * The dark shadow circle's radius is this spread plus shadowBlurRadius, so with the default
     * spread of 0 it is just the blur radius.
     */
    private var shadowSpreadSize = 0f
    private var shadowBlurRadius = context.dip2px(8f).toFloat()
    /**
     * Likewise the glow radius is this spread plus brightShadowBlurRadius, 3dp + 5dp by default,
     * independent of dotSize.
     */
    private var brightsShadowSpreadSize = context.dip2px(3f).toFloat()
    private var brightShadowBlurRadius = context.dip2px(5f).toFloat()

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    /**
     * Its alpha is rewritten for every dot in onDraw, and its blur filter is attached in init.
     */
    private val brightShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(51, 0, 0, 0) // 20 %
        style = Paint.Style.FILL
    }

    /**
     * Kept equal to bgStrokePaint.strokeWidth by setBgStrokeWidth, because onDraw insets the
     * outline by half of this value.
     */
    private var bgStrokeWidth = context.dip2px(3).toFloat()
    private val bgStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#90dddf")
        strokeWidth = bgStrokeWidth
    }
    /**
     * Its colour is copied from bgColor on every draw, so changing bgColor only needs an
     * invalidate.
     */
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    /**
     * Reused for both rounded rectangles so onDraw allocates nothing.
     */
    private val backgroundRect = RectF()

    private var isDrawBackground = true
    private var isDrawShadow = true

    /**
     * Every assignment starts a new reveal animation, even when the value is unchanged.
     */
    var showZoom = false
        set(value) {
            field = value
            if (value) {
                visibility = VISIBLE
            } else {
                stop()
            }
            // The reveal is centred on the bottom-right corner, so the farthest point is the
            // top-left corner at hypot(width, height); a 200x60 px view gives about 208.8 px,
            // enough to cover it all.
            val cx = measuredWidth
            val cy = measuredHeight
            val endRadius = hypot(measuredWidth.toDouble(), measuredHeight.toDouble()).toFloat()
            // Showing grows the circle from 0 to that radius, and hiding shrinks it back to 0.
            val startRadius = if (value) 0f else endRadius
            val endRadius1 = if (value) endRadius else 0f
            val anim =
                ViewAnimationUtils.createCircularReveal(this, cx, cy, startRadius, endRadius1)
            anim.duration = 200
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Hide the view only once the collapse finishes, and only if it was not shown
                    // again meanwhile. Showing sets VISIBLE before the reveal starts.
                    if (!value && !showZoom) {
                        visibility = INVISIBLE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            anim.start()
        }

    /**
     * Fill colour of the pill background; it is used only while isDrawBackground is true.
     */
    var bgColor = Color.parseColor("#2c2c2c")
        set(value) {
            field = value
            invalidate()
        }

    // set zoom view level
    var brightIndex = -1
        set(value) {
            // Levels map to dot indexes 0..3. At -1 all dots share one state, 4 or more lights
            // every dot steadily, and values below -1 dim every dot, following the branches in
            // onDraw.
            field = value
            invalidate()
        }

    /**
     * Read only while delayedBrightInterval is 0 or more: true draws dots at alpha 255 with glow
     * 127, and false draws dots at 51 with no glow.
     */
    private var isBright = true

    // blink interval in ms for all dots, -1 disables blinking
    var delayedBrightInterval: Long = -1L
        set(value) {
            field = value
            // The flag starts true so the first frame after a change is drawn bright, because
            // only the timed redraw flips it, after that frame.
            isBright = true
            invalidate()
        }

    // The timed redraw of the blink loop; only it advances the blink phase.
    private val blinkRunnable = Runnable {
        // Flips the phase; the redraw it triggers posts the next flip from onDraw.
        isBright = !isBright
        invalidate()
    }

    /**
     * Each private setter stores its value and invalidates; init calls them with the attribute
     * values.
     */
    private fun setDotAlpha(value: Int) {
        dotAlpha = value
        invalidate()
    }

    private fun setDotSize(value: Int) {
        dotSize = value
        invalidate()
    }

    private fun setDotSpacing(value: Int) {
        dotSpacing = value
        invalidate()
    }

    private fun setBrightsShadowAlpha(value: Int) {
        brightsShadowAlpha = value
        invalidate()
    }

    private fun setShadowSpreadSize(value: Float) {
        shadowSpreadSize = value
        invalidate()
    }

    private fun setShadowBlurRadius(value: Float) {
        shadowBlurRadius = value
        // The filter is replaced together with the radius so the shadow's soft edge matches the
        // radius onDraw uses for its circle.
        shadowPaint.maskFilter = BlurMaskFilter(value, BlurMaskFilter.Blur.NORMAL)
        invalidate()
    }

    private fun setBrightsShadowSpreadSize(value: Float) {
        brightsShadowSpreadSize = value
        invalidate()
    }

    private fun setBrightShadowBlurRadius(value: Float) {
        brightShadowBlurRadius = value
        brightShadowPaint.maskFilter = BlurMaskFilter(value, BlurMaskFilter.Blur.NORMAL)
        invalidate()
    }

    private fun setBgStrokeWidth(value: Float) {
        bgStrokeWidth = value
        bgStrokePaint.strokeWidth = value
        invalidate()
    }

    private fun setDrawBackground(value: Boolean) {
        isDrawBackground = value
        invalidate()
    }

    private fun setDrawShadow(value: Boolean) {
        isDrawShadow = value
        invalidate()
    }

    /**
     * Cancelling leaves dotAlpha and brightsShadowAlpha at whatever value the animator last set.
     * Resetting the interval through its setter also resets the blink phase and redraws.
     */
    fun stop() {
        gradientAnimator?.cancel()
        delayedBrightInterval = -1L
    }

    private var gradientAnimator: ValueAnimator? = null
    /**
     * Opacity runs from 1 to 0.2 over duration ms, then back, with no end, until stop or another
     * call cancels it.
     */
    fun startGradientBright(duration: Long) {
        gradientAnimator?.cancel()
        gradientAnimator = ValueAnimator.ofFloat(1f, 0.2f).apply {
            this.duration = duration
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateInterpolator(1f)
            addUpdateListener {
                val opacity = it.animatedValue as Float
                // Example: opacity 0.5 gives dot alpha 127 and glow alpha 64. At 0.2 the glow's 25
                // is raised to the floor of 51. Each update invalidates twice, once for each
                // setter.
                setDotAlpha((255 * opacity).toInt().coerceIn(51, 255))
                setBrightsShadowAlpha((128 * opacity).toInt().coerceIn(51, 128))
            }
            start()
        }
    }

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null) // BlurMaskFilter need

        // The default for each getter is the field value set just above, so a missing attribute
        // keeps it. The blur setters run every time, and that is what first attaches the blur
        // filters to both paints.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Issa4LightingZoomView,
            0, 0
        ).apply {
            try {
                setDrawShadow(
                    getBoolean(
                        R.styleable.Issa4LightingZoomView_issa4LightingZoom_isDrawShadow,
                        true
                    )
                )
                setShadowSpreadSize(
                    getDimension(
                        R.styleable.Issa4LightingZoomView_issa4LightingZoom_shadowSpreadSize,
                        shadowSpreadSize
                    )
                )
                setShadowBlurRadius(
                    getDimension(
                        R.styleable.Issa4LightingZoomView_issa4LightingZoom_shadowBlurRadius,
                        shadowBlurRadius
                    )
                )
                setBrightsShadowSpreadSize(
                    getDimension(
                        R.styleable.Issa4LightingZoomView_issa4LightingZoom_brightsShadowSpreadSize,
                        brightsShadowSpreadSize
                    )
                )
                setBrightShadowBlurRadius(
                    getDimension(
                        R.styleable.Issa4LightingZoomView_issa4LightingZoom_brightShadowBlurRadius,
                        brightShadowBlurRadius
                    )
                )
                setDrawBackground(
                    getBoolean(
                        R.styleable.Issa4LightingZoomView_issa4LightingZoom_isDrawBackground,
                        true
                    )
                )
                setDotSize(
                    getDimensionPixelSize(
                        R.styleable.Issa4LightingZoomView_issa4LightingZoom_dotSize,
                        dotSize
                    )
                )
                setDotSpacing(
                    getDimensionPixelSize(
                        R.styleable.Issa4LightingZoomView_issa4LightingZoom_dotSpacing,
                        dotSpacing
                    )
                )
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isDrawBackground) {
            // A corner radius of half the height gives the pill shape with semicircular ends.
            backgroundRect.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
            bgPaint.color = bgColor
            canvas.drawRoundRect(
                backgroundRect,
                measuredHeight / 2f,
                measuredHeight / 2f,
                bgPaint
            )
            // A stroke is centred on its path, so insetting by half the width keeps the whole
            // outline inside the view bounds.
            backgroundRect.set(
                bgStrokeWidth / 2f,
                bgStrokeWidth / 2f,
                measuredWidth - bgStrokeWidth / 2f,
                measuredHeight - bgStrokeWidth / 2f
            )
            canvas.drawRoundRect(
                backgroundRect,
                measuredHeight / 2f,
                measuredHeight / 2f,
                bgStrokePaint
            )
        }

        // The row is 4 dots plus 3 gaps wide and is centred horizontally. With width 200, dotSize
        // 30 and spacing 15 the row is 165, the margin is 17.5 and the first centre is 32.5,
        // followed by 77.5, 122.5 and 167.5.
        val startX = (measuredWidth - (dotCount * dotSize + (dotCount - 1) * dotSpacing)) / 2f +
                dotSize / 2f
        val startY = measuredHeight / 2f

        for (i in 0 until dotCount) {
            val centerX = startX + i * (dotSize + dotSpacing)
            // For each dot the layers are drawn as dark shadow, then glow, then dot, so each one
            // covers the one before.
            if (isDrawShadow) {
                canvas.drawCircle(
                    centerX,
                    startY,
                    shadowSpreadSize + shadowBlurRadius,
                    shadowPaint
                )
            }
            // Branch order matters: -1 is tested before i, and the i branch matches only the dot
            // whose index equals brightIndex.
            when(brightIndex){
                -1 -> {
                    // While blinking (interval 0 or more) the fixed blink alphas replace the
                    // gradient alphas for every dot.
                    brightShadowPaint.alpha = if (delayedBrightInterval > -1L)
                        (255 * if (isBright) 0.5f else 0f).toInt()
                    else brightsShadowAlpha
                    dotPaint.alpha = if (delayedBrightInterval > -1L)
                        (255 * if (isBright) 1f else 0.2f).toInt()
                    else
                        dotAlpha
                }
                i -> {
                    brightShadowPaint.alpha = brightsShadowAlpha
                    dotPaint.alpha = dotAlpha
                }
                else -> {
                    // Dots before the level are drawn steadily lit, with dot 255 and glow 127.
                    // Dots after it are dimmed, with dot 51 and no glow.
                    brightShadowPaint.alpha  = (255 * if (i < brightIndex) 0.5f else 0f).toInt()
                    dotPaint.alpha  = (255 * if (i < brightIndex) 1f else 0.2f).toInt()
                }
            }
            canvas.drawCircle(
                centerX,
                startY,
                brightsShadowSpreadSize + brightShadowBlurRadius,
                brightShadowPaint
            )
            canvas.drawCircle(centerX, startY, dotSize / 2f, dotPaint)
        }
        if(delayedBrightInterval > -1){
            // This redraw keeps the blink loop running. Setting delayedBrightInterval to -1, which
            // stop() does, ends the loop after the next draw. An interval of 0 still passes the
            // check and redraws continuously. Only one redraw is pending at a time, so another
            // draw restarts it rather than starting a second loop.
            removeCallbacks(blinkRunnable)
            postDelayed(blinkRunnable, delayedBrightInterval)
        }
    }
}
