/*
 * Shows one page of a recommended-sale banner. initView reads the item and its page index from the
 * arguments. It then shows either the item's image through Glide or a looping ExoPlayer video over
 * a placeholder image. The host then calls showProductInfo to fill in the title, subtitle and
 * prices, and calls managerVideoPlay or pauseVideo as pages change. Players created here are kept
 * in playerResource and freed when the view or the fragment is destroyed. On view destruction, the
 * kace view cache is also cleared by reflection.
 */
package com.dorrefen.foreoapp.shop.sale.adapter

import com.kanyun.kace.AndroidExtensions
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dorrefen.common.model.RecommendSaleEntityItem
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.kanyun.kace.AndroidExtensionsImpl
import com.scwang.smart.refresh.layout.util.SmartUtil
import kotlinx.android.synthetic.main.item_shopcart_recommend_sale_banner.*

class RecommendSaleBannerFragment : Fragment(), AndroidExtensions by AndroidExtensionsImpl() {
    // Set from the "entity" argument in initView. When it is null, the click handler does nothing
    // and the image branch loads a null URL.
    var recommendSaleEntityItem: RecommendSaleEntityItem? = null
    // Zero-based page index from the "position" argument, or -1 when that argument is absent. It
    // decides autoplay and is compared in managerVideoPlay.
    var position: Int = -1
    // Each entry keeps a player, the listener added to it and the PlayerView showing it, so
    // release can detach the listener before freeing the player. Each setupViedeoPlayer call
    // appends one entry.
    val playerResource: MutableList<Triple<SimpleExoPlayer, Player.EventListener, View>> =
        mutableListOf()

    // Builds a new fragment instead of configuring this one. The entity and position travel in the
    // arguments bundle under the keys initView reads, so they survive fragment re-creation.
    fun newInstance(position: Int, entity: RecommendSaleEntityItem): RecommendSaleBannerFragment {
        val fragment = RecommendSaleBannerFragment()
        val args = bundleOf(
            "entity" to entity,
            "position" to position,
        )
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.item_shopcart_recommend_sale_banner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        position = arguments?.getInt("position", -1) ?: -1
        recommendSaleEntityItem = arguments?.getSerializable("entity") as RecommendSaleEntityItem?
        if (recommendSaleEntityItem?.videoUrl.isNullOrBlank()) {
            // With a null, empty or blank video URL, only the item image is shown, using the theme
            // placeholder while it loads and the banner placeholder on error.
            Glide.with(requireContext())
                .load(recommendSaleEntityItem?.imgUrl)
                .placeholder(requireContext().getThemeAttrDrawable(R.attr.shopSaleRecommendBannerImagePlaceHolder))
                .error(requireContext().getThemeAttrDrawable(R.attr.shopBannerImagePlaceHolder))
                .into(iv_shop_banner_bg)
        } else {
            // The player is set up first; the image view then gets the theme placeholder drawable,
            // which stays visible until the player reports that it is playing.
            setupViedeoPlayer(
                requireContext(),
                recommendSaleEntityItem?.videoUrl.toString(),
                iv_shop_banner_bg,
                pv_blogger
            )
            Glide.with(requireContext())
                .load(requireContext().getThemeAttrDrawable(R.attr.shopBannerImagePlaceHolder))
                .placeholder(requireContext().getThemeAttrDrawable(R.attr.shopSaleRecommendBannerImagePlaceHolder))
                .error(requireContext().getThemeAttrDrawable(R.attr.shopBannerImagePlaceHolder))
                .into(iv_shop_banner_bg)
        }

        // A click logs the analytics event with a one-based order (position 0 logs 1) and opens
        // product details for the item's id converted to Long.
        rootView.setSafeOnClickListener {
            recommendSaleEntityItem?.apply {
                FbAnalyzeUtils.logEvent("recommendPage_productClick", bundleOf("ProductID" to productId, "order" to this@RecommendSaleBannerFragment.position + 1))
                ProductDetailsActivity.startWith(requireContext(), productId = productId.toLong(), source = "recommend marquee")
            }
        }
    }

    private fun setupViedeoPlayer(
        context: Context,
        videoEmbed: String,
        iv_shop_banner_bg: ImageView,
        pv_blogger: PlayerView,
    ) {
        // When the handle supplies a cache server, playback goes through its proxy URL; otherwise
        // the raw URL is streamed.
        val httpProxyCacheServer = (ShopConfig.handle).httpProxyCacheServer
        val videoUrl = httpProxyCacheServer?.getProxyUrl(videoEmbed) ?: videoEmbed

        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        val defaultDataSourceFactory = DefaultDataSourceFactory(context, userAgent)

        val factory = DefaultExtractorsFactory()
        val factoryMediaSource = ProgressiveMediaSource.Factory(defaultDataSourceFactory, factory)
        val mediaSource = factoryMediaSource.createMediaSource(Uri.parse(videoUrl))
        // A new player is built on every call and registered in playerResource below, so the
        // lifecycle methods can pause and release it.
        val mPlayer = SimpleExoPlayer.Builder(context).build()
        pv_blogger.player = mPlayer
        pv_blogger.setBackgroundColor(context.getColor(R.color.transparent))
        pv_blogger.setShutterBackgroundColor(context.getColor(R.color.transparent))
        pv_blogger.setVisible(true)
        mPlayer.setMediaSource(mediaSource)
        // The video loops without end, and only the first page (position 0) starts on prepare.
        // Other pages wait for managerVideoPlay.
        mPlayer.repeatMode = Player.REPEAT_MODE_ALL
        mPlayer.prepare()
        mPlayer.playWhenReady = position == 0

        // Hides the image only once playback has actually begun, so the placeholder covers the
        // view while buffering. A later pause does not bring the image back.
        val eventListener = object : Player.EventListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying) {
                    iv_shop_banner_bg.setVisible(false)
                    pv_blogger.setVisible(true)
                }
            }
        }
        mPlayer.addListener(eventListener)
        playerResource.add(Triple(mPlayer, eventListener, pv_blogger))
    }

    // Treats a missing original numeric as 0.0. For example, original 100 and discounted 80 give
    // true, 80 against 80 gives false, a null discounted gives false, and a null original against
    // 80 gives false.
    private fun Price.Value?.hasDiscounted(discounted: Price.Value?): Boolean {
        // True when a discounted price is set and the original price is higher.
        if (discounted?.numeric == null || this?.numeric ?: 0.0 <= (discounted?.numeric ?: 0.0)) {
            return false
        }
        return true
    }


    // Title and subtitle are set before the early returns, so they still show when a product has
    // no current variation or price. Price views are filled inside the calculatePriceWraps
    // callback, possibly 10 ms later.
    fun showProductInfo(product: Product) {
        tv_banner_title.text = product.title
        tv_banner_description.text = product.subtitle
        val variation = product.currentVariation ?: return
        val price = variation.price ?: return
        val (originalPrice, discountPrice) = price.original to price.discounted

        calculatePriceWraps(originalPrice, discountPrice) {
            if (originalPrice.hasDiscounted(discountPrice)) {
                oldPrice.apply {
                    this.isVisible = true
                    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    text = originalPrice?.display
                    this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    setTextColor(this.context.getColor(R.color.white))
                }
                currentPrice.apply {
                    this.isVisible = true
                    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                    text = discountPrice?.display
                    setTextColor(this.context.getColor(R.color.white))
                }

                val tvSavePrice = tvSavePrice
                // For example, original 100.0 and discounted 80.0 give 20.0. A missing value
                // counts as 0.0, so an amount of zero or below hides the savings label.
                val saveValue =
                    (originalPrice?.numeric ?: 0.0) - (discountPrice?.numeric ?: 0.0)

                if (saveValue > 0.0) {
                    tvSavePrice.visibility = View.VISIBLE
                    // The currency comes from the first variation, not from currentVariation.
                    val currentCurrency =
                        product.variations.first().price.currency
                    val amount = ProductXMapper.getFormatedPrice(
                        currentCurrency,
                        saveValue,
                        originalPrice?.position ?: 0
                    )
                    tvSavePrice.text = tvSavePrice.context.getString(R.string.save) + " " + amount
                    tvSavePrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    tvSavePrice.setTextColor(tvSavePrice.context.getColor(R.color.white))
                } else {
                    tvSavePrice.visibility = View.GONE
                }
            } else {
                oldPrice.apply {
                    this.isVisible = false
                }
                currentPrice.apply {
                    this.isVisible = true
                    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                    // Without a discount, the discounted display is used when present, otherwise
                    // the original display.
                    text = discountPrice?.display ?: originalPrice?.display
                    setTextColor(this.context.getColor(R.color.white))
                }
            }
        }
    }

    // Chooses a row or column arrangement for the price layout, then runs setup. In the discount
    // case, measuring is deferred 10 ms via postDelayed so the layout's width is known, and setup
    // runs inside that delayed callback.
    private fun calculatePriceWraps(
        originalPrice: Price.Value?,
        discountPrice: Price.Value?,
        setup: () -> Unit
    ) {
        if (originalPrice.hasDiscounted(discountPrice)) {
            ll_price_layout?.postDelayed({
                val allLayoutWidth: Int =
                    ll_price_layout.width
                val currentPriceWidth: Float =
                    currentPrice.paint.measureText(
                        discountPrice?.display.toString()
                    ).plus(
                        SmartUtil.dp2px(
                            12f
                        )
                    )
                val originalPriceWidth: Float =
                    oldPrice.paint.measureText(
                        originalPrice?.display.toString()
                    ).plus(
                        SmartUtil.dp2px(
                            12f
                        )
                    )
                // Each price gets its text width plus 12dp, and the sum plus a 24dp gap must fit
                // the layout. If 12dp is 24 px, texts of 100 and 80 px need 124 + 104 + 48 = 276
                // px. A 300 px layout goes horizontal, while a 260 px one goes vertical.
                val space: Float = SmartUtil.dp2px(24f).toFloat()
                if (allLayoutWidth > (currentPriceWidth + originalPriceWidth + space)) {
                    ll_price_layout.orientation =
                        LinearLayout.HORIZONTAL
                } else {
                    ll_price_layout.orientation =
                        LinearLayout.VERTICAL
                }

                setup()
            }, 10)
        } else {
            // A single price is always laid out in a row, so nothing is measured and setup runs at
            // once.
            ll_price_layout.orientation =
                LinearLayout.HORIZONTAL

            setup()
        }
    }

    // Stops, detaches and frees each player, then empties the list. A second call finds the list
    // empty and does nothing, so onDestroyView and onDestroy can both call it.
    fun release() {
        playerResource.forEach {
            it.first.stop()
            it.first.removeListener(it.second)
            it.first.release()
        }
        playerResource.clear()
    }

    // The test compares this fragment's own position, not anything per player, so all its players
    // play when the fragment is current and pause otherwise. The isPlaying checks skip redundant
    // calls.
    fun managerVideoPlay(currentIndex: Int) {
        playerResource.forEach {
            if (position == currentIndex) {
                if (!it.first.isPlaying) {
                    it.first.play()
                }
            } else {
                if (it.first.isPlaying) {
                    it.first.pause()
                }
            }
        }
    }

    fun pauseVideo() {
        playerResource.forEach {
            if (it.first.isPlaying) {
                it.first.pause()
            }
        }
    }

    // Players are paused but stay prepared, so they can resume later without being rebuilt.
    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    // Players are released before the view is torn down. The kace cache is then cleared so that
    // synthetic view lookups stop returning views from the destroyed layout.
    override fun onDestroyView() {
        release()
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    // Resets the view cache held in the field generated by the kace plugin.
    private fun clearFindViewByIdCache() {
        // Every failure is caught and only logged, so teardown continues even when the field or
        // method cannot be found.
        try {
            // The field is looked up on the class whose simple name matches, which may be a
            // superclass of the runtime class.
            val clazz = findBaseFragmentRecursive(javaClass)
            if (clazz != null) {
                val declaredField = clazz.getDeclaredField("\$\$androidExtensionsImpl")
                declaredField.isAccessible = true
                val impl = declaredField.get(this)
                // onViewDestroy is invoked reflectively on the delegate instance read from that
                // field.
                val declaredMethod = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                declaredMethod.isAccessible = true
                declaredMethod.invoke(impl)
                Log.d("\u7f13\u5b58", javaClass.simpleName + " \u5df2\u6e05\u9664")
                return
            }
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25,\u627e\u4e0d\u5230androidExtensionsImpl")
        } catch (e: NoSuchFieldException) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: \u627e\u4e0d\u5230\u5b57\u6bb5 \$\$androidExtensionsImpl")
        } catch (e: IllegalAccessException) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: \u65e0\u6cd5\u8bbf\u95ee\u5b57\u6bb5 \$\$androidExtensionsImpl")
        } catch (e: Exception) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: " + e.message)
        }
    }

    // Climbs superclasses until the simple name matches. It returns null once it passes the top of
    // the hierarchy, where superclass is null.
    fun findBaseFragmentRecursive(clazz: Class<*>?): Class<*>? {
        return if (clazz == null) null else if (clazz.simpleName == "RecommendSaleBannerFragment") clazz else findBaseFragmentRecursive(
            clazz.superclass
        )
    }
}
