package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.dorrefen.foreoasianapp.commonresourcelib.R

import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A Kotlin View class for selecting colors from around a center circle as vertices.
 */
open class ColorPicker(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /*
     * Private fields (internal view functionality).
     */
    private var colorChangedListener: ColorChangedListener? = null
    /**
     * Rebuilt by calculateDots. Each dot's id equals its index in this list, so the center dot is
     * 0 and the off dot is 1.
     */
    private lateinit var dots: ArrayList<ColorDot>
    private var offInset = DEFAULT_OFF_INSET
    /*
     * Public functional fields.
     */
    var selectedColor: Int? = null
    private var size = 0
    private var dotCount = DEFAULT_DOT_COUNT
    private var layers = DEFAULT_LAYERS
    private var innerOffset = DEFAULT_INNER_OFFSET
    private var innerDiameter = DEFAULT_INNER_DIAMETER
    private var innerBrightness = DEFAULT_INNER_BRIGHTNESS
    private var outerOffset = DEFAULT_OUTER_OFFSET
    private var outerDiameter = DEFAULT_OUTER_DIAMETER
    private var outerBrightness = DEFAULT_OUTER_BRIGHTNESS
    private var onStrokeWidth = DEFAULT_ON_STROKE_WIDTH
    private var onStrokeColor = DEFAULT_ON_STROKE_COLOR
    private var onColor = DEFAULT_ON_COLOR
    private var onRadius = DEFAULT_ON_RADIUS
    private var offStrokeWidth = DEFAULT_OFF_STROKE_WIDTH
    private var offStrokeColor = DEFAULT_OFF_STROKE_COLOR
    private var offColor = DEFAULT_OFF_COLOR
    private var offRadius = DEFAULT_OFF_RADIUS
    /*
     * Rendering.
     */
    private var paint = Paint()
    /**
     * -1 matches no dot id, so no ring is drawn.
     */
    private var selectedId = -1
    /*
     * Constructors.
     */
    /**
     * Constructor with attribute handling.
     *
     * @param context Current app context.
     * @param attrs   Attribute set defined by a view (ColorPicker).
     */
    init {
        paint.isAntiAlias = true
        // Attributes must be read before the first calculateDots call below. That call finds size
        // 0 and only creates the empty list, so onDraw and onTouchEvent never reach an
        // uninitialized lateinit list before the first layout.
        setupAttributes(attrs)

        // Calculate the colors.
        calculateDots()
    }

    /*
     * View implementation methods.
     */
    /**
     * Setup the custom attributes.
     *
     * @param attrs Attribute set defined by a view (ColorPicker).
     */
    private fun setupAttributes(attrs: AttributeSet) {
        val attributeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ColorPicker, 0, 0)

        dotCount = attributeArray.getInt(R.styleable.ColorPicker_cpDotCount, DEFAULT_DOT_COUNT)
        layers = attributeArray.getInt(R.styleable.ColorPicker_cpLayers, DEFAULT_LAYERS)
        innerOffset = attributeArray.getFloat(R.styleable.ColorPicker_cpInnerOffset, DEFAULT_INNER_OFFSET)
        innerDiameter = attributeArray.getFloat(R.styleable.ColorPicker_cpInnerDiameter, DEFAULT_INNER_DIAMETER)
        innerBrightness = attributeArray.getFloat(R.styleable.ColorPicker_cpInnerBrightness, DEFAULT_INNER_BRIGHTNESS)
        outerOffset = attributeArray.getFloat(R.styleable.ColorPicker_cpOuterOffset, DEFAULT_OUTER_OFFSET)
        outerDiameter = attributeArray.getFloat(R.styleable.ColorPicker_cpOuterDiameter, DEFAULT_OUTER_DIAMETER)
        outerBrightness = attributeArray.getFloat(R.styleable.ColorPicker_cpOuterBrightness, DEFAULT_OUTER_BRIGHTNESS)
        onStrokeWidth = attributeArray.getFloat(R.styleable.ColorPicker_cpOnStrokeWidth, DEFAULT_ON_STROKE_WIDTH)
        onStrokeColor = attributeArray.getColor(R.styleable.ColorPicker_cpOnStroke, DEFAULT_ON_STROKE_COLOR)
        onColor = attributeArray.getColor(R.styleable.ColorPicker_cpOnColor, DEFAULT_ON_COLOR)
        onRadius = attributeArray.getFloat(R.styleable.ColorPicker_cpOnRadius, DEFAULT_ON_RADIUS)
        offStrokeWidth = attributeArray.getFloat(R.styleable.ColorPicker_cpOffStrokeWidth, DEFAULT_OFF_STROKE_WIDTH)
        offStrokeColor = attributeArray.getColor(R.styleable.ColorPicker_cpOffStroke, DEFAULT_OFF_STROKE_COLOR)
        offColor = attributeArray.getColor(R.styleable.ColorPicker_cpOffColor, DEFAULT_OFF_COLOR)
        offRadius = attributeArray.getFloat(R.styleable.ColorPicker_cpOffRadius, DEFAULT_OFF_RADIUS)
        offInset = attributeArray.getFloat(R.styleable.ColorPicker_cpOffInset, DEFAULT_OFF_INSET)

        attributeArray.recycle()
    }

    /**
     * Calculate the dot and colors.
     */
    private fun calculateDots() {
        dots = ArrayList()

        if (size < 1) {
            // No size yet, nothing to lay out.
            return
        }

        // Add the center "on" color.
        val onRadius = size / 2 * onRadius / 100

        // For the center dot, size is halved as an Int before the percentage is applied. Size 400
        // with onRadius 25 gives a 50 px radius.
        dots.add(ColorDot(dots.size,
            0f, 0f,
            onRadius,
            onColor,
            onStrokeColor,
            onStrokeWidth))

        // Calculate off color radius/inset & add the "off" color.
        val offRadius = size / 2f * offRadius / 100
        // The same offset on both axes puts the off dot toward the bottom-right corner, kept
        // inside the edge by the inset plus the stroke width. With size 400, offRadius 17 and
        // inset 0, the radius is 34 and the offset is 200 - 34 - 0 - 1 = 165.
        val offVector: Float = (size / 2f - offRadius - offInset) - offStrokeWidth

        dots.add(ColorDot(
            dots.size,
            offVector, offVector,
            offRadius,
            offColor,
            offStrokeColor,
            offStrokeWidth,
            true))

        // Layer through and generate the rest of the colors.
        val layers = layers
        // The index runs 0 until layers, so mapping over 0..layers never reaches the max end. With
        // 13 layers the outermost layer gets 12/13 of the way from the inner values to the outer
        // ones.
        val layersRange = 0f..layers.toFloat()
        val dotCount = dotCount
        // Likewise the dots stop one step short of a full turn, so the first and last dot never
        // coincide. 32 dots are 11.25 degrees apart.
        val dotRange = 0f..dotCount.toFloat()
        val dotRadiusMin = size / 2f * innerDiameter / 100
        val dotRadiusMax = size / 2f * outerDiameter / 100
        val vectorMin = size / 2f * innerOffset / 100
        // Half the largest diameter is subtracted because dots are drawn with radius dotRadius /
        // 2. With size 400 and the defaults, dotRadiusMax is 14 and vectorMax is 200 - 7 = 193, so
        // the outer edge stays within the view.
        val vectorMax = size / 2f * outerOffset / 100 - dotRadiusMax / 2f
        // These feed the HSV value (brightness) component; saturation is fixed at 1 below.
        val saturationLower = innerBrightness
        val saturationUpper = outerBrightness

        for (layerIndex in 0 until layers) {
            val dotRadius = map(layerIndex.toFloat(),
                layersRange, dotRadiusMin..dotRadiusMax)
            val vector = map(layerIndex.toFloat(),
                layersRange, vectorMin..vectorMax)
            val saturation = map(layerIndex.toFloat(),
                layersRange, saturationLower..saturationUpper)

            for (dotIndex in 0 until dotCount) {
                // Get the current rotation in clockwise radians.
                var collisionRotation = map(dotIndex.toFloat(),
                    dotRange, 0f..(Math.PI * 2).toFloat())

                // Stagger the layers.
                if (layerIndex % 2 != 0) {
                    // Half a step, 5.625 degrees for 32 dots, so odd layers sit between the dots
                    // of even layers.
                    collisionRotation += (Math.PI * 2).toFloat() / dotCount / 2f
                }

                // Create RGB & add the dot.
                val x = vector * cos(collisionRotation)
                val y = vector * sin(collisionRotation)
                val collisionRotationDegrees = (collisionRotation * 180) / Math.PI
                // The hue equals the angle in degrees. The largest, on a staggered layer with 32
                // dots, is 348.75 + 5.625 = 354.375, which is below 360.
                val hue = map(collisionRotationDegrees.toFloat(),
                    0f..360f, 0f..1f) * 360
                val color = Color.HSVToColor(floatArrayOf(hue, 1f, saturation))

                dots.add(ColorDot(
                    dots.size,
                    x, y,
                    dotRadius / 2,
                    color,
                    null,
                    0f))
            }
        }

        // Redraw.
        invalidate()
    }

    /**
     * Draw a color picker image in 2d.
     *
     * @param canvas Destination to draw this image.
     */
    override fun onDraw(canvas: Canvas) {
        dots.forEach {
            // Draw a ring around the selected dot.
            if (it.id == selectedId) {
                // The ring is drawn before the fill, so the fill covers the inner half of the 7 px
                // stroke and only 3.5 px show outside the dot.
                paint.color = DEFAULT_OFF_COLOR
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 7f

                canvas.drawCircle(
                    measuredWidth / 2f + it.x,
                    measuredHeight / 2f + it.y,
                    it.radius, paint)
            }

            // Draw the color.
            paint.color = it.color
            paint.style = Paint.Style.FILL
            canvas.drawCircle(
                measuredWidth / 2f + it.x,
                measuredHeight / 2f + it.y,
                it.radius, paint)

            // Draw the color's stroke.
            if (it.strokeColor != null) {
                paint.color = it.strokeColor!!
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = it.strokeWidth

                // Inset by half the stroke width so the whole stroke lies inside the dot's edge.
                canvas.drawCircle(
                    measuredWidth / 2f + it.x,
                    measuredHeight / 2f + it.y,
                    it.radius - it.strokeWidth / 2f, paint)
            }
        }

        super.onDraw(canvas)
    }

    /**
     * Converts a value from one range to another, preserving the ratio between min and max.
     *
     * @param x         Value to convert.
     * @param fromRange Current range.
     * @param toRange   Destination range.
     * @return Value in the destination range.
     */
    private fun map(x: Float,
                    fromRange: ClosedFloatingPointRange<Float>,
                    toRange: ClosedFloatingPointRange<Float>): Float {

        // Example: map(3, 0..13, 10..20) = 3 / 13 * 10 + 10, about 12.3.
        return (x - fromRange.start) / (fromRange.endInclusive - fromRange.start) *
                (toRange.endInclusive - toRange.start) + toRange.start
    }

    /**
     * Calculate the sizes of the view based on set width and height. The center must always
     * be a perfect circle, therefore we must use the smallest side of the view.
     *
     * @param changed if changed, true.
     * @param left    Left side of view.
     * @param top     Top side of view.
     * @param right   Right side of view.
     * @param bottom  Bottom side of view.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Calculate the size.
        val width = right - left
        val height = bottom - top
        // The smallest side keeps the layout circular. A 400 x 600 view gives size 400, and onDraw
        // centers the dots in both axes.
        size = min(width, height)

        // Re calculate the dots & colors based on the layout.
        calculateDots()
    }

    /**
     * Handle a touch event. Catch a "down" details and gather user swiping details.
     *
     * @param event Details about the user interaction below.
     * @return Always true; the event is consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        return when (event.action) {

            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Extra touch distance around each dot that still counts as a hit.
                val collisionRadius = 50
                // Any real distance is smaller, so the first dot within reach is taken and later
                // ones only if nearer.
                var closestRank = 100000f
                var closestDot: ColorDot? = null

                // Iterate around and find the closest dot if any.
                dots.forEach {
                    // The touch point is shifted into the same center-relative coordinates the
                    // dots use.
                    val dx = it.x - (event.x - measuredWidth / 2f)
                    val dy = it.y - (event.y - measuredHeight / 2f)
                    val distance: Float = sqrt(dx * dx + dy * dy)

                    // Reach zones of neighboring dots overlap; the nearest center wins.
                    if (distance < closestRank && distance < it.radius + collisionRadius) {
                        closestRank = distance
                        closestDot = it
                    }
                }

                // If we have a closest dot on the collision detection above we can update it's values.
                if (closestDot != null) {
                    // We cannot set the off id as the selected. No color can be returned.
                    if (closestDot!!.isOff) {
                        // The off dot clears the selection and reports null only once, not on
                        // every move over it.
                        selectedId = -1

                        // If there was a previous selected color. Now there is none.
                        if (selectedColor != null) {
                            selectedColor = null

                            // Broadcast a change with null color.
                            // There will be no listener if no one is listening.
                            colorChangedListener?.onColorChanged(null)
                        }
                    } else  // Select the currently touched dot.
                    {
                        // This includes the center dot, which reports onColor.
                        selectedId = closestDot!!.id

                        // Broadcast only when the color is actually different.
                        if (selectedColor == null
                            || selectedColor != closestDot!!.color) {
                            selectedColor = closestDot!!.color

                            // Broadcast a change with the closest dot.
                            // There will be no listener if no one is listening.
                            colorChangedListener?.onColorChanged(closestDot!!.color)
                        }
                    }
                }

                // Redraw after everything has been calculated.
                invalidate()

                // Action move or down was handled. Consume.
                true
            }

            MotionEvent.ACTION_UP -> {
                // Nothing to do on release.
                true
            }

            // Other events are consumed as well.
            else -> true
        }
    }
    open fun setColorChangedListener(colorChangedListener: ColorChangedListener?) {
        this.colorChangedListener = colorChangedListener
    }

    open fun removeColorChangedListener() {
        colorChangedListener = null
    }

    /**
     * isOff marks the dot that clears the selection. A null strokeColor means no stroke is drawn.
     */
    data class ColorDot(
        val id: Int,
        val x: Float,
        val y: Float,
        val radius: Float,
        val color: Int,
        val strokeColor: Int? = null,
        val strokeWidth: Float,
        var isOff: Boolean = false)

    companion object {
        private const val DEFAULT_DOT_COUNT = 32
        private const val DEFAULT_LAYERS = 13
        private const val DEFAULT_INNER_OFFSET = 30f
        private const val DEFAULT_INNER_DIAMETER = 3.5f
        private const val DEFAULT_INNER_BRIGHTNESS = 0.5f
        private const val DEFAULT_OUTER_OFFSET = 100f
        private const val DEFAULT_OUTER_DIAMETER = 7f
        private const val DEFAULT_OUTER_BRIGHTNESS = 1f
        private const val DEFAULT_ON_STROKE_WIDTH = 1f
        private const val DEFAULT_ON_STROKE_COLOR = Color.DKGRAY
        private const val DEFAULT_ON_COLOR = Color.WHITE
        private const val DEFAULT_ON_RADIUS = 25f
        private const val DEFAULT_OFF_STROKE_WIDTH = 1f
        private const val DEFAULT_OFF_STROKE_COLOR = Color.DKGRAY
        private const val DEFAULT_OFF_COLOR = Color.LTGRAY
        private const val DEFAULT_OFF_RADIUS = 17f
        private const val DEFAULT_OFF_INSET = 0f
    }
}
