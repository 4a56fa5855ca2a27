/*
 * Maps a single-byte payload to one of a fixed set of button-state singletons. from returns null
 * for null input or any length other than one. Codes other than 0, 1, 2, 3 and 6 become Unknown.
 */
package com.dorrefen.bluetooth.f1s

import com.dorrefen.common.utils.toUnsignedInt

sealed class ButtonPress private constructor(val value: Int) {

    companion object {

        fun from(byteArray: ByteArray?): ButtonPress? {

            return byteArray?.let {

                if ((it.size == 1)) {

                    val value = it.toUnsignedInt()

                    // Codes 4 and 5 are not matched and fall through to Unknown together with any
                    // larger value.
                    when (value) {
                        0 -> CentralButtonPressed
                        1 -> PlusButtonPressed
                        2 -> MinusButtonPressed
                        3 -> ButtonReleased
                        6 -> ButtonReleasedV2
                        else -> Unknown
                    }

                } else null

            }

        }

    }

    object CentralButtonPressed : ButtonPress(0)
    object PlusButtonPressed : ButtonPress(1)
    object MinusButtonPressed : ButtonPress(2)
    object ButtonReleased : ButtonPress(3)
    object ButtonReleasedV2 : ButtonPress(6)
    /**
     * -1 matches no code checked in from; it only marks an unmatched payload.
     */
    object Unknown : ButtonPress(-1)

}
