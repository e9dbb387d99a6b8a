/*
 * Turns a scanned Wi-Fi QR code into a WifiInfo and emits it on wifiInfoResult. Database entries
 * that name a welcome page are also emitted on wifiWelcomeResult. getWifiInfo either parses the
 * standard WIFI: payload itself or looks up the code's service id under the qrwifi node of
 * Firebase Realtime Database. An entry that holds an ssid is used as it is; an entry without one,
 * or no entry at all, leads to downloading a mobile config document and reading its key/value XML.
 * The work runs on background threads, so subscribers receive results off the calling thread. The
 * other methods wrap WifiManager queries.
 */
package com.dalratix.q.model.usecase

import android.content.Context
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.entity.wifi.FirebaseWifiInfo
import com.dalratix.q.common.extension.currentSsid
import com.dalratix.q.common.extension.getWifiManager
import com.dalratix.q.common.extension.isConnectedSsid
import com.dalratix.q.common.extension.removeWifiConfiguration
import com.dalratix.q.data.entity.wifi.WifiInfo
import com.dalratix.q.entity.decode.ReadResult
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.io.StringReader
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class GetWifiInfoUseCase(context: Context) : QrDecodeUseCase() {
    val compositeDisposable = CompositeDisposable()
    private val wifiManager = context.getWifiManager()

    /**
     * Every branch of getWifiInfo ends by emitting here, including a blank QR_WIFI entry when the
     * database read is cancelled.
     */
    val wifiInfoResult = PublishSubject.create<WifiInfo>()
    val wifiWelcomeResult = PublishSubject.create<FirebaseWifiInfo>()

    fun checkCurrentWifi(ssid : String) : Boolean {
        return wifiManager.isConnectedSsid(ssid)
    }

    fun getCurrentSsid() : String {
        // A null SSID from the extension becomes an empty string, so callers test for "" rather
        // than null.
        return wifiManager.currentSsid ?: ""

    }

    fun getWifiInfo(result : ReadResult) {
        // The outer thread keeps parsing and listener registration off the caller's thread.
        thread { //one thread handles firebase api
            if (isDefaultFormatWifi(result.history.qrCodeData)) { //default qr wifi code.
                val wifiResult = parseDefaultWifiFormat(result)
                //check if wifi is already in save state
                wifiResult.isWifiAlreadyAdded = wifiManager.isConnectedSsid(wifiResult.ssid)

                wifiInfoResult.onNext(wifiResult)
            } else { //q service handler
                val qrWifiServiceId = getQrWifiServiceId(result.history.qrCodeData)
                // A single-value read fires its listener once. On Android, Firebase delivers these
                // callbacks on the main thread, which is why the blocking HTTP call below is moved
                // to yet another thread.
                FirebaseDatabase.getInstance().reference.child(PATH_QR_WIFI).child(qrWifiServiceId).addListenerForSingleValueEvent(object:
                    ValueEventListener {
                    override fun onCancelled(databaseError: DatabaseError) {
                        wifiInfoResult.onNext(WifiInfo("", "", DEFAULT_ENCRYPTION, 0L, 0L, WifiInfo.Type.QR_WIFI))
                    }

                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        dataSnapshot.getValue(FirebaseWifiInfo::class.java).let {
                            thread { //new thread for http request
                                // When the node is missing, the raw QR text itself is treated as
                                // the URL of the mobile config document.
                                val qrWifiInfo = if (it == null) { //no entry: the qr code data is read as mobile config url
                                    getServiceIdFromMobileConfig(result.history.qrCodeData)
                                } else {
                                    if (it.welcome_page_id.isNotEmpty()) {
                                        // The welcome entry is emitted before the Wi-Fi result,
                                        // and only when a welcome page id is present.
                                        wifiWelcomeResult.onNext(it)
                                    }

                                    if (it.ssid.isEmpty()) { //mobile config qr wifi code.
                                        getServiceIdFromMobileConfig(it.url).apply {
                                            // The expiry date from the database replaces the one
                                            // parsed from the downloaded profile, while the
                                            // profile's other fields are kept.
                                            expiryDate = it.expiryDate
                                        }
                                    } else { //ssid and password stored in firebase
                                        WifiInfo(it.ssid,
                                                it.password,
                                                "WEP2",
                                                it.expiryDate,
                                                it.expiryDuration,
                                                WifiInfo.Type.QR_WIFI)
                                    }
                                }

                                // A failed download leaves the ssid empty, so the saved-network
                                // check is skipped in that case.
                                if (qrWifiInfo.hasSsid) {
                                    //check if wifi is already in save state
                                    qrWifiInfo.isWifiAlreadyAdded = wifiManager.isConnectedSsid(qrWifiInfo.ssid)
                                }
                                wifiInfoResult.onNext(qrWifiInfo)

                            }

                        }
                    }

                })
            }

        }

    }

    private fun parseDefaultWifiFormat(wifiResult: ReadResult) : WifiInfo {
        var ssid = ""
        var password = ""
        var encrypt = ""

        // The text after the prefix is split on semicolons and each part on its first colon. For
        // example, "WIFI:S:Home;T:WPA;P:a:b;;" gives ssid Home, encryption WPA and password "a:b".
        // Empty trailing parts match no key and are ignored.
        wifiResult.history.qrCodeData.substringAfter("WIFI:").split(";").forEach {
            val subKeySub = it.substringBefore(":")
            val subKeySubValue = it.substringAfter(":")
            when (subKeySub) {
                KEY_SSID -> ssid = subKeySubValue
                KEY_ENCRYPTION -> encrypt = subKeySubValue
                KEY_PASSWORD -> password = subKeySubValue
            }
        }
        return WifiInfo(ssid, password, encrypt, 0L, 0L, WifiInfo.Type.DEFAULT_FORMAT)
    }

    /**
     * Downloads the document at url with a blocking call and reads alternating key and value
     * texts. It returns whatever fields were found, with empty strings and zeros where nothing
     * matched.
     */
    private fun getServiceIdFromMobileConfig(url: String): WifiInfo {
        var currentKey = ""
        var ssid = ""
        var password = ""
        var encrypt = DEFAULT_ENCRYPTION
        var expiryDate = 0L
        var duration = 0L
        var exception: Exception? = null

        // The 5-second connect and read timeouts bound how long the background thread can block.
        val client = OkHttpClient.Builder()
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .readTimeout(5000, TimeUnit.MILLISECONDS)
                .build()

        val request = Request.Builder()
            .url(url)
            .build()
        try {
            val response = client.newCall(request).execute()
            val xmlString = response.body?.string()
            val factory = XmlPullParserFactory.newInstance()
            factory.isNamespaceAware = true
            val parser = factory.newPullParser()

            parser.setInput(StringReader(xmlString))

            var eventType = parser.eventType
            var isKey = false

            while (eventType != XmlPullParser.END_DOCUMENT) {

                when (eventType) {
                    //a text after a <key> tag names the value that follows it
                    XmlPullParser.START_TAG -> {
                        // isKey is reset on every start tag, so only text directly inside a key
                        // element names a key. Text in any other element is taken as the value of
                        // the last key seen.
                        isKey = parser.name == XML_KEY
                    }
                    XmlPullParser.TEXT -> {
                        if (parser.text.isNotEmpty()) {
                            // Texts that are exactly a newline are skipped, so line breaks between
                            // tags do not overwrite the current key.
                            if (parser.text != "\n") {
                                if (isKey) {
                                    currentKey = parser.text
                                } else {
                                    when (currentKey) {
                                        XML_KEY_SSID -> ssid = parser.text
                                        XML_KEY_PASSWORD -> password = parser.text
                                        XML_KEY_DURATION -> {
                                            // The value is read as a number of seconds and added
                                            // to the current time. For example, 3600 with a
                                            // current time of 1000 gives 4600.
                                            expiryDate = parser.text.toLong()
                                            duration = TimeUtility.currentTimeSeconds() + expiryDate
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                eventType = parser.next()
            }

        }catch (e: Exception) {
            // Any failure (network, missing body, XML or number format) ends parsing, but fields
            // already assigned before the failure are kept in the result.
            exception = e
        }
        if (exception != null) {
            exception.printStackTrace()
        }

        // The absolute time computed from the current time goes in the fourth argument and the raw
        // value read from the document goes in the fifth.
        return WifiInfo(ssid, password, encrypt, duration, expiryDate, WifiInfo.Type.QR_WIFI)
    }

    fun removeWifiConfiguration(ssid : String, password : String) : Boolean {
        return wifiManager.removeWifiConfiguration(ssid, password)
    }

    fun isWifiEnabled() : Boolean {
        return wifiManager.isWifiEnabled
    }

    companion object {
        private const val DEFAULT_ENCRYPTION = "WEP2"
        private const val KEY_SSID = "S"
        private const val KEY_ENCRYPTION = "T"
        private const val KEY_PASSWORD = "P"
        private const val PATH_QR_WIFI = "qrwifi"
        private const val XML_KEY = "key"
        private const val XML_KEY_SSID = "SSID_STR"
        private const val XML_KEY_PASSWORD = "Password"
        private const val XML_KEY_DURATION = "DurationUntilRemoval"
    }
}
