/*
 * Backs a spinner of test devices, building both the closed view and each drop-down row with one
 * routine. Each row shows the product image loaded by Glide and a label of show name and product
 * id. Null items get a fallback icon and the text "Unknown".
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.test

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorrefen.foreoasianapp.commonresourcelib.R

class AddTestDeviceAdapter(context: Context, items: List<AddTestDeviceSpinnerItem?>) :
    ArrayAdapter<AddTestDeviceSpinnerItem?>(context, 0, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when one is given; otherwise inflates a new row without
        // attaching it, because the spinner attaches it itself.
        val convertedView =
            convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.test_device_spinner_item_layout, parent, false)
        val imageView: ImageView = convertedView.findViewById(R.id.imageView)
        val textView: TextView = convertedView.findViewById(R.id.textView)

        getItem(position)?.let {
            Glide.with(imageView).load(it.productImage).into(imageView)

            textView.text = "${it.showName}    ${it.productId}"
        } ?: kotlin.run {
            imageView.setImageResource(R.drawable.ic_devices)
            textView.text = "Unknown"
        }

        // Padding is set in both branches because rows are recycled, so a row once used as the
        // last item would otherwise keep its 100-pixel bottom padding elsewhere; with five items,
        // only position 4 gets it.
        if (position == count - 1) {
            convertedView.setPadding(
                convertedView.paddingLeft,
                convertedView.paddingTop,
                convertedView.paddingRight,
                100
            )
        } else {
            convertedView.setPadding(
                convertedView.paddingLeft,
                convertedView.paddingTop,
                convertedView.paddingRight,
                0
            )
        }

        return convertedView
    }
}
