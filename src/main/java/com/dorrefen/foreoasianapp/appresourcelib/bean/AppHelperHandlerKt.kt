package com.dorrefen.foreoasianapp.appresourcelib.bean
