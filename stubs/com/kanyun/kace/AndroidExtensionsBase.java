// Stand-in for the kace runtime (not served): an owner whose views the synthetic accessors look up.
// Java, so that overrides may bound their type parameter by View or View? alike.
package com.kanyun.kace;

import android.view.View;

public interface AndroidExtensionsBase {
    <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass);
}
