/*
 * Names a mutable list type of Double values that inherits all ArrayList behaviour and adds no
 * members.
 */
package com.dorrefen.common.model

class RegionEdgeSubList : ArrayList<Double>()
