// Stand-in for FastBle's (not served) BleManager: scan, connect and GATT operations over Android's own Bluetooth LE API.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.bluetooth.BleBluetooth;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.scan.BleScanner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one link per MAC address in a concurrent map and drops it when that link reports it has
 * closed. Unlike FastBle, which caps how many devices may be linked at once (setMaxConnectCount),
 * this stub sets no such limit.
 */
public class BleManager {

    private static final BleManager INSTANCE = new BleManager();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    private Application context;
    private BluetoothAdapter bluetoothAdapter;
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();
    private final BleScanner scanner = new BleScanner();
    private final Map<String, BleBluetooth> links = new ConcurrentHashMap<>();
    private int reConnectCount;
    private long reConnectInterval = 5000;
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;

    private final BleBluetooth.Listener linkListener = new BleBluetooth.Listener() {
        @Override
        public void onConnected(BleBluetooth bleBluetooth) {
        }

        @Override
        public void onClosed(BleBluetooth bleBluetooth) {
            links.remove(bleBluetooth.getDevice().getMac(), bleBluetooth);
        }
    };

    public void init(Application app) {
        context = app;
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager == null ? BluetoothAdapter.getDefaultAdapter() : manager.getAdapter();
    }

    public Context getContext() {
        return context;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public boolean isBlueEnable() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public BleManager enableLog(boolean enable) {
        // Ignores enable and changes no logging, whereas FastBle's enableLog turns its log output
        // on or off.
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = Math.max(0, count);
        reConnectInterval = Math.max(0, interval);
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    // ---------------------------------------------------------------- scan

    public void initScanRule(BleScanRuleConfig config) {
        scanRuleConfig = config;
    }

    public void scan(BleScanCallback callback) {
        scanner.scan(scanRuleConfig.getServiceUuids(), scanRuleConfig.getDeviceNames(),
                scanRuleConfig.getDeviceMac(), scanRuleConfig.isFuzzy(), scanRuleConfig.getScanTimeOut(), callback);
    }

    /** Scans until the first device that passes the scan rules, then connects to it. */
    public void scanAndConnect(BleScanAndConnectCallback callback) {
        scanner.startScan(scanRuleConfig.getServiceUuids(), scanRuleConfig.getDeviceNames(),
                scanRuleConfig.getDeviceMac(), scanRuleConfig.isFuzzy(), true, scanRuleConfig.getScanTimeOut(),
                new BleScanCallback() {
                    @Override
                    public void onScanStarted(boolean success) {
                        callback.onScanStarted(success);
                    }

                    @Override
                    public void onLeScan(BleDevice bleDevice) {
                        callback.onLeScan(bleDevice);
                    }

                    @Override
                    public void onScanning(BleDevice bleDevice) {
                        callback.onScanning(bleDevice);
                    }

                    @Override
                    public void onScanFailed(int errorCode) {
                        callback.onScanFailed(errorCode);
                    }

                    @Override
                    public void onScanFinished(List<BleDevice> scanResultList) {
                        BleDevice found = scanResultList.isEmpty() ? null : scanResultList.get(0);
                        callback.onScanFinished(found);
                        if (found != null) {
                            new Handler(Looper.getMainLooper()).post(() -> connect(found, callback));
                        }
                    }
                });
    }

    public void cancelScan() {
        scanner.stopLeScan();
    }

    public BleScanState getScanSate() {
        return scanner.getScanState();
    }

    public boolean isScanning() {
        return scanner.getScanState() == BleScanState.STATE_SCANNING;
    }

    // ---------------------------------------------------------------- connection

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        // A null callback is simply skipped here and in the other operations below, whereas
        // FastBle throws IllegalArgumentException when the callback passed to connect, read, write
        // or notify is null.
        if (bleDevice == null || bleDevice.getDevice() == null) {
            if (callback != null) {
                callback.onConnectFail(bleDevice, new OtherException("Not Found Device Exception Occurred!"));
            }
            return null;
        }
        if (!isBlueEnable()) {
            if (callback != null) {
                callback.onConnectFail(bleDevice, new OtherException("BlueTooth not enable!"));
            }
            return null;
        }
        BleBluetooth old = links.get(bleDevice.getMac());
        if (old != null && old.isConnected()) {
            old.setConnectCallback(callback);
            if (callback != null) {
                callback.onConnectSuccess(bleDevice, old.getBluetoothGatt(), BluetoothGatt.GATT_SUCCESS);
            }
            return old.getBluetoothGatt();
        }
        if (old != null) {
            old.cancelConnecting();
        }
        BleBluetooth link = new BleBluetooth(bleDevice, linkListener);
        links.put(bleDevice.getMac(), link);
        return link.connect(context, callback, reConnectCount, reConnectInterval, connectOverTime, operateTimeout);
    }

    private BleBluetooth link(BleDevice bleDevice) {
        return bleDevice == null || bleDevice.getMac() == null ? null : links.get(bleDevice.getMac());
    }

    private BleBluetooth connected(BleDevice bleDevice) {
        BleBluetooth link = link(bleDevice);
        return link != null && link.isConnected() ? link : null;
    }

    public boolean isConnected(BleDevice bleDevice) {
        return connected(bleDevice) != null;
    }

    public boolean isConnected(String mac) {
        BleBluetooth link = mac == null ? null : links.get(mac);
        return link != null && link.isConnected();
    }

    public boolean isConnecting(BleDevice bleDevice) {
        BleBluetooth link = link(bleDevice);
        return link != null && link.isConnecting();
    }

    public int getConnectState(BleDevice bleDevice) {
        BleBluetooth link = link(bleDevice);
        if (link == null) {
            return BluetoothProfile.STATE_DISCONNECTED;
        }
        if (link.isConnected()) {
            return BluetoothProfile.STATE_CONNECTED;
        }
        return link.isConnecting() ? BluetoothProfile.STATE_CONNECTING : BluetoothProfile.STATE_DISCONNECTED;
    }

    public void cancelConnecting(BleDevice bleDevice) {
        BleBluetooth link = link(bleDevice);
        if (link != null) {
            link.cancelConnecting();
        }
    }

    public void disconnect(BleDevice bleDevice) {
        BleBluetooth link = link(bleDevice);
        if (link != null) {
            link.disconnect();
        }
    }

    public void disconnectAllDevice() {
        for (BleBluetooth link : new ArrayList<>(links.values())) {
            link.disconnect();
        }
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        for (BleBluetooth link : links.values()) {
            if (link.isConnected()) {
                devices.add(link.getDevice());
            }
        }
        return devices;
    }

    public BleBluetooth getBleBluetooth(BleDevice bleDevice) {
        return link(bleDevice);
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        BleBluetooth link = connected(bleDevice);
        return link == null ? null : link.getBluetoothGatt();
    }

    public List<BluetoothGattService> getBluetoothGattServices(BleDevice bleDevice) {
        BluetoothGatt gatt = getBluetoothGatt(bleDevice);
        return gatt == null ? Collections.emptyList() : gatt.getServices();
    }

    public void removeConnectGattCallback(BleDevice bleDevice) {
        BleBluetooth link = link(bleDevice);
        if (link != null) {
            link.setConnectCallback(null);
        }
    }

    public boolean requestConnectionPriority(BleDevice bleDevice, int connectionPriority) {
        BleBluetooth link = connected(bleDevice);
        return link != null && link.requestConnectionPriority(connectionPriority);
    }

    // ---------------------------------------------------------------- GATT operations

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        write(bleDevice, uuidService, uuidWrite, data, true, false, callback);
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, boolean split,
                      boolean noResponse, BleWriteCallback callback) {
        BleBluetooth link = connected(bleDevice);
        // The data array is not checked here, whereas FastBle reports a null array through
        // onWriteFailure before it looks up the connection.
        if (link == null) {
            if (callback != null) {
                callback.onWriteFailure(new OtherException("This device not connect!"));
            }
            return;
        }
        link.write(uuidService, uuidWrite, data, split, noResponse, callback);
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, BleReadCallback callback) {
        BleBluetooth link = connected(bleDevice);
        if (link == null) {
            if (callback != null) {
                callback.onReadFailure(new OtherException("This device is not connected!"));
            }
            return;
        }
        link.read(uuidService, uuidRead, callback);
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        notify(bleDevice, uuidService, uuidNotify, false, callback);
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, boolean useCharacteristicDescriptor,
                       BleNotifyCallback callback) {
        BleBluetooth link = connected(bleDevice);
        if (link == null) {
            if (callback != null) {
                callback.onNotifyFailure(new OtherException("This device not connect!"));
            }
            return;
        }
        link.notify(uuidService, uuidNotify, useCharacteristicDescriptor, callback);
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        return stopNotify(bleDevice, uuidService, uuidNotify, false);
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify, boolean useCharacteristicDescriptor) {
        BleBluetooth link = connected(bleDevice);
        return link != null && link.stopNotify(uuidService, uuidNotify, useCharacteristicDescriptor);
    }

    public void removeNotifyCallback(BleDevice bleDevice, String uuidNotify) {
        BleBluetooth link = link(bleDevice);
        if (link != null) {
            link.removeNotifyCallback(uuidNotify);
        }
    }

    public void clearCharacterCallback(BleDevice bleDevice) {
        BleBluetooth link = link(bleDevice);
        if (link != null) {
            link.clearCharacterCallback();
        }
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        BleBluetooth link = connected(bleDevice);
        if (link == null) {
            if (callback != null) {
                callback.onSetMTUFailure(new OtherException("This device not connect!"));
            }
            return;
        }
        // mtu is passed on unchecked, whereas FastBle fails a request above 512 or below 23
        // through onSetMTUFailure without sending it.
        link.setMtu(mtu, callback);
    }

    public void readRssi(BleDevice bleDevice, BleRssiCallback callback) {
        BleBluetooth link = connected(bleDevice);
        if (link == null) {
            if (callback != null) {
                callback.onRssiFailure(new OtherException("This device not connect!"));
            }
            return;
        }
        link.readRssi(callback);
    }
}
