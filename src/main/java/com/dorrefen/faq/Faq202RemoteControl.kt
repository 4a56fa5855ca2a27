/*
 * Models fixed remote-control commands as a sealed hierarchy of four singleton objects, each
 * exposing a preset byte array parsed once in the companion. The companion also has helpers that
 * build LED-control payloads. The preset arrays are mutable and each object returns the same
 * instance on every read, so modifying one changes it for all callers.
 */
package com.dorrefen.faq

import com.dorrefen.common.utils.hexStringToByteArray

sealed class Faq202RemoteControl {

  abstract val value: ByteArray

  object POWER_OFF_REMOTECONTROL : Faq202RemoteControl() {
    override val value = REMOTECONTROL_POWER_OFF_COMMAND
  }

  object ALL_FUNCTIONS_OFF_REMOTECONTROL : Faq202RemoteControl() {
    override val value = REMOTECONTROL_ALL_FUNCTIONS_OFF_COMMAND
  }

  object OPEN_REMOTECONTROL : Faq202RemoteControl() {
    override val value = REMOTECONTROL_OPEN_REMOTECONTROL_COMMAND
  }

  object CLOSE_REMOTECONTROL : Faq202RemoteControl() {
    override val value = REMOTECONTROL_CLOSE_REMOTECONTROL_COMMAND
  }

  companion object {
    fun onLineControlLEDLights(rgb: ByteArray, nir: Byte, slotIndex: Byte): ByteArray {
      // The payload is WRITE_BYTE_PREFIX, then 0x01, then rgb as given, then nir and slotIndex.
      // Its length is the prefix length + 1 + rgb.size + 2, so a 3-byte rgb gives the prefix plus
      // 6 bytes.
      return WRITE_BYTE_PREFIX + 0x01.toByte() + rgb + nir + slotIndex
    }

    fun closeControlLEDLights(): ByteArray {
      return "".hexStringToByteArray()
    }

    private val REMOTECONTROL_POWER_OFF_COMMAND = "".hexStringToByteArray()
    private val REMOTECONTROL_ALL_FUNCTIONS_OFF_COMMAND = "".hexStringToByteArray()
    private val REMOTECONTROL_OPEN_REMOTECONTROL_COMMAND = "".hexStringToByteArray()
    private val REMOTECONTROL_CLOSE_REMOTECONTROL_COMMAND = "".hexStringToByteArray()

    private val WRITE_BYTE_PREFIX = "".hexStringToByteArray()
  }
}
