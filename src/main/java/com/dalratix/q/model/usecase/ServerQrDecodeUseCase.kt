/*
 * Decodes scanned cell data through a remote API and keeps the license of the QR decoding library
 * current. checkLicense compares today with the stored download day and calls downloadLicense when
 * needed. downloadLicense saves the response to the app files directory, then calls
 * checkLicenseFile, which tries the saved file and then the asset copy. decode uses a stored
 * unexpired token, or fetches one first; resultObserverOn turns the API reply into a ReadResult in
 * decodeResult, or into a signal on onServerDecodeFailed. Every Rx subscription made here is added
 * to compositeDisposable.
 */
package com.dalratix.q.model.usecase

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableField
import com.dalratix.q.api.entity.api.ServerDecodeResponse
import com.dalratix.q.api.model.repository.QPlatformApiRepository
import com.dalratix.q.common.JWTUtility
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.entity.decode.DecodeResult
import com.dalratix.q.entity.decode.ReadResult
import com.mellerix.qrdecodelib.QRDecoder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

/**
 * userId is read from preferences once, when the object is built, and each instance creates its
 * own repository unless one is passed in.
 */
class ServerQrDecodeUseCase (
    context: Context,
    private val userId: String = AppPreferenceRepository.getUserId(context),
    private val apiRepository: QPlatformApiRepository = QPlatformApiRepository()
) : QrDecodeUseCase() {

    companion object {
        /**
         * A single Crashlytics instance is shared by all instances and used for every log and
         * recorded exception below.
         */
        private val crashlytics = FirebaseCrashlytics.getInstance()
    }

    /*
        定数
    */
    // 保存形式
    private val LICENSE_DAY_SAVE_FORMAT = "yyyy/MM/dd"
    // ライセンスファイル名
    private val LICENSE_FILE_NAME = "license.txt"
    // ライセンスデータ最大サイズ
    private val MAX_LICENSE_DATA_SIZE = 8192
    // ライセンスファイル 開始データ
    private val START_STRING = "-START--------------------------"
    // ライセンスファイル 終了データ
    private val END_STRING = "----------------------------END-"
    // ライセンスファイルの保存先
    private val targetFilePath = context.filesDir.toString() + "/" + LICENSE_FILE_NAME

    /**
     * Collects the subscriptions made by downloadLicense, resultObserverOn, checkLicense and
     * decode.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set from the background threads of the subscriptions, so observers of this field are
     * notified off the main thread.
     */
    val decodeResult = ObservableField<ReadResult>()

    /**
     * Emitted when the server decode fails and the code mark does not pass isSq.
     */
    val onServerDecodeFailed: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Emitted when, after a download attempt, neither the saved file nor the asset passes
     * checkLicenseFile.
     */
    val licenseDownloadFailed: PublishSubject<Unit> = PublishSubject.create()

    @SuppressLint("SimpleDateFormat")
    private fun downloadLicense(context: Context) {
        // Both the success and error handlers re-check the license, and each stores today as the
        // download day only when that check returns 0.
        apiRepository.downloadLicense()
            .observeOn(Schedulers.newThread())
            ?.subscribeOn(Schedulers.newThread())
            ?.subscribe(
                { responseBody ->
                    // ライセンスファイルを保存する
                    val targetFile = File(targetFilePath)
                    // FileOutputStream without append replaces any earlier license file at the
                    // same path.
                    val output = BufferedOutputStream(FileOutputStream(targetFile))
                    val bytes = responseBody.bytes()
                    output.write(bytes)
                    output.flush()
                    output.close()
                    // ライセンスファイルダウンロード日時を保存する
                    val oldLicenseDownloadDay: Int = checkLicenseFile(context)
                    // A 1 here means both the new file and the asset copy failed, since
                    // checkLicenseFile falls back to the asset.
                    if (1 == oldLicenseDownloadDay) {
                        licenseDownloadFailed.onNext(Unit)
                    } else {
                        val format = SimpleDateFormat(LICENSE_DAY_SAVE_FORMAT)
                        // The yyyy/MM/dd pattern keeps only the day, so checkLicense asks for a
                        // new download only once the calendar day changes.
                        val setLicenseDownloadDay = format.format(Date())
                        AppPreferenceRepository.setLicenseDownloadDay(
                            context,
                            setLicenseDownloadDay
                        )
                    }
                },
                { t ->
                    // エラーログ出力
                    crashlytics.log("ライセンスファイルダウンロード失敗")
                    // An earlier saved file or the asset may still be valid, and in that case the
                    // day is stored and no new download is tried until the day changes.
                    crashlytics.recordException(t)
                    // ライセンスファイルの確認
                    val oldLicenseDownloadDay: Int = checkLicenseFile(context)
                    if (1 == oldLicenseDownloadDay) {
                        licenseDownloadFailed.onNext(Unit)
                    } else {
                        // ライセンスファイルダウンロード日時を保存する
                        val format = SimpleDateFormat(LICENSE_DAY_SAVE_FORMAT)
                        val setLicenseDownloadDay = format.format(Date())
                        AppPreferenceRepository.setLicenseDownloadDay(
                            context,
                            setLicenseDownloadDay
                        )
                    }
                }
            )?.addTo(compositeDisposable)
    }

    /**
     * ライセンスファイルのチェック
     * @param context
     * @return 有効期限が切れていれば 1、有効であれば 0
     */
    private fun checkLicenseFile(context: Context): Int {
        // インストール済ライセンスチェック
        var result = 1
        // Starts from result 1, so a missing file or an empty read leads straight to the asset
        // check.
        val targetFile = File(targetFilePath)
        if (targetFile.exists()) {
            val licenseData = readLicenseData(targetFile)
            // readLicenseData returns an empty string on a read error, on missing markers or on
            // oversized data.
            if ("" != licenseData) {
                result = decodeLicenseData(licenseData)
            }
        }
        // Only a 1 from the saved file leads to the asset check, and the asset's result then
        // becomes the answer.
        if (result == 1) {
            // アセットに同梱されているライセンスファイルをチェック
            return checkLicenseFileFromAssets(context)
        }
        return result
    }

    /**
     * Reads the whole asset in 8192-char chunks and extracts the data as readLicenseData does; an
     * exception from opening the asset is not caught here.
     */
    private fun checkLicenseFileFromAssets(context: Context): Int {
        // アセットに同梱されているライセンスファイルをチェック
        val inputStream = context.assets.open(LICENSE_FILE_NAME)
        val reader = InputStreamReader(inputStream, Charsets.UTF_8)
        val buffer = StringWriter()
        val chars = CharArray(8192)
        reader.use {
            var read = it.read(chars)
            while (read >= 0) {
                buffer.write(chars, 0, read)
                read = it.read(chars)
            }
        }
        val buf = buffer.toString()
        var licenseData = ""
        // データを抽出
        val start = buf.indexOf(START_STRING) + START_STRING.length
        val end = buf.indexOf(END_STRING)
        if(start != -1 && end != -1) {
            val ld = buf.substring(start, end)
            // パターンマッチ
            val pattern = Pattern.compile("\\r\\n")
            val matcher = pattern.matcher(ld)
            val ret = matcher.replaceAll("")
            // Data over 8192 chars is dropped, and an empty string is then passed to
            // decodeLicenseData.
            if (ret.length <= MAX_LICENSE_DATA_SIZE) {
                licenseData = ret
            }
        }
        return decodeLicenseData(licenseData)
    }

    /**
     * Returns 0 only when DCD_SetLicenseData returns 0 and DCD_GetExpirationDateInfo returns
     * anything other than 1; every other case gives 1.
     */
    private fun decodeLicenseData(licenseData: String): Int {
        // QRDcoder ライセンスチェック
        val qs = QRDecoder()
        if (qs.DCD_SetLicenseData(licenseData) != 0) {
            // ライセンスデータが無効
            // ログ出力
            try {
                // The exception is thrown and caught at once so that recordException has a stack
                // trace to send with the logged license data.
                throw RuntimeException()
            } catch (e: RuntimeException) {
                crashlytics.log("ライセンスデータ設定失敗: $licenseData")
                crashlytics.recordException(e)
            }
            // 処理中止
            return 1
        }
        return if (1 == qs.DCD_GetExpirationDateInfo()) {
            // ライセンスが有効期限切れ
            1
        } else {
            // ライセンスが有効
            0
        }
    }

    /**
     * Reads one char at a time using the platform default charset; any exception is logged and
     * gives an empty string.
     */
    private fun readLicenseData(targetFile: File?): String {
        val sb = StringBuffer()
        try {
            val reader = BufferedReader(InputStreamReader(FileInputStream(targetFile)))
            while (true) {
                val r = reader.read()
                if (r == -1) {
                    break
                }
                sb.append(r.toChar())
            }
            reader.close()
        } catch (e: Exception) {
            // エラーログ出力
            crashlytics.log("ファイル読み込みエラー $targetFile")
            crashlytics.recordException(e)
            return ""
        }
        var licenseData = ""
        // データを抽出
        val start = sb.toString().indexOf(START_STRING) + START_STRING.length
        val end = sb.toString().indexOf(END_STRING)
        if(start != -1 && end != -1) {
            val ld = sb.toString().substring(start, end)
            // パターンマッチ
            val pattern = Pattern.compile("\\r\\n")
            val matcher = pattern.matcher(ld)
            val ret = matcher.replaceAll("")
            if (ret.length <= MAX_LICENSE_DATA_SIZE) {
                licenseData = ret
            }
        }
        return licenseData
    }

    /**
     * A null observable means nothing is subscribed and no result or signal is produced.
     */
    private fun resultObserverOn(observer: Observable<ServerDecodeResponse>?, result: DecodeResult, context: Context) {
        observer?.observeOn(Schedulers.newThread())
            ?.subscribeOn(Schedulers.newThread())
            ?.subscribe(
                { response ->
                    // 配信アプリURLがあればQRコード文字列に反映する
                    val serveAppUrl = response.serveAppUrl
                    if (!serveAppUrl.isNullOrEmpty()) {
                        // A string of exactly 12 digits gets the URL as a prefix; any other string
                        // is replaced. With serveAppUrl "U", "123456789012" becomes
                        // "U123456789012" and "abc" becomes "U".
                        if (Pattern.compile("\\d{12}").matcher(response.qrCodeString).matches()) {
                            response.qrCodeString = serveAppUrl + response.qrCodeString
                        } else {
                            response.qrCodeString = serveAppUrl
                        }
                    }
                    // The QR Wi-Fi check runs on the string after the URL rewrite.
                    if (isQrWifi(response.qrCodeString)) {
                        onQrWifiServiceIdFound.onNext(getQrWifiServiceId(response.qrCodeString))
                    }
                    // Removing the token on failure makes the next decode fetch a new one.
                    if (response.isSuccess()) {
                        sendData(response.qrCodeString, response.codeMark, response.qrCodePrivateString)
                    } else {
                        // トークンを破棄してエラー処理
                        AppPreferenceRepository.removeQrDecoderNeoToken(context)
                        crashlytics.log("Error: Q Platform API. Status: " + response.status)
                        onError(result)
                    }
                },
                { onError(result) }
            )
            ?.addTo(compositeDisposable)
    }

    /**
     * Used for both a failed API reply and a subscription error.
     */
    private fun onError(result: DecodeResult) {
        // SQ-RCのみオフラインデコードに対応（セルデータのデコード）
        if (!isSq(result.codeMark)) {
            onServerDecodeFailed.onNext(Unit)
            return
        }
        // The locally decoded string stands in for the server result, with no private string.
        sendData(result.decodedString, result.codeMark, null)
    }

    /**
     * Every successful or SQ fallback path ends here and publishes one ReadResult.
     */
    private fun sendData(qrCode: String?, qrCodeCodeMark: String?, qrCodePrivate: String?) {
        val readQrHistory = createHistoryFromDecodeResult(qrCode, qrCodeCodeMark)
        decodeResult.set(ReadResult(readQrHistory, qrCodePrivate))
    }

    @SuppressLint("SimpleDateFormat")
    fun checkLicense(context: Context) {
        // Runs the check on a new thread, because the file and asset reads block.
        val disposable = Observable.just(Unit)
            .observeOn(Schedulers.newThread())
            .subscribe {
                // 前回ダウンロード日時の取得
                val simpleDateFormat = SimpleDateFormat(LICENSE_DAY_SAVE_FORMAT)
                // Formatting and parsing back truncates now to the start of the day, so compareTo
                // compares days only.
                val currentDay = simpleDateFormat.parse(simpleDateFormat.format(Date()))
                val licenseDownloadDay = simpleDateFormat.parse(AppPreferenceRepository.getLicenseDownloadDay(context))
                // ライセンスダウンロード判定
                val targetFile = File(targetFilePath)
                // A missing file or a different day forces a download; otherwise the current
                // license is checked and downloaded again only if it fails.
                if (!targetFile.exists() || currentDay.compareTo(licenseDownloadDay) != 0) {
                     // ライセンスのダウンロード
                    downloadLicense(context)
                } else {
                    // ライセンスファイルの確認
                    val oldLicenseDayBool: Int = checkLicenseFile(context)
                    if (1 == oldLicenseDayBool) {
                        // ライセンスのダウンロード
                        downloadLicense(context)
                    }
                }
            }
        disposable.addTo(compositeDisposable)
    }

    /**
     * codeMark and decodedCellData must not be null, because the !! operators throw otherwise.
     */
    fun decode(result: DecodeResult, context: Context) {

        var observable: Observable<ServerDecodeResponse>? = null
        val token = AppPreferenceRepository.getQrDecoderNeoToken(context)
        // JWTUtility.isExpired decides whether the stored token can be reused.
        if (null != token && !JWTUtility.isExpired(token)) {
            when {
                isFq(result.codeMark!!) -> {
                    observable = apiRepository.decodeFq(result.decodedCellData!!, userId, token)
                }
                isSq(result.codeMark!!) -> {
                    observable = apiRepository.decodeSqrc(result.decodedCellData!!, userId, token)
                }
            }
        } else {
            // トークンを取得してからデコードする
            apiRepository.getJWT()
                .observeOn(Schedulers.newThread())
                ?.subscribeOn(Schedulers.newThread())
                ?.subscribe(
                    { newToken ->
                        AppPreferenceRepository.setQrDecoderNeoToken(context, newToken!!)
                        // A mark that passes neither isFq nor isSq leaves this null, and
                        // resultObserverOn then does nothing.
                        var tokenObservable: Observable<ServerDecodeResponse>? = null
                        when {
                            isFq(result.codeMark!!) -> {
                                tokenObservable = apiRepository.decodeFq(result.decodedCellData!!, userId, newToken)
                            }
                            isSq(result.codeMark!!) -> {
                                tokenObservable = apiRepository.decodeSqrc(result.decodedCellData!!, userId, newToken)
                            }
                        }
                        // The decode runs inside the token callback, so it starts only after the
                        // new token is saved.
                        resultObserverOn(tokenObservable, result, context)
                    },
                    { onError(result) }
                )
                ?.addTo(compositeDisposable)
        }
        // resultObserverOn ignores a null observable, which is the case when the code mark is
        // neither FQ nor SQ, or when a new token is being fetched.
        resultObserverOn(observable,result, context)
    }

}
