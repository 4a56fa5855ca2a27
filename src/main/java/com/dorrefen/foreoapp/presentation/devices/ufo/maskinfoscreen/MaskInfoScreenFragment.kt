/*
 * Shows the details of one mask treatment, passed in through navigation arguments, for a given
 * device, and lets the user buy it or save it to that device's treatment list. onViewCreated gets
 * the view model and hands it the device. It then fills text and images from the arguments, asks
 * for the product price and whether the treatment is already saved, and builds up to four lists
 * from the treatment's phases, compatible devices, ingredients and features. LiveData observers
 * switch the main button between its saved and unsaved behaviour and fill the buy button from the
 * fetched price. Saving goes through a confirm dialog, a check against eight saved treatments and
 * a connection check before the view model writes and navigation pops back.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskinfoscreen

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.MaskPrice
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.blog.view.SquareImageView
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MaskInfoScreenFragment : BaseAuthFragment() {

    companion object {
        const val KEY_DEVICE_DETAIL = "device"
        const val KEY_TREATMENTS_DETAIL = "treament"
        const val KEY_FROM_TEATMENT_PAGE = "from_teatment_page"
    }

    /**
     * Kept as a field only so onDestroyView can dismiss it. It stays null until showSaveHintDialog
     * first runs.
     */
    private var saveHintDialog: PopUpFragment? = null

    private lateinit var viewModel: MaskInfoScreenViewModel

    override fun initLayoutResId(): Int = R.layout.mask_info_screen_fragment

    private val args: MaskInfoScreenFragmentArgs by navArgs()
    /**
     * Built when the fragment is constructed. showMessage replaces it with a fresh instance on
     * every call.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft { popBackStack() }

        // Scoped to this fragment, so the view model outlives configuration changes but not the
        // fragment itself.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MaskInfoScreenViewModel::class.java)

        // Runs before setListener, which renders the arguments and registers the observers that
        // read this device's state.
        viewModel.initDevice(args.device)

        // Hides both bottom buttons. renderState and renderPrice check the same flag, so a price
        // arriving later does not show the buy button again.
        if (args.fromTeatmentPage) {
            hideBottomView()
        }

        // Only a Disconnected state reacts here, and every such event opens a new non-cancelable
        // dialog.
        viewModel.connectionStateEvent.observe(viewLifecycleOwner, Observer {
            val state = it.connectionState
            if (state is ConnectionState.Disconnected) {
                disconnectDeviceDialog()
            }
        })

        // setup views
        setListener()

        // product_id is a string. A null or non-numeric id such as "abc" gives null, so no price
        // request is made.
        args.treament.product_id?.toIntOrNull()?.let { viewModel.getProductPrice(it) }

        // init recycleView
        context?.let {
            initRecycleView(it)
        }
    }

    override fun onDestroyView() {
        // Dismissing with state loss avoids an exception if the fragment's state was already
        // saved. Only the save hint dialog is tracked this way.
        saveHintDialog?.dismissAllowingStateLoss()
        super.onDestroyView()
    }

    /**
     * Each of the four sections gets an adapter only when its list is non-null and non-empty.
     * Otherwise that RecyclerView is left without one.
     */
    private fun initRecycleView(context: Context) {
        args.treament.treatment_phases?.let { it ->
            if (it.isNotEmpty()) {
                val recyclerView: RecyclerView = requireView().findViewById(R.id.item_view_icon)
                recyclerView.layoutManager = LinearLayoutManager(context)
                // Vertical scrolling is turned off, so this list never takes vertical scroll
                // gestures.
                recyclerView.layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically() = false
                }
                recyclerView.adapter = MaskInfoListIconAdapter(
                    try {
                        // A null color throws at !! and an unparsable value such as "#GG0000"
                        // throws in parseColor. Both are caught and the phases fall back to white.
                        // Surrounding spaces are trimmed first, so " #FF8800 " still parses.
                        Color.parseColor(args.treament.color!!.trim())
                    } catch (e: Exception) {
                        Color.WHITE
                    }, args.treament.treatment_phases!!, context, viewModel.contentRepository
                )
            }
        }

        args.treament.compatible_devices?.let { it ->
            if (it.isNotEmpty()) {
                val recyclerViewWithDevice: RecyclerView = requireView().findViewById(R.id.recyclerView_with_devices)
                // Compatible devices are laid out in a single horizontal row, unlike the other
                // three lists.
                recyclerViewWithDevice.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                recyclerViewWithDevice.adapter = MaskInfoWithDeviceAdapter(args.treament.compatible_devices!!, context)
            }
        }

        args.treament.key_ingredients?.let { it ->
            if (it.isNotEmpty()) {
                val recyclerViewContent: RecyclerView = requireView().findViewById(R.id.recyclerView_content)
                recyclerViewContent.layoutManager = LinearLayoutManager(context)
                recyclerViewContent.layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically() = false
                }
                // The ingredient list keeps the default vertical scroll off like the phase list.
                recyclerViewContent.adapter = context?.let { MaskInfoContentAdapter(args.treament.key_ingredients, it) }
            }
        }

        args.treament.mask_features?.let { it ->
            if (it.isNotEmpty()) {
                val recyclerViewDoLine: RecyclerView = requireView().findViewById(R.id.recyclerView_mask_do_line)
                recyclerViewDoLine.layoutManager = LinearLayoutManager(context)
                recyclerViewDoLine.layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically() = false
                }
                // The feature list also shares the view model's content repository with its
                // adapter.
                recyclerViewDoLine.adapter = context?.let {
                    MaskInfoDoLineAdapter(args.treament.mask_features, context, viewModel.contentRepository)
                }
            }
        }
    }

    private fun setListener() {
        // The static arguments are rendered first, then the observers are attached to this view's
        // lifecycle.
        this.render(args)
        viewModel.isExist().observe(viewLifecycleOwner, Observer {
            // When isExist emits true, the button is hidden and given the start-treatment handler,
            // which checks readiness first. When it emits false, the button becomes a save button
            // whose action depends on compatibility.
            if (it) {
                requireView().findViewById<Button>(R.id.start_treatment).setVisible(false)
                requireView().findViewById<Button>(R.id.start_treatment).text = getString(R.string.start_treatment1)
                requireView().findViewById<Button>(R.id.start_treatment).setOnClickListener {
                    if (viewModel.isReadyOrGettingReady()) {
                        actionDevicesFragmentToSecureTheMaskFragment()
                    } else {
                        disconnectDeviceDialog()
                    }
                }
            } else {
                requireView().findViewById<Button>(R.id.start_treatment).text =
                    getString(R.string.save_mask)
                // Maps the device type to the string form used in compatible_devices; for example,
                // UfoMini2 gives "ufo_mini_2". Any other type gives null.
                val deviceType = when (args.device.deviceType) {
                    DeviceType.Ufo -> "ufo"
                    DeviceType.UfoMini -> "ufo_mini"
                    DeviceType.Ufo2 -> "ufo_2"
                    DeviceType.UfoMini2 -> "ufo_mini_2"
                    else -> null
                }

                // A listed device gets the save confirmation dialog. An unlisted one gets an error
                // popup that says the mask is not supported.
                if (args.treament.compatible_devices.contains(deviceType)) {
                    requireView().findViewById<Button>(R.id.start_treatment).setOnClickListener {
                        createSaveMaskDialog()
                    }
                } else {
                    requireView().findViewById<Button>(R.id.start_treatment).setOnClickListener {
                        showMessage(getString(R.string.popup_error), getString(R.string.barcode_ufo_mini_mask_not_supported_message))
                    }
                }
            }
        })

        // Price events set the buy label to the bare price display and may show the button.
        viewModel.setTextToEvent.observe(viewLifecycleOwner, Observer { it ->
            renderPrice(it)
        })

        viewModel.getState().observe(viewLifecycleOwner, Observer {
            renderState(it)
        })

        // A null or non-numeric product_id returns from the listener, so the click does nothing.
        requireView().findViewById<Button>(R.id.buy_button).setOnClickListener {
            ProductDetailsActivity.startWith(
                requireContext(),
                productId = args.treament.product_id?.toLongOrNull() ?: return@setOnClickListener,
                source = "HomePage"
            )
        }

        requireView().findViewById<ImageView>(R.id.fold_icon)
            .setOnClickListener {
                // Toggles the section. A GONE section becomes VISIBLE with down_icon, and any
                // other state becomes GONE with up_icon.
                if (requireView().findViewById<LinearLayout>(R.id.recycler_view_ll).visibility == View.GONE) {
                    requireView().findViewById<LinearLayout>(R.id.recycler_view_ll).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.fold_icon)
                        .setImageResource(R.drawable.down_icon)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.recycler_view_ll).visibility =
                        View.GONE
                    requireView().findViewById<ImageView>(R.id.fold_icon)
                        .setImageResource(R.drawable.up_icon)
                }
            }
    }

    override fun onStop() {
        super.onStop()
        viewModel.unregisterMonitor()
    }

    //// connect/disconnect device action

    private fun disconnectDeviceDialog() {
        // A new dialog is created on every call. Because it is not cancelable, only its button
        // closes it.
        val newFragment =
            PopUpFragment.newInstance(this::disconnectButtonClick)
        newFragment.title = resources.getString(R.string.warning_no_internet)
        newFragment.line = true
        newFragment.message = resources.getString(R.string.connection_lost)
        newFragment.addButton1(
            resources.getString(R.string.device_registration_bluetooth_permission_button),
            "ok"
        )
        newFragment.isCancelable = false
        newFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun disconnectButtonClick(dialog: DialogFragment, btn: String) {
        dialog.dismissAllowingStateLoss()
        // "ok" is the tag given to addButton1 above. The pop keeps allDevicesFragment on the
        // stack, since inclusive is false.
        if (btn.compareTo("ok") == 0) {
            findNavController().popBackStack(R.id.allDevicesFragment, false)
        }
    }

    fun showMessage(title: String, message: String) {
        // A fresh instance is shown on every call, so repeated messages each get their own dialog.
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, btn: String) {
        // Only the "ok" tag dismisses the dialog here. Any other tag leaves it open.
        when (btn) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }


    //// render views by args
    private fun render(args: MaskInfoScreenFragmentArgs) {
        // The toolbar starts with the treatment title. renderState may later replace it with the
        // product title from the price data.
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText.text =
            args.treament.title
        requireView().findViewById<TextView>(R.id.mask_title).text = args.treament.title
        requireView().findViewById<TextView>(R.id.Mask_subtitle).text = args.treament.subtitle
        requireView().findViewById<TextView>(R.id.Mask_description).text =
            args.treament.short_description
        requireView().findViewById<TextView>(R.id.mask_do_label).text = args.treament.header
        // This uses the same parse as the phase list. On failure, the start button keeps its
        // layout background and the error is only logged.
        try {
            val color = Color.parseColor(args.treament.color!!.trim())
            requireView().findViewById<Button>(R.id.start_treatment).setBackgroundColor(color)
        } catch (error: Exception) {
            Log.d("MaskInfoScreen", error.toString())
        }


        if (args.treament.mask_image_3_file_name != null) {
            // The file name is resolved to a URL inside a main-thread coroutine. If the fragment's
            // view is gone by the time it resolves, the image load is skipped.
            GlobalScope.launch(Dispatchers.Main) {
                val destinationFileUrl =
                    viewModel.contentRepository.getDestinationFileUrl(args.treament.mask_image_3_file_name)
                val rootView = view ?: return@launch
                Glide.with(rootView.findViewById<ImageView>(R.id.mask_bg_img).context)
                    .load(destinationFileUrl).into(rootView.findViewById(R.id.mask_bg_img))
            }
        }

        if (args.treament.icon_mask_family_file_name != null) {
            // This follows the same pattern as the background image, but for the mask family icon.
            GlobalScope.launch(Dispatchers.Main) {
                val destinationFileUrl =
                    viewModel.contentRepository.getDestinationFileUrl(args.treament.icon_mask_family_file_name)
                val rootView = view ?: return@launch
                Glide.with(rootView.findViewById<SquareImageView>(R.id.mask_img).context)
                    .load(destinationFileUrl).into(rootView.findViewById(R.id.mask_img))

            }
        }

        // Starts the existence check for this device and treatment. The isExist observer is
        // registered just after render returns.
        viewModel.isTreatmentsExistUserTable(args.device, args.treament)
    }

    private fun renderState(viewState: MaskInfoScreenViewState) {
        // Only Content changes the UI. Loading and Error leave the screen as it is.
        when (viewState) {
            is MaskInfoScreenViewState.Content -> {
                Log.d("renderState", "MaskInfoScreenViewState" + viewState.maskPrice)

                // The toolbar title is replaced with the product title from the price response.
                requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText.text =
                    viewState.maskPrice.data.attributes.title
                // The label comes from the first variation's original price, if there is one. A
                // display of "$29" gives "$29  BUY NOW".
                requireView().findViewById<Button>(R.id.buy_button).text =
                    "${viewState.maskPrice.data.attributes.variations?.firstOrNull()?.price?.original?.display}  BUY NOW"

                // The buy button is shown only when the screen was not opened from the treatment
                // page.
                if (!args.fromTeatmentPage) {
                    requireView().findViewById<Button>(R.id.buy_button).setVisible(true)
                }
            }
            is MaskInfoScreenViewState.Loading -> {
            }
            is MaskInfoScreenViewState.Error -> {
            }
        }
    }

    private fun hideBottomView() {
        requireView().findViewById<Button>(R.id.start_treatment).setVisible(false)
        requireView().findViewById<Button>(R.id.buy_button).setVisible(false)
    }

    private fun renderPrice(price: MaskPrice) {
        // Unlike renderState, the label here is only the price display. If any link in the chain
        // is null, the button text becomes empty.
        requireView().findViewById<Button>(R.id.buy_button).text =
            price.data.attributes.variations?.firstOrNull()?.price?.original?.display

        if (!args.fromTeatmentPage) {
            requireView().findViewById<Button>(R.id.buy_button).setVisible(true)
        }
    }

    private fun createSaveMaskDialog() {
        // Confirms the save. Its "positive" and "cancel" tags are handled by
        // goBackDialogButtonClick, and the message is left empty.
        val newFragment =
            PopUpFragment.newInstance(this::goBackDialogButtonClick)
        newFragment.title = getString(R.string.save_mask_dialog_title)
        newFragment.line = true
        newFragment.message = ""
        newFragment.addButton1(
            getString(R.string.not_supportdialog_dialog_left_botton),
            "positive"
        )
        newFragment.addButton3(
            getString(R.string.not_supportdialog_dialog_right_botton),
            "cancel"
        )
        newFragment.isCancelable = true
        newFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun goBackDialogButtonClick(dialog: DialogFragment, btn: String) {
        // Only "positive" starts the save path, but every tag reaches the dismiss below.
        when (btn) {
            "positive" -> {
                viewModel.getListMaskIcons()
                // The count lookup runs in the view's lifecycle scope. The dialog is dismissed
                // right after this block, whether or not the lookup has finished.
                viewLifecycleOwner.lifecycleScope.launch {
                    val treatments = viewModel.getUserAllTreatmentByDevice(args.device)
                    // Eight or more saved treatments for this device show the full hint, and fewer
                    // save directly. For example, a count of 8 shows the hint and a count of 7
                    // saves.
                    if (treatments!!.size >= 8) {
                        showSaveHintDialog(true)
                    } else {
                        insertOrUpdateUserTreatment()
                    }
                }
            }
        }
        dialog.dismissAllowingStateLoss()
    }

    /**
     * isFull picks the message text. In the shown code it is always called with true.
     */
    private fun showSaveHintDialog(isFull: Boolean) {
        saveHintDialog = PopUpFragment.newInstance(this::saveHintDialogButtonClick)
        saveHintDialog?.title = getString(R.string.ufo_treatment_detail_alert_title)
        saveHintDialog?.line = true
        saveHintDialog?.message = (
            if (isFull) {
                getString(R.string.ufo_treatment_detail_full_alert_message)
            } else {
                getString(R.string.ufo_treatment_detail_add_alert_message)
            }
        )
        saveHintDialog?.addButton1(
            getString(R.string.video_tutorial_permission_positive_button),
            "positive"
        )
        saveHintDialog?.addButton3(
            getString(R.string.video_tutorial_permission_negative_button),
            "cancel"
        )
        saveHintDialog?.isCancelable = true
        saveHintDialog?.show(childFragmentManager, "PopUpFragment")
    }

    private fun saveHintDialogButtonClick(dialog: DialogFragment, btn: String) {
        when (btn) {
            "positive" -> {
                // Readiness is checked here and again in insertOrUpdateUserTreatment, so a device
                // that drops in between still gets the disconnect dialog.
                if (viewModel.isReadyOrGettingReady()) {
                    insertOrUpdateUserTreatment()
                } else {
                    disconnectDeviceDialog()
                }
            }
        }
        dialog.dismissAllowingStateLoss()
    }

    private fun insertOrUpdateUserTreatment() {
        // The write happens only while the device is ready or getting ready. On success, its
        // callback pops back to maskSettingScreenFragment and keeps that screen on the stack.
        if (viewModel.isReadyOrGettingReady()) {
            viewModel.insertOrUpdateUserTreatment(args.device.deviceType, args.treament, null) {
                findNavController().popBackStack(R.id.maskSettingScreenFragment, false)
            }
        } else {
            disconnectDeviceDialog()
        }
    }

    private fun actionDevicesFragmentToSecureTheMaskFragment() {
    }

    private fun getCornerRadii(topL: Float, topR: Float, bottomL: Float, bottomR: Float ): FloatArray {
        return floatArrayOf(
            dp2px(topL),
            dp2px(topL),
            dp2px(topR),
            dp2px(topR),
            dp2px(bottomR),
            dp2px(bottomR),
            dp2px(bottomL),
            dp2px(bottomL)
        )
    }

    private fun dp2px(dpVal: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpVal, context?.resources?.displayMetrics
        )
    }
}
