/*
 * Holds one device record, most of whose fields are nullable, and answers product-family and
 * subscription questions about it. Every family check reads the deviceType getter, which calls
 * DeviceType.fromProductId with the current osProductId and name on each access, so changing those
 * two vars changes every result. Subscription helpers combine isSubscription, subscription.state
 * and plans. The nullable-receiver extensions after the class apply the same data to plan lists
 * and warranty codes, and return false, null or -1 when the device or its lists are null.
 */
package com.dorrefen.common.model

import java.io.Serializable

/**
 * Only constructor properties take part in the generated equals, hashCode, toString, copy and
 * componentN functions; the body properties isLocal, nameList and the PEACH key are left out. By
 * default id is "-1", isSupportWarranty is -1, the Boolean flags are false and everything else is
 * null.
 */
data class Device(
    var name: String? = null,
    val valiant: String? = null,
    val sku: String? = null,
    val registrationDate: Long? = null,
    var purchaseDate: Long? = null,
    val warranty: List<Int?>? = null,
    val status: Int? = null,
    var photo: String? = null,
    var mac: String? = null,
    var serialNumber: String? = null,
    var testing: Int? = null,
    var canRegister: Int? = null,
    var type: String? = null,
    val mail: String? = null,
    var purchaseSource: String? = null,
    var osProductId: String? = null,
    var purchaseEvidence: String? = null,
    var firmware: String? = null,
    var isFQCProblemDevice: Boolean = false,
    var isScannerDevice: Boolean = false,
    var isGetDeviceInfoFlag: Boolean = false,
    var powerOnVideo: String? = null,
    var activeVideo: String? = null,
    var id: String? = "-1",
    var isSupportWarranty: Int? = -1,
    var isExistWarranty: Boolean? = false,
    var warrantyId: String? = null,
    var fullName: String? = null,
    var warrantyPeriod: String? = null,
    var osSalesChannel: String? = null,
    var createTime: Long? = null,
    var scanScratchCardSn: String? = null,
    var scanScratchCardCouponUsed: Boolean? = null,
    var scanScratchCardRegistered: Boolean? = null,
    var showName: String? = null,
    var bluetooth: Boolean? = false,
    val registerInfo: RegisterInfo? = null,
    val isLogistics: Boolean? = null,
    val ean: String? = null,
    var isSubscription: Int? = null,
    var plans: List<PlanItem>? = null,
    var subscription: SubscriptionBean? = null,
    var isPlanPeriod: Int? = null,
    val rawDevice: String? = null,
    val productTypeKey: String? = null,
) : Serializable {

    // True only when isSubscription is 1 and subscription.state equals "active" ignoring case; a
    // null subscription or state gives false, because equals with a null argument returns false.
    fun isSubscriptionActive(): Boolean {
        if (isSubscription != null && isSubscription == 1) {
            //说明支持订阅
            return "active"
                .equals(subscription?.state, true)
        }
        return false
    }

    // Same rule as isSubscriptionActive but for "expired"; inside the class only
    // isSupportSubscription calls it.
    private fun isSubscriptionExpire(): Boolean {
        if (isSubscription != null && isSubscription == 1) {
            //说明支持订阅
            return "expired"
                .equals(subscription?.state, true)
        }
        return false
    }

    /**
     * 支持订阅的设备:需要判断套餐信息plans
     */
    fun isSupportSubscription(): Boolean {
        // A null isSubscription means no support. Otherwise the device is rejected in only two
        // cases: isSubscription 0 with no plans, or an expired subscription with no plans. For
        // example, isSubscription 0 with two plans gives true, isSubscription 1 with state
        // "Expired" and null plans gives false, and any other value such as 2 gives true.
        if (isSubscription == null) return false

        val isNotActive = if (isSubscription != null && isSubscription == 0) {
            plans.isNullOrEmpty()
        } else false

        val isExpireHasNoPlan = if (isSubscriptionExpire()) {
            plans.isNullOrEmpty()
        } else false

        return !isNotActive && !isExpireHasNoPlan
    }

    // This getter has no backing field, so each read calls DeviceType again with the current
    // osProductId.
    val brandName
        get() = DeviceType.getBrandName(osProductId)

    // Every isX check reads this getter, so a check that compares against four types can call
    // fromProductId up to four times, and results follow later changes to osProductId or name.
    val deviceType
        get() = DeviceType.fromProductId(osProductId, name)

    val isBluetoothDevice
        get() =
            DeviceType.isBluetoothDevice(osProductId)

    // A null status counts as registered; only status 1 counts as not registered, and any other
    // value such as 0 or 2 counts as registered.
    val isRegistered
        get() = status == null || status != 1

    fun isUFO1Series(): Boolean = deviceType == DeviceType.Ufo || deviceType == DeviceType.UfoMini

    fun isUFO(): Boolean = deviceType == DeviceType.Ufo

    fun isUFOMini(): Boolean = deviceType == DeviceType.UfoMini

    fun isUFO2Series(): Boolean = deviceType == DeviceType.Ufo2 || deviceType == DeviceType.UfoMini2

    fun isUFO3Series(): Boolean = (deviceType == DeviceType.Ufo3 || deviceType == DeviceType.Ufo3go
            || deviceType == DeviceType.Ufo3led
            || deviceType == DeviceType.Ufo3mini)

    fun isUFO2(): Boolean = deviceType == DeviceType.Ufo2

    fun isUFOMini2(): Boolean = deviceType == DeviceType.UfoMini2

    fun isLuna3Series(): Boolean {
        return deviceType == DeviceType.Luna3 || deviceType == DeviceType.Luna3Plus ||
                deviceType == DeviceType.Luna3Men || deviceType == DeviceType.LunaMini3
    }

    fun isLuna4Series(): Boolean =
        deviceType == DeviceType.Luna4 || deviceType == DeviceType.Luna4Men
                || deviceType == DeviceType.Luna4Plus || deviceType == DeviceType.LunaMini4

    fun isBearSeries(): Boolean = deviceType == DeviceType.Bear || deviceType == DeviceType.BearMini

    fun isBear2Series(): Boolean =
        deviceType == DeviceType.Bear2 || deviceType == DeviceType.Bear2Body
                || deviceType == DeviceType.Bear2Go || deviceType == DeviceType.Bear2Eyes

    fun isBear(): Boolean = deviceType == DeviceType.Bear

    fun isBearMini(): Boolean = deviceType == DeviceType.BearMini

    fun isBear2(): Boolean = deviceType == DeviceType.Bear2

    fun isBear2Go(): Boolean = deviceType == DeviceType.Bear2Go

    fun isBear2Eyes(): Boolean = deviceType == DeviceType.Bear2Eyes

    fun isBear2Body(): Boolean = deviceType == DeviceType.Bear2Body

    fun isLunamini2(): Boolean = deviceType == DeviceType.LunaMini2

    fun isLunamini3(): Boolean = deviceType == DeviceType.LunaMini3

    // Covers Luna3Men as well as Luna3, so it is true for every device for which isLuna3Men is
    // true.
    fun isLuna3(): Boolean = deviceType == DeviceType.Luna3 || deviceType == DeviceType.Luna3Men

    fun isLuna3Men(): Boolean = deviceType == DeviceType.Luna3Men

    fun isLuna3plus(): Boolean = deviceType == DeviceType.Luna3Plus

    fun isLunaSmart2(): Boolean = deviceType == DeviceType.LunaSmart2

    // The FAQ4 series and the LED panel types are not part of this union.
    fun isFAQSeriesChild(): Boolean {
        return isFAQ1Series() || isFAQ2Series() || isFAQ3Series()
    }

    fun isFAQ1Series(): Boolean {
        return deviceType == DeviceType.Faq101 || deviceType == DeviceType.Faq102
                || deviceType == DeviceType.Faq103
    }

    fun isFAQ2Series(): Boolean {
        return deviceType == DeviceType.Faq202 || deviceType == DeviceType.Faq211
                || deviceType == DeviceType.Faq221 || deviceType == DeviceType.Faq202G2
                || deviceType == DeviceType.Faq201G2 || deviceType == DeviceType.Faq202G2
                || deviceType == DeviceType.Faq202Plus
    }

    fun isFAQ3Series(): Boolean {
        return deviceType == DeviceType.Faq301 || deviceType == DeviceType.Faq302
    }

    fun isFAQ4Series(): Boolean {
        return deviceType == DeviceType.Faq401 || deviceType == DeviceType.Faq402
                || deviceType == DeviceType.Faq411
    }

    fun isLuna4HairSeries(): Boolean = deviceType == DeviceType.LUNA4hair

    fun isLuna4playSeries(): Boolean = deviceType == DeviceType.LUNA4play

    fun isFaqDualLedPanel(): Boolean = deviceType == DeviceType.FaqDualLedPanel

    fun isFaqLedPanel(): Boolean = deviceType == DeviceType.FaqLedPanel

    fun isFaqLedPanelSeries(): Boolean = isFaqDualLedPanel() || isFaqLedPanel()

    // Type1 covers the FAQ2 series and Type2 covers FAQ3, LUNA4hair, both LED panel series and
    // UfoPanelPalm; this returns the union of the two.
    fun canRecoverableTreatment(): Boolean {
        return canRecoverableTreatmentType1() || canRecoverableTreatmentType2()
    }

    fun canRecoverableTreatmentType1(): Boolean {
        return isFAQ2Series()
    }

    fun canRecoverableTreatmentType2(): Boolean {
        return isFAQ3Series() || isLuna4HairSeries() || isFaqLedPanelSeries()
                || (isUfoLedPanelSeries() || isUfoPanelPalmSeries())
    }

    fun isIssaTeeth(): Boolean = deviceType == DeviceType.ISSATeeth

    fun isIssa4plus(): Boolean = deviceType == DeviceType.Issa4plus

    fun isIssa4(): Boolean = deviceType == DeviceType.Issa4

    fun isIssa4Baby(): Boolean = deviceType == DeviceType.Issa4Baby

    fun isIssa4Smile(): Boolean = deviceType == DeviceType.Issa4Smile

    fun isIssa4Series() =
        isIssa4plus() || isIssa4() || isIssa4Baby() || isIssa4Smile()

    fun isLunaPlaySmart4(): Boolean {
        return deviceType == DeviceType.LunaPlaySmart4
    }

    // This is an instance field declared in the body, so it is written by Java serialization but
    // left out of equals and copy; the getter exposes it under a Java-style name.
    private val PEACH_SERIES_CONTAINS_KEY: String = "PEACH"
    fun getPEACH_SERIES_CONTAINS_KEY(): String = PEACH_SERIES_CONTAINS_KEY

    // A non-null groupSubTitle that contains "PEACH" in any case returns true before deviceType is
    // read, so "Peach Care" matches. Otherwise, or when the title is null, the result equals the
    // no-argument isPeach2Series.
    fun isPeach2Series(groupSubTitle: String?): Boolean {
        return if (groupSubTitle != null) {
            if (groupSubTitle.contains(PEACH_SERIES_CONTAINS_KEY, true)) {
                return true
            }
            deviceType == DeviceType.Peach2 || deviceType == DeviceType.Peach2Go ||
                    deviceType == DeviceType.Peach2ProMAX
        } else {
            deviceType == DeviceType.Peach2 || deviceType == DeviceType.Peach2Go ||
                    deviceType == DeviceType.Peach2ProMAX
        }
    }

    // Only the UFO2 and UFO3 series, the Luna3 series, Bear and BearMini (not the Bear2 series),
    // and the FAQ 1 to 3 series count here.
    fun isSupportActivate(): Boolean {
        return isUFO3Series() || isUFO2Series() || isLuna3Series() || isBearSeries() ||
                isFAQSeriesChild()
    }

    fun isUfoLedPanelSeries(): Boolean {
        return isUfoLedPanel() || isUfoAdvancedLedPanel()
    }

    fun isUfoLedPanel(): Boolean = deviceType == DeviceType.UfoLedPanel

    fun isUfoAdvancedLedPanel(): Boolean = deviceType == DeviceType.UfoAdvancedLedPanel

    fun isUfoPanelPalmSeries(): Boolean = isUfoPanelPalm()

    fun isUfoPanelPalm(): Boolean = deviceType == DeviceType.UfoPanelPalm

    fun isLuna4play(): Boolean = deviceType == DeviceType.LUNA4play

    fun isFLIPSeries() =
        deviceType is DeviceType.FLIPRed
                || deviceType == DeviceType.FLIPAdv
                || deviceType == DeviceType.FLIP
                || deviceType == DeviceType.FLIPPLUS

    // Like isLuna3, this also includes the Men variant.
    fun isLuna4(): Boolean = deviceType == DeviceType.Luna4 || deviceType == DeviceType.Luna4Men

    fun isLuna4Men(): Boolean = deviceType == DeviceType.Luna4Men

    fun isLunaMini4(): Boolean = deviceType == DeviceType.LunaMini4

    fun isLuna4plus(): Boolean = deviceType == DeviceType.Luna4Plus

    fun isPeach2Duo(): Boolean = false

    fun isLunaFofo(): Boolean = deviceType == DeviceType.LunaFofo

    fun isIdaWave(): Boolean = deviceType == DeviceType.IdaWave

    fun isTianiHarmony(): Boolean = deviceType == DeviceType.TianiHarmony

    fun isTOR3(): Boolean = deviceType == DeviceType.TOR3

    // These body properties sit outside the data-class constructor, so copy() resets them to false
    // and null, and equality ignores them.
    var isLocal = false

    var nameList: List<String>? = null

    fun isF1s(): Boolean = deviceType == DeviceType.F1s

    fun isF1sV2(): Boolean = deviceType == DeviceType.F1sV2

    fun isPeach2(): Boolean = deviceType == DeviceType.Peach2

    fun isPeach2Go(): Boolean = deviceType == DeviceType.Peach2Go

    fun isPeach2ProMAX(): Boolean = deviceType == DeviceType.Peach2ProMAX

    fun isPeach2Series(): Boolean =
        deviceType == DeviceType.Peach2 || deviceType == DeviceType.Peach2Go ||
                deviceType == DeviceType.Peach2ProMAX

    fun isUfoOrUfo2OrUfo3(): Boolean =
        deviceType == DeviceType.Ufo || deviceType == DeviceType.Ufo2 ||
                deviceType == DeviceType.Ufo3

    fun isKIWI() = deviceType == DeviceType.Kiwi

    fun isKIWIDerma() = deviceType == DeviceType.KiwiDerma

    fun isKIWISeries() = isKIWI() || isKIWIDerma()
}

/**
 * A null receiver, or any testing value other than 1, gives false.
 */
fun Device?.isTesting(): Boolean {
    return this?.testing == 1
}

/**
 * Compares brandName with a fixed brand string, ignoring case; a null device yields a null
 * brandName and so false.
 */
fun Device?.isFaqType(): Boolean {
    return "FAQSwiss".equals(this?.brandName, true)
}

/**
 * Same rule as isFaqType, with a different brand string.
 */
fun Device?.isDorrefenType(): Boolean {
    return "DORREFEN".equals(this?.brandName, true)
}

/**
 * True only when plans has at least one item; a null device reads plans as null and gives false.
 * Unlike hasPlanList(entranceSource), it applies no showPlan filter.
 */
val Device?.hasPlanList: Boolean
    get() = !this?.plans.isNullOrEmpty()

/**
 * While the subscription is active the index is ignored and the subscription's tips are used.
 * Otherwise plans[index] is used, and an out-of-range index, for example 3 on a two-item list,
 * yields null through getOrNull.
 */
fun Device?.getPlanIconUrl(index: Int = 0): String? {
    if (this?.isSubscriptionActive() == true) {
        return this.subscription?.tips?.careImage
    } else {
        return this?.plans?.getOrNull(index)?.tips?.careImage
    }
}

/**
 * Makes the same choice between subscription and plans[index] as getPlanIconUrl, but returns
 * planForm.
 */
fun Device?.getPlanType(index: Int = 0): String? {
    if (this?.isSubscriptionActive() == true) {
        return this.subscription?.planForm
    } else {
        return this?.plans?.getOrNull(index)?.planForm
    }
}

/**
 * Scans plans with the same two-part predicate as showPlanPurchaseEntrance; -1 covers a null
 * device, null plans and no matching item.
 */
fun Device?.planIndexOfFirst(entranceSource: String?): Int {
    return this?.plans?.indexOfFirst {
        it.showPurchaseEntrance(entranceSource) && it.showPlan(entranceSource)
    } ?: -1
}

fun Device?.showPlanPurchaseEntrance(entranceSource: String?): Boolean {
    return this?.plans?.firstOrNull {
        it.showPurchaseEntrance(entranceSource) && it.showPlan(entranceSource)
    } != null
}

/**
 * Returns null when the device or plans is null, and an empty list when no item passes showPlan.
 */
fun Device?.getPlanList(entranceSource: String?): List<PlanItem>? {
    return this?.plans?.filter {
        it.showPlan(entranceSource)
    }
}

fun Device?.hasPlanList(entranceSource: String?): Boolean {
    return !getPlanList(entranceSource).isNullOrEmpty()
}

// Maps the first warranty code to the number of warranty years
val Device?.warrantyYears: Int
    get() = when (this?.warranty?.firstOrNull()) {
        // Only the first entry counts, so warranty [2, 1] gives 10. A null device, a null or empty
        // list, a null first entry or any other code gives -1.
        1 -> 2
        2 -> 10
        3 -> 3
        else -> -1
    }
