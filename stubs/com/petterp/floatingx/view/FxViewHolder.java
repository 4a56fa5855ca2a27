// Stand-in for FloatingX (not served): finds and changes views inside a floating view's content.
package com.petterp.floatingx.view;

import android.view.View;

public class FxViewHolder {
    private final View itemView;

    public FxViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    public FxViewHolder setGone(int id, boolean isGone) {
        View view = itemView.findViewById(id);
        if (view != null) {
            view.setVisibility(isGone ? View.GONE : View.VISIBLE);
        }
        return this;
    }
}
