// Stand-in for Broccoli (JitPack only): puts placeholder backgrounds on views until their content arrives.
package me.samlss.broccoli;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import java.util.LinkedHashMap;
import java.util.Map;

public class Broccoli {
    private final Map<View, PlaceholderParameter> placeholders = new LinkedHashMap<>();
    private final Map<View, Drawable> originalBackgrounds = new LinkedHashMap<>();

    public Broccoli addPlaceholders(View... views) {
        for (View view : views) {
            if (view != null) {
                addPlaceholders(new PlaceholderParameter.Builder().setView(view)
                        .setDrawable(new ColorDrawable(Color.parseColor("#DDDDDD"))).build());
            }
        }
        return this;
    }

    public Broccoli addPlaceholders(PlaceholderParameter... parameters) {
        for (PlaceholderParameter parameter : parameters) {
            if (parameter != null && parameter.view != null) {
                placeholders.put(parameter.view, parameter);
            }
        }
        return this;
    }

    public void show() {
        for (PlaceholderParameter parameter : placeholders.values()) {
            View view = parameter.view;
            if (!originalBackgrounds.containsKey(view)) {
                originalBackgrounds.put(view, view.getBackground());
            }
            view.setBackground(parameter.drawable);
            if (parameter.drawable instanceof BroccoliGradientDrawable) {
                ((BroccoliGradientDrawable) parameter.drawable).start();
            }
            if (parameter.animation != null) {
                view.startAnimation(parameter.animation);
            }
        }
    }

    public void removePlaceholder(View view) {
        PlaceholderParameter parameter = placeholders.remove(view);
        if (parameter == null) {
            return;
        }
        if (parameter.drawable instanceof BroccoliGradientDrawable) {
            ((BroccoliGradientDrawable) parameter.drawable).stop();
        }
        view.clearAnimation();
        if (originalBackgrounds.containsKey(view)) {
            view.setBackground(originalBackgrounds.remove(view));
        }
    }

    public void removeAllPlaceholders() {
        for (View view : placeholders.keySet().toArray(new View[0])) {
            removePlaceholder(view);
        }
    }
}
