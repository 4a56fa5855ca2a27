package com.dorrefen.foreoasianapp.appresourcelib.utils.systembars

/**
 * One system bar (or both), set up through chained calls.
 */
interface Bar {
    fun color(color: Int): Bar

    fun overlay(value: Boolean): Bar

    fun light(value: Boolean): Bar

    fun contrast(value: Boolean): Bar
}
