/*
 * Shows an article inside a bottom sheet whose content is the article navigation graph, and ends
 * the screen when that sheet collapses. onCreate reads the article extras and passes them to the
 * graph as its start arguments. It registers a no-op destination listener, which onDestroy removes
 * again. It then expands the sheet. A tap on the empty area collapses the sheet, and the sheet
 * callback then clears the dim and finishes. The finish override adds a slide-out animation to
 * every exit, including back presses.
 */
package com.dorrefen.foreoapp.presentation.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ArticleDetailActivity : BaseActivity() {

    companion object {
        const val LOGIN_TARGET = "login_target"
    }
    override fun isApplyStatusBar(): Boolean = false

    /**
     * These defaults (article 0, not original, English) apply only when the matching extra is
     * absent.
     */
    private var articleId = 0
    private var openOriginal = 0
    private var languageCode: String = "en"

    var controller: NavController? = null

    /**
     * Kept as a field so that the same instance can be removed in onDestroy.
     */
    val onDestinationChangedListener =
        NavController.OnDestinationChangedListener { _, _, _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_detail)
        applyWindowInsets(findViewById<View>(R.id.login_sheet))

        immersive(0, false)

        // Slides this screen in from the bottom while the screen below stays still; finish plays
        // the reverse.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_anim)

        // 获取 Intent 中传递的参数
        intent?.extras?.also {
            // 文章 ID
            it.getInt("articleId")?.let { id -> articleId = id }
            // 是否直接打开原文
            it.getInt("openOriginPager")?.let { openOrigin -> openOriginal = openOrigin }
            // 文章语言
            it.getString("articleLanguageCode")?.let { code -> languageCode = code }
        }

        // 获取当前 Navigation Host 并保存控制器
        this.controller =
            (supportFragmentManager.findFragmentById(R.id.container_view) as NavHostFragment).navController

        // 设置 Navigation 图并传入参数
        controller?.setGraph(com.dorrefen.foreoapp.blog.R.navigation.graph_article, bundleOf(
            "articleId" to articleId,              // 传业务上的文章 ID 给导航图
            "openOriginPager" to openOriginal,     // 是否打开原文
            "articleLanguageCode" to languageCode  // 指定语言
        ))

        // 添加导航监听器（用于目的地变化时调用）
        controller?.addOnDestinationChangedListener(onDestinationChangedListener)

        // Runs after setContentView, because it looks up the sheet view.
        setupSheet()
    }

    private fun setupSheet() {
        behavior = BottomSheetBehavior.from(findViewById<View>(R.id.login_sheet))
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Reads the behavior's current state rather than newState. The expand in
                // setupSheet therefore never finishes, and only a collapse ends the screen.
                if (behavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    window.setDimAmount(0f)
                    finish()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Expands the sheet right away, so the screen opens with the sheet fully shown.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // A tap outside the sheet starts the collapse, and the callback above then closes the
        // screen.
        findViewById<View>(R.id.empty_view).setOnClickListener {
            window.setDimAmount(0f)
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onBackPressed() {
        // Finishes at once, without popping the graph's back stack or collapsing the sheet, but
        // still with the slide-out from finish.
        finish()
    }

    override fun onDestroy() {
        controller?.removeOnDestinationChangedListener(onDestinationChangedListener)
        super.onDestroy()
    }

    override fun finish() {
        // The transition is set after super.finish so that it replaces the default exit animation.
        super.finish()
        // 应用底部滑出动画退出 Activity
        overridePendingTransition(R.anim.no_anim, R.anim.slide_out_bottom)
    }

    // 更新标题背景的占位view
    fun updateTitleIconBackground(isLoadingStatus: Boolean) {
        // A loading state gets the transparent shape behind the title; any other state gets the
        // solid one.
        if(isLoadingStatus){
            findViewById<ImageView>(R.id.title_bg_view_loading).setBackgroundResource(R.drawable.shape_login_bg_transparent)
        }else{
            findViewById<ImageView>(R.id.title_bg_view_loading).setBackgroundResource(R.drawable.shape_login_bg_write)
        }
    }

    /**
     * Null until setupSheet runs from onCreate.
     */
    private var behavior: BottomSheetBehavior<View>? = null
}
