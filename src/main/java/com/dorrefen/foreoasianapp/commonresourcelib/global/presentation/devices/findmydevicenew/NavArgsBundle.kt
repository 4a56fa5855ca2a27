/*
 * Exposes a fragment's arguments Bundle, throwing IllegalStateException when arguments are null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew

import android.os.Bundle
import androidx.fragment.app.Fragment

private val Fragment.navArgsBundle: Bundle
    get() {
        return arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
