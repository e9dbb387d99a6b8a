/*
 * Registers, connects to, checks and removes Wi-Fi networks, with separate paths for versions
 * before and from Android Q. Below Q a saved WifiConfiguration is added and then enabled. From Q a
 * single WPA2 network suggestion is registered instead. connectWifi calls addWifi and turns its
 * result into a network id or 0 on success, or -1, -2 or -3 on failure.
 */
package com.dalratix.q.common.extension

import android.annotation.SuppressLint
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build

/**
 * 무선 접속 AP 정보를 등록한다.
 */
fun WifiManager.addWifi(ssid: String, password: String): Int {
  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
    setWifiEnabled(true)
    val config =
      WifiConfiguration().apply {
        // WifiConfiguration expects the SSID and passphrase in double quotes, so Home is stored as
        // "Home".
        SSID = "\"$ssid\""
        preSharedKey = "\"$password\""

        // Both RSN with CCMP and WPA with TKIP are allowed, so either kind of WPA-PSK access point
        // can match.
        allowedProtocols.apply {
          set(WifiConfiguration.Protocol.RSN)
          set(WifiConfiguration.Protocol.WPA)
        }
        allowedPairwiseCiphers.apply {
          set(WifiConfiguration.PairwiseCipher.CCMP)
          set(WifiConfiguration.PairwiseCipher.TKIP)
        }
        allowedGroupCiphers.apply {
          set(WifiConfiguration.GroupCipher.CCMP)
          set(WifiConfiguration.GroupCipher.TKIP)
        }
        allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
      }
    // addNetwork returns -1 on failure, which connectWifi passes straight back.
    val networkId = addNetwork(config)

    return networkId
  } else {
    val suggestionList = buildWifiNetworkSuggestion(ssid, password)

    // Drops an earlier suggestion of the same network, which addNetworkSuggestions would refuse
    // as a duplicate.
    removeNetworkSuggestions(suggestionList)

    // suggestionList 등록
    val status = addNetworkSuggestions(suggestionList)
    return when (status) {
      // These two statuses are reported as -2, kept apart from the general failure code -1.
      2, 6 -> {
        -2
      }
      WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS -> { // OK
        0
      }
      // ALL failed
      else -> -1
    }
  }
}

/**
 * Android Q(Build.VERSION_CODES.Q @29)에서 추가된
 * [android.net.wifi.WifiNetworkSuggestion] 을 만드는 함수이다.
 *
 * @return [List] 형태로 반환한다.
 */
fun buildWifiNetworkSuggestion(
  ssid: String,
  password: String
): List<WifiNetworkSuggestion> {
  // Builds one suggestion from only the SSID and WPA2 passphrase; removeWifiConfiguration rebuilds
  // it the same way.
  val suggestion =
    WifiNetworkSuggestion.Builder()
      .setSsid(ssid)
      .setWpa2Passphrase(password)
      .build()

  return listOf(suggestion)
}

/**
 * 지정한 와이파이 SSID에 접속한다.
 * */
fun WifiManager.connectWifi(ssid: String, password: String): Int {
  val networkId = addWifi(ssid, password)

  return when {
    networkId >= 0 -> {
      // From Q nothing is connected explicitly; the result is 0 only when no Wi-Fi is currently
      // connected, otherwise -3.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val currentSsid = this.currentSsid

        return if (currentSsid == null) {
          0
        } else {
          -3
        }
      } else if (!enableNetwork(networkId, true)) {
        -1
      } else {
        // Below Q the network id is returned only after enableNetwork has accepted the connect
        // request; a refusal gives -1.
        networkId
      }
    }
    else -> networkId
  }
}

val WifiManager.currentSsid: String?
  get() {
    // Returns null when the SSID is hidden and reported as <unknown ssid>.
    if (connectionInfo.ssid == "<unknown ssid>") {
      return null
    }
    // An ipAddress of 0 counts as not connected.
    return if (connectionInfo.ipAddress == 0) {
      null
    } else {
      // Drops the first and last characters, so "Home" becomes Home.
      val ssid = connectionInfo.ssid!!

      // 앞뒤 따옴표를 제거한다.
      ssid.substring(1, ssid.length - 1)
    }
  }

fun WifiManager.isConnectedSsid(ssid: String): Boolean {
  // With no IP address this returns false even if the SSID would match.
  if (connectionInfo.ipAddress == 0) {
    return false
  }

  val chSsid1 = connectionInfo.ssid
  // Compares against the quoted form that connectionInfo reports, e.g. Home as "Home".
  val chSsid2 = "\"$ssid\""

  return (chSsid1 == chSsid2)
}

/**
 * 지정한 SSID 의 와이파이 정보를 지운다.
 *
 * Android Q(*@29*) 미만에서는 저장된 [android.net.wifi.WifiConfiguration] 을,
 * 이상에서는 등록한 네트워크 제안을 제거한다.
 **/
@SuppressLint("MissingPermission")
fun WifiManager.removeWifiConfiguration(
  ssid: String,
  password: String = ""
): Boolean {
  // Below Q the saved configuration with the quoted SSID is removed by its id; if none matches,
  // the result is false.
  return if (Build.VERSION_CODES.Q > Build.VERSION.SDK_INT) {
    val networkConfigurations = configuredNetworks
    val networkId =
      networkConfigurations.find { network ->
        // SSID 는 따옴표로 감싸져 저장된다
        network.SSID == "\"$ssid\""
      }?.networkId

    when (networkId != null) {
      true -> removeNetwork(networkId)
      false -> false
    }
  } else {
    // From Q the suggestion is rebuilt from the SSID and password, and the result is true only on
    // the success status.
    val suggestionList = buildWifiNetworkSuggestion(ssid, password)
    val status = removeNetworkSuggestions(suggestionList)

    status == WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS
  }
}
