// Stand-in for FloatingX (not served): what every floating view's control offers.
package com.petterp.floatingx.listener.control;

import android.view.View;

import com.petterp.floatingx.listener.provider.IFxContextProvider;
import com.petterp.floatingx.listener.provider.IFxHolderProvider;
import com.petterp.floatingx.view.FxManagerView;
import com.petterp.floatingx.view.FxViewHolder;

public interface IFxControl {
    void cancel();

    IFxConfigControl getConfigControl();

    FxManagerView getManagerView();

    View getView();

    FxViewHolder getViewHolder();

    void hide();

    boolean isShow();

    void setClickListener(long time, View.OnClickListener clickListener);

    void setClickListener(View.OnClickListener clickListener);

    void updateView(int resource);

    void updateView(View view);

    void updateView(IFxContextProvider provider);

    void updateViewContent(IFxHolderProvider provider);
}
