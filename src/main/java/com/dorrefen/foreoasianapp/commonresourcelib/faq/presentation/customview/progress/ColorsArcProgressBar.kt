/*
 * Draws a segmented arc progress gauge: a track split into weighted segments, a filled part
 * animated up to the current progress, a dot at its tip, and two optional lines of text.
 * setBackgroundPropData turns relative weights into segment lengths in progress units that sum to
 * the maximum, and setProgress animates mCurrentProgress. On each frame onDraw turns both into
 * degrees as mAngleSize times value over mMaxProgress. Arcs run counterclockwise from mStartAngle
 * with negative sweeps, so the defaults 360 and 180 give the top half of the ring, filling from
 * its right end to its left. One Paint is shared by every drawing step, so each step sets the
 * style, cap and shader it needs.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.dorrefen.foreoasianapp.commonresourcelib.R
import kotlin.math.cos
import kotlin.math.sin

class ColorsArcProgressBar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    /**
     * The one- and two-argument constructors pass defStyleAttr 0; every path reads the
     * PropArcProgressBar attributes in init.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * Stroke width in pixels; initAttr overwrites this default with the attribute value, or 12dp
     * if the attribute is unset.
     */
    private var mStrokeWidth = dp2px(8f)
    /**
     * Gap in degrees left between neighbouring segments: each segment except the last is drawn
     * this much shorter than its share.
     */
    private var mBlankAngle = 1F
    val paint = Paint()
    val glowPaint = Paint()
    /**
     * Degrees where the gauge begins, measured clockwise from 3 o'clock as Canvas does; every arc
     * sweeps away from it counterclockwise.
     */
    private var mStartAngle = 360f
    private var mAngleSize = 180f
    private var mArcBgColor = Color.YELLOW
    /**
     * Used only for the dot at the progress tip; no setter changes it.
     */
    private var mProgressColor = Color.WHITE
    private var mMaxProgress = 100F
    /**
     * Segments as (length in progress units, colors); after setBackgroundPropData their lengths
     * sum to mMaxProgress at the time of that call.
     */
    private var mProgressList = mutableListOf<Pair<Float, List<Int>>>()
    private var mFirstTextId: Int = 0
    private var mFirstTextColor = Color.BLACK
    private var mFirstTextSize = 56f
    private var mSecondTextId: Int = 0
    private var mSecondTextColor: Int = Color.BLACK
    private var mSecondTextSize = 56f
    private var mDuration = 500L

    /**
     * Animated value read by every draw step; assigning it directly does not redraw, while
     * setProgress invalidates on each animation frame.
     */
    var mCurrentProgress: Float = 0f

    /**
     * Kept so that a new setProgress call can cancel a running animation before starting the next
     * one.
     */
    private var mAnimator: ValueAnimator? = null

    init {
        initAttr(context, attrs)
    }

    private fun initAttr(context: Context, attrs: AttributeSet?) {
        // Attributes absent from XML fall back to the defaults given to each getter, and the
        // TypedArray must be recycled once read.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PropArcProgressBar)
        mArcBgColor =
            typedArray.getColor(R.styleable.PropArcProgressBar_prop_arc_bg_color, Color.YELLOW)
        mStrokeWidth =
            typedArray.getDimensionPixelSize(R.styleable.PropArcProgressBar_prop_arc_stroke_width, dp2px(12f))
        mFirstTextId = typedArray.getResourceId(R.styleable.PropArcProgressBar_prop_arc_first_text, 0)
        mFirstTextSize =
            typedArray.getDimension(
                R.styleable.PropArcProgressBar_prop_arc_first_text_size,
                dp2px(20f).toFloat()
            )
        mFirstTextColor =
            typedArray.getColor(R.styleable.PropArcProgressBar_prop_arc_first_text_color, Color.RED)

        mSecondTextId = typedArray.getResourceId(R.styleable.PropArcProgressBar_prop_arc_second_text, 0)
        mSecondTextSize = typedArray.getDimension(R.styleable.PropArcProgressBar_prop_arc_second_text_size, dp2px(20f).toFloat())
        mSecondTextColor = typedArray.getColor(R.styleable.PropArcProgressBar_prop_arc_second_text_color, Color.RED)

        // Angles are read as floats in degrees; they are not range-checked, so values above 360 or
        // negative values reach drawArc unchanged.
        mAngleSize = typedArray.getFloat(R.styleable.PropArcProgressBar_prop_arc_angle_size, 180F)
        mStartAngle = typedArray.getFloat(R.styleable.PropArcProgressBar_prop_arc_start_angle, 360F)

        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The arc rectangle is inset by a full stroke width plus 8dp on every side; the stroke is
        // centred on the rectangle's edge, so the inset leaves room for its outer half and the
        // wider blurred glow.
        val centerX = (width / 2).toFloat()
        val innerSpacing = dp2px(8F)
        val rectF = RectF()
        rectF.left = mStrokeWidth + innerSpacing.toFloat()
        rectF.top = mStrokeWidth + innerSpacing.toFloat()
        rectF.right = width - mStrokeWidth - innerSpacing.toFloat()
        rectF.bottom = height - mStrokeWidth - innerSpacing.toFloat()

        // Order matters: the grey track goes first, the filled arcs over it, then the dot on top,
        // and the text last with the shader already cleared.
        drawArcBgProgress(canvas, rectF)

        drawArcProgress(canvas, rectF)

        drawProgressDot(canvas, innerSpacing)

        drawFirstText(canvas, centerX)

        drawSecondText(canvas, centerX)
    }

    private fun drawProgressDot(canvas: Canvas, innerSpacing: Int) {
        // With no segments there is no progress arc, so no dot is drawn either.
        if (mProgressList.isEmpty()) return

        paint.style = Paint.Style.FILL
        paint.strokeWidth = mStrokeWidth.toFloat()
        paint.color = mProgressColor
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND

        // The dot sits on the ring's centre line at the current progress angle, with a radius of a
        // quarter of the stroke width.
        val point = calculateACoordinatePoint(innerSpacing)

        canvas.drawCircle(
            point.x.toFloat(),
            point.y.toFloat(),
            mStrokeWidth * 0.25F,
            paint
        )
    }

    /**
     * Draws one continuous arc over the whole span; onDraw draws the segmented track with
     * drawArcBgProgress instead.
     */
    private fun drawArcBg(canvas: Canvas, rectF: RectF) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mStrokeWidth.toFloat()
        paint.isAntiAlias = true
        paint.color = mArcBgColor
        paint.strokeCap = Paint.Cap.ROUND
        canvas.drawArc(rectF, mStartAngle, mAngleSize, false, paint)
    }

    private fun calculateACoordinatePoint(innerSpacing: Int): Point {
        val progress = mCurrentProgress
        val max = mMaxProgress
        // Degrees covered by the current progress; e.g. progress 50 of 100 with mAngleSize 180
        // gives 90.
        val angleSize = (mAngleSize * (progress / max)).toDouble()

        var tempPercent = 0f
        var currentIndex = 0
        for ((i,p) in mProgressList.withIndex()) {
            tempPercent += p.first
            if (i == mProgressList.size -1 || tempPercent >= 100 * (progress / max)) {
                currentIndex = i
                break
            }
        }

        // Subtracting matches the counterclockwise sweep: start 360 minus 90 gives 270, the top of
        // the ring.
        val currentAngle = mStartAngle - angleSize

        // Same radius as half the inset rectangle's width, so the point lands on the stroke's
        // centre line; e.g. width 400, stroke 24 and spacing 24 give 152.
        val radius = width / 2.0 - mStrokeWidth - innerSpacing

        //确定点
        val cx = width / 2.0
        val cy: Double = height / 2.0

        // 确定圆上的某一点，这个点与X轴正方向的夹角为currentAngle
        val x = cx + radius * cos(currentAngle * Math.PI / 180)
        // Canvas y grows downward, so sin(270°) = -1 moves the point up: with a height of 400, the
        // example above gives (200, 48).
        val y: Double = cy + radius * sin(currentAngle * Math.PI / 180)

        return Point(x.toInt(), y.toInt())
    }

    /**
     * Each segment gets its share of mAngleSize in the track colour. The first segment adds a 1°
     * round-capped stub at the start, and the last adds one at the far end, so the whole bar has
     * rounded ends while inner joins stay square with mBlankAngle gaps.
     */
    private fun drawArcBgProgress(canvas: Canvas, rectF: RectF) {
        var startAngle = mStartAngle
        for ((i,progress) in mProgressList.withIndex()) {
            val color = mArcBgColor

            val sweepAngle = progress.first / mMaxProgress * mAngleSize

            paint.style = Paint.Style.STROKE
            paint.strokeWidth = mStrokeWidth.toFloat()
            paint.color = color
            paint.isAntiAlias = true
            paint.isDither = true

            // Segments of zero length are skipped before anything is drawn.
            if (sweepAngle <= 0) continue

            if (i == 0) {
                if (mProgressList.size == 1) {
                    paint.strokeCap = Paint.Cap.ROUND
                    canvas.drawArc(rectF, startAngle, -sweepAngle, false, paint)
                } else {
                    paint.strokeCap = Paint.Cap.ROUND
                    canvas.drawArc(rectF, startAngle, -1f, false, paint)

                    paint.strokeCap = Paint.Cap.BUTT
                    canvas.drawArc(rectF, startAngle, -(sweepAngle - mBlankAngle), false, paint)
                }

                // Advancing by the full sweep, not the drawn length, is what leaves the gap: with
                // 30/70 of 100 over 180°, the first arc covers 360→307, and the next starts at
                // 306.
                startAngle -= sweepAngle
            } else if(i == mProgressList.size - 1) {
                paint.strokeCap = Paint.Cap.BUTT
                canvas.drawArc(rectF, startAngle, -(sweepAngle - mBlankAngle), false, paint)

                paint.strokeCap = Paint.Cap.ROUND
                // This stub covers the last degree, from start - sweep + blank back to start -
                // sweep, so the track ends exactly at mStartAngle - mAngleSize.
                canvas.drawArc(rectF, startAngle - sweepAngle + mBlankAngle, -1f, false, paint)
            } else {
                paint.strokeCap = Paint.Cap.BUTT
                canvas.drawArc(rectF, startAngle, -(sweepAngle - mBlankAngle), false, paint)

                startAngle -= sweepAngle
            }
        }
        paint.shader = null
    }

    /**
     * First clips the segments to the current progress: with segments 30 and 70 and progress 50,
     * the list becomes 30 and 20, and segments lying wholly beyond the progress are dropped.
     */
    private fun drawArcProgress(canvas: Canvas, rectF: RectF) {
        var startAngle = mStartAngle
        var totalProgress = 0F
        val progressList = mutableListOf<Pair<Float, List<Int>>>()
        mProgressList.forEach { progress ->
            if (mCurrentProgress > totalProgress) {
                val nextTotalProgress = totalProgress + progress.first
                val tempProgress =
                    if (mCurrentProgress >= nextTotalProgress) {
                        progress.first
                    } else {
                        mCurrentProgress - totalProgress
                    }
                progressList.add(Pair(tempProgress, progress.second))
                totalProgress = nextTotalProgress
            }
        }
        // Each clipped segment is drawn twice, first with the blurred glow paint beneath and then
        // with the gradient paint on top, using the same round stubs and mBlankAngle gaps as the
        // track.
        progressList.forEachIndexed { i, progress ->
            val progressValue: Float = progress.first
            val colorList = progress.second
            val progressPercent = progressValue / mMaxProgress
            val sweepAngle = mAngleSize * progressPercent
            setupArcProgressPaintShader(colorList, rectF.width())
            setupArcGlowPaint(getGlowColorForCurrentProgress(colorList))
            if (i == 0) {
                if (progressList.size == 1) {
                    paint.strokeCap = Paint.Cap.ROUND
                    canvas.drawArc(rectF, startAngle, -sweepAngle, false, glowPaint)
                    canvas.drawArc(rectF, startAngle, -sweepAngle, false, paint)
                } else {
                    paint.strokeCap = Paint.Cap.ROUND
                    canvas.drawArc(rectF, startAngle, -1f, false, paint)

                    paint.strokeCap = Paint.Cap.BUTT
                    canvas.drawArc(rectF, startAngle, -(sweepAngle - mBlankAngle), false, glowPaint)
                    canvas.drawArc(rectF, startAngle, -(sweepAngle - mBlankAngle), false, paint)
                }
                startAngle -= sweepAngle
            } else if(i == progressList.size - 1) {
                paint.strokeCap = Paint.Cap.BUTT
                canvas.drawArc(rectF, startAngle, -(sweepAngle - mBlankAngle), false, glowPaint)
                canvas.drawArc(rectF, startAngle, -(sweepAngle - mBlankAngle), false, paint)

                // After the advance, startAngle is where the filled part ends, i.e. mStartAngle
                // minus mAngleSize times progress over max, the same angle as the dot.
                startAngle -= sweepAngle

                paint.strokeCap = Paint.Cap.ROUND
                // The positive 1° sweep reaches back into the gap left by the shortened arc, so
                // the fill ends in a round cap exactly at the progress tip.
                canvas.drawArc(rectF, startAngle, 1f, false, paint)
            } else {
                paint.strokeCap = Paint.Cap.BUTT
                canvas.drawArc(rectF, startAngle, -(sweepAngle - mBlankAngle), false, glowPaint)
                canvas.drawArc(rectF, startAngle, -(sweepAngle - mBlankAngle), false, paint)
                startAngle -= sweepAngle
            }

        }
        // Clearing the shader keeps the gradient off the dot and the text drawn next with the same
        // paint.
        paint.clearShadowLayer()
        paint.shader = null
    }


    /**
     * The glow is 1.6 times the stroke width and blurred by 1.2 times it, with alpha 155 out of
     * 255, so a soft halo shows around the arc drawn over it. reset() clears anything a previous
     * segment set.
     */
    private fun setupArcGlowPaint(color: Int) {
        glowPaint.reset()
        glowPaint.style = Paint.Style.STROKE
        glowPaint.strokeWidth = mStrokeWidth * 1.6f
        glowPaint.isAntiAlias = true
        glowPaint.isDither = true

        glowPaint.maskFilter = BlurMaskFilter(mStrokeWidth * 1.2f, BlurMaskFilter.Blur.NORMAL)
        glowPaint.color = color
        glowPaint.alpha = 155
    }

    /**
     * For two colours it returns the second, the one the shader puts on the ring's inner and outer
     * edges; for three or more it returns the first.
     */
    private fun getGlowColorForCurrentProgress(colorList: List<Int>): Int {
        return when (colorList.size) {
            2 -> colorList[1]
            1 -> colorList[0]
            0 -> Color.TRANSPARENT
            else -> {
                colorList[0]
            }
        }
    }

    // 링 두께(내경~외경) 범위 안에서 방사형 그라디언트를 설정, 색이 하나면 단색
    private fun setupArcProgressPaintShader(colorList: List<Int>, rectFWidth: Float) {
        // An empty colour list leaves the paint as the previous step left it.
        if (colorList.isEmpty()) {
            return
        }

        val centerX = width / 2f
        val centerY = height / 2f

        // Outer and inner edges of the stroke around the gradient's centre; the gradient's radius
        // reaches the outer edge, so colours are placed between safeStart and 1 as fractions of
        // it.
        val outerR = rectFWidth / 2 + mStrokeWidth / 2f
        val innerR = rectFWidth / 2 - mStrokeWidth / 2f

        // E.g. rectF width 304 and stroke 24 give outerR 164, innerR 140 and safeStart ≈ 0.854.
        val safeStart = innerR / outerR

        val shader = when (colorList.size) {
            2 -> {
                val gradientColors = intArrayOf(
                    colorList[1],
                    colorList[0],
                    colorList[0],
                    colorList[1]
                )
                // 링 두께의 40%~60% 구간은 colorList[0], 양 끝은 colorList[1]
                val gradientPositions = floatArrayOf(
                    safeStart,
                    safeStart + 0.4f * (1f - safeStart),
                    safeStart + 0.6f * (1f - safeStart),
                    1f
                )
                RadialGradient(
                    centerX, centerY, outerR,
                    gradientColors, gradientPositions,
                    Shader.TileMode.CLAMP
                )
            }

            // A single colour is drawn flat with no shader.
            1 -> {
                paint.shader = null
                paint.color = colorList[0]
                null
            }

            else -> {
                val gradientColors = colorList.toIntArray()
                // Three or more colours are spread evenly across the stroke's width, the first at
                // the inner edge and the last at the outer edge.
                val gradientPositions = FloatArray(gradientColors.size) { index
                    -> safeStart + (index * (1f - safeStart)) / (gradientColors.size - 1) }
                RadialGradient(
                    centerX, centerY, outerR,
                    gradientColors, gradientPositions,
                    Shader.TileMode.CLAMP
                )
            }
        }

        paint.shader = shader
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mStrokeWidth.toFloat()
        paint.isAntiAlias = true
        paint.isDither = true
    }

    private fun drawFirstText(canvas: Canvas, centerX: Float) {
        paint.isAntiAlias = true
        paint.color = mFirstTextColor
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = mFirstTextSize
        val rect = Rect()
        mFirstTextId.takeIf { it != 0 }?.let {
            val centerText = resources.getString(mFirstTextId)
            paint.getTextBounds(centerText, 0, centerText.length, rect)
            // Integer maths places the baseline half the text height below 40% of the view height;
            // e.g. height 300 and text height 40 give 140.
            val textY = height * 2 / 5 + rect.height() / 2
            canvas.drawText(centerText, centerX, textY.toFloat(), paint)
        }
    }

    private fun drawSecondText(canvas: Canvas, centerX: Float) {
        paint.isAntiAlias = true
        paint.color = mSecondTextColor
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = mSecondTextSize

        mSecondTextId.takeIf { it != 0 }?.let {
            val centerText = resources.getString(mSecondTextId)
            val rect = Rect()
            paint.getTextBounds(centerText, 0, centerText.length, rect)
            val textY: Float =
                height / 2 + rect.height() / 2 + getFontHeight(centerText, mSecondTextSize)
            canvas.drawText(centerText, centerX, textY, paint)
        }
    }

    ///*********************** 对外提供方法 //***********************/

    /**
     * 设置最大值
     *
     * @param progress 不小于0的数值
     */
    fun setMaxProgress(progress: Int) {
        // Zero passes the check. Segment lengths already set are not rescaled, so call this before
        // setBackgroundPropData.
        require(progress >= 0) { "Progress value can not be less than 0 " }
        mMaxProgress = progress.toFloat()
    }

    fun setArcBgColor(color: Int) {
        // Zero is Color.TRANSPARENT and is rejected; like the other setters this does not redraw,
        // so the change shows on the next draw.
        require(color != 0) { "Color can no be 0" }
        mArcBgColor = color
    }

    fun setStrokeWidth(strokeWidth: Int) {
        require(strokeWidth >= 0) { "strokeWidth value can not be less than 0" }
        // The argument is in dp and is converted to pixels here.
        mStrokeWidth = dp2px(strokeWidth.toFloat())
    }

    fun setAnimatorDuration(duration: Long) {
        require(duration >= 0) { "Duration value can not be less than 0" }
        mDuration = duration
    }

    fun setFirstText(firstTextId: Int) {
        mFirstTextId = firstTextId
    }

    fun setFirstTextColor(firstTextColor: Int) {
        require(firstTextColor != 0) { "Color value can not be less than 0" }
        mFirstTextColor = firstTextColor
    }

    fun setFirstTextSize(firstTextSize: Float) {
        require(firstTextSize > 0) { "textSize can not be less than 0" }
        mFirstTextSize = firstTextSize
    }

    fun setSecondText(secondTextId: Int) {
        mSecondTextId = secondTextId
    }

    fun setSecondTextColor(secondColor: Int) {
        require(secondColor != 0) { "Color value can not be less than 0" }
        mSecondTextColor = secondColor
    }

    fun setSecondTextSize(secondTextSize: Float) {
        require(secondTextSize > 0) { "textSize can not be less than 0" }
        mSecondTextSize = secondTextSize
    }

    fun setStartAngle(startAngle: Int) {
        mStartAngle = startAngle.toFloat()
    }

    fun setAngleSize(angleSize: Int) {
        mAngleSize = angleSize.toFloat()
    }

    // Dp转Px
    private fun dp2px(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        // Rounds half away from zero, e.g. 12dp at density 2.625 is 31.5 + 0.5, which gives 32.
        return (dpValue * scale + if (dpValue >= 0) 0.5f else -0.5f).toInt()
    }

    //获取文字高度
    private fun getFontHeight(textStr: String, fontSize: Float): Float {
        // Leaves paint.textSize set to fontSize as a side effect.
        paint.textSize = fontSize
        val rect = Rect()
        paint.getTextBounds(textStr, 0, textStr.length, rect)
        return rect.height().toFloat()
    }


    /**
     * 设置当前进度
     *
     * @param progress
     */
    fun setProgress(progress: Float) {
        require(progress >= 0) { "Progress value can not be less than 0" }
        // Values above the maximum are clamped to it, e.g. 150 becomes 100 with the default
        // maximum.
        val finalProgress = if (progress > mMaxProgress) mMaxProgress else progress
        mAnimator?.cancel()
        // Starts from mCurrentProgress, which may be partway through an animation just cancelled,
        // so the bar moves on from where it is drawn.
        val anim = ValueAnimator.ofFloat(mCurrentProgress, finalProgress)
        mAnimator = anim
        anim.duration = mDuration
        anim.addUpdateListener { animation ->
            mCurrentProgress = animation.animatedValue.toString().toFloat()
            invalidate()
        }
        anim.start()
    }

    fun setBackgroundPropData(vararg progress: Triple<Double, Int, Int>) {
        setBackgroundPropData(
            *progress.map {
                // Each triple becomes a weight with a two-colour list: the first colour fills the
                // middle of the stroke and the second colours its edges and the glow.
                Pair(it.first, listOf(it.second, it.third))
            }.toTypedArray()
        )
    }

    fun setBackgroundPropData(vararg progress: Pair<Double, List<Int>>) {
        mProgressList.clear()

        var total: Double = 0.0
        progress.forEach {
            total += it.first
        }

        // Weights are relative: 1.0 and 3.0 with a maximum of 100 become 25 and 75.
        progress.forEach { item ->
            val scale: Float = (item.first.toFloat()) / (total.toFloat())
            mProgressList.add(Pair(mMaxProgress * scale, item.second))
        }

        invalidate()
    }

    companion object {
        private const val TAG = "PropArcProgressBar"
    }
}
