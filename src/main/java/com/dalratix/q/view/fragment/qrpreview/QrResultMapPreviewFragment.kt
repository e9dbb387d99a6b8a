/*
 * Shows the location from a scanned place QR code on a Google Map. Two inputs arrive
 * asynchronously and in either order: the GoogleMap from getMapAsync and the parsed MapInfo from
 * the view model's parsedData stream. Each input stores its value in a field and calls
 * showMapInfoOnMap, which draws only once both fields are set. Parsing starts on a background
 * thread in onCreateView. The share menu uses the parsed intentUrl, so it does nothing before
 * parsing finishes.
 */
package com.dalratix.q.view.fragment.qrpreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalratix.q.R
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.entity.MapInfo
import com.dalratix.q.viewmodel.QrResultMapPreviewViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlin.concurrent.thread

class QrResultMapPreviewFragment : ChildFragment() {

    override var titleStringId: Int = R.string.qr_type_place
    override var screenName: String? = "場所QR読み取り結果画面"
    /**
     * Holds the parsedData subscription; it is cleared in onDestroyView.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {

        private const val KEY_VALUE = "value"

        // Arguments経由でQRの値を渡す
        fun getInstance(value: String): QrResultMapPreviewFragment {
            // The stored value is read back with !! on the parsing thread.
            return QrResultMapPreviewFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(KEY_VALUE, value)
                    }
                }
        }
    }

    /**
     * Null until getMapAsync delivers the map.
     */
    private var map: GoogleMap? = null
    /**
     * Null until parsedData emits; while it is null, both drawing and sharing are skipped.
     */
    private var mapInfo: MapInfo? = null
    private lateinit var qrResultMapPreviewViewModel: QrResultMapPreviewViewModel

    private fun showMapInfoOnMap() {
        // Returning early here lets whichever input arrives second trigger the drawing.
        val map = this.map ?: return
        val mapInfo = this.mapInfo ?: return

        // 地図の中心座標とマーカー座標
        val center = mapInfo.mapCenterLatLng
        val markerPos = mapInfo.markerPosition

        // With a marker, the camera centres on the marker and ignores mapCenterLatLng. For
        // example, a zoom of 15 becomes 15f at the marker's position.
        if (markerPos != null) {
            // マーカーを置いて中心を表示

            // 地図にマーカーのオプションを渡して表示
            map.addMarker(
                MarkerOptions().apply {
                    position(markerPos)
                }
            )

            // 地図のカメラを更新
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    markerPos,
                    mapInfo.zoom.toFloat()
                )
            )

        } else {

            // 中心を表示
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    center,
                    mapInfo.zoom.toFloat()
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // マップのセットアップ
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.let {
            // The callback runs on the main thread, the same thread that parsedData emissions are
            // observed on, so map and mapInfo are only touched from that thread.
            it.getMapAsync { map ->
                // 地図を保持
                this.map = map
                showMapInfoOnMap()
            }
        }
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // メニューを画面に表示させる
        inflater.inflate(R.menu.make_qr_result_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // 共有メニューが選択された時は、共有インテントを呼び出す
        if (item.itemId == R.id.menu_share) {
            val activity = activity as AppCompatActivity
            // When the data has not been parsed yet, pressing share does nothing.
            mapInfo?.let { qrResultMapPreviewViewModel.onShare(activity, it.intentUrl) }
        }

        // Returns the superclass result even after handling share.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // ViewModel setup
        qrResultMapPreviewViewModel = ViewModelProvider(this).get(QrResultMapPreviewViewModel::class.java)
        qrResultMapPreviewViewModel
            .parsedData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mapInfo ->
                this.mapInfo = mapInfo
                // Emissions are observed on the main thread because the map may only be updated
                // from there.
                showMapInfoOnMap()
            }
            .addTo(compositeDisposable)

        // QR結果をViewModelへ渡して別スレッドでパースさせる
        thread {
            // Runs on a plain thread and delivers its result only through parsedData. A missing
            // argument throws on this thread.
            qrResultMapPreviewViewModel.parseQrData(requireArguments().getString(KEY_VALUE)!!)
        }

        // View inflate
        val view = inflater.inflate(R.layout.fragment_qr_result_map_preview, container, false)

        // The layout must contain the SupportMapFragment with id map, which onViewCreated looks
        // up; if it is absent, no map is shown.
        return view
    }
}
