// Stand-in for FloatingX (not served): settings of the app-wide floating view.
package com.petterp.floatingx.assist.helper;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppHelper extends BasisHelper {
    public Context context;
    public boolean enableAllInstall = true;
    public final List<Class<?>> installWhiteClass = new ArrayList<>();

    public static Builder builder() {
        return new Builder();
    }

    public boolean isInstallActivity(Activity activity) {
        return enableAllInstall || installWhiteClass.contains(activity.getClass());
    }

    public static class Builder extends BasisHelper.Builder<Builder, AppHelper> {
        Builder() {
            super(new AppHelper());
        }

        public Builder setContext(Context context) {
            helper.context = context;
            return this;
        }

        public Builder setEnableAllInstall(boolean enable) {
            helper.enableAllInstall = enable;
            return this;
        }

        public Builder addInstallWhiteClass(List<? extends Class<?>> classes) {
            helper.installWhiteClass.addAll(classes);
            return this;
        }
    }
}
