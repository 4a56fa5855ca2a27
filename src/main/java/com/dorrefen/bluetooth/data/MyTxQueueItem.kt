/*
 * Describes one queued BLE operation: a write, read, notify subscription, notify stop or MTU
 * change, according to which constructor fills which fields. Each constructor sets its matching
 * callback or flag and leaves the rest at their defaults. All of them except the MTU one also set
 * the characteristic UUID. A consumer can tell the kind of operation from which callback or flag
 * is set.
 */
package com.dorrefen.bluetooth.data

import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback

class MyTxQueueItem {
    var charUUID: String? = null

    var data: ByteArray? = null
    var split = false

    // notify write and read
    var readCallback: BleReadCallback? = null
    var writeCallback: BleWriteCallback? = null
    var notifyCallback: BleNotifyCallback? = null
    var bleMtuChangedCallback: BleMtuChangedCallback? = null

    // notify stop
    var stopNotifyFlag = false

    // no response writes
    var noResponse = false

    // change mtu and verify mtu
    var mtu = -1
    var useCharacteristicDescriptor = false

    // verify writes
    var verifyWriteCount = 5
    var tryAgainCount = 0

    /**
     * Unlike the other write constructor, this one always splits the data and keeps the default
     * verifyWriteCount of 5.
     */
    constructor(
        uuidWrite: String?,
        data: ByteArray,
        writeCallback: BleWriteCallback?,
        noResponse: Boolean = false
    ) {
        split = true
        charUUID = uuidWrite
        this.data = data
        this.writeCallback = writeCallback
        this.noResponse = noResponse
    }

    /**
     * Here verifyWriteCount defaults to 0 rather than the field's 5, so verification happens only
     * when the caller asks for it.
     */
    constructor(
        uuidWrite: String?,
        data: ByteArray,
        split: Boolean,
        writeCallback: BleWriteCallback?,
        noResponse: Boolean = false,
        verifyWriteCount: Int = 0
    ) {
        charUUID = uuidWrite
        this.data = data
        this.split = split
        this.writeCallback = writeCallback
        this.noResponse = noResponse
        this.verifyWriteCount = verifyWriteCount
    }

    constructor(
        uuidRead: String?,
        readCallback: BleReadCallback?
    ) {
        split = true
        charUUID = uuidRead
        this.readCallback = readCallback
    }

    constructor(
        uuidNotify: String?,
        useCharacteristicDescriptor: Boolean,
        notifyCallback: BleNotifyCallback?
    ) {
        split = true
        charUUID = uuidNotify
        this.useCharacteristicDescriptor = useCharacteristicDescriptor
        this.notifyCallback = notifyCallback
    }

    constructor(
        uuidNotify: String?,
        stopNotifyFlag: Boolean
    ) {
        split = true
        charUUID = uuidNotify
        this.stopNotifyFlag = stopNotifyFlag
    }

    /**
     * charUUID stays null here, and this is the only constructor that changes mtu from -1.
     */
    constructor(
        mtu: Int,
        bleMtuChangedCallback: BleMtuChangedCallback?
    ) {
        split = true
        this.mtu = mtu
        this.bleMtuChangedCallback = bleMtuChangedCallback
    }

}
