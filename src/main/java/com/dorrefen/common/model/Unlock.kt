package com.dorrefen.common.model

import java.io.Serializable

class Unlock : Serializable
