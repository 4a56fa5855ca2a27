package com.dorrefen.common.model

//An item of the home page
data class HomePageItem(
    var ctaButton: CtaButton? = null,
    var description: String? = "",
    var heading: String? = "",
    var heroImage: String? = "",
    var heroSubheading: String? = "",
    var heroText: String? = "",
    var images: List<String>? = null,
    var linking: Linking? = null,
    var name: String? = "",
    var news: List<New>? = null,
    var quotes: List<Quote>? = null,
    var relatedProducts: List<RelatedProduct>? = null,
    var text: String? = "",
    var type: String? = "",
    var videos: List<Video>? = null
)
