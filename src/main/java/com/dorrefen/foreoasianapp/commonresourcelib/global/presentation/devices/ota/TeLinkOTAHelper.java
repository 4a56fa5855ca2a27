/*
 * Runs a firmware over-the-air update on a BLE device already connected through FastBLE and
 * reports progress, success or failure to an OADListener. Both osFile overloads read the firmware
 * bytes into an OtaSetting (service and characteristic UUIDs, read interval) and pass it to
 * startOtaByTelinkDevice, which builds a TelinkDevice from FastBLE's connection state and lets it
 * drive the transfer. A second, self-driven path goes through the wake-up write,
 * startOtaPrepareSelf and runTask, where each write's success callback picks the next task. The
 * state the two paths share is the packet parser, the isStop and isOTAFinish flags, the listener,
 * and a Handler that delivers success and failure on the thread that built the helper. Once
 * stopOTA has run, later failures are only logged, not reported.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dorrefen.bluetooth.telink.ble.OtaPacketParser;
import com.dorrefen.bluetooth.telink.ble.TelinkDevice;
import com.dorrefen.bluetooth.telink.fundation.OtaSetting;
import com.dorrefen.bluetooth.telink.fundation.StatusCode;
import com.dorrefen.bluetooth.telink.utils.OtaLogger;
import com.dorrefen.common.bluetooth.OADListener;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordFaq202LoopReadNtcUseCase;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.UUID;

public class TeLinkOTAHelper {

    public static final String TAG = TeLinkOTAHelper.class.getName();
    /**
     * Opcodes are written low byte first, so OTA_PREPARE goes out as {0x00, 0xFF} and OTA_START as
     * {0x01, 0xFF}.
     */
    public static final int OTA_PREPARE = 0xff00;
    public static final int OTA_START = 0xff01;
    public static final int OTA_END = 0xff02;
    public static final UUID OTA_SERVICE_UUID = UUID.fromString("0000FFF0-0000-1000-8000-00805f9b34fb");
    public static final UUID OTA_CHARACTERISTIC_UUID = UUID.fromString("00000A50-0000-1000-8000-00805f9b34fb");
    public static final UUID WAKE_UP_CHARACTERISTIC_UUID = UUID.fromString("00000A30-0000-1000-8000-00805f9b34fb");
    /**
     * Copied into the OtaSetting only when osFile runs, so a change made after osFile does not
     * affect the current transfer.
     */
    public int readInterval = 0;

    private OtaSetting otaSetting;
    /**
     * Task codes dispatched by runTask; the self-driven flow goes PREPARE, START, WRITE repeatedly
     * (with READ interleaved), LAST, then END.
     */
    private static final int TAG_OTA_WRITE = 1;
    private static final int TAG_OTA_READ = 2;
    private static final int TAG_OTA_LAST = 3;
    private static final int TAG_OTA_PRE_READ = 4;
    private static final int TAG_OTA_PREPARE = 5;
    private static final int TAG_OTA_START = 7;
    private static final int TAG_OTA_END = 8;
    private static final int TAG_OTA_ENABLE_NOTIFICATION = 9;
    /**
     * Holds the firmware split into packets and tracks the packet index and progress; loaded in
     * startOtaPrepareSelf and cleared by resetOta.
     */
    private final OtaPacketParser mOtaParser = new OtaPacketParser();
    private boolean mProgramming = false;
    /**
     * Set by onOtaComplete and never cleared here, so it stays true for the rest of this
     * instance's life.
     */
    private boolean isOTAFinish = false;
    /**
     * Set by stopOTA and not cleared anywhere in this class, so after a stop this instance sends
     * no more self-driven packets and reports no more failures.
     */
    private boolean isStop = false;

    /**
     * Set by each osFile call; the progress and success callbacks use it directly, so osFile must
     * run before they fire.
     */
    private OADListener OADListener;
    private BleDevice mDevice;
    /**
     * Chooses the path taken after the wake-up write: TelinkDevice when true, the self-driven task
     * chain when false.
     */
    public boolean useTelinkDevice = true;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so that thread needs a
     * Looper and receives the posted listener calls.
     */
    private Handler handler = new Handler();
    /**
     * Created on each Telink start and released by stopOTA, which also detaches its callback.
     */
    private TelinkDevice telinkDevice = null;

    private Context context;
    /**
     * Passed unchanged to the listener's runOADFail.
     */
    private boolean otaHistoryFailureFlag;

    public TeLinkOTAHelper(Context context, boolean otaHistoryFailureFlag) {
        this.context = context;
        this.otaHistoryFailureFlag = otaHistoryFailureFlag;
    }

    /**
     * Sizes the buffer from available() and reads once; for an in-memory stream such as
     * ByteArrayInputStream, available() equals the remaining length. Any exception here or while
     * starting the transfer ends in runOADFail.
     */
    public void osFile(InputStream byteArrayInputStream, BleDevice device, OADListener oadListener) {
        this.mDevice = device;
        this.OADListener = oadListener;
        Log.d(TAG, "dorrefen osFile");
        try {
            otaSetting = new OtaSetting();
            otaSetting.setServiceUUID(OTA_SERVICE_UUID);
            otaSetting.setCharacteristicUUID(OTA_CHARACTERISTIC_UUID);
            otaSetting.setReadInterval(readInterval);
            byte[] bytes = new byte[byteArrayInputStream.available()];
            byteArrayInputStream.read(bytes);
            byteArrayInputStream.close();
            otaSetting.setFirmwareData(bytes);
            startOtaByTelinkDevice();
        } catch (Exception e) {
            Log.e(TAG, "Exception" + e.toString() + "onWriteFailure:" + TeLinkOTAHelper.getLineInfo());
            runOADFail();
        }
    }

    /**
     * Called by both start paths so the NTC read loop stops before firmware packets are written.
     */
    public void cancelReadNTCVoltage() {
        RecordFaq202LoopReadNtcUseCase.Companion.cancelReadNTCVoltage();
    }

    /**
     * The inner finally closes the file stream even when the read throws; the outer catch then
     * turns the exception into runOADFail.
     */
    public void osFile(File file, BleDevice device, OADListener oadListener) {
        this.mDevice = device;
        this.OADListener = oadListener;
        Log.d(TAG, "foreoosFile");
        try {
            otaSetting = new OtaSetting();
            otaSetting.setServiceUUID(OTA_SERVICE_UUID);
            otaSetting.setCharacteristicUUID(OTA_CHARACTERISTIC_UUID);
            otaSetting.setReadInterval(readInterval);
            InputStream is = new FileInputStream(file);
            byte[] bytes;
            try {
                bytes = new byte[is.available()];
                is.read(bytes);
            } finally {
                is.close();
            }
            otaSetting.setFirmwareData(bytes);
            startOtaByTelinkDevice();
        } catch (Exception e) {
            Log.d(TAG, "onWriteFailure" + TeLinkOTAHelper.getLineInfo() + " " + e.toString());
            runOADFail();
        }
    }

    /**
     * isStop is set first so that any pending write callback in the self-driven chain finds it set
     * and sends nothing more. The null check makes a second call skip the TelinkDevice teardown,
     * and clearing the state callback keeps later Telink events from reaching this helper.
     */
    public void stopOTA() {
        isStop = true;
        resetOta();

        if (telinkDevice != null) {
            telinkDevice.stopOta(false);
            telinkDevice.setDeviceStateCallback(null);
            telinkDevice = null;
        }
    }

    private void resetOta() {
        mOtaParser.clear();
    }

    public boolean isOTAFinish() {
        return isOTAFinish;
    }


    /**
     * Writes the single byte 1 to the wake-up characteristic and starts the chosen OTA path only
     * after that write succeeds. If the first high-priority request returned false, it is asked
     * for once more from the success callback.
     */
    private void startOTAbeforeOpenWakeUp() {

        final boolean priority = BleManager.getInstance().requestConnectionPriority(mDevice, BluetoothGatt.CONNECTION_PRIORITY_HIGH);
        Log.d(TAG, "requestConnectionPriority1 = " + priority);

        Log.d(TAG, "openWakeUp");
        byte[] openWakeUp = new byte[]{1};
        BleManager.getInstance().write(
                mDevice,
                OTA_SERVICE_UUID.toString(),
                WAKE_UP_CHARACTERISTIC_UUID.toString(),
                openWakeUp,
                false,
                true,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {


                        if (!priority) {
                            boolean priority = BleManager.getInstance().requestConnectionPriority(mDevice, BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                            Log.d(TAG, "requestConnectionPriority2 = " + priority);
                        }

                        Log.d(TAG, "openWakeUp onWriteSuccess" + TeLinkOTAHelper.getLineInfo());
                        if (useTelinkDevice) {
                            startOtaByTelinkDevice();
                        } else {
                            startOtaPrepareSelf();
                        }
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.d(TAG, "openWakeUp onWriteFailure" + TeLinkOTAHelper.getLineInfo() + " " + exception.toString());
                        runOADFail();
                    }
                });
    }

    /**
     * Progress is reported before every task. For WRITE, if validateOta has started a read, the
     * next packet waits for that read's success callback (READ) rather than being sent at once.
     */
    private void runTask(int task) {
        setOtaProgressChanged();
        switch (task) {
            case TAG_OTA_START:
                sendOtaStartCommand();
                break;
            case TAG_OTA_WRITE:
                if (!validateOta())
                    sendNextOtaPacketCommand();
                break;
            case TAG_OTA_READ:
                sendNextOtaPacketCommand();
                break;
            case TAG_OTA_LAST:
                sendOtaEndCommand();
                break;
            case TAG_OTA_END:
                resetOta();
                onOtaComplete();
                break;
            case TAG_OTA_PREPARE:
                sendOTAPrepareCommand();
                break;
        }
    }

    /**
     * The listener hears about progress only when the parser's invalidateProgress() returns true.
     */
    private void setOtaProgressChanged() {
        if (mOtaParser.invalidateProgress()) {
            OADListener.onOADProgressRefresh(getOtaProgress());
        }
    }

    /**
     * The parser must hold the firmware before the first task, because every later packet and the
     * end command's index come from it.
     */
    private void startOtaPrepareSelf() {
        cancelReadNTCVoltage();
        Log.d(TAG, "startOtaPrepare");
        mOtaParser.set(otaSetting.getFirmwareData());
        runTask(TAG_OTA_PREPARE);
    }

    /**
     * Takes effect only for osFile calls made after it, since osFile copies the value into the
     * OtaSetting.
     */
    public void setReadInterval(int readInterval) {
        this.readInterval = readInterval;
    }

    /**
     * Returns true when it has started a read and the next packet is deferred to the read
     * callback, and false when the caller should send at once. With an interval of 8, index 8
     * gives length 128, and 128 % 128 == 0, so a read happens; index 5 gives 80 % 128 != 0, so no
     * read. Index 0 gives length 0, so no read comes before the first packet.
     */
    private boolean validateOta() {
        int readInterval = otaSetting.getReadInterval();
        if (readInterval <= 0) {
            return false;
        }

        // Checking the length against readInterval * 16 is the same as checking readCount %
        // readInterval, because both sides are scaled by 16.
        int readCount = mOtaParser.getNextPacketIndex();
        int length = readCount * 16;
        OtaLogger.i("ota onCommandSampled byte length : " + length);
        if (length <= 0 || (length % (readInterval * 16) != 0)) {
            return false;
        }

        OtaLogger.i("onCommandSampled ota read packet " + readCount);
        BleManager.getInstance().read(
                mDevice,
                otaSetting.getServiceUUID().toString(),
                otaSetting.getCharacteristicUUID().toString(),
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(byte[] data) {
                        Log.d(TAG, "onReadSuccess" + TeLinkOTAHelper.getLineInfo());
                        runTask(TAG_OTA_READ);
                    }

                    @Override
                    public void onReadFailure(BleException exception) {
                        Log.d(TAG, "onReadFailure" + TeLinkOTAHelper.getLineInfo());
                    }
                });

        return true;
    }

    public int getOtaProgress() {
        return mOtaParser.getProgress();
    }


    /**
     * Sends {0x00, 0xFF}; on success the start command follows, and on failure the whole OTA
     * fails.
     */
    private void sendOTAPrepareCommand() {
        byte[] data = {(byte) (OTA_PREPARE & 0xff), (byte) ((OTA_PREPARE >> 8) & 0xff)};
        BleManager.getInstance().write(
                mDevice,
                otaSetting.getServiceUUID().toString(),
                otaSetting.getCharacteristicUUID().toString(),
                data,
                false,
                true,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        runTask(TAG_OTA_START);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.d(TAG, "onWriteFailure" + TeLinkOTAHelper.getLineInfo() + " " + exception.toString());
                        runOADFail();
                    }
                });
    }

    /**
     * Sends {0x01, 0xFF}; on success the first data packet goes out through the WRITE task.
     */
    private void sendOtaStartCommand() {
        byte[] data = {(byte) (OTA_START & 0xff), (byte) ((OTA_START >> 8) & 0xff)};
        BleManager.getInstance().write(
                mDevice,
                otaSetting.getServiceUUID().toString(),
                otaSetting.getCharacteristicUUID().toString(),
                data,
                false,
                true,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        runTask(TAG_OTA_WRITE);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.d(TAG, "onWriteFailure" + TeLinkOTAHelper.getLineInfo() + " " + exception.toString());
                        runOADFail();
                    }
                });
    }

    /**
     * Builds an 8-byte end frame: the opcode, the parser's index low byte first, the bitwise
     * complement of that index, and a CRC filled in by the parser. For index 0x0123, bytes 2–3 are
     * 0x23, 0x01 and bytes 4–5 are 0xDC, 0xFE.
     */
    private void sendOtaEndCommand() {
        int checkIndex = mOtaParser.getIndex();
        byte[] data = new byte[8];
        // The cast keeps only the low byte, 0x02; the next line stores 0xFF.
        data[0] = (byte) OTA_END;
        data[1] = (byte) (OTA_END >> 8);
        data[2] = (byte) (checkIndex & 0xFF);
        data[3] = (byte) ((checkIndex >> 8) & 0xFF);
        checkIndex = ~checkIndex;
        data[4] = (byte) (checkIndex & 0xFF);
        data[5] = (byte) ((checkIndex >> 8) & 0xFF);
        int crc = mOtaParser.crc16(data);
        mOtaParser.fillCrc(data, crc);

        BleManager.getInstance().write(
                mDevice,
                otaSetting.getServiceUUID().toString(),
                otaSetting.getCharacteristicUUID().toString(),
                data,
                false,
                true,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        runTask(TAG_OTA_END);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.d(TAG, "onWriteFailure" + TeLinkOTAHelper.getLineInfo() + " " + exception.toString());
                        runOADFail();
                    }
                });
    }

    /**
     * Reached from the END task or from Telink's SUCCESS status; the parser is cleared and success
     * is posted to the handler's thread.
     */
    private void onOtaComplete() {
        isOTAFinish = true;
        resetOta();
        handler.post(() -> OADListener.runOADSuccess());
    }

    /**
     * Only one packet is in flight, since the next write is issued from the previous write's
     * success callback. When stopped or when no packet remains, it does nothing and the chain
     * ends.
     */
    private void sendNextOtaPacketCommand() {
        if (!isStop && mOtaParser.hasNextPacket()) {
            byte[] data = mOtaParser.getNextPacket();
            BleManager.getInstance().write(
                    mDevice,
                    otaSetting.getServiceUUID().toString(),
                    otaSetting.getCharacteristicUUID().toString(),
                    data,
                    false,
                    true,
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            // isLast() is checked after the write succeeds, so the end command
                            // follows the final data packet rather than replacing it.
                            final boolean lastPacket = mOtaParser.isLast();
                            if (lastPacket) {
                                runTask(TAG_OTA_LAST);
                            } else {
                                runTask(TAG_OTA_WRITE);
                            }
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            Log.d(TAG, "onWriteFailure" + TeLinkOTAHelper.getLineInfo() + " " + exception.toString());
                            runOADFail();
                        }
                    });
        }
    }

    /**
     * The listener hears about a failure only if no stop had happened yet; otherwise the failure
     * is only logged, so a failure raised during teardown is not reported twice.
     */
    public void runOADFail() {
        // stopOTA() sets isStop, so remember whether the OTA had been stopped before
        boolean stopped = isStop;
        stopOTA();
        if (OADListener != null && !stopped) {
            handler.post(() -> OADListener.runOADFail(otaHistoryFailureFlag));
        } else {
            Log.d(TAG, "oadListener runOADFail  isStop " + isStop + TeLinkOTAHelper.getLineInfo());
        }
    }

    public static String getLineInfo() {
        StackTraceElement mStackTraceElement = new Throwable().getStackTrace()[1];
        return mStackTraceElement.getFileName() + ": Line " + mStackTraceElement.getLineNumber();
    }


    /**
     * Fills a TelinkDevice with FastBLE's device, name, address, BleBluetooth, GATT and discovered
     * services, so the TelinkDevice works over the connection FastBLE already holds.
     */
    private void startOtaByTelinkDevice() {
        cancelReadNTCVoltage();
        boolean priority = BleManager.getInstance().requestConnectionPriority(mDevice, BluetoothGatt.CONNECTION_PRIORITY_HIGH);
        Log.d(TAG, "requestConnectionPriority0 = " + priority);
        telinkDevice = new TelinkDevice(context);
        telinkDevice.mConnState.set(4);
        telinkDevice.device = mDevice.getDevice();
        telinkDevice.name = mDevice.getDevice().getName();
        telinkDevice.mac = mDevice.getDevice().getAddress();
        telinkDevice.bleBluetooth = BleManager.getInstance().getBleBluetooth(mDevice);
        telinkDevice.gatt = BleManager.getInstance().getBluetoothGatt(mDevice);
        telinkDevice.mServices = BleManager.getInstance().getBluetoothGatt(mDevice).getServices();

        // STARTED is ignored and SUCCESS completes the update; any other status fails it, and that
        // stops and releases this TelinkDevice. Progress goes straight to the listener on
        // whichever thread the TelinkDevice calls from.
        telinkDevice.setDeviceStateCallback(new TelinkDevice.DeviceStateCallback() {
            @Override
            public void onOtaStateChanged(TelinkDevice device, StatusCode statusCode) {
                Log.d("onOtaStateChanged:", statusCode.getCode() + statusCode.getDesc());
                if (statusCode == StatusCode.STARTED) {

                } else if (statusCode == StatusCode.SUCCESS) {
                    onOtaComplete();
                } else {
                    Log.d("runOADFail:", statusCode.getCode() + " " + statusCode.getDesc());
                    runOADFail();
                }
            }

            @Override
            public void onOtaProgressUpdate(int progress) {
                OADListener.onOADProgressRefresh(progress);
            }

            @Override
            public void onConnectionStateChange(final TelinkDevice device, final int connectionState) {

            }
        });
        // The OtaSetting must already hold the firmware data and UUIDs, which osFile sets just
        // before this call.
        telinkDevice.startOta(otaSetting);
    }
}
