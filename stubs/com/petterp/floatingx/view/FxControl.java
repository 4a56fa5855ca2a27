// Stand-in for FloatingX (not served): adds the floating view to an activity's content, shows, hides and updates it.
package com.petterp.floatingx.view;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.AppHelper;
import com.petterp.floatingx.assist.helper.BasisHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.petterp.floatingx.listener.control.IFxConfigControl;
import com.petterp.floatingx.listener.control.IFxScopeControl;
import com.petterp.floatingx.listener.provider.IFxContextProvider;
import com.petterp.floatingx.listener.provider.IFxHolderProvider;

public class FxControl implements IFxAppControl, IFxScopeControl<Activity>, IFxConfigControl {
    private final BasisHelper helper;
    private Activity activity;
    private FxManagerView managerView;
    private View view;
    private long lastClickTime;

    public FxControl(BasisHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void show() {
        if (activity != null) {
            show(activity);
        }
    }

    @Override
    public void show(Activity activity) {
        if (helper instanceof AppHelper && !((AppHelper) helper).isInstallActivity(activity)) {
            return;
        }
        this.activity = activity;
        FxManagerView manager = managerView(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (manager.getParent() != content) {
            if (manager.getParent() != null) {
                ((ViewGroup) manager.getParent()).removeView(manager);
            }
            // The view sits at its gravity corner with no border margin or edge offset and no
            // touch or drag handling, unlike FloatingX, where the user can drag it and it can snap
            // to the screen edge.
            content.addView(manager, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    helper.gravity.getValue()));
        }
        manager.setVisibility(View.VISIBLE);
        // Here fromAnimator only builds the animator and nothing starts it, so the view shows at
        // once, while FloatingX plays the show animation.
        if (helper.enableAnimation && helper.animationImpl != null) {
            helper.animationImpl.fromAnimator(manager);
        }
    }

    private FxManagerView managerView(Context context) {
        if (managerView == null) {
            managerView = new FxManagerView(context);
            managerView.setOnClickListener(v -> {
                long now = SystemClock.elapsedRealtime();
                if (helper.clickListener != null && now - lastClickTime >= helper.clickTime) {
                    lastClickTime = now;
                    helper.clickListener.onClick(v);
                }
            });
            if (helper.layoutId != 0) {
                setView(LayoutInflater.from(context).inflate(helper.layoutId, managerView, false));
            }
        }
        return managerView;
    }

    private void setView(View newView) {
        managerView.removeAllViews();
        view = newView;
        managerView.addView(newView);
    }

    @Override
    public void detach(Activity activity) {
        if (managerView != null && managerView.getContext() == activity || this.activity == activity) {
            cancel();
        }
    }

    @Override
    public Activity getBindActivity() {
        return activity;
    }

    @Override
    public void cancel() {
        if (managerView != null && managerView.getParent() != null) {
            ((ViewGroup) managerView.getParent()).removeView(managerView);
        }
        managerView = null;
        view = null;
    }

    @Override
    public IFxConfigControl getConfigControl() {
        return this;
    }

    @Override
    public FxManagerView getManagerView() {
        // One manager view per control, built on first ask from the bound activity or the app's context.
        Context context = activity != null ? activity : helper instanceof AppHelper ? ((AppHelper) helper).context : null;
        return context == null ? managerView : managerView(context);
    }

    @Override
    public View getView() {
        getManagerView();
        return view;
    }

    @Override
    public FxViewHolder getViewHolder() {
        return view == null ? null : new FxViewHolder(view);
    }

    @Override
    public void hide() {
        // The view goes GONE at once and toAnimator is never called, while FloatingX animates the
        // hide when animation is enabled.
        if (managerView != null) {
            managerView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isShow() {
        return managerView != null && managerView.getParent() != null && managerView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setClickListener(long time, View.OnClickListener clickListener) {
        helper.clickTime = time;
        helper.clickListener = clickListener;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        helper.clickListener = clickListener;
    }

    @Override
    public void updateView(int resource) {
        helper.layoutId = resource;
        if (managerView != null) {
            setView(LayoutInflater.from(managerView.getContext()).inflate(resource, managerView, false));
        }
    }

    @Override
    public void updateView(View view) {
        if (managerView != null) {
            setView(view);
        }
    }

    @Override
    public void updateView(IFxContextProvider provider) {
        if (managerView != null) {
            setView(provider.build(managerView.getContext()));
        }
    }

    @Override
    public void updateViewContent(IFxHolderProvider provider) {
        if (view != null) {
            provider.apply(new FxViewHolder(view));
        }
    }
}
