/*
 * Shows one child of a FrameLayout at a time, picked by an index that wraps modulo the child
 * count. The other children are INVISIBLE, so they keep their layout space. The start index is
 * applied after inflation and again whenever it is set, and toPre and toNext step from the current
 * index.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds its children as screens and shows one at a time; toPre and toNext turn to the neighbouring
 * screen, wrapping round at either end.
 */
public class StereoView extends FrameLayout {

    private int startScreen = 0;
    private int currentScreen = 0;

    public StereoView(Context context) {
        this(context, null);
    }

    public StereoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StereoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getStartScreen() {
        return startScreen;
    }

    public void setStartScreen(int startScreen) {
        this.startScreen = startScreen;
        showScreen(startScreen);
    }

    public int getCurrentScreen() {
        return currentScreen;
    }

    public void toPre() {
        showScreen(currentScreen - 1);
    }

    public void toNext() {
        showScreen(currentScreen + 1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The XML children exist only once inflation finishes.
        showScreen(startScreen);
    }

    private void showScreen(int screen) {
        int count = getChildCount();
        if (count == 0) {
            // With no children, the index is kept unwrapped.
            currentScreen = screen;
            return;
        }
        // Example with 3 children: -1 gives 2, and 3 gives 0.
        currentScreen = ((screen % count) + count) % count;
        for (int i = 0; i < count; i++) {
            getChildAt(i).setVisibility(i == currentScreen ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
