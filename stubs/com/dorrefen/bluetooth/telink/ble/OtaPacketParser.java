// Stand-in for the Telink OTA library's packet parser (not served): splits firmware into numbered packets.
package com.dorrefen.bluetooth.telink.ble;

/**
 * Cuts the firmware into 20-byte packets: the packet index low byte first, 16 firmware bytes (the
 * last packet padded with 0xFF) and a CRC-16 of the first 18 bytes, low byte first.
 */
public class OtaPacketParser {
    private static final int DATA_SIZE = 16;

    private byte[] data;
    private int total;
    private int index = -1;
    private int progress;

    public void set(byte[] data) {
        clear();
        this.data = data;
        this.total = data == null ? 0 : (data.length + DATA_SIZE - 1) / DATA_SIZE;
    }

    public void clear() {
        data = null;
        total = 0;
        index = -1;
        progress = 0;
    }

    public boolean hasNextPacket() {
        return data != null && index + 1 < total;
    }

    /** True once the last packet has been handed out. */
    public boolean isLast() {
        return total > 0 && index == total - 1;
    }

    /** Index of the packet handed out next. */
    public int getNextPacketIndex() {
        return index + 1;
    }

    /** Index of the packet handed out last, -1 before the first. */
    public int getIndex() {
        return index;
    }

    public byte[] getNextPacket() {
        int packetIndex = getNextPacketIndex();
        byte[] packet = new byte[DATA_SIZE + 4];
        packet[0] = (byte) (packetIndex & 0xFF);
        packet[1] = (byte) ((packetIndex >> 8) & 0xFF);
        int offset = packetIndex * DATA_SIZE;
        for (int i = 0; i < DATA_SIZE; i++) {
            packet[2 + i] = offset + i < data.length ? data[offset + i] : (byte) 0xFF;
        }
        fillCrc(packet, crc16(packet));
        index = packetIndex;
        return packet;
    }

    /** Recomputes the percentage sent; true when it changed. */
    public boolean invalidateProgress() {
        int newProgress = total == 0 ? 0 : (index + 1) * 100 / total;
        if (newProgress == progress) return false;
        progress = newProgress;
        return true;
    }

    public int getProgress() {
        return progress;
    }

    /** CRC-16 (polynomial 0xA001, start 0xFFFF) of all but the last two bytes. */
    public int crc16(byte[] packet) {
        int crc = 0xFFFF;
        for (int i = 0; i < packet.length - 2; i++) {
            crc ^= packet[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc & 0xFFFF;
    }

    /** Writes the CRC into the last two bytes, low byte first. */
    public void fillCrc(byte[] packet, int crc) {
        packet[packet.length - 2] = (byte) (crc & 0xFF);
        packet[packet.length - 1] = (byte) ((crc >> 8) & 0xFF);
    }
}
