/*
 * Runs one massage function screen for Luna and Bear devices and sends the chosen motor and EMS
 * levels to the device through GlobalMassagesViewModel. onViewCreated reads the device and a JSON
 * action payload from the arguments and parses the payload into one bean per device family.
 * initUI, setListeners and setObservers then build the controls from that bean. The isStartMotor
 * LiveData drives the flow: the start button flips it, its observer sends the start or stop
 * command for the device type, and slider listeners resend levels only while it is true. An
 * optional front-camera mirror mode moves the settings panel between two containers, and pausing,
 * going back or disconnecting stops the motor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.bear.BearMassageBean
import com.dorrefen.common.model.luna3.Luan3menMessageBean
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning.CommonWarningTipsDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResultStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.DeviceButtonsAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.Luna4PatternSelectDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import io.fotoapparat.view.CameraView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalMassagesFragment: BaseFragment() {

  private lateinit var mViewModelGlobal: GlobalMassagesViewModel

  /**
   * Starts with onDialogButtonClick as its callback, but each show method below replaces it with a
   * new instance and its own callback. The isAdded checks on this field keep a second pop-up from
   * stacking on one that is already showing.
   */
  private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)

  private var camera: Fotoapparat? = null

  /**
   * Set only when onPause stops a running mirror camera, so onResume restarts the camera only if
   * it was running before the pause.
   */
  private var isCameraPaused = false

  private lateinit var device: Device

  private val permissions = listOf(Manifest.permission.CAMERA)

  private var cautionDialog: CommonWarningTipsDialogFragment? = null

  private val args: GlobalMassagesFragmentArgs by navArgs()

  /**
   * A null value turns fbLog into a no-op, so no analytics are sent for this screen.
   */
  val functionName by lazy { args.functionName }

  /**
   * At most one of this field and the two bean fields below becomes non-null, chosen by device
   * type in onViewCreated. That choice decides which block of initUI runs and which listener
   * branches have data.
   */
  private var luna4MassageBean: Luna4MassageBean? = null

  /**
   * Holds the inflated layout_mirror_set panel, which moves between fl_normal_set and
   * fl_mirror_set as mirror mode turns on and off.
   */
  private var settingView: View? = null
  private var massageLunaBean: Luan3menMessageBean? = null
  private var massageBearBean: BearMassageBean? = null
  
  var isGoSetPager = false // true when the screen is still resumed shortly after the permission request; a permanent denial then opens the app settings

  override fun initLayoutResId() = R.layout.global_message_fragment

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    handleBackPressedEnable = true

    mViewModelGlobal = ViewModelProvider(
        this,
        viewModelFactory
    )[GlobalMassagesViewModel::class.java]

    // The device comes from the raw arguments bundle, not from navArgs. If it is missing, the
    // method returns before device is assigned and before any listener is set, so later code that
    // may run after this early return checks ::device.isInitialized.
    val deviceTmp = arguments?.getSerializable("device") as? Device
    if (deviceTmp==null){
      showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
      return
    }

    device = deviceTmp
    mViewModelGlobal.initDevice(device)

    // The payload is parsed with toString() as JSON below. A missing payload also returns before
    // initUI, so the screen shows only the error pop-up.
    val actionData = arguments?.getSerializable("actionData")
    if (actionData == null){
      showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
      return
    }
    // These four models turn remote control on when the screen opens. onBackPressed turns it off
    // again for every device.
    if(device.isLuna3plus() || device.isLuna4() || device.isLunaMini4() || device.isLuna4plus()){
      mViewModelGlobal.setRemoteControl(true)
    }

    // Luna3Plus shares Luan3menMessageBean with Luna3 and Luna3Men. Any device type not listed
    // leaves all three beans null, so initUI sets only the device image.
    when (device.deviceType){
      DeviceType.Luna3,DeviceType.Luna3Men, DeviceType.Luna3Plus -> {
        massageLunaBean = GsonUtil.jsonToBean(actionData.toString(), Luan3menMessageBean::class.java)
      }
      DeviceType.Luna4,DeviceType.Luna4Men, DeviceType.Luna4Plus -> {
        luna4MassageBean = GsonUtil.jsonToBean(actionData.toString(), Luna4MassageBean::class.java)
      }
      DeviceType.Bear,DeviceType.BearMini -> {
        massageBearBean = GsonUtil.jsonToBean(actionData.toString(), BearMassageBean::class.java)
      }
      else -> {}
    }
    // initUI goes first because it inflates settingView, fills the slider value lists and
    // defaults, and seeds the view model. The listeners and observers read currentValue from those
    // sliders.
    initUI()
    setListeners()
    setObservers()

    // Stores true under a key built from the constant and the device MAC, so the flag is kept per
    // device. The elvis branch shows the error pop-up only when saveValue returns null.
    CommonPreferencesUtil.saveValue(
      DeviceButtonsAdapter.PAGE_LUNA_START_MASSAGE_NO_FIRST + device.mac,
      true
    ) ?: showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
  }

  @Suppress("UNREACHABLE_CODE")
  private fun initUI() {
    // Inflated with fl_normal_set as parent only for layout params (attachToRoot false), then
    // added by hand. This lets showRoutines and the permission observer detach it and re-add it to
    // the other container.
    settingView = LayoutInflater.from(context).inflate(R.layout.layout_mirror_set, requireView().findViewById(R.id.fl_normal_set), false)
    requireView().findViewById<FrameLayout>(R.id.fl_normal_set).addView(settingView)
    val ppc = context?.readProductPropertyFromLocal(device.osProductId)
    val imgDevice = requireView().findViewById<ImageView>(R.id.img_device)
    // Glide's into() returns a target, so load is null only when no local product property exists.
    // In that case the device's own photo is loaded instead of the product background.
    val load = if (ppc != null) Glide.with(imgDevice.context)
      .load(ppc.productBackgroundImage)
      .into(imgDevice) else null
    if (load == null) {
      Glide.with(imgDevice.context)
        .load(device.photo)
        .into(imgDevice)
    }
    // Luna4-family setup. The pattern row shows the DEEP_TISSUE icon and title at first, and the
    // motor-state group is hidden because these devices use the level slider.
    luna4MassageBean?.let { massageBean ->
      mViewModelGlobal.luna4MassageBean = (massageBean)
      requireView().findViewById<TextView>(R.id.massage_description).text = CommonEventDisposeUtils.languageInterface?.getText(massageBean.description?:"")
      requireView().findViewById<ImageView>(R.id.iv_pattern).setImageResource(Luna4SettingsDataParseUtils().getPatternImageResByPatternType("DEEP_TISSUE"))
      requireView().findViewById<TextView>(R.id.tv_pattern).setText(getString(Luna4SettingsDataParseUtils().getPatternTitleResByPatternType("DEEP_TISSUE", device)))
        requireView().findViewById<Group>(R.id.view_group_motor_state).setVisible(false)

        // Hidden here first, then shown again below only when the bean's ems flag is 1.
        requireView().findViewById<Group>(R.id.view_group_ems).setVisible(false)
      requireView().findViewById<Group>(R.id.view_group_pattern_select).setVisible(true)

      val minMotorValue = massageBean.minMotorValue
      val maxMotorValue = massageBean.maxMotorValue
      // The slider range comes from the bean when both bounds exist. For example, min 1 and max 5
      // give [1, 2, 3, 4, 5]. Otherwise it falls back to 1..16 with 8 as the default.
      if(minMotorValue != null && maxMotorValue != null){
        requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view).valueList = (minMotorValue..maxMotorValue).toList()
      }else{
        requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view).valueList = (1..16).toList()
      }
      requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view).setDefaultValue(8)

      if (massageBean.ems != null && massageBean.ems == 1){
        requireView().findViewById<Group>(R.id.view_group_ems).visibility = View.VISIBLE
      }else{
        requireView().findViewById<Group>(R.id.view_group_ems).visibility = View.GONE
      }

      val minEmsValue = massageBean.minEmsValue
      val maxEmsValue = massageBean.maxEmsValue
      // The EMS range falls back to 0..15 when either bound is missing. This range includes 0,
      // which Luna4Plus labels with the ems_off text below.
      if(minEmsValue != null && maxEmsValue != null){
        requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).valueList = (minEmsValue..maxEmsValue).toList()
      }else{
        requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).valueList = (0..15).toList()
      }
      requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).setDefaultValue(1)

      if(device.isLuna4plus()){
        requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).zeroShowText = resources.getString(R.string.ems_off)
      }
    }
    // Luna3-family setup. It matches the Luna4 block without the pattern selector, and Luna3Plus
    // gets the ems_off label at zero.
    massageLunaBean?.let {  massageBean->
      requireView().findViewById<TextView>(R.id.massage_description).text = CommonEventDisposeUtils.languageInterface?.getText(massageBean.description)
      if (massageBean.ems != null && massageBean.ems == 1){
        requireView().findViewById<Group>(R.id.view_group_ems).visibility = View.VISIBLE
      }else{
        requireView().findViewById<Group>(R.id.view_group_ems).visibility = View.GONE
      }
      requireView().findViewById<Group>(R.id.view_group_motor_state).setVisible(false)

      val minMotorValue = massageBean.minMotorValue

      val maxMotorValue = massageBean.maxMotorValue
      if(minMotorValue != null && maxMotorValue != null){
        requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view).valueList = (minMotorValue..maxMotorValue).toList()
      }else{
        requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view).valueList = (1..16).toList()
      }
      requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view).setDefaultValue(8)

      val minEmsValue = massageBean.minEmsValue
      val maxEmsValue = massageBean.maxEmsValue
      if(minEmsValue != null && maxEmsValue != null){
        requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).valueList = (minEmsValue..maxEmsValue).toList()
      }else{
        requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).valueList = (0..15).toList()
      }
      requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).setDefaultValue(1)
      if(device.isLuna3plus()){
        requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).zeroShowText = resources.getString(R.string.ems_off)
      }
    }
    // Bear-family setup. It shows the motor on/off group instead of the Luna level row and reuses
    // ems_view as a 1..10 (Bear) or 1..6 (BearMini) level picker.
    massageBearBean?.let {  massageBean->
      requireView().findViewById<TextView>(R.id.massage_description).text = CommonEventDisposeUtils.languageInterface?.getText(massageBean.description)
      requireView().findViewById<Group>(R.id.view_group_motor_level).visibility = View.GONE
      requireView().findViewById<Group>(R.id.view_group_motor_state).visibility = View.VISIBLE
      if (device.deviceType == DeviceType.Bear) {
        requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).valueList = (1..10).toList()
      } else if (device.deviceType == DeviceType.BearMini) {
        requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).valueList = (1..6).toList()
      }
      // First-version devices get the on/off radio buttons with on preselected and no T-sonic
      // slider. Later versions hide the radio group and use a T-sonic slider whose range comes
      // from the view model.
      if (mViewModelGlobal.isFirstVersion()){
        requireView().findViewById<BigMinusValuePlusView>(R.id.view_t_sonic).setVisible(false)

        val color = resources.getColor(R.color.lightCyan, null)
        requireView().findViewById<DynamicColorRadioButton>(R.id.view_motor_on).setSelectedColor(color)
        requireView().findViewById<DynamicColorRadioButton>(R.id.view_motor_off).setSelectedColor(color)
        requireView().findViewById<RadioGroup>(R.id.view_group_motor_select).check(R.id.view_motor_on)
      }else{
          requireView().findViewById<RadioGroup>(R.id.view_group_motor_select).setVisible(false)

          requireView().findViewById<BigMinusValuePlusView>(R.id.view_t_sonic).valueList = mViewModelGlobal.getCustomMotorLevelRange()
        requireView().findViewById<BigMinusValuePlusView>(R.id.view_t_sonic).setDefaultValue(1)
      }
      requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).setDefaultValue(1)
      // Opened only for Bear devices here, and closed again in onDestroyView under the same
      // condition.
      mViewModelGlobal.openOrCloseRemoteControl(true)
      // Seeds the view model with entry 0 of both lists, which matches the ems_view default of 1.
      // The ems listener maps a picked level v to index v - 1, so level 3 reads entry 2. Both
      // lists must have at least one entry here.
      mViewModelGlobal.emsLevel = massageBean.emslevel[0]
      mViewModelGlobal.emsNewLevelList = massageBean.newEmslevel[0]
      mViewModelGlobal.motorState = true
      mViewModelGlobal.motorLevel = 1

    }
  }

  @SuppressLint("SuspiciousIndentation")
  private fun setListeners() {
    requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = getUiStringText(args.functionNameKey)

    requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setAllCaps(true)

    requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft { onBackPressed() }

      // Runs on every motor slider change. A command is resent only when the device is ready or
      // getting ready and the motor is already running. Luna3Plus resends both levels, Luna4Plus
      // sends only the motor level, and the others go through startOrStopDevice. The change is
      // logged as Adjust in every case.
      requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view).listener = ({
          when (device.deviceType) {
              DeviceType.Luna3Plus -> {
                  val motorLevel = requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view).currentValue
                  val emsLevel = requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).currentValue
                  if (mViewModelGlobal.isReadyOrGettingReady()) {
                      if (mViewModelGlobal.isStartMotor.getValue() == true) {
                          mViewModelGlobal.startMotorControlLuna3Plus(device, emsLevel, motorLevel, massageLunaBean)
                          requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.stop_button)
                      }
                  }
              }
              DeviceType.Luna4Plus -> {
                  val currentValue = requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view).currentValue
                  if (mViewModelGlobal.isReadyOrGettingReady()) {
                      if (mViewModelGlobal.isStartMotor.getValue() == true) {
                          mViewModelGlobal.startMotorControlLuna4Plus(device, currentValue)
                          requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.stop_button)
                      }
                  }
              }
              DeviceType.Luna3, DeviceType.Luna3Men, DeviceType.Luna4, DeviceType.Luna4Men -> {
                  val currentValue = requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view).currentValue
                  if (mViewModelGlobal.isReadyOrGettingReady()) {
                      if (mViewModelGlobal.isStartMotor.getValue() == true) {
                          mViewModelGlobal.startOrStopDevice(currentValue)
                          requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.stop_button)
                      }
                  }
              }
              else -> {}
          }
          fbLog(true)
      })

      // The EMS slider mirrors the motor listener. Luna3 and Luna3Men resend the motor slider
      // value rather than the EMS value. Luna4 and Luna4Men have no branch, so for them a change
      // is only logged.
      requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).listener = ({
          when (device.deviceType) {
              DeviceType.Luna3Plus -> {
                  val motorLevel = requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view).currentValue
                  val emsLevel = requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).currentValue
                  if (mViewModelGlobal.isReadyOrGettingReady()) {
                      if (mViewModelGlobal.isStartMotor.getValue() == true) {
                          mViewModelGlobal.startMotorControlLuna3Plus(device, emsLevel, motorLevel, massageLunaBean)
                          requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.stop_button)
                      }
                  }
              }
              DeviceType.Luna4Plus -> {
                  val emsLevel = requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).currentValue
                  if (mViewModelGlobal.isReadyOrGettingReady()) {
                      if (mViewModelGlobal.isStartMotor.getValue() == true) {
                          mViewModelGlobal.startEmsControlLuna4Plus(device, emsLevel)
                          requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.stop_button)
                      }
                  }
              }
              DeviceType.Luna3, DeviceType.Luna3Men -> {
                  val currentValue = requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view).currentValue
                  if (mViewModelGlobal.isReadyOrGettingReady()) {
                      if (mViewModelGlobal.isStartMotor.getValue() == true) {
                          mViewModelGlobal.startOrStopDevice(currentValue)
                          requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.stop_button)
                      }
                  }
              }
              DeviceType.Bear, DeviceType.BearMini -> {
                  // Updates the stored Bear EMS levels even when the motor is stopped, so the next
                  // start uses them. If the bean is null, the fallbacks are 0 and a list of four
                  // zeros.
                  mViewModelGlobal.emsLevel = massageBearBean?.emslevel?.get(it - 1) ?: 0
                  mViewModelGlobal.emsNewLevelList = massageBearBean?.newEmslevel?.get(it - 1) ?: listOf(0, 0, 0, 0)
                  if (mViewModelGlobal.isReadyOrGettingReady()) {
                      if (mViewModelGlobal.isStartMotor.getValue() == true) {
                          // EMS changes pass 0 here, motor changes below pass 1, and the start
                          // observer passes 2.
                          mViewModelGlobal.startBearMotorAndEms(0)
                      }
                  }
              }
              else -> {}
          }
          fbLog(true)
      })

    // The button's own text serves as the mirror on/off state: hideRoutines sets it to the stop
    // text and showRoutines to the start text. Turning mirror on goes through the permission
    // check, which answers through checkPermissionsEvent.
    requireView().findViewById<TextView>(R.id.mirror_button).setOnClickListener {
      if(requireView().findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_start_mirror)){
        mViewModelGlobal.checkPermissions(permissions)
      }else{
        closeCamera()
        fbLog(true)
      }
    }

    requireView().findViewById<TextView>(R.id.start_button).setOnClickListener {
      onStartClicked()
    }

    requireView().findViewById<RadioGroup>(R.id.view_group_motor_select).setOnCheckedChangeListener { _, checkedId ->
      mViewModelGlobal.motorState = checkedId != R.id.view_motor_off && checkedId == R.id.view_motor_on
      if (mViewModelGlobal.isReadyOrGettingReady()) {
        if (mViewModelGlobal.isStartMotor.getValue() == true) {
          mViewModelGlobal.startBearMotorAndEms(1)
        }
      }
      fbLog(true)
    }

    requireView().findViewById<BigMinusValuePlusView>(R.id.view_t_sonic).listener = ({
      mViewModelGlobal.motorLevel = it
      if (mViewModelGlobal.isReadyOrGettingReady()) {
        if (mViewModelGlobal.isStartMotor.getValue() == true) {
          mViewModelGlobal.startBearMotorAndEms(1)
        }
      }
      fbLog(true)
    })

    requireView().findViewById<ConstraintLayout>(R.id.cl_pattern_select).setSafeOnClickListener {
      // The dialog's list comes from a static field on Luna4SettingsDataParseUtils, so it is set
      // from this screen's bean just before the dialog is shown.
      Luna4SettingsDataParseUtils.availableSettingsPatternList = luna4MassageBean?.pattern
      // show Dialog
      Luna4PatternSelectDialog.show(it.context, mViewModelGlobal.currentPatternString)
        .confirmCallback = setConfirmCallback@{ currentSelected ->
          mViewModelGlobal.currentPatternString = currentSelected
          requireView().findViewById<ImageView>(R.id.iv_pattern)?.setImageResource(
            Luna4SettingsDataParseUtils().getPatternImageResByPatternType(
              currentSelected
            )
          )
          requireView().findViewById<TextView>(R.id.tv_pattern)?.setText(
            getString(Luna4SettingsDataParseUtils().getPatternTitleResByPatternType(currentSelected, device))
          )

          // A new pattern is applied to a running device by resending the current motor level
          // through startOrStopDevice. The callback returns early if motor_view cannot be found.
          if (mViewModelGlobal.isReadyOrGettingReady() && mViewModelGlobal.isStartMotor.getValue() == true) {
            val motorLevel =
              requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view)
                ?.currentValue ?: return@setConfirmCallback
            requireView().findViewById<TextView>(R.id.start_button)?.apply {
              mViewModelGlobal.startOrStopDevice(motorLevel)
              text = getString(R.string.stop_button)
            }
          }
    }
  }
  }

  private fun fbLog(actionAdjust: Boolean){
    if (functionName!=null){

      // The motor level is 0 whenever the motor state is off. Non-Bear devices read motor_view.
      // Newer Bear devices read the T-sonic view. First-version Bear devices use the view-model
      // level, read in the coroutine below, since their slider is hidden.
      val motorLevel =
        if (!mViewModelGlobal.motorState) 0
        else if (!device.isBearSeries()) requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view)?.currentValue
        else if (!mViewModelGlobal.isFirstVersion()) requireView().findViewById<BigMinusValuePlusView>(R.id.view_t_sonic)?.currentValue
        else null
      // Reports -1 when the EMS group is hidden, so the log tells apart "no EMS control" and a
      // real level such as 0.
      val emsLevel =
        if (requireView().findViewById<Group>(R.id.view_group_ems).visibility == View.VISIBLE) {
          requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view)?.currentValue
        } else { -1 }
      // Mirror state is read from the button text, the same flag used by the mirror click
      // listener.
      val isMirror = requireView().findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_stop_mirror)
      // Slider and toggle changes pass true and are logged as Adjust. The isStartMotor observer
      // passes false, so the current running state gives Start or Stop.
      val actionStr = when {
        actionAdjust -> "Adjust"
        mViewModelGlobal.isStartMotor.getValue() == true -> "Start"
        else -> "Stop"
      }
      // Levels are read on the main thread above, and only the view-model logging call runs on the
      // IO dispatcher. A null motorLevel (first-version Bear) is resolved there by
      // getBearMotorLevel.
      lifecycleScope.launch(Dispatchers.IO) {
        mViewModelGlobal.firebaseLog(
          functionName!!,
          actionStr,
          motorLevel ?: mViewModelGlobal.getBearMotorLevel(), emsLevel!!, isMirror
        )
      }
    }
  }

  /**
   * Can be called when no camera was ever opened, because camera is nullable. It always restores
   * the normal layout.
   */
  private fun closeCamera() {
    camera?.stop()
    showRoutines()
  }

  private fun setObservers() {
    // Errors from the view model are only written to the log and are never shown to the user.
    mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner){
      Log.d(getString(R.string.popup_error), it)
    }

    mViewModelGlobal.connectionViewState.observe(viewLifecycleOwner){
      render(it)
    }

    // Battery states without a level are ignored. Otherwise the toolbar is updated through
    // render(BatteryLevel).
    mViewModelGlobal.batteryViewState.observe(viewLifecycleOwner){
      when(it.batteryLevel){
        null -> {}
        else -> { render(it.batteryLevel) }
      }
    }
    // A true value opens the camera. If the button text did not switch to the stop text,
    // openCamera failed before hideRoutines and nothing else happens. Otherwise the change is
    // logged and settingView moves into the visible mirror container. A false value explains the
    // permission and offers to request it.
    mViewModelGlobal.checkPermissionsEvent.observe(viewLifecycleOwner) {
      if (it) {
        openCamera()
        if (requireView().findViewById<TextView>(R.id.mirror_button).text != getString(R.string.luna_devices_stop_mirror)) {
          return@observe
        }
        fbLog(true)
        settingView?.let { settingView ->
          if (settingView.parent==null){
            return@let
          }
          if (settingView.parent==requireView().findViewById<FrameLayout>(R.id.fl_normal_set)) {
            requireView().findViewById<FrameLayout>(R.id.fl_normal_set).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.fl_mirror_set).addView(settingView)
            requireView().findViewById<FrameLayout>(R.id.fl_mirror_set).visibility = View.VISIBLE
          }
        }

      } else if (it == false){
        showCameraPermissionDialog()
      }
    }

    // This is where start and stop commands are sent; onStartClicked and stopDeviceMotor only
    // change the value. Each change is logged first, then the device-specific command is sent and
    // the start button label is updated.
    mViewModelGlobal.isStartMotor.observe(viewLifecycleOwner){
      fbLog(false)
      when (device.deviceType) {
        DeviceType.Luna3Plus -> {
          if (it == true) {
            val motorLevel = requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view).currentValue
            val emsLevel = requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).currentValue
            mViewModelGlobal.startMotorControlLuna3Plus(device, emsLevel, motorLevel, massageLunaBean)
            requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.stop_button)
          } else {
            mViewModelGlobal.stopMotorControlLuna3(device)
            requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.start_device)
          }
        }
        DeviceType.Luna4Plus -> {
          if (it == true) {
            val motorLevel = requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view).currentValue
            val emsLevel = requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).currentValue
            // Luna4Plus uses one call for both levels. The last argument is true when the EMS
            // level is non-zero, for example level 0 gives false. Stopping sends 0 and 0 but still
            // passes the current EMS slider's non-zero flag.
            mViewModelGlobal.startOrStopEmsAndMotorControlLuna4Plus(
              device,
              emsLevel,
              motorLevel,
              emsLevel != 0
            )
            requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.stop_button)
          } else {
            mViewModelGlobal.startOrStopEmsAndMotorControlLuna4Plus(
              device,
              0,
              0,
              requireView().findViewById<BigMinusValuePlusView>(R.id.ems_view).currentValue != 0
            )
            requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.start_device)
          }
        }
        DeviceType.Luna3, DeviceType.Luna3Men, DeviceType.Luna4, DeviceType.Luna4Men -> {
          if (it == true) {
            val motorLevel = requireView().findViewById<BigMinusValuePlusView>(R.id.motor_view).currentValue
            mViewModelGlobal.startOrStopDevice(motorLevel)
            requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.stop_button)
          } else {
            mViewModelGlobal.startOrStopDevice(0)
            requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.start_device)
          }
        }
        DeviceType.Bear, DeviceType.BearMini -> {
          if (it == true) {
            requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.stop_button)
            mViewModelGlobal.startBearMotorAndEms(2)
          } else {
            requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.start_device)
            mViewModelGlobal.stopBearMotorAndEms()
          }
        }
        else -> {}
      }
    }
  }

  /**
   * Any earlier instance is stopped before a new one is built, so only one Fotoapparat instance
   * holds the front camera. hideRoutines runs only after start() returns, and on failure a warning
   * pop-up appears that leaves the user on the screen.
   */
  private fun openCamera() {
    try {
      camera?.stop()
      camera =  Fotoapparat.with(requireContext())
          .into(requireView().findViewById<CameraView>(R.id.cameraView))
          .lensPosition(front())
          .build()
      camera?.start()
      hideRoutines()
    }catch (e: Exception){
      Log.e("GlobalMassagesFragment", "openCamera", e)
      showWarningMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
    }
  }

  /**
   * Switches to mirror mode: the camera preview shows, the scrolling content is hidden, and text
   * turns white to stand out over the preview. The mirror button text becomes the stop text, which
   * the rest of this class reads as mirror-on.
   */
  private fun hideRoutines() {
    requireView().findViewById<CameraView>(R.id.cameraView).visibility = View.VISIBLE
    requireView().findViewById<ScrollView>(R.id.mainScroll).visibility = View.INVISIBLE
    requireView().findViewById<View>(R.id.view_shadow_line).visibility = View.INVISIBLE
    requireView().findViewById<TextView>(R.id.mirror_button).text = getString(R.string.luna_devices_stop_mirror)
    requireView().findViewById<TextView>(R.id.mirror_button).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    requireView().findViewById<AppCompatTextView>(R.id.view_text_t_sonic).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    requireView().findViewById<TextView>(R.id.view_text_motor).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    requireView().findViewById<TextView>(R.id.view_text_pattern).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    requireView().findViewById<TextView>(R.id.view_text_ems).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    ViewCompat.setBackgroundTintList(requireView().findViewById<TextView>(R.id.start_button), ContextCompat.getColorStateList(requireContext(), R.color.white))
    requireView().findViewById<TextView>(R.id.start_button).setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
  }

  /**
   * Switches back to normal mode. settingView is moved back to fl_normal_set only if it is
   * currently in fl_mirror_set, so calling this when mirror mode was never on leaves the panel
   * where it is.
   */
  private fun showRoutines() {
    requireView().findViewById<CameraView>(R.id.cameraView).visibility = View.INVISIBLE
    requireView().findViewById<ScrollView>(R.id.mainScroll).visibility = View.VISIBLE
    requireView().findViewById<View>(R.id.view_shadow_line).visibility = View.VISIBLE
    settingView?.let { settingView ->
      if (settingView.parent==null){
        return@let
      }
      if (settingView.parent==requireView().findViewById<FrameLayout>(R.id.fl_mirror_set)) {
        requireView().findViewById<FrameLayout>(R.id.fl_mirror_set).removeAllViews()
        requireView().findViewById<FrameLayout>(R.id.fl_normal_set).addView(settingView)
        requireView().findViewById<FrameLayout>(R.id.fl_mirror_set).visibility = View.GONE
      }
    }
    requireView().findViewById<TextView>(R.id.mirror_button).text = getString(R.string.luna_devices_start_mirror)
    requireView().findViewById<TextView>(R.id.mirror_button).setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
    requireView().findViewById<AppCompatTextView>(R.id.view_text_t_sonic)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
    requireView().findViewById<TextView>(R.id.view_text_motor)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
    requireView().findViewById<TextView>(R.id.view_text_pattern)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
    requireView().findViewById<TextView>(R.id.view_text_ems)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
    ViewCompat.setBackgroundTintList(requireView().findViewById<TextView>(R.id.start_button), ContextCompat.getColorStateList(requireContext(), R.color.slate))
    requireView().findViewById<TextView>(R.id.start_button).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
  }

  /**
   * Unknown shows the not-available state. Any other value is cast to BatteryLevel.Value and also
   * stored in the static BATTERY_LEVEL on GlobalAllDevicesFragment, where other screens can read
   * it.
   */
  private fun render(batteryLevel: BatteryLevel) {
    if (batteryLevel == BatteryLevel.Unknown) { requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState() }
    else {
      requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
      GlobalAllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
    }

  }

  /**
   * Only flips a value that already exists, so nothing happens while isStartMotor is still null.
   * When the device is not ready, the connection-lost dialog is shown instead.
   */
  private fun onStartClicked() {
    if (mViewModelGlobal.isReadyOrGettingReady()) {
      mViewModelGlobal.isStartMotor.getValue()?.let { mViewModelGlobal.isStartMotor.value = !it }
    } else {
      disconnectDeviceDialog()
    }
  }

  /**
   * Battery is read only once the device reports ready. On disconnect the motor flag is cleared
   * first, so the observer issues its stop, and then a blocking dialog leads back.
   */
  private fun render(connectionViewState: ConnectionViewState) {
    when(connectionViewState.connectionState){
      is ConnectionState.DeviceReady -> {
        mViewModelGlobal.readBatteryLevel()
      }
      is ConnectionState.Disconnected -> {
        stopDeviceMotor()
        showDialogDisconnect()
      }
      else -> {}
    }
  }

  /**
   * Not cancelable, so the only way out is the ok button, which leaves this screen.
   */
  private fun showDialogDisconnect(){
    if(!popUpFragment.isAdded){
      popUpFragment = PopUpFragment.newInstance(this::showDialogDisconnectButtonClick)
      popUpFragment.dialogBasic(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
      popUpFragment.isCancelable = false
      popUpFragment.show(childFragmentManager, "PopUpFragment")
    }
  }

  /**
   * Only the ok tag acts: it dismisses both the stored pop-up and the one that called back, then
   * pops the back stack.
   */
  fun showDialogDisconnectButtonClick(fragment: DialogFragment, tag: String) {
    if (tag.compareTo("ok") == 0) {
      popUpFragment.dismissAllowingStateLoss()
      fragment.dismissAllowingStateLoss()
      navigateBack()
    }
  }

  /**
   * Its ok button leads to onBackPressed, so the camera and motor clean-up also runs before
   * leaving. It is used for missing arguments and for a null result from saveValue.
   */
  private fun showMessage(errorTitle: String, errorMessage: String) {
    if (!popUpFragment.isAdded){
      popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
      popUpFragment.dialogBasic(errorTitle, errorMessage)
      popUpFragment.show(childFragmentManager, "PopUpFragment")
      popUpFragment.isCancelable = false
    }
  }

  fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
    if (tag.compareTo("ok") == 0) {
      popUpFragment.dismissAllowingStateLoss()
      fragment.dismissAllowingStateLoss()
      onBackPressed()
    }
  }

  /**
   * Its ok button only dismisses the pop-up and leaves the user on this screen. It is used when
   * the camera fails to open.
   */
  private fun showWarningMessage(errorTitle: String, errorMessage: String) {
    if (!popUpFragment.isAdded){
      popUpFragment = PopUpFragment.newInstance(this::onWarningDialogButtonClick)
      popUpFragment.dialogBasic(errorTitle, errorMessage)
      popUpFragment.show(childFragmentManager, "PopUpFragment")
      popUpFragment.isCancelable = false
    }
  }

  fun onWarningDialogButtonClick(fragment: DialogFragment, tag: String) {
    if (tag.compareTo("ok") == 0) {
      popUpFragment.dismissAllowingStateLoss()
      fragment.dismissAllowingStateLoss()
    }
  }

  private fun navigateBack() {
    findNavController().popBackStack()
  }

  /**
   * Closes the camera and turns off remote control for all devices. The motor is stopped for every
   * family except Luna4 and Luna4Plus. The isInitialized check covers the early return in
   * onViewCreated.
   */
  override fun onBackPressed() {
    closeCamera()
    mViewModelGlobal.setRemoteControl(false)
      if (::device.isInitialized && !device.isLuna4plus()) {
         if(!device.isLuna4()) {
           stopDeviceMotor()
         }
      }
    navigateBack()
  }

  /**
   * Stops the motor on every pause, whatever the device type. The camera is stopped only in mirror
   * mode and marked for restart in onResume.
   */
  override fun onPause() {
    super.onPause()
    stopDeviceMotor()
    if (view?.findViewById<TextView>(R.id.mirror_button)?.text == getString(R.string.luna_devices_stop_mirror)) {
      camera?.stop()
      isCameraPaused = true
    }
  }

  override fun onResume() {
    super.onResume()
    if (isCameraPaused) {
      isCameraPaused = false
      if (view?.findViewById<TextView>(R.id.mirror_button)?.text == getString(R.string.luna_devices_stop_mirror)) {
        camera?.start()
      }
    }
  }

  /**
   * Writes false only when the value is true, so no extra stop command or Stop log comes from an
   * already stopped motor.
   */
  private fun stopDeviceMotor() {
    if (mViewModelGlobal.isStartMotor.getValue() == true){
      mViewModelGlobal.isStartMotor.value = false
    }
  }

  /**
   * Repeats the back-press clean-up, because the view can be destroyed without onBackPressed. It
   * also dismisses any open pop-up so it does not outlive the view.
   */
  override fun onDestroyView() {
    closeCamera()
    if (::device.isInitialized && !device.isLuna4plus()) {
        if(!device.isLuna4()) {
          stopDeviceMotor()
        }
    }
    if (popUpFragment.isAdded){ popUpFragment.dismissAllowingStateLoss() }
    if (massageBearBean != null) {
      mViewModelGlobal.openOrCloseRemoteControl(false)
    }
    super.onDestroyView()
  }

  /**
   * Uses a new local pop-up, not the popUpFragment field, so it has no isAdded guard and is not
   * dismissed in onDestroyView.
   */
  private fun disconnectDeviceDialog() {
    val popUpFragment = PopUpFragment.newInstance(this::disconnectButtonClick).apply {
      setTitle(this@GlobalMassagesFragment.resources.getString(R.string.warning_no_internet))
      setLine(true)
      setMessage(this@GlobalMassagesFragment.resources.getString(R.string.connection_lost))
      addButton1("ok", this@GlobalMassagesFragment.resources.getString(R.string.device_registration_bluetooth_permission_button))
      isCancelable = false
    }
    popUpFragment.show(childFragmentManager, "PopUpFragment")
  }

  /**
   * popBackStack with inclusive false returns to the all-devices screen and keeps that screen on
   * the stack.
   */
  fun disconnectButtonClick(fragment: DialogFragment, tag: String) {
    if (tag.compareTo("ok") == 0) {
      fragment.dismissAllowingStateLoss()
      findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
    }
  }

  /**
   * The message goes through htmlFromSafe, so the string resource may hold HTML markup.
   */
  private fun showCameraPermissionDialog() {
    PopUpFragment.newInstance(this::cameraPermissionDialogButtonClick).apply {
      setTitle(this@GlobalMassagesFragment.getString(R.string.permission_enable_camera_title))
      setMessage(formatContent(this@GlobalMassagesFragment.getString(R.string.permission_camera_cleansing)))
      setLine(true)
      addButton1("ok", this@GlobalMassagesFragment.getString(R.string.popup_ok))
      isCancelable = false
      show(this@GlobalMassagesFragment.childFragmentManager, "PopUpFragment")
    }
  }

  private fun formatContent(text: String) = htmlFromSafe(text)

  /**
   * On ok, the request is sent and isGoSetPager is set after a 250 ms wait. Any tag, including ok,
   * dismisses the dialog.
   */
  fun cameraPermissionDialogButtonClick(fragment: DialogFragment, tag: String) {
    if (tag.compareTo("ok") == 0) {
      // The result comes back through onPermissionsResult with this same request code.
      requestPermissions(permissions.toTypedArray(), CAMERA_PERMISSION_REQUEST)
      lifecycleScope.launch {
        delay(250)
        isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
      }
    }
    fragment.dismissAllowingStateLoss()
  }

  @SuppressLint("LongLogTag")
  override fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
    if (requestCode == CAMERA_PERMISSION_REQUEST) {
      when (permissionsResult.getPermissionsResultStatus()) {
        is PermissionsResultStatus.Granted -> {
          openCamera()
          fbLog(true)
        }

        is PermissionsResultStatus.DeniedTemporarily -> Unit
        is PermissionsResultStatus.DeniedPermanently -> {
          lifecycleScope.launchWhenResumed {
            delay(500)
            if (isGoSetPager) {
              goToApplicationSettings()
            }
          }
        }
      }
    }
  }

  /**
   * Opens the system details page for this package in a new task. Any exception from building or
   * starting the intent is ignored, leaving the user on this screen.
   */
  private fun goToApplicationSettings() {
    try {
      val builder = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity?.packageName, null))
      builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      startActivity(builder)
    }catch (e: Exception){
    }
  }

  companion object {
    /**
     * Lets onPermissionsResult pick out the camera request from other permission requests.
     */
    private const val CAMERA_PERMISSION_REQUEST = 211
  }
}
