/*
 * Shows a Multibanco payment's bank icon, reference and expiration date, and copies the reference
 * to the clipboard when the copy view is tapped. Assigning `data` redraws every field at once. The
 * click listener is set once in `init` and reads `data` when tapped, so it always copies the
 * latest reference.
 */
package com.dorrefen.foreoapp.shop.weight.multibancoview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dorrefen.common.model.MultibancoDataBean
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoapp.shop.databinding.MultibancoPayInfoViewBinding
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.ktext.copyTextToClipboard

class MultibancoPayInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each assignment, null included, re-renders the views. With null, the reference is empty and
     * the date line shows only its label.
     */
    var data: MultibancoDataBean? = null
        set(value) {
            field = value
            rendData()

        }
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout. It is declared before `init`, so `setListener` can use it.
     */
    private val binding = MultibancoPayInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
    init {
    setListener()
    }

    private fun setListener(){
        binding.apply {
            tvCopy.setOnClickListener {
                context?.copyTextToClipboard(data?.reference.toString(),context?.getString(R.string.device_copy_succ))
            }
        }
    }

    private fun rendData(){
        context?.apply {
            data?.apply {
                // The icon is loaded only when the bean has one; otherwise the image view keeps
                // its current content. The 3 dp corner radius is converted to pixels for
                // RoundedCorners.
                bank_icon?.let {
                    Glide.with(context)
                        .load(it)
                        .apply(RequestOptions.noTransformation().transform(RoundedCorners(DensityUtils.dp2px(3))))
                        .into(binding.ivImg)
                }
            }

            binding.apply {
                tvReference.text = data?.reference
                // Label text followed by the formatted date; a null date leaves just the label.
                tvExpirationDate.text =resources.getString(com.dorrefen.foreoapp.shop.R.string.shop_order_expiration_date)+data?.expiresAtFormatted?.toString().orEmpty()
            }

        }
    }


    private fun getTextByKey(textKey: String) : String {
        return (if (textKey.isNotEmpty()) AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(textKey)?.toString() else null ) ?: return textKey
    }
}
