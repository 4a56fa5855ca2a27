package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

// Supplies the fragment's navigation arguments, failing if there are none
class NavArgsBundleProvider(private val fragment: Fragment) : Lambda<Bundle>(0),
	Function0<Bundle> {
	/**
	 * The check runs on each call, so a fragment without arguments fails only when they are read.
	 */
	override operator fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
		"Fragment $fragment has null arguments"
	)
}
