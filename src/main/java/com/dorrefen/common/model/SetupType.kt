/*
 * Holds two mutable strings s1 and s2 and implements Serializable for Java object serialization.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class SetupType(var s1: String, var s2: String) : Serializable
