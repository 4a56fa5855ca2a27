package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities
