// Stand-in for FloatingX (not served): builds a floating view's content from a context.
package com.petterp.floatingx.listener.provider;

import android.content.Context;
import android.view.View;

public interface IFxContextProvider {
    View build(Context context);
}
