/*
 * Runs the smart-control screen for one teeth device: the user picks a mode, starts or stops it
 * through the view model, sees an elapsed-time label while it runs, and can switch to a
 * front-camera mirror layout. Clicks only flip the view model's isRunning and isMirror flags or
 * call start/stop. The isRunningState and isMirrorState observers react by starting the timer or
 * opening and closing the mirror. Each mode change puts a fresh mode fragment into the normal or
 * mirror container and, while running, restarts the device in that mode. Back press stops the
 * camera and timer, then waits for viewModel.cleared before leaving.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.customview.arrowcard.ArrowCardDrawable
import com.dorrefen.foreoasianapp.appresourcelib.ktext.toColorStateList
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TeethSmartControlFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.TeethModeTargetResource
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.Interval
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class TeethSmartControlFragment : BaseViewBindingFragment<TeethSmartControlFragmentBinding>() {

    lateinit var viewModel: TeethSmartControlViewModel
    private val args by navArgs<TeethSmartControlFragmentArgs>()
    private val targetIndex by lazy { args.targetIndex }
    /**
     * Kept across view recreation: it is taken from the navigation args only while still null.
     */
    private var device: Device? = null
    /**
     * Handle to the one-second ticker shown while running; cancelTimer cancels it and clears it to
     * null.
     */
    private var timerInterval: Interval?=null

    /**
     * Built in openMirror, stopped and started with onStop/onStart while mirroring, and dropped in
     * onDestroyView.
     */
    private var camera: Fotoapparat? = null
    val requestPermissionLauncher = RequestMultiplePermissionsLauncher(this)
    val permissions = listOf(
        Manifest.permission.CAMERA
    )
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Both read straight from the view model, so they throw until onViewCreated has assigned
     * viewModel.
     */
    internal fun isRunning() = viewModel.isRunning
    private fun isMirror() = viewModel.isMirror

    override var handleBackPressedEnable: Boolean = true

    private fun getCheckedIndex() = binding.selectorModeWidget.checkedIndex

    private fun getCheckedTargetResource() = binding.selectorModeWidget.checkedTargetResource

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        TeethSmartControlFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (device == null) {
            device = args.device
        }
        // device!! requires the navigation args to carry a device; init receives it together with
        // the target index.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            TeethSmartControlViewModel::class.java
        ).also { it.init(device!!, targetIndex) }
        super.onViewCreated(view, savedInstanceState)
        viewModel.initDevice()
    }

    override fun initViews() {
        initBottomSheetBehavior()
        // Each time views are initialised, mirroring is reset to off, so the screen opens in the
        // normal layout.
        viewModel.isMirror = false
    }

    /**
     * Stops or starts using the checked mode index. The running flag flips only when the call
     * returns true, so a failed command leaves the button and timer as they were.
     */
    private fun onStartClick() = lifecycleScope.launch {
        val result = if (isRunning()) {
            viewModel.stop(getCheckedIndex())
        } else {
            viewModel.start(getCheckedIndex())
        }
        if (result) {
            viewModel.isRunning = !isRunning()
        }
    }

    override fun initListeners() {

        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }

        binding.mirrorButton.onClickDebounced {
            viewModel.isMirror = !isMirror()
        }

        binding.startButton.onClickDebounced {
            onStartClick()
        }


       // Switching modes swaps in that mode's fragment and subtitle, then moves the card's arrow
       // under the chosen selector item.
       binding.selectorModeWidget.onModeChanged = { index, targetResource ->
           addModeFragment(R.id.modeContainer , index ,false , targetResource)
           binding.modeTitle.text = getTextByKey(targetResource?.mode?.mode_subtitle)
           binding.selectorModeWidget.post {
              (binding.arrowCard.background as? ArrowCardDrawable)?.let {
                   // The offset is posted so the selector has been laid out. It is shifted left by
                   // 10 dp in pixels. For example, an offset of 200 px at density 2.75 gives 200 −
                   // 27.5 = 172.5, stored as 172.
                   it.setArrowOffsetXPx((binding
                       .selectorModeWidget
                       .getCheckedWidgetOffset(index)- 1 * 10 * resources.displayMetrics.density).toInt())
                       ?.refresh()
               }
           }
           lifecycleScope.launch {
               // While a mode is running, choosing another mode starts the device again with the
               // new index instead of waiting for the next start click.
               if (isRunning()){
                   if (viewModel.start(index)) {
                       viewModel.isRunning = true
                   }
               }
           }
       }

    }

    override fun initObserves() {

        viewModel.isLoadingEvent.observe(viewLifecycleOwner) {
            if (it) showFullScreenLoading()
            else hideFullScreenLoading()
        }

        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(it)
        }

        viewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            // Any monitor state other than ready or getting ready shows the disconnection message.
            // The screen stays open.
            if (!it.isReadyOrGettingReady()) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst)
                )
            }
        }

        viewModel.isMirrorState.observe(viewLifecycleOwner) {

              if (it) {
                  // The permission check suspends, so the mirror opens only after the camera
                  // permission has been granted.
                  lifecycleScope.launch {
                      if (viewModel.checkPermissions( requireActivity() ,
                              requestPermissionLauncher, permissions ,
                              getString(R.string.permission_enable_camera_title),
                              htmlFromSafe(getString(R.string.permission_camera_barcode_front_camera))
                          ) ){
                          openMirror()
                      }
                  }
              } else {
                  closeMirror()
              }
        }

        viewModel.isRunningState.observe(viewLifecycleOwner) {
            // Cancelling first keeps a single ticker alive when the state is emitted twice.
            // Stopping also restores the start label.
            cancelTimer()
            if (it){
                timerInterval = startTimer()
            }else{
                binding.startButton.text =resources.getString(R.string.start_device)
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            // Each new view state replaces the mode list and re-selects the first mode.
            binding.selectorModeWidget.targetResourceList = it.targetResourceList
            binding.selectorModeWidget.checkedIndex = 0
        }
    }


    private fun startTimer(): Interval {
       // Each tick rewrites the button as the stop text followed by the Interval's count formatted
       // as mm:ss.
       return Interval(-1L, 1L, TimeUnit.SECONDS, 0L, 0L).subscribe { _ ->
              binding.startButton.text = String.format("%s (%s)", resources.getString(R.string.stop_button), count.formatTime())
        }.start()
    }

    private fun cancelTimer() {
      timerInterval?.cancel()
      timerInterval = null
    }

    override fun onStart() {
        super.onStart()
        // The camera exists only while mirroring, so it is restarted and stopped with the fragment
        // only in that case.
        if (isMirror()) {
            camera?.start()
        }
    }

    override fun onStop() {
        if (isMirror()) {
            camera?.stop()
        }
        super.onStop()
    }

    override fun onDestroyView() {
        // The camera is released with the view because it renders into this view's cameraView.
        cancelTimer()
        camera = null
        super.onDestroyView()
    }

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel, getThemeStyle())
        if (batteryLevel is BatteryLevel.Value) {
            // Only numeric readings are copied into the shared BATTERY_LEVEL field. Other
            // BatteryLevel variants keep the previous value.
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    private fun initBottomSheetBehavior() {
        // The !! calls on this binding's views require them to exist in the layout in use.
        // Otherwise they throw.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.mirrorBottomSheet!!)
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging or expanding hides the pull-up hint and shows the mode title.
                // Collapsing reverses this. Any other state leaves both views unchanged.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING,
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.pullUp!!.visibility = View.GONE
                        binding.modeTitle!!.visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED ->{
                        binding.pullUp!!.visibility = View.VISIBLE
                        binding.modeTitle!!.visibility = View.GONE
                    }
                    else -> {

                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })
        bottomSheetBehavior?.isFitToContents = true
        // The collapsed sheet shows 99 − 25 = 74 dp, converted to pixels.
        bottomSheetBehavior?.peekHeight = dip2px(99 - 25)
    }

    internal fun openMirror() {
        // The mode fragment moves into the mirror container in mirror form. Any previous camera is
        // stopped before a new one is built for the front lens.
        addModeFragment(R.id.mirrorContainer , getCheckedIndex() , true , getCheckedTargetResource())
        camera?.stop()
        camera =  Fotoapparat
            .with(requireContext())
            .into(binding.cameraView!!)
            .lensPosition(front())
            .build()
        camera?.start()
        binding.normalScrollView!!.visibility = View.GONE
        binding.mirrorCoordinator!!.visibility = View.VISIBLE
        binding.cameraView!!.visibility = View.VISIBLE
        binding.mirrorButton?.text =resources.getString(R.string.luna_devices_stop_mirror)
        // Button colours are swapped against the camera background. closeMirror sets the
        // light-theme counterparts.
        binding.buttonGroup!!.backgroundTintList = resources.getColor(R.color.color_eb4e4e4e, context?.theme).toColorStateList()
        binding.startButton.backgroundTintList = resources.getColor(R.color.color_ffffff, context?.theme).toColorStateList()
        binding.startButton.setTextColor(resources.getColor(R.color.color_323F49,context?.theme))
        binding.mirrorButton?.setTextColor(resources.getColor(R.color.color_ffffff , context?.theme))
    }

    private fun closeMirror() {
        // Returns the mode fragment to the normal container and collapses the sheet, so the next
        // mirror session opens collapsed.
        addModeFragment(R.id.modeContainer , getCheckedIndex() , false , getCheckedTargetResource())
        camera?.stop()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.normalScrollView!!.visibility = View.VISIBLE
        binding.mirrorCoordinator!!.visibility = View.GONE
        binding.cameraView!!.visibility = View.GONE
        binding.mirrorButton?.text =resources.getString(R.string.luna_devices_start_mirror)
        binding.buttonGroup!!.backgroundTintList = resources.getColor(R.color.color_e6ffffff, context?.theme).toColorStateList()
        binding.startButton.backgroundTintList = resources.getColor(R.color.color_313F49, context?.theme).toColorStateList()
        binding.startButton.setTextColor(resources.getColor(R.color.color_ffffff,context?.theme))
        binding.mirrorButton?.setTextColor(resources.getColor(R.color.color_445461 , context?.theme))
    }

    override fun onBackPressed() {
        camera?.stop()
        cancelTimer()
        // popBackStack runs only after the suspending cleared call for the checked mode returns.
        lifecycleScope.launch {
            viewModel.cleared(getCheckedIndex())
            popBackStack()
        }
    }

    /**
     * With a null target resource nothing happens and null is returned. Otherwise a new mode
     * fragment is created each time.
     */
    private fun addModeFragment(containerViewId: Int ,index: Int, isMirror:Boolean=false , targetResource: TeethModeTargetResource?) = targetResource?.let {
            val fragment = TeethSmartControlModeFragment.newInstance(index, isMirror,it).also {
                // The LED power and sonic pulse callbacks resend the value to the device only
                // while running, always for the currently checked mode.
                it.onLedPowerValueChanged = {
                    if (isRunning()){
                        viewModel.launchStartLedPower(getCheckedIndex())
                    }
                }
                it.onSonicPulseValueChaned = {
                    if (isRunning()){
                        viewModel.launchStartSonicPulse(getCheckedIndex())
                    }
                }
            }
            val transaction = childFragmentManager.beginTransaction()
            if (!fragment.isAdded) {
                transaction.add(containerViewId, fragment)
            }
            transaction.replace(containerViewId, fragment)
            // Commits synchronously, so the fragment is in place when this returns. It also
            // commits after state has been saved.
            transaction.commitNowAllowingStateLoss();
    }

    private fun Long.formatTime(): String {
        // Hours are discarded. For example, 125 s gives 02:05, and 3725 s gives 3725 % 3600 = 125,
        // also 02:05.
        val sec = this % 3600 % 60
        val min = this % 3600 / 60
        return "${min.toString().padStart(2, '0')}:${sec.toString().padStart(2, '0')}"
    }


}
