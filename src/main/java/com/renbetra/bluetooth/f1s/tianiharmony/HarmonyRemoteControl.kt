/*
 * Builds the byte commands sent to the device as a sealed hierarchy in which each case exposes its
 * payload through value. The fixed cases return arrays prepared in the companion, and Value builds
 * a three-byte frame from two motor speeds. The companion also keeps per-level speed tables and a
 * cached ModesAndLevelsEntity. That entity must be stored in MODES_AND_LEVELS_ENTITY before the V2
 * getters can return anything. toString and contentEquals both work on value, so commands can be
 * logged and compared with raw bytes.
 */
package com.renbetra.bluetooth.f1s.tianiharmony

import android.util.Log
import com.dorrefen.bluetooth.utils.toLength2Command
import com.dorrefen.bluetooth.utils.toLength4Command
import com.dorrefen.common.model.ModeMotorEntity
import com.dorrefen.common.model.ModesAndLevelsEntity
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString

/**
 * Each case supplies its bytes through value; because the class is sealed, a when over the cases
 * can be exhaustive without an else branch.
 */
sealed class HarmonyRemoteControl {
    abstract val value: ByteArray

    /** 电机全关 */
    object AllFunctionsOFF : HarmonyRemoteControl() {
        /**
         * Returns the same companion array on every read rather than a copy, so a caller that
         * writes into it changes this command for all later users; the other fixed commands work
         * the same way.
         */
        override val value: ByteArray
            get() = REMOTECONTROL_DEFAULT_STATUS_COMMAND
    }

    /** 开启蓝牙远控 */
    object OPEN_REMOTECONTROL : HarmonyRemoteControl() {
        override val value: ByteArray
            get() = REMOTECONTROL_OPEN_REMOTECONTROL_COMMAND
    }

    /** 关闭远控 */
    object CLOSE_REMOTECONTROL : HarmonyRemoteControl() {
        override val value: ByteArray
            get() = REMOTECONTROL_CLOSE_REMOTECONTROL_COMMAND
    }

    /** 开启电机离线模式 */
    object OPEN_OFFLINE_MODE : HarmonyRemoteControl() {
        override val value: ByteArray
            get() = REMOTECONTROL_OPEN_OFFLINE_MODE_COMMAND
    }

    /** 关闭电机离线模式 */
    object CLOSE_OFFLINE_MODE : HarmonyRemoteControl() {
        override val value: ByteArray
            get() = REMOTECONTROL_CLOSE_OFFLINE_MODE_COMMAND
    }

    /** 设备关机 */
    object DeviceShutdown : HarmonyRemoteControl() {
        override val value: ByteArray
            get() = REMOTECONTROL_DEVICE_SHUTDOWN_COMMAND
    }

    /**
     * 开启电机
     * @param speedMainMotor 主电机强度
     * @param speedVibratorMotor 震动电机强度
     */
    class Value(speedMainMotor: Byte, speedVibratorMotor: Byte) : HarmonyRemoteControl() {
        /**
         * Built once at construction: for example, Value(0x05, 0x03).value is [0x01, 0x05, 0x03],
         * always with the prefix first; the speeds are passed through unchecked, so any Byte,
         * including a negative one, is accepted.
         */
        override val value: ByteArray = byteArrayOf(FIRST_BYTE_PREFIX, speedMainMotor, speedVibratorMotor)
    }

    /** 空命令 */
    object Empty : HarmonyRemoteControl() {
        /**
         * A zero-length payload, so contentEquals on it is true only for an empty array.
         */
        override val value: ByteArray = ByteArray(0)
    }

    /**
     * Renders value through joinToHexadecimalString, so two cases with equal bytes print the same
     * text.
     */
    override fun toString(): String {
        return value.joinToHexadecimalString()
    }

    /**
     * Compares element by element instead of by reference, which matters because == on arrays
     * checks identity; a fresh Value with the same speeds still matches.
     */
    fun contentEquals(bytes: ByteArray): Boolean = bytes.contentEquals(value)

    /**
     * Holds the fixed command bytes and the level tables, whose vals are filled when the companion
     * is first initialised. The four tables are mutable maps keyed 1 to 10, so the V1 getters
     * return null for any other level and hand out the stored arrays themselves.
     */
    companion object {
        // Writes to Logcat under the HarmonyRemoteControl tag.
        private fun logDebug(message: String) {
            Log.d("HarmonyRemoteControl", message)
        }

        // 前缀
        private const val FIRST_BYTE_PREFIX: Byte = 0x01

        /**
         * 缓存已获取的 ModesAndLevelsEntity
         */
        var MODES_AND_LEVELS_ENTITY: ModesAndLevelsEntity? = null

        // 电机全关,命令 0a01
        private val REMOTECONTROL_DEFAULT_STATUS_COMMAND = "0a01".hexStringToByteArray()

        // 设备关机
        private val REMOTECONTROL_DEVICE_SHUTDOWN_COMMAND = "0a00".hexStringToByteArray()

        // 开启远控，命令 0af001
        private val REMOTECONTROL_OPEN_REMOTECONTROL_COMMAND = "0af001".hexStringToByteArray()

        // 关闭远控,命令 0af000
        private val REMOTECONTROL_CLOSE_REMOTECONTROL_COMMAND = "0af000".hexStringToByteArray()

        // 开启离线模式,命令 0a6001
        private val REMOTECONTROL_OPEN_OFFLINE_MODE_COMMAND = "0a6001".hexStringToByteArray()

        // 关闭离线模式,命令 0a6000
        private val REMOTECONTROL_CLOSE_OFFLINE_MODE_COMMAND = "0a6000".hexStringToByteArray()

        // Map 用于存放主电机对应关系
        val PATTERN_1_MAIN_MOTOR_LEVEL_SPEED_MAP = mutableMapOf(
            1 to "000000001e00".hexStringToByteArray(),
            2 to "000000002500".hexStringToByteArray(),
            3 to "000000002d00".hexStringToByteArray(),
            4 to "000000003400".hexStringToByteArray(),
            5 to "000000003c00".hexStringToByteArray(),
            6 to "000000004400".hexStringToByteArray(),
            7 to "000000004c00".hexStringToByteArray(),
            8 to "000000005400".hexStringToByteArray(),
            9 to "000000005c00".hexStringToByteArray(),
            10 to "000000006400".hexStringToByteArray(),
        )

        // Map 用于震动电机对应关系
        val PATTERN_1_SMALL_SMOTOR_LEVEL_SPEED_MAP = mutableMapOf(
            1 to "000000001e00".hexStringToByteArray(),
            2 to "000000002500".hexStringToByteArray(),
            3 to "000000002d00".hexStringToByteArray(),
            4 to "000000003400".hexStringToByteArray(),
            5 to "000000003c00".hexStringToByteArray(),
            6 to "000000004400".hexStringToByteArray(),
            7 to "000000004c00".hexStringToByteArray(),
            8 to "000000005400".hexStringToByteArray(),
            9 to "000000005c00".hexStringToByteArray(),
            10 to "000000006400".hexStringToByteArray(),
        )

        // Map 用于主电机模式与强度对应关系
        val MAIN_MOTOR_LEVEL_MODE_AND_SPEED_MAP = mutableMapOf(
            1 to "03e803e8371e".hexStringToByteArray(),
            2 to "03e803e83c23".hexStringToByteArray(),
            3 to "03e803e84128".hexStringToByteArray(),
            4 to "03e803e8462d".hexStringToByteArray(),
            5 to "03e803e84b32".hexStringToByteArray(),
            6 to "03e803e85037".hexStringToByteArray(),
            7 to "03e803e8553c".hexStringToByteArray(),
            8 to "03e803e85a41".hexStringToByteArray(),
            9 to "03e803e85f46".hexStringToByteArray(),
            10 to "03e803e8644b".hexStringToByteArray(),
        )

        // Map 用于震动电机模式与强度对应关系
        val SMALL_MOTOR_LEVEL_MODE_AND_SPEED_MAP = mutableMapOf(
            1 to "03e803e8281e".hexStringToByteArray(),
            2 to "03e803e82d23".hexStringToByteArray(),
            3 to "03e803e83228".hexStringToByteArray(),
            4 to "03e803e8372d".hexStringToByteArray(),
            5 to "03e803e83c32".hexStringToByteArray(),
            6 to "03e803e84137".hexStringToByteArray(),
            7 to "03e803e8463c".hexStringToByteArray(),
            8 to "03e803e84b41".hexStringToByteArray(),
            9 to "03e803e85046".hexStringToByteArray(),
            10 to "03e803e8554b".hexStringToByteArray(),
        )

        /**
         * 主电机
         * 根据不同级别获取调速
         *
         * @param level 级别
         * @return ByteArray
         */
        fun getMainMotorSpeedValueV1(level: Int): ByteArray? =
            PATTERN_1_MAIN_MOTOR_LEVEL_SPEED_MAP[level]

        /**
         * 震动电机
         * 根据不同级别获取调速
         *
         * @param level 级别
         * @return ByteArray
         */
        fun getSmallMotorSpeedValueV1(level: Int): ByteArray? =
            PATTERN_1_SMALL_SMOTOR_LEVEL_SPEED_MAP[level]

        /**
         * 主电机 根据级别获取模式与强度
         *
         * @param level 级别
         * @return ByteArray
         */
        fun getMainMotorModeAndSpeedV1(level: Int): ByteArray? =
            MAIN_MOTOR_LEVEL_MODE_AND_SPEED_MAP[level]

        /**
         * 震动电机 根据级别获取模式与强度
         *
         * @param level 级别
         * @return ByteArray
         */
        fun getSmallMotorModeAndSpeedV1(level: Int): ByteArray? =
            SMALL_MOTOR_LEVEL_MODE_AND_SPEED_MAP[level]

        /**
         * 主电机
         *
         * @param levelIndex 级别编号
         *
         * @return ByteArray，未缓存 MODES_AND_LEVELS_ENTITY 时为 null
         */
        fun getMainMotorSpeedValueV2(modeMotorEntity: ModeMotorEntity, levelIndex: Int): ByteArray? {
            // The V2 getters depend on the cached entity, so until MODES_AND_LEVELS_ENTITY is
            // assigned this returns null whatever the arguments.
            if (MODES_AND_LEVELS_ENTITY == null) return null
            // T1 and T2 become the first two parts of the payload through toLength4Command; the
            // level's PMax and PMin follow through toLength2Command.
            val pulseWidth1 = modeMotorEntity.T1.toLength4Command()
            val pulseWidth2 = modeMotorEntity.T2.toLength4Command()
            // Picks the first level whose No equals levelIndex and takes its Motor1 settings,
            // while getSmallMotorSpeedValueV2 reads Motor2 instead.
            val levelsEntity =
                MODES_AND_LEVELS_ENTITY!!.Levels?.find { it.No == levelIndex }?.Motor1

            // Joins the four hex texts in the order T1, T2, PMax, PMin, then converts the whole
            // string to bytes in one step.
            return (pulseWidth1 + pulseWidth2 + levelsEntity?.PMax?.toLength2Command() + levelsEntity?.PMin?.toLength2Command()).hexStringToByteArray()
        }

        /**
         * 震动电机
         *
         * @param levelIndex 级别编号
         *
         * @return ByteArray，未缓存 MODES_AND_LEVELS_ENTITY 时为 null
         */
        fun getSmallMotorSpeedValueV2(modeMotorEntity: ModeMotorEntity, levelIndex: Int): ByteArray? {
            // Follows the same steps as getMainMotorSpeedValueV2, differing only in reading Motor2
            // from the matched level.
            if (MODES_AND_LEVELS_ENTITY == null) return null
            val pulseWidth1 = modeMotorEntity.T1.toLength4Command()
            val pulseWidth2 = modeMotorEntity.T2.toLength4Command()
            val levelsEntity =
                MODES_AND_LEVELS_ENTITY!!.Levels?.find { it.No == levelIndex }?.Motor2

            return (pulseWidth1 + pulseWidth2 + levelsEntity?.PMax?.toLength2Command() + levelsEntity?.PMin?.toLength2Command()).hexStringToByteArray()
        }
    }
}
