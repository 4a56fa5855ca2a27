/*
 * Shows a device-search indicator whose caption, visible ring group and ring tint follow a status
 * string passed to setDeviceStatus. Status names are string constants checked by lint through
 * DeviceStatus. Only READY_TO_CONNECT starts a pulsing alpha animation, and the connecting,
 * connected and searching states do not restart it. A click on the view is acted on only while the
 * status is READY_TO_CONNECT, and it moves the view to CONNECTING. The caption colour is chosen
 * once, at construction, from CommonLibConfig.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringDef

import com.clj.fastble.data.BleDevice
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.ConnectDeviceDialog
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class IndexSearchingDeviceAnimView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    private var bleDevice: BleDevice? = null
    private var currentDeviceStatus = DeviceStatus.SEARCHING

    private var connectDeviceDialog: ConnectDeviceDialog? = null
    private var ovalAlphaAnim: ObjectAnimator? = null

    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_searching_device_anim,
            this
        )
        // The tap only advances READY_TO_CONNECT to CONNECTING; taps in every other status are
        // ignored.
        setSafeOnClickListener {
            if (currentDeviceStatus == DeviceStatus.READY_TO_CONNECT) {
                setDeviceStatus(DeviceStatus.CONNECTING)
            }
        }

        // The colour is fixed here and not re-read later, so a change to the FAQ type after
        // inflation does not recolour the caption.
        if (CommonLibConfig.isFaqType()) {
            findViewById<TextView>(R.id.tv_searching_device).setTextColor(resources.getColor(R.color.white))
        } else {
            findViewById<TextView>(R.id.tv_searching_device).setTextColor(resources.getColor(R.color.slate))
        }
    }

    /**
     * Lint restricts arguments marked with this annotation to the five constants below; SOURCE
     * retention keeps it out of the compiled classes.
     */
    @StringDef(
        DeviceStatus.SEARCHING,
        DeviceStatus.READY_TO_CONNECT,
        DeviceStatus.CONNECTING,
        DeviceStatus.CONNECTED,
        DeviceStatus.CONNECT_FAIL
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class DeviceStatus {
        companion object {
            const val SEARCHING = "SEARCHING"
            const val READY_TO_CONNECT = "READY_TO_CONNECT"
            const val CONNECTING = "CONNECTING"
            const val CONNECTED = "CONNECTED"
            const val CONNECT_FAIL = "CONNECT_FAIL"
        }
    }

    /**
     * The status is stored before the branch runs, so the click guard sees the new value even for
     * a status that matches no branch here.
     */
    fun setDeviceStatus(@DeviceStatus deviceStatus: String) {
        currentDeviceStatus = deviceStatus
        when (deviceStatus) {
            DeviceStatus.SEARCHING -> {
                // While searching, the ring group is hidden and only the caption changes; the
                // animator is not cancelled in this branch.
                findViewById<LinearLayout>(R.id.ll_connect_anim).setVisible(false)
                findViewById<TextView>(R.id.tv_searching_device).text =
                    context.getString(R.string.searching_device)
            }

            DeviceStatus.READY_TO_CONNECT -> {
                findViewById<LinearLayout>(R.id.ll_connect_anim).setVisible(true)
                findViewById<TextView>(R.id.tv_searching_device).text =
                    context.getString(R.string.index_ready_to_connect)
                findViewById<ImageView>(R.id.iv_oval_anim).setColorFilter(
                    context.resources.getColor(R.color.color_f5a623),
                    PorterDuff.Mode.SRC_ATOP
                )
                // Alpha is reset to fully opaque before the old animator is cancelled and a new
                // one is built, so every entry to this state starts a fresh pulse.
                findViewById<ImageView>(R.id.iv_oval_anim).imageAlpha = 255
                ovalAlphaAnim?.cancel()
                initOvalAnim()
                ovalAlphaAnim?.start()
            }

            DeviceStatus.CONNECTING -> {
                findViewById<LinearLayout>(R.id.ll_connect_anim).setVisible(true)
                findViewById<TextView>(R.id.tv_searching_device).text =
                    context.getString(R.string.index_ready_to_connect)
                findViewById<ImageView>(R.id.iv_oval_anim).setColorFilter(
                    context.resources.getColor(R.color.color_f5a623),
                    PorterDuff.Mode.SRC_ATOP
                )
                // Cancelling stops further frames without restoring a value, so the explicit 255
                // set just before leaves the ring solid and tinted while connecting.
                findViewById<ImageView>(R.id.iv_oval_anim).imageAlpha = 255
                ovalAlphaAnim?.cancel()
            }

            DeviceStatus.CONNECTED -> {
                findViewById<LinearLayout>(R.id.ll_connect_anim).setVisible(true)
                findViewById<TextView>(R.id.tv_searching_device).text =
                    context.getString(R.string.index_connect)
                findViewById<ImageView>(R.id.iv_oval_anim).setColorFilter(
                    context.resources.getColor(R.color.color_05c46d),
                    PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageView>(R.id.iv_oval_anim).imageAlpha = 255
                ovalAlphaAnim?.cancel()
                // The dialog is dismissed only if it exists and is currently showing.
                if (connectDeviceDialog?.isShowing == true) {
                    connectDeviceDialog?.dismiss()
                }
            }
        }
    }

    /**
     * ObjectAnimator drives the ImageView's setImageAlpha through the "ImageAlpha" property name.
     * Alpha runs from 0 to 255 in 300 ms, then reverses forever, so one fade-out-and-in cycle
     * takes 600 ms.
     */
    private fun initOvalAnim() {
        ovalAlphaAnim = ObjectAnimator.ofInt(
            findViewById<ImageView>(R.id.iv_oval_anim),
            "ImageAlpha",
            0,
            255
        )
        ovalAlphaAnim?.duration = 300
        ovalAlphaAnim?.repeatMode = ValueAnimator.REVERSE
        ovalAlphaAnim?.repeatCount = ValueAnimator.INFINITE
    }
}
