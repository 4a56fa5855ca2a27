/*
 * A FrameLayout that lets the user pick an LED gear on a seek bar and a temperature level with
 * three radio buttons, then start a timed "try now" run. Seek bar moves update currentLedGear and
 * refreshProgressView, which treats the minimum gear as LED off and disables the temperature
 * buttons and try card. Tapping the try card calls tryNowClick, which sets tryNowWorking, lets
 * refreshTryNowView lock the inputs and start or cancel a CountDownTimer, and reports gear and
 * temperature to tryNowCallback. When the timer finishes it calls tryNowClick(false).
 * setLedNirData offsets progress by minLedGear, so call setLedTemperatureDefaultValue first or the
 * offset is 0. A separate show panel displays read-only values through
 * setShowLedNirTemperatureData.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class Luna4PlusLedTemperatureView: FrameLayout {
    /**
     * Fixed at MODE_SET, so initView always opens on the set panel. Call setMode to switch panels
     * later.
     */
    private val mode = MODE_SET
    /**
     * Gear range: seek bar progress is stored as an offset from minLedGear, so progress 0 means
     * minLedGear.
     */
    private var minLedGear = 0
    private var maxLedGear = 10
    private var currentLedGear: Int = Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
    /**
     * Holds one of the TEMPERATURE_* strings. It is changed by radio clicks, setTemperature and
     * setLedTemperatureDefaultValue.
     */
    internal var currentTemperature: String = TEMPERATURE_LOW

    private var timer: CountDownTimer? = null
    /**
     * Length of a try-now run in milliseconds. setRegularTotalDuration(30) stores 30000.
     */
    private var regularTotalDuration: Long = 10L
    /**
     * Invoked by every tryNowClick, both on start and on stop, including when the timer finishes;
     * stopTryNowWorking does not invoke it.
     */
    var tryNowCallback: ((ledNirLevel: Int, temperature: String) -> Unit)? = null
    /**
     * Assigning this directly does not refresh the views or the timer; tryNowClick and
     * stopTryNowWorking do both.
     */
    var tryNowWorking: Boolean = false
    private var onSelectTemperatureGearCallback: ((temperature: String) -> Unit)? = null

    /**
     * Only this two-argument constructor exists, so the view is meant to be inflated from XML. The
     * layout must be inflated before initView, which looks up its children.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_luna4_plus_led_temperature_view, this)
        initView()
    }

    fun setOnSelectTemperatureGearCallback(callback: ((temperature: String) -> Unit)?) {
        onSelectTemperatureGearCallback = callback
    }

    fun getOnSelectTemperatureGearCallback(): ((temperature: String) -> Unit)? {
        return onSelectTemperatureGearCallback
    }

    private fun initView() {
        setMode(mode)
        // Maps progress back to a gear; both branches give progress + minLedGear, e.g. progress 3
        // with min 1 gives gear 4.
        findViewById<HorizontalIndicatorSeekBar>(R.id.led_gear_seek_bar).setOnSeekBarChangeListener(object : HorizontalIndicatorSeekBar.OnSeekBarChangeListener {
            override fun onSeekChanged(progress: Int) {
                currentLedGear = if (progress == 0) {
                    minLedGear
                } else {
                    progress + minLedGear
                }
                refreshProgressView()
            }
        })
        setRadioButtonActions()
        // Each tap toggles the run: start when idle, stop when running.
        findViewById<CardView>(R.id.cv_try).setSafeOnClickListener {
            tryNowClick(!tryNowWorking)
        }
    }

    /**
     * Creates a new timer on each call, ticking every 1000 ms over regularTotalDuration.
     */
    private fun ledNirCountDown() {
        timer = object : CountDownTimer(regularTotalDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val remainSeconds = millisUntilFinished.toInt() / 1000
                findViewById<TextView>(R.id.tv_try).text = context.getString(R.string.stop)
            }

            override fun onFinish() {
                // The end of the countdown goes through tryNowClick so the views unlock, the timer
                // reference is cleared and the callback sees the stop.
                tryNowClick(false)
            }
        }.apply {
            start()
        }
    }

    /**
     * Does nothing when no timer exists. Clearing the field lets the next run create a fresh
     * timer.
     */
    private fun stopLedNirTimer() {
        timer?.cancel()
        timer = null
    }

    private fun refreshProgressView() {
        // The minimum gear counts as LED off: the label shows the off text at 30sp, and
        // temperature choice and try-now are disabled.
        if (currentLedGear == minLedGear) {
            findViewById<DynamicColorRadioButton>(R.id.radio_button_low).isEnabled = false
            findViewById<DynamicColorRadioButton>(R.id.radio_button_medium).isEnabled = false
            findViewById<DynamicColorRadioButton>(R.id.radio_button_high).isEnabled = false
            findViewById<RadioGroup>(R.id.radio_group_temperature).isEnabled = false
            findViewById<TextView>(R.id.tv_led_gear).text = context.getString(R.string.led_off)
            findViewById<TextView>(R.id.tv_led_gear).textSize = 30f
            findViewById<CardView>(R.id.cv_try).isEnabled = false
        } else {
            findViewById<DynamicColorRadioButton>(R.id.radio_button_low).isEnabled = true
            findViewById<DynamicColorRadioButton>(R.id.radio_button_medium).isEnabled = true
            findViewById<DynamicColorRadioButton>(R.id.radio_button_high).isEnabled = true
            findViewById<RadioGroup>(R.id.radio_group_temperature).isEnabled = true
            findViewById<TextView>(R.id.tv_led_gear).text = currentLedGear.toString()
            findViewById<TextView>(R.id.tv_led_gear).textSize = 35f
            findViewById<CardView>(R.id.cv_try).isEnabled = true
        }
    }

    /**
     * Order matters: the flag is set first because refreshTryNowView reads it to start or cancel
     * the timer. The callback gets the raw currentTemperature, not getCurrentTemperature, so the
     * minimum gear is not mapped to TEMPERATURE_CLOSE here.
     */
    fun tryNowClick(isStart: Boolean) {
        tryNowWorking = isStart
        refreshTryNowView()
        tryNowCallback?.invoke(currentLedGear,currentTemperature)
    }

    /**
     * While a run is active, the seek bar is made untouchable and the temperature buttons
     * unclickable so gear and temperature cannot change mid-run.
     */
    private fun refreshTryNowView() {
        if (tryNowWorking) {
            findViewById<ConstraintLayout>(R.id.cl_led_set).isEnabled = false
            findViewById<HorizontalIndicatorSeekBar>(R.id.led_gear_seek_bar).setCanTouched(false)
            findViewById<DynamicColorRadioButton>(R.id.radio_button_low).isClickable = false
            findViewById<DynamicColorRadioButton>(R.id.radio_button_medium).isClickable = false
            findViewById<DynamicColorRadioButton>(R.id.radio_button_high).isClickable = false
            findViewById<RadioGroup>(R.id.radio_group_temperature).isEnabled = false
        } else {
            findViewById<ConstraintLayout>(R.id.cl_led_set).isEnabled = true
            findViewById<HorizontalIndicatorSeekBar>(R.id.led_gear_seek_bar).setCanTouched(true)
            findViewById<DynamicColorRadioButton>(R.id.radio_button_low).isClickable = true
            findViewById<DynamicColorRadioButton>(R.id.radio_button_medium).isClickable = true
            findViewById<DynamicColorRadioButton>(R.id.radio_button_high).isClickable = true
            findViewById<RadioGroup>(R.id.radio_group_temperature).isEnabled = true
        }
        findViewById<TextView>(R.id.tv_try).text =
            if (tryNowWorking) {
                // The label branch also starts or cancels the timer, so every refresh with
                // tryNowWorking true starts a new countdown.
                ledNirCountDown()
                context.getString(R.string.stop)
            }else {
                stopLedNirTimer()
                context.getString(R.string.try_now)
            }
    }

    /**
     * Takes seconds and stores milliseconds for the CountDownTimer.
     */
    fun setRegularTotalDuration(regularTotalTime: Long){
        regularTotalDuration = regularTotalTime * 1000
    }

    /**
     * Each button fires the callback only when the level actually changes; tapping the already
     * selected level does nothing.
     */
    private fun setRadioButtonActions() {
        findViewById<DynamicColorRadioButton>(R.id.radio_button_low)
            .setOnClickListener {
            if (currentTemperature != TEMPERATURE_LOW) {
                currentTemperature = TEMPERATURE_LOW
                onSelectTemperatureGearCallback?.invoke(TEMPERATURE_LOW)
            }
        }
        findViewById<DynamicColorRadioButton>(R.id.radio_button_medium)
            .setOnClickListener {
            if (currentTemperature != TEMPERATURE_MEDIUM) {
                currentTemperature = TEMPERATURE_MEDIUM
                onSelectTemperatureGearCallback?.invoke(TEMPERATURE_MEDIUM)
            }
        }
        findViewById<DynamicColorRadioButton>(R.id.radio_button_high)
            .setOnClickListener {
            if (currentTemperature != TEMPERATURE_HIGH) {
                currentTemperature = TEMPERATURE_HIGH
                onSelectTemperatureGearCallback?.invoke(TEMPERATURE_HIGH)
            }
        }
    }

    /**
     * Sets range, stored temperature, label and seek bar in one call. currentLedGear is not
     * assigned here, and no radio button is checked for the temperature; setTemperature does that.
     */
    fun setLedTemperatureDefaultValue(isOpen: Boolean, ledGearDefaultValue: Int, ledGearMinValue: Int, ledGearMaxValue: Int, temperatureDefaultValue: String) {
        minLedGear = ledGearMinValue
        maxLedGear = ledGearMaxValue
        currentTemperature = temperatureDefaultValue
        findViewById<TextView>(R.id.tv_led_gear).text = ledGearDefaultValue.toString()
        findViewById<HorizontalIndicatorSeekBar>(R.id.led_gear_seek_bar).setMinMax(minLedGear,maxLedGear)
        // Progress is the offset from the minimum: default 5 with min 1 gives progress 4.
        findViewById<HorizontalIndicatorSeekBar>(R.id.led_gear_seek_bar).setProgress(ledGearDefaultValue-minLedGear)
        refreshSwithStatusView(isOpen)
    }

    /**
     * Unlike refreshTryNowView, this toggles the seek bar's isEnabled rather than setCanTouched,
     * so the two lock states are independent.
     */
    private fun refreshSwithStatusView(isOpen: Boolean) {
        if (isOpen) {
            findViewById<ConstraintLayout>(R.id.cl_led_set).isEnabled = true
            findViewById<HorizontalIndicatorSeekBar>(R.id.led_gear_seek_bar).isEnabled = true
            findViewById<DynamicColorRadioButton>(R.id.radio_button_low).isClickable = true
            findViewById<DynamicColorRadioButton>(R.id.radio_button_medium).isClickable = true
            findViewById<DynamicColorRadioButton>(R.id.radio_button_high).isClickable = true
            findViewById<RadioGroup>(R.id.radio_group_temperature).isEnabled = true
        } else {
            findViewById<ConstraintLayout>(R.id.cl_led_set).isEnabled = false
            findViewById<HorizontalIndicatorSeekBar>(R.id.led_gear_seek_bar).isEnabled = false
            findViewById<DynamicColorRadioButton>(R.id.radio_button_low).isClickable = false
            findViewById<DynamicColorRadioButton>(R.id.radio_button_medium).isClickable = false
            findViewById<DynamicColorRadioButton>(R.id.radio_button_high).isClickable = false
            findViewById<RadioGroup>(R.id.radio_group_temperature).isEnabled = false
        }
    }

    /**
     * Any value other than MODE_SET shows the read-only panel.
     */
    fun setMode(mode: String) {
        if (mode == MODE_SET) {
            findViewById<ConstraintLayout>(R.id.cl_nir_led_set_view).setVisible(true)
            findViewById<ConstraintLayout>(R.id.cl_nir_led_show_view).setVisible(false)
        } else {
            findViewById<ConstraintLayout>(R.id.cl_nir_led_set_view).setVisible(false)
            findViewById<ConstraintLayout>(R.id.cl_nir_led_show_view).setVisible(true)
        }
    }

    /**
     * For the read-only panel: gear 0 shows the LED off text and hides the temperature row. Any
     * temperature string other than low or medium is shown as high.
     */
    fun setShowLedNirTemperatureData(ledNirGear: Int, temperature: String) {
        if (ledNirGear == 0){
            findViewById<TextView>(R.id.tv_show_led_nir).text = context.resources.getString(R.string.led_off)
            findViewById<ConstraintLayout>(R.id.cl_show_temperature).setVisible(false)
        }else{
            findViewById<TextView>(R.id.tv_show_led_nir).text = ledNirGear.toString()
            findViewById<ConstraintLayout>(R.id.cl_show_temperature).setVisible(true)
            findViewById<TextView>(R.id.tv_show_temperature).text = if (temperature == TEMPERATURE_LOW) {
                context.resources.getString(R.string.low)
            }else if(temperature == TEMPERATURE_MEDIUM){
                context.resources.getString(R.string.medium)
            }else{
                context.resources.getString(R.string.high)
            }
        }
    }

    /**
     * Relies on minLedGear already being set. With min 1, gear 6 moves the seek bar to progress 5.
     */
    fun setLedNirData(ledGear: Int) {
        currentLedGear = ledGear
        findViewById<HorizontalIndicatorSeekBar>(R.id.led_gear_seek_bar).setProgress(ledGear - minLedGear)
    }

    /**
     * TEMPERATURE_CLOSE leaves the stored value and the checked button unchanged. Unknown strings
     * are stored as they are but check the low button.
     */
    fun setTemperature(temperature: String) {
        when (temperature) {
            TEMPERATURE_LOW -> {
                currentTemperature = temperature
                findViewById<RadioGroup>(R.id.radio_group_temperature).check(R.id.radio_button_low)
            }
            TEMPERATURE_MEDIUM -> {
                currentTemperature = temperature
                findViewById<RadioGroup>(R.id.radio_group_temperature).check(R.id.radio_button_medium)
            }
            TEMPERATURE_HIGH -> {
                currentTemperature = temperature
                findViewById<RadioGroup>(R.id.radio_group_temperature).check(R.id.radio_button_high)
            }
            TEMPERATURE_CLOSE -> {

            }
            else ->{
                currentTemperature = temperature
                findViewById<RadioGroup>(R.id.radio_group_temperature).check(R.id.radio_button_low)
            }
        }
    }

    /**
     * Returns the raw gear, including the minimum that the view shows as LED off.
     */
    fun getCurrentLedNirLevel(): Int{
        return currentLedGear
    }

    fun getCurrentTemperature(): String{
        // Gear 0 or the minimum gear (shown as LED off) always reports TEMPERATURE_CLOSE, whatever
        // temperature button is selected.
        return if (currentLedGear == 0 || currentLedGear == minLedGear){
            TEMPERATURE_CLOSE
        }else{
            currentTemperature
        }
    }

    /**
     * Stops a run without invoking tryNowCallback, unlike tryNowClick(false). The timer is
     * cancelled here and again inside refreshTryNowView, which is harmless because the second call
     * finds no timer.
     */
    fun stopTryNowWorking() {
        tryNowWorking = false
        stopLedNirTimer()
        refreshTryNowView()
    }

    /**
     * Temperatures and modes are plain strings compared by equality, so callers must pass these
     * exact constants.
     */
    companion object {
        const val TEMPERATURE_LOW = "TEMPERATURE_LOW"
        const val TEMPERATURE_MEDIUM = "TEMPERATURE_MEDIUM"
        const val TEMPERATURE_HIGH = "TEMPERATURE_HIGH"
        const val TEMPERATURE_CLOSE = "TEMPERATURE_CLOSE"
        const val MODE_SET = "MODE_SET"
        const val MODE_SHOW = "MODE_SHOW"
    }
}
