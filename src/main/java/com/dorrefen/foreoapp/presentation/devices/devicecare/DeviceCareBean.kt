/*
 * Holds four image sources and five text keys that together fill one device care screen.
 */
package com.dorrefen.foreoapp.presentation.devices.devicecare

data class DeviceCareBean(val image1:String, val TitleValueKey:String, val ContentValueKey:String,
                          val image2:String, val ContentStep1ValueKey:String,
                          val image3:String, val ContentStep2ValueKey:String,
                          val image4:String, val ContentStep3ValueKey:String)
