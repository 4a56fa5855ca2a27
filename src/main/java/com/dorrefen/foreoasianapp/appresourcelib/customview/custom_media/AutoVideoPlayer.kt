/*
 * Wraps a Jzvd-based video view so it tries several media backends in turn until one reaches the
 * playing state, and shows SRT subtitles through a polling timer. setUpAutoChangePlayer resets
 * per-video state, parses the subtitle file and binds the first backend. play() then starts the
 * video and a fallback timer. If onStatePlaying has not fired when that timer ticks,
 * changeToNextPlayer rebinds the next backend; once the list runs out, it reports 8 to
 * playStateListener. Lifecycle callbacks push integer codes to the same listener, and the subtitle
 * text goes to subtitleListener on the main thread.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import cn.jzvd.JZMediaInterface
import cn.jzvd.JZUtils
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.bean.SrtBean
import com.dorrefen.foreoasianapp.appresourcelib.utils.srtTime2Millis
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AutoVideoPlayer(context: Context,attr: AttributeSet):MyJzvdStd(context,attr) {

    private val TAG = "AutoVideoPlayer"

    var url:String? = null
    var url2:String? = null
    var videoDisplayType:Int? =0
    var delayChange:Long = 1500
    var changeInterval:Long = 1500
    var isPlayed = false
    var looping:Boolean? = false
    var isCallbackError = true
    private var hasRenderedFirstFrame = false

    var changePlayerTimer: Timer? =  null
    private var renderedFirstFrameListener: (() -> Unit)? = null
    val subtitleList:MutableList<SrtBean> = mutableListOf()
    var subtitleIndex: Int = 0
    var subtitleTimer: Timer? =  null
    var job: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.player_video_auto
    }

    /**
     * Tried in list order. Setup binds index 0, and playerIndex starts at 1, so the first switch
     * moves to the second class.
     */
    val playerClassList = listOf(JZMediaExo::class.java,JZMediaIjk::class.java,MyJZMediaSystem::class.java)
    var playerIndex = 1
    var playStateListener:((Int) ->Unit)? = null
    var subtitleListener:(String?) ->Unit = {}
    var showControlView= false

    /**
     * releaseAllVideos runs before any field is reset, so callbacks from the old player cannot see
     * the new state half-built. Null delays fall back to 1500 ms, the same as the defaults.
     */
    fun setUpAutoChangePlayer(url:String? = "", videoDisplayType:Int? =0, delayChange:Long? =1500,changeInterval:Long? = 1500, subtitleFile: java.io.File? =null, looping:Boolean? =false,showControlView:Boolean=false,isMirror:Boolean = false)
    {
        releaseAllVideos()
        hasRenderedFirstFrame = false
        playerIndex = 1
        isPlayed = false
        isCallbackError = true
        subtitleList.clear()
        subtitleIndex = 0
        this.url = url
        this.url2 = "/storage/emulated/0/Android/data/com.dorrefen.foreoapp/files/Documents/devices/ufo_treatment"
        this.videoDisplayType = videoDisplayType
        Log.d(TAG, "setUpAutoChangePlayer: videoDisplayType:$videoDisplayType")
        this.delayChange = delayChange ?: 1500
        this.changeInterval = changeInterval ?: 1500
        this.looping = looping
        this.showControlView = showControlView
        AutoVideoPlayer.isMirror = isMirror
        parseSrtFile(subtitleFile)
        changePlayer(url, playerClassList[0])
        clearSavedProgress()
    }


    // SRT blocks: index line, time range line, text line(s), blank separator line
    private fun parseSrtFile(srtFile:File?)
    {
        if (srtFile==null) return
        var stream: FileInputStream? = null
        try {
            val srtFilePath = srtFile
            stream = FileInputStream(srtFilePath)
            val reader = InputStreamReader(stream, "utf-8")
            val bufReader = BufferedReader(reader)
            var line: String?
            var bean = SrtBean()
            var index = 0
            while (bufReader.readLine().also { line = it } != null) {
                when ((index+1).rem(4)) {
                    1 -> {
                        val replaceLine = line!!.replace(" ", "")
                        if (replaceLine.isNotEmpty()) {
                            // The byte-order mark is stripped so the first block's index line
                            // still parses as an Int.
                            bean.index = line!!.removePrefix("\uFEFF").trim().toInt()
                        } else {
                            // skip extra blank lines between blocks
                            continue
                        }
                    }
                    2 -> {
                        // Spaces are removed before splitting on the arrow. A line that does not
                        // yield exactly two parts leaves both times unset.
                        val arrays = line!!.replace(" ","").split("-->")
                        if (arrays.size==2) {
                            bean.startTime = arrays[0].srtTime2Millis()
                            bean.endTime = arrays[1].srtTime2Millis()
                        }
                    }
                    3 -> {
                        bean.content = line!!
                    }
                    0 -> {
                        if (line?.trim().isNullOrEmpty()) {
                            subtitleList.add(bean)
                            bean = SrtBean()
                        }else{
                            // further text lines of the same block
                            bean.content = bean.content +"\n"+  line!!
                            // The continue skips index++, so the next line is tested as case 0
                            // again. This lets a cue hold any number of text lines until a blank
                            // line ends it.
                            continue
                        }
                    }
                }
                index++
            }
            // Commits the last cue when the file does not end with a blank line.
            if (!bean.content.isNullOrEmpty())
                subtitleList.add(bean)

            bufReader.close()
            reader.close()
        }catch (e:Exception){

            Log.e(TAG, "parseSrtFile: $e", )
        }finally {
            stream?.close()
        }
    }

    fun prepare()
    {
        mediaInterface?.prepare()
    }

    fun play(){
        videoDisplayType?.let{
            setVideoImageDisplayType(it)
        }
        this@AutoVideoPlayer.startVideo()
        startCheckVideoStateTimer()
    }


    fun pause()
    {
        mediaInterface?.pause()
    }

    fun start(){
        mediaInterface?.start()
    }

    /**
     * Reports false both when no backend is bound and when the backend throws.
     */
    fun isPlaying():Boolean{
        return try {
            mediaInterface?.isPlaying ?: false
        }catch (e:Exception){
            false
        }
    }

    fun seekTo(time:Long){
        mediaInterface?.seekTo(time)
    }

    fun clearSavedProgress()
    {
        JZUtils.clearSavedProgress(context, url)
    }

    fun setVolume(volume:Float)
    {
        mediaInterface?.setVolume(volume,volume)
    }

    override fun setAllControlsVisiblity(
        topCon: Int,
        bottomCon: Int,
        startBtn: Int,
        loadingPro: Int,
        posterImg: Int,
        bottomPro: Int,
        retryLayout: Int
    ) {
        // Only the start button is driven here, and it stays invisible unless showControlView is
        // set. The other visibility arguments are ignored.
        startButton.visibility = if (showControlView) startBtn else View.INVISIBLE
    }

    /**
     * These overrides have empty bodies, so the base class shows no Wi-Fi prompt and never
     * switches screen mode.
     */
    override fun showWifiDialog() {
    }
    override fun setScreenNormal() {
    }
    override fun setScreenFullscreen() {
    }

    /**
     * Clearing both listeners means callbacks fired by the released player reach no caller.
     */
    fun releaseVideo(){
        MyJzvdStd. releaseAllVideos()
        cancelChangePlayerTimer()
        playStateListener = null
        renderedFirstFrameListener = null
        hasRenderedFirstFrame = false
        subtitleTimer?.cancel()
        subtitleTimer = null
    }

    fun setSpeed(speed:Float)
    {
        mediaInterface?.setSpeed(speed)
    }

    fun getCurrentPosition(): Long = if (mediaInterface== null) 0L else mediaInterface.currentPosition

    fun addListener(unit: (Int) -> Unit){
        this.playStateListener = unit
    }

    /**
     * A listener set after the first frame has already rendered is called at once, on the caller's
     * thread. Otherwise it waits for notifyRenderedFirstFrame.
     */
    fun setOnRenderedFirstFrameListener(listener: (() -> Unit)?) {
        this.renderedFirstFrameListener = listener
        if (listener != null && hasRenderedFirstFrame) {
            listener.invoke()
        }
    }

    /**
     * Fires once per binding. The flag is reset by setup, initPlayer and releaseVideo, and the
     * listener is posted to the view's UI thread.
     */
    fun notifyRenderedFirstFrame() {
        if (hasRenderedFirstFrame) return
        hasRenderedFirstFrame = true
        post {
            renderedFirstFrameListener?.invoke()
        }
    }

    fun addSubtitleListener(unit: (String?) -> Unit){
        this.subtitleListener = unit
    }

    override fun onStatePreparingPlaying() {
        super.onStatePreparingPlaying()
        playStateListener?.invoke(3)
    }

    /**
     * Reaching the playing state stops backend switching, so the current backend is kept. isPlayed
     * marks that playback started.
     */
    override fun onStatePlaying() {
        super.onStatePlaying()
        isPlayed = true
        cancelChangePlayerTimer()
        playStateListener?.invoke(5)
        startShowSubtitle()
    }

    override fun onStatePause() {
        super.onStatePause()
        playStateListener?.invoke(6)
    }

    /**
     * Needs cues and a known non-zero duration. Every 100 ms the timer thread hops to the main
     * thread and compares the position with the current cue only. For example, with cues 1000–2000
     * and 3000–4000, position 1500 emits the first text, 2000 emits null and moves to index 1,
     * 2500 emits nothing, and 3500 emits the second text.
     */
    private fun startShowSubtitle(){
        if (subtitleList.isEmpty()) return
        val duration = mediaInterface?.duration ?: 0L
        if (duration == 0L) return
        subtitleTimer?.cancel()
        subtitleTimer = null
        subtitleTimer = Timer()
        subtitleTimer?.schedule(object :TimerTask(){
            override fun run() {
                GlobalScope.launch(Dispatchers.Main) {
                    val curPosition = getCurrentPosition()
                    if (curPosition > duration){
                        autoCancelSubtitleTimer()
                        return@launch
                    }

                    // The index wraps to 0 after the last cue, so a looping video replays its
                    // subtitles from the start.
                    subtitleIndex = subtitleIndex.rem(subtitleList.size)
                    val subtitle = subtitleList[subtitleIndex]
                    if (curPosition > subtitle.startTime!! && curPosition<subtitle.endTime!!){
                        subtitle.content?.let {
                            subtitleListener.invoke(it)
                        }
                    }else if (curPosition>=subtitle.endTime!!){
                        if (subtitle.content != null)
                            subtitleListener.invoke(null)
                        subtitleIndex++
                    }
                }
            }
        },0,100)
    }

    /**
     * isPlayed separates a normal end from a completion that arrives before playback ever started.
     * In either case the subtitle index returns to 0 for the next run.
     */
    override fun onCompletion() {
        super.onCompletion()
        autoCancelSubtitleTimer()
        subtitleIndex = 0
        if (isPlayed) {
            playStateListener?.invoke(7)
            startButton.visibility = if (showControlView) View.VISIBLE else View.INVISIBLE
            return
        }
        // Error 8 is reported at most once per setup, whether it comes from here or from the
        // fallback timer.
        if (isCallbackError){
            isCallbackError = false
            playStateListener?.invoke(8)
        }
    }

    /**
     * The timer is created only once per run. The first tick comes after delayChange and later
     * ticks every changeInterval, and each tick runs off the main thread.
     */
    private fun startCheckVideoStateTimer()
    {
        if (changePlayerTimer ==  null)
        {
            changePlayerTimer = Timer()
            changePlayerTimer?.schedule(object :TimerTask(){
                override fun run() {
                    changePlayerTimer?.let {
                        changeToNextPlayer()
                    }
                }
            },delayChange,changeInterval)
        }
    }

    /**
     * With the defaults, an unplayable source switches to the second backend at 1.5 s and the
     * third at 3.0 s, then reports 8 at 4.5 s.
     */
    private fun changeToNextPlayer(){
        job = GlobalScope.launch(Dispatchers.Main) {
            // Checked again on the main thread because onStatePlaying or a release may cancel the
            // timer after this tick was queued.
            if (changePlayerTimer == null) return@launch
            if (playerIndex < playerClassList.size) {
                initPlayer(url, playerClassList[playerIndex])
                playStateListener?.invoke(STATE_CHANGE_PLAYER)
                playerIndex++
            } else {
                cancelChangePlayerTimer()
                autoCancelSubtitleTimer()
                if (isCallbackError) {
                    isCallbackError = false
                    playStateListener?.invoke(8)
                }
            }
        }
    }

    /**
     * The pending coroutine is cancelled along with the timer, so a switch that is already queued
     * does not rebind a backend that just started playing.
     */
    private fun cancelChangePlayerTimer(){
        job?.cancel()
        job = null
        changePlayerTimer?.cancel()
        changePlayerTimer = null
    }

    /**
     * When looping is true the subtitle timer survives completion, so cues keep showing on the
     * next pass.
     */
    internal fun autoCancelSubtitleTimer(){
        if (looping == false){
            subtitleTimer?.cancel()
            subtitleTimer = null
        }
    }

    /**
     * The old backend is released before the new one is bound. Saved progress is cleared and the
     * position is reset to 0, so each backend starts from the beginning.
     */
    private fun <T:JZMediaInterface> initPlayer(url:String?, mediaClass: Class<T>){
        MyJzvdStd.releaseAllVideos()
        hasRenderedFirstFrame = false
        changePlayer(url, mediaClass)
        clearSavedProgress()
        seekTo(0)
        this@AutoVideoPlayer.startVideo()
        videoDisplayType?.let {
            setVideoImageDisplayType(it)
        }
    }

    private fun <T:JZMediaInterface> changePlayer(url: String?, mediaClass: Class<T>){
        Log.d(TAG, "changePlayer: ${mediaClass.name}" )
        setUp(url, "", 0,mediaClass)
        // A null looping flag is treated as false.
        jzDataSource.looping = looping ?: false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts subtitle polling that a detach stopped, but only if the backend is still
        // playing.
        if (isPlaying()) startShowSubtitle()
    }

    /**
     * Both timers are stopped before the view is detached, so no tick touches a detached view.
     */
    override fun onDetachedFromWindow() {
        cancelChangePlayerTimer()
        subtitleTimer?.cancel()
        subtitleTimer = null

        super.onDetachedFromWindow()
    }

    companion object{
        const val STATE_CHANGE_PLAYER = 1111
        @JvmField
        var isMirror = false
    }



}
