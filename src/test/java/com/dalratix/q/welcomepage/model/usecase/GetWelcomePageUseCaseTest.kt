/*
 * Subscribes to welcomeResponse before asking for welcome page 7001, then expects exactly one page
 * with its title, channel, coupon type and text, and its relation links in order.
 */
package com.dalratix.q.welcomepage.model.usecase

import org.junit.Assert.assertEquals
import org.junit.Test

/** The welcome page is read from the Realtime Database tree (stubs/firebase-database.json). */
class GetWelcomePageUseCaseTest {

    @Test
    fun pageIsReadWithItsCouponAndLinks() {
        val useCase = GetWelcomePageUseCase()
        val pages = useCase.welcomeResponse.test()
        useCase.wifiWelcomePage("7001")
        // single() fails unless exactly one page has been emitted.
        val page = pages.values().single()
        assertEquals("Welcome to Cafe Mori", page.title)
        assertEquals("cafe-mori", page.channelId)
        assertEquals(1, page.couponCodeType)
        assertEquals("MORI-WIFI-7001", page.couponCodeText)
        assertEquals(listOf("https://cafe-mori.example/", "https://cafe-mori.example/menu"), page.relationLinks.map { it.url })
    }
}
