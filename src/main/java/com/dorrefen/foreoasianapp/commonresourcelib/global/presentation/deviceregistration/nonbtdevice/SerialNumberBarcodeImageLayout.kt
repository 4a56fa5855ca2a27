/*
 * A layout with three image slots shows barcode images from a list of URLs. Each call to render
 * hides every slot first. It then reveals and loads one slot per URL, in list order, when the list
 * holds one to three entries.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.SerialNumberBarcodeImageLayoutBinding

class SerialNumberBarcodeImageLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding =
        SerialNumberBarcodeImageLayoutBinding.inflate(LayoutInflater.from(context), this, true)


    fun render(iconList: List<String>? = null) {
        // Resetting all three slots first keeps images from an earlier render from staying visible
        // when the new list is shorter.
        binding.barcodeImage1View.isGone = true
        binding.barcodeImage2View.isGone = true
        binding.barcodeImage3View.isGone = true
        // A null list gives a null size, so it matches no branch and all slots stay hidden. The
        // same happens for an empty list or one with more than three URLs. For example, a list of
        // two URLs shows slots 1 and 2 with entries 0 and 1, and slot 3 stays gone.
        when (iconList?.size) {
            1 -> {
                binding.barcodeImage1View.isVisible = true
                binding.barcodeImage1View.loadImage(url = iconList[0])
            }
            2 -> {
                binding.barcodeImage1View.isVisible = true
                binding.barcodeImage2View.isVisible = true
                binding.barcodeImage1View.loadImage(url = iconList[0])
                binding.barcodeImage2View.loadImage(url = iconList[1])
            }
            3 -> {
                binding.barcodeImage1View.isVisible = true
                binding.barcodeImage2View.isVisible = true
                binding.barcodeImage3View.isVisible = true
                binding.barcodeImage1View.loadImage(url = iconList[0])
                binding.barcodeImage2View.loadImage(url = iconList[1])
                binding.barcodeImage3View.loadImage(url = iconList[2])
            }
        }
    }
}
