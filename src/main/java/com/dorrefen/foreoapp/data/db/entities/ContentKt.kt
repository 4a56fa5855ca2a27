package com.dorrefen.foreoapp.data.db.entities
