package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.AnimatorUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getGlobalVisibleRect
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenSize
import kotlinx.coroutines.Job

class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {
    private var deviceButtonAdapter: DeviceButtonsAdapter? = null
    var onDeviceButtonsClickListener: OnDeviceButtonsClickListener? = null
    private var pendingConnectSource: String? = null
    private var reportedConnectionResultPair: Pair<String, String>? = null

    private fun reportConnectResult(result: String?) {
        // Nothing is reported until a connect source is pending or while the result is null.
        val source = pendingConnectSource ?: return
        val resolvedResult = result ?: return
        val pair = source to resolvedResult
        // Reports a given source/result pair only once in a row; a different pair is reported and
        // becomes the new one to compare against.
        if (reportedConnectionResultPair == pair) {
            return
        }
        reportedConnectionResultPair = pair
        reportDeviceIndexConnectResult(source, resolvedResult)
    }

    private fun getSceneTransitionBundle(itemView: View): Bundle? {
        return itemView.findViewById<View>(R.id.iv_device_img)?.let { shared ->
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                itemView.context as Activity,
                androidx.core.util.Pair(shared, shared.context.getString(R.string.transition_name_image))

            ).toBundle()
        }

    }

    internal fun setOnTouchListener() {
        val screenSize = activity.getScreenSize()
        val screenHeight = screenSize[1]
        val map = screenHeight - DensityUtils.dp2px(180)
        val min = map - toolbar.height//线
        // Consumes every touch so the layout's slides all go to the bottom sheet.
        rl_device_layout.setOnTouchListener { _, event ->
            handSlideEvent(min, event, screenHeight)
            //return touch
            return@setOnTouchListener true
        }
        if (onDeviceButtonsClickListener == null) {
            // The listener is created only once, so it keeps the `min` from the first call.
            onDeviceButtonsClickListener =
                object : OnDeviceButtonsClickListener(device_buttons_recycler_view) {
                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

                    }

                    override fun onTouchEvent(event: MotionEvent) {
                        // Here y is relative to the list, so the list height serves as the full
                        // range.
                        handSlideEvent(min, event, device_buttons_recycler_view.height)
                    }
                }
        }
        onDeviceButtonsClickListener?.run {
            device_buttons_recycler_view.apply {
                // Removing before adding keeps repeated calls from registering the same listener
                // twice.
                removeOnItemTouchListener(this@run)
                addOnItemTouchListener(this@run)
            }
        }
    }

    private fun handSlideEvent(min: Int, event: MotionEvent, screenHeight: Int) {
        try {
            val bottomSheet = bottom_sheet.getGlobalVisibleRect()
            val mHeight = bottomSheet.bottom - bottomSheet.top

            // Maps the touch y proportionally into the sheet's height, offset by `min`. E.g. min
            // 1000, mHeight 600, y at half the given height gives 1300.
            val curHeight = min + (event.y / screenHeight) * mHeight
            bottom_sheet.dispatchTouchEvent(
                MotionEvent.obtain(
                    event.downTime,
                    event.eventTime,
                    event.action,
                    event.x,
                    curHeight,
                    event.metaState
                )
            )
        } catch (e: Exception) {
            // A failure only drops this touch.
            Log.d("ex", e.message.toString())
        }
    }

    private fun animSideView(slideOffset: Float): Job = lifecycleScope.launchWhenResumed {
        //工作区域宽度
        val workPlaceWidth = activity.getScreenSize()[0]
        val maxTranslationXDistance = workPlaceWidth * 0.68f
        //侧边栏偏移量
        val animXDistance = slideOffset * maxTranslationXDistance
        //设备图片偏移量
        val myDeviceImageOffset = 0.70f * workPlaceWidth * slideOffset
        //移动线
        val line = maxTranslationXDistance - DensityUtils.dp2px(65)

        deviceButtonAdapter?.setFlags(animXDistance > line)
        val targetX = if (animXDistance > line) line else animXDistance
        var anim = AnimatorUtils.createAnimator()
            .play(
                my_device_image,
                "TranslationX",
                null,
                0,
                0,
                -myDeviceImageOffset
            )
            .with(
                AnimatorUtils.createAnimator()
                    .play(device_buttons_recycler_view, "TranslationX", null, 0, 0, targetX)
            ).with(
                AnimatorUtils.createAnimator()
                    .play(toolbar.logoView, "Alpha", null, 0, 0, 1f - slideOffset)
            ).with(
                AnimatorUtils.createAnimator()
                    .play(
                        indexConnectStateCard,
                        "Alpha",
                        null,
                        0,
                        0,
                        1f - slideOffset
                    )
            )
        if (viewIndexName.visibility == View.VISIBLE) {
            //视图偏移量
            val viewOffset = viewIndexName.bottom - viewIndexName.measuredHeight - toolbar.top - toolbar.measuredHeight
            anim = anim.with(
                AnimatorUtils.createAnimator()
                    .play(viewIndexName, "TranslationY", null, 0, 0, viewOffset * slideOffset * -1)
            ).run {
                //最小缩放比例
                val scaleMin = 0.65f
                var scale = 1f - slideOffset
                // Scale shrinks with the slide but never below 0.65, e.g. offset 0.5 gives 0.65,
                // not 0.5.
                if (scale < scaleMin) {
                    scale = scaleMin
                }
                with(
                    AnimatorUtils.createAnimator()
                        .play(viewIndexName, "ScaleX", null, 0, 0, scale
                        )
                ).with(
                    AnimatorUtils.createAnimator()
                        .play(viewIndexName, "ScaleY", null, 0, 0, scale
                        )
                ).with(
                    AnimatorUtils.createAnimator()
                        .play(viewIndexName, "Alpha", null, 0, 0, 1f - slideOffset)
                )
            }
        }
        anim.playAnim()
    }
}
