package com.dalratix.q.model.usecase

import android.content.Context
import android.location.Geocoder
import com.dalratix.q.common.extension.fullAddress
import com.google.android.gms.maps.model.LatLng
import io.reactivex.subjects.PublishSubject
import kotlin.concurrent.thread

class SearchCurrentLocationAddressUseCase(context: Context) {

    private val geocoder = Geocoder(context)
    val searchedAddress = PublishSubject.create<String>()

    @Volatile
    private var lastLocation: LatLng? = null

    /**
     * A null location is ignored and nothing is published.
     */
    fun searchCurrentLocationAddress(lastLocation: LatLng?) {
        if (lastLocation == null) return
        this.lastLocation = lastLocation
        // The geocoder lookup blocks, so it runs on its own thread, and subscribers receive
        // results on that thread.
        thread {
            try {
                val addresses = geocoder.getFromLocation(
                    lastLocation.latitude, lastLocation.longitude, 1
                )

                // only publish if no newer location was requested meanwhile
                synchronized(this) {
                    if (this.lastLocation == lastLocation && addresses != null && !addresses.isEmpty()) {
                        val address = addresses.first()!!
                        searchedAddress.onNext(address.fullAddress)
                    }
                }
            }
            catch (e: Exception) {
                // A failure publishes "" even if a newer location was requested, so the zip in
                // MakeMapQrFragmentViewModel still pairs it with its parse. An empty result
                // publishes nothing.
                synchronized(this) {
                    searchedAddress.onNext("")
                }
            }
        }
    }
}
