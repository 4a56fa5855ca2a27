/*
 * Turns a colon-separated six-byte MAC address into a sixteen-digit uppercase hex chip ID.
 * macToChipID parses the hex with parseHexBinary, reorders and mixes nibbles of the bytes, then
 * formats the result with byte2String; hexToBin supplies digit values.
 */
package com.renbetra.bluetooth.f1s.common;

public class UtilsMacAddress {

    /**
     * Input needs at least six hex bytes once colons are removed, or indexing addressBytes throws.
     */
    public static String macToChipID(String macAddress) {
        byte[] addressBytes = parseHexBinary(macAddress.replace(":",""));
        byte[] macAdr = new byte[8];

        // Reverse the MAC bytes and pad the middle to 8 bytes
        macAdr[0] = addressBytes[5];
        macAdr[1] = addressBytes[4];
        macAdr[2] = addressBytes[3];
        macAdr[3] = 0;
        macAdr[4] = 0;
        macAdr[5] = addressBytes[2];
        macAdr[6] = addressBytes[1];
        macAdr[7] = addressBytes[0];

        // Round-tripping through hex yields an eight-byte array; every slot is overwritten below.
        byte[] CHIP_ID_OFFSET = parseHexBinary(byte2String(macAdr));

        // Joins a low nibble of one byte with the high nibble of another, e.g. 0x3C and 0xA5 give
        // 0xAC.
        CHIP_ID_OFFSET[0x00] = (byte) ((macAdr[2] & 0x0F) + (macAdr[7] & 0xF0));
        CHIP_ID_OFFSET[0x01] = (byte) ((macAdr[5] & 0x0F) + (macAdr[1] & 0xF0));
        CHIP_ID_OFFSET[0x02] = (byte) ((macAdr[7] & 0x0F) + (0xF0 - (macAdr[6] & 0xF0)));
        // Bitwise complement in eight bits: 0x80 gives 0x7F.
        CHIP_ID_OFFSET[0x03] = (byte)((0xFF - macAdr[6]));

        // Wraps from 0xFF to 0x00.
        CHIP_ID_OFFSET[0x04] = (byte) (macAdr[5] + 1);
        CHIP_ID_OFFSET[0x05] = (byte) ((macAdr[1] & 0x0F) + (0xF0 - (macAdr[2] & 0xF0)));
        CHIP_ID_OFFSET[0x06] = (byte) ((macAdr[0] & 0x0F) + (macAdr[5] & 0xF0));
        CHIP_ID_OFFSET[0x07] = (byte) ((macAdr[6] & 0x0F) + (macAdr[0] & 0xF0));

        return byte2String(CHIP_ID_OFFSET);
    }

    /**
     * Throws on odd length or any non-hex character.
     */
    private static byte[] parseHexBinary(String s) {
        final int len = s.length();

        if (len % 2 != 0) {
            throw new IllegalArgumentException("hexBinary needs to be even-length: "+s);
        }

        byte[] out = new byte[len/2];
        for(int i = 0; i < len; i+=2) {
            int h = hexToBin(s.charAt(i));
            int l = hexToBin(s.charAt(i+1));
            if(h==-1|| l==-1) {
                throw new IllegalArgumentException("contains illegal character for hexBinary: "+s);
            }
            out[i/2] = (byte)(h*16+l);
        }
        return out;
    }

    /**
     * Returns an empty string for null or empty input; each byte, negative included, becomes two
     * digits.
     */
    private static String byte2String(byte[] aByteData) {
        if (aByteData != null && aByteData.length > 0) {
            StringBuilder output = new StringBuilder(aByteData.length);
            for (byte single : aByteData)
                output.append(String.format("%02X", single));

            return output.toString();
        }
        return "";
    }
    /**
     * Returns -1 for anything outside 0-9, A-F and a-f.
     */
    private static int hexToBin(char ch) {
        if( '0'<=ch && ch<='9' )    return ch-'0';
        if( 'A'<=ch && ch<='F' )    return ch-'A'+10;
        if( 'a'<=ch && ch<='f' )    return ch-'a'+10;
        return -1;
    }
}
