package com.dorrefen.foreoapp.blog.fragment
