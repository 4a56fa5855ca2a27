package com.dorrefen.bluetooth.ufo2

/**
 * A class with the PTC states.
 */
class Ptc {

    companion object {
        /**
         * Three states coded 1 to 3; zero is not one of them.
         */
        val HOT: Byte = 0x1
        val COLD: Byte = 0x2
        val OFF: Byte = 0x3
    }
}
