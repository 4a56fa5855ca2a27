/*
 * Shows the activation-success screen for the device passed in the navigation arguments. It picks
 * status texts by device series and plays an animation from the device's JSON, swapping in a
 * stored product image as a base64 PNG when one can be decoded. When the animation ends, the
 * success panel appears. After three seconds while resumed, a first-time device with a MAC address
 * gets a caution dialog; otherwise the fragment returns to home on the devices tab. The view model
 * must exist before initActiviteStatus, since both the dialog callback and the animation listener
 * use it.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.activate

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.utils.FileUtil
import com.dorrefen.foreoapp.domain.utils.readProductPropertyFromLocal
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.devices.bear_family.BearCautionDialogFragment
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.presentation.utils.switchTab

import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.android.synthetic.main.activite_fragment.*
import kotlinx.coroutines.delay

import org.json.JSONObject

import unnamed.PreferencesUtil

class ActivateFragment : BaseAuthFragment() {
    private val args: ActivateFragmentArgs by navArgs()
    /**
     * Resolved lazily from the arguments on first access, so it refers to the same object as
     * args.device.
     */
    val device: Device by lazy { args.device }
    private lateinit var viewModel: ActivateViewModel
    /**
     * Assigned in initActiviteStatus and read by the animation-end callback, which shows it for
     * first-time devices.
     */
    private lateinit var cautionDialog: BearCautionDialogFragment

    override fun initLayoutResId() = R.layout.activite_fragment
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setClickListenersLeft { findNavController().popBackStack() }
        // Created before initActiviteStatus because the dialog callback and the animation listener
        // both call into it.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ActivateViewModel::class.java)
        initActiviteStatus()
    }


    /**
     * Branches are tested in order, so a device matching several series takes the first matching
     * subtitle; the title is the same in every branch.
     */
    private fun initActiviteStatus() {
        if (args.device.isBearSeries() ||
            args.device.isLunamini3() ||
            args.device.isLuna3plus()
        ) {
            tv_status.setText(R.string.your_device_has_been_activated)
            tv_status2.setText(R.string.device_activated_subTitle_beauty)
        } else if (args.device.isLuna3()) {
            tv_status.setText(R.string.your_device_has_been_activated)
            tv_status2.setText(R.string.device_activated_subTitle_cleansing)
        } else if (args.device.isUFO1Series() || args.device.isUFO2Series()) {
            tv_status.setText(R.string.your_device_has_been_activated)
            tv_status2.setText(R.string.please_enjoy_the_new_facial_mask_care_experience)
        } else {
            tv_status.setText(R.string.your_device_has_been_activated)
            tv_status2.setText(R.string.device_activated_subTitle_skin)
        }
        playJsonAnim()
        // Marks the device as no longer first-time, then leaves the screen through complete().
        cautionDialog = BearCautionDialogFragment.newInstance {
            viewModel.setIsFirstTimeUsingDevice(device, false)
            complete()
        }
    }

    /**
     * Chooses the animation JSON, with or without the product image patched in, and hands it to
     * setComposition.
     */
    private fun playJsonAnim() {

        // Nothing runs, including the back navigation, when osProductId is null.
        device.osProductId?.let { osProductId ->
            val ppc = context?.readProductPropertyFromLocal(osProductId)
            // A device without an activeVideo name pops this screen, and no animation plays.
            val activeVideo = if (args.device.activeVideo.isNullOrBlank()) {
                navigateBack()
                null
            } else {
                context?.let { FileUtil.getJson(it, args.device.activeVideo) }
            }

            if (!activeVideo.isNullOrBlank()) {
                // The product property holds a preferences key; the image path stored under it is
                // decoded, and without the key the JSON plays unchanged.
                ppc?.productSucceedRegistrationImage?.let {
                    val bitmap =
                        BitmapFactory.decodeFile(PreferencesUtil.getString(it))

                    // A null bitmap means the path was missing or could not be decoded, so the
                    // unmodified animation plays.
                    if (bitmap == null) {
                        Log.d("bitmap", "bitmap====>:$bitmap")
                        setComposition(activeVideo)
                    } else {
                        try {
                            // Replaces the first asset's "p" value with a PNG data URI of the
                            // bitmap; malformed JSON, a missing assets array or a non-object first
                            // entry lands in the catch and falls back to the original JSON.
                            val t2 = JSONObject(activeVideo)
                            val file = getFile(bitmap)
                            if (file != null && file.exists()) {
                                (t2.getJSONArray("assets")[0] as JSONObject).put(
                                    "p",
                                    "data:image/png;base64," + encodeBase64File(file.getAbsolutePath())
                                )
                            } else {
                                Log.d("aaaa", "！file.exists")
                            }

                            val s = t2.toString()
                            setComposition(s)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            setComposition(activeVideo)
                        }
                    }
                } ?: setComposition(activeVideo)
            }
        }
    }

    /**
     * Opens the raw resource only to fill outValue with its density, then decodes with that
     * density as the target and scaling off, so the bitmap keeps its stored pixel size.
     */
    private fun getBitmap(
        context: Context,
        vectorDrawableId: Int
    ): Bitmap? {
        val options = BitmapFactory.Options()
        val outValue = TypedValue()
        context.getResources().openRawResource(vectorDrawableId, outValue)
        options.inTargetDensity = outValue.density
        options.inScaled = false
        return BitmapFactory.decodeResource(
            context.getResources(),
            vectorDrawableId,
            options
        )
    }

    /**
     * Encodes the bitmap as PNG in memory, then copies those bytes into temp.png in the external
     * cache, replacing the previous copy on each call. The File is returned in both paths, and
     * playJsonAnim checks exists() before using it.
     */
    private fun getFile(bitmap: Bitmap): File? {
        val outputStream = ByteArrayOutputStream()
        //options表示 如果不压缩是100，表示压缩率为0
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val file = File("${context?.externalCacheDir}/temp.png")
        try {
            file.createNewFile()
            //将bitmap转化为file
            val fileOutputStream = FileOutputStream(file)
            val inputStream: InputStream =
                ByteArrayInputStream(outputStream.toByteArray())
            // Copies in 100 KB chunks; a 250 KB image takes three reads before read returns -1.
            val buffer = ByteArray(1024 * 100)
            var byteread = 0
            while (inputStream.read(buffer).also({ byteread = it }) != -1) {
                // Writes only the byteread bytes filled on this pass, so a short final chunk
                // leaves no stale data.
                fileOutputStream.write(buffer, 0, byteread)
            }
            fileOutputStream.close()
            return file
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to filepath, replacing any existing file; an
     * IOException is logged and the File is still returned.
     */
    fun saveBitmapFile(bitmap: Bitmap, filepath: String): File {
        val file = File(filepath)
        try {
            val bos = BufferedOutputStream(
                FileOutputStream(
                    file
                )
            )
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * 将文件转为base64
     * @param path
     * @return
     */
    fun encodeBase64File(path: String?): String {
        var file = File(path)
        try {
            val inputFile = FileInputStream(file)
            // The buffer is sized to the whole file, so one read is meant to cover it.
            val buffer = ByteArray(file.length().toInt())
            inputFile.read(buffer)
            inputFile.close()
            // Base64.DEFAULT wraps the output with line breaks.
            return Base64.encodeToString(buffer, Base64.DEFAULT) //返回Base64编码过的字节数组字符串
        } catch (e: Exception) {
            e.printStackTrace()
            // Any read or encoding failure is logged and yields an empty string.
            return ""
        }

    }

    /**
     * Loads the animation from JSON text with no cache key, attaches a listener and starts
     * playback; each call adds one more listener.
     */
    private fun setComposition(resId: String?) {
        animation_view.setAnimationFromJson(resId, null)
        animation_view.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                Log.d("aaaa", "onAnimationStart")
            }

            override fun onAnimationEnd(animator: Animator) {
                Log.d("aaaa", "onAnimationEnd")
                val view = ll_active_success as LinearLayout
                view.visibility = View.VISIBLE
                // launchWhenResumed suspends while the fragment is not resumed, so the 3000 ms
                // wait only advances while the screen is resumed.
                lifecycleScope.launchWhenResumed {
                    delay(3000)
                    // Comparing with true treats a null result as not first use; only a first-time
                    // device with a MAC shows the dialog, and the dialog's callback later calls
                    // complete().
                    if (viewModel.checkIsFirstUseDevice(device) == true) {
                        if (device.mac != null) {
                            cautionDialog.show(
                                childFragmentManager,
                                "bear_caution_dialog_tag"
                            )
                        } else {
                            complete()
                        }
                    } else {
                        complete()
                    }
                }
            }

            override fun onAnimationCancel(animator: Animator) {
                Log.d("aaaa", "onAnimationCancel")
            }

            override fun onAnimationRepeat(animator: Animator) {
                Log.d("aaaa", "onAnimationRepeat")
            }
        })
        animation_view.playAnimation()
    }

    fun complete() {
        // Passing false keeps home_fragment on the stack and removes everything above it, before
        // the devices tab is selected.
        findNavController().popBackStack(R.id.home_fragment, false)
        switchTab(MainActivity.Tabs.DEVICES)
    }

    override fun onDestroy() {
        // Leaving this screen disconnects every device through the view model, before the base
        // class tears down.
        viewModel.disconnectAllDevice()
        super.onDestroy()
    }

    /**
     * Pops only this screen, unlike complete(), which returns to home.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }
}
