// Stand-in for FastBle's (not served) BleRssiCallback.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleRssiCallback {

    public void onRssiFailure(BleException exception) {
    }

    public void onRssiSuccess(int rssi) {
    }
}
