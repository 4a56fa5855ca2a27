/*
 * Holds no fields; as a Serializable it can still go in a Bundle.
 */
package com.dorrefen.common.model.f1s

import java.io.Serializable

class DeviceF1S : Serializable
