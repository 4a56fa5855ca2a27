package com.dorrefen.foreoapp.shop.product.details.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.view.radio.RadioButton
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.dorrefen.foreoapp.shop.utils.DensityTool

class ThumbDetailsRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), RadioButton {

    var cornerRadius = DensityTool.dp2px(4f)
        set(value) {
            field = value
            invalidate()
            invalidateOutline()
        }

    var insideColor = Color.BLACK
        set(value) {
            field = value
            insidePaint.color = value
            invalidate()
        }

    var outsideColor = Color.BLACK
        set(value) {
            field = value
            outsidePaint.color = value
            invalidate()
        }

    var outsideStrokeWidth = 1f * resources.displayMetrics.density
        set(value) {
            field = value
            // Assigned values are taken as dp and scaled here, so 2 at density 3 gives a 6px
            // stroke.
            outsidePaint.strokeWidth = value * resources.displayMetrics.density
            invalidate()
        }

    private val insidePaint: Paint = Paint()
    private val outsidePaint: Paint = Paint()

    var ratio = DEFAULT_RATIO

    private var checked: Boolean = false

    override var variation: Variation? = null

    private val rect = RectF()
    private var purchaseBackgroundInset = 0f

    init {
        insidePaint.style = Paint.Style.FILL
        insidePaint.isAntiAlias = true

        outsidePaint.style = Paint.Style.STROKE
        outsidePaint.isAntiAlias = true
        outsidePaint.strokeWidth = outsideStrokeWidth
        outsidePaint.strokeJoin = Paint.Join.ROUND
        outsidePaint.strokeCap = Paint.Cap.ROUND


        outlineProvider = OutlineProvider()
        setOnClickListener {
            isChecked = true
        }
    }

    /**
     * Only checking notifies the parent group; unchecking just redraws. Clicks always check and
     * never uncheck.
     */
    override var isChecked: Boolean
        get() = checked
        set(value) {
            checked = value
            val parent = parent
            if (checked && parent is RadioGroup)
                parent.checked = this
            invalidate()
        }

    override val view: View
        get() = this

    fun applyShopColors(darkShop: Boolean, useGoldBorder: Boolean = false) {
        insideColor = ContextCompat.getColor(context, if (darkShop) R.color.color_333333 else R.color.color_F4F4F4)
        outsideColor = ContextCompat.getColor(context, if (useGoldBorder || !darkShop) R.color.color_bf9460 else R.color.color_FAEBB3)
    }

    fun applyPurchaseTile(productOption: Boolean, bundle: Boolean = false) {
        // Tile and image sizes in dp
        val tileSize = if (productOption) 77f else 62f
        val imageWidth = if (productOption) 55f else 44f
        val imageHeight = when {
            productOption && bundle -> 55f
            productOption -> 57f
            else -> 45f
        }
        val density = resources.displayMetrics.density
        purchaseBackgroundInset = density
        scaleType = ScaleType.FIT_CENTER
        // Right and bottom padding take whatever is left of the tile, so truncation never changes
        // the total. A non-option tile at density 1.5 is 93px with a 67px image, 12px top and 14px
        // bottom.
        val horizontalPadding = ((tileSize - imageWidth) * density / 2).toInt()
        val verticalPadding = ((tileSize - imageHeight) * density / 2).toInt()
        val tile = (tileSize * density).toInt()
        setPadding(
            horizontalPadding,
            verticalPadding,
            tile - (imageWidth * density).toInt() - horizontalPadding,
            tile - (imageHeight * density).toInt() - verticalPadding,
        )
        invalidate()
    }

    private class OutlineProvider: ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            if (view is ThumbDetailsRadioButton) {
                val w = view.width
                val h = view.height
                val ratio = view.ratio

                // The oval is centred and spans ratio of each side. With 0.8 on a 100x100 view it
                // runs from 10 to 90.
                outline.setOval(
                    (w * ((1 - ratio) / 2)).toInt(),
                    ((1 - ratio) / 2 * h).toInt(),
                    (w * ((1 + ratio) / 2)).toInt(),
                    (h * ((1 + ratio) / 2)).toInt(),
                )
            }
        }
    }

    override fun draw(canvas: Canvas) {

        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()
        // Unchecked tiles shrink the background by the purchase inset. The inset is zero until
        // applyPurchaseTile sets it to one dp.
        val inset = if (isChecked()) 0f else purchaseBackgroundInset
        rect.set(inset, inset, w - inset, h - inset)

        // A fully transparent inside colour skips the fill.
        if (insideColor != 0) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, insidePaint)
        }
        // The fill is drawn before the image and the border after it, so the image sits above the
        // background and below the border.
        super.draw(canvas)
        if (isChecked()){
            outsidePaint.color = outsideColor
            // A stroke is centred on its path. Pulling the rect in by half the width keeps the
            // whole border inside the view.
            val offset = outsidePaint.strokeWidth / 2
            rect.set(offset, offset, w - offset, h - offset)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, outsidePaint)
        }
    }

    companion object {
        private const val DEFAULT_RATIO = 0.80f
    }
}
