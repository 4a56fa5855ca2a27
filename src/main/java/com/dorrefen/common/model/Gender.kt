/*
 * Three constants; ordinals follow declaration order, MAN 0 through OTHER 2.
 */
package com.dorrefen.common.model

enum class Gender {
    MAN,
    WOMAN,
    OTHER
}
