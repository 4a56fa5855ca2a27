/*
 * Sends a firmware image to a Bluetooth LE device through two characteristics of one service,
 * using FastBle's BleManager. An osFile overload reads up to 256 KiB of the image into mFileBuffer
 * and parses its header, then startProgramming writes a 16-byte header request to the identify
 * characteristic. That write's success resets ProgInfo and starts programBlock. Each programBlock
 * call writes one 18-byte packet (block index plus 16 image bytes); on success it advances the
 * counters, reports progress and schedules the next call after getDelayTime milliseconds until
 * every block is sent. Any failure goes through runOADFail, which informs the listener unless
 * stopped, then calls stopOTA.
 */
package com.dorrefen.foreoapp.presentation.devices.ota;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dorrefen.common.bluetooth.OADListener;
import com.dorrefen.foreoapp.presentation.PresentationConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class OTAHelper {
    public static final String TAG = OTAHelper.class.getCanonicalName();
    public static final String OAD_SERVICES = "f000ffc0-0451-4000-b000-000000000000";

    // OAD Identify Characteristic - OAD写数据首先写该值
    public static final String OAD_IDENTIFY_CHARACTERISTIC = "f000ffc1-0451-4000-b000-000000000000";

    // OAD Block Characteristic - OAD数据块写数据到该属性
    public static final String OAD_BLOCK_CHARACTERISTIC = "f000ffc2-0451-4000-b000-000000000000";

    /**
     * Splits a 16-bit value into its little-endian bytes: for 0x1234, loUint16 gives 0x34 and
     * hiUint16 gives 0x12.
     */
    public static class Conversion
    {
        public static byte loUint16(short v)
        {
            return (byte)(v & 0x00FF);
        }

        public static byte hiUint16(short v)
        {
            // The arithmetic shift copies the sign bit down, but the byte cast keeps only bits 8
            // to 15, so 0xFFFF still yields 0xFF.
            return (byte)(v >> 8);
        }
    }
    protected static final int HAL_FLASH_WORD_SIZE = 4;
    protected static final int OAD_BLOCK_SIZE = 16;
    /**
     * 18 bytes per block packet: a 2-byte little-endian block index followed by 16 image bytes.
     */
    protected static final int OAD_BUFFER_SIZE = 2 + OAD_BLOCK_SIZE;
    /**
     * 262144 bytes; the image is read into a buffer of this size, so nothing beyond it is loaded.
     */
    protected static final int FILE_BUFFER_SIZE = 256 * 1024;

    /**
     * Non-static so that reset can read the outer mFileImgHdr; it tracks how far programBlock has
     * got.
     */
    public class ProgInfo
    {
        /**
         * len counts 4-byte words and each block holds four words, so nBlocks is len / 4. A
         * 4096-byte image has len 1024 and gives 256 blocks.
         */
        public void reset()
        {
            iBytes = 0;
            iBlocks = 0; // (iBytes / OAD_BLOCK_SIZE)
            iTimeElapsed = 0;
            // No image header yet when reading the image failed
            nBlocks = mFileImgHdr == null ? 0 : (short)(mFileImgHdr.len / (OAD_BLOCK_SIZE / HAL_FLASH_WORD_SIZE));
        }

        // Variables for statistics
        public int iBytes;          // Number of bytes programmed
        public int iTimeElapsed;    // Time elapsed during programming
        /**
         * Also written as the 2-byte index in front of every block packet.
         */
        public short iBlocks;       // Image Block number
        public short nBlocks;       // Number of blocks in the image
    }

    /**
     * Holds header fields read from fixed offsets of the image buffer, plus a CRC computed over
     * the image; getRequest serialises them for the identify write.
     */
    public class ImgHdr {
        short crc0;
        short crc1;
        short ver;
        int len;
        final byte[] uid = new byte[4];
        short addr;
        byte imgType;

        public ImgHdr(final byte[] buf, int size) {
            // len counts 4-byte flash words, so a 4096-byte read gives 4096 / (16 / 4) = 1024. It
            // must be set before calcImageCRC runs, because the CRC loop uses it to find the end
            // of the image.
            this.len = size  / (OAD_BLOCK_SIZE / HAL_FLASH_WORD_SIZE);
            this.ver = buf[4];
            byte fill_val = buf[8];
            // All four uid bytes take the single byte at offset 8.
            this.uid[3] = this.uid[2] = this.uid[1] = this.uid[0] = fill_val;
            this.addr = buf[13];
            this.imgType = buf[14];
            // crc0 is computed from the buffer here, while crc1 is fixed at 0xFFFF.
            this.crc0 = calcImageCRC(0, buf);
            this.crc1 = (short) 0xFFFF;
            Log.d(TAG, "OTAHelperImgHdr.len = " + this.len);
            Log.d(TAG, "OTAHelperImgHdr.ver = " + this.ver);
            Log.d(TAG, "OTAHelper" + String.format("ImgHdr.uid = %02x%02x%02x%02x", this.uid[0], this.uid[1], this.uid[2], this.uid[3]));
            Log.d(TAG, "OTAHelperImgHdr.addr = " + this.addr);
            Log.d(TAG, "OTAHelperImgHdr.imgType = " + this.imgType);
            Log.d(TAG, "OTAHelper" + String.format("ImgHdr.crc0 = %04x", this.crc0));
        }

        /**
         * Packs the header into 16 little-endian bytes in this order: crc0, crc1, ver, len as 16
         * bits, uid, addr, imgType, then 0xFF. With len 1024, bytes 6 and 7 are 0x00 and 0x04.
         */
        public byte[] getRequest() {
            final byte[] buffer = new byte[OAD_BUFFER_SIZE - 2];
            buffer[0] = Conversion.loUint16(this.crc0);
            buffer[1] = Conversion.hiUint16(this.crc0);
            buffer[2] = Conversion.loUint16(this.crc1);
            buffer[3] = Conversion.hiUint16(this.crc1);
            buffer[4] = Conversion.loUint16(this.ver);
            buffer[5] = Conversion.hiUint16(this.ver);
            buffer[6] = Conversion.loUint16((short)this.len);
            buffer[7] = Conversion.hiUint16((short)this.len);
            // Four copies of uid[0]; the constructor filled every uid entry with the same byte.
            buffer[8] = buffer[9] = buffer[10] = buffer[11] = this.uid[0];
            buffer[12] = Conversion.loUint16(this.addr);
            buffer[13] = Conversion.hiUint16(this.addr);
            buffer[14] = this.imgType;
            buffer[15] = (byte)0xFF;

            return buffer;
        }

        /**
         * Runs crc16 over the image in 4096-byte pages, starting at the given page. len words
         * split into ulPageMax full pages plus ulRemBytes extra bytes. For len 1024, ulPageMax is
         * 1 and ulRemBytes is 0, so it reads bytes 4 to 4095 of page 0 and returns at byte 0 of
         * page 1.
         */
        short calcImageCRC(int page, final byte[] buffer)
        {
            short crc = 0;
            final int usPageSizeBytes = 0x1000;
            long base_addr = page * usPageSizeBytes;
            final byte ucCalcFlag = (byte) page;
            final int len_words = this.len;
            final byte ulPageMax = (byte) (len_words / (usPageSizeBytes / HAL_FLASH_WORD_SIZE));
            final int ulRemBytes = (len_words - ulPageMax * (usPageSizeBytes / HAL_FLASH_WORD_SIZE)) * HAL_FLASH_WORD_SIZE;
            final byte ulPageEnd = (byte) (ulPageMax + ucCalcFlag);

            while (true)
            {
                for (int ui = 0; ui < usPageSizeBytes; ui++)
                {
                    // Skip the CRC fields at the start of the first page
                    if ((page == ucCalcFlag) && (ui == 0))
                    {
                        // Together with the loop's ui++, this moves ui from 0 to 4.
                        ui += 3;
                    }
                    else
                    {
                        // After the last image byte add the CRC and the CRC shadow
                        if ((page == ulPageEnd) && (ui == ulRemBytes))
                        {
                            // Two zero bytes push the last 16 data bits through the register
                            // before the value is returned.
                            return crc16(crc16(crc, (byte)0), (byte)0);
                        }
                        crc = crc16(crc, buffer[(int)(ui + base_addr)]);
                    }
                }
                page++;
                // base_addr turns the in-page offset into a buffer index; page 1 starts at 4096.
                base_addr = page * usPageSizeBytes;
            }
        }

        /**
         * Bitwise CRC with polynomial 0x1021. Each bit of val, most significant first, is shifted
         * into bit 0 of the register, and the polynomial is XORed in when the bit shifted out of
         * bit 15 was set.
         */
        short crc16(short crc, byte val)
        {
            final short poly = 0x1021;
            for (byte cnt = 0; cnt < 8; cnt++, val<<=1)
            {
                int msb = (crc & 0x8000) == 0x8000 ? 1 : 0;
                // Compound shifts on short and byte narrow back automatically, so the register
                // stays 16 bits and val<<=1 brings the next bit into the 0x80 position.
                crc <<= 1;
                if ((val & 0x80) == 0x80) { crc |= 0x0001; }
                if (msb == 1) { crc ^= poly; }
            }
            return crc;
        }
    }

    // For statistics to report progress
    protected ProgInfo mProgInfo = new ProgInfo();

    // Programming helper variables
    protected final byte[] mFileBuffer = new byte[FILE_BUFFER_SIZE];
    /**
     * One packet buffer reused for every block write; programBlock rewrites its index and data
     * before each write.
     */
    protected final byte[] mOadBuffer = new byte[OAD_BUFFER_SIZE];
    /**
     * Stays null until an osFile call parses the image; startProgramming fails the update while it
     * is null.
     */
    protected ImgHdr mFileImgHdr;
    private BleDevice mDevice;
    private OADListener OADListener;
    /**
     * Milliseconds between a successful block write and the next one; getDelayTime raises it to 60
     * when otaHistoryFailureFlag is set.
     */
    private int delayTime = 20;
    /**
     * Set once block transfer starts, so a success callback from the identify write does not start
     * a second block loop. Cleared only when programBlock finds no blocks left.
     */
    private boolean mProgramming = false;
    private boolean isOTAFinish = false;
    /**
     * Set by stopOTA and never cleared in this class. After a stop, programBlock sends nothing and
     * runOADFail no longer calls the listener.
     */
    private boolean isStop = false;
    private boolean otaHistoryFailureFlag;


    /**
     * The flag selects the longer delay between blocks and is passed back to the listener when the
     * update fails.
     */
    public OTAHelper(boolean otaHistoryFailureFlag) {
        this.otaHistoryFailureFlag = otaHistoryFailureFlag;
    }

    // Performs simple settings and Opens an image file and reads it into memory
    public void osFile(File imgFile, BleDevice mDevice, OADListener OADListener) {
        this.mDevice = mDevice;
        this.OADListener = OADListener;
        Log.d(TAG, "foreoosFile");
        try
        {
            FileInputStream inputStream = new  FileInputStream(imgFile);
            final int fileSize;
            try {
                // fileSize is the byte count that this single read returned, capped at the buffer
                // length.
                fileSize = inputStream.read(mFileBuffer, 0, mFileBuffer.length);
            } finally {
                inputStream.close();
            }
            // Parsing also computes the CRC; any exception from reading or parsing lands in the
            // catch below.
            mFileImgHdr = new ImgHdr(mFileBuffer, fileSize);
        }
        catch (Exception e)
        {
            Log.d(TAG, "onWriteFailure" + getLineInfo());
            // The failure is reported and nothing is written to the device.
            runOADFail();
            return;
        }
        //打开OAD通道
        startProgramming();
    }

    /**
     * Same steps as the File overload, but the image comes from a raw resource of the application
     * obtained through PresentationConfig.
     */
    public void osFile(int fileId, BleDevice mDevice, OADListener OADListener) {
        this.mDevice = mDevice;
        this.OADListener = OADListener;
        Log.d(TAG, "foreoosFile");
        try
        {
            Context context = PresentationConfig.INSTANCE.getApplication();
            InputStream inputStream = context.getResources().openRawResource(fileId);
            final int fileSize;
            try {
                fileSize = inputStream.read(mFileBuffer, 0, mFileBuffer.length);
            } finally {
                inputStream.close();
            }
            mFileImgHdr = new ImgHdr(mFileBuffer, fileSize);
        }
        catch (Exception e)
        {
            Log.d(TAG, "onWriteFailure" + getLineInfo());
            runOADFail();
            return;
        }
        //打开OAD通道
        startProgramming();
    }

    /**
     * 停止写入
     */
    public void stopOTA() {
        // Marks the helper stopped and zeroes the counters; programBlock returns at once on its
        // next call.
        isStop = true;
        mProgInfo.reset();
    }

    public boolean isOTAFinish() {
        return isOTAFinish;
    }

    // Image Identify is the first characteristic to write
    private void startProgramming()
    {
        Log.d(TAG, "startProgramming");
        // Without a parsed header there is nothing to announce, so the update fails immediately.
        if (mFileImgHdr != null)
        BleManager.getInstance().write(
                mDevice,
                OAD_SERVICES,
                OAD_IDENTIFY_CHARACTERISTIC,
                mFileImgHdr.getRequest(),
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.d(TAG, "onWriteSuccess" + getLineInfo() );

                        //判断稳态
                        if (!mProgramming) {
                            // Blocks start only from a successful identify write while no transfer
                            // is running.
                            Log.d(TAG, " mProgInfo.reset");
                            // Reset programming statistics
                            mProgInfo.reset();
                            //发送数据
                            programBlock();
                        }
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        Log.d(TAG, "onWriteFailure" + getLineInfo() + exception.getDescription());
                        runOADFail();
                    }
                });
        else {
            Log.d(TAG, "onWriteFailure" + getLineInfo());
            runOADFail();
        }
    }

    /**
     * The listener is called only if one was set and stopOTA has not already run. stopOTA then
     * runs in both cases, so later failures stay silent.
     */
    public void runOADFail(){
        if (OADListener !=null&& !isStop){
            OADListener.runOADFail(otaHistoryFailureFlag);
        } else {
            Log.d(TAG, "oadListener runOADFail  isStop"+ isStop + getLineInfo());
        }
        stopOTA();
    }


    /***
     * Block programming是从目标内存空间的起始地址开始执行的。
     * 一个单独的写操作，带块数据的长度，是通过OAD特征值传输
     */

    public void programBlock() {
        if (isStop){
            return;
        }
        // nBlocks is 0 when no header was parsed, so nothing is sent in that case.
        if (mProgInfo.iBlocks < mProgInfo.nBlocks) {
            mProgramming = true;
            // Prepare block
            mOadBuffer[0] = Conversion.loUint16(mProgInfo.iBlocks);
            mOadBuffer[1] = Conversion.hiUint16(mProgInfo.iBlocks);

            System.arraycopy(mFileBuffer, mProgInfo.iBytes, mOadBuffer, 2, OAD_BLOCK_SIZE);

            BleManager.getInstance().write(
                    mDevice,
                    OAD_SERVICES,
                    OAD_BLOCK_CHARACTERISTIC,
                    mOadBuffer,
                    new BleWriteCallback() {

                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            // Update stats
                            mProgInfo.iBlocks++;
                            mProgInfo.iBytes += OAD_BLOCK_SIZE;
                            // Integer percentage: with 256 blocks, the 128th success reports 50.
                            // nBlocks is non-zero here because a block is sent only while iBlocks
                            // < nBlocks.
                            int progress = mProgInfo.iBlocks * 100 / mProgInfo.nBlocks;
                            OADListener.onOADProgressRefresh(progress);
                            Log.d(TAG, "OTAHelpernBlocks :" +  mProgInfo.nBlocks + "    Sent block :" + mProgInfo.iBlocks + "    当前更新进度:" + progress + "%" + "delayTime=" + delayTime );

                            // After the last block the listener hears success, and no further
                            // programBlock call is scheduled.
                            if (mProgInfo.iBlocks == mProgInfo.nBlocks) {
                                // Done
                                isOTAFinish = true;
                                OADListener.runOADSuccess();
                            } else {
                                // new Handler() binds to the current thread's Looper, so this
                                // callback must run on a thread that has one.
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
            Log.d(TAG, " mProgramming.false");
            // Reached only when programBlock is called with no blocks left.
            mProgramming = false;
        }
    }

    /**
     * 时间不兼容的设备有故障历史，60MS
     */
    public int getDelayTime() {
        if (otaHistoryFailureFlag){
            delayTime = 60;
        }
        return delayTime;
    }

    public static String getLineInfo() {
        // Frame 1 is the method that called getLineInfo, so the log shows that caller's file and
        // source position.
        StackTraceElement ste = new Throwable().getStackTrace()[1];
        return ste.getFileName() + ": Line " + ste.getLineNumber();
    }

}
