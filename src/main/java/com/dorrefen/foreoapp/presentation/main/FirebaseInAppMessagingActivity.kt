/*
 * Acts as a pass-through screen for in-app message action URLs. onCreate hands the launch intent's
 * data URI to parseData. parseData forwards matching links to MainActivity with their query
 * parameters as extras, and this activity closes itself on every path.
 */
package com.dorrefen.foreoapp.presentation.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class FirebaseInAppMessagingActivity : Activity(), AndroidExtensions by AndroidExtensionsImpl() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent? = intent
        if (intent != null) {
            parseData(intent.data)
        } else {
            finish()
        }
    }


    private fun parseData(data: Uri?) {
        Log.e("FIAM.InAppMessage.Activity", "actionUrl==>$data")

        if (data != null) {
            // Only URIs with scheme myapp and host deeplink.example are forwarded. A null URI or
            // any other link falls straight through to finish().
            if (data.scheme == "myapp" && data.host == "deeplink.example") {
                val intent = Intent(this, MainActivity::class.java)
                //将MainActivity之上的Activity都finish掉，复用已有的MainActivity
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Combined with CLEAR_TOP, an existing MainActivity is reused and receives this
                // intent through onNewIntent instead of being recreated.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // queryParameterNames is a set, so each key is copied once as a string extra. For
                // a repeated key, getQueryParameter returns only the first value, e.g.
                // ?tab=a&tab=b gives tab=a.
                val parameterName = data.queryParameterNames
                parameterName.forEach {
                    val parameterValue = data.getQueryParameter(it)
                    Log.e("FIAM.InAppMessage.Activity", "actionParameter==>$it:$parameterValue")
                    intent.putExtra(it, parameterValue)
                }
                startActivity(intent)
            }
        }
        // Runs whether or not a link was forwarded, so this activity never stays on the back
        // stack.
        finish()
    }
}
