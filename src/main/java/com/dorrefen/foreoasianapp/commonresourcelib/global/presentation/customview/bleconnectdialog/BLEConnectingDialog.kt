/*
 * Shows a full-screen dialog with a looping Lottie animation over a blurred, shrunken screenshot
 * of the host activity. setViews runs from onViewCreated. It styles the views, sets the background
 * and starts two coroutine timers. After 30 seconds an underlined "cannot connect" text appears
 * that swaps this dialog for a BLEConnectFailedDialog, and after 60 seconds the dialog closes
 * itself. onStop cancels both timers, and the callback passed at construction runs only when the
 * dialog is cancelled, not when code dismisses it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.FastBlur
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BLEConnectingDialog() : DialogFragment() , AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * Set only by the secondary constructor; null when the no-arg constructor is used, and then
     * cancelling runs nothing extra.
     */
    private var cancleClickCallback: (() -> Unit)? = null

    constructor(mCancleClickCallback: () -> Unit) : this() {
        cancleClickCallback = mCancleClickCallback
    }

    companion object {
        fun newInstance(cancleClickCallback: () -> Unit): BLEConnectingDialog {
            return BLEConnectingDialog(cancleClickCallback)
        }
    }

    /**
     * Public so callers can reach the failure dialog opened from the "cannot connect" link; stays
     * null until that link is tapped.
     */
    var bleConnectFailedDialog: DialogFragment? = null
    /**
     * Timer for the 30-second link; its own coroutine also reads it to skip the UI update if it
     * was cancelled during the wait.
     */
    private var delayJob: Job? = null
    /**
     * Despite the name, this timer dismisses the dialog after 60 seconds.
     */
    private var delayJob30s: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme comes from the shared library config, so every screen using this dialog gets
        // the same look.
        setStyle(STYLE_NORMAL, CommonLibConfig.dialogThemeResId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.global_dialog_ble_connecting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setViews()

        // The toolbar's left button dismisses directly, so cancleClickCallback is not invoked on
        // this path.
        findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java).setClickListenersLeft {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Runs each time the dialog becomes visible; stretches the window to fill the screen, dims
     * what is behind to 75 percent and applies status bar and system bar styling from the config.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // The attributes are read, changed and written back so the window picks up the new dim
        // amount.
        val lp = dialog?.window?.attributes
        lp?.dimAmount = 0.75f
        val window = dialog?.window
        window?.attributes = lp
        window?.let {
            StatusBarUtils.setTextDark(it, true)
            it.immersive(0, null)
            it.systemBars().light(CommonLibConfig.isGlobalType())
        }
    }

    /**
     * Swaps the label to the charging message; the close is posted to the text view, so it runs on
     * the main thread five seconds later, and the view check skips dismissal if the dialog's view
     * is already torn down.
     */
    fun setChargingStatus() {
        findViewByIdCached(this, R.id.tv_connect_text, TextView::class.java)?.text =
            getString(R.string.device_charging_desc)
        findViewByIdCached(this, R.id.tv_connect_text, TextView::class.java)?.postDelayed({
            if (view != null) {
                dismissAllowingStateLoss()
            }
        }, 5000)
    }

    private fun setViews() {
        // In FAQ mode the back button, the whole animation and both texts are tinted white; the
        // "**" key path matches every layer in the Lottie composition, so one color filter
        // recolors all of it.
        if (CommonLibConfig.isFaqType()) {
            val colorStateList = AppCompatResources.getColorStateList(requireContext(), R.color.white)
            findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java).leftBtn.background.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            val filter = SimpleColorFilter(colorStateList.defaultColor)
            val keyPath = KeyPath("**")
            val callback: LottieValueCallback<ColorFilter> = LottieValueCallback(filter)

            findViewByIdCached(this, R.id.connecting_animation_view, LottieAnimationView::class.java).addValueCallback(
                keyPath, LottieProperty.COLOR_FILTER, callback)

            findViewByIdCached(this, R.id.tv_connect_text, TextView::class.java).setTextColor(
                resources.getColor(
                    R.color.white
                )
            )

            findViewByIdCached(this, R.id.cannot_connect_text, TextView::class.java).setTextColor(
                resources.getColor(
                    R.color.white
                )
            )

        }

        // Set to repeat without end; only dismissal takes it off screen.
        findViewByIdCached(this, R.id.connecting_animation_view, LottieAnimationView::class.java).setAnimation("ble_connection.json")
        findViewByIdCached(this, R.id.connecting_animation_view, LottieAnimationView::class.java).setRepeatCount(LottieDrawable.INFINITE)
        findViewByIdCached(this, R.id.connecting_animation_view, LottieAnimationView::class.java).playAnimation()

        // Screenshot or blur failures are swallowed, leaving the layout's own background in place.
        try {
            val bitmap = takeScreenShot(requireActivity())
            val bitmapDrawable = BitmapDrawable(bitmap)
            findViewByIdCached(this, R.id.blurry_background, ConstraintLayout::class.java).background =
                bitmapDrawable
        } catch (e: Throwable) {
        }

        // Close the dialog after 60 seconds
        delayJob30s =
            GlobalScope.launch(Dispatchers.Main) {
                // Runs on the main thread, so the dismissal needs no context switch; it is
                // cancelled in onStop, so a dialog stopped within 60 seconds never fires it.
                delay(60 * 1000)
                dismissAllowingStateLoss()
            }

        // After 30 seconds, offer the "cannot connect" link
        delayJob =
            GlobalScope.launch {
                delay(30 * 1000)
                withContext(Dispatchers.Main) {
                    // Rechecked after the wait, so a cancellation that lands while the coroutine
                    // switches to the main thread leaves the view untouched.
                    if (delayJob != null && delayJob?.isCancelled != true) {
                        findViewByIdCached(this@BLEConnectingDialog, R.id.cannot_connect_text, TextView::class.java)?.let {
                            findViewByIdCached(this@BLEConnectingDialog, R.id.cannot_connect_text, TextView::class.java).visibility =
                                View.VISIBLE
                            findViewByIdCached(this@BLEConnectingDialog, R.id.cannot_connect_text, TextView::class.java).paint.flags =
                                Paint.UNDERLINE_TEXT_FLAG
                            findViewByIdCached(this@BLEConnectingDialog, R.id.cannot_connect_text, TextView::class.java)
                                .setOnClickListener {
                                    // This dialog is dismissed first, then the failure dialog is
                                    // shown through the same parent fragment manager and made
                                    // non-cancelable; any exception while showing it is only
                                    // logged.
                                    dismissAllowingStateLoss()
                                    try {
                                        bleConnectFailedDialog =
                                            BLEConnectFailedDialog.newInstance(false, null)
                                        bleConnectFailedDialog?.isCancelable = false
                                        bleConnectFailedDialog?.show(
                                            parentFragmentManager,
                                            "BLEConnectFailedDialog"
                                        )
                                    } catch (ex: Exception) {
                                        Log.d("BLEConnectingDialog", ex.toString())
                                    }
                                }
                        }
                    }
                }
            }
    }

    /**
     * Captures the activity's decor view from its drawing cache, crops off the status bar, shrinks
     * the result to 5 percent and blurs it. For a 1080x2340 display with an 80-pixel status bar,
     * the crop is 1080x2260 and the scaled bitmap is 54x113 before FastBlur with radius 4.
     */
    fun takeScreenShot(activity: Activity): Bitmap {
        val view = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val cacheBmp = view.drawingCache
        val frame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        // The top of the visible window frame is taken as the status bar height and cut from the
        // capture.
        val statusBarHeight = frame.top
        val screenWidth = activity.windowManager.defaultDisplay.width
        val contentHeight = activity.windowManager.defaultDisplay.height - statusBarHeight
        var bmp =
            Bitmap.createBitmap(cacheBmp, 0, statusBarHeight, screenWidth, contentHeight)
        val matrix = Matrix()
        val scaleWidth = 0.05f
        val scaleHeight = 0.05f
        matrix.postScale(scaleWidth, scaleHeight)
        bmp =
            Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        val blurredBitmap: Bitmap = FastBlur.doBlur(bmp, 4, true)
        // The cache is released after the blurred copy is made.
        view.destroyDrawingCache()
        return blurredBitmap
    }

    /**
     * DialogFragment calls this when the dialog is cancelled, such as by back press, not when
     * dismissAllowingStateLoss is called.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancleClickCallback?.invoke()
    }

    /**
     * Stopping cancels both timers, so neither the link reveal nor the 60-second close runs after
     * the dialog leaves the screen.
     */
    override fun onStop() {
        super.onStop()
        delayJob30s?.cancel()
        delayJob?.cancel()
    }

    /**
     * Shows only when this instance isn't added and the manager holds no fragment under the tag,
     * so repeated calls don't stack copies; a removal of this instance is committed before the
     * normal show.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded && manager.findFragmentByTag(tag) == null) {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        }
    }
}
