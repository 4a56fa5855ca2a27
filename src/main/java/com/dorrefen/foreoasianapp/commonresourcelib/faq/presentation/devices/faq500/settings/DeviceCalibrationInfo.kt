/*
 * Holds three calibration integers so they can pass between Android components as a Parcelable or
 * through Java serialization. writeToParcel and CREATOR must keep the same field order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DeviceCalibrationInfo(var deviceCalibrationValue: Int, var calibrationTouchValue: Int, var calibrationNoTouchValue: Int) :
  Parcelable, Serializable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(deviceCalibrationValue)
    dest.writeInt(calibrationTouchValue)
    dest.writeInt(calibrationNoTouchValue)
  }

  companion object CREATOR : Parcelable.Creator<DeviceCalibrationInfo> {
    override fun createFromParcel(parcel: Parcel): DeviceCalibrationInfo {
      // Reads must follow the write order: device value, then touch, then no-touch.
      return DeviceCalibrationInfo(parcel.readInt(), parcel.readInt(), parcel.readInt())
    }

    override fun newArray(size: Int): Array<DeviceCalibrationInfo?> {
      return arrayOfNulls(size)
    }
  }
}
