// Stand-in for FastBle's (not served) scanner: a Bluetooth LE scan through BluetoothLeScanner, kept to the scan rules.
package com.clj.fastble.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleScanner {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback callback;
    private UUID[] serviceUuids;
    private String[] names;
    private String mac;
    private boolean fuzzy;
    private boolean stopAtFirstMatch;
    private final List<BleDevice> results = new ArrayList<>();
    private BluetoothLeScanner leScanner;

    private final Runnable timeoutRunnable = this::stopLeScan;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onResult(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> batch) {
            for (ScanResult result : batch) {
                onResult(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            BleScanCallback current = callback;
            finish();
            if (current != null) {
                current.onScanFailed(errorCode);
            }
        }
    };

    /**
     * Scans for timeOut ms (no limit when 0 or less) and reports the advertisements that match
     * the given service UUIDs, names and address; a null rule matches every device.
     */
    public synchronized void scan(UUID[] serviceUuids, String[] names, String mac, boolean fuzzy,
                                  long timeOut, BleScanCallback callback) {
        startScan(serviceUuids, names, mac, fuzzy, false, timeOut, callback);
    }

    public synchronized void startScan(UUID[] serviceUuids, String[] names, String mac, boolean fuzzy,
                                boolean stopAtFirstMatch, long timeOut, BleScanCallback callback) {
        if (scanState == BleScanState.STATE_SCANNING) {
            if (callback != null) {
                callback.onScanStarted(false);
            }
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            if (callback != null) {
                callback.onScanStarted(false);
            }
            return;
        }
        this.serviceUuids = serviceUuids;
        this.names = names;
        this.mac = mac;
        this.fuzzy = fuzzy;
        this.stopAtFirstMatch = stopAtFirstMatch;
        this.callback = callback;
        this.leScanner = scanner;
        results.clear();
        scanState = BleScanState.STATE_SCANNING;
        if (callback != null) {
            callback.onScanStarted(true);
        }
        if (timeOut > 0) {
            handler.postDelayed(timeoutRunnable, timeOut);
        }
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        try {
            // This stub scans through BluetoothLeScanner with no filter and applies every rule
            // itself in matches. FastBle's own scanner calls BluetoothAdapter.startLeScan with the
            // service UUIDs and reports a start that fails through onScanStarted(false). This stub
            // has already sent onScanStarted(true) by this point, so it sends onScanFailed
            // instead.
            scanner.startScan(null, settings, scanCallback);
        } catch (SecurityException e) {
            finish();
            if (callback != null) {
                callback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
            }
        }
    }

    private void onResult(ScanResult result) {
        BleScanCallback current;
        BleDevice bleDevice;
        boolean first;
        synchronized (this) {
            current = callback;
            if (scanState != BleScanState.STATE_SCANNING || result.getDevice() == null) {
                return;
            }
            ScanRecord record = result.getScanRecord();
            bleDevice = new BleDevice(result.getDevice(), result.getRssi(),
                    record == null ? null : record.getBytes(), result.getTimestampNanos());
            if (record != null) {
                bleDevice.setServiceUuids(record.getServiceUuids());
            }
            if (!matches(bleDevice, record)) {
                return;
            }
            first = true;
            for (BleDevice seen : results) {
                if (seen.getMac().equals(bleDevice.getMac())) {
                    first = false;
                    break;
                }
            }
            if (first) {
                results.add(bleDevice);
            }
        }
        if (current == null) {
            return;
        }
        current.onLeScan(bleDevice);
        if (first) {
            current.onScanning(bleDevice);
            if (stopAtFirstMatch) {
                stopLeScan();
            }
        }
    }

    private boolean matches(BleDevice bleDevice, ScanRecord record) {
        if (mac != null && !mac.isEmpty() && !mac.equalsIgnoreCase(bleDevice.getMac())) {
            return false;
        }
        if (names != null && names.length > 0) {
            String name = bleDevice.getName();
            if (name == null && record != null) {
                name = record.getDeviceName();
            }
            if (name == null) {
                return false;
            }
            boolean found = false;
            for (String wanted : names) {
                if (wanted != null && (fuzzy ? name.contains(wanted) : name.equals(wanted))) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        if (serviceUuids != null && serviceUuids.length > 0) {
            List<ParcelUuid> advertised = bleDevice.getServiceUuids();
            if (advertised == null) {
                return false;
            }
            for (UUID uuid : serviceUuids) {
                if (!advertised.contains(new ParcelUuid(uuid))) {
                    return false;
                }
            }
        }
        return true;
    }

    private synchronized void finish() {
        handler.removeCallbacks(timeoutRunnable);
        if (leScanner != null) {
            try {
                leScanner.stopScan(scanCallback);
            } catch (SecurityException | IllegalStateException ignored) {
                // The adapter went off or the permission was withdrawn: the scan is over anyway.
            }
        }
        leScanner = null;
        callback = null;
        scanState = BleScanState.STATE_IDLE;
    }

    /** Stops the scan and reports the devices found. */
    public void stopLeScan() {
        BleScanCallback current;
        List<BleDevice> found;
        synchronized (this) {
            if (scanState != BleScanState.STATE_SCANNING) {
                return;
            }
            current = callback;
            found = new ArrayList<>(results);
            finish();
        }
        if (current != null) {
            current.onScanFinished(found);
        }
    }

    public BleScanState getScanState() {
        return scanState;
    }
}
