/*
 * Returns the fragment's arguments bundle, throwing an IllegalStateException that names the
 * fragment when arguments are null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment

import android.os.Bundle
import androidx.fragment.app.Fragment

internal fun Fragment.requireNavArgsBundle(): Bundle =
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
