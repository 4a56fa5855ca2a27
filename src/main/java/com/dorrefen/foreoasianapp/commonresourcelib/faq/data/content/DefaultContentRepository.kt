package com.dorrefen.foreoasianapp.commonresourcelib.faq.data.content
