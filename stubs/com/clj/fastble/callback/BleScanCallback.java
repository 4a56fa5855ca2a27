// Stand-in for FastBle's (not served) BleScanCallback.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public void onScanStarted(boolean success) {
    }

    /** Every advertisement that passes the scan rules. */
    public void onLeScan(BleDevice bleDevice) {
    }

    /** The first advertisement of each device that passes the scan rules. */
    public void onScanning(BleDevice bleDevice) {
    }

    public void onScanFinished(List<BleDevice> scanResultList) {
    }

    public void onScanFailed(int errorCode) {
    }
}
