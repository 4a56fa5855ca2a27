package com.dorrefen.common.model

import java.io.Serializable

/**
 * An empty Serializable class: no fields, so instances carry no data.
 */
class ProductCategoryGroupCollectionBrandSyncedFromOsDto : Serializable
