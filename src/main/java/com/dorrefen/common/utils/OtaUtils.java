/*
 * Helpers for over-the-air firmware updates: they turn byte arrays into hexadecimal text, take the
 * last path segment of a download URL, pick a fixed firmware name and label pair for a device, and
 * compute a file's MD5 digest as hex. getRawOtaFileName returns the shared KeyValueModel constants
 * declared in the class, so every caller gets the same instances. Two MD5 paths exist: md5File
 * reads the whole file into a list and hashes it through md5 and hexEncode, giving an empty string
 * on failure, while getFileMD5 streams 1024-byte chunks into a digest and formats the result with
 * bytesToHexString, giving null on failure. All methods are static and the class keeps no state
 * besides its constant tables.
 */
package com.dorrefen.common.utils;

import com.dorrefen.common.constants.ConstantData;
import com.dorrefen.common.model.Device;
import com.dorrefen.common.model.KeyValueModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

public class OtaUtils {
    /**
     * 字节数组转16进制
     */
    public static String byte2String(byte[] bytes) {
        // Null or empty input gives an empty string rather than null.
        if (bytes == null || bytes.length <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            // %02X gives two uppercase digits per byte, negative bytes included, so (byte) -1
            // becomes "FF" and 10 becomes "0A".
            sb.append(String.format("%02X", b));
        }

        return sb.toString();
    }


    /**
     * 获取OTA文件名称
     */
    public static String getOtaFileName(String url) {
        if (url == null || url.trim().length() == 0) {
            return "";
        }
        // String.split drops trailing empty pieces, so "a/b/fw.bin" returns "fw.bin", "a/b/"
        // returns "b", and "/" splits to an empty array and falls through to the empty string.
        String[] split = url.split("/");
        if (split != null && split.length > 0) {
            return split[split.length - 1];
        }
        return "";
    }

    /**
     * 获得OTA的固件文件名称
     */
    public static KeyValueModel getRawOtaFileName(Device device, String deviceCode, String mac) {
        // Null is returned here and also when no device-type check matches, so callers must handle
        // null.
        if (device == null) {
            return null;
        }
        // The checks run in order and the first one that is true decides; each of the first four
        // types maps straight to one constant.
        if (device.isLuna3()) {
            //设备是LUNA3品牌
            return OTA_LUNA3_FILE_NAME_DATA;
        } else if (device.isLuna3plus()) {
            //设备是LUNA3PLUS品牌
            return OTA_LUNA3PLUS_FILE_NAME_DATA;
        } else if (device.isUFO()) {
            //设备是UFO品牌
            return OTA_UFO_FILE_NAME_DATA;
        } else if (device.isUFO2()) {
            //设备是UFO2品牌
            return OTA_UFO2_FILE_NAME_DATA;
        } else if (device.isBear()) {
            //设备是BEAR品牌
            //根据设备ID最后一个字母进行判断 A/B/C/D   F/G/I
            boolean isDFG = true;
            if (deviceCode != null) {
                String endStr = deviceCode.substring((deviceCode.length() - 1), deviceCode.length());
                if ("ABCD".contains(endStr)) {
                    isDFG = false;
                } else if ("FGI".contains(endStr)) {
                    isDFG = true;
                } else {
                    if (ConstantData.INSTANCE.getBEAR_OTA_MAC().equals(mac)) {
                        isDFG = false;
                    } else {
                        isDFG = true;
                    }
                }
            } else {
                if (ConstantData.INSTANCE.getBEAR_OTA_MAC().equals(mac)) {
                    isDFG = false;
                } else {
                    isDFG = true;
                }
            }
            // True selects the I-revision entry and false the D-revision entry.
            if (isDFG) {
                return OTA_BEAR_I_FILE_NAME_DATA;
            }
            return OTA_BEAR_D_FILE_NAME_DATA;
        } else if (device.isBearMini()) {
            //设备是BEARMINI品牌
            //根据设备ID最后一个字母进行判断 A/B/C/D/E   G/H/J
            boolean isGHJ = true;
            if (deviceCode != null) {
                // The same scheme with wider sets: a code ending in "E" selects the E entry and
                // one ending in "H" selects the J entry.
                String endStr = deviceCode.substring((deviceCode.length() - 1), deviceCode.length());
                if ("ABCDE".contains(endStr)) {
                    isGHJ = false;
                } else if ("GHJ".contains(endStr)) {
                    isGHJ = true;
                } else {
                    // The fallback compares against a separate configured MAC, with a match
                    // selecting the E entry.
                    if (ConstantData.INSTANCE.getBEAR_MINI_OTA_MAC().equals(mac)) {
                        isGHJ = false;
                    } else {
                        isGHJ = true;
                    }
                }
            } else {
                if (ConstantData.INSTANCE.getBEAR_MINI_OTA_MAC().equals(mac)) {
                    isGHJ = false;
                } else {
                    isGHJ = true;
                }
            }
            if (isGHJ) {
                return OTA_BEAR_MINI_J_FILE_NAME_DATA;
            } else {
                return OTA_BEAR_MINI_E_FILE_NAME_DATA;
            }
        }
        return null;
    }

    /**
     * 固件文件名称
     */
    public static final KeyValueModel OTA_LUNA3_FILE_NAME_DATA = new KeyValueModel("luna3revf_20191101", "LUNA3 REV F");
    public static final KeyValueModel OTA_LUNA3PLUS_FILE_NAME_DATA = new KeyValueModel("luna3plusrevf20200122", "LUNA3 PLUS REV F");
    public static final KeyValueModel OTA_UFO2_FILE_NAME_DATA = new KeyValueModel("ufo2_rev_b_svn_67_ota", "UFO2 REV B");
    public static final KeyValueModel OTA_UFO_FILE_NAME_DATA = new KeyValueModel("ufo_rev_g_svn2626_ota", "UFO REV G");
    public static final KeyValueModel OTA_BEAR_D_FILE_NAME_DATA = new KeyValueModel("bear_rev_d_svn_2518_20191205_ota", "BEAR REV D");
    public static final KeyValueModel OTA_BEAR_I_FILE_NAME_DATA = new KeyValueModel("bear_f_rev_i_ota", "BEAR F.REV.I");
    public static final KeyValueModel OTA_BEAR_MINI_E_FILE_NAME_DATA = new KeyValueModel("bear_mini_rev_e_svn_2519_ota_20191205", "BEARMINI REV E");
    public static final KeyValueModel OTA_BEAR_MINI_J_FILE_NAME_DATA = new KeyValueModel("bear_mini_f_rev_j_ota", "BEAR_MIN F.REV.J");


    /**
     * 文件MD5码校验处理
     */
    public static String md5File(File file) {
        // The file is read one byte at a time into a list of boxed bytes before hashing. After a
        // read error the trace is printed and the bytes read so far are still hashed.
        try {
            InputStream fis = new FileInputStream(file);
            List<Byte> byteList = new ArrayList<>();
            try {
                int i = 0;

                while ((i = fis.read()) != -1) {
                    byteList.add((byte) i);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing in finally runs after a read error too, and a failure while closing goes
                // to the outer catch, which returns an empty string.
                fis.close();
            }
            byte[] byteArray = new byte[byteList.size()];
            for (int j = 0; j < byteList.size(); j++) {
                byteArray[j] = byteList.get(j);
            }
            return md5(byteArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, such as a missing file, ends here with an empty string.
        return "";
    }

    /**
     * Returns the 16-byte MD5 digest as 32 lowercase hex characters, or an empty string if the
     * digest or encoding throws.
     */
    private static String md5(byte[] bytes) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(bytes);
            return new String(hexEncode(hash, true));
        } catch (Exception e) {
            return "";
        }
    }

    private static final char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Each byte becomes two characters, high nibble first, so the output is twice the input
     * length. For (byte) 0xAB, which is -85, masking with 0xF0 gives 0xA0 and the unsigned shift
     * gives 10, which is 'a'; then 0x0F gives 11, which is 'b'. The masks keep negative bytes
     * within indexes 0 to 15.
     */
    public static char[] hexEncode(byte[] a, boolean toLowerCase) throws Exception {
        char[] toDigits = DIGITS_LOWER;
        int l = a.length;
        char[] out = new char[l << 1];
        // two characters form the hex value.
        for (int i = 0, j = 0; i < l; i++) {
            out[j++] = toDigits[(0xF0 & a[i]) >>> 4];
            out[j++] = toDigits[0x0F & a[i]];
        }
        return out;
    }

    //获取文件MD5
    public static String getFileMD5(File file) {
        if (file == null) {
            return null;
        }
        // Null, directories and nonexistent paths all return null before any stream is opened.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Only the len bytes actually read go into the digest, so a final partial chunk of 300
            // bytes is hashed correctly.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Errors give null here, unlike the empty string from md5File.
            return null;
        }
        return bytesToHexString(digest.digest());
    }

    /**
     * Null or empty input returns null.
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // Integer.toHexString gives no leading zero, so values below 16 get a '0' in front:
            // 0x05 gives "05", and -1 masked to 255 gives "ff".
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Writes uppercase two-digit hex with splitString between bytes but not before the first or
     * after the last, so {0x01, (byte) 0xAB} with ":" gives "01:AB". Empty input returns ""
     * instead of null.
     */
    public static String bytesToHexString(byte[] src,String splitString) {
        if (src==null||src.length==0) return "";
        StringBuilder sb = new StringBuilder();
        Formatter formatter = new Formatter(sb);
        formatter.format("%02X", src[0]);
        for (int i = 1; i < src.length; i++) {
            // A null or blank separator joins the bytes with nothing between them.
            if (!isEmpty(splitString))sb.append(splitString);
            formatter.format("%02X", src[i]);
        }
        formatter.flush();
        formatter.close();
        return sb.toString();
    }

    /**
     * Strings of only whitespace count as empty, so a separator of " " is dropped.
     */
    public static boolean isEmpty(String input) {
        return input == null || input.trim().isEmpty();
    }
}
