/*
 * Shows a variation's image and label in a horizontal row that comes from an inflated binding. The
 * image is loaded with Glide, and a placeholder is shown when the URL is blank or the load fails.
 * onDraw paints a rounded fill before the children are drawn. When the view is checked,
 * dispatchDraw paints an outer and an inner rounded border after the children, so both sit on top.
 * Each styling setter updates its Paint and calls invalidate, so the next frame uses the new
 * value. cornerRadius also refreshes the outline shape.
 */
package com.dorrefen.foreoapp.shop.gallery.variation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.databinding.ItemProductVariationImageTextBinding
import com.dorrefen.foreoapp.shop.gallery.RequestFinishedListener
import com.dorrefen.foreoapp.shop.product.model.Variation

class VariationImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), VariationView {
    /**
     * attachToParent is true, so the inflated views become this layout's children.
     */
    private val binding = ItemProductVariationImageTextBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Glide ties requests made through this manager to this view's host.
     */
    private val imageLoader = Glide.with(this)

    // Used to fill the shape inside the border
    private val insidePaint = Paint()

    private val outsideBorderPaint = Paint()
    var outsideBorderColor = Color.BLACK
        set(value) {
            field = value
            outsideBorderPaint.color = field
            invalidate()
        }
    /**
     * The width is in pixels. The 1dp default is converted by the dp extension below.
     */
    var outsideBorderStrokeWidth = 1f.dp
        set(value) {
            field = value
            outsideBorderPaint.strokeWidth = field
            invalidate()
        }

    private val insideBorderPaint = Paint()
    var insideBorderColor = Color.WHITE
        set(value) {
            field = value
            insideBorderPaint.color = insideBorderColor
            invalidate()
        }
    var insideBorderStrokeWidth = 1f.dp
        set(value) {
            field = value
            insideBorderPaint.strokeWidth = field
            invalidate()
        }

    var cornerRadius = 3f.dp
        set(value) {
            field = value
            invalidate()
            invalidateOutline()
        }

    /**
     * The default is a translucent black fill. Setting Color.TRANSPARENT skips the fill entirely
     * in onDraw.
     */
    override var insideColor = Color.parseColor("#1A000000")
        set(value) {
            field = value
            insidePaint.color = value
            invalidate()
        }

    /**
     * Reused bounds for drawing the fill and the borders.
     */
    private val rect = RectF()

    /**
     * Converts dp to pixels with the display density. For example, 3f.dp at density 2.0 gives 6
     * px.
     */
    private val Float.dp: Float
        get() = this * context.resources.displayMetrics.density

    /**
     * Only controls whether dispatchDraw paints the two borders.
     */
    override var isChecked: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        orientation = HORIZONTAL
        // A ViewGroup skips onDraw by default. Clearing this flag lets the background fill be
        // painted.
        setWillNotDraw(false)
        insidePaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = insideColor
        }
        outsideBorderPaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = outsideBorderStrokeWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = outsideBorderColor
        }
        insideBorderPaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = insideBorderStrokeWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = insideBorderColor
        }
        // The outline is computed from the current size and cornerRadius. It is requested again
        // after invalidateOutline.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
    }

    fun bind(imageUrl: String?, variation: Variation) {
        // An explicit URL wins over the variation's list image. The label is null when the
        // variation has no property.
        val image = imageUrl ?: variation.productListImageUrl
        bind(image, variation.property?.label)
    }

    fun bind(imageUrl: String?, label: CharSequence?) {
        binding.viewVariationText.text = label
        // The label doubles as the content description, so accessibility services announce the
        // same text.
        contentDescription = label
        binding.viewVariationImage.apply {
            bindImage(this, imageUrl)
        }
    }

    /**
     * A non-blank URL is loaded with centerInside, and the listener swaps in the placeholder only
     * when the load fails.
     */
    private fun bindImage(imageView: ImageView, imageUrl: String?) {
        if (!imageUrl.isNullOrBlank()) {
            imageLoader
                .load(imageUrl)
                .centerInside()
                .listener(object : RequestFinishedListener() {
                    override fun onLoadFinished(isSuccess: Boolean) {
                        if (!isSuccess) {
                            imageView.setImageResource(R.drawable.image_placeholder_with_bg_color)
                        }
                    }
                })
                .into(imageView)
        } else {
            // Clearing cancels any earlier request on this ImageView. This keeps a late result
            // from replacing the placeholder when the view is rebound.
            imageLoader.clear(imageView)
            imageView.setImageResource(R.drawable.image_placeholder_with_bg_color)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn before measurement has produced a non-zero size.
        if (measuredWidth > 0 && measuredHeight > 0) {
            if (insideColor != Color.TRANSPARENT) {
                rect.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, insidePaint)
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the borders overlap the image and text.
        super.dispatchDraw(canvas)
        if (isChecked && measuredWidth > 0 && measuredHeight > 0) {
            val w = measuredWidth.toFloat()
            val h = measuredHeight.toFloat()
            val outsideBorder = outsideBorderPaint.strokeWidth
            val outsideBorderHalf = outsideBorder / 2f
            // A stroke is centred on its path, so insetting by half the width keeps it inside the
            // bounds. For example, a 2 px stroke at width 100 uses rect 1..99 and covers 0..100.
            rect.set(outsideBorderHalf, outsideBorderHalf, w - outsideBorderHalf, h - outsideBorderHalf)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, outsideBorderPaint)

            val insideBorder = insideBorderPaint.strokeWidth
            val insideBorderHalf = insideBorder / 2f
            // The inner ring starts where the outer stroke ends: the full outer width plus half
            // the inner width. With 2 px for each, the inset is 3 and the inner stroke covers
            // 2..4.
            val border = outsideBorder + insideBorderHalf
            rect.set(border, border, w - border, h - border)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, insideBorderPaint)
        }
    }
}
