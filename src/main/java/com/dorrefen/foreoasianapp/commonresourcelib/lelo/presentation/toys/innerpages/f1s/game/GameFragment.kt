/*
 * Hosts a local HTML game in a BridgeWebView and feeds it the connected device's accelerometer
 * readings. onViewCreated passes the Device from the arguments to GameViewModel, then sets up the
 * web view, the JavaScript handlers and the LiveData observers, in that order. Readings from the
 * view model are cached in four fields and pushed to the page through javascript:move, both on
 * each update and every 500 ms from a main-thread Handler. The page asks for sounds through bridge
 * handlers, which share one map of MediaPlayers that is released when the view is destroyed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.game

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoapp.presentation.authentication.terms.WebViewResourceHelper
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.LeloConnectionViewState
import com.github.lzyzsd.jsbridge.BridgeWebView

class GameFragment : BaseFragment() {

    override fun initLayoutResId(): Int {
        return R.layout.fragment_f1s_game
    }

    private lateinit var viewModel: GameViewModel
    /**
     * Main-looper Handler created in initUI, which drives the 500 ms resend loop.
     */
    private lateinit var handler: Handler

    /**
     * Last reading from accelerometerState. All four start at 0, so a resend before any reading
     * sends move(0,0,0,"[0]").
     */
    private var accelerometerX = 0
    private var accelerometerY = 0
    private var accelerometerZ = 0
    private var accelerometerW = 0

    /**
     * Chooses where navigateBack returns to. It stays true until the argument is read in
     * onViewCreated.
     */
    private var isOpenFromConnectPager = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WebViewResourceHelper.addChromeResourceIfNeeded(requireContext())
        viewModel = ViewModelProvider(this, viewModelFactory)[GameViewModel::class.java]

        // The device is read with getSerializable under the key that createBundle writes. A
        // missing value, or one that is not a Device, leaves the screen at once.
        val device = arguments?.getSerializable("device") as? Device
        if (device != null) {
            viewModel.setDevice(device)
            viewModel.turnOnDevice()
            // A null result from turnOffDevice also sends the user back. The setup below still
            // runs in every case.
            viewModel.turnOffDevice() ?: run {
                navigateBack()
            }
        } else {
            navigateBack()
        }

        // The navigateBack calls above run before this assignment, so they see the initial value
        // true. A missing flag, or no arguments at all, also counts as opened from the connect
        // pager.
        isOpenFromConnectPager = arguments?.getBoolean("isOpenFromConnectPager", true) ?: true

        initUI()
        setListeners()
        setObservers()
    }

    /**
     * Reschedules itself every 500 ms only while the view still holds the web view. Once the view
     * is gone no further post happens, which ends the loop. onBackPressed also removes it
     * directly.
     */
    private var runnableCode: Runnable = object : Runnable {
        override fun run() {
            view?.findViewById<BridgeWebView>(R.id.webView)?.let {
                sendAccelerometerToGame()
                this@GameFragment.handler.postDelayed(this, 500)
            }
        }
    }

    /**
     * Calls the page's move function. For example, x=3, y=-2, z=9, w=5 gives
     * javascript:move(3,-2,9,"[1,0,1]").
     */
    private fun sendAccelerometerToGame() {
        val wBitString = accelerometerWToBitString()
        val webView = view?.findViewById<BridgeWebView>(R.id.webView)
        webView?.loadUrl("javascript:move(${accelerometerX},${accelerometerY},${accelerometerZ},\"$wBitString\")")
    }

    private fun initUI() {
        // The handler must exist before the first post below and before any back press removes its
        // callbacks.
        handler = Handler(Looper.getMainLooper())
        requireView().findViewById<BridgeWebView>(R.id.webView).webChromeClient = WebChromeClient()

        requireView().findViewById<BridgeWebView>(R.id.webView).setInitialScale(1)
        requireView().findViewById<BridgeWebView>(R.id.webView).scrollBarStyle =
            View.SCROLLBARS_OUTSIDE_OVERLAY
        requireView().findViewById<BridgeWebView>(R.id.webView).isScrollbarFadingEnabled = false
        // Settings are applied before loadUrl, so the page starts with JavaScript and file access
        // already enabled.
        initWebViewSettings()
        requireView().findViewById<BridgeWebView>(R.id.webView)
            .loadUrl("file:///android_asset/game/index.html")
        // First tick of the resend loop, 500 ms after loading starts.
        handler.postDelayed(runnableCode, 500)
    }

    private fun setListeners() {
        registerWebViewHandler()
    }

    private fun setObservers() {
        viewModel.accelerometerState.observe(
            viewLifecycleOwner
        ) {
            // Each reading updates the cached values used by the periodic loop and is also sent to
            // the page at once.
            it?.let {
                accelerometerX = it.xValue
                accelerometerY = it.yValue
                accelerometerZ = it.zValue
                accelerometerW = it.wValue
                sendAccelerometerToGame()
            }
        }

        viewModel.connectionState.observe(viewLifecycleOwner) {
            renderConnectionState(it)
        }
    }

    private fun renderConnectionState(stateLelo: LeloConnectionViewState) {
        // Only Disconnected leads to any action. Every other state is ignored.
        when (stateLelo.connectionState) {
            is ConnectionState.Disconnected -> {
                setDisconnectedView()
            }

            else -> {

            }
        }
    }

    private fun setDisconnectedView() {
        // Tells the page first, then leaves the screen.
        requireView().findViewById<BridgeWebView>(R.id.webView)
            .loadUrl("javascript:deviceDisconnected()")
        navigateBack()
    }

    private fun navigateBack() {
        // popBackStack with inclusive false returns to indexPageFragment and keeps it. Otherwise
        // only the top entry is popped.
        if (isOpenFromConnectPager)
            findNavController().popBackStack(R.id.indexPageFragment, false)
        else
            findNavController().popBackStack()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Stops the resend loop before leaving, so it posts no more.
        handler.removeCallbacks(runnableCode)
        navigateBack()
    }

    override fun onDestroyView() {
        // Players are released together with the view, because only the web view's handlers create
        // them. Clearing the map means later play requests start from empty.
        viewModel.unregisterMonitor()
        for (entry in playerMap) {
            releasePlayer(entry.value)
        }
        playerMap.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Notifications stop only when the fragment itself is destroyed, not on every view
        // teardown.
        viewModel.stopNotifications()
    }

    private fun accelerometerWToBitString(): String {
        // toBinaryString adds no leading zeros and treats negatives as unsigned. So 0 gives "[0]",
        // 6 gives "[1,1,0]" and -1 gives thirty-two 1s.
        val wBitString = Integer.toBinaryString(accelerometerW)
        var returnStr = "["
        // The first digit goes in without a comma, so the digits come out comma-separated like a
        // JavaScript array literal.
        for (i in 0 until wBitString.length) {
            if (i == 0) {
                returnStr += wBitString[0]
            } else {
                returnStr += ",${wBitString[i]}"
            }
        }
        returnStr += "]"
        return returnStr
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings() {
        val webSettings: WebSettings =
            requireView().findViewById<BridgeWebView>(R.id.webView).getSettings()
        //支持js
        webSettings.javaScriptEnabled = true
        //将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //在WebView使用js获取本地文件数据资源需要设置Webview属性
        webSettings.allowFileAccess = true //设置允许访问文件数据
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.setSupportZoom(false) //设置缩放
        webSettings.builtInZoomControls = false
        webSettings.setSupportMultipleWindows(true)
        webSettings.cacheMode = 1
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
    }

    /**
     * Keyed by the raw resource name the page sends. A value can be null when creation failed, and
     * the next play of that name then tries again.
     */
    private val playerMap: MutableMap<String, MediaPlayer?> = LinkedHashMap()

    private fun registerWebViewHandler() {
        // Each handler takes data as a sound name. The callback function is never used, so the
        // page gets no reply.
        requireView().findViewById<BridgeWebView>(R.id.webView)
            .registerHandler("navigateBack") { data, function ->
                navigateBack()
            }
        requireView().findViewById<BridgeWebView>(R.id.webView)
            .registerHandler("loopPlay") { data, function ->
                Log.e("registerHandler", "js：$data")
                data?.let {
                    player(it, true)
                }
            }
        requireView().findViewById<BridgeWebView>(R.id.webView)
            .registerHandler("play") { data, function ->
                Log.e("registerHandler", "js：$data")
                data?.let {
                    player(it, false)
                }
            }
        requireView().findViewById<BridgeWebView>(R.id.webView)
            .registerHandler("closePlay") { data, function ->
                Log.e("registerHandler", "js：$data")
                // Only a name with a stored player is stopped, released and removed. Unknown names
                // do nothing.
                val mediaPlayer = playerMap[data]
                if (mediaPlayer != null) {
                    releasePlayer(mediaPlayer)
                    playerMap.remove(data)
                }
            }
    }

    private fun player(fileName: String, isLoop: Boolean) {
        try {
            // An existing player is restarted as it is. Its looping flag therefore stays as set at
            // creation, whichever handler called.
            val mediaPlayer = playerMap[fileName] ?: getMediaPlayer(fileName, isLoop)
            mediaPlayer?.start()
            playerMap[fileName] = mediaPlayer
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getMediaPlayer(fileName: String, isLoop: Boolean): MediaPlayer? {
        var mediaPlayer: MediaPlayer? = null
        try {
            // getIdentifier returns 0 when no raw resource has this name.
            val resId = resources.getIdentifier(fileName, "raw", context?.packageName)
            mediaPlayer = MediaPlayer.create(activity, resId)
            mediaPlayer?.isLooping = isLoop
            mediaPlayer?.setOnCompletionListener {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mediaPlayer
    }

    /**
     * Any exception from stop or release is printed and swallowed, so the loop in onDestroyView
     * goes on to the next player.
     */
    private fun releasePlayer(mediaPlayer: MediaPlayer?) {
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Uses the same keys that onViewCreated reads.
         */
        fun createBundle(device: Device, isOpenFromConnectPager: Boolean): Bundle =
            bundleOf(
                "device" to device,
                "isOpenFromConnectPager" to isOpenFromConnectPager
            )
    }
}
