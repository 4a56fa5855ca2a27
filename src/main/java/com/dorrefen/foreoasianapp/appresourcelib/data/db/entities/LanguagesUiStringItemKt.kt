package com.dorrefen.foreoasianapp.appresourcelib.data.db.entities
