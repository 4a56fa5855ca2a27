// Stand-in for FloatingX (not served): holds the app-wide floating view's control.
package com.petterp.floatingx;

import com.petterp.floatingx.assist.helper.AppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.petterp.floatingx.view.FxControl;

public class FloatingX {
    private static IFxAppControl control;

    public static IFxAppControl install(AppHelper helper) {
        if (control != null) {
            control.cancel();
        }
        control = new FxControl(helper, null);
        return control;
    }

    public static IFxAppControl control() {
        if (control == null) {
            throw new IllegalStateException("FloatingX is not installed");
        }
        return control;
    }
}
