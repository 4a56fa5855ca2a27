/*
 * Debug screen for choosing which backend host the app uses. The choice is stored as an int under
 * "KeyBaseDorrefenHost": 0 for feature, 1 for dev, 2 for staging and -1 for production. The stored
 * value preselects the radio group when the screen opens. Saving writes the value, relaunches the
 * app's launch activity and then kills the current process.
 */
package com.dorrefen.foreoapp.presentation.main

import android.content.Intent
import android.os.Bundle
import android.os.Process

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.dorrefen.foreoapp.presentation.R

import kotlinx.android.synthetic.main.activity_config_test.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.PreferencesUtil
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class ConfigTestActivity : AppCompatActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Mirrors the checked radio button, using the same codes that are written to preferences.
     */
    private var select = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_config_test)
        toolbar.setClickListenersLeft { finish() }
        view_text_other_host.text = "https://apiadmin.vendor.example/"
        view_text_product.text =
            "https://www.vendor.example/".substring(0, "https://www.vendor.example/".indexOf(".vendor.example/").takeIf { it >= 0 } ?: 22)
        view_text_feature.text =
            "https://feature.vendor.example/".substring(0, "https://feature.vendor.example/".indexOf(".vendor.example/").takeIf { it >= 0 } ?: 26)
        view_text_dev.text =
            "https://dev.vendor.example/".substring(0, "https://dev.vendor.example/".indexOf(".vendor.example/").takeIf { it >= 0 } ?: 22)

        // Any stored value outside 0..2 is coerced to -1, so the production option is checked.
        select = PreferencesUtil.getInt("KeyBaseDorrefenHost", -1).takeIf { it in 0..2 } ?: -1
        when (select) {
            0 -> {
                rg_domain.check(R.id.domain_fea)
            }
            1 -> {
                rg_domain.check(R.id.domain_dev)
            }
            2 -> {
                rg_domain.check(R.id.domain_staging)
            }
            else -> {
                rg_domain.check(R.id.domain_pro)
            }
        }
        // The listener is attached after the initial check, so it tracks only the user's later
        // changes; unknown ids fall back to -1.
        rg_domain.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.domain_fea -> {
                    select = 0
                }
                R.id.domain_dev -> {
                    select = 1
                }
                R.id.domain_staging -> {
                    select = 2
                }
                else -> {
                    select = -1
                }
            }
        }
        btn_save.setOnClickListener {
            lifecycleScope.launch {
                // The value is saved before the pause and relaunch, so it is already written when
                // the process is killed.
                PreferencesUtil.saveValue("KeyBaseDorrefenHost", select)
                delay(500)
                // Relaunch the app and kill the current process
                val packageManager = this@ConfigTestActivity.packageManager
                val launchIntent = packageManager.getLaunchIntentForPackage(application.packageName)
                // With no launch intent, nothing restarts and the process stays alive, but the
                // choice remains saved.
                if (null != launchIntent) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(launchIntent)
                    Process.killProcess(Process.myPid())
                }
            }
        }
    }
}
