/*
 * Forwards a map click at any point to the owner's openInMaps, ignoring the point.
 */
package app.channel

import com.google.android.gms.maps.model.LatLng
import t3.a_2

class MapClickListener(val owner: ChannelDetailFragment) : a_2 {
    override fun a(point: LatLng) {
        owner.openInMaps()
    }
}
