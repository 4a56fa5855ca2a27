/*
 * Wraps a device command byte array and supplies companion factories that assemble mode commands
 * for EMS, RF, motor and RGB output. The level-based builders put 0x04 and a mode byte (0x01 EMS,
 * 0x02 RF, 0x03 motor, 0x04 RGB) before either a per-level payload from the preset lists or, for
 * RGB, the level itself. The 100VersionD builders pack start bytes and raw parameters directly.
 * The close and init builders return fixed payloads. contentEquals lets callers compare a command
 * with another array by content.
 */
package com.dorrefen.faq

import android.util.Log
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString

/**
 * value is a var, so holders can replace the bytes after construction. Each companion builder
 * returns a new instance per call.
 */
class ModeControl(
  var value: ByteArray
) {

  /**
   * Formats value through joinToHexadecimalString with no separator, so the hex for all bytes runs
   * together in one string.
   */
  override fun toString(): String = value.joinToHexadecimalString(separator = "")

  /**
   * Compares by content rather than by identity, so two distinct arrays holding equal bytes match.
   */
  infix fun contentEquals(bytes: ByteArray) = value.contentEquals(bytes)

  companion object {

    // Leads every level-based EMS, RF, motor and RGB command. The SECOND_BYTE_PREFIX_FOR_* value
    // that follows selects the mode.
    private const val FIRST_BYTE_PREFIX:Byte=0x04

    private const val SECOND_BYTE_PREFIX_FOR_EMS:Byte=0x01

    private const val THIRD_BYTE_PREFIX_FOR_EMS_CLOSE:Byte=0x00

    private const val SECOND_BYTE_PREFIX_FOR_RF:Byte=0x02

    private const val THIRD_BYTE_PREFIX_FOR_RF_CLOSE:Byte=0x00


    private const val SECOND_BYTE_PREFIX_FOR_MOTOR:Byte=0x03

    private const val THIRD_BYTE_PREFIX_FOR_MOTOR_CLOSE:Byte=0x00


    private const val SECOND_BYTE_PREFIX_FOR_RGB:Byte=0x04

    private const val THIRD_BYTE_PREFIX_FOR_RGB_CLOSE_101:Byte=0x03

    private const val SECOND_BYTE_PREFIX_FOR_NUll:Byte=0x00

    private const val THIRD_BYTE_PREFIX_FOR_NULL_CLOSE:Byte=0x00

    private const val THIRD_BYTE_PREFIX_FOR_RGB_CLOSE_UN101:Byte=0x08


    // Ten RF payloads, indexed by level - 1, used by buildRFData when isSoftVersionA is true. The
    // ten-entry list below is used otherwise.
    val rfLevelDataset = arrayListOf(
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray())

    val rfLevelVersionBDataset = arrayListOf(
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray())

    val emsLevelDataset = arrayListOf(
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray())

    // Five motor payloads, so buildMotorData accepts levels 1 to 5 only.
    val tsonicLevelDataset = arrayListOf(
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray(),
        "".hexStringToByteArray())

    fun buildEMSData(level: Int): ModeControl {
      // Levels above the list size are clamped to the last entry, so level 12 uses index 9. Levels
      // below 1 are not clamped: level - 1 becomes a negative index and the lookup throws, so
      // callers must pass at least 1.
      return if (level > emsLevelDataset.size) {
        ModeControl(
            byteArrayOf(
                FIRST_BYTE_PREFIX,
                SECOND_BYTE_PREFIX_FOR_EMS,
            ) + emsLevelDataset[emsLevelDataset.size - 1])
      } else {
        ModeControl(
            byteArrayOf(
                FIRST_BYTE_PREFIX,
                SECOND_BYTE_PREFIX_FOR_EMS,
            ) + emsLevelDataset[level - 1])
      }
    }

    fun build100VersionDEMSData(
        frequency: Int,
        duty: Int,
        level: Int,
        disctime: Int,
        antiShockEnable: Int,
        antiShockSpeed: Int,
        emsTouchDetectDuty: Int,
        emsWorkCount: Int,
        emsTouchDetectCount: Int
    ): ModeControl {
      // Returns the raw EMS level entry with no 0x04/0x01 prefix. level is not clamped here, so it
      // must lie in 1..emsLevelDataset.size.
      return ModeControl(
          byteArrayOf() + emsLevelDataset[level - 1])
    }

    fun buildRFData(
      level: Int,
      isSoftVersionA: Boolean
    ): ModeControl {
      // isSoftVersionA chooses which RF table to use. In both branches, a level above the table
      // size is clamped to the last entry, as in buildEMSData.
      return if (isSoftVersionA) {
        if (level > rfLevelDataset.size) {
          ModeControl(
              byteArrayOf(
                  FIRST_BYTE_PREFIX,
                  SECOND_BYTE_PREFIX_FOR_RF,
              ) + rfLevelDataset[rfLevelDataset.size - 1])
        } else {
          ModeControl(
              byteArrayOf(
                  FIRST_BYTE_PREFIX,
                  SECOND_BYTE_PREFIX_FOR_RF,
              ) + rfLevelDataset[level - 1])
        }
      } else {
        if (level > rfLevelVersionBDataset.size) {
          ModeControl(
              byteArrayOf(
                  FIRST_BYTE_PREFIX,
                  SECOND_BYTE_PREFIX_FOR_RF,
              ) + rfLevelVersionBDataset[rfLevelVersionBDataset.size - 1])
        } else {
          ModeControl(
              byteArrayOf(
                  FIRST_BYTE_PREFIX,
                  SECOND_BYTE_PREFIX_FOR_RF,
              ) + rfLevelVersionBDataset[level - 1])
        }
      }
    }

    fun build100VersionDRFData(startCMD: String, onOff: Int, frequency: Int, duty: Int): ModeControl {

      // startCMD is used only when it has exactly four characters (two hex bytes); otherwise the
      // start bytes 0x0a 0x71 apply. The result is always five bytes. onOff, frequency and duty
      // are each cut to one byte by toByte, so a frequency of 300 is sent as 300 - 256 = 44.
      val startDataTemp = if (startCMD.length == 4)
        startCMD.hexStringToByteArray()
      else byteArrayOf(0x0a, 0x71)
      return ModeControl(
          byteArrayOf(
              startDataTemp[0],
              startDataTemp[1],
              onOff.toByte(),
              frequency.toByte(),
              duty.toByte()
          )
      )
    }

    fun buildMotorData(level: Int): ModeControl {

      // Unlike the EMS and RF builders, this does not clamp. Any level outside 1..5 yields an
      // empty command instead of throwing.
      return if (level !in 1..tsonicLevelDataset.size) {
        ModeControl(
            byteArrayOf())
      } else {
        ModeControl(
            byteArrayOf(
                FIRST_BYTE_PREFIX,
                SECOND_BYTE_PREFIX_FOR_MOTOR,
            ) + tsonicLevelDataset[level - 1])
      }
    }

    fun buildRGBData(level: Int): ModeControl {
      // The level becomes the third byte through toByte, so level 2 gives 04 04 02.
      return ModeControl(
          byteArrayOf(
              FIRST_BYTE_PREFIX,
              SECOND_BYTE_PREFIX_FOR_RGB,
          ) + level.toByte())
    }

    fun build100VersionDRGBData(startCMD: String, colorHexString: String, ledBlinkingFrequency: Int): ModeControl {
      // Each string is used only when it has six characters (three hex bytes). Otherwise the start
      // falls back to 0x0a 0x70 0x01 and the color to 00 00 00. The output is seven bytes: three
      // start bytes, three color bytes, then the blink frequency cut to one byte.
      val startDataTemp = if (startCMD.length == 6)
        startCMD.hexStringToByteArray()
      else byteArrayOf(0x0a, 0x70, 0x01)
      val colorHexStringData = if (colorHexString.length == 6)
        colorHexString.hexStringToByteArray()
      else byteArrayOf(0x00, 0x00, 0x00)
      return ModeControl(byteArrayOf(
          startDataTemp[0],
          startDataTemp[1],
          startDataTemp[2],
          colorHexStringData[0],
          colorHexStringData[1],
          colorHexStringData[2],
          ledBlinkingFrequency.toByte()))
    }
    // This builder, buildCloseMotorData and both RGB close builders each return a new empty-array
    // command on every call.
    fun buildCloseEMSData(): ModeControl {

      return ModeControl(
          byteArrayOf())
    }

    fun buildCloseRFData(isSoftVersionA: Boolean): ModeControl {
      // The version flag picks between two separately parsed hex constants for closing RF.
      return if (isSoftVersionA) {
        ModeControl(
            "".hexStringToByteArray())
      } else {
        ModeControl(
            "".hexStringToByteArray())
      }
    }

    fun buildCloseMotorData(): ModeControl {
      return ModeControl(
          byteArrayOf())
    }

    fun buildCloseRGBDataUn101(): ModeControl {
      return ModeControl(
          byteArrayOf())
    }

    fun buildCloseRGBData101(): ModeControl {
      return ModeControl(
          byteArrayOf())
    }


    // 发送初始化的状态
    fun buildInitStatusData(): ModeControl {
      // Produces the same empty content as the close builders.
      return ModeControl(byteArrayOf())
    }

    // 发送改变颜色
    fun buildChangeColor(levelBytes: ByteArray): ModeControl {
      // Wraps the caller's array without copying, so later changes to levelBytes also change this
      // command's value.
      return ModeControl(levelBytes)
    }

    private fun logDebug(message: String) {
      Log.d("ModeControl", message)
    }
  }
}
