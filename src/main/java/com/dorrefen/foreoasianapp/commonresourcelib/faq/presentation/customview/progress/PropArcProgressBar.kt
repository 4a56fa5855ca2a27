package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.progress

import android.animation.ValueAnimator
import android.content.Context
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

class PropArcProgressBar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Current progress
     */
    var mCurrentProgress: Float = 0f

    /**
     * Arc background color, stroke width and the texts drawn inside the arc
     */
    private var mFirstTextId: Int = 0
    private var mSecondTextId: Int = 0
    private var mStrokeWidth: Int = dp2px(8f)

    /**
     * Blank angle between progress section
     */
    private var mBlankAngle = 1f

    /**
     * Start angle
     * 360° angle Start, 00° - 90°in the first phase, 90° - 180° in the 2nd phase, 180° - 270° in the 3rd phase, 270° - 360° in the 4th phase
     */
    private var mStartAngle: Float = 360f
    private var mAngleSize: Float = 180f

    private var mArcBgColor: Int = Color.YELLOW

    /**
     * color of the progress dot
     */
    private var mProgressColor: Int = Color.WHITE

    /**
     * defines the maximum range of data
     */
    private var mMaxProgress: Float = 100f
    /**
     * Each entry holds a section's share in progress units, its colour and an optional shadow
     * colour. After setBackgroundPropData the shares sum to mMaxProgress.
     */
    private var mProgressList: MutableList<Triple<Float, Int, Int?>> = mutableListOf()

    /**
     * Duration of the progress animation
     */
    private var mDuration: Long = 500

    private var mProgressAnimator: ValueAnimator? = null

    private var mFirstTextColor = Color.BLACK
    private var mFirstTextSize = 56f

    private var mSecondTextColor = Color.BLACK
    private var mSecondTextSize = 56f

    /**
     * Paint used for all drawing
     */
    val paint = Paint()

    /**
     * This must stay below the property declarations. Kotlin runs initializers in order, so
     * defaults declared after this block would overwrite the attribute values.
     */
    init {
        initAttr(context, attrs)
    }

    private fun initAttr(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PropArcProgressBar)
        mArcBgColor =
            ta.getColor(R.styleable.PropArcProgressBar_prop_arc_bg_color, Color.YELLOW)

        mStrokeWidth = ta.getDimensionPixelSize(
                R.styleable.PropArcProgressBar_prop_arc_stroke_width,
                dp2px(12f)
            )

        mFirstTextId =
            ta.getResourceId(R.styleable.PropArcProgressBar_prop_arc_first_text, 0)

        mFirstTextSize = ta.getDimension(
                R.styleable.PropArcProgressBar_prop_arc_first_text_size,
                dp2px(20f).toFloat()
            )

        mFirstTextColor =
            ta.getColor(R.styleable.PropArcProgressBar_prop_arc_first_text_color, Color.RED)

        mSecondTextId =
            ta.getResourceId(R.styleable.PropArcProgressBar_prop_arc_second_text, 0)

        mSecondTextSize = ta.getDimension(
                R.styleable.PropArcProgressBar_prop_arc_second_text_size,
                dp2px(20f).toFloat()
            )

        mSecondTextColor =
            ta.getColor(R.styleable.PropArcProgressBar_prop_arc_second_text_color, Color.RED)

        mAngleSize = ta.getFloat(R.styleable.PropArcProgressBar_prop_arc_angle_size, 180f)

        mStartAngle = ta.getFloat(R.styleable.PropArcProgressBar_prop_arc_start_angle, 360f)

        ta.recycle()
    }

    /**
     * Draws the background sections, the progress sections, the progress dot and both texts.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val widthInCus = this.width / 2
//        Define the arc coordinates
        val padding = dp2px(8f)
        // The oval is a square built from the width only, inset on each side by the stroke width
        // plus padding.
        val oval = RectF().apply {
            left = (mStrokeWidth + padding).toFloat()
            top = (mStrokeWidth + padding).toFloat()
            right = (widthInCus * 2 - mStrokeWidth - padding).toFloat()
            bottom = (widthInCus * 2 - mStrokeWidth - padding).toFloat()
        }
        // The order sets the layering: background sections first, progress over them, then the dot
        // and texts on top.
        drawArcBgProgress(canvas, oval)

        drawArcProgress(canvas,oval )

        drawProgressDot(canvas, padding)

        drawFirstText(canvas, widthInCus.toFloat())

        drawSecondText(canvas, widthInCus.toFloat())
    }

    /**
     * draw the dot of the progress
     * @param canvas: Canvas
     * @param padding: Int
     */
    private fun drawProgressDot(canvas: Canvas, padding: Int) {
        paint.apply {
            style = Paint.Style.FILL
            strokeWidth = mStrokeWidth.toFloat()
            color = mProgressColor
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }

        val calculateACoordinatePoint = calculateACoordinatePoint(padding)
        canvas.drawCircle(
            calculateACoordinatePoint.x.toFloat(),
            calculateACoordinatePoint.y.toFloat(),
            0.25f * mStrokeWidth.toFloat(),
            paint
        )
    }

    /**
     * draw the arc background
     */
    private fun drawArcBg(
        canvas: Canvas,
        oval: RectF
    ) {
        paint.apply {
            style = Paint.Style.STROKE
            strokeWidth = mStrokeWidth.toFloat()
            isAntiAlias = true
            color = mArcBgColor
            strokeCap = Paint.Cap.ROUND
        }
        canvas.drawArc(oval, mStartAngle, mAngleSize, false, paint)
    }

    /**
     * calculate the coordinate of the progress dot on the arc
     */
    private fun calculateACoordinatePoint(padding: Int): Point {
        val percent = mCurrentProgress / mMaxProgress
        val realAngle = (mAngleSize * percent).toDouble()
        var numberColor = 0f
        for (i in mProgressList.indices) {
            val data: Float = mProgressList[i].first
            numberColor += data

            if (i == mProgressList.size - 1 || numberColor >= 100 * percent) {
                break
            }
        }

        val roadWidth = (mAngleSize - realAngle)

        val radius =
            width / 2.0 - mStrokeWidth.toDouble() - padding.toDouble()

        // The angle is mAngleSize minus the progress share of mAngleSize, measured the same way as the
        // arcs. At 50 of 100 with 180°, the angle is 90 and the dot sits straight below the
        // centre. The oval is centred at width / 2 on both axes while y uses height / 2, so the
        // dot lands on the stroke only in a square view.
        val x = width / 2.0 + radius * Math.cos(Math.PI * roadWidth / 180)
        val y = height / 2.0 + radius * Math.sin(Math.PI * roadWidth / 180)

        return Point(x.toInt(), y.toInt())
    }

    private fun drawArcBgProgress(
        canvas: Canvas,
        oval: RectF
    ){
        var needAngle = mAngleSize

// background
        for (i in mProgressList.indices) {
            val data: Float = mProgressList[i].first
            val dataColor: Int = mArcBgColor
            val dataSize = data / mMaxProgress * mAngleSize
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = mStrokeWidth.toFloat()
            paint.color = dataColor
            paint.isAntiAlias = true
            paint.isDither = true
            if (i == 0) {
                if (mProgressList.size == 1) {
                    paint.strokeCap = Paint.Cap.ROUND
                    canvas.drawArc(oval, needAngle, -dataSize, false, paint)
                } else {
                    paint.strokeCap = Paint.Cap.ROUND
                    // A 1° round-capped stub rounds the outer start. The section itself uses a
                    // butt cap so the gaps between sections stay square.
                    canvas.drawArc(oval, needAngle, -1f, false, paint)
                    paint.strokeCap = Paint.Cap.BUTT
                    // Shortening the sweep by mBlankAngle leaves that many degrees empty before
                    // the next section. needAngle still moves by the full dataSize.
                    canvas.drawArc(
                        oval,
                        needAngle,
                        -(dataSize - mBlankAngle),
                        false,
                        paint
                    )
                }
                needAngle -= dataSize
            } else if (i == mProgressList.size - 1) {
                // This is 0°, where a 1° round-capped stub gives the
                // right end its rounded cap.
                val closeAngle = 0f
                paint.strokeCap = Paint.Cap.BUTT
                // The last background section is swept from needAngle all the way to 0°, so it
                // takes up any remainder and has no blank gap at its end.
                canvas.drawArc(oval, needAngle, -needAngle, false, paint)
                needAngle -= dataSize
                paint.strokeCap = Paint.Cap.ROUND
                canvas.drawArc(oval, closeAngle, 1f, false, paint)
            } else {
                paint.strokeCap = Paint.Cap.BUTT
                canvas.drawArc(
                    oval,
                    needAngle,
                    -(dataSize - mBlankAngle),
                    false,
                    paint
                )
                needAngle -= dataSize
            }
        }
        paint.shader = null
    }

    /**
     * draw the arc progress
     */
    private fun drawArcProgress(canvas: Canvas, oval: RectF) {
        // Sweeps run negative from mAngleSize, not from mStartAngle. With 180 the arc runs from
        // the left end through the bottom (90°) to the right end (0°).
        var needAngle: Float = mAngleSize

        var resetData = mutableListOf<Triple<Float, Int, Int?>>()

        var numberColor = 0f
        // Keeps every section fully covered by mCurrentProgress and cuts the one it ends in. Later
        // sections are dropped because numberColor stops growing once a section is cut. Sections
        // 30, 30 and 40 with progress 45 give 30 and 15.
        for (j in mProgressList.indices) {
            val data: Float = mProgressList[j].first

            if (mCurrentProgress > numberColor) {
                if (mCurrentProgress >= numberColor + data) {
                    resetData.add(mProgressList[j])
                } else {
                    val currentProgressData = mCurrentProgress - numberColor
                    resetData.add(
                        Triple(currentProgressData, mProgressList[j].second, mProgressList[j].third)
                    )
                }
                numberColor += data
            }
        }

        for (i in resetData.indices) {
            val data: Float = resetData[i].first
            val dataColor: Int = resetData[i].second

            val dataSize = data / mMaxProgress * mAngleSize
            paint.setShadowLayer(50f, 1f, 1f, dataColor)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = mStrokeWidth.toFloat()
            paint.color = dataColor
            paint.isAntiAlias = true
            paint.isDither = true
            val shadowColor: Int? = resetData[i].third
            val shadowFinalColor = shadowColor ?: dataColor
            val colors =
                intArrayOf(dataColor, shadowFinalColor, dataColor, shadowFinalColor)
            // Over a radius of half the height, the shadow colour peaks at 60% and 100% and the
            // section colour at the centre and 95%, so the stroke shows a band of each.
            val positions = floatArrayOf(0f, 0.6f, 0.95f, 1f)

            val shader =
                RadialGradient(
                    (this.width / 2.0).toFloat(),
                    (this.height / 2.0).toFloat(),
                    (this.height / 2.0).toFloat(),
                    colors, positions, Shader.TileMode.CLAMP
                )
            paint.setShader(shader)
            if (i == 0) {
                if (resetData.size == 1) {
                    paint.strokeCap = Paint.Cap.ROUND
                    canvas.drawArc(oval, needAngle, -dataSize, false, paint)
                } else {
                    paint.strokeCap = Paint.Cap.ROUND
                    canvas.drawArc(oval, needAngle, -1f, false, paint)
                    paint.strokeCap = Paint.Cap.BUTT

                    canvas.drawArc(
                        oval,
                        needAngle,
                        -(dataSize - mBlankAngle),
                        false,
                        paint
                    )
                }
                needAngle -= dataSize

            } else if (i == resetData.size - 1) {
                paint.strokeCap = Paint.Cap.BUTT
                canvas.drawArc(
                    oval,
                    needAngle,
                    -(dataSize - mBlankAngle),
                    false,
                    paint
                )
                needAngle -= dataSize
                paint.strokeCap = Paint.Cap.ROUND
                // A 1° stub, swept back into the last drawn section with a round cap, rounds the
                // tip of the progress.
                canvas.drawArc(oval, needAngle, 1f, false, paint)
            } else {
                paint.strokeCap = Paint.Cap.BUTT
                canvas.drawArc(
                    oval,
                    needAngle,
                    -(dataSize - mBlankAngle),
                    false,
                    paint
                )
                needAngle -= dataSize
            }
        }
        // The paint is shared with the dot and text steps. Clearing the glow and shader here keeps
        // them from being drawn with it.
        paint.clearShadowLayer()
        paint.shader = null
    }

    /**
     * draw the first text
     * @param canvas : Canvas
     * @param i : Float
     */
    private fun drawFirstText(canvas: Canvas, i: Float) {
        paint.isAntiAlias = true
        paint.color = mFirstTextColor
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = mFirstTextSize
        val textVSpace = Rect()
        mFirstTextId.takeIf { it != 0 }?.let {
            val text = resources.getString(mFirstTextId)
            paint.getTextBounds(text, 0, text.length, textVSpace)
            // The baseline is two-fifths of the height plus half the text bounds height, which
            // centres the glyphs on that line. Integer division applies, so a height of 500 px
            // gives 200.
            canvas.drawText(text, i, (height * 2 / 5) + (textVSpace.height() / 2).toFloat(), paint)
        }
    }

    /**
     * draw the second text
     * @param canvas : Canvas
     * @param i : Float
     */
    private fun drawSecondText(canvas: Canvas, i: Float) {
        paint.isAntiAlias = true
        paint.color = mSecondTextColor
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = mSecondTextSize
        mSecondTextId.takeIf { it != 0 }?.let {
            val text = resources.getString(mSecondTextId)
            val textVSpace = Rect()
            paint.getTextBounds(text, 0, text.length, textVSpace)
            // The second text sits one text-bounds height lower than a line centred at half the
            // height. getFontHeight sets textSize to the same value, so the two measures match.
            canvas.drawText(
                text,
                i,
                (height / 2) + (textVSpace.height() / 2) + getFontHeight(
                    text,
                    mSecondTextSize
                ),
                paint
            )
        }
    }

    /**
     * set the max progress of the progress bar
     * Set Maxprogress
     *
     *
     * @param progress Integer greater than 0
     * @throws IllegalArgumentException Progress smaller than 0 will throw an exception
     */
    fun setMaxProgress(progress: Int) {
        if (progress < 0) {
            throw IllegalArgumentException("Progress value can not be less than 0 ")
        }
        // Like the other plain setters, this neither redraws nor rescales sections already set.
        mMaxProgress = progress.toFloat()
    }

    /**
     * set the arc background color
     * set ARC background color
     * @param arcBgColor
     */
    fun setArcBgColor(arcBgColor: Int) {
        // 0 is Color.TRANSPARENT, so a fully transparent colour is rejected. Opaque ARGB colours
        // are negative ints and pass.
        if (arcBgColor == 0) {
            throw IllegalArgumentException("Color can no be 0")
        }
        mArcBgColor = arcBgColor

    }

    /**
     * set the arc stroke width
     * @param strokeWidth
     */
    fun setStrokeWidth(strokeWidth: Int) {
        if (strokeWidth < 0) {
            throw IllegalArgumentException("strokeWidth value can not be less than 0")
        }
        // Takes dp, unlike setFirstTextSize and setSecondTextSize, which use the pixel value as
        // given.
        mStrokeWidth = dp2px(strokeWidth.toFloat())
    }

    /**
     * set the duration of the animator
     * @param duration
     */
    fun setAnimatorDuration(duration: Long) {
        if (duration < 0) {
            throw IllegalArgumentException("Duration value can not be less than 0")
        }
        mDuration = duration
    }


    /**
     * set the first text id
     * @param textId
     */
    fun setFirstText(textId: Int) {
        mFirstTextId = textId
    }

    /**
     * set the first text color
     * @param textColor
     */
    fun setFirstTextColor(textColor: Int) {
        if (textColor == 0) {
            throw java.lang.IllegalArgumentException("Color value can not be less than 0")
        }
        mFirstTextColor = textColor
    }


    /**
     * set the first text size
     * @param textSize
     */
    fun setFirstTextSize(textSize: Float) {
        if (textSize > 0) {
            mFirstTextSize = textSize
        } else {
            throw IllegalArgumentException("textSize can not be less than 0")
        }
    }

    /**
     * set the second text id
     * @param textId
     */
    fun setSecondText(textId: Int) {
        mSecondTextId = textId
    }

    /**
     * set the second text color
     * @param textColor
     */
    fun setSecondTextColor(textColor: Int) {
        if (textColor == 0) {
            throw java.lang.IllegalArgumentException("Color value can not be less than 0")
        }
        mSecondTextColor = textColor
    }


    /**
     * set the second text size
     * @param textSize
     */
    fun setSecondTextSize(textSize: Float) {
        if (textSize > 0) {
            mSecondTextSize = textSize
        } else {
            throw IllegalArgumentException("textSize can not be less than 0")
        }
    }

    /**
     * set the start angle of the progress bar
     * @param startAngle
     */
    fun setStartAngle(startAngle: Int) {
        mStartAngle = startAngle.toFloat()
    }

    /**
     * set the angle size of the progress bar
     * @param AngleSize
     */
    fun setAngleSize(AngleSize: Int) {
        mAngleSize = AngleSize.toFloat()
    }

    /**
     * dp 2 px
     *
     * @param dpVal
     */
    private fun dp2px(dpVal: Float): Int {
        // Adds ±0.5 before truncating toward zero, which rounds half away from zero. 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5 px.
        return (resources.displayMetrics.density * dpVal + (if (dpVal >= 0f) 1 else -1) * 0.5f).toInt()
    }

    private fun getFontHeight(textStr: String, fontSize: Float): Float {
        paint.textSize = fontSize
        val rect = Rect()
        paint.getTextBounds(textStr, 0, textStr.length, rect)
        return rect.height().toFloat()
    }

    /**
     * animate the progress to the given value, limited to the max progress
     * @param progress : Float
     */
    fun setProgress(progress: Float) {

        // Written as a negation so NaN is also rejected, since NaN >= 0 is false.
        if (!(progress >= 0)) {
            throw IllegalArgumentException("Progress value can not be less than 0")
        }
        // Values above mMaxProgress are clamped, and the animation starts from the value currently
        // shown.
        val realProgress: Float = if (progress > mMaxProgress) {
            mMaxProgress
        } else {
            progress
        }
        mProgressAnimator?.cancel()
        val progressAnimator = ValueAnimator.ofFloat(mCurrentProgress, realProgress)
        mProgressAnimator = progressAnimator
        progressAnimator.duration = mDuration
        progressAnimator.addUpdateListener {
            mCurrentProgress = it.animatedValue.toString().toFloat()
            invalidate()
        }
        progressAnimator.start()
    }

    /**
     * Vararg of pairs of data and color to draw the progress bar
     *
     */
    fun setBackgroundPropData(vararg data: Pair<Double, Int>) {
        // The shadow colour equals the colour, so the gradient in drawArcProgress is a single
        // colour.
        val mappedData = data.map { (data, color) -> Triple(data, color, color) }.toTypedArray()
        setBackgroundPropData(*mappedData)
    }

    /**
     * set the background Prop data
     * @param data : vararg Triple of data, color and shadow color
     */
    fun setBackgroundPropData(vararg data: Triple<Double, Int, Int?>) {
        mProgressList.clear()
        var dataNumber = 0.0
        for (i in data.indices) {
            dataNumber += data[i].first
        }
        for (i in data.indices) {
            // Each share is rescaled so the sections add up to mMaxProgress. With a max of 100,
            // inputs 1, 1 and 2 become 25, 25 and 50. The max in force at this call is used, so
            // setMaxProgress must come first. Empty input clears the list and nothing is drawn.
            val ratio = data[i].first.toFloat() / dataNumber.toFloat()
            val propData = mMaxProgress * ratio

            mProgressList.add(Triple(propData, data[i].second, data[i].third))
        }

        invalidate()
    }

    companion object {
        private const val TAG = "PropArcProgressBar"
    }
}
