/*
 * Sends a firmware image to a BLE device in two phases. It loads the image into a fixed 256 KB
 * buffer and builds a 16-byte request from header fields and a CRC computed over the image. It
 * writes that request to the identify characteristic, and on success sends the image as numbered
 * 18-byte frames to the block characteristic, one write at a time. Each confirmed block advances
 * ProgInfo, reports percent progress and schedules the next block after a delay; the last block
 * sets the finished flag and reports success. osFile must run first, since it sets the device and
 * listener that every later write uses.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota;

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

public class OTAHelper {
    public static final String OAD_SERVICES = "f000ffc0-0451-4000-b000-000000000000";
    /**
     * 写入镜像头请求用该特征
     */
    public static final String OAD_IDENTIFY_CHARACTERISTIC = "f000ffc1-0451-4000-b000-000000000000";
    /**
     * 写入镜像数据块用该特征
     */
    public static final String OAD_BLOCK_CHARACTERISTIC = "f000ffc2-0451-4000-b000-000000000000";

    private BleDevice mDevice;
    public static final String TAG = OTAHelper.class.getName();
    /**
     * At most this many bytes (256 KB) are read from the image, and the block copies and the CRC
     * index into this buffer.
     */
    protected static final int FILE_BUFFER_SIZE = 0x40000;
    protected static final int OAD_BLOCK_SIZE = 16;
    protected static final int HAL_FLASH_WORD_SIZE = 4;
    /**
     * Each frame is a 2-byte little-endian block index followed by 16 image bytes, 18 bytes in
     * all.
     */
    protected static final int OAD_BUFFER_SIZE = 2 + OAD_BLOCK_SIZE;
    /**
     * When true, raises the block delay to 60 ms and is passed back to the listener on failure.
     */
    private boolean otaHistoryFailureFlag;
    /**
     * Milliseconds to wait after a confirmed block before sending the next one.
     */
    private int delayTime = 20;

    /**
     * Lets a repeated success callback for the request be ignored while blocks are being sent, so
     * progress is not reset mid-transfer.
     */
    private boolean mProgramming = false;// 正在写入数据块时为 true

    private boolean isOTAFinish = false;
    private boolean isStop = false;

    protected ImgHdr mFileImgHdr;
    protected final byte[] mFileBuffer = new byte[FILE_BUFFER_SIZE];
    /**
     * The same frame array is overwritten and reused for every block write.
     */
    protected final byte[] mOadBuffer = new byte[OAD_BUFFER_SIZE];
    protected ProgInfo mProgInfo = new ProgInfo();


    private OADListener OADListener;

    public OTAHelper(boolean otaHistoryFailureFlag) {
        this.otaHistoryFailureFlag = otaHistoryFailureFlag;
    }

    public void osFile(File mImgFile, BleDevice mDevice, OADListener OADListener) {
        this.mDevice = mDevice;
        this.OADListener = OADListener;
        Log.d(TAG, "foreoosFile");
        InputStream is;
        try {
            is = new FileInputStream(mImgFile);
            //Read file to mFileBuffer
            int length = is.read(mFileBuffer, 0, mFileBuffer.length);
            is.close();
            // The length returned by this single read becomes the header's word count, so bytes
            // the read did not return are neither sent nor covered by the CRC.
            mFileImgHdr = new ImgHdr(mFileBuffer, length);
        } catch (Exception e) {
            Log.d(TAG, "onWriteFailure" + getLineInfo());
            runOADFail();
            return;
        }
        startProgramming();
    }
    /**
     * 从 R.raw 读取固件文件
     */
    public void osFile(int resId, BleDevice mDevice, OADListener OADListener) {
        Application application = CommonLibConfig.Companion.getStaticApplication();
        // Returns without notifying the listener, so the caller sees neither progress nor failure.
        if (application == null) {
            return;
        }
        this.mDevice = mDevice;
        this.OADListener = OADListener;
        Log.d(TAG, "foreoosFile");
        InputStream is;
        try {
            is = application.getResources().openRawResource(resId);
            //Read file to mFileBuffer
            int length = is.read(mFileBuffer, 0, mFileBuffer.length);
            is.close();
            mFileImgHdr = new ImgHdr(mFileBuffer, length);
        } catch (Exception e) {
            Log.d(TAG, "onWriteFailure" + getLineInfo());
            runOADFail();
            return;
        }
        startProgramming();
    }


    public void stopOTA() {
        // Once set, further programBlock calls return at once and runOADFail stops notifying the
        // listener.
        isStop = true;
        mProgInfo.reset();
    }


    public boolean isOTAFinish() {
        return isOTAFinish;
    }


    private void startProgramming() {
        Log.d(TAG, "startProgramming");
        // A null header means no image was loaded, which is reported as a failure instead of
        // writing.
        if (mFileImgHdr != null) {
            //发送请求
            BleManager.getInstance().write(
                    mDevice,
                    OAD_SERVICES,
                    OAD_IDENTIFY_CHARACTERISTIC,
                    mFileImgHdr.getRequest(),
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            Log.d(TAG, "onWriteSuccess" + getLineInfo());
                            //请求被接收，开始写数据
                            if (!mProgramming) {
                                Log.d(TAG, " mProgInfo.reset");
                                // Recomputes nBlocks from the header just built before the first
                                // block is sent.
                                mProgInfo.reset();
                                programBlock();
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

    public void runOADFail() {
        // After the first failure stopOTA sets isStop, so any later failure only logs and the
        // listener is told once.
        if (OADListener != null && !isStop) {
            OADListener.runOADFail(otaHistoryFailureFlag);
        } else {
            Log.d(TAG, "oadListener runOADFail  isStop" + isStop + getLineInfo());
        }
        stopOTA();
    }

    public void programBlock() {
        if (isStop) {
            return;
        }
        // Block 258, for example, produces index bytes 0x02 then 0x01, and its data comes from
        // file offset iBytes = 258 × 16 = 4128.
        if (mProgInfo.iBlocks < mProgInfo.nBlocks) {
            mProgramming = true;// 写入数据
            // 切包 2字节的帧序号  + 16 字节内容

            // Prepare block
            mOadBuffer[0] = Conversion.loUint16(mProgInfo.iBlocks);
            mOadBuffer[1] = Conversion.hiUint16(mProgInfo.iBlocks);

            // Copy from the file buffer
            System.arraycopy(mFileBuffer, mProgInfo.iBytes, mOadBuffer,
                    2,
                    OAD_BLOCK_SIZE);
            BleManager.getInstance().write(
                    mDevice,
                    OAD_SERVICES,
                    OAD_BLOCK_CHARACTERISTIC,
                    mOadBuffer,
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            // Progress advances only after the write is confirmed, so each block
                            // is in flight alone.
                            mProgInfo.iBlocks++;
                            mProgInfo.iBytes += OAD_BLOCK_SIZE;
                            // Integer percent; with 512 blocks, block 3 gives 300/512 = 0 and
                            // block 256 gives 50.
                            int progress = (mProgInfo.iBlocks * 100) / mProgInfo.nBlocks;
                            OADListener.onOADProgressRefresh(progress);
                            Log.d(TAG, "OTAHelpernBlocks :" + mProgInfo.nBlocks + "    Sent block :" + mProgInfo.iBlocks + "    当前更新进度:" + progress + "%" + "delayTime=" + delayTime);
                            // 当前更新完毕
                            if (mProgInfo.iBlocks == mProgInfo.nBlocks) {
                                isOTAFinish = true;
                                OADListener.runOADSuccess();
                            } else {
                                // 发送下一笔数据
                                new Handler().postDelayed(new Runnable() {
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
            Log.d(TAG, " mProgramming.false");
            // Clears the guard once no blocks remain, so a later request success can start a new
            // pass.
            mProgramming = false;
        }
    }

    public int getDelayTime() {
        // Once the flag is set the field stays at 60, because the default is not restored.
        if (otaHistoryFailureFlag) {
            delayTime = 60;
        }
        return delayTime;
    }

    /**
     * Inner, not static, because reset reads the enclosing header.
     */
    public class ProgInfo {
        public int iBytes = 0;
        public short iBlocks = 0;
        public short nBlocks = 0; // Number of blocks.
        public int iTimeElapsed = 0;

        public void reset() {
            iBytes = 0;
            iBlocks = 0;
            iTimeElapsed = 0;
            // len counts 4-byte words and a block is 16 bytes, so this divides by 4; an 8192-byte
            // image gives len 2048 and 512 blocks, and 8200 bytes gives len 2050 and still 512 by
            // truncation.
            nBlocks = mFileImgHdr == null ? 0 : (short) (mFileImgHdr.len / (OAD_BLOCK_SIZE / HAL_FLASH_WORD_SIZE));
        }
    }

    public static class Conversion {
        /**
         * Return the low byte of the specified 2 byte integer value.
         */
        public static byte loUint16(short v) {
            return (byte) (v & 0x00FF);
        }

        /**
         * Return the high byte of a the specified 2 byte integer value.
         */
        public static byte hiUint16(short v) {
            // The shift keeps bits 8 to 15 in the low byte, so 0x0102 gives 0x01.
            return (byte) (v >> 8);
        }
    }


    public class ImgHdr {
        short crc0;
        short crc1;
        short ver;    //Image version
        int len;      //Image Length, in 4 byte units
        byte[] uid = new byte[4]; //Image identification
        short addr;
        byte imgType;

        // ImgHdr for a file of length - len
        public ImgHdr(byte[] fileBuffer, int length) {
            // Converts the byte count to 4-byte words, e.g. 8192 bytes to 2048.
            len = length / HAL_FLASH_WORD_SIZE;
            byte[] buff = fileBuffer;
            ver = buff[4];
            uid[3] = uid[2] = uid[1] = uid[0] = buff[8];
            addr = buff[13];
            imgType = buff[14];

            // Computed once here, so the request built later always carries the CRC of the buffer
            // as loaded.
            crc0 = calcImageCRC(0, buff);
            crc1 = (short) 0xFFFF;
            Log.d(TAG, "OTAHelperImgHdr.len = " + len);
            Log.d(TAG, "OTAHelperImgHdr.ver = " + ver);
            Log.d(TAG, "OTAHelper" + String.format("ImgHdr.uid = %02x%02x%02x%02x", uid[0], uid[1], uid[2], uid[3]));
            Log.d(TAG, "OTAHelperImgHdr.addr = " + addr);
            Log.d(TAG, "OTAHelperImgHdr.imgType = " + imgType);
            Log.d(TAG, "OTAHelper" + String.format("ImgHdr.crc0 = %04x", crc0));
        }

        // The request is the header with fields reordered.
        public byte[] getRequest() {
            // Fields go out as low byte then high byte, in this order, filling exactly 16 bytes.
            return new byte[]{
                    Conversion.loUint16(crc0), Conversion.hiUint16(crc0),
                    Conversion.loUint16(crc1), Conversion.hiUint16(crc1),
                    Conversion.loUint16(ver), Conversion.hiUint16(ver),
                    Conversion.loUint16((short) len), Conversion.hiUint16((short) len),
                    uid[0], uid[0], uid[0], uid[0],
                    Conversion.loUint16(addr), Conversion.hiUint16(addr),
                    imgType, (byte) 0xFF
            };
        }

        /**
         * Walks the buffer in 0x1000-byte pages, with 0x400 words per page. pageCount counts whole
         * pages and endWord is the byte offset where the image ends inside the last page. For len
         * 1500 words this gives pageCount 1 and endWord 1904, so it stops at byte 0x1000 + 1904 =
         * 6000, which is 1500 × 4. For len 2048 it gives pageCount 2 and endWord 0, and it stops
         * at the start of page 2.
         */
        short calcImageCRC(int page, byte[] buff) {
            short crc = 0;
            long addr = page * 0x1000;
            byte pageStart = (byte) page;
            byte pageCount = (byte) (len / 0x400);
            int endWord = (len - pageCount * 0x400) * 4;
            byte pageEnd = (byte) (pageCount + pageStart);
            while (true) {
                for (int i = 0; i < 0x1000; i++) {
                    // Setting i to 3 plus the loop's increment resumes at byte 4, so the first
                    // four bytes are excluded.
                    if (page == pageStart && i == 0) {
                        // skip the 4 CRC bytes at the start of the image
                        i += 3;
                    } else {
                        if (page == pageEnd && i == endWord) {
                            // Two zero bytes are fed in after the last image byte before the value
                            // is returned.
                            return crc16(crc16(crc, (byte) 0), (byte) 0);
                        }
                        crc = crc16(crc, buff[(int) (i + addr)]);
                    }
                }
                page++;
                addr = page * 0x1000;
            }
        }

        short crc16(short crc, byte val) {
            final short poly = 0x1021;
            // Bitwise CRC-16 update with polynomial 0x1021
            for (byte i = 0; i < 8; i++) {
                // The top bit is tested before the shift, because it decides whether the
                // polynomial is XORed in.
                boolean msb = (crc & 0x8000) == 0x8000;
                crc <<= 1;
                // Data bits enter the low end of the register most significant bit first, one per
                // pass over the eight bits.
                if ((val & 0x80) == 0x80)
                    crc |= 0x0001;
                if (msb)
                    crc ^= poly;
                val <<= 1;
            }
            return crc;
        }
    }


    public static String getLineInfo() {
        // Element 1 is the caller's frame, so the log shows where this helper was called from.
        StackTraceElement ste = new Throwable().getStackTrace()[1];
        return ste.getFileName() + ": Line " + ste.getLineNumber();
    }


}
