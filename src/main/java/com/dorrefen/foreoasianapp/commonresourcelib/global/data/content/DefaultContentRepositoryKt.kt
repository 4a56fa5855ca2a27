package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content
