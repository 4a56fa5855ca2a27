// Stand-in for BGA TransformersTip (not served): the tip's content container, a plain LinearLayout.
package cn.bingoogolapple.transformerstip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TransformersTipLinearLayout extends LinearLayout {
    public TransformersTipLinearLayout(Context context) {
        super(context);
    }

    public TransformersTipLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransformersTipLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
