/*
 * Describes one welcome page record as stored in the Firebase Realtime Database, mapping its
 * snake_case keys onto camelCase Kotlin properties so the mapper can read and write it. Every
 * constructor parameter has a default, which gives the class the no-argument constructor the
 * mapper needs before it fills values through setters. The relationLinks list has no PropertyName,
 * so its key comes from the property name itself.
 */
package com.dalratix.q.welcomepage.entity

import com.google.firebase.database.PropertyName

/**
 * Each annotation uses get and set targets because an annotation without a target on a constructor
 * property lands on the parameter, where the mapper does not look; putting it on both accessors
 * keeps reads and writes under one key. Absent keys leave strings empty and the Int fields at -1.
 */
data class FirebaseWelcomePage(
    @get:PropertyName("text_color")
    @set:PropertyName("text_color")
    var textColor: String = "",

    @get:PropertyName("background_color")
    @set:PropertyName("background_color")
    var backgroundColor: String = "",

    @get:PropertyName("title")
    @set:PropertyName("title")
    var title: String = "",

    @get:PropertyName("header_text")
    @set:PropertyName("header_text")
    var headerText: String = "",

    @get:PropertyName("footer_text")
    @set:PropertyName("footer_text")
    var footerText: String = "",

    @get:PropertyName("header_image_url")
    @set:PropertyName("header_image_url")
    var headerImageUrl: String = "",

    @get:PropertyName("background_image_url")
    @set:PropertyName("background_image_url")
    var backgroundImageUrl: String = "",


    @get:PropertyName("free_text")
    @set:PropertyName("free_text")
    var freeText: String = "",

    @get:PropertyName("channel_id")
    @set:PropertyName("channel_id")
    var channelId: String = "",

    @get:PropertyName("channel_name")
    @set:PropertyName("channel_name")
    var channelName: String = "",

    @get:PropertyName("icon_image_url")
    @set:PropertyName("icon_image_url")
    var iconImageUrl: String = "",
    @get:PropertyName("channel_description_short")
    @set:PropertyName("channel_description_short")
    var channelDescriptionShort: String = "",

    @get:PropertyName("coupon_type")
    @set:PropertyName("coupon_type")
    var couponType: Int = -1,

    @get:PropertyName("coupon_image_url")
    @set:PropertyName("coupon_image_url")
    var couponImageUrl: String = "",

    @get:PropertyName("coupon_text_detail")
    @set:PropertyName("coupon_text_detail")
    var couponTextDetail: String = "",

    @get:PropertyName("coupon_available_count")
    @set:PropertyName("coupon_available_count")
    var couponAvailableCount: Int = -1,

    @get:PropertyName("coupon_code_type")
    @set:PropertyName("coupon_code_type")
    var couponCodeType: Int = -1,

    @get:PropertyName("coupon_code_text")
    @set:PropertyName("coupon_code_text")
    var couponCodeText: String = "",

    val relationLinks: MutableList<FirebaseWelcomePageTextUrl> = mutableListOf()
)
