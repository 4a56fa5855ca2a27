/*
 * Draws animated face-guide graphics on a Canvas: glowing dots, paths that grow or shrink with a
 * progress value, arrows that follow those paths, and Lottie views placed along dot paths.
 * drawArrowAndPath is the main entry: it turns landmark points into PointF3D data and picks a
 * shape builder by type through drawArrowPercentagePath. Every stroked shape goes through
 * drawPath, which trims the path, draws a tapering tail and reports the visible part to a callback
 * that may then place an arrow. ARROW_LENGTH is shared object state: drawArrowPercentagePath sets
 * it, and the callback and drawArrowAlongPath read it afterwards, so that call must come first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.common.model.Pathe
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.parseColorOrDefault
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.GraphicOverlay
import com.google.mlkit.vision.common.PointF3D

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

object FaceMeshHelper {
    /**
     * Arrow size in pixels. It is overwritten on every drawArrowPercentagePath call, so 35 applies
     * only before the first such call.
     */
    private var ARROW_LENGTH = 35f
    /**
     * Upper limit, in canvas pixels, on how much of a path drawPath shows at once: 100 * 1.8 =
     * 180.
     */
    private val maxTotalLength = 100.0f * 1.8f // 总长度最大值
    /**
     * Number of one-pixel steps over which drawPath widens the stroke from zero to full width at
     * the tail end of the visible path.
     */
    private const val tadpoleMaxLength = 90 // 尾部渐变的最大长度

    /**
     * Draws each point as a soft glow with a small bright core, using pointPaint's RGB at full
     * opacity. The shader is left set on pointPaint when the method returns.
     */
    fun drawPoint(
        canvas: Canvas,
        pointPaint: Paint,
        newPointF3DList: List<PointF3D>,
    ) {
        // The glow radius is 4 dp, and the core uses a quarter of it. A new gradient is built per
        // point because each gradient is centred on that point.
        val baseRadius = DensityUtils.dp2px(4).toFloat()
        val baseColor = Color.rgb(
            Color.red(pointPaint.color),
            Color.green(pointPaint.color),
            Color.blue(pointPaint.color)
        )
        for (pointF3D in newPointF3DList) {
            //  使用渐变（RadialGradient）制造中心亮、边缘淡的粒子效果：
            pointPaint.shader = RadialGradient(
                pointF3D.x, pointF3D.y, baseRadius,
                intArrayOf(baseColor, Color.TRANSPARENT),
                floatArrayOf(0f, 0.9f),  // 可调 stop 位置
                Shader.TileMode.CLAMP
            )
            canvas.drawCircle(pointF3D.x, pointF3D.y, baseRadius, pointPaint)

            // 中心亮点
            pointPaint.shader = RadialGradient(
                pointF3D.x, pointF3D.y, baseRadius * 0.25f,
                intArrayOf(baseColor, Color.TRANSPARENT),
                floatArrayOf(0.9f, 1f),
                Shader.TileMode.CLAMP
            )
            canvas.drawCircle(pointF3D.x, pointF3D.y, baseRadius * 0.25f, pointPaint)
        }
    }

    /**
     * Draws one straight edge. drawAreaPathAndPoint calls it to outline each pair of neighbouring
     * points.
     */
    private fun drawLine(canvas: Canvas, areaPaint: Paint, point1: PointF3D, point2: PointF3D) {
        canvas.drawLine(
            point1.x,
            point1.y, point2.x, point2.y, areaPaint
        )
    }

    /**
     * Sets ARROW_LENGTH and the stroke width from pathe's width, which defaults to 2 dp, then
     * dispatches on pathType. A null or unknown type draws nothing and never calls callBack.
     */
    fun drawArrowPercentagePath(
        context: Context,
        graphicOverlay: GraphicOverlay,
        canvas: Canvas,
        pathPaint: Paint,
        pathType: String?,
        points: List<PointF3D>,
        pathe: Pathe?,
        lottieAnimationViews: MutableMap<String, LottieAnimationView>?,
        percentage: Float,
        isShrinking: Boolean,
        callBack: ((Boolean, Path?) -> Unit)? = null
    ) {
        val width = pathe?.width ?: 2
        val armWidth = DensityUtils.dp2px(width).toFloat()
        // The arrow grows with the stroke. For example, armWidth 6 px gives 20 + 24 = 44 px.
        ARROW_LENGTH = 20 + (4 * armWidth)
        // Above half progress the stroke is at full width. Below that it scales linearly: armWidth
        // 6 px at percentage 0.25 gives 6 * 2 * 0.25 = 3 px, and at 0 it gives a zero-width
        // stroke.
        if (percentage > 0.5f) {
            pathPaint.strokeWidth = armWidth
        } else {
            pathPaint.strokeWidth =  armWidth * 2f * percentage
        }
        when (pathType) {
            "line" -> {
                drawLinePath(canvas, pathPaint, points, percentage, isShrinking, callBack)
            }

            "bezier" -> {
                drawBezierPath(canvas, pathPaint, points, percentage, isShrinking, callBack)
            }

            "bezier2" -> {
                drawBezier2Path(canvas, pathPaint, points, percentage, isShrinking, callBack)
            }

            "dot" -> {
                drawDotPath(
                    graphicOverlay,
                    canvas,
                    pathPaint,
                    points,
                    pathe,
                    lottieAnimationViews,
                    percentage,
                    isShrinking,
                    callBack
                )
            }

            "ellipse" -> {
                drawEllipsePath(canvas, pathPaint, points, percentage, isShrinking, callBack)
            }
        }
    }

    /**
     * Polyline through all points. drawPath has already moved to points[0], so the first lineTo is
     * a zero-length segment. The list must not be empty, because drawPath reads points[0].
     */
    fun drawLinePath(
        canvas: Canvas,
        pathPaint: Paint,
        points: List<PointF3D>,
        percentage: Float,
        isShrinking: Boolean,
        callBack: ((Boolean, Path?) -> Unit)? = null
    ) {
        drawPath(
            canvas,
            pathPaint,
            points,
            percentage,
            isShrinking,
            callBack
        ) { path ->
            points.forEach {
                path.lineTo(it.x, it.y)
            }
        }
    }

    /**
     * points[0] : 起点
     * points[1] : 控制点
     * points[2] : 终点
     */
    fun drawBezierPath(
        canvas: Canvas,
        pathPaint: Paint,
        points: List<PointF3D>,
        percentage: Float,
        isShrinking: Boolean,
        callBack: ((Boolean, Path?) -> Unit)? = null
    ) {
        // Returns without drawing or calling callBack when fewer than 3 points are given. Any
        // points after index 2 are ignored.
        if (points.size < 3) return
        drawPath(
            canvas,
            pathPaint,
            points,
            percentage,
            isShrinking,
            callBack
        ) { path ->
            path.quadTo(
                points[1].x,
                points[1].y,
                points[2].x,
                points[2].y
            )
        }
    }

    /**
     * points[0] : 起点
     * points[1] : 第一个控制点
     * points[2] : 第二个控制点
     * points[3] : 终点
     */
    fun drawBezier2Path(
        canvas: Canvas,
        pathPaint: Paint,
        points: List<PointF3D>,
        percentage: Float,
        isShrinking: Boolean,
        callBack: ((Boolean, Path?) -> Unit)? = null
    ) {
        // Needs at least 4 points. Otherwise it returns without drawing or calling callBack.
        if (points.size < 4) return
        drawPath(
            canvas,
            pathPaint,
            points,
            percentage,
            isShrinking,
            callBack
        ) { path ->
            path.cubicTo(
                points[1].x,
                points[1].y,
                points[2].x,
                points[2].y,
                points[3].x,
                points[3].y
            )
        }
    }

    /**
     * Instead of stroking, positions and plays the Lottie view keyed by pathe's index and
     * showName. The dot nearest the current progress animates, and every other key is reset to
     * frame 0.
     */
    fun drawDotPath(
        graphicOverlay: GraphicOverlay,
        canvas: Canvas,
        pathPaint: Paint,
        points: List<PointF3D>,
        pathe: Pathe?,
        lottieAnimationViews: MutableMap<String, LottieAnimationView>?,
        percentage: Float,
        isShrinking: Boolean,
        callBack: ((Boolean, Path?) -> Unit)? = null
    ) {
        // Maps progress onto 0..1 over a two-phase cycle. Growing at 0.5 gives 0.25, and shrinking
        // at 0.5 gives (2 - 0.5) / 2 = 0.75.
        val percentage100 = (if (isShrinking) 2.0 - percentage else percentage).toDouble() / 2.0
        pathPaint.style = Paint.Style.FILL
        val width = pathe?.width ?: 8
        // The view is laid out as a square twice the dp width. The width defaults to 8 dp when
        // pathe is null.
        val pathWidth = DensityUtils.dp2px(width) * 2
        val duration: Double = pathe?.duration?.toDouble() ?: 0.0
        val unitDuration: Double = pathe?.unitDuration ?: 1.0
        // Index of the time unit that the progress has reached. For example, duration 4,
        // unitDuration 1 and percentage100 0.5 give 2. The value is truncated toward zero.
        val index = (duration * percentage100 / unitDuration).toInt()
        Log.d("drawDotPath1","index:${index}; percentage100=${percentage100}")
        points.forEach { pointF3D ->
            val id = "${pathe?.index}${pathe?.showName}"
            val view = lottieAnimationViews?.get(id)
            view?.let {
                // Near the end of the last unit, the view is paused. The return leaves drawDotPath
                // entirely, not just this lambda, so callBack is skipped.
                if (percentage100 >= 0.98 && index + 1 == pathe?.totalUnitNumber) {
                    if (view.isAnimating) {
                        view.pauseAnimation()
                        Log.d("drawDotPath2","view=${view}; percentage100=${percentage100}; view.isAnimating=${view.isAnimating}; view.progress=${view.progress}")
                    }
                    return
                } else {

                    // The elvis operator binds tighter than ==, so this compares index with
                    // pathe's index, or with 0 when pathe is null. fadeIn restarts only when the
                    // view is not already running.
                    if (index == pathe?.index ?: 0) {
                        Log.d("drawDotPath3","view=${view}; percentage100=${percentage100}; view.isAnimating=${view.isAnimating}; view.progress=${view.progress}")
                        if (!view.isAnimating ) {
                            view.fadeIn(300)
                            view.playAnimation()
                        }
                    }else{
                        Log.d("drawDotPath4","view=${view}; percentage100=${percentage100}; view.isAnimating=${view.isAnimating}; view.progress=${view.progress}")
                        if (view.isAnimating) {
                            view.pauseAnimation()
                        }
                        // Resetting only when needed avoids setting the progress again on every
                        // frame for idle dots.
                        if (view.progress != 0f) {
                            view.progress = 0f
                        }
                    }
                    val left = pointF3D.x.toInt()
                    val top = pointF3D.y.toInt()
                    view.visibility = View.VISIBLE
                    // Places the view's top-left corner on the point. It does not centre the view
                    // there.
                    view.layout(left, top, left + pathWidth, top + pathWidth)
                }
            }
        }
        // Reports false with no path, so drawArrowAndPath never draws an arrow for dot paths.
        callBack?.invoke(false, null)

    }

    /**
     * Exposes the tail taper length used by drawPath.
     */
    fun getTadpoleMaxLength(): Int{
        return tadpoleMaxLength
    }

    /**
     * Exposes the 180 px visible-length cap used by drawPath.
     */
    fun getMaxTotalLength(): Float{
        return maxTotalLength
    }

    /**
     * 依次连接 points 中的所有点（至少 3 个点）
     */
    fun drawEllipsePath(
        canvas: Canvas,
        pathPaint: Paint,
        points: List<PointF3D>,
        percentage: Float,
        isShrinking: Boolean,
        callBack: ((Boolean, Path?) -> Unit)? = null
    ) {
        // Despite the name, this draws an open polyline through the points in order, the same as
        // drawLinePath, but it requires at least 3 points. Fewer points return without calling
        // callBack.
        if (points.size < 3) return
        drawPath(
            canvas,
            pathPaint,
            points,
            percentage,
            isShrinking,
            callBack
        ) { path ->
            points.forEach {
                path.lineTo(it.x, it.y)
            }
        }
    }

    /**
     * 绘制
     * 闭合区域（the closed area）
     * 闭合区域 Path
     * 闭合区域Lines、Points
     */
    fun drawAreaPathAndPoint(
        canvas: Canvas,
        areaPaint: Paint,
        pointPaint: Paint,
        points: List<PointF3D>
    ) {
        // The path starts at the last point so that the edge from the last point back to the first
        // is included. The list must not be empty, because last() throws on an empty list.
        val path = Path()
        path.moveTo(points.last().x, points.last().y)
        path.lineTo(points.first().x, points.first().y)
        // Each edge is both added to the path and stroked on its own. drawLine skips the edge from
        // the last point to the first, but the path still includes it.
        points.forEachIndexed { index, pointF3D ->
            if (index > 0) {
                path.lineTo(pointF3D.x, pointF3D.y)
                drawLine(canvas, areaPaint, points[index - 1], pointF3D)
            }
        }
        path.close()
        canvas.drawPath(path, areaPaint)
        // forceClosed makes the measured length include the closing edge. Dots are then sampled
        // every 25 px from 0 up to and including the total, so a 110 px outline yields dots at 0,
        // 25, 50, 75 and 100.
        val measure = PathMeasure(path, true)
        val totalLength = measure.length
        // 使用 [spacing] 来指定点间距
        val spacing = 25f
        val pathPoints = mutableListOf<PointF3D>().apply {
            var position = 0f
            // Three slots so PointF3D.from can take them directly. getPosTan fills only x and y,
            // so z stays 0.
            val pos = FloatArray(3)

            while (position <= totalLength) {
                // A failed lookup is skipped rather than drawn at a stale position.
                val isSuccess = measure.getPosTan(position, pos, null)
                if (isSuccess) {
                    add(PointF3D.from(pos[0], pos[1], pos[2]))
                }
                position += spacing
            }
        }
        drawPoint(
            canvas,
            pointPaint,
            pathPoints
        )
    }

    /**
     * Shared renderer for the stroked types. It builds the full path from points[0] plus
     * pathBuilder, takes the progress slice from FaceConvertHelper, and keeps at most the last 180
     * px of that slice. When shrinking, it keeps a final fraction. It draws a tapering tail
     * followed by a full-width remainder, and then reports the visible path.
     */
    fun drawPath(
        canvas: Canvas,
        pathPaint: Paint,
        points: List<PointF3D>,
        percentage: Float,
        isShrinking: Boolean,
        callBack: ((Boolean, Path?) -> Unit)? = null,  // 绘制完成回调，由外部传入
        pathBuilder: (Path) -> Unit
    ) {
        val path = Path()
        // 每次绘制尾巴的长度

        val tadpoleLength = tadpoleMaxLength
        path.moveTo(points[0].x, points[0].y)
        pathBuilder(path)
        val path2 = FaceConvertHelper.getPathSegment(path, percentage, isShrinking, 0.0f)
        val measure = PathMeasure(path2, false)
        val totalLength = measure.length
        val displayPath = Path()
        val segmentPath = Path()
        if (isShrinking) {
            // Keeps the trailing 180 px, the end nearest the moving head. For example, a total of
            // 250 keeps the span from 70 to 250.
            if (totalLength > maxTotalLength) {
                // 从前端开始裁切一部分（保持 maxTotalLength）
                measure.getSegment(totalLength - maxTotalLength, totalLength, segmentPath, true)
            } else {
                segmentPath.set(path2)
            }
            // 尾巴逐渐缩短（保留前 percentage）
            val measure = PathMeasure(segmentPath, false)
            val clippedLength = measure.length
            // Keeps the last percentage of the clipped path. At 180 px and percentage 0.25, it
            // draws from 135 to 180. The clamp keeps the start at or above 0 when percentage
            // exceeds 1.
            measure.getSegment(
                (clippedLength - clippedLength * percentage).coerceAtLeast(0f),
                clippedLength,
                displayPath,
                true
            )
        } else {
            if (totalLength > maxTotalLength) {
                // 从前端开始裁切一部分（保持 maxTotalLength）
                measure.getSegment(totalLength - maxTotalLength, totalLength, segmentPath, true)
            } else {
                segmentPath.set(path2)
            }
            // 展示完整路径
            displayPath.set(segmentPath)
        }
        val measure2 = PathMeasure(displayPath, false)
        val displayLength = measure2.length

        // The taper covers at most 90 px, and the whole path when the path is shorter. Each
        // one-pixel piece gets strokeWidth * j / bubbleCount. With 90 steps and a 6 px stroke,
        // step 45 is 3 px wide, so the line starts at zero width.
        val bubbleCount = min(tadpoleLength, displayLength.toInt())
        for (j in 0 until bubbleCount) {
            val t = j.toFloat()
            val radius = pathPaint.strokeWidth * (t / bubbleCount)
            val currentT = t
            if (currentT < displayLength) {
                val tailPos = Path()
                val s = t
                measure2.getSegment(s, s + 1, tailPos, true)
                // A copy is used so that the per-piece width does not change pathPaint, which is
                // still needed at full width below.
                val paint2 = Paint(pathPaint)
                paint2.strokeWidth = radius
                paint2.style = Paint.Style.STROKE
                canvas.drawPath(tailPos, paint2)
            }
        }

        // The remainder past the taper is drawn in one pass with the caller's paint at its full
        // stroke width.
        if (displayLength > bubbleCount) {
            val startD = bubbleCount
            val endD = displayLength

            val lastPart = Path()
            measure2.getSegment(startD.toFloat(), endD, lastPart, true)
            val pathPaint = pathPaint
            pathPaint.strokeWidth = pathPaint.strokeWidth
            canvas.drawPath(lastPart, pathPaint)
        }

        // The first argument is true only when something is visible. drawArrowAndPath uses it to
        // decide whether to add an arrow.
        callBack?.invoke(!displayPath.isEmpty, displayPath)

    }

    /**
     * 绘制箭头和每个段落的路径
     * @param context 上下文
     * @param graphicOverlay 窗口识别的view
     * @param canvas 画布
     * @param pathe 的目标对象
     * @param lottieAnimationViews lottieAnimationViews
     * @param isImageFlipped 是否镜像
     * @param alphaPercentage 透明度
     * @param percentage 绘制进度
     * @param isShrinking 是否缩短路径
     * @param pathPaint 路径画笔
     * @param listPointMap 点映射
     */
    fun drawArrowAndPath(
        graphicOverlay: GraphicOverlay,
        canvas: Canvas,
        pathe: Pathe?,
        lottieAnimationViews: MutableMap<String, LottieAnimationView>?,
        isImageFlipped: Boolean,
        pathPaint: Paint,
        listPointMap: Map<Int, PointF3D>,
        percentage: Float,
        alphaPercentage: Float,
        isShrinking: Boolean,
        context: Context
    ) {


        // Nothing is drawn when there are no landmarks, when conversion fails, or when the type
        // yields no path.
        if (listPointMap.isNotEmpty()) {
            val pointF3DData =
                FaceConvertHelper.locationsToPointF3D(isImageFlipped, listPointMap, pathe)
            if (pointF3DData != null) {
                val segmentPath = FaceConvertHelper.getPathForType(pathe?.type, pointF3DData)
                if (segmentPath != null) {
                    pathPaint.style = Paint.Style.STROKE
                    // Falls back to white when the colour is missing or cannot be parsed. An
                    // alphaPercentage of 0.5 gives alpha 127.
                    pathPaint.color = pathe?.color.parseColorOrDefault("#FFFFFF")
                    pathPaint.alpha = (alphaPercentage * 255).toInt()
                    drawArrowPercentagePath(
                        context,
                        graphicOverlay,
                        canvas,
                        pathPaint,
                        pathe?.type,
                        pointF3DData,
                        pathe,
                        lottieAnimationViews,
                        percentage,
                        isShrinking
                    ) { isClip, displayPath ->
                        if (isClip) {
                            val measureStrong = PathMeasure(displayPath, false)
                            val clipLength = measureStrong.length
                            // While shrinking, the arrow is dropped once the visible part is
                            // shorter than half the arrow. With a 44 px arrow, that is below 22
                            // px.
                            if ((isShrinking && clipLength < ARROW_LENGTH * 0.5f)) {
                                return@drawArrowPercentagePath
                            }
                            // Alpha is reset here because drawArrowAlongPath scales paint.alpha in
                            // place. The arrow follows the whole type path, segmentPath, not the
                            // trimmed displayPath.
                            pathPaint.style = Paint.Style.FILL
                            pathPaint.alpha = (alphaPercentage * 255).toInt()
                            drawArrowAlongPath(
                                canvas,
                                pathPaint,
                                segmentPath,
                                pathe,
                                percentage,
                                isShrinking,
                                context
                            )

                        }

                    }
                }
            }
        }
    }


    /**
     * 沿着 Path 轨迹绘制箭头
     *
     * @param canvas 画布对象，用于执行绘制
     * @param paint 绘制使用的 Paint 对象
     * @param path 箭头要跟随的 Path 路径
     * @param pathe 路径对象，包含类型等信息
     * @param percentage 绘制进度百分比 (0.0 - 1.0)，控制箭头在路径上的位置
     * @param isShrinking 是否为缩短动画（true: 缩短，false: 延长），用于计算箭头位置
     * @param context 上下文，用于加载资源
     *
     * 功能说明：
     * 1. 计算路径上指定百分比位置点的坐标和角度
     * 2. 根据路径类型决定是否绘制箭头（dot类型跳过）
     * 3. 根据进度动态调整箭头透明度
     * 4. 使用图片资源渲染箭头（大小由 ARROW_LENGTH 控制）
     */
    fun drawArrowAlongPath(
        canvas: Canvas,
        paint: Paint,
        path: Path,
        pathe: Pathe?,
        percentage: Float,
        isShrinking: Boolean,
        context: Context
    ) {
        // Places the arrow on the full path at percentage of its length while growing, and pins it
        // to the end while shrinking. It rotates the arrow to the path's tangent there.
        val measure = PathMeasure(path, false)  // 创建路径测量对象，用于计算路径上的点坐标和切线
        val length = measure.length  // 获取路径总长度
        // 计算箭头在路径上的位置：收缩时固定在终点，扩张时随进度移动
        val currentLength =
            (if (!isShrinking) percentage else 1f) * length

        // pos: 存储计算得到的坐标点 [x, y]
        // tan: 存储该点的切线方向向量 [dx, dy]，用于计算箭头旋转角度
        val pos = FloatArray(2)
        val tan = FloatArray(2)
        measure.getPosTan(currentLength, pos, tan)

        val x = pos[0]  // 路径点的x坐标，作为箭头绘制的起始基准点
        val y = pos[1]  // 路径点的y坐标

        // The tangent is converted to degrees in screen coordinates, so 0 means pointing right and
        // 90 means pointing down.
        val angle = Math.toDegrees(atan2(tan[1].toDouble(), tan[0].toDouble())).toFloat()

        // Arrows are never drawn for dot paths.
        if (pathe?.type != "dot") {
            // Fades the arrow in over the first quarter of progress: 255 * 4 * percentage, capped
            // at 255. For example, 0.1 gives 102. The result is multiplied into the paint's
            // current alpha, so 102 with a paint alpha of 127 gives 50.
            val alpha = if (isShrinking) {
              val  a = if(percentage > 0.75) 255 else minOf(255, (255 * percentage * 4).toInt())
                a
            } else {
               val b =  if (percentage > 0.25) 255 else minOf(255, (255 * percentage * 4).toInt())
                b
            }
            paint.alpha = alpha * paint.alpha / 255
            // 使用 ARROW_LENGTH 作为箭头大小
            drawArrowWithImage(
               canvas, x, y,angle, ARROW_LENGTH,paint,context
            )

        }
    }


    /**
     * 使用矢量图资源在指定位置绘制箭头图片
     * @param canvas 画布
     * @param startX 箭头中心点x坐标
     * @param startY 箭头中心点y坐标
     * @param arrowAngle 箭头旋转角度（度）
     * @param arrowLength 箭头长度参数
     * @param paint 用于设置颜色滤镜的画笔
     * @param context 上下文，用于加载资源
     *
     * 功能：
     * 1. 根据画笔颜色为矢量图设置颜色滤镜
     * 2. 根据箭头长度参数等比例缩放矢量图
     * 3. 在指定位置旋转画布后绘制箭头
     */
    fun drawArrowWithImage(
        canvas: Canvas,
        startX: Float,
        startY: Float,
        arrowAngle: Float,
        arrowLength: Float,
        paint: Paint,
        context: Context
    ) {
        // 从资源中加载矢量图
        val vectorDrawable = ContextCompat.getDrawable(context, R.drawable.icon_ai_arrow)
        // 设置矢量图颜色（根据画笔颜色）
        val colorFilter = PorterDuffColorFilter(paint.color, PorterDuff.Mode.SRC_IN)
        // Tints the drawable with the paint colour under SRC_IN, so only the drawable's shape is
        // painted. The colour includes the alpha set by the caller. The drawable is fetched again
        // on every call.
        vectorDrawable?.colorFilter = colorFilter

        // 根据箭头长度参数计算缩放比例
        val scaleFactor =
            if (vectorDrawable != null) arrowLength / vectorDrawable.intrinsicWidth else 1f
        val scaledWidth = (vectorDrawable?.intrinsicWidth ?: 0) * scaleFactor
        val scaledHeight = (vectorDrawable?.intrinsicHeight ?: 0) * scaleFactor
        // Adds 90 degrees to the tangent angle before rotating. The save and restore pair limits
        // the rotation to this drawing.
        val arrowRightAngle = arrowAngle + 90f
        canvas.save()
        canvas.rotate(arrowRightAngle, startX, startY)

        // 计算绘制区域，确保以指定坐标为中心点
        vectorDrawable?.setBounds(
            (startX - scaledWidth / 2).toInt(),
            (startY - scaledHeight / 2).toInt(),
            (startX + scaledWidth / 2).toInt(),
            (startY + scaledHeight / 2).toInt()
        )

        // 使用矢量图在指定位置绘制
        vectorDrawable?.draw(canvas)

        // 恢复画布状态
        canvas.restore()


    }

    /**
     * Draws the closed triangle built by createArrowPath with the given paint as it is.
     */
    fun drawArrowWithPath(
        canvas: Canvas,
        endX: Float,
        endY: Float,
        arrowAngle: Double,
        arrowLength: Float,
        paint: Paint
    ) {
        val arrowPath = createArrowPath(endX, endY, arrowLength, arrowAngle)
        canvas.drawPath(arrowPath, paint)
    }

    /**
     * Builds a triangle whose tip is at the end point and whose two back corners lie arrowLength
     * away, at plus and minus 45 degrees around arrowAngle, which is in degrees. For a tip at
     * (100, 100), angle 0 and length 10, the corners are about (92.93, 107.07) and (92.93, 92.93).
     */
    fun createArrowPath(
        endX: Float,
        endY: Float,
        arrowLength: Float,
        arrowAngle: Double
    ): Path {
        val arrowPath = Path()
        arrowPath.moveTo(endX, endY)
        // 绘制箭头的两条边
        for (i in -1..1 step 2) {
            val angle = arrowAngle + i * 45.0 // 箭头的角度
            val x = endX - arrowLength * cos(Math.toRadians(angle)).toFloat()
            val y = endY - arrowLength * sin(Math.toRadians(angle)).toFloat()
            arrowPath.lineTo(x, y)
        }
        // close() adds the edge between the two back corners, so a filled paint draws a solid
        // head.
        arrowPath.close() // 连接起始点和终点，形成封闭路径
        return arrowPath
    }

    /**
     * 渐变显示
     */
    fun LottieAnimationView.fadeIn(duration: Long = 500) : Animator {
        // Makes the view visible and animates its alpha from 0 to 1. The animator is returned so
        // the caller can cancel it.
        alpha = 0.5f
        visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
            this.duration = duration
        }
        animator.start()
        return animator
    }

    /**
     * 渐变消失 + 回调
     */
    fun LottieAnimationView.fadeOut(
        duration: Long = 500,
        onEnd: (() -> Unit)? = null
    ) :  Animator {
        // Animates alpha from 1 to 0 and then hides the view with GONE. An Android animator also
        // calls onAnimationEnd after a cancel, so the view is hidden and onEnd runs in that case
        // too.
        val animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
            this.duration = duration
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                    onEnd?.invoke()
                }
            })
        }
        animator.start()
        return animator
    }

}
