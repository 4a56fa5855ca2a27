package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.faqcare.databinding.PlanWelcomeLayoutBinding
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage

/**
 * The welcome block at the top of the plan pages: the device's picture and name.
 */
class PlanWelcomeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PlanWelcomeLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var device: Device? = null
        set(value) {
            field = value
            binding.title.text = value?.showName
            binding.icon.loadImage(url = value?.photo)
        }
}
