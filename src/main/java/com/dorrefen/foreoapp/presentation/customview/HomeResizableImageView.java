/*
 * Sizes an image view from its drawable: it fills the width it is offered and picks a height that
 * keeps the drawable's aspect ratio, capped at DensityUtils.dp2px(540). When the natural height is
 * over that cap it switches to center-crop, so the image fills the shorter box instead of
 * shrinking. Without a drawable it measures like a plain image view.
 */
package com.dorrefen.foreoapp.presentation.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dorrefen.common.utils.DensityUtils;

public class HomeResizableImageView extends AppCompatImageView {

    public HomeResizableImageView(@NonNull Context context) {
        super(context);
    }

    public HomeResizableImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height follows the drawable's ratio. For width 1000 and a 300x200 drawable this
            // gives 1000*200/300 = 666.67, which Math.ceil rounds up to 667. The height measure
            // spec is not read at all.
            float scale = (float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            int height = (int) Math.ceil(scale);

            int maxHeight = DensityUtils.INSTANCE.dp2px(540);
            if (height > maxHeight) {
                // The scale type is set here and nothing in this class resets it, so it stays
                // center-crop on later measures.
                setScaleType(ScaleType.CENTER_CROP);
                height = maxHeight;
            }
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
