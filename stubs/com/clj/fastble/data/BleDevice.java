// Stand-in for FastBle's (not served) BleDevice: a remote device with its latest advertisement.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import java.io.Serializable;
import java.util.List;

public class BleDevice implements Serializable {

    /**
     * Transient, so a deserialized copy has no device; FastBle's BleDevice is Parcelable and
     * carries it.
     */
    private transient BluetoothDevice device;
    private byte[] scanRecord;
    private int rssi;
    private long timestampNanos;
    private List<ParcelUuid> serviceUuids;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestampNanos = timestampNanos;
    }

    public String getName() {
        if (device == null) {
            return null;
        }
        try {
            return device.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }

    /**
     * Gives "nullnull" when there is no device; FastBle's getKey returns an empty string then.
     */
    public String getKey() {
        return getName() + getMac();
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public long getTimestampNanos() {
        return timestampNanos;
    }

    public List<ParcelUuid> getServiceUuids() {
        return serviceUuids;
    }

    public void setServiceUuids(List<ParcelUuid> serviceUuids) {
        this.serviceUuids = serviceUuids;
    }
}
