// Stand-in for the Telink OTA library's device (not served): sends firmware over an existing connection.
package com.dorrefen.bluetooth.telink.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.clj.fastble.BleManager;
import com.clj.fastble.bluetooth.BleBluetooth;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dorrefen.bluetooth.telink.fundation.OtaSetting;
import com.dorrefen.bluetooth.telink.fundation.StatusCode;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Writes the OTA start opcode (0xFF01), every firmware packet and the end frame (0xFF02, last
 * index, its complement, CRC) to the OTA characteristic, one write after the previous one
 * succeeds, reporting progress and the outcome to the callback.
 */
public class TelinkDevice {
    private static final int OTA_START = 0xFF01;
    private static final int OTA_END = 0xFF02;

    public interface DeviceStateCallback {
        void onOtaStateChanged(TelinkDevice device, StatusCode statusCode);

        void onOtaProgressUpdate(int progress);

        void onConnectionStateChange(TelinkDevice device, int connectionState);
    }

    public final AtomicInteger mConnState = new AtomicInteger(0);
    public BluetoothDevice device;
    public String name;
    public String mac;
    public BleBluetooth bleBluetooth;
    public BluetoothGatt gatt;
    public List<BluetoothGattService> mServices;

    private final Context context;
    private final OtaPacketParser parser = new OtaPacketParser();
    private DeviceStateCallback callback;
    private OtaSetting setting;
    private boolean running;

    public TelinkDevice(Context context) {
        this.context = context;
    }

    public void setDeviceStateCallback(DeviceStateCallback callback) {
        this.callback = callback;
    }

    public void startOta(OtaSetting setting) {
        if (setting == null || setting.getFirmwareData() == null || device == null
                || setting.getServiceUUID() == null || setting.getCharacteristicUUID() == null) {
            report(StatusCode.FAILURE_PARAMS_ERR);
            return;
        }
        this.setting = setting;
        parser.set(setting.getFirmwareData());
        running = true;
        report(StatusCode.STARTED);
        write(new byte[]{(byte) (OTA_START & 0xFF), (byte) ((OTA_START >> 8) & 0xFF)}, this::sendNextPacket);
    }

    /** Stops after the write in flight; with [reportStopped] the callback hears FAILURE_STOPPED. */
    public void stopOta(boolean reportStopped) {
        if (!running) return;
        running = false;
        if (reportStopped) report(StatusCode.FAILURE_STOPPED);
    }

    private void sendNextPacket() {
        if (!running) return;
        if (!parser.hasNextPacket()) {
            sendEnd();
            return;
        }
        write(parser.getNextPacket(), () -> {
            if (parser.invalidateProgress() && callback != null) {
                callback.onOtaProgressUpdate(parser.getProgress());
            }
            sendNextPacket();
        });
    }

    private void sendEnd() {
        int index = parser.getIndex();
        byte[] data = new byte[8];
        data[0] = (byte) (OTA_END & 0xFF);
        data[1] = (byte) ((OTA_END >> 8) & 0xFF);
        data[2] = (byte) (index & 0xFF);
        data[3] = (byte) ((index >> 8) & 0xFF);
        data[4] = (byte) (~index & 0xFF);
        data[5] = (byte) ((~index >> 8) & 0xFF);
        parser.fillCrc(data, parser.crc16(data));
        write(data, () -> {
            running = false;
            report(StatusCode.SUCCESS);
        });
    }

    private void write(byte[] data, Runnable next) {
        BleManager.getInstance().write(
                new BleDevice(device),
                setting.getServiceUUID().toString(),
                setting.getCharacteristicUUID().toString(),
                data,
                false,
                true,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        if (running) next.run();
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        if (!running) return;
                        running = false;
                        report(StatusCode.FAILURE_WRITE);
                    }
                });
    }

    private void report(StatusCode statusCode) {
        if (callback != null) callback.onOtaStateChanged(this, statusCode);
    }
}
