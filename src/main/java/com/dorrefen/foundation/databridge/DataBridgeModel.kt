/*
 * Marker annotation for classes, kept in compiled class files but not visible to runtime
 * reflection.
 */
package com.dorrefen.foundation.databridge

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class DataBridgeModel
