// Stand-in for BGA TransformersTip (not served): a popup with the given layout shown under its anchor view.
package cn.bingoogolapple.transformerstip;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class TransformersTip extends PopupWindow {
    private final View anchorView;
    private int tipGravity;
    private int tipOffsetXDp;
    private boolean viewInitialized;

    public TransformersTip(View anchorView, int layoutId) {
        super(LayoutInflater.from(anchorView.getContext()).inflate(layoutId, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.anchorView = anchorView;
        setBackgroundDrawable(new ColorDrawable());
    }

    protected abstract void initView(View contentView);

    public TransformersTip setTipGravity(int tipGravity) {
        this.tipGravity = tipGravity;
        return this;
    }

    public TransformersTip setTipOffsetXDp(int tipOffsetXDp) {
        this.tipOffsetXDp = tipOffsetXDp;
        return this;
    }

    public TransformersTip setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        setOutsideTouchable(dismissOnTouchOutside);
        setFocusable(dismissOnTouchOutside);
        return this;
    }

    public void show() {
        if (!viewInitialized) {
            viewInitialized = true;
            initView(getContentView());
        }
        float density = anchorView.getResources().getDisplayMetrics().density;
        // setTipGravity's value is never read: this stub always drops the tip below the anchor,
        // aligned to its end, while the library places it by that gravity.
        showAsDropDown(anchorView, (int) (tipOffsetXDp * density), 0, Gravity.END);
    }

    public void dismissTip() {
        dismiss();
    }
}
