/*
 * Holds one product reminder and moves it between Android components through a Parcel.
 * writeToParcel and Creator.createFromParcel must write and read the same sixteen values in the
 * same order, with timeDto preceded by an int presence flag. overrideProperty and createNewBean
 * both carry over every field except languageShortCode, so that value is never copied from another
 * bean.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 产品提醒数据
 */
data class ReminderDetailBean(
    //创建时间
    var createTime: String = "",
    //id
    var id: String = "",
    //删除标记
    var isDeleted: Int = 0,
    //提醒是否生效
    var isEffect: Int = 1,
    //产品id
    var productTypeId: String = "",
    //产品名称
    var productTypeName: String = "",
    //产品图片地址
    var productTypeImage: String = "",
    //时间
    var timeDto: TimeDto? = null,
    //treatment id
    var treatmentId: String? = null,
    //treatment title
    var treatmentTitle: String? = null,
    //用户id
    var userId: String = "",
    //重复日期
    var weekList: List<String>? = null,
    //标题key
    var titleKey: String? = null,
    //特殊状态下展示文字
    var showTitle: String? = null,
    //后台产品名
    var productTypeKey: String? = null,
    //实际语言key
    var languageShortCode: String? = null,
) : Parcelable {
    //override相同属性（不包括languageShortCode）
    fun overrideProperty(reminderDetailBean: ReminderDetailBean) {
        // Copies in place, so the receiver keeps its own languageShortCode; timeDto and weekList
        // become the same objects the source holds, not separate copies.
        createTime = reminderDetailBean.createTime
        id = reminderDetailBean.id
        isDeleted = reminderDetailBean.isDeleted
        isEffect= reminderDetailBean.isEffect
        productTypeId = reminderDetailBean.productTypeId
        productTypeImage = reminderDetailBean.productTypeImage
        productTypeName = reminderDetailBean.productTypeName
        timeDto = reminderDetailBean.timeDto
        treatmentId = reminderDetailBean.treatmentId
        treatmentTitle = reminderDetailBean.treatmentTitle
        userId = reminderDetailBean.userId
        weekList = reminderDetailBean.weekList
        titleKey = reminderDetailBean.titleKey
        showTitle = reminderDetailBean.showTitle
        productTypeKey = reminderDetailBean.productTypeKey
    }

    /**
     * 复制一个内容相同的实例对象（languageShortCode使用默认值）
     */
    fun createNewBean(): ReminderDetailBean {
        // Arguments are positional and stop at productTypeKey, so languageShortCode takes its null
        // default; reordering the constructor parameters would silently shift values here.
        return ReminderDetailBean(
            createTime,
            id,
            isDeleted,
            isEffect,
            productTypeId,
            productTypeName,
            productTypeImage,
            timeDto,
            treatmentId,
            treatmentTitle,
            userId,
            weekList,
            titleKey,
            showTitle,
            productTypeKey
        )
    }

    /**
     * This order is the format Creator.createFromParcel reads back, so adding or moving a field
     * means changing both together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createTime)
        dest.writeString(id)
        dest.writeInt(isDeleted)
        dest.writeInt(isEffect)
        dest.writeString(productTypeId)
        dest.writeString(productTypeName)
        dest.writeString(productTypeImage)
        // The 0 or 1 marker tells the reader whether TimeDto data follows, so it knows whether to
        // call TimeDto.CREATOR or use null.
        if (timeDto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            timeDto?.writeToParcel(dest, flags)
        }
        dest.writeString(treatmentId)
        dest.writeString(treatmentTitle)
        dest.writeString(userId)
        // A null weekList is written as a null list, which createStringArrayList reads back as
        // null.
        dest.writeStringList(weekList)
        dest.writeString(titleKey)
        dest.writeString(showTitle)
        dest.writeString(productTypeKey)
        dest.writeString(languageShortCode)
    }

    /**
     * 0 means the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReminderDetailBean> {
        override fun createFromParcel(parcel: Parcel): ReminderDetailBean {
            // Slots for non-null fields use !!; they were written from non-null Kotlin strings, so
            // a parcel from writeToParcel always has strings there.
            return ReminderDetailBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else TimeDto.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ReminderDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReminderDetailBean> = Creator()
    }
}
