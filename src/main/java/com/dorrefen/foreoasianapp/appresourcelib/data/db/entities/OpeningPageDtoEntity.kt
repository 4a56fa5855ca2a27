/*
 * Converts opening page data between the shared OpeningPageDto model and this entity form, in both
 * directions. Each direction copies every property by name with named arguments, so argument order
 * does not matter. The only value that is not passed through unchanged is countDown, which becomes
 * 5 on the way in when the DTO's value is null. Any new property has to be added to the
 * constructor and to both converters, or that property will not be carried across.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.db.entities

import com.dorrefen.common.model.OpeningPageDto

/**
 * Six properties cannot be null: assetsUrl, createTime, endTime, id, startTime and countDown. The
 * other 21 may be null and are passed across as they are.
 */
data class OpeningPageDtoEntity(
    val assetsUrl: String,
    val createTime: Long,
    val displayType: String?,
    val endTime: Long,
    val fontColor: String?,
    val groupVersionId: String?,
    val groupVersionName: String?,
    val id: String,
    val metaData: String?,
    val redirectParameter: String?,
    val redirectType: String?,
    val startTime: Long,
    val countDown: Int,
    val showName: String?,
    val splashTemplate: String?,
    val promoLabelBgColor: String?,
    val promoLabelText: String?,
    val promoLabelTextColor: String?,
    val text1: String?,
    val text2: String?,
    val text3: String?,
    val buttonText: String?,
    val buttonTextColor: String?,
    val buttonBgImage: String?,
    val codeImg: String?,
    val appVersionStartFromIos: String?,
    val appVersionStartFromAndroid: String?,
) {

    /**
     * Passes all 27 properties to the OpeningPageDto constructor with no changes. Because
     * countDown is a non-null Int here, the DTO built by this method never receives a null
     * countDown.
     */
    fun convertToOpeningPageDtoEntity(): OpeningPageDto {
        return OpeningPageDto(
            countDown=countDown,
            showName=showName,
            splashTemplate=splashTemplate,
            promoLabelBgColor=promoLabelBgColor,
            promoLabelText=promoLabelText,
            promoLabelTextColor=promoLabelTextColor,
            text1=text1,
            text2=text2,
            text3=text3,
            buttonText=buttonText,
            buttonTextColor=buttonTextColor,
            buttonBgImage=buttonBgImage,
            codeImg=codeImg,
            appVersionStartFromIos=appVersionStartFromIos,
            appVersionStartFromAndroid=appVersionStartFromAndroid,
            assetsUrl=assetsUrl,
            createTime = createTime,
            displayType = displayType,
            endTime = endTime,
            fontColor= fontColor,
            groupVersionId= groupVersionId,
            groupVersionName= groupVersionName,
            id = id,
            metaData = metaData,
            redirectParameter = redirectParameter,
            redirectType = redirectType,
            startTime = startTime,

            )
    }


    /**
     * Keeps the DTO-to-entity factory off the instance, so callers can build an entity straight
     * from a DTO.
     */
    companion object {
        /**
         * Reverses convertToOpeningPageDtoEntity. For example, a DTO whose countDown is null
         * produces an entity with countDown 5. Converting that entity back then passes 5 to the
         * DTO, so the original null is not kept.
         */
        fun convertOpeningPageDtoToMe(openingPageDto: OpeningPageDto):OpeningPageDtoEntity {
            return OpeningPageDtoEntity(
                // Falls back to 5 when the DTO carries no countdown
                countDown = openingPageDto.countDown ?: 5,
                showName = openingPageDto.showName,
                splashTemplate = openingPageDto.splashTemplate,
                promoLabelBgColor = openingPageDto.promoLabelBgColor,
                promoLabelText = openingPageDto.promoLabelText,
                promoLabelTextColor = openingPageDto.promoLabelTextColor,
                text1 = openingPageDto.text1,
                text2 = openingPageDto.text2,
                text3 = openingPageDto.text3,
                buttonText = openingPageDto.buttonText,
                buttonTextColor = openingPageDto.buttonTextColor,
                buttonBgImage = openingPageDto.buttonBgImage,
                codeImg = openingPageDto.codeImg,
                appVersionStartFromIos = openingPageDto.appVersionStartFromIos,
                appVersionStartFromAndroid = openingPageDto.appVersionStartFromAndroid,
                assetsUrl=openingPageDto.assetsUrl,
                createTime = openingPageDto.createTime,
                displayType = openingPageDto.displayType,
                endTime=openingPageDto.endTime,
                fontColor=openingPageDto.fontColor,
                groupVersionId=openingPageDto.groupVersionId,
                groupVersionName=openingPageDto.groupVersionName,
                id = openingPageDto.id,
                metaData = openingPageDto.metaData,
                redirectParameter = openingPageDto.redirectParameter,
                redirectType = openingPageDto.redirectType,
                startTime = openingPageDto.startTime,
                )
        }

    }
}
