/*
 * Shows two lists of toys, each under a heading whose text is drawn with a black-to-white vertical
 * gradient. "My toys" is built from devices the view model reads from shared preferences.
 * "Available toys" is built from locally stored product groups of the LELO brand, filtered by
 * per-type status and the current language. onViewCreated fetches the view model before it builds
 * the views, and onResume reloads the saved devices into the existing adapter. Connect buttons
 * open NavHostActivity with a Device bundle, and the buy button opens a web view dialog. Pressing
 * back twice within two seconds finishes the activity.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.appresourcelib.utils.getProductTypeStatusLocal
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.BlogWebViewDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.adapter.AvailableToysAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.adapter.MyToysAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.model.ToyItem
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.model.ToySeriesItem
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getProductGroupMapFromLocal
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.drasano.ktoast.toast

import kotlin.properties.Delegates

class CommonToysFragment : BaseFragment() {

    /**
     * Created in setUpMyToys and reused by refreshDeviceList; while it is null, refreshDeviceList
     * only updates the empty message.
     */
    private var myToysAdapter: MyToysAdapter? = null
    private lateinit var viewModel: ToysViewModel

    override fun initLayoutResId(): Int {
        return R.layout.common_fragment_toys
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // Must be assigned before setViews, because setUpMyToys calls getDeviceList, which reads
        // the lateinit viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[ToysViewModel::class.java]
        setViews()
        setListeners()
        setObservers()
    }

    /**
     * Each press is compared with the previous press time, which starts at 0L, so the first press
     * always shows the toast. For example, presses at 10,000 ms and 11,500 ms differ by 1,500 ms
     * and finish the activity. A press 2,000 ms or more after the last one shows the toast again
     * and becomes the new baseline.
     */
    private var backPressedTime: Long by Delegates.observable(0L) { _, oldValue, newValue ->
        if ((newValue - oldValue) < 2000L) {
            activity?.finish()  // This will exit the app if back is pressed within the delay period
        } else if (context != null) {
            getString(R.string.backpress_again_to_exit).toast()  // Show a toast message prompting for exit
        }
    }

    override fun onBackPressed() {
        // Update backPressedTime when the back button is pressed
        backPressedTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // On first display this runs after onViewCreated, so the device list is read twice: once
        // in setUpMyToys and again here. On later resumes it picks up devices saved while the
        // fragment was in the background.
        refreshDeviceList()
    }

    /**
     * Repeats the empty-message check from setUpMyToys but keeps the existing adapter instead of
     * creating a new one.
     */
    private fun refreshDeviceList() {
        val list: MutableList<ToyItem> = getDeviceList()

        if (list.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.dont_have_toys_message).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.dont_have_toys_message).visibility =
                View.VISIBLE
        }

        myToysAdapter?.setList(list)
    }

    private fun setViews() {

        setMirrorTextGradient()
        setUpMyToys()
        setUpAvailableToys()
    }

    private fun setMirrorTextGradient() {
        setTextGradient(requireView().findViewById(R.id.my_toys_mirror_text))

        setTextGradient(requireView().findViewById(R.id.available_toys_mirror_text))
    }

    /**
     * Fully opaque ARGB colours; toInt keeps the bit pattern, so the values come out negative.
     */
    private val BLACK = 0xFF000000.toInt()
    private val WHITE = 0xFFFFFFFF.toInt()

    private fun setTextGradient(textView: TextView) {
        // The gradient runs vertically from y = 0 to the text size in pixels, and CLAMP keeps
        // everything below that white. With a 48 px text size, the top is black and it reaches
        // white at 48 px.
        val linearGradient = LinearGradient(
            0f, 0f, 0f, textView.textSize,
            BLACK, WHITE,
            Shader.TileMode.CLAMP
        )
        textView.paint.shader = linearGradient
    }

    private fun setUpMyToys() {

        val list: MutableList<ToyItem> = getDeviceList()

        if (list.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.dont_have_toys_message).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.dont_have_toys_message).visibility =
                View.VISIBLE
        }

        // The adapter keeps this list; refreshDeviceList later swaps its contents through setList.
        myToysAdapter = MyToysAdapter(list)

        requireView().findViewById<RecyclerView>(R.id.my_toys_recycler_view).adapter = myToysAdapter
        requireView().findViewById<RecyclerView>(R.id.my_toys_recycler_view).layoutManager =
            LinearLayoutManager(context)

        // Only the connect button is handled. It passes the stored name, MAC and osProductId on to
        // the all-device screen.
        myToysAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ToyItem

            when (view.id) {
                R.id.my_toy_connect_btn -> {
                    activity?.also {
                        NavHostActivity.start(
                            it,
                            R.id.jump_to_lelo_all_device,
                            2,
                            bundleOf(
                                "device" to Device(
                                    name = item.toyName,
                                    mac = item.macAddress,
                                    osProductId = item.osProductId,
                                )
                            ),
                            R.color.black
                        )
                    }
                }
            }
        }
    }

    /**
     * The saved devices are reversed, so the most recently stored device is listed first. Every
     * stored device must have a non-null name, or the !! throws a NullPointerException.
     */
    private fun getDeviceList(): MutableList<ToyItem> {
        return mutableListOf<ToyItem>().apply {
            viewModel.getDevicesFromSharedPreferences().forEach {
                add(
                    ToyItem(
                        it.name!!,
                        it.mac.toString(),
                        it.image,
                        it.osProductId
                    )
                )
            }
        }.reversed().toMutableList()
    }

    private fun setUpAvailableToys() {

        // May be null. A null or empty status list makes every LELO series available, as the check
        // below shows.
        val productTypeStatusList = (requireContext()).getProductTypeStatusLocal()?.data
        val productGroupMap = context?.let { it.getProductGroupMapFromLocal() }
        val availableProductList = mutableListOf<ToySeriesItem>()

        productGroupMap?.forEach {
            // The brand name is compared case-insensitively, so "lelo" and "Lelo" also match.
            if ("LELO".equals(it.value.brandName, true)) {
                val productGroup = it.value
                val deviceNameList = mutableListOf<String>()
                var isAvailable = false
                var buyBowUrl: String? = null

                // A series becomes available as soon as any one of its product types passes.
                // Bluetooth names are collected from every type, including unavailable ones.
                productGroup.productTypeList?.forEach { productTypeBean ->
                    val productTypeStatusData = productTypeStatusList?.firstOrNull { productTypeStatusData ->
                        productTypeStatusData.productTypeId == productTypeBean.id
                    }
                    val currentLanguage = AppResourcePhilologyRepositoryFactory.getLanguage()
                    // A type passes only when its status is 1 and the current language is not in
                    // its excluded list. A missing excluded list counts as not excluded, and a
                    // type with no status entry fails.
                    val isTypeAvailable = productTypeStatusData?.status == 1 &&
                            productTypeStatusData.excludedLanguageList?.contains(currentLanguage) != true

                    // Without status data every series counts as available
                    if (productTypeStatusList.isNullOrEmpty() || isTypeAvailable) {
                        isAvailable = true
                    }
                    deviceNameList.addAll(productTypeBean.productBluetoothName)
                    // The first product type whose key resolves to text supplies the buy URL.
                    // Later types cannot overwrite it.
                    if (buyBowUrl == null) {
                        productTypeBean.officialUrlKey?.let { key ->
                            CommonEventDisposeUtils.languageInterface?.getText(key)?.let { text ->
                                buyBowUrl = text.toString()
                            }
                        }
                    }
                }

                if (isAvailable) {
                    availableProductList.add(
                        ToySeriesItem(
                            title = productGroup.groupTitle,
                            image = productGroup.backupGroupImg,
                            order = productGroup.order.toInt(),
                            deviceNameList = deviceNameList,
                            buyBowUrl = buyBowUrl
                        )
                    )
                }
            }
        }

        // Higher order values come first; for example, orders 1, 3, 2 become 3, 2, 1. Lists of
        // zero or one item are left as they are.
        if (availableProductList.size > 1) {
            availableProductList.sortByDescending { it.order }
        }

        val availableToysAdapter = AvailableToysAdapter(availableProductList)

        requireView().findViewById<RecyclerView>(R.id.available_toys_recycler_view).adapter =
            availableToysAdapter

        requireView().findViewById<RecyclerView>(R.id.available_toys_recycler_view).layoutManager =
            LinearLayoutManager(context)

        availableToysAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ToySeriesItem

            when (view.id) {
                R.id.available_toy_connect_btn -> {
                    // Only the series title, its collected Bluetooth names and its image are
                    // passed on; no MAC or product id is set.
                    val device = Device().apply {
                        name = item.title
                        nameList = item.deviceNameList
                        photo = item.image
                    }
                    activity?.also {
                        NavHostActivity.start(
                            it,
                            R.id.jump_to_lelo_registration,
                            2,
                            bundleOf(
                                "device" to device,
                                "isOpenFromToyPager" to true
                            ),
                            R.color.black
                        )
                    }
                }

                R.id.available_toy_buy_now -> {
                    // When no URL was resolved for the series, tapping buy does nothing.
                    item.buyBowUrl?.also {
                        openWebViewFragment(it.toString())
                    }
                }
            }
        }
    }

    private fun openWebViewFragment(it: String) {
        // The dialog is shown through childFragmentManager, so it is tied to this fragment's
        // lifecycle.
        BlogWebViewDialogFragment().apply {
            arguments = BlogWebViewDialogFragment.createBundle(
                "", it.toString()
            )
        }.show(childFragmentManager, "WebViewDialogFragment")
    }

    private fun setListeners() {
    }

    private fun setObservers() {
    }

    companion object {
        /**
         * Returns a new fragment with no arguments; all of its data comes from local storage when
         * the view is created.
         */
        fun instance(): CommonToysFragment {
            return CommonToysFragment()
        }
    }
}
