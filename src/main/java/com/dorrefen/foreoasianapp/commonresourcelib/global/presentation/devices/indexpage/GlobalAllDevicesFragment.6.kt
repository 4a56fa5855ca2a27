package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.isFileExists
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import java.util.ArrayList

class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {

    private val recommendAdapter: AllDeviceProductAdapter = AllDeviceProductAdapter()

    private var productProperty: Ppc? = null
    private var propertyTypeFunctions: List<NewProductFunctions>? = null

    private var deviceIndices: List<NewProductFunctions>? = null

    private fun setFaqView() {
        when (device.osProductId) {
            "F0037" -> {
                Glide.with(requireView().findViewById<ImageView>(R.id.my_device_image).context)
                    .load(R.drawable.faq101_index_icon_no_alpha)
                    .into(requireView().findViewById(R.id.my_device_image))
            }
            "F0044" -> {
                Glide.with(requireView().findViewById<ImageView>(R.id.my_device_image).context)
                    .load(R.drawable.faq102_index_red_icon_no_alpha)
                    .into(requireView().findViewById(R.id.my_device_image))
            }
            "F005B" -> {
                Glide.with(requireView().findViewById<ImageView>(R.id.my_device_image).context)
                    .load(R.drawable.faq103_index_icon_no_alpha)
                    .into(requireView().findViewById(R.id.my_device_image))
            }
            "F0112" -> {
                Glide.with(requireView().findViewById<ImageView>(R.id.my_device_image).context)
                    .load(R.drawable.faq102_index_icon_no_alpha)
                    .into(requireView().findViewById(R.id.my_device_image))
            }
            else -> {
                // Unknown product ids need the product property. If it has not been set yet, the
                // image view is left as it is.
                productProperty?.let { p ->
                    Glide.with(requireView().findViewById<ImageView>(R.id.my_device_image).context)
                        .load(p.productSucceedRegistrationImage)
                        .into(requireView().findViewById(R.id.my_device_image))

                    // In light mode the registration image is shifted left by 120 dp. Dark mode
                    // and the bundled product drawables keep the layout margin.
                    if (isDark.not()) {
                        requireView().findViewById<ImageView>(R.id.my_device_image)
                            .setMargin(-DensityUtils.dp2px(120), 0, 0, 0)
                    }
                }
            }
        }
    }

    private fun setUpDeviceViews() {

        // A null function list becomes an empty list, so deviceIndices is never null after this
        // method runs.
        val tempFunctions: List<NewProductFunctions> = if (propertyTypeFunctions != null) {
            filterFunctions(propertyTypeFunctions!!)
        } else {
            ArrayList()
        }
        deviceIndices = tempFunctions

        if (CommonLibConfig.isGlobalType()) {
            Glide.with(requireView().findViewById<ImageView>(R.id.my_device_image).context)
                .load(productProperty?.productSucceedRegistrationImage)
                .into(requireView().findViewById(R.id.my_device_image))
        }else{
            setFaqView()
        }

        // The recommendation list is set up only for the two global group versions. Other versions
        // leave the recycler view without an adapter.
        when(CommonLibConfig.groupVersion.value) {
            "faq_app_global",
            "dorrefen_app_global" -> {
                GlobalEventValue.topentry = "device index"
                requireView().findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view).layoutManager = LinearLayoutManager(requireContext())
                // Adds top spacing above the first item only
                requireView().findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view).addItemDecoration(object :RecyclerView.ItemDecoration(){
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                        // Only the item at position 0 gets a 20 dp top offset. Every other item
                        // gets 0.
                        outRect.top = if (layoutParams.viewLayoutPosition == 0) dip2px(20) else 0
                    }
                })
                requireView().findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view).adapter = recommendAdapter
                // The click handler is attached before the data request, so items are clickable as
                // soon as they are shown.
                setOnRecommendAdapterClick(false)
                getRecommendViewAdapterData()
            }
        }


        // The device name row is hidden on Bluetooth devices and shown otherwise.
        requireView().findViewById<LinearLayoutCompat>(R.id.viewIndexName).visibility =
            if (isBluetooth()) View.GONE else View.VISIBLE

        requireView().findViewById<AppCompatTextView>(R.id.viewIndexDeviceName).text =
            device.showName

        // The connection card is rendered before the listeners are set, so handlers act on views
        // that are already filled.
        renderConnectStateCardView()
        setUpListeners()
    }

    /**
     * Returns null when no view is passed. Global builds always show the registration image. Other
     * builds use a bundled drawable for the four known product ids and fall back to the
     * registration image for every other id.
     */
    private fun renderDeviceImageView(view : ImageView?) : ViewTarget<ImageView, Drawable>? {
        view?.let {

            if(CommonLibConfig.isGlobalType()) {
                val glide = Glide.with(it.context)
                    .load(productProperty?.productSucceedRegistrationImage).into(it)
                return glide
            }

            val deviceIcon =
                when (device.osProductId) {
                    "F0037" -> R.drawable.faq101_index_icon_no_alpha
                    "F0044" -> R.drawable.faq102_index_red_icon_no_alpha
                    "F005B" -> R.drawable.faq103_index_icon_no_alpha
                    "F0112" -> R.drawable.faq102_index_icon_no_alpha
                    else -> null
                }

            return deviceIcon?.let { id ->
                Glide.with(it.context)
                    .load(id).into(it)
            } ?: let {
                val glide = Glide.with(it.context)
                    .load(productProperty?.productSucceedRegistrationImage).into(it)
                return glide
            }
        }

        return null

    }
    private fun renderDeviceGifImageView(): ViewTarget<ImageView, out Drawable>? {
        val iv: AppCompatImageView? = view?.findViewById<AppCompatImageView>(R.id.viewDeviceGifImage)

        iv?.let {
            val gifFile = getDeviceImageGifFile()
            // A missing or nonexistent GIF file falls back to the static device image, so the view
            // never stays empty just because no animation was stored.
            return if (gifFile != null && gifFile.isFileExists()) {
                Glide.with(iv.context)
                    .asGif()
                    .load(gifFile.path)
                    .listener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide handle the failure itself, so any error
                            // drawable is still applied to the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide set the GIF on the view as usual.
                            // Returning true here would leave the view unchanged.
                            return false
                        }
                    })
                    .into(iv)
            } else {
                renderDeviceImageView(iv)

            }
        }

        // Reached only when the fragment has no view or the layout has no GIF image view.
        return null
    }



}
