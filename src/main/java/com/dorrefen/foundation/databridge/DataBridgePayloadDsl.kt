/*
 * Marker annotation for classes and type uses, kept in class files but hidden from runtime
 * reflection.
 */
package com.dorrefen.foundation.databridge

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class DataBridgePayloadDsl
