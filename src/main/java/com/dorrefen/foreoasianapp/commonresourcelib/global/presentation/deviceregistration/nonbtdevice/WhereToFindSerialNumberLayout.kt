/*
 * A view that inflates the serial-number help content into itself and shows the description and
 * barcode images for whatever RegisterInfo render receives. Submit actions from the inner input
 * are forwarded to a listener held through a getter and setter pair. The first non-empty text logs
 * one analytics event carrying the current registerInfo's group name, so render must run before
 * typing for the event to include a series name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.dorrefen.common.model.RegisterInfo
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.WhereToFindSerialNumberLayoutBinding

class WhereToFindSerialNumberLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated views become children of this ConstraintLayout.
     */
    private val binding =
        WhereToFindSerialNumberLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var onInputSubmitClickListener: ((String) -> Unit)? = null

    private var registerInfo: RegisterInfo? = null

    private var hasReport = false

    /**
     * The input is wired in init, so it works before render runs. The lambda reads the listener
     * field when submit happens, so a listener set later still gets the text.
     */
    init {
        binding.inputSerialNumberLayout.onSubmitClickListener = {
            onInputSubmitClickListener?.invoke(it)
        }

        binding.inputSerialNumberLayout.onTextChanged = {
            if (it.isNotEmpty() && !hasReport) {
                hasReport = reportInputSN()
            }
        }
    }

    fun getOnInputSubmitClickListener(): ((String) -> Unit)? {
        return onInputSubmitClickListener
    }

    fun setOnInputSubmitClickListener(listener: ((String) -> Unit)?) {
        onInputSubmitClickListener = listener
    }

    /**
     * It can be called again to switch info, but hasReport is not reset, so a second device logs
     * no new event.
     */
    fun render(registerInfo: RegisterInfo? = null) {
        this.registerInfo = registerInfo
        binding.whereToFindDescriptionView.text = getTextByKey(registerInfo?.findDesc)
        binding.barcodeImageLayout.render(registerInfo?.iconList)
    }

    /**
     * A null or blank key returns null without a lookup. Otherwise the result is null when the
     * repository is absent or has no text for the key.
     */
    private fun getTextByKey(key: String? = null): String? {
        if (key.isNullOrBlank()) {
            return null
        }
        return AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(key)?.toString()
    }

    /**
     * Always returns true, so hasReport stays set after the first event.
     */
    private fun reportInputSN(): Boolean {
        FbAnalyzeUtils.logEvent(
            "deviceRegister_enterSN",
            bundleOf(
                "series_name" to registerInfo?.groupName,
                "position" to "page enter"
            )
        )
        return true
    }
}
