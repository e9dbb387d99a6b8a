/*
 * Connects to a Wi-Fi network through the connectWifi extension on WifiManager and publishes the
 * result, paired with the requested WifiInfo, on addWifiResult. Subscribers must attach before
 * connectWifi runs, because a PublishSubject does not replay.
 */
package com.dalratix.q.model.usecase

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import com.dalratix.q.common.extension.connectWifi
import com.dalratix.q.common.extension.getWifiManager
import com.dalratix.q.data.entity.wifi.WifiInfo
import com.dalratix.q.entity.wifi.AddWifiResult
import io.reactivex.subjects.PublishSubject

class AddWifiUseCase(application: Application) {
  val addWifiResult = PublishSubject.create<AddWifiResult>()

  private val wifiManager: WifiManager = application.getWifiManager()
  private val context = application.applicationContext

  fun connectWifi(wifiInfo: WifiInfo) {
    val result = wifiManager.connectWifi(wifiInfo.ssid, wifiInfo.password)
    addWifiResult.onNext(AddWifiResult(result, wifiInfo))
  }
}
