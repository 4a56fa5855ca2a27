package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices

import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.awaitScreen
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.id
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.uuid
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.waitFor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.HowToUseV2Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.GlobalDownloadPromptFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.GlobalDownloadStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.GlobalVideoPlayFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The how-to-use pages of a LUNA 4's index page, from the app's start; a tutorial video downloads from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class TutorialVideoFromIndexPageTest {

    @After
    fun tearDown() = IndexPageFromStart.stop()

    @Test
    fun aTutorialVideoDownloadsFromTheStandIn() {
        val standIn = IndexPageFromStart.deviceNearby("LUNA 4", "C4:7F:51:1A:2B:3C", mapOf(uuid("180a") to listOf(uuid("2a28"))))
        IndexPageFromStart.onIndexPage(standIn) { host ->
            IndexPageFromStart.tapFunction(host, "how_to_use")

            // The how-to-use pages: a video and a page of pictures.
            val items = awaitScreen<HowToUseV2Fragment>(host, "the how-to-use pages").requireView().findViewById<RecyclerView>(id("rv_item"))
            assertEquals(2, items.adapter!!.itemCount)
            waitFor("the video's row") { items.findViewHolderForAdapterPosition(0) != null }
            // The list settled (its icons loaded): each row's title is seen, on a row at least half the page wide.
            StartedApp.idleUntil(1_000) { false }
            assertEquals(listOf("How to cleanse", "How to charge"), StartedApp.textOnScreen(items))
            assertTrue("the rows are narrow", items.findViewHolderForAdapterPosition(0)!!.itemView.width * 2 >= items.rootView.width)
            StartedApp.tap(items.findViewHolderForAdapterPosition(0)!!.itemView)

            // Not on Wi-Fi: the app asks before it downloads.
            val player = awaitScreen<GlobalVideoPlayFragment>(host, "the video page")
            waitFor("the download offered") { player.requireView().findViewById<View>(id("layout_download_video")).isShown }
            // Online: the page shows its title (in its toolbar and above the player) and its download, with no error view.
            assertEquals(listOf("How to cleanse", "Download", "How to cleanse"), StartedApp.textOnScreen(player.requireView()))
            StartedApp.tap(player.requireView().findViewById<View>(id("layout_download_video")).findViewById(id("cv_download")))
            StartedApp.tap(awaitScreen<GlobalDownloadPromptFragment>(host, "the download prompt").requireView().findViewById(id("cv_confirm")))

            waitFor("the video's download", 30_000) {
                StartedApp.backend!!.received.any { it.method == "GET" && it.path == "media/Common/luna4_howtouse.mp4" }
            }
            // Downloaded: the player takes the page in place of the download.
            val video = player.requireView().findViewById<View>(id("player_view"))
            waitFor("the player on the page") { video.isShown && video.width == player.requireView().width }
            // The download's status dialog closed as the player came, and stays closed (a START posted late reopened it at 0%).
            val statusShown = { (player.childFragmentManager.findFragmentByTag("DownloadStatusFragment") as? DialogFragment)?.dialog?.isShowing == true }
            assertFalse("the download's status dialog stands over the player", statusShown() || StartedApp.idleUntil(1_000) { statusShown() })
            // Its volume and skip controls stand on the page, over the player's lower edge.
            assertEquals(listOf("Skip", "OFF"), StartedApp.textOnScreen(player.requireView()).filter { it == "Skip" || it == "OFF" })
        }
    }

    @Test
    fun theDownloadStatusShowsItsProgressAndAsksOnlyOnCancel() {
        val standIn = IndexPageFromStart.deviceNearby("LUNA 4", "C4:7F:51:1A:2B:3C", mapOf(uuid("180a") to listOf(uuid("2a28"))))
        IndexPageFromStart.onIndexPage(standIn) { host ->
            IndexPageFromStart.tapFunction(host, "how_to_use")
            val items = awaitScreen<HowToUseV2Fragment>(host, "the how-to-use pages").requireView().findViewById<RecyclerView>(id("rv_item"))
            waitFor("the video's row") { items.findViewHolderForAdapterPosition(0) != null }
            StartedApp.tap(items.findViewHolderForAdapterPosition(0)!!.itemView)
            val player = awaitScreen<GlobalVideoPlayFragment>(host, "the video page").requireView()
            waitFor("the download offered") { player.findViewById<View>(id("layout_download_video")).isShown }
            StartedApp.tap(player.findViewById<View>(id("layout_download_video")).findViewById(id("cv_download")))
            val prompt = awaitScreen<GlobalDownloadPromptFragment>(host, "the download prompt").requireView()
            // The stand-in sends the video only once its data is let go: the status stays up meanwhile.
            synchronized(StartedApp.backend!!.data) {
                StartedApp.tap(prompt.findViewById(id("cv_confirm")))
                val status = awaitScreen<GlobalDownloadStatusFragment>(host, "the download status").requireView()
                // Its progress (a bar and its percentage) over a plain page that hides the video page; no cancel question yet.
                assertEquals(listOf("Tv downloading tip", "0%", "Tv tip"), StartedApp.textOnScreen(status))
                val bar = status.findViewById<ProgressBar>(id("pb_progress"))
                assertTrue(bar.isShown && !bar.isIndeterminate)
                assertEquals(0xFF, StartedApp.drawn(status.rootView).run { getPixel(width / 2, height - 1) } ushr 24)
                // Its close icon asks whether to cancel.
                StartedApp.tap(status.findViewById(id("iv_cancel")))
                assertEquals(listOf("Tv downloading tip", "0%", "Cancel", "Confirm", "Tv tip"), StartedApp.textOnScreen(status))
            }
        }
    }
}
