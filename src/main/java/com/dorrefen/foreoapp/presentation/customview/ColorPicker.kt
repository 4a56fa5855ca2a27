/*
 * Draws a round picker of colored dots and reports which dot the user touches. Attributes are read
 * once in init. The dot list is built in calculateDots, which needs a non-zero size, so it only
 * fills after onLayout gives the view a size. Until then the list is empty and nothing is drawn.
 * Each dot stores an offset from the view center, and both onDraw and onTouchEvent convert it
 * using half the measured width and height. Touching a color dot stores its color and notifies the
 * listener; touching the off dot clears the selection.
 */
package com.dorrefen.foreoapp.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dorrefen.foreoapp.presentation.R

class ColorPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    /**
     * One circle that can be drawn and touched. x and y are pixel offsets from the view center,
     * and radius is in pixels. id equals the dot's index in the list when it was added. A null
     * strokeColor means no outline is drawn, and isOff marks the dot that clears the selection.
     */
    data class ColorDot(
        val id: Int,
        val x: Float,
        val y: Float,
        val radius: Float,
        val color: Int,
        val strokeColor: Int? = null,
        val strokeWidth: Float,
        var isOff: Boolean = false
    )

    /**
     * onTouchEvent calls the listener only when the selected color changes, and passes null when
     * the off dot is touched.
     */
    fun setColorChangedListener(listener: ColorChangedListener?) {
        this.colorChangedListener = listener
    }

    fun removeColorChangedListener() {
        this.colorChangedListener = null
    }

    /*****
     * CONSTANTS
     */
    companion object {
        /**
         * Offsets, diameters and radii here are percentages of half the view's smaller side, which
         * calculateDots turns into pixels. Brightness values are HSV value components from 0 to 1.
         */
        private const val DEFAULT_DOT_COUNT: Int = 32
        private const val DEFAULT_LAYERS: Int = 13
        private const val DEFAULT_INNER_OFFSET: Float = 30.0f
        private const val DEFAULT_INNER_DIAMETER: Float = 3.5f
        private const val DEFAULT_INNER_BRIGHTNESS: Float = 0.5f
        private const val DEFAULT_OUTER_OFFSET: Float = 100.0f
        private const val DEFAULT_OUTER_DIAMETER: Float = 7.0f
        private const val DEFAULT_OUTER_BRIGHTNESS: Float = 1.0f
        private const val DEFAULT_ON_STROKE_WIDTH: Float = 1.0f
        private const val DEFAULT_ON_STROKE_COLOR: Int = Color.DKGRAY
        private const val DEFAULT_ON_RADIUS: Float = 25.0f
        private const val DEFAULT_ON_COLOR: Int = Color.WHITE
        private const val DEFAULT_OFF_STROKE_WIDTH: Float = 1.0f
        private const val DEFAULT_OFF_STROKE_COLOR: Int = Color.DKGRAY
        private const val DEFAULT_OFF_RADIUS: Float = 17.0f
        private const val DEFAULT_OFF_COLOR: Int = Color.LTGRAY
        private const val DEFAULT_OFF_INSET: Float = 0.0f
    }

    /*****
     * PROPERTIES
     */

    private lateinit var dots: ArrayList<ColorDot>
    /**
     * Holds the smaller of the laid-out width and height. It stays zero until onLayout runs, which
     * stops calculateDots from building dots.
     */
    private var size = 0

    /**
     * Holds the color of the last chosen dot, or null when nothing is chosen or the off dot was
     * touched.
     */
    var selectedColor: Int? = null
    private var colorChangedListener: ColorChangedListener? = null

    // COLOR CIRCLE SETTINGS
    private var dotCount = DEFAULT_DOT_COUNT
    private var layers = DEFAULT_LAYERS
    private var innerOffset = DEFAULT_INNER_OFFSET
    private var innerDiameter = DEFAULT_INNER_DIAMETER
    private var innerBrightness = DEFAULT_INNER_BRIGHTNESS
    private var outerOffset = DEFAULT_OUTER_OFFSET
    private var outerDiameter = DEFAULT_OUTER_DIAMETER
    private var outerBrightness = DEFAULT_OUTER_BRIGHTNESS

    // ON STATE SETTINGS
    private var onStrokeWidth = DEFAULT_ON_STROKE_WIDTH
    private var onStrokeColor = DEFAULT_ON_STROKE_COLOR
    private var onColor = DEFAULT_ON_COLOR
    private var onRadius = DEFAULT_ON_RADIUS

    // OFF STATE SETTINGS
    private var offStrokeWidth = DEFAULT_OFF_STROKE_WIDTH
    private var offStrokeColor = DEFAULT_OFF_STROKE_COLOR
    private var offColor = DEFAULT_ON_COLOR
    private var offRadius = DEFAULT_ON_RADIUS
    private var offInset = DEFAULT_OFF_INSET
    private var paint = Paint()
    /**
     * Id of the dot drawn with a highlight ring; -1 means none, and no dot has that id.
     */
    private var selectedId = -1

    /**
     * Attributes must be read before calculateDots. Size is still zero here, so that call only
     * sets an empty list, which onDraw can iterate safely.
     */
    init {
        paint.isAntiAlias = true
        setupAttributes(attrs)
        calculateDots()
    }

    private fun setupAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ColorPicker, 0, 0)
        dotCount = typedArray.getInt(R.styleable.ColorPicker_cpDotCount, DEFAULT_DOT_COUNT)
        layers = typedArray.getInt(R.styleable.ColorPicker_cpLayers, DEFAULT_LAYERS)
        innerOffset = typedArray.getFloat(R.styleable.ColorPicker_cpInnerOffset, DEFAULT_INNER_OFFSET)
        innerDiameter =
            typedArray.getFloat(R.styleable.ColorPicker_cpInnerDiameter, DEFAULT_INNER_DIAMETER)
        innerBrightness =
            typedArray.getFloat(R.styleable.ColorPicker_cpInnerBrightness, DEFAULT_INNER_BRIGHTNESS)
        outerOffset = typedArray.getFloat(R.styleable.ColorPicker_cpOuterOffset, DEFAULT_OUTER_OFFSET)
        outerDiameter =
            typedArray.getFloat(R.styleable.ColorPicker_cpOuterDiameter, DEFAULT_OUTER_DIAMETER)
        outerBrightness =
            typedArray.getFloat(R.styleable.ColorPicker_cpOuterBrightness, DEFAULT_OUTER_BRIGHTNESS)
        onStrokeWidth =
            typedArray.getFloat(R.styleable.ColorPicker_cpOnStrokeWidth, DEFAULT_ON_STROKE_WIDTH)
        onStrokeColor =
            typedArray.getColor(R.styleable.ColorPicker_cpOnStroke, DEFAULT_ON_STROKE_COLOR)
        onColor = typedArray.getColor(R.styleable.ColorPicker_cpOnColor, DEFAULT_ON_COLOR)
        onRadius = typedArray.getFloat(R.styleable.ColorPicker_cpOnRadius, DEFAULT_ON_RADIUS)
        offStrokeWidth =
            typedArray.getFloat(R.styleable.ColorPicker_cpOffStrokeWidth, DEFAULT_OFF_STROKE_WIDTH)
        offStrokeColor =
            typedArray.getColor(R.styleable.ColorPicker_cpOffStroke, DEFAULT_OFF_STROKE_COLOR)
        offColor = typedArray.getColor(R.styleable.ColorPicker_cpOffColor, DEFAULT_OFF_COLOR)
        offRadius = typedArray.getFloat(R.styleable.ColorPicker_cpOffRadius, DEFAULT_OFF_RADIUS)
        offInset = typedArray.getFloat(R.styleable.ColorPicker_cpOffInset, DEFAULT_OFF_INSET)
        typedArray.recycle()
    }

    /**
     * Rebuilds the whole list from the current size, in this order: center dot, off dot, then each
     * layer from inner to outer with dotCount dots. Because ids restart at zero in the same order,
     * selectedId keeps pointing at the same position.
     */
    private fun calculateDots() {
        dots = ArrayList()
        if (size < 1) return

        // CENTER DOT
        var id = dots.size
        // The center dot's radius is onRadius percent of half the size; with size 400 and radius
        // 25 that gives 50 pixels.
        dots.add(
            ColorDot(
                id,
                0f,
                0f,
                (onRadius * (size / 2)) / 100f,
                onColor,
                onStrokeColor,
                onStrokeWidth
            )
        )

        // OFF BUTTON
        id = dots.size
        // These locals shadow the fields with pixel values, so the percentage fields stay intact
        // for later rebuilds.
        val offRadius = offRadius * (size / 2f) / 100
        // Puts the off dot toward the lower right, pulled in by its radius, inset and stroke. With
        // size 400 and radius 17, the radius is 34 pixels and off = 200 - 34 - 0 - 1 = 165 on both
        // axes.
        val off = (size / 2f) - offRadius - offInset - offStrokeWidth
        dots.add(
            ColorDot(
                id,
                off,
                off,
                offRadius,
                offColor,
                offStrokeColor,
                offStrokeWidth,
                true
            )
        )

        // COLOR DISC
        val layersRange = 0f..layers.toFloat()
        // The ranges end at layers and dotCount, but the loops stop one short. So the last layer
        // reaches only (layers-1)/layers of the way to the outer values; with 13 layers, layer 12
        // sits 12/13 of the way.
        val angleRange = 0f..dotCount.toFloat()
        val innerDiameter = innerDiameter * (size / 2f) / 100f
        val outerDiameter = outerDiameter * (size / 2f) / 100f
        val innerOffset = innerOffset * (size / 2f) / 100f
        // Pulls the outer target in by half the outer dot diameter. With size 400 and the
        // defaults, 200 - 14/2 = 193.
        val outerOffset = outerOffset * (size / 2f) / 100f - outerDiameter / 2f
        for (layer in 0 until layers) {
            // Diameter, distance from center and brightness all change linearly with the layer, so
            // with the defaults the inner rings are smaller and darker.
            val ld = map(layer.toFloat(), layersRange, innerDiameter..outerDiameter)
            val lo = map(layer.toFloat(), layersRange, innerOffset..outerOffset)
            val lb = map(layer.toFloat(), layersRange, innerBrightness..outerBrightness)
            for (angle in 0 until dotCount) {
                // Spreads dotCount angles evenly around a full turn. With 32 dots each step is
                // 11.25 degrees, and the odd-layer shift is 5.625.
                var theta = map(angle.toFloat(), angleRange, 0f..(Math.PI * 2).toFloat())
                // odd layers are shifted by half a step
                if (layer % 2 != 0) {
                    theta += (Math.PI * 2).toFloat() / dotCount / 2f
                }
                // Angle 0 points right of center. Because screen y grows downward, increasing
                // angles run clockwise on screen.
                val x = lo * Math.cos(theta.toDouble()).toFloat()
                val y = lo * Math.sin(theta.toDouble()).toFloat()
                // Hue equals theta in degrees, since mapping to 0..1 and multiplying by 360 gives
                // the same value back. Saturation is full, and the layer's brightness is the HSV
                // value.
                val color = Color.HSVToColor(
                    floatArrayOf(
                        map((theta * 180 / Math.PI).toFloat(), 0f..360f, 0f..1f) * 360,
                        1f,
                        lb
                    )
                )
                // Color dots have no outline.
                dots.add(ColorDot(dots.size, x, y, ld / 2f, color, null, 0f))
            }
        }
        invalidate()
    }

    /**
     * Dots are drawn in list order, so later dots paint over earlier ones where they overlap.
     */
    override fun onDraw(canvas: Canvas) {
        for (dot in dots) {
            // The 7-pixel ring is stroked on the dot's own radius before the fill. The fill then
            // covers the ring's inner half, leaving an outer halo 3.5 pixels wide.
            if (dot.id == selectedId) {
                paint.color = Color.LTGRAY
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 7f
                canvas.drawCircle(
                    ((measuredWidth / 2f) + dot.x),
                    ((measuredHeight / 2f) + dot.y),
                    dot.radius,
                    paint
                )
            }
            paint.color = dot.color
            paint.style = Paint.Style.FILL
            canvas.drawCircle(
                (measuredWidth / 2f) + dot.x,
                (measuredHeight / 2f) + dot.y,
                dot.radius,
                paint
            )
            // The outline is drawn at radius minus half its width, so the stroke sits just inside
            // the fill's edge.
            if (dot.strokeColor != null) {
                paint.color = dot.strokeColor
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = dot.strokeWidth
                canvas.drawCircle(
                    (measuredWidth / 2f) + dot.x,
                    (measuredHeight / 2f) + dot.y,
                    dot.radius - dot.strokeWidth / 2f,
                    paint
                )
            }
        }
        super.onDraw(canvas)
    }

    // Linearly maps x from inRange onto outRange
    private fun map(
        x: Float,
        inRange: ClosedFloatingPointRange<Float>,
        outRange: ClosedFloatingPointRange<Float>
    ): Float {
        // Example: x = 6 in 0..12 mapped onto 10..20 gives a percentage of 0.5 and returns 15.
        val relativeX = x - inRange.start
        val percentage = relativeX / (inRange.endInclusive - inRange.start)
        return (outRange.endInclusive - outRange.start) * percentage + outRange.start
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Using the smaller side lets the disc fit a non-square view. The dots are rebuilt on
        // every layout pass.
        size = Math.min(right - left, bottom - top)
        calculateDots()
    }

    /**
     * Only down and move events can select; other actions are consumed without change. Returning
     * true keeps later move events of the gesture coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Starts far above any on-screen distance, so the first dot within reach always passes
            // the comparison.
            var minimumDistance = 100000f
            var closestDot: ColorDot? = null

            for (d in dots) {
                // Converts the touch into center-relative coordinates so it can be compared with
                // the dot offsets.
                val dx = d.x - (event.x - measuredWidth / 2f)
                val dy = d.y - (event.y - measuredHeight / 2f)
                val dist = Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
                // A dot is within reach when the touch is inside its radius plus 50 pixels. The
                // nearest such dot wins, and on a tie the earlier dot is kept. A touch that
                // reaches no dot changes nothing.
                if (dist < minimumDistance && dist < d.radius + 50) {
                    closestDot = d
                    minimumDistance = dist
                }
            }

            closestDot?.let {
                // The off dot clears the highlight, but notifies with null only if a color was
                // set, so dragging over it reports just once.
                if (it.isOff) {
                    selectedId = -1
                    if (selectedColor != null) {
                        selectedColor = null
                        colorChangedListener?.onColorChanged(null)
                    }
                } else {
                    selectedId = it.id
                    val color = closestDot!!.color
                    // The listener fires only when the color differs from the stored one, so
                    // dragging within one dot reports just once.
                    if (selectedColor == null || selectedColor != color) {
                        selectedColor = closestDot!!.color
                        colorChangedListener?.onColorChanged(selectedColor!!)
                    }
                }
            }
            // Redraws after every down or move event, even when nothing changed.
            invalidate()
        }
        return true
    }
}
