// Stand-in for the kace runtime (not served): the per-owner view cache behind the synthetic accessors.
// A fragment's cache is cleared when its view is destroyed.
package com.kanyun.kace;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public class AndroidExtensionsImpl implements AndroidExtensions {
    private final HashMap<Integer, View> cache = new HashMap<>();
    private LifecycleOwner observed;

    @Override
    public <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass) {
        View view = cache.get(id);
        if (view == null) {
            if (owner instanceof Activity) {
                view = ((Activity) owner).findViewById(id);
            } else if (owner instanceof Fragment) {
                Fragment fragment = (Fragment) owner;
                if (fragment.getView() != null) {
                    view = fragment.getView().findViewById(id);
                    observeViewOf(fragment);
                }
            } else if (owner instanceof Dialog) {
                view = ((Dialog) owner).findViewById(id);
            } else if (owner instanceof View) {
                view = ((View) owner).findViewById(id);
            }
            if (view != null) cache.put(id, view);
        }
        return viewClass.cast(view);
    }

    private void observeViewOf(Fragment fragment) {
        LifecycleOwner viewOwner = fragment.getViewLifecycleOwner();
        if (observed == viewOwner) return;
        observed = viewOwner;
        viewOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                onViewDestroy();
            }
        });
    }

    private void onViewDestroy() {
        cache.clear();
        observed = null;
    }
}
