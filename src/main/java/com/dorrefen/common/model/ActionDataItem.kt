/*
 * Empty open Serializable type that subclasses extend as a shared supertype.
 */
package com.dorrefen.common.model

import java.io.Serializable

open class ActionDataItem : Serializable
