/*
 * Builds and parses activation commands. The first byte picks activate (1) or deactivate (0), the
 * second byte picks serial number (1) or chip id (2), and the remaining bytes are the identifier.
 * Each subclass stores its command bytes, and from reverses this layout, returning Empty for
 * anything it cannot match. Empty and DeviceShutdown carry fixed commands instead of an
 * identifier.
 */
package com.dorrefen.bluetooth.bear

sealed class Activate {
    abstract val command: ByteArray

    object Empty : Activate() {
        override val command: ByteArray
            get() = byteArrayOf(0)
    }

    /**
     * from never yields this object: its bytes [1, 250] start like an activate command with an
     * unmatched second byte, so they parse back to Empty.
     */
    object DeviceShutdown : Activate() {
        override val command: ByteArray
            get() = byteArrayOf(1, 250.toByte())
    }

    /**
     * The command array is built once at construction by copying the given identifier bytes after
     * the two header bytes.
     */
    class ActivateWithSerialNumber(serialNumberBytes: ByteArray) : Activate() {
        override val command: ByteArray = byteArrayOf(
            activateByte,
            withSerialNumber,
            *serialNumberBytes
        )
    }

    class ActivateWithChipId(chipIdBytes: ByteArray) : Activate() {
        override val command: ByteArray = byteArrayOf(
            activateByte,
            withChipIdByte,
            *chipIdBytes
        )
    }

    class DeactivateWithSerialNumber(serialNumberBytes: ByteArray) : Activate() {
        override val command: ByteArray = byteArrayOf(
            deactivateByte,
            withSerialNumber,
            *serialNumberBytes
        )
    }

    class DeactivateWithChipId(chipIdBytes: ByteArray) : Activate() {
        override val command: ByteArray = byteArrayOf(
            deactivateByte,
            withChipIdByte,
            *chipIdBytes
        )
    }

    companion object {
        private const val activateByte: Byte = 1
        private const val deactivateByte: Byte = 0

        private const val withSerialNumber: Byte = 1
        private const val withChipIdByte: Byte = 2

        fun from(
            bytes: ByteArray?
        ): Activate = when {
            // Only arrays of 2 to 15 bytes are parsed, so an identifier holds 0 to 13 bytes. For
            // example, [1, 2, a, b] gives ActivateWithChipId carrying [a, b].
            bytes != null && bytes.size in 2..15 -> when {
                bytes[0] == activateByte -> when {
                    bytes[1] == withSerialNumber -> ActivateWithSerialNumber(
                        serialNumberBytes = bytes.drop(
                            n = 2
                        ).toByteArray()
                    )
                    bytes[1] == withChipIdByte -> ActivateWithChipId(
                        chipIdBytes = bytes.drop(
                            n = 2
                        ).toByteArray()
                    )
                    else -> Empty
                }
                bytes[0] == deactivateByte -> when {
                    bytes[1] == withSerialNumber -> DeactivateWithSerialNumber(
                        serialNumberBytes = bytes.drop(
                            n = 2
                        ).toByteArray()
                    )
                    bytes[1] == withChipIdByte -> DeactivateWithChipId(
                        chipIdBytes = bytes.drop(
                            n = 2
                        ).toByteArray()
                    )
                    else -> Empty
                }
                else -> Empty
            }
            // Empty is the default value
            else -> Empty
        }
    }
}
