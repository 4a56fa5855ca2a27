/*
 * Declares no members and no interfaces; instances hold no data.
 */
package com.dorrefen.common.model.osapi

class Jsonapi
