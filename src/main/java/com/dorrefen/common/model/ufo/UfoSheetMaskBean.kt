/*
 * Holds one sheet mask as the server delivers it and turns it into a UfoTreatmentsItem. The bean
 * has four optional parts: mask-level data, localized content with lists of phases, ingredients,
 * features and steps, and two audio records. Every property has a private setter, so outside code
 * can only read them. ufoSheetMaskBeanToUfoTreatmentsItem reads each part that is present, keeps
 * fixed defaults for the rest, and cuts most paths down to their last segment through
 * getFileNameWithSuffix. convertCompatibleDeviceNameByDeviceType and the device mapping inside the
 * conversion use the same eight UFO device keys.
 */
package com.dorrefen.common.model.ufo

import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ProductFunction

/**
 * Returns the text after the last slash, so "media/a/b.png" gives "b.png"; callers get only the
 * file name, without the directory part.
 */
fun String.getFileNameWithSuffix(): String {
    // Empty input returns an empty result before any search.
    if (this.isEmpty())
        return ""
    val lastIndex = this.lastIndexOf("/")
    if (lastIndex != -1) {
        return this.substring(lastIndex + 1)
    }
    // With no slash at all the result is empty, not the whole string, so "b.png" gives ""; a
    // trailing slash, as in "a/", also gives "" through the substring above.
    return ""
}

/**
 * UFO 面膜数据
 */
class UfoSheetMaskBean {
        /**
         * Each of the four parts below may be null; the conversion then skips that part and keeps
         * its defaults.
         */
        var maskDto: MaskDtoDTO? = null
            private set
        var multiMaskFieldDataDto: MultiMaskFieldDataDtoDTO? = null
            private set
        /**
         * The file name of this record's appValue becomes the item's name, and the file name of
         * the bottom record's appValue becomes buttonLink.
         */
        var specificKeyAudioDto: SpecificKeyAudioDtoDTO? = null
            private set
        var specificKeyBottomAudioDto: SpecificKeyAudioDtoDTO? = null
            private set

    /**
     * Mask-level data: type, order, usage flag, colour, icons, and the list of common files whose
     * tags select the images, video and music.
     */
    class MaskDtoDTO {
            var createTime: Long? = null
            get() = field
                private set
            var groupVersion: String? = null
            get() = field
                private set
            var id: String? = null
            get() = field
                private set
            var maskProductId: String? = null
            get() = field
                private set
            var maskType: String? = null
            get() = field
                private set
            var maskVideoUrl: String? = null
            get() = field
                private set
            var sort: Int? = null
            get() = field
                private set
            var isDeleted: Int? = null
            get() = field
                private set
            var isUsed: Int? = null
            get() = field
                private set
            var maskCommonFiles: List<MaskCommonFilesDTO>? = null
            get() = field
                private set

            /**
             * These are read-only with defaults, so an unset drupalProductId stays "0" and the
             * other strings stay empty; the conversion copies them into maskKey, productHelp, the
             * icons and bgColor.
             */
            val maskKey: String = ""
            val drupalProductId: String = "0"
            val maskIcon: String = ""
            val maskPieceImage: String = ""
            val maskColor: String = ""

        /**
         * One shared file: the conversion matches keyTag by substring, ignoring case, to decide
         * the file's role, and keyValue holds its path.
         */
        class MaskCommonFilesDTO {
            var keyType: String? = null
                get() = field
                private set

            val keyTag: String = ""
            val keyValue: String = ""
        }
    }

    /**
     * Localized content of the mask: texts, target product types, and the phase, ingredient,
     * feature and step lists that the conversion turns into item lists.
     */
    class MultiMaskFieldDataDtoDTO {
            /**
             * Defaults to 0 rather than null, so the conversion can always divide it by 1000; an
             * unset value gives "0".
             */
            var createTime: Long = 0
            get() = field
                private set
            var isDefault: Int? = null
            get() = field
                private set
            var languageCode: String? = null
            get() = field
                private set
            var maskDesc: String? = null
            get() = field
                private set
            var maskId: String? = null
            get() = field
                private set
            var maskFeatures: List<MaskFeaturesDTO>? = null
            get() = field
                private set
            /**
             * Each entry goes through the caller's transform and is then matched to a device type;
             * entries that match no UFO type are dropped.
             */
            var productTypeList: List<String>? = null
            get() = field
                private set
            var maskKeyIngredients: List<MaskKeyIngredientsDTO>? = null
            get() = field
                private set
            var maskSteps: List<MaskStepsDTO>? = null
            get() = field
                private set
            var maskPhases: List<MaskPhasesDTO>? = null
            get() = field
                private set
            var productTypeExchangeDtoList: List<ProductTypeDto>? = null
            get() = field
                private set
            val id: String = ""
            val languageShortCode: String = ""
            val maskTitle: String = ""
            val maskSubTitle: String = ""
            val maskHeader: String = ""
            val maskShortDesc: String = ""

            /**
             * index sets the order of the phases; the icon paths are copied whole, not cut down to
             * file names.
             */
            class MaskPhasesDTO {
                var index: Int? = null
                get() = field
                    private set
                var iconsFileUrl: List<String>? = null
                get() = field
                    private set
                val title: String = ""
                val description: String = ""
            }

            /**
             * Every field has a non-null default; stepNumber defaults to "0", which parses cleanly
             * as an integer.
             */
            class MaskStepsDTO {
                val stepNumber: String = "0"
                var time = 0
                get() = field
                    private set
                /**
                 * Only the file name of the first entry is used.
                 */
                var voiceFileUrl: List<String>? = null
                get() = field
                    private set
                val color: String = ""
                val rgb: String = ""
                val temperature: String = ""
                val speed: String = ""
                val header: String = ""
                val description: String = ""
            }

            /**
             * Sorted by index, then turned into a KeyIngredient built from the description and the
             * title.
             */
            class MaskKeyIngredientsDTO {
                var index: Int? = null
                get() = field
                    private set
                val title: String = ""
                val description: String = ""
                var iconsFileUrl: List<String>? = null
                    private set
            }

            /**
             * Sorted by index; the conversion keeps the description and the file name of the first
             * icon only.
             */
            class MaskFeaturesDTO {
                var index: Int? = null
                get() = field
                    private set
                var iconsFileUrl: List<String>? = null
                get() = field
                    private set
                var title: String? = null
                get() = field
                    private set
                val description: String = ""
            }

            /**
             * Product type record with Bluetooth names, functions, images and videos; a plain data
             * class, so equality compares every field.
             */
            data class ProductTypeDto(
                val activeVideo: String,
                val createTime: Long,
                val id: String,
                val isBluetooth: String,
                val isDeleted: Int,
                val powerOnVideo: String,
                val productBluetoothName: List<String>,
                val productFunctions: List<ProductFunction>,
                val productGroupId: String,
                val productIndexPageSymbol: String,
                val productPropertyList: List<Any>,
                val productTypeImage: String,
                val productTypeName: String,
                val productTypeRegistrationImage: String,
                val typeShortKey: String
            )
        }

    /**
     * Audio record of the mask; the conversion reads only appValue from it and keeps that value's
     * file name.
     */
    class SpecificKeyAudioDtoDTO {
            var appKey: String? = null
            get() = field
                private set
            var createTime: Long? = null
            get() = field
                private set
            var groupVersion: String? = null
            get() = field
                private set
            var id: String? = null
            get() = field
                private set
            var isDefault: Int? = null
            get() = field
                private set
            var keyType: String? = null
            get() = field
                private set
            var languageCode: String? = null
            get() = field
                private set
            var languageShortCode: String? = null
            get() = field
                private set

            val appValue: String = ""
    }

    companion object {
        /**
         * Maps the eight UFO device types to lower-case keys, so Ufo3mini gives "ufo_3_mini", and
         * any other type gives null. These keys must stay the same as the default list and the
         * mapping in the conversion.
         */
        fun convertCompatibleDeviceNameByDeviceType(deviceType: DeviceType): String? {
            return when (deviceType) {
                DeviceType.Ufo -> {
                    "ufo"
                }

                DeviceType.UfoMini -> {
                    "ufo_mini"
                }

                DeviceType.Ufo2 -> {
                    "ufo_2"
                }

                DeviceType.UfoMini2 -> {
                    "ufo_mini_2"
                }

                DeviceType.Ufo3 -> {
                    "ufo_3"
                }

                DeviceType.Ufo3mini -> {
                    "ufo_3_mini"
                }

                DeviceType.Ufo3go -> {
                    "ufo_3_go"
                }

                DeviceType.Ufo3led -> {
                    "ufo_3_led"
                }

                else -> {
                    null
                }
            }
        }


        /**
         * Builds a UfoTreatmentsItem from the bean. transformFun rewrites each product-type entry
         * before it is matched to a device type, and each missing part leaves the defaults set
         * below.
         */
        fun ufoSheetMaskBeanToUfoTreatmentsItem(
            ufoSheetMaskBean: UfoSheetMaskBean, transformFun: (orgUrl: String) -> String
        ): UfoTreatmentsItem {
            // Always empty in the result.
            val modes: List<String> = emptyList()
            // Used as is when productTypeList is null.
            var compatibleDevice: List<String> = listOf(
                "ufo", "ufo_mini", "ufo_2", "ufo_mini_2", "ufo_3", "ufo_3_mini", "ufo_3_go", "ufo_3_led"
            )
            val keyIngredients: MutableList<KeyIngredient> =
                mutableListOf()
            val maskFeatures: MutableList<MaskFeature> =
                arrayListOf()
            val treatmentContent: MutableList<UfoTreatmentStep> =
                mutableListOf()
            // Phases in index order, passed to the item as its steps argument.
            val steps: MutableList<TreatmentPhase> = arrayListOf()
            var isSheetMask = false
            // Matches the "0" default of drupalProductId when no mask data is present.
            var productHelp = "0"
            var siteUrl = ""
            var isUsed = 1
            // Stays Int.MAX_VALUE unless maskDto supplies a sort.
            var sort = Int.MAX_VALUE
            var maskKey = ""
            var favicon = ""
            var imageUrl = ""
            var bgColor = ""
            var song = ""
            var treatmentVideoUrl = ""
            var videoUrl168x120 = ""
            var maskIcon = ""
            var windowImage = ""
            var baseMaskImage = ""

            if (ufoSheetMaskBean.maskDto != null) {
                val maskCommonFiles = ufoSheetMaskBean.maskDto!!.maskCommonFiles


                maskKey = ufoSheetMaskBean.maskDto!!.maskKey ?: ""
                productHelp = ufoSheetMaskBean.maskDto!!.drupalProductId
                maskIcon = ufoSheetMaskBean.maskDto!!.maskIcon ?: ""
                // The same icon path serves as both maskIcon and imageUrl, without being cut down.
                imageUrl = ufoSheetMaskBean.maskDto!!.maskIcon ?: ""

                bgColor = ufoSheetMaskBean.maskDto!!.maskColor ?: ""
                // Exact, case-sensitive match: only "sheetMask" sets the flag, so "SheetMask" does
                // not.
                isSheetMask = ufoSheetMaskBean.maskDto!!.maskType == "sheetMask"
                // A fixed site value, set only when maskDto exists; otherwise siteUrl stays empty.
                siteUrl = "https://www.brand.example"
                if (maskCommonFiles != null) {
                    for (maskCommonFilesDTO in maskCommonFiles) {
                        // The branches are tried in order and the first tag match wins. Tags match
                        // by substring ignoring case, so "front_Background.PNG" sets favicon and
                        // baseMaskImage. When two files share a role, the later one in the list
                        // overwrites the earlier one.
                        when {
                            maskCommonFilesDTO.keyTag.contains("MaskFamily.png", true) -> {
                                // Keeps only the file name, so a keyValue of "files/x/a.png" gives
                                // "a.png".
                                windowImage = maskCommonFilesDTO.keyValue.getFileNameWithSuffix()
                            }

                            maskCommonFilesDTO.keyTag.contains("Background.png", true) -> {
                                // The same file name fills both favicon and baseMaskImage.
                                favicon = maskCommonFilesDTO.keyValue.getFileNameWithSuffix()
                                baseMaskImage = maskCommonFilesDTO.keyValue.getFileNameWithSuffix()
                            }

                            maskCommonFilesDTO.keyTag.contains("treatment_video.mp4", true) -> {
                                // Both video fields get the same file name.
                                treatmentVideoUrl = maskCommonFilesDTO.keyValue.getFileNameWithSuffix()
                                videoUrl168x120 = maskCommonFilesDTO.keyValue.getFileNameWithSuffix()
                            }

                            maskCommonFilesDTO.keyTag.contains("bgMusic.mp3", true) -> {
                                song = maskCommonFilesDTO.keyValue.getFileNameWithSuffix()
                            }

                            maskCommonFilesDTO.keyTag.contains("Box.png", true) -> {
                                "".getFileNameWithSuffix()
                            }
                        }
                    }
                }
                // A null isUsed counts as 1.
                isUsed = ufoSheetMaskBean.maskDto!!.isUsed ?: 1
                sort = ufoSheetMaskBean.maskDto!!.sort ?: Int.MAX_VALUE
            }

            // These defaults stay when multiMaskFieldDataDto is null.
            var created = ""
            var created2 = ""
            var description = ""
            var shortDescription = ""
            var tailMask = ""
            var maskTitle = ""
            var maskSubTitle = ""
            var articleId = ""
            var lang = ""
            if (ufoSheetMaskBean.multiMaskFieldDataDto != null) {
                val productTypeList = ufoSheetMaskBean.multiMaskFieldDataDto!!.productTypeList
                if (productTypeList != null) {
                    val productTypeDevices = ArrayList<String>()
                    // Once productTypeList exists, it replaces the default list, even when it
                    // yields nothing. For ["a","b"] where only "a" maps to Ufo2, the result is
                    // ["ufo_2"], and duplicates are kept.
                    compatibleDevice = productTypeDevices
                    for (productTypeSign in productTypeList) {
                        // The transform runs before matching, so the caller controls the name form
                        // passed to DeviceType.fromProductTypeName, whose second argument is
                        // empty.
                        val transformProductTypeSign = transformFun(productTypeSign)
                        val deviceType = DeviceType.fromProductTypeName(
                            transformProductTypeSign, ""
                        )
                        // Uses the same keys as convertCompatibleDeviceNameByDeviceType; any other
                        // device type adds nothing.
                        if (deviceType == DeviceType.Ufo) {
                            productTypeDevices.add("ufo")
                        } else if (deviceType == DeviceType.UfoMini) {
                            productTypeDevices.add("ufo_mini")
                        } else if (deviceType == DeviceType.Ufo2) {
                            productTypeDevices.add("ufo_2")
                        } else if (deviceType == DeviceType.UfoMini2) {
                            productTypeDevices.add("ufo_mini_2")
                        } else if (deviceType == DeviceType.Ufo3) {
                            productTypeDevices.add("ufo_3")
                        } else if (deviceType == DeviceType.Ufo3mini) {
                            productTypeDevices.add("ufo_3_mini")
                        } else if (deviceType == DeviceType.Ufo3go) {
                            productTypeDevices.add("ufo_3_go")
                        } else if (deviceType == DeviceType.Ufo3led) {
                            productTypeDevices.add("ufo_3_led")
                        }
                    }
                }
                // Integer division of createTime by 1000, so 12345678 gives "12345"; created2 gets
                // the same value.
                created = (ufoSheetMaskBean.multiMaskFieldDataDto!!.createTime / 1000).toString()
                created2 = (ufoSheetMaskBean.multiMaskFieldDataDto!!.createTime / 1000).toString()
                // Both description fields take maskShortDesc.
                description = ufoSheetMaskBean.multiMaskFieldDataDto!!.maskShortDesc
                shortDescription = ufoSheetMaskBean.multiMaskFieldDataDto!!.maskShortDesc
                tailMask = ufoSheetMaskBean.multiMaskFieldDataDto!!.maskHeader
                maskTitle = ufoSheetMaskBean.multiMaskFieldDataDto!!.maskTitle
                maskSubTitle = ufoSheetMaskBean.multiMaskFieldDataDto!!.maskSubTitle
                articleId = ufoSheetMaskBean.multiMaskFieldDataDto!!.id
                lang = ufoSheetMaskBean.multiMaskFieldDataDto!!.languageShortCode
                if (ufoSheetMaskBean.multiMaskFieldDataDto!!.maskPhases != null) {
                    // sortedBy is stable and puts null indexes before any number, so phases with
                    // indexes [2, null, 1] come out in the order null, 1, 2.
                    for (maskPhasesDTO in ufoSheetMaskBean.multiMaskFieldDataDto!!.maskPhases!!.sortedBy { it.index }) {
                        // Icons keep their full paths here, unlike features and steps, and a null
                        // list becomes an empty one.
                        steps.add(
                            TreatmentPhase(
                                maskPhasesDTO.description,
                                icons = maskPhasesDTO.iconsFileUrl ?: emptyList(),
                                maskPhasesDTO.title
                            )
                        )
                    }
                }
                if (ufoSheetMaskBean.multiMaskFieldDataDto!!.maskKeyIngredients != null) {
                    for (maskKeyIngredientsDTO in ufoSheetMaskBean.multiMaskFieldDataDto!!.maskKeyIngredients!!.sortedBy { it.index }) {
                        keyIngredients.add(
                            KeyIngredient(
                                maskKeyIngredientsDTO.description, maskKeyIngredientsDTO.title
                            )
                        )
                    }
                }
                if (ufoSheetMaskBean.multiMaskFieldDataDto!!.maskFeatures != null) {
                    for (maskFeaturesDTO in ufoSheetMaskBean.multiMaskFieldDataDto!!.maskFeatures!!.sortedBy { it.index }) {
                        // A null or empty icon list gives an empty icon; otherwise only the file
                        // name of the first icon is kept.
                        val imageUrlSingle = if (maskFeaturesDTO.iconsFileUrl.isNullOrEmpty()) {
                            ""
                        } else {
                            maskFeaturesDTO.iconsFileUrl!!.first()?.let { it.getFileNameWithSuffix() }.toString()
                        }
                        maskFeatures.add(
                            MaskFeature(
                                maskFeaturesDTO.description, icon = imageUrlSingle
                            )
                        )
                    }
                }
                if (ufoSheetMaskBean.multiMaskFieldDataDto!!.maskSteps != null) {
                    // Steps keep their server order; unlike phases, ingredients and features, they
                    // are not sorted.
                    for (maskStepsDTO in ufoSheetMaskBean.multiMaskFieldDataDto!!.maskSteps!!) {

                        val voiceFileUrlOne = if (maskStepsDTO.voiceFileUrl.isNullOrEmpty()) {
                            ""
                        } else {
                            maskStepsDTO.voiceFileUrl!!.first()?.let { it.getFileNameWithSuffix() }.toString()
                        }
                        // The arguments are positional, so their order must follow
                        // UfoTreatmentStep's constructor, and the fifth is always empty.
                        // stepNumber.toInt throws NumberFormatException on text such as "" or
                        // "2a", which ends the whole conversion.
                        treatmentContent.add(
                            UfoTreatmentStep(
                                maskStepsDTO.rgb,
                                maskStepsDTO.color,
                                maskStepsDTO.description,
                                header = maskStepsDTO.header,
                                "",
                                maskStepsDTO.speed,
                                maskStepsDTO.stepNumber.toInt(),
                                maskStepsDTO.temperature,
                                maskStepsDTO.time,
                                voiceFileUrlOne
                            )
                        )
                    }
                }
            }


            var name = ""
            // When appValue is left at its empty default, the name is empty too.
            if (ufoSheetMaskBean.specificKeyAudioDto != null) {
                name =
                    ufoSheetMaskBean.specificKeyAudioDto!!.appValue.getFileNameWithSuffix().toString()
            }
            var buttonLink = ""
            if (ufoSheetMaskBean.specificKeyBottomAudioDto != null) {
                buttonLink =
                    ufoSheetMaskBean.specificKeyBottomAudioDto!!.appValue.getFileNameWithSuffix().toString()
            }
            var videoUrl = ""
            // A missing maskDto or maskVideoUrl leaves videoUrl empty; otherwise only the file
            // name is kept.
            ufoSheetMaskBean.maskDto?.maskVideoUrl?.let {
                videoUrl = it.getFileNameWithSuffix()
            }
            // Empty when either the localized part or its maskId is null.
            val maskId = ufoSheetMaskBean.multiMaskFieldDataDto?.maskId ?: ""
            // The arguments are positional, so their order must match UfoTreatmentsItem's
            // constructor exactly. The first is always 0 and several slots always get empty
            // strings, and swapping two string arguments would still compile.
            return UfoTreatmentsItem(
                0,
                modes,
                song,
                bgColor,
                compatibleDevice,
                created,
                description,
                shortDescription,
                tailMask,
                "",
                windowImage,
                maskIcon,
                imageUrl,
                articleId,
                favicon,
                maskKey,
                keyIngredients,
                lang,
                maskFeatures,
                "",
                "",
                baseMaskImage,
                productHelp,
                "",
                treatmentContent,
                siteUrl,
                maskSubTitle,
                maskTitle,
                steps,
                created2,
                treatmentVideoUrl,
                videoUrl168x120,
                name,
                buttonLink,
                videoUrl,
                isSheetMask,
                maskId,
                isUsed,
                sort
            )
        }
    }
}
