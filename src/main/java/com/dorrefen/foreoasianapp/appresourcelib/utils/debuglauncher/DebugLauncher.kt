/*
 * Keeps one shared list of developer entries and shows their titles in a Material dialog list.
 * setup clears the list and then runs its block with this object as receiver, so the action, page
 * and preview calls inside it append entries in call order. Tapping a row runs that entry with the
 * dialog's context. A preview entry stores its factory in DebugViewActivity's companion field
 * before starting that activity.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils.debuglauncher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * 开发者页面快速问题排查与相关页面的预览
 */
object DebugLauncher {

    val actions = mutableListOf<DebugAction>()

    /**
     * 配置需要展示的操作。
     */
    fun setup(block: DebugLauncher.() -> Unit) {
        // Clearing first makes a repeated setup replace the entries instead of adding duplicates.
        actions.clear()
        this.block()
    }

    /**
     * 快速添加自定义操作。
     */
    fun action(title: String, block: Context.() -> Unit) {
        actions += DebugAction(title = "🛠️ $title", run = block)
    }

    /**
     * 快速跳转普通 Activity。
     */
    inline fun <reified T : Activity> page(title: String) {
        // The function is inline with reified T, so T::class.java can name the target Activity.
        actions += DebugAction(title = "🚀 $title") { context ->
            context.startActivity(Intent(context, T::class.java))
        }
    }

    /**
     * 快速预览单个 View。
     */
    fun preview(title: String, factory: Context.() -> View) {
        actions += DebugAction(title = "🎨 预览: $title") { context ->
            DebugViewActivity.viewFactory = factory
            context.startActivity(Intent(context, DebugViewActivity::class.java))
        }
    }

    /**
     * 弹出开发者入口列表。
     */
    fun show(
        context: Context,
        title: String = "Developer Options",
        negativeButtonText: String = "Close",
    ) {
        // With no entries, no dialog is shown.
        if (actions.isEmpty()) return
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setItems(actions.map { it.title }.toTypedArray()) { _, index ->
                actions[index].run.invoke(context)
            }
            .setNegativeButton(negativeButtonText, null)
            .show()
    }

    /**
     * 单个开发者入口。
     */
    class DebugAction(
        val title: String,
        val run: (Context) -> Unit,
    )
}
