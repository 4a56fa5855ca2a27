/*
 * Runs ML Kit face mesh detection on each camera frame and, while drawing is enabled, adds a
 * FaceMeshGraphic per detected face whose draw callback renders the current treatment path, arrow
 * and Lottie touch markers. The drawing state is held in shared mutable fields: a GestureAnimator
 * writes path progress through refreshPathesProgress, the fade and blink animators write
 * currentPathesAlphaPercentage, and every draw reads both. changeDrawPathes resets that state and
 * starts a fade-in, followed by blinking when requested. updateDrawAble pauses, resumes or
 * restarts the gesture animation. Face region snapshots go to the optional callback only when they
 * differ from the last one sent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.facemeshdetector

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.core.animation.doOnEnd
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.dorrefen.common.model.Area
import com.dorrefen.common.model.Pathe
import com.dorrefen.common.model.RegionEdgeSubList
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentFaceRegionSnapshot
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.parseColorOrDefault
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.GraphicOverlay
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.utils.FaceMeshHelper
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.utils.GestureAnimator
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.utils.PreferenceUtils
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.facemesh.FaceMesh
import com.google.mlkit.vision.facemesh.FaceMeshDetection
import com.google.mlkit.vision.facemesh.FaceMeshDetector
import com.google.mlkit.vision.facemesh.FaceMeshDetectorOptions
import com.drasano.presentation.view.mlkit.VisionProcessorBase
import com.dorrefen.common.utils.GsonUtil

/**
 * When onFaceRegionUpdated is null, graphics get no region callback and publishFaceRegion returns
 * at once.
 */
class FaceMeshDetectorProcessor(val context: Context, private val onFaceRegionUpdated: ((AITreatmentFaceRegionSnapshot?) -> Unit)? = null
) :
    VisionProcessorBase<List<FaceMesh>>(context) {

    companion object {
        private const val TAG = "SelfieFaceProcessor"
    }

    /**
     * Alpha factor from 0 to 1, passed to each new graphic and to every path draw; only the fade
     * and blink animators change it.
     */
    private var currentPathesAlphaPercentage = 1F
    var faceMeshGraphic: FaceMeshGraphic? = null
    private val FLASH_ALPHA_DURATION = 1000L

    /**
     * Last list given to changeDrawPathes; updateDrawAble compares it with the animator's list to
     * choose between restarting and rebuilding.
     */
    var mPathes: List<Pathe>? = null

    private val detector: FaceMeshDetector

    private var gestureAnimator: GestureAnimator? = null

    /**
     * These three fields are set together by refreshPathesProgress; the draw callback dereferences
     * percentage and shrink flag with !!, so they must be non-null whenever the list is non-empty.
     */
    private var currentDrawPathes: List<Pathe>? = null
    private var currentDrawPatherPercentage: Float? = null
    private var currentDrawPathesIsShrinking: Boolean? = null

    var face: FaceMesh? = null   //读取面部信息

    private val lottieAnimationViews = mutableMapOf<String, LottieAnimationView>()

    var isDrawAble = false

    /**
     * Kept so graphics created on later frames start with the latest contact state.
     */
    private var contactInProcess = false

    private var lastPublishedFaceRegion: AITreatmentFaceRegionSnapshot? = null

    /**
     * stopBlink runs before mAnimAnimator.cancel because cancelling fires the fade's end callback,
     * which would otherwise restart blinking.
     */
    override fun stop() {
        super.stop()
        detector.close()

        gestureAnimator?.stopAnimation()
        stopBlink()
        mAnimAnimator?.cancel()
    }

    // 根据偏好设置创建面部网格检测器
    init {
        val faceMeshDetectorOptions =
            FaceMeshDetectorOptions.Builder()
        // A stored preference of 0 sets use case 1; any other value keeps the builder default.
        if (PreferenceUtils.getFaceMeshUseCase(context) == 0) {
            faceMeshDetectorOptions.setUseCase(1)
        }
        detector =
            FaceMeshDetection.getClient(
                faceMeshDetectorOptions.build()
            )
    }

    override fun detectInImage(image: InputImage): Task<List<FaceMesh>> {
        return detector.process(image)
    }

    /**
     * When drawing is off, no graphic is added, the published region is cleared and markers are
     * hidden. Otherwise each face gets a fresh graphic; its draw lambda reads the faceMeshGraphic
     * field at draw time, which then holds the graphic created last.
     */
    override fun onSuccess(faces: List<FaceMesh>, graphicOverlay: GraphicOverlay) {
        if (!isDrawAble) {
            publishFaceRegion(null)
            hideLottieView(graphicOverlay)
            return
        }

        face = faces.firstOrNull()

        // Non-empty results leave region publishing to the graphic's callback.
        if (faces.isEmpty()) {
            publishFaceRegion(null)
        }

        for (faceMesh in faces) {
            faceMeshGraphic = FaceMeshGraphic(graphicOverlay, faceMesh, area, currentPathesAlphaPercentage, { canvas ->
                // 绘制路径和箭头
                faceMeshGraphic?.let { graphicObj ->
                    if (isDrawAble) {
                        // Each path is split into segments on every draw, so its locations JSON is
                        // parsed once per frame.
                        currentDrawPathes?.forEach { pathe ->
                            convertToPatheList(pathe, graphicOverlay).forEach {
                                FaceMeshHelper.drawArrowAndPath(
                                    graphicOverlay,
                                    canvas,
                                    it,
                                    lottieAnimationViews,
                                    graphicObj.isImageFlipped,
                                    graphicObj.pathPaint,
                                    graphicObj.listPointMap,
                                    currentDrawPatherPercentage!!,
                                    currentPathesAlphaPercentage,
                                    currentDrawPathesIsShrinking!!,
                                    context
                                )
                            }
                        }
                    } else {
                        //不可绘制时，取消动画
                        hideLottieView(graphicOverlay)
                    }
                }
            }, if (onFaceRegionUpdated != null) ::publishFaceRegion else null)

            faceMeshGraphic?.isDrawAble = isDrawAble
            faceMeshGraphic?.updateContactStatus(contactInProcess)

            graphicOverlay.add(faceMeshGraphic)
        }
    }

    fun updateContactStatus(inProcess: Boolean) {
        contactInProcess = inProcess
        faceMeshGraphic?.updateContactStatus(inProcess)
    }

    /**
     * Deduplicates with equals: publishing the same snapshot, or null twice, reaches the callback
     * once.
     */
    private fun publishFaceRegion(snapshot: AITreatmentFaceRegionSnapshot?) {
        val callback = onFaceRegionUpdated ?: return
        if (lastPublishedFaceRegion == snapshot) return
        lastPublishedFaceRegion = snapshot
        callback(snapshot)
    }

    /**
     * Parses the path's locations into RegionEdgeSubList items, splits them wherever splitByEmpty
     * finds an empty entry, and copies the path once per run with only those locations. For "dot"
     * paths each copy gets its index, the run count and an equal share of the duration; a 1000 ms
     * path in 4 runs gives 250 ms per unit.
     */
    private fun convertToPatheList(pathe: Pathe, graphicOverlay: GraphicOverlay): List<Pathe> {
        val result = mutableListOf<Pathe>()

        val regionEdgeSubListList = GsonUtil.jsonToList(pathe.locations, RegionEdgeSubList::class.java)
        FaceMeshGraphic.splitByEmpty(regionEdgeSubListList).forEach {
            result.add(pathe.copy(locations = GsonUtil.toJsonString(it)))
        }

        if (pathe.type == "dot") {
            // Falls back to 1000 ms when the first copy has no duration.
            val duration = result.firstOrNull()?.duration ?: 1000
            result.forEachIndexed { index, pathe ->
                pathe.index = index
                pathe.totalUnitNumber = result.size
                pathe.unitDuration = duration.toDouble() / result.size

                // Marker key is index followed by showName, so each segment of a dot path gets its
                // own view.
                val name = "${pathe.index}${pathe.showName}"

                if (lottieAnimationViews[name] == null) {
                    // A new key at index 0 hides all existing markers first, so views from earlier
                    // paths stop showing.
                    if (index == 0) {
                        hideLottieView(graphicOverlay)
                    }

                    // Size is twice the pixel value of the path width in dp, using 8 dp when no
                    // width is set.
                    val imageSize = DensityUtils.dp2px(pathe.width ?: 8) * 2
                    addAnimation(
                        graphicOverlay,
                        name,
                        pathe.color.parseColorOrDefault("#FFFFFF"),
                        "ai_touch.json",
                        imageSize,
                        imageSize
                    )
                }
            }
        } else {
            // Non-dot paths draw no markers, so all are hidden.
            hideLottieView(graphicOverlay)
        }

        return result
    }

    /**
     * Builds a looping Lottie marker, recolours one layer and attaches it to the overlay's parent.
     * The view is stored under patheKey even when that parent is not a ViewGroup and the view is
     * never attached.
     */
    fun addAnimation(
        graphicOverlay: GraphicOverlay,
        patheKey: String,
        color: Int,
        jsonFileName: String,
        width: Int,
        height: Int
    ) {
        val lottieAnimationView = LottieAnimationView(context)
        lottieAnimationView.setAnimation(jsonFileName)

        val colorResolver = LottieProperty.COLOR
        val target = KeyPath(
            "**", "椭圆 1", "填充 1"
        )
        val argb = intArrayOf(Color.red(color), Color.green(color), Color.blue(color))

        // 改变动画中某个图层的颜色
        lottieAnimationView.addValueCallback(
            target,
            colorResolver
        ) {
            // Keeps each keyframe's own alpha and replaces only the RGB with the path colour.
            Color.argb(Color.alpha(it.startValue!!), argb[0], argb[1], argb[2])
        }
        lottieAnimationView.repeatCount = ValueAnimator.INFINITE
        lottieAnimationView.scaleType = ImageView.ScaleType.FIT_XY
        lottieAnimationView.x = 0f
        lottieAnimationView.y = 0f
        val layoutParams = ViewGroup.LayoutParams(width, height)
        lottieAnimationView.layoutParams = layoutParams
        lottieAnimationView.visibility = View.VISIBLE
        graphicOverlay.parent.let {
            if (it is ViewGroup) {
                it.addView(lottieAnimationView)
            }
        }
        lottieAnimationViews[patheKey] = lottieAnimationView
    }

    /**
     * Views stay in the map, so convertToPatheList won't recreate them for the same key.
     */
    fun hideLottieView(graphicOverlay: GraphicOverlay) {
        lottieAnimationViews.forEach { (_, lottieAnimationView) ->
            lottieAnimationView.pauseAnimation()
            lottieAnimationView.visibility = View.GONE
        }
    }

    override fun onFailure(e: Exception) {
        Log.e(TAG, "Face detection failed $e")
    }

    private fun clearPathes() {
        // Passing 0 and false rather than null keeps the draw callback's !! dereferences from
        // failing.
        refreshPathesProgress(emptyList(), 0F, false)
    }

    /**
     * Each returned wrapper has its own flag and forwards only its first call; later calls are
     * dropped.
     */
    fun <T> singleExecutionCallback(callback: (T) -> Unit): (T) -> Unit {
        var executed = false // 标记是否已经执行过
        return { data ->
            if (!executed) {
                executed = true
                callback(data)
            }
        }
    }

    private fun refreshPathesProgress(
        pathes: List<Pathe>,
        percentage: Float?,
        isShrinking: Boolean?,
    ) {
        currentDrawPathes = pathes
        currentDrawPatherPercentage = percentage
        currentDrawPathesIsShrinking = isShrinking
    }

    private var area: Area? = null

    /**
     * A null loopNumber means Int.MAX_VALUE loops. The order matters: blinking and old paths are
     * cleared, area is set so the next frame's graphics use it, the new gesture animation starts,
     * and alpha fades from 0 to 1 over FLASH_ALPHA_DURATION. When isFlash is true, blinking starts
     * after the fade ends.
     */
    fun changeDrawPathes(isFlash: Boolean, newArea: Area?, pathes: List<Pathe>?, loopNumber: Int?) {
        mLoopNumber = loopNumber ?: Int.MAX_VALUE
        this.isBlinking = isFlash
        Log.d("changeDrawPathes0", "start")
        if (!isFlash) {
            stopBlink()
        }
        this.mPathes = pathes
        this.gestureAnimator?.reset()

        clearPathes()

        this.area = newArea
        startDrawPathes(pathes, loopNumber)
        Log.d("changeDrawPathes21", "startAlphaAnim")
        startAlphaAnim(0F, 1F, FLASH_ALPHA_DURATION, {alpha ->
            Log.d("changeDrawPathes22", "doOnUpdate $alpha")
            currentPathesAlphaPercentage = alpha
        }, {
            Log.d("changeDrawPathes23", "doOnEnd")
            if (isBlinking) {
                //闪烁
                startBlink()
            }
        })
    }

    var mAnimAnimator: ValueAnimator? = null

    /**
     * Only one fade runs at a time. Cancelling the previous one also runs its end callback, which
     * checks the current isBlinking.
     */
    fun startAlphaAnim(
        startValue: Float, endValue: Float, duration: Long,
        doOnUpdate: (Float) -> Unit, doOnEnd: () -> Unit
    ) {
        mAnimAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(startValue, endValue)
        mAnimAnimator = animator
        animator.duration = duration
        animator.repeatCount = 0
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            doOnUpdate(it.animatedValue as Float)
        }
        animator.doOnEnd { doOnEnd() }
        animator.start()
    }

    var mLoopNumber = Int.MAX_VALUE

    /**
     * Replaces any running gesture animator and drops progress updates closer than 20 ms apart.
     * The animation starts only when drawing is on; otherwise updateDrawAble starts it later.
     */
    fun startDrawPathes(pathes: List<Pathe>?, loopNumber: Int?) {
        gestureAnimator?.stopAnimation()
        gestureAnimator = GestureAnimator(pathes ?: emptyList()).apply {
            animRepeatCount = loopNumber ?: Int.MAX_VALUE
        }

        gestureAnimator?.minUpdateInterval = 20L

        // 设置手势动画监听器
        gestureAnimator?.setOnProgressUpdateListener { pathIndex, progress, isShrinking ->
            Log.d(TAG, "pathIndex:$pathIndex; progress:$progress; isShrinking:$isShrinking")
            // An index outside the list is ignored; progress 0 or drawing off clears the drawn
            // path.
            pathes?.getOrNull(pathIndex)?.let {
                if (isDrawAble) {
                    // 检查 progress 是否为 0
                    if (progress == 0F) {
                        clearPathes()
                    } else {
                        refreshPathesProgress(listOf(it), progress, isShrinking)
                    }
                } else {
                    clearPathes()
                }
            }
        }

        gestureAnimator?.setOnSingleGestureCompleteListener {
            clearPathes()
        }

        if (isDrawAble) {gestureAnimator?.startAnimation()}
    }

    private var isBlinking = false

    /**
     * Acts only when the flag actually changes. Disabling pauses the animator and clears paths.
     * Enabling resumes a paused animator. Otherwise it restarts from the beginning when the
     * animator already holds mPathes, or builds a new animator from mPathes and mLoopNumber.
     */
    fun updateDrawAble(isEnable: Boolean) {
        if (isDrawAble != isEnable) {
            isDrawAble = isEnable
            if (!isDrawAble) {
                gestureAnimator?.pauseAnimation()
                clearPathes()
            } else if (isEnable) {
                //暂停中
                if (gestureAnimator?.isPaused() == true) {
                    gestureAnimator?.resumeAnimation()
                } else {
                    //检查重新启动
                    if (mPathes == gestureAnimator?.pathes) {
                        gestureAnimator?.reset()
                        gestureAnimator?.startAnimation()
                    } else {
                        startDrawPathes(mPathes, mLoopNumber)
                    }
                }
            }
        }
    }

    private var blinkAnimator: ValueAnimator? = null

    /**
     * Ping-pongs alpha 1→0→1… with each half lasting duration, chaining a new animator from each
     * one's end.
     */
    fun startBlink(duration: Long = FLASH_ALPHA_DURATION) {
        isBlinking = true

        // 在两个透明度之间往返播放，直到停止闪烁
        fun createBlinkAnimation(animDuration: Long, from: Float, to: Float) {
            val previous = blinkAnimator
            blinkAnimator = null
            previous?.cancel()
            val animator = ValueAnimator.ofFloat(from, to)
            animator.duration = animDuration
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.repeatCount = 0
            animator.addUpdateListener {
                currentPathesAlphaPercentage = it.animatedValue as Float
            }
            animator.doOnEnd {
                // Cancelling also fires doOnEnd; the identity check stops a replaced or cancelled
                // animator from chaining another.
                if (isBlinking && blinkAnimator === animator) {
                    createBlinkAnimation(animDuration, to, from)
                }
            }
            blinkAnimator = animator
            animator.start()
        }

        createBlinkAnimation(duration, 1F, 0F)
    }

    /**
     * The flag is cleared before cancelling so the end callback does not start another half-cycle.
     */
    fun stopBlink() {
        isBlinking = false
        blinkAnimator?.cancel()
        blinkAnimator = null
    }
}
