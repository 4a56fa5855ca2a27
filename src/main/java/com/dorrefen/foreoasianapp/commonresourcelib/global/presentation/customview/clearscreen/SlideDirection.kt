package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.clearscreen

/** The way a finger slides the clear views off the screen. */
enum class SlideDirection {
    LEFT,
    RIGHT
}
