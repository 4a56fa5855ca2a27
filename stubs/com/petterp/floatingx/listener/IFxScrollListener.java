// Stand-in for FloatingX (not served): told of a floating view's touch and drag.
package com.petterp.floatingx.listener;

import android.view.MotionEvent;

public interface IFxScrollListener {
    void down();

    void up();

    void dragIng(MotionEvent event, float x, float y);

    void eventIng(MotionEvent event);
}
