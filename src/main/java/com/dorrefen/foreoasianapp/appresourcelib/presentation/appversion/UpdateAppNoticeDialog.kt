/*
 * Shows an app-update prompt whose buttons depend on the forceUpdate mode, and records the user's
 * choice in PreferencesUtil. Texts and callbacks come only from the constructor, and onViewCreated
 * wires the views from them. onStart sizes and dims the window, and both show methods return
 * without showing if state is saved or a fragment with that tag already exists. Choices store
 * either the day of the year plus the version, or the ignored version, under the companion keys.
 * In modes "1" and "2", update keeps the dialog open while it shows progress, and cancel ends the
 * process.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.appversion

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.visible
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import java.util.Calendar
import kotlin.system.exitProcess

class UpdateAppNoticeDialog(
    private val updateDescribe: String = "" // 更新说明
    , private val forceUpdate: String = "0" //0 普通更新（用户可取消更新）  1 静默安装  2 强制更新
    , private val updateVersion: String = "" //需要更新apk 版本
    , private val isDownloading: Boolean = false //正在跟新apk时 显示
    , private val onUpdateListener: (() -> Unit) = {} //更新apk 点击事件
    , private val onDismiss: (() -> Unit)? = null

) : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        /**
         * Forwards every argument to the constructor unchanged.
         */
        fun newInstance(
            updateDescribe: String
            , forceUpdate: String
            , updateVersion: String
            , isDownloading: Boolean
            , onUpdateListener: () -> Unit
            , onDismiss: (() -> Unit)? = null
        ): UpdateAppNoticeDialog {
            return UpdateAppNoticeDialog(
                updateDescribe
                , forceUpdate
                , updateVersion
                , isDownloading
                , onUpdateListener
                , onDismiss
            )
        }

        //是否已忽略该版本(forceUpdate == 0 ignoreTheVersion == true 标示掉版本)
        const val IGNORE_THE_VERSION = "IgnoreTheVersion"
        /**
         * The value stored under this key is the day of the year, a comma, then updateVersion, for
         * example 152 followed by the version.
         */
        const val SHOW_UPDATE_APP_DIALOG_DATE = "ShowUpdateAppDialogDate"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_update_app_notice, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The texts and listeners live only in the constructor, so a recreated instance closes
        // itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Modes "1" and "2" share the same click behaviour, and only "1" hides cancel. Any other
        // string matches no branch below, so the buttons keep their layout defaults, and the
        // handlers treat it like "0".
        val forceUpdateInstall = forceUpdate == "1" || forceUpdate == "2"
        when (forceUpdate) {
            "0" -> {
                view.findViewById<TextView>(R.id.view_action_update).visible = true
                view.findViewById<TextView>(R.id.view_action_cancel).visible = true
                view.findViewById<AppCompatTextView>(R.id.view_action_no_update_the_version).visible =
                    true
            }
            "1" -> {
                view.findViewById<TextView>(R.id.view_action_update).visible = true
                view.findViewById<TextView>(R.id.view_action_cancel).visible = false
                view.findViewById<AppCompatTextView>(R.id.view_action_no_update_the_version).visible =
                    false
            }
            "2" -> {
                view.findViewById<TextView>(R.id.view_action_update).visible = true
                view.findViewById<TextView>(R.id.view_action_cancel).visible = true
                view.findViewById<AppCompatTextView>(R.id.view_action_no_update_the_version).visible =
                    false
            }
        }


        view.findViewById<AppCompatTextView>(R.id.view_text_update_describe).text = updateDescribe
        // Lets a long description scroll inside its own TextView.
        view.findViewById<AppCompatTextView>(R.id.view_text_update_describe).movementMethod =
            ScrollingMovementMethod.getInstance()
        // The skip label is wrapped in u tags so htmlFromSafe renders it underlined.
        view.findViewById<AppCompatTextView>(R.id.view_action_no_update_the_version).text =
            htmlFromSafe("<u>${getString(R.string.update_skip)}</u>")

        view.findViewById<TextView>(R.id.view_action_update).setSafeOnClickListener {
            onUpdateListener.invoke()
            // In install modes the dialog stays open: the title shows the updating text and the
            // button hides itself so it can't be pressed again.
            if (forceUpdateInstall) { //静默升级
                view.findViewById<AppCompatTextView>(R.id.view_text_update_title).text =
                    getString(R.string.contact_us_updating)
                it.visible = false
            } else {
                // DAY_OF_YEAR runs from 1 to 366 and carries no year, so only the day number is
                // saved.
                val today: Int = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                PreferencesUtil.saveValue(SHOW_UPDATE_APP_DIALOG_DATE, "$today,$updateVersion")
                dismissAllowingStateLoss()
            }
        }
        view.findViewById<TextView>(R.id.view_action_cancel).setSafeOnClickListener {
            if (forceUpdateInstall) {
                // Notification id 0 is cancelled before the process ends; as? yields null, and
                // skips the cancel, if the service isn't a NotificationManager.
                context?.getSystemService(Context.NOTIFICATION_SERVICE)
                    ?.let { it as? NotificationManager }
                    ?.cancel(0)
                // exitProcess does not return, so the save and dismiss below run only in the other
                // modes.
                exitProcess(0)//彻底关闭 apk服务
            }
            val today: Int = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            PreferencesUtil.saveValue(SHOW_UPDATE_APP_DIALOG_DATE, "$today,$updateVersion")
            dismissAllowingStateLoss()
        }
        view.findViewById<AppCompatTextView>(R.id.view_action_no_update_the_version)
            .setSafeOnClickListener {
                // Only the version string is stored, with no date.
                PreferencesUtil.saveValue(IGNORE_THE_VERSION, updateVersion)
                dismissAllowingStateLoss()
            }
        // This runs after the mode setup, so it hides the update button even in mode "0".
        if (isDownloading) {
            view.findViewById<AppCompatTextView>(R.id.view_text_update_title).text =
                getString(R.string.contact_us_updating)
            view.findViewById<TextView>(R.id.view_action_update).visible = false
        }
        // Back presses and outside touches can't close the dialog; only the button handlers
        // dismiss it.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        // The dialog takes 85% of the screen width, e.g. 1080 px gives 918.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        val windowParams: WindowManager.LayoutParams? = dialog?.window?.attributes
        // The attributes are read, changed and assigned back so the window applies the new dim
        // level.
        windowParams?.dimAmount = 0.75f
        dialog?.window?.attributes = windowParams

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing after state is saved would throw IllegalStateException, and a fragment
        // already under the tag would make a duplicate, so both cases return silently.
        if (manager.isStateSaved || manager.findFragmentByTag(tag) != null) {
            return
        }
        super.show(manager, tag)
    }

    /**
     * 如果dialog已经加载则不再加载
     */
    fun showDialog(manager: FragmentManager?, tag: String? = null) {
        if (manager == null) return
        if (isShowing() || manager.isDestroyed || manager.isStateSaved) return
        // Without a tag, the simple class name is used, so a second untagged call finds the first
        // dialog and returns.
        val tagId = tag ?: javaClass.simpleName
        if (manager.findFragmentByTag(tagId) != null) {
            return
        }
        // Calls super.show, not the override, because this method has already done those checks
        // and more.
        super.show(manager, tagId)
    }

    // Returns false before the dialog object exists.
    fun isShowing(): Boolean = dialog?.isShowing ?: false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The optional callback runs after the framework's own dismiss handling.
        onDismiss?.invoke()
    }

}
