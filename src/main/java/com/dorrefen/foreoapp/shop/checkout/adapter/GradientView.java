/*
 * Paints the text of a TextView through a three-colour horizontal gradient and scrolls it by
 * redrawing every 100 ms. The gradient and matrix are made in onSizeChanged once a width is known,
 * and onDraw shifts the matrix by one step each frame.
 */
package com.dorrefen.foreoapp.shop.checkout.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view whose text is painted with a moving blue-white-red gradient.
 */
public class GradientView extends TextView {

    // Fields
    private Paint mPaint;
    private LinearGradient mLineargradient;
    private Matrix mGradientMatrix;
    private float mTranslate;
    private float mViewWidth;


    public GradientView(Context context) {
        super(context);
        mViewWidth = getWidth();
        mPaint = new Paint();
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The width is taken only while it is still zero, so later size changes keep the first
        // measured width.
        if (mViewWidth == 0) mViewWidth = getMeasuredWidth();
        if (mViewWidth > 0) {
            mPaint = getPaint();
            mLineargradient = new LinearGradient(0, 0, mViewWidth, 0,
                    new int[]{Color.BLUE, Color.WHITE, Color.RED},
                    null, Shader.TileMode.CLAMP);
            mPaint.setShader(mLineargradient);
            mGradientMatrix = new Matrix();
        }
    }

    public void setPaint() {
        mPaint = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mGradientMatrix != null) {

            // Each frame moves the gradient by one fifth of the width. For a 500 px view the
            // offset rises by 100 until it passes 1000, then restarts at -250.
            mTranslate += mViewWidth / 5;
            if (mTranslate > (2 * mViewWidth)) {
                mTranslate = -mViewWidth / 2;
            }
            mGradientMatrix.setTranslate(mTranslate, 0);
            mLineargradient.setLocalMatrix(mGradientMatrix);

            // Schedules the next frame, so the animation keeps running for as long as the view
            // keeps drawing.
            postInvalidateDelayed(100);

        }
    }
}
