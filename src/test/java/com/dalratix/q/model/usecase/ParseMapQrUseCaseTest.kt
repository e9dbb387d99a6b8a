/*
 * Checks how ParseMapQrUseCase reads map links into a point with latitude, longitude, zoom and an
 * intentUrl to open. The forms covered are an Apple Maps URL, a geo URI, Google Maps web URLs and
 * a comgooglemaps link. Coordinates come from the path, from a query parameter or from a labelled
 * q value, and one case is a route with origin and destination.
 */
package com.dalratix.q.model.usecase

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParseMapQrUseCaseTest {
    private val useCase = ParseMapQrUseCase()

    @Test
    fun appleMapsUrlBecomesGoogleMapsUrl() {
        val point = useCase.parse("http://maps.apple.com/?ll=35.68,139.76&z=10")
        // A delta of 0.0 requires the parsed coordinate to equal the literal exactly.
        assertEquals(35.68, point.latitude, 0.0)
        assertEquals(139.76, point.longitude, 0.0)
        assertEquals(10, point.zoom)
        // ll and z become center and zoom of a Google Maps URL with map_action=map.
        assertEquals("https://www.google.com/maps/@?center=35.68,139.76&zoom=10&map_action=map&api=1", point.intentUrl)

        val route = useCase.parse("http://maps.apple.com/?saddr=Tokyo&daddr=Osaka")
        // saddr and daddr become origin and destination of a directions URL.
        assertEquals("https://www.google.com/maps/dir/?origin=Tokyo&destination=Osaka&api=1", route.intentUrl)
        // An encoded "&" stays inside the place it belongs to.
        val encoded = Uri.parse(useCase.parse("http://maps.apple.com/?saddr=A%26B&daddr=Osaka").intentUrl)
        assertEquals("A&B", encoded.getQueryParameter("origin"))
        assertEquals("Osaka", encoded.getQueryParameter("destination"))
    }

    @Test
    fun geoUriTakesLabelledQueryAndZoom() {
        // The coordinates in q override the 0,0 in the path. With no z the zoom is 15, and the geo
        // URI itself stays as the intentUrl.
        val labelled = useCase.parse("geo:0,0?q=35.6,139.7(Tokyo)")
        assertEquals(35.6, labelled.latitude, 0.0)
        assertEquals(15, labelled.zoom)
        assertEquals("geo:0,0?q=35.6,139.7(Tokyo)", labelled.intentUrl)

        // z sets the zoom when it is present.
        val zoomed = useCase.parse("geo:35.6,139.7?z=12")
        assertEquals(139.7, zoomed.longitude, 0.0)
        assertEquals(12, zoomed.zoom)
        // With only 0,0 and no query there is no marker.
        assertNull(useCase.parse("geo:0,0").markerPosition)
    }

    @Test
    fun googleMapsUrlReadsPathOrQuery() {
        // The 17z in the path is not taken: the zoom stays 15, as for a geo URI without z.
        val path = useCase.parse("https://www.google.com/maps/@35.6,139.7,17z")
        assertEquals(35.6, path.latitude, 0.0)
        assertEquals(15, path.zoom)

        // In the search form, query carries the coordinates and zoom carries the zoom.
        val query = useCase.parse("https://www.google.com/maps/search/?api=1&query=34.7,135.5&zoom=9")
        assertEquals(135.5, query.longitude, 0.0)
        assertEquals(9, query.zoom)

        val ios = useCase.parse("comgooglemaps://?center=43.06,141.35&zoom=11")
        assertEquals(43.06, ios.latitude, 0.0)
        assertEquals(11, ios.zoom)
    }
}
