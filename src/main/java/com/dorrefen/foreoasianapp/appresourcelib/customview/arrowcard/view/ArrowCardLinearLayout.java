/*
 * A LinearLayout that builds an ArrowCardDrawable from its own XML attributes, has it adjust this
 * layout's padding, and then uses it as the background.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.arrowcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dorrefen.foreoasianapp.appresourcelib.customview.arrowcard.ArrowCardDrawable;

public class ArrowCardLinearLayout extends LinearLayout {

    public ArrowCardLinearLayout(Context context, AttributeSet attrs) {
        // Passes 0, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    public ArrowCardLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ArrowCardDrawable drawable = new ArrowCardDrawable(context, attrs);
        drawable.expandShadowAndArrowPadding(this);

        setBackground(drawable);
    }
}
