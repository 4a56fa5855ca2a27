// Stand-in for Broccoli (JitPack only): one view with the drawable and animation it shows while it waits for content.
package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

public class PlaceholderParameter {
    View view;
    Drawable drawable;
    Animation animation;

    public static class Builder {
        private final PlaceholderParameter parameter = new PlaceholderParameter();

        public Builder setView(View view) {
            parameter.view = view;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            parameter.drawable = drawable;
            return this;
        }

        public Builder setAnimation(Animation animation) {
            parameter.animation = animation;
            return this;
        }

        public PlaceholderParameter build() {
            return parameter;
        }
    }
}
