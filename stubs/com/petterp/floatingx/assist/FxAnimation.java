// Stand-in for FloatingX (not served): the animators a floating view runs as it shows and hides.
package com.petterp.floatingx.assist;

import android.animation.Animator;
import android.widget.FrameLayout;

public abstract class FxAnimation {
    public abstract Animator fromAnimator(FrameLayout view);

    public abstract Animator toAnimator(FrameLayout view);
}
