// Stand-in for FloatingX (not served): changes a floating view's content through its holder.
package com.petterp.floatingx.listener.provider;

import com.petterp.floatingx.view.FxViewHolder;

public interface IFxHolderProvider {
    void apply(FxViewHolder holder);
}
