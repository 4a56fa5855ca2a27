// Stand-in for FastBle's (not served) BleNotifyCallback.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * Empty bodies here; FastBle declares these abstract.
 */
public abstract class BleNotifyCallback {

    public void onNotifySuccess() {
    }

    public void onNotifyFailure(BleException exception) {
    }

    public void onCharacteristicChanged(byte[] data) {
    }
}
