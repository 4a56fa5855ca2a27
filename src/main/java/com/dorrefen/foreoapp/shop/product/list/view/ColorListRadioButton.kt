/*
 * A round color-swatch radio button. It always draws a small filled circle of insideColor at the
 * view's center, and when checked it first draws a padded oval of outsideColor behind that circle.
 * A click sets isChecked, which registers this button as the checked one on a parent RadioGroup
 * and redraws. The outline provider copies the same two shapes, so the outline follows the check
 * state.
 */
package com.dorrefen.foreoapp.shop.product.list.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.view.radio.RadioButton
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup

/**
 * 商品色選択用のラジオボタン
 */
class ColorListRadioButton : View, RadioButton {
    companion object {
        /**
         * 内側の色の円のサイズ
         */
        private const val INSIDE_SIZE = 15
    }

    /**
     * 内側の色の表示色
     */
    var insideColor: Int = Color.BLACK
        set(value) {
            field = value
            // Keeps the paint in step with the property, and invalidate() makes the next draw use
            // the new color.
            insidePaint.color = value
            invalidate()
        }

    /**
     * チェック時の外側の色の表示色
     */
    var outsideColor: Int = Color.WHITE
        set(value) {
            field = value
            outsidePaint.color = value
            invalidate()
        }

    /**
     * 内側の色の円を描画するためのPaint
     */
    private val insidePaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        // The default of insideColor is set before this initializer runs, and it doesn't go
        // through the setter, so this line gives the paint its first color.
        color = insideColor
    }

    /**
     * チェック時の外側の色の円を描画するためのPaint
     */
    private val outsidePaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = outsideColor
    }

    override var variation: Variation? = null

    /**
     * 描画に使用するRect
     */
    private val rect = RectF()

    /**
     * チェック状態
     */
    override var isChecked: Boolean = false
        set(value) {
            field = value
            // The local copy lets the `is RadioGroup` check smart-cast, which the mutable
            // View.parent property can't do.
            val parent = parent
            // Only checking tells the group; setting false just redraws.
            if (value && parent is RadioGroup) {
                parent.checked = this
            }
            invalidate()
        }

    /**
     * コンストラクタ
     */
    constructor(context: Context) : this(context, null)

    /**
     * コンストラクタ
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * コンストラクタ
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        outlineProvider = OutlineProvider()
        setOnClickListener {
            // A click never unchecks; clicking a checked button tells the group again.
            isChecked = true
        }
    }

    override val view: View
        get() = this

    /**
     * チェック時の外側の円と内側の色の円を描画する
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // The checked oval is inset by padding, but the inner circle stays centered on the full
        // measured size.
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()

        // The outer oval is drawn first so the inner circle paints over it.
        if (isChecked) {
            rect.set(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                w - paddingRight,
                h - paddingBottom
            )
            canvas.drawOval(rect, outsidePaint)
        }

        val centerX = w / 2
        val centerY = h / 2
        // 内側の色の円のサイズに変換する
        val insideSize =
            INSIDE_SIZE * this.context.resources.displayMetrics.density

        rect.set(
            centerX - insideSize / 2, centerY - insideSize / 2,
            centerX + insideSize / 2, centerY + insideSize / 2
        )
        canvas.drawOval(rect, insidePaint)
    }

    /**
     * 外形を設定するプロバイダー
     */
    private class OutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Other views return with the outline left unset.
            val button = view as? ColorListRadioButton ?: return
            if (button.isChecked) {
                // Uses the full width and height, ignoring the padding that inset the drawn oval.
                outline.setOval(0, 0, button.width, button.height)
            } else {
                val centerX = button.width / 2
                val centerY = button.height / 2
                // Scaled by density to match draw(), then truncated to whole pixels.
                val inviewSize =
                    (INSIDE_SIZE * button.context.resources.displayMetrics.density / 2).toInt()

                // At density 1.5 the radius is 11.25, truncated to 11, so the outline is 22px
                // across while the drawn circle is 22.5px.
                outline.setOval(
                    centerX - inviewSize, centerY - inviewSize,
                    centerX + inviewSize, centerY + inviewSize
                )
            }
        }
    }
}
