/*
 * Abstract Runnable that takes an Int index at construction; subclasses implement run.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

abstract class IndexRunnable(index: Int) : Runnable
