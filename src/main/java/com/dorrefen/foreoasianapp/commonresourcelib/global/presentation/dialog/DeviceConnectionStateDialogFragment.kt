/*
 * Shows a device's connection progress in a bottom-sheet dialog, moving between Connecting,
 * Charging, Connected and TimeOut. Callers assign connectUiState; the setter re-renders only once
 * the view exists, and onViewCreated renders whatever state was stored before that. Rendering
 * Connecting starts a 30-second coroutine that switches to TimeOut and fires onTimeOutListener;
 * Charging, Connected and TimeOut cancel it. waitAutoDismiss schedules a one-second close, and
 * getConnectedDismissDelayMillis reports what is left of one second since Connected was rendered.
 * Every close path goes through dismissDialog, which fires the listeners and cancels both jobs
 * before the base class dismisses.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.utils.isFileExists
import com.dorrefen.foreoasianapp.appresourcelib.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.utils.setWidthAndHeight
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.DeviceConnectionStateDialogFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingBottomSheetDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DeviceConnectionStateDialogFragment @JvmOverloads constructor(
    private val device: Device? = null,
    private val deviceImageUrl: String? = null,
    private val deviceGifFile: File? = null,
    private val appTheme: ThemeStyle? = null,
) : BaseViewBindingBottomSheetDialogFragment<DeviceConnectionStateDialogFragmentBinding>() {


    /**
     * Returns the base class isShowing value unchanged.
     */
    fun isShowning(): Boolean {
        return isShowing
    }

    /**
     * FAQ and LELO pick the dark dismiss icon and the faq connecting animation in onViewCreated; a
     * null theme counts as light.
     */
    private fun isDark() = appTheme == ThemeStyle.FAQ || appTheme == ThemeStyle.LELO

    var onDismissListener: (() -> Unit)? = null
    var onShowListener: ((DeviceConnectionStateDialogFragment) -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null
    var onTimeOutListener: (() -> Unit)? = null

    /**
     * Receives the state at click time; in TimeOut the dialog stays open, so the caller can react
     * without it closing.
     */
    var onConnectButtonListener: ((dismiss: ConnectUiState) -> Unit)? = null

    /**
     * Set each time Connected is rendered and reset to 0 in dismissDialog; 0 tells
     * getConnectedDismissDelayMillis that no connection was recorded.
     */
    private var connectedTimestampMillis: Long = 0L

    var connectUiState: ConnectUiState = ConnectUiState.Connecting
        set(value) {
            // The value is always stored, even before the view exists, so onViewCreated can render
            // it later.
            field = value
            // Guards binding access; before onViewCreated the state is only stored.
            if (isViewCreated()) {
                notifyConnectionStateChanged(value)
            }
        }

    /**
     * Each branch sets the visibility of all five views, so nothing from the previous state stays
     * on screen.
     */
    private fun notifyConnectionStateChanged(state: ConnectUiState) {
        when (state) {
            is ConnectUiState.Connecting -> {
                // A pending auto-dismiss is dropped so the dialog does not close while connecting
                // again.
                cancelWaitAutoDismissJob()
                // waitDelay launches only when no countdown exists, so re-entering Connecting
                // keeps the original 30-second deadline.
                waitDelay()
                binding.viewDeviceImage.visibility = View.GONE
                binding.viewDeviceGifImage.visibility = View.VISIBLE
                binding.viewConnectState.visibility = View.GONE
                binding.viewConnectStateButton.visibility = View.GONE
                binding.viewConnecting.visibility = View.VISIBLE
            }

            is ConnectUiState.Charging -> {
                cancelTimeoutJob()
                cancelWaitAutoDismissJob()
                binding.viewDeviceImage.visibility = View.GONE
                binding.viewDeviceGifImage.visibility = View.VISIBLE
                binding.viewConnecting.visibility = View.GONE
                binding.viewConnectStateButton.visibility = View.GONE
                binding.viewConnectState.visibility = View.VISIBLE
                binding.viewConnectState.text = resources.getString(R.string.device_charging_desc)
            }

            is ConnectUiState.Connected -> {
                // Recorded when the view renders, so a Connected state set before onViewCreated is
                // stamped at onViewCreated time; this branch does not cancel a pending
                // auto-dismiss.
                connectedTimestampMillis = System.currentTimeMillis()
                cancelTimeoutJob()
                binding.viewConnecting.visibility = View.GONE
                // With showButton the still image and a disconnect button show; otherwise the GIF
                // view and a connected text show.
                if (state.showButton) {
                    binding.viewDeviceImage.visibility = View.VISIBLE
                    binding.viewDeviceGifImage.visibility = View.GONE
                    binding.viewConnectState.visibility = View.GONE
                    binding.viewConnectStateButton.visibility = View.VISIBLE
                    binding.viewConnectStateButton.text =
                        resources.getString(R.string.index_disconnect)
                } else {
                    binding.viewDeviceImage.visibility = View.GONE
                    binding.viewDeviceGifImage.visibility = View.VISIBLE
                    binding.viewConnectStateButton.visibility = View.GONE
                    binding.viewConnectState.visibility = View.VISIBLE
                    binding.viewConnectState.text = resources.getString(R.string.index_connect)
                }
            }

            is ConnectUiState.TimeOut -> {
                cancelTimeoutJob()
                cancelWaitAutoDismissJob()
                binding.viewDeviceImage.visibility = View.GONE
                binding.viewDeviceGifImage.visibility = View.VISIBLE
                binding.viewConnecting.visibility = View.GONE
                binding.viewConnectState.visibility = View.GONE
                binding.viewConnectStateButton.visibility = View.VISIBLE
                // In this state a button click does not dismiss; it only calls
                // onConnectButtonListener.
                binding.viewConnectStateButton.text =
                    resources.getString(R.string.connecting_device_cannot_connect)
            }
        }
    }

    /**
     * onDismissListener always fires; onCancelListener fires only for Connecting or Charging. For
     * example, closing during Connecting calls onDismiss, then onCancel, then destroyDialog.
     */
    override fun dismissDialog() {
        connectedTimestampMillis = 0L
        onDismissListener?.invoke()
        when (connectUiState) {
            is ConnectUiState.Connecting -> {
                onCancelListener?.invoke()
            }

            is ConnectUiState.Charging -> {
                onCancelListener?.invoke()
            }

            is ConnectUiState.Connected -> {
                // do nothing
            }

            is ConnectUiState.TimeOut -> {
                // do nothing
            }
        }
        destroyDialog()
    }

    private fun destroyDialog() {
        // Both jobs are cancelled before the base dismiss so neither the timeout nor the
        // auto-dismiss can fire after the dialog is closed.
        cancelTimeoutJob()
        cancelWaitAutoDismissJob()
        super.dismissDialog()
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): DeviceConnectionStateDialogFragmentBinding {
        return DeviceConnectionStateDialogFragmentBinding.inflate(inflater, parent, false)
    }

    private fun initDialog() {
        dialog?.let {
            it.setOnShowListener { _ ->
                onShowListener?.invoke(this)
            }
            it.setOnKeyListener { _, keyCode, event -> //兼听返回事件
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dismissDialog()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()
        if (isDark()) {
            binding.viewDismissButton.setImageResource(R.mipmap.ic_dark_device_dismiss_button)
            binding.viewConnectingAnimation.setAnimation("anim_connecting_faq.json")
        } else {
            binding.viewDismissButton.setImageResource(R.mipmap.ic_device_dismiss_button)
            binding.viewConnectingAnimation.setAnimation("anim_connecting.json")
        }

        binding.viewConnectingAnimation.playAnimation()
        // Tapping outside and the close button take the same dismiss path.
        binding.viewTouchOutside.onClickDebounced {
            dismissDialog()
        }
        binding.viewDismissButton.onClickDebounced {
            dismissDialog()
        }
        binding.viewConnectStateButton.onClickDebounced {
            connectUiState.let {
                // Outside TimeOut the dialog closes first; dismissDialog leaves connectUiState as
                // it was, so the listener below gets the same state.
                if (it !is ConnectUiState.TimeOut) {
                    dismissDialog()
                }
            }
            onConnectButtonListener?.invoke(connectUiState)
        }
        binding.viewDeviceName.text = device?.showName
        // The GIF view gets the GIF or, failing that, the static image, while the still image view
        // always gets the static image.
        renderDeviceGifImageView()
        renderDeviceImageView(binding.viewDeviceImage)
        // Renders the state stored so far, which also starts the timeout when it is Connecting.
        notifyConnectionStateChanged(connectUiState)
    }

    /**
     * Null means no countdown is running; waitDelay and cancelTimeoutJob keep this true.
     */
    private var timeoutJob: Job? = null

    private fun waitDelay(): Job? {
        if (timeoutJob == null) {
            timeoutJob = lifecycleScope.launch {
                delay(30000.toDuration(DurationUnit.MILLISECONDS))
                // Assigning through the setter renders TimeOut, which calls cancelTimeoutJob on
                // this very job; cancellation is cooperative and nothing suspends afterwards, so
                // onTimeOutListener still runs.
                connectUiState = ConnectUiState.TimeOut
                onTimeOutListener?.invoke()
            }
        }
        return timeoutJob
    }

    private fun cancelTimeoutJob() {
        timeoutJob?.cancel()
        timeoutJob = null
    }


    private var waitAutoDismissJob: Job? = null

    /**
     * A second call while one is pending is ignored; the close goes through dismissDialog, so
     * onCancelListener also fires if the state is then Connecting or Charging.
     */
    fun waitAutoDismiss() {
        if (waitAutoDismissJob == null) {
            waitAutoDismissJob = lifecycleScope.launch {
                delay(1000.toDuration(DurationUnit.MILLISECONDS))
                dismissDialog()
            }
        }
    }

    fun cancelWaitAutoDismissJob() {
        waitAutoDismissJob?.cancel()
        waitAutoDismissJob = null
    }

    /**
     * Loads the GIF only when the file exists, resizing to 162 dp square for FAQ2-series devices;
     * otherwise it falls back to the static image in the same view.
     */
    private fun renderDeviceGifImageView(): ViewTarget<ImageView, out Drawable>? {
        val imageView = binding.viewDeviceGifImage
        deviceGifFile?.let {
            if (it.isFileExists()) {
                if (device?.isFAQ2Series() == true) {
                    imageView.setWidthAndHeight(
                        dip2px(162f),
                        dip2px(162f)
                    )
                }
                return Glide.with(imageView.context).asGif().load(it.path).listener(object :
                    RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<GifDrawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // A file that fails to decode is deleted, so later renders fall back to
                        // the static image.
                        if (deviceGifFile.isFileExists()) {
                            deviceGifFile?.delete()
                        }
                        // Returning false lets Glide go on with its normal failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable, model: Any,
                        target: Target<GifDrawable>, dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        return false
                    }
                }).into(imageView)
            }
        }
        return renderDeviceImageView(imageView)
    }

    /**
     * Global builds always load deviceImageUrl; otherwise four product ids map to bundled
     * drawables and the rest use the URL. A null view returns null.
     */
    private fun renderDeviceImageView(imageView: ImageView?): ViewTarget<ImageView, Drawable>? {
        imageView?.let {
            if (CommonLibConfig.isGlobalType()) {
                return Glide.with(it.context).load(deviceImageUrl).into(it)
            }
            val resourceId = when (device?.osProductId) {
                "F0037" -> R.drawable.faq101_index_icon_no_alpha
                "F0044" -> R.drawable.faq102_index_red_icon_no_alpha
                "F005B" -> R.drawable.faq103_index_icon_no_alpha
                "F0112" -> R.drawable.faq102_index_icon_no_alpha
                else -> null
            }
            return if (resourceId != null) {
                Glide.with(it.context).load(resourceId).into(it)
            } else {
                Glide.with(it.context).load(deviceImageUrl).into(it)
            }
        }
        return null
    }


    /**
     * 连接状态
     */
    sealed class ConnectUiState(val value: String) {
        //连接中
        data object Connecting : ConnectUiState("Connecting")

        //充电中
        data object Charging : ConnectUiState("Charging")

        //已连接
        data class Connected(val showButton: Boolean = false) : ConnectUiState("Connected")

        //超时
        data object TimeOut : ConnectUiState("TimeOut")

    }

    /**
     * 获取连接成功后距离1秒自动关闭还需等待的毫秒数
     * @return Int value
     * 还没有连接或已超过1秒时返回0
     */
    fun getConnectedDismissDelayMillis(): Int {
        // Zero means Connected was never rendered or the dialog was dismissed.
        if (connectedTimestampMillis <= 0) {
            return 0
        }
        // 确保最小延迟为0毫秒
        val delay = 1000L - (System.currentTimeMillis() - connectedTimestampMillis)
        // For example, with Connected rendered 300 ms ago the result is 1000 - 300 = 700; after
        // 1500 ms it is -500, clamped to 0.
        return max(0L, delay).toInt()
    }

    companion object {
        fun newInstance(
            device: Device?,
            deviceImageUrl: String?,
            deviceGifFile: File? = null,
            appTheme: ThemeStyle? = null,
        ): DeviceConnectionStateDialogFragment {
            // Passes every argument straight to the constructor.
            return DeviceConnectionStateDialogFragment(
                device = device,
                deviceImageUrl = deviceImageUrl,
                deviceGifFile = deviceGifFile,
                appTheme = appTheme
            )
        }
    }
}
