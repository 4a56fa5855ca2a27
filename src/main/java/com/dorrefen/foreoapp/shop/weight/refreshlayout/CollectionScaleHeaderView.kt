package com.dorrefen.foreoapp.shop.weight.refreshlayout

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The collection list's pull header: it holds no content of its own, the list above it is what the
 * pull moves.
 */
class CollectionScaleHeaderView(context: Context) : SimpleComponent(context, null, 0), RefreshHeader
