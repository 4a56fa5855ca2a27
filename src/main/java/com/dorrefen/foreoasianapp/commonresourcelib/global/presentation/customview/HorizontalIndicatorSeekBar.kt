/*
 * A pill-shaped seek bar that draws a grey track, a fill from the left edge to the thumb's right
 * edge, and a bitmap thumb. Dragging updates mx, and calculateProgress turns mx into a step,
 * places the thumb at that step's slot and reports it. setProgress places the thumb from a given
 * value instead. thumbDstRect is the state they share: drawThumb fills it on the first draw, and
 * drawProgress draws nothing while it has no width.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.dorrefen.foreoasianapp.commonresourcelib.R

import kotlin.math.abs

class HorizontalIndicatorSeekBar(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Starts at 5 in 0..10, but the thumb starts at the left edge and only setProgress or a touch
     * moves it.
     */
    private var progress = 5
    private var max = 10
    private var min = 0
    private var thumb: Bitmap? = null
    private var thumbSrcRect = Rect()
    private var thumbDstRect = RectF()

    /**
     * The thumb is 32dp square on every device, converted to pixels once when the view is built.
     */
    private var thumbWidth = dp2px(32) * 1.0f;
    private var thumbHeight = dp2px(32) * 1.0f;
    private var mx = 0f
    private var mY = 0f;
    private var canTouched = true

    /**
     * Uses the system display metrics rather than the view's context and cuts off the fraction.
     * For example, 32dp at density 2.75 gives 88.
     */
    fun dp2px(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem()
            .displayMetrics).toInt()
    }

    /**
     * Draw order sets the layers: track, then fill, then the thumb on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBg(canvas)
        drawProgress(canvas)
        drawThumb(canvas)
    }

    private fun drawProgress(canvas: Canvas) {
        // On the very first frame drawThumb has not yet set the rect, so no fill is drawn until
        // the next frame.
        if (thumbDstRect.width() <= 0f) return
        paint?.color = Color.parseColor("#8FDDDF")
        canvas.drawRoundRect(0f,
            0f,
            thumbDstRect.right,
            measuredHeight * 1.0f,
            measuredHeight / 2f,
            measuredHeight / 2f,
            paint)

    }


    private fun drawThumb(canvas: Canvas) {
        // Loads the thumb on the first draw, when measuredHeight is known, and centers it
        // vertically at the left edge. For example, a height of 40 with a 32 thumb gives top 4 and
        // bottom 36. If the drawable is missing, thumb stays null and the next draw tries again.
        if (thumb == null) {
            thumb = drawableToBitmap(ResourcesCompat.getDrawable(context.resources,
                R.drawable.ic_circle_thumb,
                null))
            thumbSrcRect.left = 0;
            thumbSrcRect.top = 0;
            thumbSrcRect.right = thumb?.width ?: 0
            thumbSrcRect.bottom = thumb?.height ?: 0
            thumbDstRect.left = 0f;
            thumbDstRect.top = (measuredHeight - thumbHeight) / 2f;
            thumbDstRect.right = thumbWidth;
            thumbDstRect.bottom = (measuredHeight - thumbHeight) / 2f + thumbHeight;
        }
        thumb?.let {
            canvas.drawBitmap(it, thumbSrcRect, thumbDstRect, paint)
        }
    }

    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        // Draws the drawable at its own size into a new bitmap. Opaque drawables get RGB_565,
        // which has no alpha, and all others get ARGB_8888.
        if (drawable == null) return null;
        val mWidth = drawable.intrinsicWidth
        val mHeight = drawable.intrinsicHeight
        val bitmap = Bitmap.createBitmap(mWidth,
            mHeight,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, mWidth, mHeight)
        drawable.draw(canvas)
        return bitmap
    }


    private fun drawBg(canvas: Canvas) {
        paint.color = Color.parseColor("#EFF2F3")
        canvas.drawRoundRect(0f,
            0f,
            measuredWidth * 1.0f,
            measuredHeight * 1.0f,
            measuredHeight / 2f,
            measuredHeight / 2f,
            paint)
    }

    /**
     * When false, touches go to the default View handling, so the parent may take the gesture.
     */
    fun setCanTouched(canTouched: Boolean) {
        this.canTouched = canTouched
    }

    private var onSeekBarChangeListener: OnSeekBarChangeListener? = null;
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canTouched) return super.onTouchEvent(event)
        // Keeps a scrolling parent from taking over the drag.
        parent.requestDisallowInterceptTouchEvent(true);
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mx = event.x;
                mY = event.y;
            }
            MotionEvent.ACTION_MOVE -> {
                // Keeps the thumb's left edge between 0 and measuredWidth - thumbWidth.
                var x = event.x;
                x = if (x < 0f) 0f else x;
                if (x > measuredWidth - thumbWidth) x =
                    measuredWidth * 1.0f - thumbWidth

                // A move of under 1px updates mx but does not recompute progress.
                if (abs(x - mx) < 1f) {
                    mx = x;
                    return true;
                }
                mx = x;
                calculateProgress();
            }
            MotionEvent.ACTION_UP -> {
                // On release, x below half the thumb width snaps to 0, and x past the right limit
                // is clamped as in ACTION_MOVE.
                mx = event.x;
                mx = if (mx < thumbWidth / 2) 0f else mx;
                mx = if (mx > measuredWidth - thumbWidth) measuredWidth * 1.0f - thumbWidth else mx
                calculateProgress();
            }
            else -> {

            }
        }
        // Consumes every event while touching is allowed, so the rest of the gesture comes to this
        // view.
        return true
    }

    private fun calculateProgress() {
        // Example with width 400, thumb 32 and range 0..10, so each segment is 40. An mx between 0
        // and 40 gives 1. An mx between 360 and 368 gives 9. Anything else gives mx * 10 / 368 cut
        // to an Int: 0 at mx 0, 5 at mx 200, 10 at mx 368. So 0 and 10 come only at the two ends.
        progress = if (mx > 0f && mx < measuredWidth * 1.0f / (max - min)) 1
        else if (mx > (max - min - 1) * (measuredWidth * 1.0f / (max - min)) && mx < measuredWidth * 1.0f - thumbWidth) {
            max - 1
        } else {
            (mx * (max - min) / (measuredWidth * 1.0f - thumbWidth)).toInt();
        }
        // Steps min+1..max-1 snap to evenly spaced slots. Continuing the example, spacing is 368 /
        // 9 ≈ 40.9 and start is ≈ 20.4, so step 5 puts left at ≈ 184. The end steps keep the thumb
        // at mx, which is 0 or 368.
        thumbDstRect.left = if (min + 1 <= progress && progress < max) {
            //x间隔
            var spacing: Float = (measuredWidth - thumbWidth) / (max - min - 1);
            //start坐标
            var start: Float = (measuredWidth - thumbWidth) / (max - min - 1) / 2;
            (start + spacing * (progress - 1));
        } else {
            mx;
        }
        thumbDstRect.top = (measuredHeight - thumbHeight) / 2;
        thumbDstRect.right = thumbDstRect.left + thumbWidth;
        thumbDstRect.bottom = (measuredHeight - thumbHeight) / 2f + thumbHeight;
        postInvalidate()

        // Called on every recompute, even when progress is the same as before.
        onSeekBarChangeListener?.onSeekChanged(progress)
    }


    /**
     * Stores only the bounds. The thumb position is not recomputed until the next touch or
     * setProgress call.
     */
    fun setMinMax(min: Int, max: Int) {
        this.min = min;
        this.max = max;
        postInvalidate()
    }

    /**
     * Reads measuredWidth, so it places the thumb correctly only after the view has been measured.
     * The min and max ends sit flush at 0 and width - thumbWidth. Middle values use the same slot
     * formula as calculateProgress, which counts from step 1 no matter what min is.
     */
    fun setProgress(progress: Int) {
        //根据progress 计算滑块位置
        this.progress = progress;
        val left = if (progress == min) {
            0f
        } else if (progress == max) {
            measuredWidth * 1.0f - thumbWidth;
        } else {
            //x间隔
            val spacing = (measuredWidth - thumbWidth) / (max - min - 1);
            //start坐标
            val start = (measuredWidth - thumbWidth) / (max - min - 1) / 2;
            (start + spacing * (progress - 1));
        }
        thumbDstRect.left = left;
        thumbDstRect.top = (measuredHeight - thumbHeight) / 2;
        thumbDstRect.right = thumbDstRect.left + thumbWidth;
        thumbDstRect.bottom = (measuredHeight - thumbHeight) / 2f + thumbHeight;
        postInvalidate()

        onSeekBarChangeListener?.onSeekChanged(progress)
    }

    fun setOnSeekBarChangeListener(onSeekBarChangeListener: OnSeekBarChangeListener) {
        this.onSeekBarChangeListener = onSeekBarChangeListener
    }

    interface OnSeekBarChangeListener {
        fun onSeekChanged(progress: Int);
    }
}
