/*
 * Holds one product type's reminder defaults and its treatment list, and lets them travel in a
 * Parcel or be serialized. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them: four strings, isDefaultReminder, then three optional parts, each preceded by a 0/1
 * presence int. The week list and treatment list go out as a count followed by their items, and
 * defaultTimeDto hands off to TimeDto's own parcel code. Adding or moving a field on one side only
 * shifts every later read.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrefen.common.model.treatment.NewTreatment
import java.io.Serializable

data class ReminderTreatmentDataInfo(
    var productTypeId: String? = null,
    var productTypeName:String? = null,
    var productTypeImage:String? = null,
    var productTypeKey:String? = null,
    val isDefaultReminder:Int = 0,
    val defaultWeekList:List<Int>? = null,
    val defaultTimeDto: TimeDto? = null,
    var treatments: List<NewTreatment>? = null
) : Parcelable,Serializable {
   constructor(parcel: Parcel) : this(
       parcel.readString(),
       parcel.readString(),
       parcel.readString(),
       parcel.readString(),
       parcel.readInt(),
       if (parcel.readInt() ==0 ) {
           null
       }else{
           // createIntArray reads a count followed by that many ints, which matches the writer:
           // the list [1, 3, 5] goes out as 1, 3, 1, 3, 5, and after the flag this reads back as
           // [1, 3, 5].
           parcel.createIntArray()!!.toMutableList()
       },
       if (parcel.readInt() == 0 ) {
           null
       } else{
           TimeDto.CREATOR.createFromParcel(parcel)
       },
       if (parcel.readInt() == 0 ) {
           null
       } else{
           // each treatment was written with writeParcelable, so read them back one by one
           val size = parcel.readInt()
           val list = ArrayList<NewTreatment>(size)
           for (i in 0 until size) {
               // The class loader lets readParcelable find the NewTreatment class when it rebuilds
               // each item.
               list.add(parcel.readParcelable<NewTreatment>(ReminderTreatmentDataInfo::class.java.classLoader)!!)
           }
           list
       }
   ) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(productTypeId)
      parcel.writeString(productTypeName)
      parcel.writeString(productTypeImage)
      parcel.writeString(productTypeKey)
      parcel.writeInt(isDefaultReminder)
      // defaultWeekList is a val, so the null check smart-casts it and no !! is needed below.
      if (defaultWeekList == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(defaultWeekList.size)
         defaultWeekList.forEach {
            parcel.writeInt(it)
         }
      }
      if (defaultTimeDto == null){
         parcel.writeInt(0)
      }else{
         parcel.writeInt(1)
         defaultTimeDto.writeToParcel(parcel, flags)
      }
      // treatments is a var, so the null check cannot smart-cast it, which is why the lines below
      // use !!.
      if (treatments == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(treatments!!.size)
         treatments!!.forEach {
            parcel.writeParcelable(it, flags)
         }
      }
   }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReminderTreatmentDataInfo> {
        override fun createFromParcel(parcel: Parcel): ReminderTreatmentDataInfo {
            return ReminderTreatmentDataInfo(parcel)
        }

        override fun newArray(size: Int): Array<ReminderTreatmentDataInfo?> {
            return arrayOfNulls(size)
        }
    }
}
