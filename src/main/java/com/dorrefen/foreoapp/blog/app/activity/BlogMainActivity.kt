/*
 * Activity that only sets blog_main_activity as its content and inherits the font-scale reset and
 * delegate caching of BlogBaseActivity.
 */
package com.dorrefen.foreoapp.blog.app.activity

import android.os.Bundle
import com.dorrefen.foreoapp.blog.R

class BlogMainActivity : BlogBaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.blog_main_activity)
    }
}
