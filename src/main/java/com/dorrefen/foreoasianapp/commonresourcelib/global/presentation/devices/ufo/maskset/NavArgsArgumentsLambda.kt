package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment's arguments for navArgs, failing when none are set.
 */
class NavArgsArgumentsLambda(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {

    override fun invoke(): Bundle {
        val result = fragment.arguments
        // Throws instead of returning an empty Bundle, so absent arguments fail as soon as they
        // are first read.
        return result ?: throw IllegalStateException("Fragment ${fragment.toString()} has null arguments")
    }
}
