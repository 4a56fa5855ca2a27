/*
 * Flags a forced update only when forceUpdate is "1" or "2"; null info yields false.
 */
@file:JvmName("CheckAppVersionResultKt")

package com.dorrefen.common.model

val AppUpdateVersionInfoBean?.isForceUpdate: Boolean
    get() = this?.forceUpdate == "1" || this?.forceUpdate == "2"
