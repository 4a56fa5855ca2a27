// Stand-in for the Telink OTA library's settings (not served): where the firmware goes and what it is.
package com.dorrefen.bluetooth.telink.fundation;

import java.util.UUID;

public class OtaSetting {
    private UUID serviceUUID;
    private UUID characteristicUUID;
    private int readInterval;
    private byte[] firmwareData;

    public UUID getServiceUUID() {
        return serviceUUID;
    }

    public void setServiceUUID(UUID serviceUUID) {
        this.serviceUUID = serviceUUID;
    }

    public UUID getCharacteristicUUID() {
        return characteristicUUID;
    }

    public void setCharacteristicUUID(UUID characteristicUUID) {
        this.characteristicUUID = characteristicUUID;
    }

    /** Every this many packets the sender reads the characteristic back; 0 never. */
    public int getReadInterval() {
        return readInterval;
    }

    public void setReadInterval(int readInterval) {
        this.readInterval = readInterval;
    }

    public byte[] getFirmwareData() {
        return firmwareData;
    }

    public void setFirmwareData(byte[] firmwareData) {
        this.firmwareData = firmwareData;
    }
}
