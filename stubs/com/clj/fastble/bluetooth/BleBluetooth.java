// Stand-in for FastBle's (not served) BleBluetooth: one GATT connection and its pending operations.
package com.clj.fastble.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.exception.OtherException;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BleBluetooth {

    public interface Listener {
        void onConnected(BleBluetooth bleBluetooth);

        void onClosed(BleBluetooth bleBluetooth);
    }

    private enum State { IDLE, CONNECTING, CONNECTED, DISCONNECTED }

    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * This stub always splits writes into fixed 20-byte packets, whereas FastBle takes the split
     * size from BleManager, which defaults to 20 and can be changed with setSplitWriteNum.
     */
    private static final int PACKET_SIZE = 20;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BleDevice bleDevice;
    private final Listener listener;
    private BluetoothGatt bluetoothGatt;
    private BleGattCallback connectCallback;
    private volatile State state = State.IDLE;
    private boolean activeDisconnect;
    private int retriesLeft;
    private long retryInterval;
    private long connectOverTime;
    private long operateTimeout;
    private Context context;

    private final Map<String, BleNotifyCallback> notifyCallbacks = new ConcurrentHashMap<>();
    private final Map<String, BleNotifyCallback> pendingNotify = new ConcurrentHashMap<>();
    private final Map<String, BleReadCallback> pendingReads = new ConcurrentHashMap<>();
    private final Map<String, WriteJob> pendingWrites = new ConcurrentHashMap<>();
    private BleMtuChangedCallback pendingMtu;
    private BleRssiCallback pendingRssi;

    private static final class WriteJob {
        final BluetoothGattCharacteristic characteristic;
        final byte[][] packets;
        final int writeType;
        final BleWriteCallback callback;
        int index;
        Runnable timeout;

        WriteJob(BluetoothGattCharacteristic characteristic, byte[][] packets, int writeType, BleWriteCallback callback) {
            this.characteristic = characteristic;
            this.packets = packets;
            this.writeType = writeType;
            this.callback = callback;
        }
    }

    public BleBluetooth(BleDevice bleDevice, Listener listener) {
        this.bleDevice = bleDevice;
        this.listener = listener;
    }

    public BleDevice getDevice() {
        return bleDevice;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public boolean isConnected() {
        return state == State.CONNECTED;
    }

    public boolean isConnecting() {
        return state == State.CONNECTING;
    }

    public void setConnectCallback(BleGattCallback callback) {
        this.connectCallback = callback;
    }

    private static String key(String uuid) {
        return uuid == null ? "" : uuid.toLowerCase(Locale.ENGLISH);
    }

    private static String key(BluetoothGattCharacteristic characteristic) {
        return key(characteristic.getUuid().toString());
    }

    // ---------------------------------------------------------------- connection

    public synchronized BluetoothGatt connect(Context context, BleGattCallback callback, int retries,
                                              long retryInterval, long connectOverTime, long operateTimeout) {
        this.context = context;
        this.connectCallback = callback;
        this.retriesLeft = retries;
        this.retryInterval = retryInterval;
        this.connectOverTime = connectOverTime;
        this.operateTimeout = operateTimeout;
        this.activeDisconnect = false;
        if (callback != null) {
            callback.onStartConnect();
        }
        return openGatt();
    }

    private final Runnable connectTimeout = () -> failConnect(new OtherException(BleException.ERROR_CODE_TIMEOUT, "connect timeout"));

    private BluetoothGatt openGatt() {
        state = State.CONNECTING;
        BluetoothDevice device = bleDevice.getDevice();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                bluetoothGatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                bluetoothGatt = device.connectGatt(context, false, gattCallback);
            }
        } catch (SecurityException e) {
            bluetoothGatt = null;
        }
        if (bluetoothGatt == null) {
            handler.post(() -> failConnect(new OtherException("GATT connect exception occurred!")));
        } else if (connectOverTime > 0) {
            handler.postDelayed(connectTimeout, connectOverTime);
        }
        return bluetoothGatt;
    }

    private synchronized void failConnect(BleException exception) {
        if (state != State.CONNECTING) {
            return;
        }
        handler.removeCallbacks(connectTimeout);
        closeGatt();
        if (retriesLeft > 0) {
            retriesLeft--;
            handler.postDelayed(() -> {
                if (state == State.CONNECTING && !activeDisconnect) {
                    openGatt();
                }
            }, retryInterval);
            return;
        }
        state = State.DISCONNECTED;
        listener.onClosed(this);
        if (connectCallback != null) {
            connectCallback.onConnectFail(bleDevice, exception);
        }
    }

    /** Gives up a connection attempt in progress. */
    public synchronized void cancelConnecting() {
        if (state != State.CONNECTING) {
            return;
        }
        activeDisconnect = true;
        retriesLeft = 0;
        failConnect(new OtherException("connect cancelled"));
    }

    public synchronized void disconnect() {
        activeDisconnect = true;
        if (state == State.CONNECTING) {
            cancelConnecting();
        } else if (bluetoothGatt != null) {
            try {
                bluetoothGatt.disconnect();
            } catch (SecurityException ignored) {
                // Without the permission the link can't be told to close; it is dropped below.
            }
            if (state == State.CONNECTED) {
                onLinkLost(BluetoothGatt.GATT_SUCCESS);
            }
        }
    }

    private void closeGatt() {
        if (bluetoothGatt != null) {
            try {
                bluetoothGatt.close();
            } catch (SecurityException ignored) {
                // Nothing more can be done for a GATT client the app may not touch.
            }
        }
    }

    private synchronized void onLinkLost(int status) {
        if (state != State.CONNECTED) {
            return;
        }
        state = State.DISCONNECTED;
        BluetoothGatt gatt = bluetoothGatt;
        closeGatt();
        failPending(new OtherException("disconnected"));
        listener.onClosed(this);
        if (connectCallback != null) {
            connectCallback.onDisConnected(activeDisconnect, bleDevice, gatt, status);
        }
    }

    private void failPending(BleException exception) {
        for (WriteJob job : pendingWrites.values()) {
            handler.removeCallbacks(job.timeout);
            if (job.callback != null) {
                job.callback.onWriteFailure(exception);
            }
        }
        pendingWrites.clear();
        for (BleReadCallback callback : pendingReads.values()) {
            callback.onReadFailure(exception);
        }
        pendingReads.clear();
        pendingNotify.clear();
        notifyCallbacks.clear();
        pendingMtu = null;
        pendingRssi = null;
        handler.removeCallbacksAndMessages(null);
    }

    // ---------------------------------------------------------------- GATT events

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            handler.post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED && state == State.CONNECTING) {
                    boolean started;
                    try {
                        started = gatt.discoverServices();
                    } catch (SecurityException e) {
                        started = false;
                    }
                    if (!started) {
                        failConnect(new OtherException("GATT discover services exception occurred!"));
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (state == State.CONNECTING) {
                        failConnect(new OtherException(BleException.ERROR_CODE_GATT, "gatt status " + status));
                    } else {
                        onLinkLost(status);
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            handler.post(() -> {
                if (state != State.CONNECTING) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    failConnect(new OtherException(BleException.ERROR_CODE_GATT, "gatt status " + status));
                    return;
                }
                handler.removeCallbacks(connectTimeout);
                // The callback can come before connectGatt has returned its client.
                bluetoothGatt = gatt;
                state = State.CONNECTED;
                listener.onConnected(BleBluetooth.this);
                if (connectCallback != null) {
                    connectCallback.onConnectSuccess(bleDevice, gatt, status);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            onChanged(characteristic, characteristic.getValue());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            onChanged(characteristic, value);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            onRead(characteristic, characteristic.getValue(), status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            onRead(characteristic, value, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            handler.post(() -> onWritten(key(characteristic), status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            String uuid = key(descriptor.getCharacteristic());
            handler.post(() -> {
                BleNotifyCallback callback = pendingNotify.remove(uuid);
                if (callback == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    notifyCallbacks.put(uuid, callback);
                    callback.onNotifySuccess();
                } else {
                    callback.onNotifyFailure(new OtherException(BleException.ERROR_CODE_GATT, "gatt status " + status));
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            handler.post(() -> {
                BleMtuChangedCallback callback = pendingMtu;
                pendingMtu = null;
                if (callback == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onMtuChanged(mtu);
                } else {
                    callback.onSetMTUFailure(new OtherException(BleException.ERROR_CODE_GATT, "gatt status " + status));
                }
            });
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            handler.post(() -> {
                BleRssiCallback callback = pendingRssi;
                pendingRssi = null;
                if (callback == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onRssiSuccess(rssi);
                } else {
                    callback.onRssiFailure(new OtherException(BleException.ERROR_CODE_GATT, "gatt status " + status));
                }
            });
        }
    };

    private void onChanged(BluetoothGattCharacteristic characteristic, byte[] value) {
        byte[] data = value == null ? null : value.clone();
        String uuid = key(characteristic);
        handler.post(() -> {
            BleNotifyCallback callback = notifyCallbacks.get(uuid);
            if (callback != null) {
                callback.onCharacteristicChanged(data);
            }
        });
    }

    private void onRead(BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        byte[] data = value == null ? null : value.clone();
        String uuid = key(characteristic);
        handler.post(() -> {
            BleReadCallback callback = pendingReads.remove(uuid);
            if (callback == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                callback.onReadSuccess(data);
            } else {
                callback.onReadFailure(new OtherException(BleException.ERROR_CODE_GATT, "gatt status " + status));
            }
        });
    }

    // ---------------------------------------------------------------- operations

    private BluetoothGattCharacteristic findCharacteristic(String serviceUuid, String charUuid) {
        if (bluetoothGatt == null || charUuid == null) {
            return null;
        }
        UUID wanted;
        try {
            wanted = UUID.fromString(charUuid);
        } catch (IllegalArgumentException e) {
            return null;
        }
        List<BluetoothGattService> services = bluetoothGatt.getServices();
        for (BluetoothGattService service : services) {
            if (serviceUuid != null && !serviceUuid.equalsIgnoreCase(service.getUuid().toString())) {
                continue;
            }
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(wanted);
            if (characteristic != null) {
                return characteristic;
            }
        }
        return null;
    }

    private Runnable timeout(Runnable onTimeout) {
        if (operateTimeout > 0) {
            handler.postDelayed(onTimeout, operateTimeout);
        }
        return onTimeout;
    }

    public void write(String serviceUuid, String charUuid, byte[] data, boolean split, boolean noResponse,
                      BleWriteCallback callback) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(serviceUuid, charUuid);
        if (!isConnected() || characteristic == null || data == null
                || (characteristic.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            if (callback != null) {
                callback.onWriteFailure(new OtherException("this characteristic not support write!"));
            }
            return;
        }
        byte[][] packets;
        if (split && data.length > PACKET_SIZE) {
            int count = (data.length + PACKET_SIZE - 1) / PACKET_SIZE;
            packets = new byte[count][];
            for (int i = 0; i < count; i++) {
                packets[i] = Arrays.copyOfRange(data, i * PACKET_SIZE, Math.min(data.length, (i + 1) * PACKET_SIZE));
            }
        } else {
            packets = new byte[][]{data};
        }
        int writeType = noResponse ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
        WriteJob job = new WriteJob(characteristic, packets, writeType, callback);
        String uuid = key(characteristic);
        pendingWrites.put(uuid, job);
        sendPacket(uuid, job);
    }

    @SuppressWarnings("deprecation")
    private void sendPacket(String uuid, WriteJob job) {
        byte[] packet = job.packets[job.index];
        job.timeout = timeout(() -> {
            if (pendingWrites.remove(uuid, job) && job.callback != null) {
                job.callback.onWriteFailure(new OtherException(BleException.ERROR_CODE_TIMEOUT, "timeout"));
            }
        });
        boolean started;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                started = bluetoothGatt.writeCharacteristic(job.characteristic, packet, job.writeType)
                        == BluetoothGatt.GATT_SUCCESS;
            } else {
                job.characteristic.setWriteType(job.writeType);
                job.characteristic.setValue(packet);
                started = bluetoothGatt.writeCharacteristic(job.characteristic);
            }
        } catch (SecurityException e) {
            started = false;
        }
        if (!started) {
            handler.removeCallbacks(job.timeout);
            if (pendingWrites.remove(uuid, job) && job.callback != null) {
                job.callback.onWriteFailure(new OtherException("gatt writeCharacteristic fail"));
            }
        }
    }

    private void onWritten(String uuid, int status) {
        WriteJob job = pendingWrites.get(uuid);
        if (job == null) {
            return;
        }
        handler.removeCallbacks(job.timeout);
        if (status != BluetoothGatt.GATT_SUCCESS) {
            pendingWrites.remove(uuid, job);
            if (job.callback != null) {
                job.callback.onWriteFailure(new OtherException(BleException.ERROR_CODE_GATT, "gatt status " + status));
            }
            return;
        }
        byte[] written = job.packets[job.index];
        job.index++;
        if (job.index >= job.packets.length) {
            pendingWrites.remove(uuid, job);
        }
        if (job.callback != null) {
            job.callback.onWriteSuccess(job.index, job.packets.length, written);
        }
        if (job.index < job.packets.length) {
            sendPacket(uuid, job);
        }
    }

    public void read(String serviceUuid, String charUuid, BleReadCallback callback) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(serviceUuid, charUuid);
        if (!isConnected() || characteristic == null
                || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
            if (callback != null) {
                callback.onReadFailure(new OtherException("this characteristic not support read!"));
            }
            return;
        }
        String uuid = key(characteristic);
        BleReadCallback target = callback != null ? callback : new BleReadCallback() {
        };
        pendingReads.put(uuid, target);
        timeout(() -> {
            if (pendingReads.remove(uuid, target)) {
                target.onReadFailure(new OtherException(BleException.ERROR_CODE_TIMEOUT, "timeout"));
            }
        });
        boolean started;
        try {
            started = bluetoothGatt.readCharacteristic(characteristic);
        } catch (SecurityException e) {
            started = false;
        }
        if (!started && pendingReads.remove(uuid, target)) {
            target.onReadFailure(new OtherException("gatt readCharacteristic fail"));
        }
    }

    /** With useCharacteristicDescriptor the descriptor of the characteristic's own UUID is written, else the CCCD. */
    public void notify(String serviceUuid, String charUuid, boolean useCharacteristicDescriptor, BleNotifyCallback callback) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(serviceUuid, charUuid);
        if (!isConnected() || characteristic == null
                || (characteristic.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) == 0) {
            if (callback != null) {
                callback.onNotifyFailure(new OtherException("this characteristic not support notify!"));
            }
            return;
        }
        BleNotifyCallback target = callback != null ? callback : new BleNotifyCallback() {
        };
        String uuid = key(characteristic);
        if (!setNotification(characteristic, useCharacteristicDescriptor, true, () -> pendingNotify.put(uuid, target))) {
            pendingNotify.remove(uuid, target);
            target.onNotifyFailure(new OtherException("gatt setCharacteristicNotification fail"));
        }
    }

    @SuppressWarnings("deprecation")
    private boolean setNotification(BluetoothGattCharacteristic characteristic, boolean useCharacteristicDescriptor,
                                    boolean enable, Runnable beforeWrite) {
        try {
            if (!bluetoothGatt.setCharacteristicNotification(characteristic, enable)) {
                return false;
            }
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(
                    useCharacteristicDescriptor ? characteristic.getUuid() : CLIENT_CHARACTERISTIC_CONFIG);
            if (descriptor == null) {
                return false;
            }
            byte[] value;
            if (!enable) {
                value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
            } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
            } else {
                value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
            }
            beforeWrite.run();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return bluetoothGatt.writeDescriptor(descriptor, value) == BluetoothGatt.GATT_SUCCESS;
            }
            descriptor.setValue(value);
            return bluetoothGatt.writeDescriptor(descriptor);
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean stopNotify(String serviceUuid, String charUuid, boolean useCharacteristicDescriptor) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(serviceUuid, charUuid);
        removeNotifyCallback(charUuid);
        if (!isConnected() || characteristic == null) {
            return false;
        }
        return setNotification(characteristic, useCharacteristicDescriptor, false, () -> { });
    }

    public void removeNotifyCallback(String charUuid) {
        notifyCallbacks.remove(key(charUuid));
    }

    public void clearCharacterCallback() {
        notifyCallbacks.clear();
        pendingNotify.clear();
        pendingReads.clear();
        pendingWrites.clear();
    }

    public void setMtu(int mtu, BleMtuChangedCallback callback) {
        boolean started = false;
        if (isConnected() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pendingMtu = callback;
            try {
                started = bluetoothGatt.requestMtu(mtu);
            } catch (SecurityException ignored) {
                started = false;
            }
        }
        if (!started) {
            pendingMtu = null;
            if (callback != null) {
                callback.onSetMTUFailure(new OtherException("gatt requestMtu fail"));
            }
        }
    }

    public void readRssi(BleRssiCallback callback) {
        boolean started = false;
        if (isConnected()) {
            pendingRssi = callback;
            try {
                started = bluetoothGatt.readRemoteRssi();
            } catch (SecurityException ignored) {
                started = false;
            }
        }
        if (!started) {
            pendingRssi = null;
            if (callback != null) {
                callback.onRssiFailure(new OtherException("gatt readRemoteRssi fail"));
            }
        }
    }

    public boolean requestConnectionPriority(int connectionPriority) {
        if (!isConnected()) {
            return false;
        }
        try {
            return bluetoothGatt.requestConnectionPriority(connectionPriority);
        } catch (SecurityException e) {
            return false;
        }
    }
}
