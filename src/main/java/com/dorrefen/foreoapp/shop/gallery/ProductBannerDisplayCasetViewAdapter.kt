/*
 * Binds the rows of a product banner list, choosing one of three layouts per item: a gallery
 * image, a node detail cover, or a KV cover. convert sets the themed background and then fills the
 * row for its type. A KV cover with a video URL plays it through one ExoPlayer that the adapter
 * owns and shares across rows; otherwise Glide loads a still image. setup supplies the product
 * fields read during binding, and the player, its URL, the bound PlayerView and its listener form
 * shared state. Nothing in the adapter releases the player except a URL change or a call to
 * releaseKVPvBlogger.
 */
package com.dorrefen.foreoapp.shop.gallery

import android.graphics.Color
import android.net.Uri
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.shopThemeResid
import com.dorrefen.foreoapp.shop.shopType
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.product.list.view.SpacingItemDecoration
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class ProductBannerDisplayCasetViewAdapter : BaseMultiItemQuickAdapter<ProductBannerDisplayItem, BaseViewHolder>(null) {
    /**
     * Each item type constant maps to one layout, and BaseMultiItemQuickAdapter inflates that
     * layout for rows whose item reports the type.
     */
    init {
        // 1: 图集图片, 2: 合集封面, 3: 产品 KV 封面
        addItemType(ProductBannerDisplayItem.TYPE_GALLERY_IMG, R.layout.activity_product_details3_gallery_img_view)
        addItemType(ProductBannerDisplayItem.TYPE_COVER_NODE_DETAIL, R.layout.activity_product_details3_cover_view)
        addItemType(ProductBannerDisplayItem.TYPE_COVER_NODE_KV, R.layout.activity_product_details3_cover_kv_view)
    }

    /**
     * Read only by setupKVUIStyle, where "faqswiss" and "device" override the theme's shop type.
     */
    private var typeId: String? = null
    private var productName: String? = null
    private var textTileHeadingText: String? = null
    /**
     * The same award image is loaded into every gallery row.
     */
    private var awardsImageUrl: String? = null
    private var themeStyle: ThemeStyle? = null
    /**
     * Picks a 70dp or a 55dp height for the bottom spacer of the KV cover.
     */
    private var isVisibleVariationThumbnailScrollBar = false
    /**
     * Holds the URL the current kvPlayer was built for, and is null whenever kvPlayer is null;
     * comparing against it decides whether the player must be rebuilt.
     */
    private var kvVideoUrl: String? = null // 用于追踪当前加载的 URL
    /**
     * There is one player for the whole adapter, so only one KV row can show video at a time.
     */
    private var kvPlayer: SimpleExoPlayer? = null
    /**
     * Holds the PlayerView that currently holds kvPlayer; onViewRecycled compares against it to
     * tell whether the recycled row owns playback.
     */
    private var playerView: PlayerView? = null
    /**
     * Kept so the listener can be removed from the player when the view is detached.
     */
    private var mPlayerEventListener: Player.EventListener? = null

    /**
     * Only stores the values and does not notify the adapter, so rows that are already bound keep
     * the old values until they are bound again.
     */
    fun setup(
        typeId: String?, productName: String?, textTileHeadingText: String?, awardsImageUrl: String? = null, themeStyle: ThemeStyle? = null,
        isVisibleVariationThumbnailScrollBar: Boolean = false
    ) {
        this.typeId = typeId
        this.productName = productName
        this.textTileHeadingText = textTileHeadingText

        this.awardsImageUrl = awardsImageUrl
        this.themeStyle = themeStyle
        this.isVisibleVariationThumbnailScrollBar = isVisibleVariationThumbnailScrollBar
    }

    /**
     * Converts dp to px, e.g. 70 * 3.0 = 210 px for the 70dp spacer.
     */
    private val density get() = context.resources.displayMetrics.density
    /**
     * The background color is set for every item type before the branch, so it applies even when a
     * branch returns early.
     */
    override fun convert(holder: BaseViewHolder, item: ProductBannerDisplayItem) {
        val theme = themeStyle
        holder.itemView.setBackgroundColor(
            context.getThemeAttrColor(
                R.attr.shopProductDetailButtonPlaceHolderBgColor01,
                theme.shopThemeResid
            )
        )
        when (holder.itemViewType) {
            ProductBannerDisplayItem.TYPE_GALLERY_IMG -> {
                // 设置图片
                Glide.with(context)
                    .load(awardsImageUrl)
                    .into(holder.getView<ImageView>(R.id.awardsImageview))
                Glide.with(context)
                    .load(item.imageUrl)
                    .into(holder.getView<ImageView>(R.id.galleryImageView))
            }
            ProductBannerDisplayItem.TYPE_COVER_NODE_DETAIL -> {
                // Without node data the row keeps whatever text, images and list the recycled view
                // last showed.
                val nodeData = item.nodeDetailata ?: return

                // 1. 加载图片资源
                Glide.with(context).load(nodeData.detailImg).into(holder.getView<ImageView>(R.id.ivBg))
                Glide.with(context).load(nodeData.logo).into(holder.getView<ImageView>(R.id.ivLogo))
                // 2. 解析颜色
                val nameColor = Color.parseColor(nodeData.nameColor ?: "#FFFFFF")
                val textColor = Color.parseColor(nodeData.commonTextColor ?: "#FFFFFF")

                // 3. 设置文字颜色
                holder.setTextColor(R.id.tvTitle, nameColor)
                holder.setTextColor(R.id.tvSubtitle, nameColor)
                holder.setTextColor(R.id.tvBottomTxtDesc, textColor)

                // 4. 处理文本内容与可见性
                // 提取处理逻辑：对 productName, productDesc, slogan 执行相同操作
                fun processText(text: String?) = getTextByKey(text)

                val title = processText(nodeData.productName)
                val subtitle = processText(nodeData.productDesc)
                val bottomDesc = processText(nodeData.slogan)

                holder.setText(R.id.tvTitle, title)
                holder.setVisible(R.id.tvTitle, !title.isNullOrEmpty())

                holder.setText(R.id.tvSubtitle, subtitle)
                holder.setVisible(R.id.tvSubtitle, !subtitle.isNullOrEmpty())

                holder.setText(R.id.tvBottomTxtDesc, bottomDesc)
                holder.setVisible(R.id.tvBottomTxtDesc, !bottomDesc.isNullOrEmpty())

                // 5. 设置 RecyclerView 列表
                holder.getView<RecyclerView>(R.id.sellingPointsRecyclerView).run {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                    // 添加间距
                    if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(0, 9))

                    // A null list sets the adapter to null, which clears the selling points a
                    // recycled row may still show.
                    adapter = nodeData.sellingPoints?.let { points ->
                        NodeSellingRecyclerViewAdapter(points.toMutableList(), textColor)
                    }
                }
            }
            ProductBannerDisplayItem.TYPE_COVER_NODE_KV -> {
                val viewBottom = holder.getView<View>(R.id.view_bottom)
                val layoutParams = viewBottom.layoutParams as ViewGroup.MarginLayoutParams
                // The spacer height is set before the kvItem check, so it is applied even to rows
                // that return early.
                layoutParams.height = ((if (isVisibleVariationThumbnailScrollBar)
                    70f else 55f) * density).toInt()
                viewBottom.layoutParams = layoutParams

                val kvItem = item.kvItem ?: return
                val ivBgKV = holder.getView<ImageView>(R.id.iv_shop_banner_bg)
                val ivLoadPlaceholder = holder.getView<ImageView>(R.id.iv_top_load_placeholder)
                val videoUrl = kvItem.videoEmbed
                // A blank URL counts as no video and falls through to the still image.
                if (!videoUrl.isNullOrBlank()) {
                    setupViedeoPlayer(holder, videoUrl)
                } else {
                    Glide.with(context).load(kvItem.image)
                        .dontTransform()
                        .listener(object : RequestFinishedListener() {
                            // On failure the placeholder drawable is posted to the view's queue;
                            // on either outcome the loading placeholder hides and the banner image
                            // shows.
                            override fun onLoadFinished(isSuccess: Boolean) {
                                if (!isSuccess) {
                                    ivBgKV.post { ivBgKV.setImageResource(R.drawable.image_placeholder_with_bg_color) }
                                }
                                ivLoadPlaceholder.visibility = View.INVISIBLE
                                ivBgKV.visibility = View.VISIBLE
                            }
                        })
                        .into(holder.getView<ImageView>(R.id.iv_shop_banner_bg))
                }

                val strap = kvItem.strapText
                // Label name and color come from newLabel.
                val labelName = kvItem.newLabel?.name
                val labelColor = kvItem.newLabel?.color
                // The heading from setup wins over the item's own heading whenever it is non-null.
                val heading = textTileHeadingText ?: kvItem.heading

                holder.setText(R.id.tvProductName, productName)
                holder.setVisible(R.id.tvProductName, !productName.isNullOrEmpty())

                holder.setText(R.id.tvStrap, strap)
                holder.setVisible(R.id.tvStrap, !strap.isNullOrEmpty())

                holder.setText(R.id.tv_label, labelName)
                holder.setVisible(R.id.tv_label, !labelName.isNullOrEmpty())

                holder.setText(R.id.tvHeading, heading)
                holder.setVisible(R.id.tvHeading, !heading.isNullOrEmpty())

                holder.getView<TextView>(R.id.tvHeading).apply {
                    // adjustTextViewHeightAndTextSize needs a real width, so it waits for the
                    // first layout with a nonzero size and then unregisters. Every bind adds a
                    // fresh listener.
                    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (measuredWidth > 0 && measuredHeight > 0) {
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                                adjustTextViewHeightAndTextSize(this@apply)
                            }
                        }
                    })
                }

                // setupKVUIStyle makes the logo, product name and strap visible again, so for the
                // name and strap the visibility set from empty text above does not last.
                setupKVUIStyle(holder)
                // Applied after the style so that an item-provided label color replaces the
                // style's label background.
                if (!labelColor.isNullOrBlank()) {
                    holder.setBackgroundColor(R.id.tv_label, Color.parseColor(labelColor))
                }
            }
        }
    }
    /**
     * Measures the text with a StaticLayout at the view's inner width and compares it with three
     * lines. Example: ascent -30, descent 8 and no extra spacing give lineHeight 38 and maxHeight
     * 114. A text 76 high fits, so it gets 32sp and a height of 76 plus padding. A text 152 high
     * is capped at 114 plus padding and keeps its size. The height comes from the size before 32sp
     * is applied, and the line spacing multiplier is not part of lineHeight.
     */
    internal fun adjustTextViewHeightAndTextSize(textView: TextView) {
        val paint = TextPaint(textView.paint)
        val layoutWidth = textView.width - textView.paddingLeft - textView.paddingRight
        val staticLayout = StaticLayout.Builder.obtain(
            textView.text.toString(), 0, textView.text.length, paint, layoutWidth
        )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .setIncludePad(textView.includeFontPadding)
            .build()
        val textHeight = staticLayout.height
        val fontMetrics = paint.fontMetrics
        val lineHeight = fontMetrics.descent - fontMetrics.ascent + textView.lineSpacingExtra
        val maxHeight = lineHeight * 3
        if (textHeight <= maxHeight) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
            val params = textView.layoutParams
            params.height = (textHeight + textView.paddingTop + textView.paddingBottom)
            textView.layoutParams = params
        } else {
            val params = textView.layoutParams
            params.height = (maxHeight.toInt() + textView.paddingTop + textView.paddingBottom)
            textView.layoutParams = params
        }
    }


    /**
     * Styles the logo, text colors and label background of a KV cover by shop type, after filling
     * the placeholder background from the theme.
     */
    private fun setupKVUIStyle(holder: BaseViewHolder) {

        val theme = themeStyle
        holder.setBackgroundColor(
            R.id.iv_top_load_placeholder,
            context.getThemeAttrColor(
                R.attr.shopProductDetailButtonPlaceHolderBgColor01,
                theme.shopThemeResid
            )
        )

        holder.setVisible(R.id.ivLogo, true)
        holder.setVisible(R.id.tvProductName, true)
        holder.setVisible(R.id.tvStrap, true)

        // The explicit typeId values take precedence. Any other typeId, null included, falls back
        // to the theme's shop type.
        val styleReference = if (typeId == "faqswiss") { //是否直接适用content中的faqswiss
            ShopType.FAQShop
        } else if (typeId == "device") { //是否直接适用content中的device
            ShopType.DorrefenShop
        } else {
            theme.shopType
        }


        // Only these two shop types change anything; any other value leaves the logo and colors as
        // the layout or the previous bind left them.
        when (styleReference) {
            ShopType.FAQShop -> { // FAQ 模式
                holder.setImageResource(R.id.ivLogo, R.drawable.icon_shop_faq_logo)
                holder.setTextColor(R.id.tvProductName, context.getColor(R.color.color_F5D7A4))
                holder.setTextColor(R.id.tvStrap, context.getColor(R.color.color_F5D7A4))
                holder.setTextColor(R.id.tv_label, Color.WHITE)
                holder.setBackgroundColor(R.id.tv_label, context.getColor(R.color.color_ff0063))
                holder.setTextColor(R.id.tvHeading, Color.WHITE)
            }
            ShopType.DorrefenShop -> { // DORREFEN 模式
                holder.setImageResource(R.id.ivLogo, R.drawable.icon_shop_dorrefen_logo)
                holder.setTextColor(R.id.tvProductName, Color.WHITE)
                holder.setTextColor(R.id.tvStrap, Color.WHITE)
                holder.setTextColor(R.id.tv_label, Color.WHITE)
                holder.setBackgroundColor(R.id.tv_label, context.getColor(R.color.color_313f49))
                holder.setTextColor(R.id.tvHeading, Color.WHITE)
            }
        }
    }
    /**
     * Returns null for a null or empty key. Otherwise it returns the repository text, or
     * defaultValue when the repository is absent or has no text for the key, and the key itself
     * when there is no default. Example: "k1" with no entry and no default gives "k1".
     */
    fun getTextByKey(
        textKey: String?,
        defaultValue: String? = null,
    ): String? {

        if (textKey.isNullOrEmpty()) return null

        return (AppResourcePhilologyRepositoryFactory.myPhilologyRepository
            ?.getTextOrNull(textKey)
            ?.toString()) ?: (defaultValue ?: textKey)
    }

    /**
     * Rebuilds the shared player only when the URL changed, then moves it onto this row's
     * PlayerView and drives the placeholders from its state.
     */
    private fun setupViedeoPlayer(holder: BaseViewHolder, videoEmbed: String): Unit {
        // 1. 优化 URL 变动清理逻辑
        if (kvVideoUrl != videoEmbed) {
            // Releasing also clears kvPlayer, which forces the build path below.
            releaseKVPvBlogger()
        }

        // 2. 确保 UI 状态先脱离旧的 Listener
        detachKVPlayerView()

        // 3. 延迟初始化 Player
        val ivBgKV = holder.getView<ImageView>(R.id.iv_shop_banner_bg)
        val ivLoadPlaceholder = holder.getView<ImageView>(R.id.iv_top_load_placeholder)
        val pvBlogger = holder.getView<PlayerView>(R.id.pv_blogger)

        // 判空初始化：如果 player 已经存在且指向同一个 URL，则仅重绑 View
        val player = kvPlayer ?: run {
            Log.d("setupViedeoPlayer", videoEmbed)
            // When a proxy cache server is configured, playback goes through its proxied URL;
            // otherwise the raw URL is used.
            val url = ShopConfig.handle.httpProxyCacheServer?.getProxyUrl(videoEmbed) ?: videoEmbed
            val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
            val mediaSource =
                ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context, userAgent), DefaultExtractorsFactory())
                    .createMediaSource(Uri.parse(url))
            // The fields are assigned inside apply so the new player and its URL are recorded
            // before prepare starts loading. The video loops.
            SimpleExoPlayer.Builder(context).build().apply {
                kvPlayer = this
                kvVideoUrl = videoEmbed
                setMediaSource(mediaSource)
                repeatMode = Player.REPEAT_MODE_ALL
                prepare()
            }
        }

        // 4. 绑定 UI 与更新占位图
        pvBlogger.run {
            this.player = player
            setBackgroundColor(context.getColor(R.color.transparent))
            setShutterBackgroundColor(context.getColor(R.color.transparent))
            setVisible(true)
        }
        playerView = pvBlogger

        // 5. 添加状态监听

        mPlayerEventListener = object : Player.EventListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) = updatePlaceholder()
            override fun onPlayerError(error: ExoPlaybackException) = updatePlaceholder()
            private fun updatePlaceholder() {
                val isReady = player.playbackState == Player.STATE_READY
                ivLoadPlaceholder.setVisible(!isReady)
                ivBgKV.setVisible(!isReady)
            }
        }.also { player.addListener(it) }

        // 6. 初始占位图状态
        ivLoadPlaceholder.setVisible(player.playbackState != Player.STATE_READY)
        ivBgKV.setVisible(player.playbackState != Player.STATE_READY)
        // 7. 启动播放
        if (player.playbackState == Player.STATE_IDLE) player.prepare()
        player.playWhenReady = true
    }

    /**
     * Any change from a known URL, including a change to null, releases the player. Hiding the
     * cover pauses and detaches it but keeps it for reuse.
     */
    fun updateKVVideo(videoUrl: String?, showCover: Boolean) {
        // 只有当外部传入的 URL 和当前存储的 URL 不同时，才触发重建
        if (kvVideoUrl != null && kvVideoUrl != videoUrl) {
            releaseKVPvBlogger()
        }

        if (!showCover) {
            kvPlayer?.playWhenReady = false
            detachKVPlayerView()
        }
    }

    /**
     * Unbinds the player from its view and listener but keeps the player itself, so it can be
     * rebound without reloading.
     */
    private fun detachKVPlayerView() {
        mPlayerEventListener?.also { kvPlayer?.removeListener(it) }
        mPlayerEventListener = null
        playerView?.player = null
        playerView = null
    }


    override fun onViewRecycled(holder: BaseViewHolder) {
        // Only the row that holds the bound PlayerView pauses playback, so recycling other rows
        // leaves the video running.
        if (playerView != null && holder.itemView.findViewById<View>(R.id.pv_blogger) == playerView) {
            kvPlayer?.playWhenReady = false
            detachKVPlayerView()
        }
        super.onViewRecycled(holder)
    }

    /**
     * Detaching runs while kvPlayer is still set, so the listener is removed from the right
     * player. The fields are cleared before release, so no later call can reach a released player.
     */
    fun releaseKVPvBlogger() {
        detachKVPlayerView()
        val p = kvPlayer
        kvPlayer = null
        kvVideoUrl = null
        p?.release()
    }
    /**
     * Only "faqswiss" gets the FAQ placeholder, and every other typeId, including null, gets the
     * DORREFEN one.
     */
    fun getItemViewBackgroundResource(typeId: String?): Int {
        return if (typeId == "faqswiss") {
            R.drawable.image_placeholder_with_bg_faq
        } else {
            R.drawable.image_banner_placeholder_with_bg_dorrefen
        }

    }
}
