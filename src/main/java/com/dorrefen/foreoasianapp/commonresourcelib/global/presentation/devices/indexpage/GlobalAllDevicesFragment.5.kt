package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import cn.jzvd.Jzvd
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ManualNew
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.TargetPageSourcesData
import com.dorrefen.common.model.TargetPageSourcesItemV2
import com.dorrefen.common.model.TargetPageSourcesItemV3
import com.dorrefen.common.model.getDataSize
import com.dorrefen.common.model.getHasData
import com.dorrefen.common.model.getHasManualNew
import com.dorrefen.common.model.isH5
import com.dorrefen.common.model.isPdf
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.HowToUseV2Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.VideoType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils

class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {

    override fun onResume() {
        super.onResume()
        Jzvd.releaseAllVideos()
        // Jzvd.releaseAllVideos() stops any video left playing when this page is shown again.
        // Layout positions are read inside post() so that bottom and height hold measured values
        // and not zeros.
        val clImg = view?.findViewById<ConstraintLayout>(R.id.cl_img)
        clImg?.post {
            // The view is looked up again because the fragment's view may be gone by the time the
            // posted block runs.
            val clImgFinal = view?.findViewById<ConstraintLayout>(R.id.cl_img)
            clImgFinal?.let {
                // A value pair of target top margin in px and animation duration in ms. With
                // recommendations, the image animates to a fixed 40dp over 300 ms. Without them,
                // it jumps there with a duration of 0.
                val animationPair = if (
                    getRecommendedProductList()?.isNotEmpty() == true
                ) {
                    Pair(dip2px(40), 300L)
                } else {
                    // Without recommendations, place the image at 35% of the space left below the header
                    val topMargin = if (requireView().findViewById<LinearLayoutCompat>(
                            R.id.viewIndexName
                        ).visibility == View.VISIBLE
                    ) {
                        // The gap is measured from the index name row when it is visible,
                        // otherwise from the connect-state card. Example: layout bottom 1000,
                        // header bottom 200 and image height 400 give 0.35 * 400 = 140 px. When
                        // the image is taller than the gap, the result is negative.
                        0.35f * (
                            requireView().findViewById<ConstraintLayout>(
                                R.id.rl_device_layout
                            ).bottom - requireView().findViewById<LinearLayoutCompat>(
                                R.id.viewIndexName
                            ).bottom - clImgFinal.height
                            )
                    } else {
                        0.35f * (
                            requireView().findViewById<ConstraintLayout>(
                                R.id.rl_device_layout
                            ).bottom - requireView().findViewById<CardView>(
                                R.id.indexConnectStateCard
                            ).bottom - clImgFinal.height
                            )
                    }
                    // toInt() truncates toward zero, so 140.7 becomes 140.
                    Pair(topMargin.toInt(), 0L)
                }

                animatorClImgTopMargin(animationPair.first, animationPair.second)
            }
        }
    }

    fun startEnterAnim() {
        startShareEnterAnim(this)
    }

    private fun getTargetPageSourcesData(productFunctions: NewProductFunctions?, dataKey: String, languageCode: String): TargetPageSourcesData? {
        if (productFunctions != null && productFunctions.targetPageResources?.isNotEmpty() == true) {
            for (targetPageResource in productFunctions.targetPageResources!!) {
                // Entries with this key are parsed in order. An entry whose list has no item for
                // the language does not stop the search, and the first language match across
                // entries wins.
                if (targetPageResource.key == dataKey && !targetPageResource.value.isEmpty()) {
                    val newInfo = GsonUtil.jsonToList(targetPageResource.value, TargetPageSourcesData::class.java)
                    if (newInfo.isNotEmpty()) {
                        for (targetPageSourcesData in newInfo) {
                            if (targetPageSourcesData.language == languageCode) {
                                return targetPageSourcesData
                            }
                        }
                    }
                }
            }
        }
        // Returns null when the functions are null, when no entry has the key, or when no item
        // matches the language code.
        return null
    }

    private var functionNameKey: String = ""

    private fun onHowToUseV3ButtonClicked(productFunctions: NewProductFunctions?) {
        if (productFunctions != null) {
            val resources = productFunctions.targetPageResources
            val targetPageResources = resources?.find {
                it.key == "data"
            }
            if (targetPageResources != null) {
                val targetPageSourcesItem =
                    GsonUtil.jsonToBean(targetPageResources.value, TargetPageSourcesItemV3::class.java)
                // More than one item opens the list page, and exactly one opens that item
                // directly. Without data, manualNew is tried before the plain manual.
                if (targetPageSourcesItem?.getHasData() == true) {
                    if (targetPageSourcesItem.getDataSize() > 1) {
                        navigate(
                            GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToHowToUseV2Fragment(
                                getDevice(), productFunctions.targetPageIndexAndroid,
                                targetPageResources.value,
                                functionNameKey,
                                targetPageSourcesItem.manual,
                                targetPageSourcesItem.manualNew
                            )
                        )
                    } else {
                        jumpHowToUseDataFirst(
                            targetPageSourcesItem.data ?: arrayListOf(), targetPageSourcesItem.manual,
                            targetPageSourcesItem.manualNew
                        )
                    }
                } else if (targetPageSourcesItem?.getHasManualNew() == true) {
                    // A manualNew that is neither PDF nor H5 leads to no navigation.
                    if (targetPageSourcesItem.manualNew?.isPdf() == true) {
                        navigate(
                            R.id.action_alldevicesfragment_to_howtouse_pdffragment,
                            bundleOf(
                                "data" to targetPageSourcesItem.manualNew?.key,
                                "function_name_key" to null
                            )
                        )
                    } else if (targetPageSourcesItem.manualNew?.isH5() == true) {
                        openWebViewFragment(getUiStringText(targetPageSourcesItem.manualNew?.key))
                    }
                } else {
                    // This is also reached when the JSON could not be parsed, and then null is
                    // passed as the manual.
                    navigate(
                        R.id.action_alldevicesfragment_to_howtouse_pdffragment,
                        bundleOf(
                            "data" to targetPageSourcesItem?.manual,
                            "function_name_key" to null
                        )
                    )
                }
            }
        }
    }

    private fun onHowToUseV2ButtonClicked(productFunctions: NewProductFunctions?) {
        if (productFunctions != null) {
            val resources = productFunctions.targetPageResources
            if (resources.isNullOrEmpty().not()) {
                for (targetPageResources in resources!!) {
                    if (targetPageResources.key == "data") {
                        var targetPageSourcesList: List<TargetPageSourcesItemV2> =
                            mutableListOf()
                        var manualKey: String? = null
                        // For the video V2 page index the value is a bare JSON list. Otherwise it
                        // is an object carrying the list in data along with a manual key.
                        if (productFunctions.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_HOW_TO_USE_VIDEO_V2) {
                            targetPageSourcesList = GsonUtil.jsonToList(targetPageResources.value, TargetPageSourcesItemV2::class.java)
                        } else {
                            val targetPageSourcesItem = GsonUtil.jsonToBean(targetPageResources.value, TargetPageSourcesItemV3::class.java)
                            manualKey = targetPageSourcesItem?.manual
                            targetPageSourcesItem?.data?.let {
                                targetPageSourcesList = it
                            }
                        }
                        // An empty or unparsable list leads to no navigation.
                        if (targetPageSourcesList.isNotEmpty()) {
                            if (targetPageSourcesList.size > 1) {
                                navigate(
                                    GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToHowToUseV2Fragment(
                                        getDevice(), productFunctions.targetPageIndexAndroid,
                                        targetPageResources.value,
                                        functionNameKey,
                                        manualKey,
                                        null
                                    )
                                )
                            } else {
                                jumpHowToUseDataFirst(targetPageSourcesList, manualKey)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun jumpHowToUseDataFirst(
        targetPageSourcesList: List<TargetPageSourcesItemV2>,
        manualKey: String?,
        manualNew: ManualNew? = null
    ) {
        // Precondition: the list is non-empty, because first() throws on an empty list. Only the
        // first item's type picks the page: gallery, picture, or otherwise video.
        if (targetPageSourcesList.first().type == HowToUseV2Fragment.TYPE_GALLERY) {
            navigate(
                R.id.action_allDevicesFragment_to_galleryHowToUseStartFragment,
                bundleOf(
                    "arg_device" to getDevice(),
                    "from_register" to false,
                    "arg_target_page_item" to targetPageSourcesList[0]
                )
            )
        } else if (targetPageSourcesList.first().type == HowToUseV2Fragment.TYPE_PIC) {
            navigate(
                GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToHowtousepicfragment(
                    GsonUtil.toJsonString(targetPageSourcesList[0].picList) ?: "",
                    targetPageSourcesList[0].title, manualKey, manualNew
                )
            )
        } else {
            navigate(
                GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToGlobalVideoPlayFragment(
                    getDevice(),
                    "come_from_how_to_use",
                    VideoType.HOW_TO_USE.value,
                    functionNameKey,
                    targetPageSourcesList[0]
                )
            )
        }
    }

    private fun onHowToUseButtonClicked(productFunctions: NewProductFunctions?) {
        // "en" is used only when the language code is null, so an empty code is passed through
        // unchanged.
        val languageCode =
            if (CommonEventDisposeUtils.languageInterface?.languageCode == null) "en" else CommonEventDisposeUtils.languageInterface?.languageCode
        val targetPageSourcesData = languageCode?.let { getTargetPageSourcesData(productFunctions, "android_how_to_use", it) }
        // A null result from navigate counts as failure. In that case, and when no language data
        // exists, the bundled local tutorial video is used instead.
        if (targetPageSourcesData != null && null != navigate(
                GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToZhHowToUseFragment(getDevice(), targetPageSourcesData, functionNameKey, null)
            )
        ) {
        } else {
            val how2useVideo = getHow2useVideo()
            if (how2useVideo != null) {
                navigate(
                    GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToLocalvideotutorialfragment(
                        how2useVideo, null
                    )
                )
            }
        }
    }

    private fun actionAllDevicesFragmentToDeviceCareFragment(productFunctions: NewProductFunctions?) {
        val languageCode =
            if (CommonEventDisposeUtils.languageInterface?.languageCode == null) "en" else CommonEventDisposeUtils.languageInterface?.languageCode
        val targetPageSourcesData = languageCode?.let { getTargetPageSourcesData(productFunctions, "android_device_care", it) }

        val data = targetPageSourcesData?.data
        // Null data falls back to the generic device care page. A present but empty list leads to
        // no navigation, and otherwise the first item is played.
        if (data != null) {
            if (data.isNotEmpty()) {
                navigate(
                    GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToFaqVideoPlayFragment(
                        getDevice(), "come_from_device_care", VideoType.DEVICE_CARE.value, functionNameKey,
                        data[0]
                    )
                )
            }
        } else {
            navigate(
                GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToDeviceCareFragment()
            )
        }
    }

    /**
     * Returns null for device types other than the three listed.
     */
    private fun getHow2useVideo(): Int? {
        return when (getDevice().deviceType) {
            DeviceType.Faq101 -> resources.getIdentifier("how2use_faq101", "raw", context?.packageName)

            DeviceType.Faq102 -> resources.getIdentifier("how2use_faq102", "raw", context?.packageName)

            DeviceType.Faq103 -> resources.getIdentifier("how2use_faq103", "raw", context?.packageName)

            else -> null
        }
    }
}
