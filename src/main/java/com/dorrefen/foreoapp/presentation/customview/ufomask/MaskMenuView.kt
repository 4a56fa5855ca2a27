/*
 * Draws a circular menu with eight slots and handles its touch gestures. setMenuList places up to
 * eight UfoTreatmentsItem entries into BigStone slots, setupStones fixes the slot angles, and
 * computeCoordinates turns them into pixel centers from the size found in onMeasure. onDraw paints
 * the sectors, the center disc with its two buttons and each item's icon, loading missing icon
 * files on a background coroutine. dispatchTouchEvent turns presses into selection and button
 * callbacks and turns drags into slot swaps or removals, reporting them through
 * OnMenuItemActionListener.
 */
package com.dorrefen.foreoapp.presentation.customview.ufomask

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository as GlobalContentRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.sqrt

class MaskMenuView : View {
    /**
     * Index of the highlighted slot, or -1 when there is none; onDraw draws nothing while it is -1
     * or points at an empty slot.
     */
    internal var selectBlock: Int = 0
    private var mWidth: Int = 0//自定义view 的宽度

    private var mCenterX: Int = 0//圆心坐标
    private var mCenterY: Int = 0
    /**
     * Holds the smaller side of the view, which is its full diameter, so half of it is the outer
     * ring radius.
     */
    private var mViewRadius: Int = 0//控件的圆直径
    private var mInsideCircleRadius: Float = 0f//中心圆的半径


    /**
     * Distance from the center to each icon center; for a 1000 px view it is 500 - 100 = 400.
     */
    private var mMaskBgRadius: Int = 0//中心层的半径 ,决定了menu 的位置

    /**
     * Half the side of each drawn icon square and the base of the touch hit radii; for a 1000 px
     * view it is (500 / 7.5).toInt() = 66.
     */
    private var mMaskMenuRadius: Int = 0//小menu的圆半径

    private val mInsideSmallRadius = 40//中心圆的四周小圆半径
    /**
     * Each of the eight sectors spans 45 degrees, and mstartDegree (45 / 2 = 22 in integer math)
     * shifts icons to the middle of their sector.
     */
    private val mDegreeDelta = 45
    private val mstartDegree = mDegreeDelta / 2//22度

    /**
     * Set once a drag has swapped any slot since ACTION_DOWN; it suppresses the plain click on
     * ACTION_UP and gates writing the new order back.
     */
    private var isChanged: Boolean = false//menu是否改变位置


    /**
     * Slot i holds the item shown in sector i; the array is all null until setupStones fills all
     * eight slots.
     */
    internal var mMenuBlocks = arrayOfNulls<BigStone>(BLOCK_COUNT)//menu块
    /**
     * Snapshot of slot contents taken on ACTION_DOWN, so every drag swap starts from the order the
     * gesture began with.
     */
    private val mRecordBlockMap = HashMap<Int, UfoTreatmentsItem?>()//记录menu移位前的数据

    // 记录手指所按的menu
    private var mMoveBlock = -1

    /**
     * Slot the finger is over while dragging, or -1; the dragged item is swapped into this slot,
     * and this slot's stone follows the finger.
     */
    private var onMoveAboveSelectedBlock = -1  //移动时停留在那个选择框位置

    var mViewThemeColor = -0x1//view主色

    var mEmptybgColor = -0x1//空白色

    var mSelectBgColor = Color.parseColor("#EF1076")//选中的颜色框颜色
    private val blackDegree = 0.35f//顶部的黑色小角度

    private val deviationDegree = -90f//偏移角度 ->向右-90度


    private var mMaskList: ArrayList<UfoTreatmentsItem> = ArrayList()
    /**
     * Always starts with -1 and setDisableDragMenu adds it back, so "no block" indices count as
     * not draggable in every check.
     */
    private val disableDragList = ArrayList(listOf(-1))

    /**
     * Set on each ACTION_UP; dispatchTouchEvent drops every event that comes within 100 ms of it.
     */
    var lastPressTime = System.currentTimeMillis()

    /**
     * Checked first for icon file paths; globalContentRepository is used only when this one is
     * null or returns null.
     */
    var contentRepository: ContentRepository? = null
    private var globalContentRepository: GlobalContentRepository? = null

    /**
     * Decoded icons keyed by file name; an entry is added only on the UI thread, in the post block
     * after a load.
     */
    private val mIconCache = HashMap<String, Bitmap>()
    /**
     * File names with a load in flight; add() returning false keeps a second coroutine from
     * starting for the same file.
     */
    private val mLoadingIcons = HashSet<String>()

    fun setContentRepository(contentRepository: GlobalContentRepository?) {
        globalContentRepository = contentRepository
    }

    //设置中心点位置
    private var mLeftButtonPoint: PointF? = null
    private var mDownButtonPoint1: PointF? = null
    private var mDownButtonPoint2: PointF? = null
    private var mRightButtonPoint: PointF? = null


    /**
     * Inset in pixels of the highlighted sector, driven by updateSelectUI to give a short bounce
     * on each press.
     */
    private var offset = 0f

    private var mOnMenuItemClickListener: OnMenuItemActionListener? = null

    fun setOnMenuItemClickListener(mOnMenuItemClickListener: OnMenuItemActionListener?) {
        this.mOnMenuItemClickListener = mOnMenuItemClickListener
    }

    interface OnMenuItemActionListener {
        fun onItemClick(ufoTreatmentsItem: UfoTreatmentsItem, index: Int)
        fun onItemChange(mMenusList: ArrayList<UfoTreatmentsItem>)
        fun onItemRemove(position: Int, removeUfoTreatmentsItem: UfoTreatmentsItem)
        fun onItemLeftCenterClick()
        fun onItemRightCenterClick(ufoTreatmentsItem: UfoTreatmentsItem, index: Int)
        fun onItemDownCenterClick(ufoTreatmentsItem: UfoTreatmentsItem, index: Int)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    /**
     * Both measured sides come from the width spec, so the view is square. For a 1000 px width,
     * mInsideCircleRadius = 0.6 * 1000 / 2 = 300 and the center is (500, 500).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec)

        mViewRadius = minOf(measuredWidth, measuredHeight)
        mInsideCircleRadius = RADIO_DEFAULT_CENTERITEM_DIMENSION * mViewRadius / 2

        mCenterX = measuredWidth / 2
        mCenterY = measuredHeight / 2

        this.mMaskBgRadius = mCenterX - (mCenterX / 5)
        this.mMaskMenuRadius = (mCenterX.toDouble() / 7.5f).toInt()

        // Icon positions depend on the center and mMaskBgRadius, so they are recomputed after
        // every measure.
        computeCoordinates()

    }

    override fun onDraw(canvas: Canvas) {
        mWidth = width
        // 没有选中的menu时不绘制
        if (selectBlock == -1) return
        if (mMenuBlocks[selectBlock]?.ufoTreatmentsItem == null) return
        // A missing item color falls back to black; a malformed color string throws from
        // parseColor.
        val colorSelected = mMenuBlocks[selectBlock]!!.ufoTreatmentsItem!!.color ?: "#000000"
        mSelectBgColor = Color.parseColor(colorSelected)

        val borderPaint = Paint()
        borderPaint.color = mViewThemeColor
        borderPaint.strokeWidth = 2f
        borderPaint.isAntiAlias = true
        borderPaint.style = Paint.Style.STROKE

        val pieceArcPaint = Paint()
        pieceArcPaint.strokeWidth = 2f
        pieceArcPaint.isAntiAlias = true
        pieceArcPaint.color = mViewThemeColor
        pieceArcPaint.style = Paint.Style.FILL

        val r = RectF(0f, 0f, mWidth.toFloat(), mWidth.toFloat())
        val r1 = RectF(offset, offset, mWidth - offset, mWidth - offset)
        // Eight gaps of 0.35 degrees leave 357.2 degrees, so each sector sweeps 44.65 and the
        // sectors start 45 degrees apart, beginning at 12 o'clock (-90) and running clockwise.
        val sumAngle = 360 - blackDegree * 8
        val startAngle = sumAngle / 8
        for (i in 0..7) {
            // The selected slot and the hovered slot are drawn in the inset rect r1 with the full
            // 45-degree sweep, so they cover the gap sliver and bounce with offset.
            if (onMoveAboveSelectedBlock == i || selectBlock == i) {

                val sweepAngle = startAngle + blackDegree
                when {
                    // With no drag, the selected slot takes the item color. During a drag, only
                    // the hovered slot takes it, and the selected slot turns white unless it is
                    // also hovered. Empty slots always use mEmptybgColor.
                    onMoveAboveSelectedBlock == -1 -> pieceArcPaint.color = if (i<mMaskList.size) mSelectBgColor else mEmptybgColor
                    selectBlock == i -> when (onMoveAboveSelectedBlock) {
                        i -> pieceArcPaint.color = if (i<mMaskList.size) mSelectBgColor else mEmptybgColor
                        else -> pieceArcPaint.color = if (i<mMaskList.size) Color.WHITE else mEmptybgColor
                    }
                    else -> pieceArcPaint.color = if (i<mMaskList.size) mSelectBgColor else mEmptybgColor
                }
                canvas.drawArc(r1, deviationDegree + i * (startAngle + blackDegree), sweepAngle, true, pieceArcPaint)
            } else {
                pieceArcPaint.color = if (i < mMaskList.size) Color.WHITE else mEmptybgColor
                canvas.drawArc(r, deviationDegree + i * (startAngle + blackDegree), startAngle, true, pieceArcPaint)
            }

            // Paints the 0.35-degree gap at the start of each sector; the gap after the last
            // filled slot also takes the theme color because of the <= check.
            pieceArcPaint.color = if (i <= mMaskList.size) mViewThemeColor else Color.WHITE
            canvas.drawArc(r, deviationDegree + i * (startAngle + blackDegree), blackDegree, true, pieceArcPaint)

            pieceArcPaint.color = mViewThemeColor
        }

        //Draw center circle

        canvas.drawCircle(mWidth / 2f, mWidth / 2f, mInsideCircleRadius, pieceArcPaint)
        pieceArcPaint.color = Color.WHITE
        // Filling white over a theme-colored disc one pixel larger leaves a one-pixel theme ring
        // around the center disc.
        canvas.drawCircle(mWidth / 2f, mWidth / 2f, mInsideCircleRadius - 1, pieceArcPaint)
        pieceArcPaint.color = mViewThemeColor
        pieceArcPaint.strokeWidth = 0.8f
        canvas.drawLine((mWidth / 2 - mInsideCircleRadius), mWidth / 2f, (mWidth / 2 + mInsideCircleRadius), mWidth / 2f, pieceArcPaint)
        // The horizontal diameter and the upper vertical radius split the disc's top half into the
        // two button areas.
        canvas.drawLine(mWidth / 2f, (mWidth / 2 - mInsideCircleRadius), mWidth / 2f, mWidth / 2f, pieceArcPaint)

        pieceArcPaint.textSize = 55.0f
        pieceArcPaint.strokeWidth = 10.0f

        //draw circle button
        val rectPlus = Rect()
        pieceArcPaint.getTextBounds("+", 0, 1, rectPlus)

        val rectExclamation = Rect()
        pieceArcPaint.getTextBounds("!", 0, 1, rectExclamation)

        val rectDorrefen = Rect()
        pieceArcPaint.getTextBounds("F O R E O", 0, 9, rectDorrefen)

        pieceArcPaint.typeface = Typeface.DEFAULT

        // Both button circles sit a quarter of the disc width from the center; with a 300 px disc
        // radius and a 1000 px view, the left one is centered at (370, 370) with radius 41.
        canvas.drawCircle((mWidth / 2) - mInsideCircleRadius / 2 + mInsideSmallRadius / 2,
                (mWidth / 2) - mInsideCircleRadius / 2 + mInsideSmallRadius / 2,
                (mInsideSmallRadius + 1).toFloat(), borderPaint)
        canvas.drawCircle((mWidth / 2) + mInsideCircleRadius / 2 - mInsideSmallRadius / 2,
                (mWidth / 2) - mInsideCircleRadius / 2 + mInsideSmallRadius / 2,
                (mInsideSmallRadius + 1).toFloat(), borderPaint)

        // Text is drawn from its baseline, so the point is shifted by half the glyph bounds to
        // center "+" in its circle; dispatchTouchEvent uses these same points for hit tests, so
        // they exist only after a draw.
        mLeftButtonPoint = PointF(mWidth / 2 - mInsideCircleRadius / 2 + mInsideSmallRadius / 2 - rectPlus.width() / 2,
                mWidth / 2 - mInsideCircleRadius / 2 + mInsideSmallRadius / 2 + rectPlus.height() / 2)
        mRightButtonPoint = PointF(mWidth / 2 + mInsideCircleRadius / 2 - mInsideSmallRadius / 2 - rectExclamation.width() / 2,
                mWidth / 2 - mInsideCircleRadius / 2 + mInsideSmallRadius / 2 + rectExclamation.height() / 2)


        //-------------------------------------------------
        //Draw bitmap dorrefen sweden
        val bmp = BitmapFactory.decodeResource(resources, R.drawable.img_text_dorrefen_sweden)
        val colorFilter: ColorFilter = PorterDuffColorFilter(mViewThemeColor, PorterDuff.Mode.SRC_IN)
        // SRC_IN keeps the bitmap's alpha and replaces its color with the theme color, as
        // setBitmapTintColor also does.
        val outBmp = Bitmap.createBitmap(bmp.width, bmp.height, bmp.config)
        Canvas(outBmp).drawBitmap(bmp, 0f, 0f, Paint().apply {
            this.colorFilter = colorFilter
        })

        val sourceWirOut = Rect(0, 0, outBmp.width, outBmp.height)
        // A 217 x 66 px box centered horizontally, with its vertical center at the disc's center
        // plus half the disc radius; for a 1000 px view with a 300 px disc radius it spans y 617
        // to 683.
        val destinationRectForLogo = Rect((mWidth / 2) - (217 / 2), (mWidth / 2 + mInsideCircleRadius / 2 - 33).toInt(), (mWidth / 2) - (217 / 2) + 217, (mWidth / 2 + mInsideCircleRadius / 2 - 33).toInt() + 66)
        canvas.drawBitmap(outBmp, sourceWirOut, destinationRectForLogo, pieceArcPaint)

        //end Draw bitmap dorrefen sweden
        //-------------------------------------------------

        mLeftButtonPoint?.let {
            canvas.drawText("+", it.x.toFloat(), it.y.toFloat(), pieceArcPaint)
        }
        mRightButtonPoint?.let {
            canvas.drawText("!", it.x.toFloat(), it.y.toFloat(), pieceArcPaint)
        }

        //Draw outer circle
        canvas.drawCircle(mCenterX.toFloat(), mCenterY.toFloat(), (mViewRadius / 2 - 1).toFloat(), borderPaint)

        for (i in 0 until mMaskList.size) {

            val iconImageSelected = mMenuBlocks[i]?.ufoTreatmentsItem?.icon_selected_file_name
            val iconImageUnSelected = mMenuBlocks[i]?.ufoTreatmentsItem?.icon_unselected_file_name
            // Normally only the selected slot gets the selected icon. During a drag, a slot gets
            // it only when the hovered slot is the selected slot and is this slot.
            var imagesTreatment = if (selectBlock == i) {
                iconImageSelected
            } else
                iconImageUnSelected
            if (onMoveAboveSelectedBlock != -1)
                imagesTreatment = if (onMoveAboveSelectedBlock == selectBlock && selectBlock == i) {
                    iconImageSelected
                } else {
                    iconImageUnSelected
                }

            //Draw icon pp, urf, resurfacer
            val iconResID = mMenuBlocks[i]?.ufoTreatmentsItem?.iconRes
            // A built-in drawable resource takes priority, and no file is looked up for that item.
            if (mMenuBlocks[i]?.ufoTreatmentsItem?.iconRes != 0 && iconResID != null) {
                val bm = BitmapFactory.decodeResource(this.resources, iconResID)
                bm?.let {
                    drawInCenter(canvas, bm, mMenuBlocks[i]?.x, mMenuBlocks[i]?.y)
                }
                continue
            }

            imagesTreatment?.let { fileName ->

                // A missing icon file is downloaded through Glide to the repository path on the IO
                // dispatcher before being decoded. The decoded bitmap is kept and drawn on a redraw.
                val cachedIcon = mIconCache[fileName]
                if (cachedIcon != null) {
                    // A cached icon is drawn only for items with an id.
                    if (mMenuBlocks[i]?.ufoTreatmentsItem?.id != null) {
                        drawInCenter(canvas, cachedIcon, mMenuBlocks[i]?.x, mMenuBlocks[i]?.y)
                    }
                } else if (mLoadingIcons.add(fileName)) {
                    GlobalScope.launch(Dispatchers.IO) {
                        var bm: Bitmap? = null
                        try {
                            // The flag passed is false for contentRepository and true for the
                            // global repository.
                            val destinationFile = contentRepository?.getDestinationFile(fileName, false)
                                ?: globalContentRepository?.getDestinationFile(fileName, true)
                            val destinationUrl = contentRepository?.getDestinationFileUrl(fileName, false)
                                ?: globalContentRepository?.getDestinationFileUrl(fileName, true)
                            // The download runs only when the file is absent, so an existing file
                            // is decoded as is.
                            if (destinationFile != null && !destinationFile.exists()) {
                                Glide.with(context).load(destinationUrl)
                                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .get()
                                        ?.copyTo(destinationFile)

                            }
                            bm = BitmapFactory.decodeFile(destinationFile.toString())
                        } catch (e: Exception) {
                        }
                        val loaded = bm
                        // The cache and the loading set are only changed on the UI thread, and
                        // invalidate() draws the new icon.
                        post {
                            mLoadingIcons.remove(fileName)
                            if (loaded != null) {
                                mIconCache[fileName] = loaded
                                invalidate()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new bitmap whose opaque pixels all take colorTint; the input bitmap is left
     * unchanged.
     */
    fun setBitmapTintColor(colorTint: Int, bitmap: Bitmap): Bitmap {
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val colorFilter: ColorFilter = PorterDuffColorFilter(colorTint, PorterDuff.Mode.SRC_IN)
        Canvas(out).drawBitmap(bitmap, 0f, 0f, Paint().apply {
            this.colorFilter = colorFilter
        })
        return out
    }

    /**
     * Scales the bitmap into a square of side 2 * mMaskMenuRadius centered on (x, y); null
     * coordinates mean the slot has no stone and nothing is drawn.
     */
    internal fun drawInCenter(canvas: Canvas, bm: Bitmap, x: Float?, y: Float?) {
        if (x == null || y == null)
            return
        val rectBg = Rect()
        rectBg.left = (x - this.mMaskMenuRadius).toInt()
        rectBg.right = (x + this.mMaskMenuRadius).toInt()
        rectBg.top = (y - this.mMaskMenuRadius).toInt()
        rectBg.bottom = (y + this.mMaskMenuRadius).toInt()
        val pfd = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The filter stays set on the canvas, so the rest of this draw pass is also antialiased
        // and bitmap-filtered.
        canvas.drawFilter = pfd
        canvas.drawBitmap(bm, null, rectBg, Paint())
    }


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every event, including DOWN, MOVE and UP, is consumed and ignored for 100 ms after the
        // last release.
        if (System.currentTimeMillis() - lastPressTime < 100) {
            return true
        }
        val x = event.x.toInt()
        val y = event.y.toInt()
        val centerDis = getDisForTwoSpot(mWidth / 2f, mWidth / 2f, x.toFloat(), y.toFloat()).toInt()
        if (event.action == MotionEvent.ACTION_DOWN) {

            // Snapshot first, so every swap during this gesture starts from the order at
            // touch-down.
            initMenuStoneRecord()
            // Animates offset 10 to 0 to 5 to 0.
            updateSelectUI(10)
            if (centerDis <= mInsideCircleRadius) {// touch inside circle
                //handle event click in buttons
                var buttonLeftDis = Integer.MAX_VALUE
                var buttonRightDis = Integer.MAX_VALUE
                var buttonDownDis1 = Integer.MAX_VALUE
                // A null point leaves its distance at Int.MAX_VALUE, so that button can't match.
                if (mLeftButtonPoint != null) {
                    buttonLeftDis = getDisForTwoSpot(mLeftButtonPoint!!.x.toFloat(), mLeftButtonPoint!!.y.toFloat(), x.toFloat(), y.toFloat()).toInt()
                }
                if (mRightButtonPoint != null) {
                    buttonRightDis = getDisForTwoSpot(mRightButtonPoint!!.x.toFloat(), mRightButtonPoint!!.y.toFloat(), x.toFloat(), y.toFloat()).toInt()
                }
                if (mDownButtonPoint1 != null) {
                    buttonDownDis1 = getDisForTwoSpot(mDownButtonPoint1!!.x.toFloat(), mDownButtonPoint1!!.y.toFloat(), x.toFloat(), y.toFloat()).toInt()
                }
                //Click in left right corner
                if (buttonLeftDis < mInsideSmallRadius * 2) {
                    mOnMenuItemClickListener?.onItemLeftCenterClick()
                } else if (buttonRightDis < mInsideSmallRadius * 2) {
                    if (selectBlock in mMaskList.indices) mOnMenuItemClickListener?.onItemRightCenterClick(mMaskList[selectBlock], selectBlock)
                }
                else if (buttonDownDis1 < mInsideSmallRadius * 4) {
                    mOnMenuItemClickListener?.onItemDownCenterClick(mMaskList[selectBlock], selectBlock)
                }
            } else if (centerDis <= mWidth / 2) {//touch on menu

                // The clockwise angle from 12 o'clock, divided by 45, gives the sector. A touch
                // 100 px right of and 50 px below the center gives 116, which is sector 2; only
                // occupied sectors become selected.
                val degree = (((getRotationBetweenLines(mWidth / 2f, mWidth / 2f, x.toFloat(), y.toFloat()) + 360) % 360).toFloat() / 45).toInt()
                if (degree < mMaskList.size) {
                    selectBlock = degree
                    invalidate()
                }
                // Dragging starts only when the press lands on an icon's hit circle, not just
                // anywhere in its sector.
                mMoveBlock = getInCircle(x, y)
                if (mMoveBlock != -1) {
                    if (mMoveBlock < mMaskList.size){
                        selectBlock = mMoveBlock
                        mOnMenuItemClickListener?.onItemClick(mMaskList[mMoveBlock], selectBlock)
                    }
                }
            }
        } else if (event.action == MotionEvent.ACTION_MOVE) {//movemenu
            // 找到move点是哪个角度的方块
            if (centerDis <= mWidth / 2) {
                val toBlock = (((getRotationBetweenLines(mWidth / 2f, mWidth / 2f, x.toFloat(), y.toFloat()) + 360) % 360).toFloat() / 45).toInt()
                // Both the dragged slot and the target must be outside disableDragList; since -1
                // is always in it, a press that missed every icon can't drag.
                if (mMoveBlock != -1 && !disableDragList.contains(mMoveBlock) && !disableDragList.contains(toBlock)) {
                    // 如果角度方块和移动的方块不同，就交换
                    if (toBlock < mMaskList.size) {
                        // A swap happens only when the hovered slot changes; the snapshot is
                        // restored first, so the view shows the dragged item swapped with just the
                        // current target, not a chain of swaps.
                        if (onMoveAboveSelectedBlock != toBlock) {
                            onMoveAboveSelectedBlock = toBlock

                            restoreUIByRecord()
                            val selected = mMenuBlocks[mMoveBlock]?.ufoTreatmentsItem

                            mMenuBlocks[mMoveBlock]?.ufoTreatmentsItem = mMenuBlocks[onMoveAboveSelectedBlock]?.ufoTreatmentsItem
                            mMenuBlocks[onMoveAboveSelectedBlock]?.ufoTreatmentsItem = selected
                            // Resets every stone to its slot position, undoing the
                            // finger-following offset of the previous target.
                            computeCoordinates()
                        }
                    }
                }
            }
            // After the swap the dragged item sits in the hovered slot, so moving that stone makes
            // the icon follow the finger.
            if (!disableDragList.contains(onMoveAboveSelectedBlock)) {
                // 拖动中的方块跟随手指
                mMenuBlocks[onMoveAboveSelectedBlock]?.x = x.toFloat()
                mMenuBlocks[onMoveAboveSelectedBlock]?.y = y.toFloat()
                invalidate()
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            lastPressTime = System.currentTimeMillis()
            //handle event click in blocks
            if (mMoveBlock < mMaskList.size) {
                if (selectBlock >= 0 && selectBlock < BLOCK_COUNT) {
                    val touchBlockDis = getDisForTwoSpot(mCenterX.toFloat(), mCenterY.toFloat(), x.toFloat(), y.toFloat()).toInt()
                    // Removal needs a release farther from the center than the outer radius plus
                    // one icon diameter; for a 1000 px view that is beyond 500 + 132 = 632 px. The
                    // index removed is the slot where the drag began.
                    if (touchBlockDis - mMaskMenuRadius * 2 > mViewRadius / 2 && !disableDragList.contains(mMoveBlock)) {
                        val removeUfoTreatmentsItem = mMaskList.removeAt(mMoveBlock)
                        // Rebuilds all eight stones from the shortened list, so later items move
                        // back one slot.
                        setupStones()
                        mOnMenuItemClickListener?.onItemRemove(mMoveBlock, removeUfoTreatmentsItem)
                        onMoveAboveSelectedBlock = 0
                    } else {
                        if (!isChanged)
                            if (selectBlock >= 0 && selectBlock < mMaskList.size)
                                if (selectBlock < mMaskList.size){
                                    mOnMenuItemClickListener?.onItemClick(mMaskList[selectBlock], selectBlock)
                                }

                    }
                }
            }

            if (mMoveBlock != -1) {
                if (isChanged) {
                    // The new order is committed only when the release lands within twice the icon
                    // radius of an occupied slot, whether or not that slot is drag-disabled.
                    val inBigBlock = getInBigCircle(x, y)
                    if (inBigBlock < mMaskList.size && !disableDragList.contains(inBigBlock)) {
                        updateBlockMask()
                        mOnMenuItemClickListener?.onItemChange(mMaskList)
                    }else if(inBigBlock < mMaskList.size && disableDragList.contains(inBigBlock)){
                        updateBlockMask()
                        mOnMenuItemClickListener?.onItemChange(mMaskList)
                    }
                }
            }

            if (onMoveAboveSelectedBlock != -1) {
                selectBlock = onMoveAboveSelectedBlock
            }

            // Keeps the selection inside the list; an empty list leaves -1, which makes onDraw
            // skip drawing.
            if (selectBlock >= mMaskList.size) {
                selectBlock = mMaskList.size - 1
            }

            mMoveBlock = -1
            onMoveAboveSelectedBlock = -1
            computeCoordinates()
            invalidate()
        }
        return true
    }

    /**
     * Rebuilds mMaskList from the slots in slot order, skipping empty ones, so the list matches
     * the swapped stones. mMaskList becomes a new object, no longer the list passed to
     * setMenuList.
     */
    private fun updateBlockMask(): List<UfoTreatmentsItem> {

        val list = mMenuBlocks.map {
            it?.ufoTreatmentsItem
        }.filter {
            it != null
        }.map {
            it!!
        }

        mMaskList = ArrayList(list)

        return list
    }

    private fun updateSelectUI(startValue: Int) {
        // Goes from startValue to 0, then to startValue / 2, then back to 0 over 150 ms, redrawing
        // on each frame.
        val mValueAnimator = ValueAnimator.ofInt(startValue, 0, startValue / 2, 0)
        mValueAnimator.duration = 150
        mValueAnimator.addUpdateListener { animation ->
            val values = animation.animatedValue
            val valueStr = "" + values
            offset = valueStr.toInt().toFloat()
            invalidate()
        }
        mValueAnimator.start()
    }

    /**
     * Replaces the undraggable slot indices; -1 is added back so that "no slot" stays blocked.
     */
    fun setDisableDragMenu(list: List<Int>){
        disableDragList.clear()
        disableDragList.add(-1)
        disableDragList.addAll(list)
    }

    /**
     * Returns the first slot whose icon center lies within sqrt(2) times mMaskMenuRadius of the
     * point; for a 66 px radius that is squared distance under 8712, about 93 px. Returns -1 when
     * none matches.
     */
    private fun getInCircle(x: Int, y: Int): Int {
        for (i in 0..7) {
            val blockX = mMenuBlocks[i]?.x?.toInt()
            val blockY = mMenuBlocks[i]?.y?.toInt()
            if (blockX == null || blockY == null) {
                continue
            }
            val resultRE = (x - blockX) * (x - blockX) + (y - blockY) * (y - blockY)
            if (resultRE < mMaskMenuRadius * 2 * mMaskMenuRadius) {
                return i
            }
        }
        return -1
    }

    /**
     * Same test with a squared limit of 4 * r², that is within twice the icon radius, 132 px for r
     * = 66.
     */
    private fun getInBigCircle(x: Int, y: Int): Int {
        for (i in 0..7) {
            val blockX = mMenuBlocks[i]?.x?.toInt()
            val blockY = mMenuBlocks[i]?.y?.toInt()
            if (blockX == null || blockY == null) {
                continue
            }
            val resultRE = (x - blockX) * (x - blockX) + (y - blockY) * (y - blockY)
            if (resultRE < mMaskMenuRadius * 2 * 2 * mMaskMenuRadius) {
                return i
            }
        }
        return -1
    }

    /**
     * setmethod
     */

    fun setViewThemeColor(color: Int) {
        mViewThemeColor = color
        invalidate()
    }

    fun setViewEmptybgColor(color: Int) {
        mEmptybgColor = color
        invalidate()
    }

    fun setViewmselectBgColor(color: Int) {
        mSelectBgColor = color
        invalidate()

    }

    fun getSelectBlock(): Int {
        return selectBlock
    }

    /**
     * Does not redraw; a call to invalidate() is needed for the change to show.
     */
    fun setSelectBlock(index: Int) {
        selectBlock = index
    }

    /**
     * Lists longer than eight are ignored, leaving the old menu, but the view still redraws. An
     * accepted list is stored by reference and all stones are rebuilt.
     */
    fun setMenuList(mMenusList: ArrayList<UfoTreatmentsItem>) {
        if (mMenusList.size <= BLOCK_COUNT) {
            this.mMaskList = mMenusList
            setupStones()
        }
        this.invalidate()
    }

    /**
     * Appends into the next free slot without redrawing. Before setupStones has run, the slots are
     * null, so only the list grows.
     */
    fun addMenu(maskBean: UfoTreatmentsItem): Boolean {
        if (mMaskList.size < BLOCK_COUNT) {
            mMaskList.add(maskBean)
            val index = mMaskList.size
            mMenuBlocks[index - 1]?.ufoTreatmentsItem = maskBean
            return true
        }
        return false
    }


    /***
     * init view model data
     */
    private fun setupStones() {
        mMenuBlocks = arrayOfNulls(BLOCK_COUNT)
        // Slot angles use canvas degrees (0 at 3 o'clock, clockwise). Starting at 270 plus 22 and
        // wrapping past 360 gives 292, 337, 22, 67, 112, 157, 202 and 247, the middle of sectors 0
        // to 7.
        var degree = 270
        for (i in 0 until BLOCK_COUNT) {
            val stone = BigStone()

            if (degree >= 360) {
                degree -= 360
            } else if (degree < 0) {
                degree += 360
            }
            stone.angle = mstartDegree + degree
            if (i < mMaskList.size) {

                stone.ufoTreatmentsItem = mMaskList[i]
            }
            degree += this.mDegreeDelta
            this.mMenuBlocks[i] = stone
        }
        this.computeCoordinates()
    }

    private fun initMenuStoneRecord() {
        // Starts each gesture as unchanged, with the current slot contents as the restore point.
        isChanged = false
        mRecordBlockMap.clear()
        for (i in mMenuBlocks.indices) {
            mRecordBlockMap[i] = mMenuBlocks[i]?.ufoTreatmentsItem
        }
    }

    private fun restoreUIByRecord() {
        // Marks the gesture as changed before putting the snapshot back; the caller then applies
        // its one swap.
        isChanged = true
        mRecordBlockMap.forEach { (key, value) -> mMenuBlocks[key]?.ufoTreatmentsItem = value }
    }

    private fun computeCoordinates() {
        for (i in 0 until BLOCK_COUNT) {
            if (mMenuBlocks[i] == null) {
                continue
            }
            // With y pointing down, cos and sin of the canvas angle give the point on the icon
            // ring. For a 1000 px view, angle 22 gives about (871, 650).
            mMenuBlocks[i]?.x = mCenterX.toFloat() + (mMaskBgRadius * Math.cos(Math.toRadians(mMenuBlocks[i]!!.angle.toDouble()))).toFloat()
            mMenuBlocks[i]?.y = mCenterY.toFloat() + (mMaskBgRadius * Math.sin(Math.toRadians(mMenuBlocks[i]!!.angle.toDouble()))).toFloat()
        }
    }

    /**
     * Returns the live list, not a copy; after a reorder or removal it is the same object the
     * listener receives.
     */
    fun getMenusList(): List<UfoTreatmentsItem> {
        return mMaskList
    }

    inner class BigStone {
        /**
         * Pixel center of the icon: set by computeCoordinates, or set to the finger position while
         * the stone is being dragged.
         */
        var x: Float = 0.toFloat()
        var y: Float = 0.toFloat()
        var ufoTreatmentsItem: UfoTreatmentsItem? = null
        var angle: Int = 0
        var isVisible: Boolean = false

        init {
            isVisible = true
        }
    }

    companion object {
        private val TAG = MaskMenuView::class.java.simpleName
        private const val BLOCK_COUNT = 8

        /**
         * Shared by every instance and read in onMeasure, so a change takes effect at each view's
         * next measure.
         */
        var RADIO_DEFAULT_CENTERITEM_DIMENSION = 0.60f


        /**
         * Returns the straight-line distance between the two points.
         */
        fun getDisForTwoSpot(x1: Float, y1: Float, x2: Float, y2: Float): Double {
            val disX: Float = if (x1 > x2) x1 - x2 else x2 - x1

            val ylong: Int = if (y1 > y2) {
                1
            } else if (y1 == y2) {
                0
            } else {
                -1
            }
            val disY = y2 - y1

            return sqrt((disX * disX).toDouble() + disY * disY)
        }

        /**
         * Returns the integer clockwise angle of the point around the center, 0 at 12 o'clock. k1
         * is always 0, so tmpDegree is the angle from the horizontal axis. A point right of and
         * below the center at slope 0.5 gives 90 + 26.6 = 116.
         */
        fun getRotationBetweenLines(centerX: Float, centerY: Float, xInView: Float, yInView: Float): Int {
            var rotation = 0.0
            val k1 = (centerY - centerY).toDouble() / (2 * centerX - centerX)
            val k2 = (yInView - centerY).toDouble() / (xInView - centerX)
            val tmpDegree = atan(abs(k1 - k2) / (1 + k1 * k2)) / Math.PI * 180

            if (xInView > centerX && yInView < centerY) {  //第一象限
                rotation = 90 - tmpDegree
            } else if (xInView > centerX && yInView > centerY) //第二象限
            {
                rotation = 90 + tmpDegree
            } else if (xInView < centerX && yInView > centerY) { //第三象限
                rotation = 270 - tmpDegree
            } else if (xInView < centerX && yInView < centerY) { //第四象限
                rotation = 270 + tmpDegree
            } else if (xInView == centerX && yInView < centerY) {
                rotation = 0.0
            } else if (xInView == centerX && yInView > centerY) {
                rotation = 180.0
            }

            return rotation.toInt()
        }
    }

}
