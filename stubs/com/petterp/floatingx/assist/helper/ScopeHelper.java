// Stand-in for FloatingX (not served): settings of a floating view that lives in one activity.
package com.petterp.floatingx.assist.helper;

import android.app.Activity;

import com.petterp.floatingx.listener.control.IFxScopeControl;
import com.petterp.floatingx.view.FxControl;

public class ScopeHelper extends BasisHelper {
    public IFxScopeControl<Activity> toControl(Activity activity) {
        return new FxControl(this, activity);
    }

    public static class Builder extends BasisHelper.Builder<Builder, ScopeHelper> {
        public Builder() {
            super(new ScopeHelper());
        }
    }
}
