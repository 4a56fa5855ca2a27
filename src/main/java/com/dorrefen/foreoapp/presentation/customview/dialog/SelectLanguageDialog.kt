/*
 * Shows a full-screen dialog whose background is a blurred, downscaled capture of the host
 * activity, with an image loaded by Glide on top and a progress bar updated through setProgress.
 * The capture is taken in onViewCreated, before the dialog draws, so it shows the screen as it was
 * underneath. onStart then stretches the window and sets its dim amount, because the window only
 * exists once the dialog is created. Cancelling calls the callback given at construction, and show
 * skips adding a second copy under the same tag.
 */
package com.dorrefen.foreoapp.presentation.customview.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.ainmseekbar.AinmSeekBar
import com.dorrefen.foreoasianapp.appresourcelib.customview.FastBlur

/**
 * Full-screen loading dialog shown over a blurred screenshot of the current activity.
 */
class SelectLanguageDialog(mCancleClickCallback: () -> Unit): DialogFragment() {

    /**
     * Fragments recreated by the framework use this no-argument constructor, so after recreation
     * the cancel callback is a no-op rather than the one first passed in.
     */
    constructor():this({})

    private var cancleClickCallback:(() -> Unit)?=null
    init {
        cancleClickCallback = mCancleClickCallback
    }

    companion object {
        fun newInstance(cancleClickCallback: () -> Unit): SelectLanguageDialog {
            return SelectLanguageDialog(cancleClickCallback)
        }
    }

    var bleConnectFailedDialog: DialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for its theme to apply.
        setStyle(STYLE_NORMAL, R.style.Dialog_BLEFullScreen)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.select_language_dialog, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If capturing or blurring throws, the error is dropped and the layout's own background
        // stays.
        try {
            val activity = requireActivity()
            val bitmap = takeScreenShot(activity)
            val drawable = BitmapDrawable(bitmap)
            requireView().findViewById<ConstraintLayout>(R.id.blurry_background).background =
                drawable
        } catch (exception: Throwable) {
        }
        Glide.with(requireView().findViewById<ImageView>(R.id.animation_view)).load(R.drawable.select_language_loading)
            .into(requireView().findViewById(R.id.animation_view))
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dimmerAlpha = 0.75f
        val dialogWindowParams = dialog?.window?.attributes
        dialogWindowParams?.dimAmount = dimmerAlpha
        dialog?.window?.attributes = dialogWindowParams
    }
    fun setProgress(progress:Int){
        val ainmSeekBar = requireView().findViewById<AinmSeekBar>(R.id.ainmSeekBar)
        ainmSeekBar?.setProgress(progress)
    }
    fun takeScreenShot(activity: Activity): Bitmap {
        val view = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val b1: Bitmap = view.drawingCache
        val frame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        val statusBarHeight: Int = frame.top
        val width = activity.windowManager.defaultDisplay.width
        val height = activity.windowManager.defaultDisplay.height
        // Example: a 1080x2340 display with a visible frame top of 80 crops to 1080x2260, then
        // scales by 0.05 to 54x113 before FastBlur runs, so the blur works on few pixels and the
        // drawable is stretched back up to fill the background.
        var b = Bitmap.createBitmap(b1, 0, statusBarHeight, width, height - statusBarHeight)
        val matrix = Matrix()
        val scale = 0.05f
        matrix.postScale(scale, scale)
        b = Bitmap.createBitmap(b, 0, 0, b.width, b.height, matrix, true)
        b = FastBlur.doBlur(b, 4, true)
        view.destroyDrawingCache()
        return b
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only when the dialog is cancelled, such as by a back press, not when dismiss() is
        // called.
        cancleClickCallback?.invoke();
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded && manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }
}
