/*
 * Produces rounded-corner bitmaps for Glide. transform first center-crops the input to the
 * requested output size, then roundCrop paints that crop through a clamped shader into a rounded
 * rectangle that spans the whole bitmap. It reuses a pooled bitmap of the same size when one is
 * available. The corner radius is fixed in pixels when the object is built.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskinfoscreen;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

// 先居中裁剪，再按圆角半径绘制的Glide变换
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels, used as both the x and the y radius of every corner.
     */
    private final float radius;

    public GlideRoundTransform() {
        this(4);
    }

    public GlideRoundTransform(int dp) {
        // Converts dp to pixels with the system display density; for example, the default 4 dp on
        // a density of 2.0 gives an 8 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Because cropping comes first, the rounded corners fall on the edges of the final
        // outWidth by outHeight image.
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        // A null crop is passed through as null.
        if (source == null) return null;

        // 优先从池中复用同尺寸的位图，没有再新建
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        // 画布，负责绘制图片
        Canvas canvas = new Canvas(result);
        // 画笔，实现圆形或者圆角
        Paint paint = new Paint();
        // 实现裁剪用的Shader
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // 抗锯齿
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
