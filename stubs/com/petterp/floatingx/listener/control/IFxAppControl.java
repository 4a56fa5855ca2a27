// Stand-in for FloatingX (not served): the control of the app-wide floating view, shown in one activity at a time.
package com.petterp.floatingx.listener.control;

import android.app.Activity;

public interface IFxAppControl extends IFxControl {
    void show(Activity activity);

    void detach(Activity activity);

    Activity getBindActivity();
}
