// Stand-in for FloatingX (not served): the frame that carries a floating view's content over an activity.
package com.petterp.floatingx.view;

import android.content.Context;
import android.widget.FrameLayout;

public class FxManagerView extends FrameLayout {
    public FxManagerView(Context context) {
        super(context);
    }

    public void moveLocation(float x, float y, boolean useAnimation) {
        if (useAnimation) {
            animate().x(x).y(y).start();
        } else {
            setX(x);
            setY(y);
        }
    }
}
