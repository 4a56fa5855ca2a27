/*
 * Crops a Bitmap to the block of non-zero pixels around its centre, as a Glide transformation.
 * Columns are scanned outward from the middle until an all-zero column appears on each side, which
 * fixes the horizontal bounds and the top edge. The bottom edge is then searched within those
 * bounds, and the box, widened by ten pixels and clamped, is copied with createBitmap.
 */
package com.dorrefen.foreoapp.shop.product.list.view;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;
import java.util.Calendar;

public class GlideClearTransparentTransform extends BitmapTransformation {
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cutStickerBitmap(toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    /**
     * Example: a 100x80 bitmap with content in columns 30 to 69 and rows 20 to 59 gives maxX 70,
     * minX 29, minY 20 and maxY 59; after the ten-pixel offset, left is 19, top 10, width 61 and
     * height 59. Content beyond the first empty column on either side is left out.
     */
    public static Bitmap cutStickerBitmap(Bitmap originalMap) {
        Calendar now = Calendar.getInstance();
        int maxX = originalMap.getWidth() - 1;
        int minX = 0;
        int maxY = 0;
        int minY = -1;

        // Scan right from the centre until a fully transparent column, tracking the topmost opaque row
        for (int i = originalMap.getWidth() / 2; i < originalMap.getWidth(); i++) {
            int j = 0;
            for (; j < originalMap.getHeight(); j++) {
                // Any non-zero colour int counts as content; only the value 0 is treated as empty.
                if (originalMap.getPixel(i, j) != 0) {
                    if (minY == -1)
                        minY = j;
                    minY = Math.min(minY, j);
                    break;
                }
            }
            // The column is empty when the inner loop ran past the last row without finding an
            // opaque pixel.
            if (j >= originalMap.getHeight()) {
                maxX = i;
                break;
            }
        }
        // Same scan to the left of the centre
        for (int i = originalMap.getWidth() / 2 - 1; i >= 0; i--) {
            int j = 0;
            for (; j < originalMap.getHeight(); j++) {
                if (originalMap.getPixel(i, j) != 0) {
                    if (minY == -1)
                        minY = j;
                    minY = Math.min(minY, j);
                    break;
                }
            }
            if (j >= originalMap.getHeight()) {
                minX = i;
                break;
            }
        }

        // minY is still -1 if no scanned column had content; clamping it to 0 makes the bottom
        // scan below cover every row.
        minY = Math.max(minY, 0);
        // Lowest opaque row within the found horizontal bounds
        for (int i = minX; i <= maxX; i++) {
            for (int j = originalMap.getHeight() - 1; j >= minY; j--) {
                if (originalMap.getPixel(i, j) != 0) {
                    maxY = Math.max(maxY, j);
                    break;
                }
            }
        }

        // Padding can push minX and minY negative; left and top clamp to 0, and width and height
        // are capped by the space that remains.
        int offset = 10;
        minX -= offset;
        maxX += offset;
        minY -= offset;
        maxY += offset;
        int left = (int) Math.max(minX, 0.0F);
        int top = (int) Math.max(minY, 0.0F);
        int width = Math.min(maxX - minX, originalMap.getWidth() - left);
        int height = Math.min(maxY - minY, originalMap.getHeight() - top);
        if (left + width > originalMap.getWidth()) {
            width = originalMap.getWidth();
            left = 0;
        }
        if (top + height > originalMap.getHeight()) {
            height = originalMap.getHeight();
            top = 0;
        }

        Log.d("xx", " 运行时间 cutStickerBitmap " + (Calendar.getInstance().getTimeInMillis() - now.getTimeInMillis()));
        return Bitmap.createBitmap(originalMap, left, top, width, height);
    }
}
