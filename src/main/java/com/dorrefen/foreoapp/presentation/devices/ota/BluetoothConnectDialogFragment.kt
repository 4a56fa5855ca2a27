/*
 * Full-screen dialog shown while a Bluetooth device connects. It plays a looping Lottie animation
 * over a blurred, downscaled screenshot of the activity behind it, shows a "cannot connect" link
 * after 10 seconds, and dismisses itself after 30 seconds. A caller registers an
 * OnClickButtonListener to hear about the back button and the link, and onDetach clears the
 * pending timers.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.FastBlur
import com.dorrefen.foreoapp.presentation.utils.makeLinks
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

class BluetoothConnectDialogFragment : DialogFragment() {
    private var onClickButtonListener: OnClickButtonListener? = null
    /**
     * Both delayed tasks are posted here, so clearing this handler in onDetach cancels them
     * together.
     */
    private val mStartVideoHandler = Handler()

    companion object {
        @JvmStatic
        fun newInstance(): BluetoothConnectDialogFragment {
            return BluetoothConnectDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bluetooth_connect_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setViews()
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
            // The listener is notified before the dialog dismisses itself.
            onClickButtonListener?.onClickBack()
            dismiss()
        }
    }

    private fun setViews() {
        requireView().findViewById<LottieAnimationView>(R.id.connecting_animation_view).setAnimation("ble_connection.json")
        requireView().findViewById<LottieAnimationView>(R.id.connecting_animation_view).repeatCount = LottieDrawable.INFINITE
        requireView().findViewById<LottieAnimationView>(R.id.connecting_animation_view).playAnimation()

        // Any failure while capturing or blurring is swallowed, and the layout keeps its own
        // background.
        try {
            val bitmap = takeScreenShot(requireActivity())
            val constraintLayout = requireView().findViewById<ConstraintLayout>(R.id.blurry_background)
            constraintLayout.background = BitmapDrawable(bitmap)
        } catch (e: Exception) {
        }

        // After 10 seconds the link is revealed; after 30 seconds the dialog closes, allowing
        // state loss because it may fire after the host has saved its state.
        mStartVideoHandler.postDelayed(mStartShowTextRunnable, 10000)
        mStartVideoHandler.postDelayed({
            dismissAllowingStateLoss()
        }, 30000)

        requireView().findViewById<TextView>(R.id.cannot_connect_text)
            .makeLinks(Pair(getString(R.string.connecting_device_cannot_connect)) {
                // Here the dialog dismisses first and then tells the listener, the reverse of the
                // back button's order.
                dismiss()
                onClickButtonListener?.onClickCantConnect()
            })
    }

    private val mStartShowTextRunnable: Runnable = object : Runnable {
        override fun run() {
            // This calls requireView and looks up the link text again on each run.
            requireView().findViewById<TextView>(R.id.cannot_connect_text)?.setVisible(true)
        }
    }

    fun setOnClickButtonListener(onClickButtonListener: OnClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener
    }

    override fun onDetach() {
        super.onDetach()
        // A null token removes every pending callback and message on this handler.
        mStartVideoHandler.removeCallbacksAndMessages(null)
    }

    interface OnClickButtonListener {
        fun onClickBack()
        fun onClickCantConnect()
    }

    /**
     * Captures the decor view's drawing cache and crops off the status bar height taken from the
     * visible frame's top. It scales the image to 5% and blurs it with radius 4; for example, a
     * 1080×2340 display with an 80 px status bar gives a 1080×2260 crop, then a 54×113 bitmap. Any
     * crop beyond the cache bounds throws, and setViews catches that exception.
     */
    fun takeScreenShot(activity: Activity): Bitmap {
        val view: View = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bitmap = view.drawingCache
        val frame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        val statusBarHeight: Int = frame.top
        val width: Int = activity.windowManager.defaultDisplay.width
        val height: Int = activity.windowManager.defaultDisplay.height
        var bmp = Bitmap.createBitmap(bitmap, 0, statusBarHeight, width, height - statusBarHeight)

        val matrix = Matrix()
        matrix.postScale(0.05f, 0.05f)
        val resizedBitmap = Bitmap.createBitmap(
            bmp, 0, 0, bmp.width, bmp.height,
            matrix, true
        )
        bmp = resizedBitmap
        val blurred = FastBlur.doBlur(bmp, 4, true)
        view.destroyDrawingCache()
        return blurred
    }
}
