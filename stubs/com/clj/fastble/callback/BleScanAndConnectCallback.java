// Stand-in for FastBle's (not served) BleScanAndConnectCallback: scan until a device matches, then connect.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

public abstract class BleScanAndConnectCallback extends BleGattCallback {

    public void onScanStarted(boolean success) {
    }

    public void onLeScan(BleDevice bleDevice) {
    }

    public void onScanning(BleDevice bleDevice) {
    }

    /** The matching device, or null when none was found before the timeout. */
    public void onScanFinished(BleDevice scanResult) {
    }

    public void onScanFailed(int errorCode) {
    }
}
