/*
 * Supplies every icon the SMI components draw, each as a Compose Painter returned by its own open,
 * composable getter. All but getArrowBack load a drawable from the library's resources through
 * painterResource. getArrowBack instead wraps the Material auto-mirrored outlined back arrow in a
 * remembered vector painter. The class is abstract but declares no abstract members, so a subclass
 * compiles with no overrides and replaces only the getters whose icons it wants to change. Because
 * every getter is composable, each must be called from inside a composition.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource

import com.salesforce.android.smi.ui.R

/**
 * Collection of icons used by the SMI components.
 */
abstract class SMIIcons {
    /**
     * Each painterResource getter resolves its drawable for the current configuration on every
     * call, so an override may return any Painter, such as a vector, bitmap or remembered painter.
     */
    @Composable
    open fun getSend() = painterResource(R.drawable.smi_action_send)

    @Composable
    open fun getAdd() = painterResource(R.drawable.smi_add)

    @Composable
    open fun getUserAvatar() = painterResource(R.drawable.smi_avatar_user)

    @Composable
    open fun getBotAvatar() = painterResource(R.drawable.smi_avatar_bot)

    @Composable
    open fun getAgentAvatar() = painterResource(R.drawable.smi_avatar_agent)

    @Composable
    open fun getPreChatCard() = painterResource(R.drawable.smi_icon_pre_chat_receipt)

    @Composable
    open fun getForm() = painterResource(R.drawable.smi_icon_form)

    @Composable
    open fun getChevronEnd() = painterResource(R.drawable.smi_chevron_right)

    @Composable
    open fun getPlaceholderImage() = painterResource(R.drawable.smi_image_icon)

    /**
     * getError and getStatusFailed load different drawables, so overriding one leaves the other as
     * it was.
     */
    @Composable
    open fun getError() = painterResource(R.drawable.smi_icon_error)

    @Composable
    open fun getShare() = painterResource(R.drawable.smi_action_share)

    @Composable
    open fun getDownload() = painterResource(R.drawable.smi_action_download)

    @Composable
    open fun getJumpTo() = painterResource(R.drawable.smi_action_jump_to)

    @Composable
    open fun getSearch() = painterResource(R.drawable.smi_action_search)

    @Composable
    open fun getNoSearch() = painterResource(R.drawable.smi_no_search_results)

    @Composable
    open fun getCancel() = painterResource(R.drawable.smi_action_cancel)

    @Composable
    open fun getDelete() = painterResource(R.drawable.smi_action_delete)

    @Composable
    open fun getOptionsMenu() = painterResource(R.drawable.smi_options_menu_icon)

    @Composable
    open fun getCheck() = painterResource(R.drawable.smi_icon_check)

    /**
     * The four message status getters are independent, so a subclass restyling delivery status
     * should override all four to keep them matching.
     */
    @Composable
    open fun getStatusSending() = painterResource(R.drawable.smi_icon_sending)

    @Composable
    open fun getStatusSent() = painterResource(R.drawable.smi_icon_sent)

    @Composable
    open fun getStatusRead() = painterResource(R.drawable.smi_icon_read)

    @Composable
    open fun getStatusFailed() = painterResource(R.drawable.smi_icon_failed)

    @Composable
    open fun getPhoto() = painterResource(R.drawable.smi_action_attach_photo)

    @Composable
    open fun getCamera() = painterResource(R.drawable.smi_action_take_photo)

    @Composable
    open fun getFile() = painterResource(R.drawable.smi_action_attach_file)

    @Composable
    open fun getBannerConnection() = painterResource(R.drawable.smi_icon_offline)

    @Composable
    open fun getBannerBusinessHours() = painterResource(R.drawable.smi_icon_clock)

    /**
     * The explicit Painter return type keeps overrides free to return any painter rather than only
     * a VectorPainter. Being auto-mirrored, the arrow flips in right-to-left layouts, which the
     * drawable-based icons get only if their resources allow it.
     */
    @Composable
    open fun getArrowBack(): Painter = rememberVectorPainter(Icons.AutoMirrored.Outlined.ArrowBack)

    @Composable
    open fun getScrollToBottom() = painterResource(R.drawable.smi_action_scroll_to_bottom)

    // <editor-fold desc="File Mime Types">

    @Composable
    open fun getFileCsv() = painterResource(R.drawable.smi_icon_file_csv)

    @Composable
    open fun getFileXml() = painterResource(R.drawable.smi_icon_file_xml)

    @Composable
    open fun getFileWord() = painterResource(R.drawable.smi_icon_file_word)

    @Composable
    open fun getFileTxt() = painterResource(R.drawable.smi_icon_file_txt)

    @Composable
    open fun getFileExcel() = painterResource(R.drawable.smi_icon_file_excel)

    @Composable
    open fun getFileAudio() = painterResource(R.drawable.smi_icon_file_audio)

    @Composable
    open fun getFileVideo() = painterResource(R.drawable.smi_icon_file_video)

    /**
     * This class does no mapping from a file type to an icon; callers choose among these file
     * getters themselves.
     */
    @Composable
    open fun getFileOther() = painterResource(R.drawable.smi_icon_file_other)

    // </editor-fold>

    @Composable
    open fun getMute() = painterResource(R.drawable.smi_action_mute)

    /**
     * getMute and getUnmute load separate drawables, so a subclass should override both to keep
     * the toggle pair consistent.
     */
    @Composable
    open fun getUnmute() = painterResource(R.drawable.smi_action_unmute)
}
