/*
 * Shows a full-screen "connecting" dialog whose backdrop is a shrunken, blurred screenshot of the
 * host activity. In onViewCreated, setViews captures and blurs the screen, then starts either a
 * looping JSON animation or a Glide-loaded image, depending on CommonLibConfig.isGlobalType(). The
 * same Handler shows the "cannot connect" hint after 10 s and dismisses the dialog after 30 s, and
 * onDetach clears both. The host should call setOnClickButtonListener before the user taps back or
 * the link, since the dialog reports both taps to that listener. setChargingStatus replaces the
 * status text and closes the dialog 5 s later.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.res.ColorStateList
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

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.FastBlur
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.makeLinks
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.global_fragment_bluetooth_connect_dialog.*
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class BluetoothConnectDialogFragment : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    private var onClickButtonListener: OnClickButtonListener? = null
    /**
     * Handler() with no Looper argument binds to the looper of the thread that builds the
     * fragment, normally the main thread, so the posted UI work runs there.
     */
    private val mStartVideoHandler = Handler()
    /**
     * The safe call avoids a crash if the synthetic view is null when this runs.
     */
    private val mStartShowTextRunnable = Runnable {
        cannot_connect_text?.setVisible(true)
    }

    companion object {
        @JvmStatic
        fun newInstance() = BluetoothConnectDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created. MATCH_PARENT and a transparent
        // background let the blurred screenshot fill the whole screen instead of sitting in the
        // default dialog frame.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.global_fragment_bluetooth_connect_dialog,
            container,
            false
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setViews()
        toolbar.setClickListenersLeft {
            onClickButtonListener?.onClickBack()
            dismiss()
        }
    }

    private fun setViews() {
        // Any failure while capturing or blurring is swallowed, and the layout's own background
        // stays in place.
        try {
            val screenNegative = takeScreenShot(requireActivity())
            val b = BitmapDrawable(screenNegative)
            blurry_background.background = b
        } catch (e: Exception) {
        }
        // Show the "cannot connect" hint after 10 s, close the dialog after 30 s
        mStartVideoHandler.postDelayed(mStartShowTextRunnable, 10000)
        mStartVideoHandler.postDelayed({
            dismissAllowingStateLoss()
        }, 30000)
        val descColor: Int
        if (CommonLibConfig.isGlobalType()) {
            connecting_animation_view.setVisible(true)
            connecting_animation_view.setAnimation("ble_connection.json")
            connecting_animation_view.repeatCount = ObjectAnimator.INFINITE
            connecting_animation_view.playAnimation()
            descColor = R.color.slate
        } else {
            ble_search.setVisible(true)
            Glide.with(this).load(R.drawable.bluetooth_loading_effect).into(ble_search)
            tv_connecting.setTextColor(resources.getColor(R.color.white))
            toolbar.leftBtn.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.white))
            cannot_connect_text.setTextColor(resources.getColor(R.color.white))
            descColor = R.color.white
        }
        // Each pair maps link text to its click action. This action dismisses the dialog before it
        // notifies the listener, while the back button notifies first.
        cannot_connect_text.makeLinks(
            *arrayOf(
                getString(R.string.connecting_device_cannot_connect) to {
                    dismiss()
                    onClickButtonListener?.onClickCantConnect()
                },
            ),
            colorRes = descColor
        )
    }

    fun setOnClickButtonListener(onClickButtonListener: OnClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener
    }

    interface OnClickButtonListener {
        fun onClickBack()
        fun onClickCantConnect()
    }

    override fun onDetach() {
        super.onDetach()
        // A null token removes every pending runnable, so the 30 s dismiss cannot fire after the
        // fragment is detached.
        mStartVideoHandler.removeCallbacksAndMessages(null)
    }

    fun setChargingStatus() {
        tv_connecting?.text = getString(R.string.device_charging_desc)
        // This delay runs on the view's queue, not on mStartVideoHandler, so onDetach does not
        // cancel it. The view check skips the dismissal once the view is gone.
        tv_connecting?.postDelayed({
            if (view != null) {
                dismissAllowingStateLoss()
            }
        }, 5000)
    }

    /**
     * Returns a blurred thumbnail of the activity's decor view with the status bar cropped off.
     * The decor view's drawing cache is enabled only for the capture and destroyed afterwards.
     */
    fun takeScreenShot(activity: Activity): Bitmap {
        val screenView = activity.window.decorView
        screenView.isDrawingCacheEnabled = true
        screenView.buildDrawingCache()
        val bitmap = screenView.drawingCache
        val rect: Rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        // The top of the visible frame is the status bar's height. For example, with a display
        // 2340 pixels high and an 80-pixel status bar, the crop is 2260 rows tall.
        val statusBarHeight: Int = rect.top
        val width: Int = activity.windowManager.defaultDisplay.width
        val height: Int = activity.windowManager.defaultDisplay.height
        val tempBitmap = Bitmap.createBitmap(bitmap, 0, statusBarHeight, width, height - statusBarHeight)
        val matrix = Matrix()
        // Scaling by 0.05 turns a 1080×2260 crop into a 54×113 bitmap, so the blur runs on few
        // pixels and looks soft once it is stretched as a background.
        matrix.postScale(0.05f, 0.05f)
        val inBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.width, tempBitmap.height, matrix, true)
        val drawingCache = FastBlur.doBlur(inBitmap, 4, true)
        screenView.destroyDrawingCache()
        return drawingCache
    }
}
