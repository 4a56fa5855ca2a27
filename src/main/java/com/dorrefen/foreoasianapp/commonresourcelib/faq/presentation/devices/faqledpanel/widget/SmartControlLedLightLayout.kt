/*
 * Lets the user pick an LED color pattern for one light group from a free list and, depending on
 * the device's subscription state, from a paid list. render stores the group index, device and Led
 * data, then fills both color groups and checks the entry matching the given pattern id. render
 * must run before any selection, because the listeners and computed properties read the stored
 * device and ledLight. A pick in one group clears the other and assigns selectedPattern, whose
 * setter updates the group title and reports the change through onPatternChanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.getPatternColor
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.LedColorValue
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.SmartControlLedLightLayoutBinding

class SmartControlLedLightLayout @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	private val binding = SmartControlLedLightLayoutBinding.inflate(LayoutInflater.from(context), this, true)

	var selectedPattern: Pattern? = null
		set(value) {
			// Null is dropped, so once set the selection cannot return to null, and a failed
			// lookup in the listeners leaves the old pattern in place.
			if (value == null) return
			// Ignore re-selecting the same pattern id
			if (value.pattern_id != null && value.pattern_id == field?.pattern_id) return
			field = value

			// Only index 0 and 1 have title keys; any other index yields null, which clears the
			// group name.
			val titleKey = when (index) {
				0 -> ledLight?.group1_title_key
				1 -> ledLight?.group2_title_key
				else -> null
			}
			binding.groupName.text = getTextByKey(titleKey)

			// Fired only after the field and the title are updated.
			onPatternChanged?.invoke(index, value)
		}

	// 记录当前是第几组灯
	private var index: Int = 0

	//  记录当前是第几挡
	private var intensityIndex: Int = 0

	private var device: Device? = null

	private var ledLight: Led? = null

	// 会员套餐相关
	private val showPlanPurchaseEntrance: Boolean
		get() = device.showPlanPurchaseEntrance("device premium settings")

	private val planIndexOfFirst: Int
		get() = device.planIndexOfFirst("device premium settings")

	//免费颜色
	private val freePatterns: List<Pattern>? get() = ledLight?.free_patterns
	//付费颜色
	private val paidPatterns: List<Pattern>? get() = ledLight?.paid_patterns



	var onPatternChanged: ((index: Int, selectPattern: Pattern?) -> Unit)? = null
	var navigateToPreviewDialog: (() -> Unit)? = null

	init {
		binding.freeColorGroup.setOnColorChanged {
			if (it == null)return@setOnColorChanged
			// Unchecking the other group keeps at most one checked color across both groups.
			binding.paidColorGroup.setCheckedIndex(-1)
			// Patterns are matched by id; if nothing matches, the null result is ignored by the
			// selectedPattern setter.
			val pattern = freePatterns?.find { p -> it.id == p.pattern_id }
			selectedPattern = pattern
		}

		binding.paidColorGroup.setOnColorChanged {
			if (it == null)return@setOnColorChanged
			binding.freeColorGroup.setCheckedIndex(-1)
			val pattern = paidPatterns?.find { p -> it.id == p.pattern_id }
			selectedPattern = pattern
		}

		binding.paidColorGroup.setOnIntercept { position ->
			// 1: all LED settings available, 2: available with an active subscription or on test devices
			val isLedAvailable = when (ledLight?.led_setting_available) {
				1 -> {
					true
				}

				2 -> {
					device?.isSubscriptionActive() == true || device.isTesting()
				}

				else -> false
			}
			// The analytics event is sent for position 1 whether or not paid LEDs are available.
			when (position) {
				1 -> {
					reportPremiumClick("Smart Control-LED Extend")
				}
			}

			if (!isLedAvailable) {
				navigateToPreviewDialog?.invoke()
			}
			// The result is the negation of availability, so it is true exactly when the preview
			// dialog was opened.
			return@setOnIntercept !isLedAvailable
		}
	}

	fun render(
		index: Int,
		device: Device,
		ledLight: Led,
		patternId: Int?,
		intensityIndex: Int = 0
	) {
		this.index = index
		this.intensityIndex = intensityIndex
		this.device = device
		this.ledLight = ledLight

		// Runs after the fields are assigned, because setPlanIcon reads device and ledLight.
		setPlanIcon()

		binding.freeColorGroup.setValueList(freePatterns?.map { LedColorValue(it.getPatternColor(), it.pattern_id) })

		// Both views are hidden first so that repeated render calls don't keep an earlier visible
		// state.
		binding.paidColorGroup.isVisible = false
		binding.paidColorGroupBackground.isVisible = false

		when (ledLight.led_setting_available) {
			1 -> {
				binding.paidColorGroup.isVisible = true
				binding.paidColorGroup.setValueList(paidPatterns?.map { LedColorValue(it.getPatternColor(), it.pattern_id) })
			}

			2 -> {
				// The paid colors can appear without a subscription when the purchase entrance is
				// allowed; taps on them are then caught by the intercept.
				val showPaidColor = device.isSubscriptionActive() || device.isTesting() ||
					(showPlanPurchaseEntrance && device.isSupportSubscription())
				if (showPaidColor) {
					binding.paidColorGroupBackground.isVisible = true
					binding.paidColorGroup.isVisible = true
					binding.paidColorGroup.setValueList(paidPatterns?.map { LedColorValue(it.getPatternColor(), it.pattern_id) })
				}
			}
		}

		// The free list is searched first, so an id present in both lists is checked in the free
		// group.
		val freeIndex = freePatterns?.indexOfFirst { it.pattern_id == patternId }?:-1
		if (freeIndex != -1){
			binding.freeColorGroup.setCheckedIndex(freeIndex)
			return
		}

		val paidIndex = paidPatterns?.indexOfFirst { it.pattern_id == patternId }?:-1
		// A paid match is checked only if the paid group is shown; otherwise nothing is checked.
		if (paidIndex != -1 && binding.paidColorGroup.isVisible){
			binding.paidColorGroup.setCheckedIndex(paidIndex)
		}
	}

	private fun setPlanIcon(){
		// Uses the same condition that shows the paid colors for value 2.
		val showPlanIcon = when (ledLight?.led_setting_available) {
			2 -> {
				val isDeviceSubscribed = device?.isSubscriptionActive() == true || device.isTesting()
				val isSupportPlanInEntrance = showPlanPurchaseEntrance && device?.isSupportSubscription() == true
				isDeviceSubscribed || isSupportPlanInEntrance
			}
			else -> false
		}
		// isInvisible keeps the icon's layout space when it is hidden.
		binding.planIcon.isInvisible = !showPlanIcon
		if (showPlanIcon){
			binding.planIcon.setPlanIcon(device.getPlanIconUrl(planIndexOfFirst), device.getPlanType(planIndexOfFirst))
		}
	}

	private fun reportPremiumClick(type: String){
		val planName = if (device?.isSubscriptionActive() == true){
			device?.subscription?.showName
		}else{
			// getOrNull gives a null plan name if planIndexOfFirst is out of range.
			device?.plans?.getOrNull(planIndexOfFirst)?.showName
		}

		FbAnalyzeUtils.logEvent(
			"smartControl_premiumClick", bundleOf(
				"membership" to if (device?.isSubscriptionActive() == true) 1 else 0,
				"SN" to device?.serialNumber,
				"plan_name" to planName,
				"device_name" to device?.showName,
				"type" to type
			)
		)
	}

	// Resolves a localized text for the key, falling back to the key itself
	private fun getTextByKey(textKey: String?): String? {
		// A null or empty key returns null, which clears the title text.
		if (textKey.isNullOrEmpty()) return null
		return AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(textKey)?.toString() ?: textKey
	}
}
