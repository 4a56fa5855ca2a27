/*
 * One instance drives one transfer and keeps the image, counters, listener and device between
 * callbacks. The header write's success starts programBlock. Each block's write callback then
 * either reports success or posts the next block on the main-thread handler, so only one block
 * write is pending at a time. An unreadable file, a too-short image or any failed write ends in
 * fail.
 */
package com.dorrefen.bluetooth.ota

import android.os.Handler
import android.os.Looper
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.OADListener
import java.io.File

/**
 * Sends a firmware image over the TI OAD service: the image header to the identify
 * characteristic, then the image in 16-byte blocks, each prefixed by its little-endian index.
 * A device with a failure history gets 60 ms between blocks instead of 20.
 */
class OTAHelper(private val otaHistoryFailureFlag: Boolean) {

    companion object {
        const val OAD_SERVICES = "f000ffc0-0451-4000-b000-000000000000"
        const val OAD_IDENTIFY_CHARACTERISTIC = "f000ffc1-0451-4000-b000-000000000000"
        const val OAD_BLOCK_CHARACTERISTIC = "f000ffc2-0451-4000-b000-000000000000"
        private const val OAD_BLOCK_SIZE = 16
        private const val HAL_FLASH_WORD_SIZE = 4
    }

    private val handler = Handler(Looper.getMainLooper())
    private var image = ByteArray(0)
    private var blockCount = 0
    private var blockIndex = 0
    private var stopped = false
    private var listener: OADListener? = null
    private var device: BleDevice? = null

    fun osFile(file: File, bleDevice: BleDevice, listener: OADListener) {
        this.device = bleDevice
        this.listener = listener
        val header = try {
            image = file.readBytes()
            // Integer division: a 1000-byte image gives 62 blocks and its last 8 bytes are not
            // sent. An image under 16 bytes gives 0 blocks and fails below.
            blockCount = image.size / OAD_BLOCK_SIZE
            imageHeader(image)
        } catch (e: Exception) {
            null
        }
        if (header == null || blockCount == 0) {
            fail()
            return
        }
        BleManager.getInstance().write(bleDevice, OAD_SERVICES, OAD_IDENTIFY_CHARACTERISTIC, header,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    blockIndex = 0
                    programBlock()
                }

                override fun onWriteFailure(exception: BleException?) {
                    fail()
                }
            })
    }

    fun stopOTA() {
        stopped = true
        // Drops any programBlock still waiting on its delay. A block write already sent can still
        // call back, but the next programBlock then returns because stopped is set.
        handler.removeCallbacksAndMessages(null)
    }

    private fun fail() {
        // Checked before stopOTA sets the flag, so only the first failure is reported, and none is
        // reported after a manual stop.
        if (!stopped) listener?.runOADFail(otaHistoryFailureFlag)
        stopOTA()
    }

    private fun programBlock() {
        if (stopped || blockIndex >= blockCount) return
        val block = ByteArray(OAD_BLOCK_SIZE + 2)
        // The block index goes first in little-endian order: block 300 gives 0x2C, then 0x01.
        block[0] = (blockIndex and 0xFF).toByte()
        block[1] = (blockIndex shr 8 and 0xFF).toByte()
        // Offset index*16 plus 16 bytes stays inside the image because blockCount was rounded
        // down.
        System.arraycopy(image, blockIndex * OAD_BLOCK_SIZE, block, 2, OAD_BLOCK_SIZE)
        BleManager.getInstance().write(device, OAD_SERVICES, OAD_BLOCK_CHARACTERISTIC, block,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    blockIndex++
                    listener?.onOADProgressRefresh(blockIndex * 100 / blockCount)
                    if (blockIndex == blockCount) {
                        listener?.runOADSuccess()
                    } else {
                        handler.postDelayed({ programBlock() }, if (otaHistoryFailureFlag) 60L else 20L)
                    }
                }

                override fun onWriteFailure(exception: BleException?) {
                    fail()
                }
            })
    }

    /**
     * crc0, crc1 (0xFFFF), version, length in 4-byte words, four uid bytes, address and image
     * type, all little-endian, then 0xFF.
     */
    private fun imageHeader(buffer: ByteArray): ByteArray {
        // Length in 4-byte words, rounded down: 1002 bytes give 250 words, stored in the header's
        // two length bytes.
        val lengthWords = buffer.size / HAL_FLASH_WORD_SIZE
        val crc = imageCrc(buffer, lengthWords)
        val version = buffer[4].toInt()
        val address = buffer[13].toInt()
        return byteArrayOf(
            crc.toByte(), (crc shr 8).toByte(), 0xFF.toByte(), 0xFF.toByte(),
            version.toByte(), (version shr 8).toByte(), lengthWords.toByte(), (lengthWords shr 8).toByte(),
            buffer[8], buffer[8], buffer[8], buffer[8],
            address.toByte(), (address shr 8).toByte(), buffer[14], 0xFF.toByte()
        )
    }

    /** CRC-CCITT over the image without its first four bytes (the CRC fields), then two zero bytes. */
    private fun imageCrc(buffer: ByteArray, lengthWords: Int): Int {
        var crc = 0
        // Stops at the last whole word, so for 1002 bytes the checksum covers bytes up to offset
        // 1000.
        val end = minOf(buffer.size, lengthWords * HAL_FLASH_WORD_SIZE)
        for (i in 4 until end) crc = crc16(crc, buffer[i].toInt())
        return crc16(crc16(crc, 0), 0)
    }

    private fun crc16(start: Int, value: Int): Int {
        var crc = start
        var v = value
        // For each of the 8 bits of value, most significant first, the bit enters crc at the low
        // end, the result is masked to 16 bits, and a 1 shifted out of bit 15 applies the 0x1021
        // polynomial.
        repeat(8) {
            val msb = crc and 0x8000 != 0
            crc = crc shl 1 and 0xFFFF
            if (v and 0x80 != 0) crc = crc or 1
            if (msb) crc = crc xor 0x1021
            v = v shl 1
        }
        return crc
    }
}
