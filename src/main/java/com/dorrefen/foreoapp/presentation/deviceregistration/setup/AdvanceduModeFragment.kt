/*
 * Shows the control screen for one device passed in the arguments, or an error popup when no
 * device is there. Once the device is stored, the photo, the click handlers and the bottom sheet
 * are set up, in that order, since each of them reads the device. The start button toggles a speed
 * value. When the value turns on, it builds a three-byte motor command and hands it to the view
 * model with the device.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.battery.BatteryView
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.advancedmode.AdvancedModeViewState
import com.google.android.material.bottomsheet.BottomSheetBehavior

class AdvanceduModeFragment: BaseAuthFragment() {

    /**
     * These two values become the first two bytes of every command built below.
     */
    val MOTOR_1 = 1
    val MODE_CONTINUOUS = 1

    override fun initLayoutResId(): Int = R.layout.advancedu_mode_ftagment
    private lateinit var viewModel: AdvanceduModeViewModel
    /**
     * Replaced with a new instance each time a message is shown, so this first instance only
     * serves until then.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    private lateinit var device: Device
    /**
     * Holds either 0 (off) or 10 (on), and only the start button changes it.
     */
    var speedNum = 0;//UI切换转速
    private lateinit var behavior: BottomSheetBehavior<ConstraintLayout>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(AdvanceduModeViewModel::class.java)
        (arguments?.getSerializable("device") as? Device)?.let {
            device = it
            initUI()
            initLisenter()
            addView()
        } ?: showErrorDialog()


    }

    private fun initUI() {
        Glide.with(requireView().findViewById<ImageView>(R.id.fofo_image_view).context)
            .load(device.photo).into(requireView().findViewById<ImageView>(R.id.fofo_image_view))
    }


    private fun showErrorDialog() {
        showMessage(
            getString(R.string.popup_error), getString(
                R.string.popup_error_something_went_wrong,
            )
        )
    }

    private fun showMessage(title: String, body: String) {
        // A fresh dialog per message, wired to the same button handler.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, body)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        val DIALOG_ACTION_OK = "ok"
        // Only the "ok" tag dismisses the dialog; any other tag is ignored. The state-loss variant
        // does not throw if the fragment state is already saved.
        when (tag) {
            DIALOG_ACTION_OK -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    private fun initLisenter() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }
        requireView().findViewById<TextView>(R.id.tv_start).setOnClickListener {
            //未确定流程
            Toast.makeText(context, "未确定流程", Toast.LENGTH_SHORT).show()
           // First press: 0 becomes 10 and [1, 1, 10] is sent. Second press: the value goes back
           // to 0 and no command is sent.
           if(speedNum==0){
               speedNum=10
               val bytes = buildMotorCommandMotorModeSpeed(speedNum)
               // The builder always returns an array, so this block always runs.
               bytes?.let {
                   viewModel.setMotorModeAndSpeed(
                       device,
                       bytes

                   )
               }
           }else{
               speedNum=0
           }

        }
        requireView().findViewById<ImageView>(R.id.device_experience).setOnClickListener {
        }
        viewModel.viewState.observe(viewLifecycleOwner) {
        }
    }

    private fun render(state: AdvancedModeViewState) {
        // Any level other than Unknown is cast to BatteryLevel.Value, and its number is shown.
        if (state.batteryLevel != BatteryLevel.Unknown) {
            requireView().findViewById<BatteryView>(R.id.battery)?.setBatteryLevel((state.batteryLevel as BatteryLevel.Value).batteryLevel)
        }
    }

    /**
     * The sheet starts hidden. A tap switches it between expanded and collapsed. The device name
     * and a fixed battery figure are filled in here.
     */
    private fun addView() {
        // init bottom sheet
        behavior = BottomSheetBehavior.from(requireView().findViewById<ConstraintLayout>(R.id.ufo_bottom_sheet))


        // hide bottom sheet
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Only logs state changes. Values not listed log as "null".
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.d("BottomSheetView", "newState:" + when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> "STATE_DRAGGING"
                    BottomSheetBehavior.STATE_SETTLING -> "STATE_SETTLING"
                    BottomSheetBehavior.STATE_EXPANDED -> "STATE_EXPANDED"
                    BottomSheetBehavior.STATE_COLLAPSED -> "STATE_COLLAPSED"
                    BottomSheetBehavior.STATE_HIDDEN -> "STATE_HIDDEN"
                    else -> "null"
                }
                )
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        requireView().findViewById<ConstraintLayout>(R.id.ufo_bottom_sheet).setOnClickListener {
            // From hidden or collapsed, a tap expands the sheet; from expanded, it collapses it.
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }


        requireView().findViewById<TextView>(R.id.text_device_name).text = device.name
        // Always 90, whatever the device reports.
        requireView().findViewById<BatteryView>(R.id.battery).setBatteryPercentage(90)

    }


    // Command bytes: motor, mode, speed
    private fun buildMotorCommandMotorModeSpeed(speed: Int): ByteArray? {
       // toByte keeps only the low 8 bits. Speed 10 gives [1, 1, 10], while 300 would give 44 in
       // the last byte.
       return ByteArray(3).also {
           it[0] = MOTOR_1.toByte()
           it[1] = MODE_CONTINUOUS.toByte()
           it[2] = speed.toByte()
       }
    }
}
