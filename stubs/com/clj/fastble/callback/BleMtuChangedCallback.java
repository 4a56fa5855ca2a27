// Stand-in for FastBle's (not served) BleMtuChangedCallback.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleMtuChangedCallback {

    public void onSetMTUFailure(BleException exception) {
    }

    public void onMtuChanged(int mtu) {
    }
}
