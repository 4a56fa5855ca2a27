/*
 * Shows a full-screen waiting dialog with a looping Lottie animation drawn over a blurred,
 * shrunken screenshot of the host activity. Once the view exists, setViews starts the animation,
 * sets the blurred background and launches two timers. After 15 seconds an underlined link appears
 * that swaps this dialog for BLEConnectFailedDialog, and after 30 seconds the dialog dismisses
 * itself. onStop cancels both timers, and onCancel passes a user cancel to the callback given at
 * construction.
 */
package com.dorrefen.foreoapp.presentation.customview.bleconnectdialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.FastBlur
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog.BLEConnectFailedDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BLEConnectingDialog : DialogFragment {
    /**
     * Timer that reveals the cannot-connect link after 15 seconds; cancelled in onStop.
     */
    private var delayJob: Job? = null
    /**
     * Timer that dismisses the dialog after 30 seconds; cancelled in onStop.
     */
    private var delayJob30s: Job? = null
    /**
     * Invoked only from onCancel, which runs when the dialog is cancelled (back press or outside
     * touch), not when code or the toolbar dismisses it.
     */
    private var cancleClickCallback: (() -> Unit)? = null
    var bleConnectFailedDialog: DialogFragment? = null

    /**
     * When the framework recreates the fragment it uses this constructor, so the callback stays
     * null and a later cancel invokes nothing.
     */
    constructor()

    constructor(mCancleClickCallback: () -> Unit) {
        this.cancleClickCallback = mCancleClickCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_BLEFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_ble_connecting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
            // Dismissing does not go through onCancel, so leaving by the toolbar never invokes the
            // callback.
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window only exists once the dialog is created, so it is sized here rather
        // than in onCreate.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Assigning the attributes back is what applies the new dim amount to the window.
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            dimAmount = 0.75F
        }
    }

    private fun setViews() {
        requireView().findViewById<LottieAnimationView>(R.id.connecting_animation_view)
            .setAnimation("ble_connection.json")
        requireView().findViewById<LottieAnimationView>(R.id.connecting_animation_view)
            .repeatCount = LottieDrawable.INFINITE
        requireView().findViewById<LottieAnimationView>(R.id.connecting_animation_view)
            .playAnimation()

        // Any failure while capturing the screen is swallowed, and the layout keeps its own
        // background.
        try {
            val bitmap = takeScreenShot(requireActivity())
            val blurBitmap = bitmap
            requireView().findViewById<ConstraintLayout>(R.id.blurry_background)
                .setBackground(BitmapDrawable(blurBitmap))
        } catch (e: Throwable) {
            //do nothing
        }

        // Both timers start when the view is created, so the auto-dismiss fires 15 seconds after
        // the link appears.
        delayJob30s = GlobalScope.launch {
            delay(30_000L)
            // View calls must run on the main thread, while the delay runs on a background
            // dispatcher.
            withContext(Dispatchers.Main) {
                dismissAllowingStateLoss()
            }
        }

        delayJob = GlobalScope.launch {
            delay(15_000L)
            withContext(Dispatchers.Main) {
                requireView().findViewById<TextView>(R.id.cannot_connect_text).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.cannot_connect_text).paint.flags =
                    Paint.UNDERLINE_TEXT_FLAG
                // Dismisses first, then shows the failure dialog on the same parent manager; a
                // failure in show is only logged.
                requireView().findViewById<TextView>(R.id.cannot_connect_text).setOnClickListener {
                    dismissAllowingStateLoss()
                    try {
                        bleConnectFailedDialog = BLEConnectFailedDialog.newInstance()
                        bleConnectFailedDialog?.isCancelable = false
                        bleConnectFailedDialog?.show(
                            parentFragmentManager,
                            "BLEConnectFailedDialog"
                        )
                    } catch (e : Exception) {
                        Log.d("BLEConnectingDialog", e.toString())
                    }
                }
            }
        }
    }

    /**
     * Example: a 1080x2340 display with a 63 px status bar is cropped from y=63 to 1080x2277, then
     * scaled by 0.05 to about 54x114 before blurring. At that scale each output pixel stands for a
     * 20x20 block of the screen.
     */
    fun takeScreenShot(activity: Activity): Bitmap {

        // View you create the bitmap from in the first place. In our case the top parent.
        val decorView = activity.window.decorView

        // Enable caching, then get the bitmap.
        decorView?.isDrawingCacheEnabled = true
        decorView?.buildDrawingCache()
        // If the cache is null, the !! below throws, and the caller's try block absorbs it.
        val screenshotWithStatusBar = decorView?.drawingCache


        // Instantiate the new Rect instance with the height of the status bar in it.
        val statusBarRect = Rect()

        // With this function we write the value of the status bar height to the previously created Rect instance.
        activity.window.decorView.getWindowVisibleDisplayFrame(statusBarRect)
        // The top of the visible display frame is taken as the status bar height.
        val statusBarHeight = statusBarRect.top;
        val screenShotWithoutSTatusBar = Bitmap.createBitmap(
            screenshotWithStatusBar!!,
            0,
            statusBarHeight,
            activity.windowManager.defaultDisplay.width,
            activity.windowManager.defaultDisplay.height - statusBarHeight
        )

        val matrix: Matrix = Matrix()
        // setting Scaling of the matrix.
        matrix.postScale(0.05f, 0.05f)

        // width and height values are set maintaining the aspect ratio of the image.
        val resizedBitmap: Bitmap = Bitmap.createBitmap(
            screenShotWithoutSTatusBar,
            0,
            0,
            screenShotWithoutSTatusBar.width,
            screenShotWithoutSTatusBar.height,
            matrix,
            true
        );
        // The blur runs on the tiny bitmap, which keeps it cheap; the full-screen stretch as a
        // background softens the image further.
        val blurrBackground = FastBlur.doBlur(resizedBitmap, 4, true)
        // Releases the cache built above once the derived bitmaps exist.
        decorView.destroyDrawingCache()
        return blurrBackground;
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancleClickCallback?.invoke()
    }

    /**
     * Timers are launched only from onViewCreated, so a later onStart does not restart them.
     */
    override fun onStop() {
        super.onStop()
        delayJob30s?.cancel()
        delayJob?.cancel()
    }

    companion object {
        fun newInstance(cancleClickCallback: () -> Unit): BLEConnectingDialog =
            BLEConnectingDialog(cancleClickCallback)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing if this instance is already added or a fragment with the same tag exists,
        // so repeated calls do not stack dialogs.
        if (!isAdded && manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }
}
