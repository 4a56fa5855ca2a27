/*
 * Sends a firmware image to a BLE device over an OAD service in fixed-size blocks. An osFile
 * overload loads up to 256 KB into mFileBuffer and parses its header into mFileImgHdr, and
 * startProgramming then writes the 16-byte header request to the identify characteristic. When
 * that write succeeds, ProgInfo is reset and programBlock writes one 18-byte packet to the block
 * characteristic. Each packet's success callback advances the counters, reports progress and
 * schedules the next packet after getDelayTime milliseconds, so only one block write is in flight
 * at a time. Any failure goes through runOADFail, which notifies the listener unless stopOTA
 * already set isStop, and then stops the transfer.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dorrefen.common.bluetooth.OADListener;
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * *============================================
 * 类描述:    设备固件更新操作
 * <p>
 */
public class TiOTAHelper {
    public static final String TAG = TiOTAHelper.class.getName();

    /**
     * Service holding both OAD characteristics: the identify one receives the image header and the
     * block one receives numbered data packets.
     */
    public static  final String OAD_SERVICES = "f000ffc0-0451-4000-b000-000000000000";
    public static final String OAD_IDENTIFY_CHARACTERISTIC = "f000ffc1-0451-4000-b000-000000000000";
    public static final String OAD_BLOCK_CHARACTERISTIC = "f000ffc2-0451-4000-b000-000000000000";

    private BleDevice mDevice;
    private OADListener OADListener;
    /**
     * Pause in milliseconds between a block's write confirmation and the next block. It is 20 from
     * the constructor and is raised to 60 by getDelayTime when the failure flag is set.
     */
    private int delayTime;

    /**
     * Set true once programBlock starts sending blocks. startProgramming's success callback checks
     * it so that a repeated header confirmation does not reset the counters mid-transfer.
     */
    private boolean mProgramming = false;
    private boolean isOTAFinish = false;
    /**
     * Set by stopOTA. While it is true, programBlock sends nothing and runOADFail does not call
     * the listener.
     */
    private boolean isStop = false;

    protected final static int FILE_BUFFER_SIZE = 0x40000; // 256 KB
    protected final static int HAL_FLASH_WORD_SIZE = 4;
    protected final static int OAD_BLOCK_SIZE = 16;
    /**
     * Each packet is a 2-byte little-endian block index followed by 16 image bytes, 18 bytes in
     * all.
     */
    protected final static int OAD_BUFFER_SIZE = 2 + OAD_BLOCK_SIZE;
    /**
     * Holds the image as read from the source; blocks are copied out of it at byte offset iBytes.
     */
    protected final byte[] mFileBuffer;
    protected final byte[] mOadBuffer;
    protected ProgInfo mProgInfo;
    protected ImgHdr mFileImgHdr;


    /**
     * The flag is passed to the listener on failure and, when true, lengthens the inter-block
     * delay to 60 ms.
     */
    public TiOTAHelper(boolean otaHistoryFailureFlag) {
        this.delayTime = 20;
        this.mProgInfo = new ProgInfo();
        this.mFileBuffer = new byte[FILE_BUFFER_SIZE];
        this.mOadBuffer = new byte[OAD_BUFFER_SIZE];
        this.otaHistoryFailureFlag = otaHistoryFailureFlag;
    }

    /**
     * Stores the device and listener before reading, so that a read or parse failure can still
     * reach the listener through runOADFail.
     */
    public void osFile(File assetManager, BleDevice mDevice, com.dorrefen.common.bluetooth.OADListener OADListener) {
        this.mDevice = mDevice;
        this.OADListener = OADListener;
        Log.d(TAG, "foreoosFile" );
        try {
            InputStream inputStream = new FileInputStream(assetManager);
            int len;
            try {
                // One read call fills at most FILE_BUFFER_SIZE bytes, and len is the count it
                // returned; bytes beyond 256 KB are never loaded.
                len = inputStream.read(mFileBuffer, 0, mFileBuffer.length);
            } finally {
                inputStream.close();
            }
            // Fetch img information
            mFileImgHdr = new ImgHdr(mFileBuffer, len);
        } catch (Exception e) {
            Log.d(TAG, "onWriteFailure" + getLineInfo());
            runOADFail();
            return;
        }
        startProgramming();
    }

    public void osFile(int rawResourceId, BleDevice mDevice, com.dorrefen.common.bluetooth.OADListener OADListener) {
        Application androidApplication = CommonLibConfig.Companion.getStaticApplication();
        // Without an application context the method returns before storing the listener, so no
        // callback of any kind is made.
        if (androidApplication == null) {
            return;
        }
        this.mDevice = mDevice;
        this.OADListener = OADListener;

        Log.d(TAG, "foreoosFile" );
        try {
            InputStream inputStream = androidApplication.getResources().openRawResource(rawResourceId);
            int len;
            try {
                len = inputStream.read(mFileBuffer, 0, mFileBuffer.length);
            } finally {
                inputStream.close();
            }
            // Fetch img information
            mFileImgHdr = new ImgHdr(mFileBuffer, len);
        } catch (Exception e) {
            Log.d(TAG, "onWriteFailure" + getLineInfo());
            runOADFail();
            return;
        }
        startProgramming();
    }

    /**
     * isStop is not cleared anywhere in this class, so after this call the instance sends no more
     * blocks. The reset puts the counters back to zero and recomputes nBlocks from the current
     * header.
     */
    public void stopOTA() {
        isStop = true;
        mProgInfo.reset();
    }

    /**
     * Becomes true only after the final block's write succeeds.
     */
    public boolean isOTAFinish() {
        return isOTAFinish;
    }


    private void startProgramming() {
        Log.d(TAG, "startProgramming" );
        // A null header is reported as a failure instead of being written as a request.
        if (mFileImgHdr != null) {
            // Send the image header to start programming
            BleManager.getInstance().write(
                    mDevice,
                    OAD_SERVICES,
                    OAD_IDENTIFY_CHARACTERISTIC,
                    mFileImgHdr.getRequest(),
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            Log.d(TAG, "onWriteSuccess" + getLineInfo());
                            if (!mProgramming) {
                                Log.d(TAG," mProgInfo.reset") ;
                                // The reset recomputes nBlocks from the parsed header before the
                                // first block goes out.
                                mProgInfo.reset();  // Initialize state vars
                                programBlock();     // Kick off block send
                            }
                        }
                        @Override
                        public void onWriteFailure(BleException exception) {
                            Log.d(TAG, "onWriteFailure" + getLineInfo() + exception.getDescription());
                            runOADFail();
                        }
                    });
        } else {
            Log.d(TAG, "onWriteFailure" + getLineInfo());
            runOADFail();
        }

    }


    /**
     * Passes otaHistoryFailureFlag to the listener. Calls made after a stop, or made with no
     * listener, are only logged, and stopOTA runs in every case.
     */
    public void runOADFail() {
        if (OADListener != null) {
            if (!isStop) {
                OADListener.runOADFail(otaHistoryFailureFlag);
            } else {
                Log.d(TAG, "oadListener runOADFail  isStop" + isStop + getLineInfo());
            }
        } else {
            Log.d(TAG, "oadListener runOADFail  isStop" + isStop + getLineInfo());
        }
        stopOTA();
    }

    /**
     * Sends the block at index iBlocks, or only clears mProgramming once iBlocks has reached
     * nBlocks. Each call issues at most one write, and the next call comes from that write's
     * success callback, so blocks go out strictly in order.
     */
    public void programBlock() {
        if (!isStop) {
            if (mProgInfo.iBlocks < mProgInfo.nBlocks) {
                mProgramming = true;
                // Prepare the OAD Img Block request
                mOadBuffer[0] = Conversion.loUint16(mProgInfo.iBlocks);
                mOadBuffer[1] = Conversion.hiUint16(mProgInfo.iBlocks);
                // Copies bytes iBytes through iBytes+15. iBytes is always iBlocks * 16 because
                // reset zeroes both and the success callback advances both together.
                System.arraycopy(mFileBuffer, mProgInfo.iBytes,
                        mOadBuffer, 2, OAD_BLOCK_SIZE);

                BleManager.getInstance().write(
                        mDevice,
                        OAD_SERVICES,
                        OAD_BLOCK_CHARACTERISTIC,
                        mOadBuffer,
                        new BleWriteCallback() {
                            @Override
                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                mProgInfo.iBlocks++;
                                mProgInfo.iBytes += OAD_BLOCK_SIZE;

                                // Integer percentage: for example, 64 of 256 blocks sent gives 25.
                                int progress = mProgInfo.iBlocks * 100 / mProgInfo.nBlocks;

                                OADListener.onOADProgressRefresh(progress);
                                Log.d(TAG, "OTAHelpernBlocks :" + mProgInfo.nBlocks + "    Sent block :" + mProgInfo.iBlocks + "    当前更新进度:" + progress + "%delayTime=" + delayTime);
                                // Check if this was the last block
                                if (mProgInfo.iBlocks == mProgInfo.nBlocks) {
                                    isOTAFinish = true;
                                    OADListener.runOADSuccess();
                                } else {
                                    // Send next block after a delay
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            programBlock();
                                        }
                                    }, getDelayTime());
                                }
                            }
                            @Override
                            public void onWriteFailure(BleException exception) {
                                Log.d(TAG, "onWriteFailure" + getLineInfo() + exception.getDescription());
                                runOADFail();
                            }
                        });
            } else {
                Log.d(TAG, " mProgramming.false") ;
                mProgramming = false;
            }
        }
    }

    private boolean otaHistoryFailureFlag;
    /**
     * Once the flag is true, this overwrites delayTime with 60 for every later call; otherwise it
     * returns the constructor's 20.
     */
    public int getDelayTime() {
        if (otaHistoryFailureFlag) {
            delayTime = 60;
        }
        return delayTime;
    }

    /**
     * Inner, non-static class, so that reset can read the enclosing helper's mFileImgHdr.
     */
    public class ProgInfo {
        public int iBytes = 0; //bytes sent so far
        public short iBlocks = 0; //blocks sent so far
        public short nBlocks = 0; //total number of blocks
        public int iTimeElapsed = 0; //Time elapsed in ms


        public void reset() {
            iBytes = 0;          // Number of program bytes sent
            iBlocks = 0;         // Number of blocks sent
            iTimeElapsed = 0;    // Time elapsed in ms

            // Total number of 16-byte blocks
            if (mFileImgHdr != null) {
                // Header len is in 4-byte words, so dividing by 4 again gives 16-byte blocks: a
                // 4096-byte image is 1024 words and 256 blocks. With the 256 KB buffer the count
                // is at most 16384, which fits in a short. With no parsed header, the previous
                // nBlocks is kept.
                nBlocks = (short) (mFileImgHdr.len / HAL_FLASH_WORD_SIZE);
            }
        }
    }



    /**
     * Image header parsed from the start of the file buffer and sent as the identify request.
     */
    public class ImgHdr {

        short crc0, crc1; //CRC shadow
        short ver;         // Img version
        int len;         // Image length in word size of 4 bytes
        byte[] uid = new byte[4];   // User-defined Image Identification
        short addr;        // Start address of image
        byte imgType;   // Image Type

        /**
         * Parses the image header from the provided byte array.
         *
         * @param buf point to byte array to parse.
         * @param len length of the data to be parsed.
         */
        public ImgHdr(byte[] buf, int len) {
            // Length is stored in words, so a 4100-byte read gives 1025.
            this.len = len / HAL_FLASH_WORD_SIZE;
            this.ver = buf[4];
            this.uid[3] = buf[8];
            this.uid[2] = buf[8];
            this.uid[1] = buf[8];
            this.uid[0] = buf[8];
            this.addr = buf[13];
            this.imgType = buf[14];
            // crc0 is computed over the buffer, while crc1 is fixed at 0xFFFF and sent as the
            // shadow value.
            this.crc0 = calcImageCRC(0x00000000, buf);
            this.crc1 = (short) 0xFFFF;
            Log.d(TAG, "OTAHelperImgHdr.len = " + this.len);
            Log.d(TAG, "OTAHelperImgHdr.ver = " + this.ver);
            Log.d(TAG, "OTAHelper" + "ImgHdr.uid = " + String.format("%02x%02x%02x%02x", this.uid[0], this.uid[1], this.uid[2], this.uid[3]));
            Log.d(TAG, "OTAHelperImgHdr.addr = " + this.addr);
            Log.d(TAG, "OTAHelperImgHdr.imgType = " + this.imgType);
            Log.d(TAG, "OTAHelper" + "ImgHdr.crc0 = " + String.format("%04x", this.crc0));
        }

        /**
         * Lays out the fields little-endian as crc0, crc1, ver, len, the four uid bytes, addr,
         * imgType and a 0xFF pad byte, which adds up to exactly 16 bytes.
         */
        public byte[] getRequest() {
            byte[] request = new byte[16];

            int idx = 0;
            request[idx++] = Conversion.loUint16(crc0);
            request[idx++] = Conversion.hiUint16(crc0);
            request[idx++] = Conversion.loUint16(crc1);
            request[idx++] = Conversion.hiUint16(crc1);

            request[idx++] = Conversion.loUint16(ver);
            request[idx++] = Conversion.hiUint16(ver);

            // len is truncated to 16 bits before it is split into bytes.
            request[idx++] = Conversion.loUint16((short) len);
            request[idx++] = Conversion.hiUint16((short) len);

            for (byte anUid : uid) {
                request[idx++] = anUid;
            }

            request[idx++] = Conversion.loUint16(addr);
            request[idx++] = Conversion.hiUint16(addr);

            request[idx++] = imgType;

            request[idx++] = (byte) 0xFF;

            return request;
        }

        // CRC16 over the image pages, skipping the first 4 bytes and finishing with two zero bytes
        short calcImageCRC(int page, byte[] buf) {
            // Walks the buffer in 4096-byte pages starting at page, and returns on reaching
            // endOffset in page pageEnd. For example, len = 1024 words gives pageCount 1,
            // endOffset 0 and pageEnd 1, so bytes 4..4095 of page 0 are covered and the method
            // returns at page 1, offset 0.
            long baseAddr = page * 0x1000;
            byte pageBeg = (byte) page;
            // A page is 0x1000 bytes, or 1024 words, so pageCount counts whole pages and endOffset
            // is the byte count left over in the last page.
            byte pageCount = (byte) (len / (0x1000 / 4));
            int endOffset = (len - pageCount * (0x1000 / 4)) * 4;
            byte pageEnd = (byte) (pageCount + pageBeg);
            short crc = 0;
            while (true) {
                for (int offset = 0; offset < 0x1000; offset++) {
                    // Adding 3 here, plus the loop's own increment, resumes the walk at byte 4.
                    if (page == pageBeg && offset == 0) {
                        // Skip the CRC and shadow fields
                        offset += 3;
                    } else {
                        if (page == pageEnd && offset == endOffset) {
                            return crc16(crc16(crc, (byte) 0), (byte) 0);
                        }
                        crc = crc16(crc, buf[(int) (offset + baseAddr)]);
                    }
                }
                page++;
                baseAddr = page * 0x1000;
            }
        }

        // CRC16 with polynomial 0x1021, shifting in one byte
        short crc16(short crc, byte val) {
            // Shifts the byte in most significant bit first, XORing in the polynomial whenever the
            // bit pushed out of the top was set.
            for (int bit = 0; bit < 8; bit++) {
                boolean xor = (crc & 0x8000) == 0x8000;
                crc <<= 1;
                if ((val & 0x80) == 0x80) {
                    crc |= 1;
                }
                if (xor) {
                    crc ^= 0x1021;
                }
                val <<= 1;
            }
            return crc;
        }
    }

    /**
     * Splits a 16-bit value into bytes: hiUint16 shifts right by 8 so the cast keeps bits 8-15,
     * e.g. 0x012C gives 0x01 and loUint16 gives 0x2C.
     */
    public static class Conversion {
        public static byte loUint16(short v) {
            return (byte) (v & 0xFF);
        }

        public static byte hiUint16(short v) {
            return (byte) (v >> 8);
        }
    }

    /**
     * Index 1 of a fresh stack trace is the caller of this method, so the result names the file
     * and line that called it, for use in log messages.
     */
    public static String getLineInfo() {
        int line = new Throwable().getStackTrace()[1].getLineNumber(); //注意：1是上一层的行数
        return new Throwable().getStackTrace()[1].getFileName() + ": Line " + line;
    }
}
