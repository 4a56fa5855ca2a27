/*
 * Full-screen dialog fragment that shows a loading animation and a progress bar over a blurred
 * snapshot of the host activity. onViewCreated captures the activity window, shrinks and blurs it
 * into the background, then picks golden or default assets by the configured resource type.
 * onStart stretches and dims the window and makes the status bar transparent. Callers push
 * progress through setProgress, and a cancel runs the stored callback.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.selectlanguage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.customview.FastBlur
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.statusBar
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.select_language_dialog.*

class SelectLanguageDialog() : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    // Set only by the secondary constructor, so a fragment recreated by the framework through the
    // no-arg constructor has no callback.
    private var cancleClickCallback: (()->Unit)? = null
    var bleConnectFailedDialog: DialogFragment? = null

    constructor(mCancleClickCallback:()->Unit):this(){
        this.cancleClickCallback = mCancleClickCallback
    }

    companion object {
        fun newInstance(cancleClickCallback: () -> Unit):SelectLanguageDialog {
            return SelectLanguageDialog(cancleClickCallback)
        }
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
        return inflater.inflate(R.layout.select_language_dialog, container, false)
    }

    @SuppressLint("NewApi", "ObsoleteSdkInt")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If any step of the capture throws, the background is left as the layout defines it.
        try {
            var map: Bitmap = takeScreenShot(requireActivity())
            getBlurry_background().background = BitmapDrawable(map)
        } catch (e: Exception) {
        }

        // FAQ and LELO resource types get golden assets; every other type gets the default ones.
        if (AppResourceConfig.handle.appResourceType == AppResourceType.FAQAppResource || AppResourceConfig.handle.appResourceType == AppResourceType.LELOAppResource){
            Glide.with(getAnimation_view()).load(R.drawable.select_language_loading_golden).into(getAnimation_view())
            getAinmSeekBar().progressDrawable = resources.getDrawable(R.drawable.language_seekbar_style_golden)
        }else{
            Glide.with(getAnimation_view()).load(R.drawable.select_language_loading).into(getAnimation_view())
            getAinmSeekBar().progressDrawable = resources.getDrawable(R.drawable.language_seekbar_style)
        }

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // apply returns the attributes object itself with a 0.75 dim, and it is assigned back so
        // the window applies the change.
        val windowLayoutParams = dialog?.window?.attributes.apply {
            this?.dimAmount = 0.75f
        }

        dialog?.window?.attributes = windowLayoutParams

        // darkMode is the inverse of the app's dark-theme flag.
        dialog?.window?.immersive(color = Color.TRANSPARENT, darkMode = !AppResourceConfig.isDarkTheme)

        statusBar {
            color(Color.TRANSPARENT)
        }
    }

    // The value goes to the seekbar unchanged.
    fun setProgress(progress: Int){
        getAinmSeekBar()?.setProgress(progress)
    }


    /**
     * 截屏，使用Activity的Window取得bitmap，缩小并模糊处理
     */
    fun takeScreenShot(activity: Activity): Bitmap {
        // 获取屏幕
        val view = activity.window.decorView
        // The decor view's drawing cache holds what the window currently shows.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val screenBitmap = view.drawingCache
        val frame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        // The visible frame starts below the status bar, so its top equals the status bar height.
        val statusBarHeight = frame.top

        // 获取屏幕宽和高
        val width = activity.windowManager.defaultDisplay.width
        val hight = activity.windowManager.defaultDisplay.height

        // 去掉状态栏
        val croppedBitmap = Bitmap.createBitmap(screenBitmap, 0, statusBarHeight, width, hight - statusBarHeight)
        var bitmap: Bitmap? = null
        val matrix = Matrix()
        // Shrinks to 5%, so a 1080x2260 crop becomes about 54x113. The blur then runs on few
        // pixels, and stretching the result as a background smooths it further.
        matrix.postScale(0.05f, 0.05f)
        bitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, croppedBitmap.width, croppedBitmap.height, matrix, true)
        bitmap = FastBlur.doBlur(bitmap, 4, true)
        // The cache is released only after the cropped and scaled copies have been made from it.
        view.destroyDrawingCache()
        return bitmap
    }

    // Runs on back press or outside touch, not on a plain dismiss().
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancleClickCallback?.invoke()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Prevents a second instance when this dialog is already added or another fragment already
        // uses the tag.
        if (!isAdded && manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }


}
