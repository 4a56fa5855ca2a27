/*
 * Declares five calls for clipping a view: a mask and a shadow Path, a Paint, a size-based setup
 * and whether a bitmap is needed.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.manager;

import android.graphics.Paint;
import android.graphics.Path;

public interface ClipManager {
    Path createMask(int width, int height);

    Paint getPaint();

    boolean requiresBitmap();

    void setupClipLayout(int width, int height);

    Path getShadowConvexPath();
}
