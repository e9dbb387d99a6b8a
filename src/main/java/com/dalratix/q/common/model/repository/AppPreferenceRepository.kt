/*
 * Keeps the app's settings and session state in one private SharedPreferences file, through a
 * single shared object that callers pass a Context into on every call. Each getter reads one key
 * with a fixed fallback, and each setter writes that key through the core-ktx edit block, which
 * applies the change in memory at once and saves it to disk in the background. The access token,
 * the id token and the create-account user id go through AndroidKeyStoreManager: they are
 * encrypted on write and decrypted on read. The user id and the login status are kept in step by
 * the pre-login, login and clear methods. The scope-mode flag is also pushed to an Rx subject so
 * listeners can react to changes.
 */
package com.dalratix.q.common.model.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dalratix.q.common.AndroidKeyStoreManager
import com.dalratix.q.common.FirebaseCrashlyticsUtility
import com.dalratix.q.common.R
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import io.reactivex.subjects.PublishSubject
import java.util.Locale

object AppPreferenceRepository : PreferenceRepositoryInterface{

    /**
     * Every key's string value is what is saved on the device, so changing a string leaves
     * existing installs with an unset value, while renaming only the constant is harmless.
     */
    private const val PREFERENCE_NAME = "app"

    /**
     * The stored key name is "playerIdStatus", and it holds one of the PLAYER_ID_* values declared
     * below.
     */
    private const val KRY_PLAYER_ID_STATUS = "playerIdStatus"

    private const val KEY_LOGIN_STATUS = "loginStatus"

    private const val KEY_USER_ID = "userId"

    private const val KEY_LOGIN_ACCESS_TOKEN = "loginAccessToken"
    /**
     * This value is saved encrypted, like the access and id tokens, so reading it as a plain
     * string gives ciphertext.
     */
    private const val KEY_CREATE_ACCOUNT_USER_ID = "CreateAccountUserId"

    private const val KEY_LOGIN_REFRESH_TOKEN = "loginRefreshToken"

    private const val KEY_LOGIN_ID_TOKEN = "loginIdToken"

    private const val KEY_CURRENT_JAN_COUNTRY = "currentJanCountry"

    private const val KEY_LAST_PRIVACY_POLICY_VERSION = "lastPrivacyPolicyVersion"

    private const val KEY_LAST_TERMS_VERSION = "lastTermsVersion"

    private const val KEY_LAST_GET_CHANNEL_LIST_TIME = "lastGetChannelListTime"

    private const val KEY_GET_LAST_REFRESH_TOKEN_TIME = "GetLastRefreshTokenTime"

    private const val KEY_HAS_NEW_NEWS = "hasNewNews"

    private const val KEY_IS_EULA_AGREED = "isEulaAgreed"

    private const val KEY_IS_AGREEMENT_AGREED = "isAgreementAgreed"

    private const val KEY_IS_SHOW_MESSAGE = "isShowMessage"

    private const val KEY_IS_VIBRATION_ON = "isVibrationOn"

    /**
     * The saved key is "isHideHistoryTitle", and the isHideHistoryTitle pair below reads and
     * writes it, so a true value means hide.
     */
    private const val KEY_IS_SHOW_HISTORY_TITLE = "isHideHistoryTitle"

    private const val KEY_IS_FLASH_ON = "isFlashOn"

    private const val KEY_IS_SCOPE_MODE = "isScopeMode"

    private const val KEY_BROWSER_SETTING = "browserSetting"

    private const val KEY_IS_CONFIGURED_NOTIFICATIONS_PERMISSION = "isConfiguredNotificationsPermission"

    private const val KEY_LAST_ALERT_VERSION = "lastAlertVersion"

    private const val KEY_SHOULD_ASK_CAMERA_PERMISSION = "shouldAskCameraPermission"
    private const val KEY_SHOULD_ASK_STORAGE_PERMISSION = "shouldAskStoragePermission"
    private const val KEY_SHOULD_ASK_GPS_PERMISSION = "shouldAskGpsPermission"
    private const val KEY_SHOULD_ASK_CONTACT_PERMISSION = "shouldAskContactPermission"

    private const val KEY_IS_WIFI_SUGGESTION_AGREED = "isWifiSuggestionAgreed"

    private const val KEY_DISPLAY_NAVIGATION = "DisplayNavigation"

    private const val KEY_ONE_SIGNAL_SUBSCRIBE = "OneSignalSubscribe"

    private const val KEY_GO_SCAN_SCREEN = "GoScanScreen"

    private const val KEY_GO_LOGIN_SCREEN = "GoLoginScreen"

    private const val KEY_PUSH_TAP = "PushTap"

    private const val KEY_COUPON_USE_TIME = "CouponUseTime"

    private const val KEY_UNLOCK_TIME = "unlockTime"

    /**
     * The saved key name "GetFirstTimeWiFi" differs from the constant's name, and existing data
     * lives under this string.
     */
    private const val KEY_SHOULD_ASK_WIFI = "GetFirstTimeWiFi"

    private const val KEY_LICENSE_DOWNLOAD_DAY = "licenseDownloadDay"

    private const val QR_DECODER_NEO_TOKEN = "qrDecoderNeoToken"

    /**
     * Returned by the privacy-policy, terms and alert version getters when nothing has been saved
     * for them.
     */
    private const val DEFAULT_VERSION = "2.0.0"

    /**
     * The three login states saved under KEY_LOGIN_STATUS. NON is both the default and the value
     * written on clear.
     */
    const val LOGIN_USER_ID_NON = 0
    const val LOGIN_USER_ID_PRE_SIGN_IN = 1
    const val LOGIN_USER_ID_SIGN_IN = 2

    /**
     * The two player-id states. NOT_SEND is returned until setPlayerIdStatus saves another value.
     */
    const val PLAYER_ID_NOT_SEND = 0
    const val PLAYER_ID_SEND = 1

    /**
     * PublishSubject does not replay, so a subscriber only receives changes made after it
     * subscribes. It must read isScopeMode(context) to get the current value. The method with no
     * arguments returns this subject, while the overload that takes a Context returns the saved
     * boolean.
     */
    private val isScopeMode = PublishSubject.create<Boolean>()
    fun isScopeMode() : PublishSubject<Boolean> = isScopeMode

    /**
     * Every accessor reopens the file by name. Android caches the instance for each name within
     * the process, so these repeated calls share one in-memory map.
     */
    override fun getPreference(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    override fun getPlayerIdStatus(context: Context): Int {
        // Returns PLAYER_ID_NOT_SEND (0) when the key has never been written.
        return getPreference(context).getInt(KRY_PLAYER_ID_STATUS, PLAYER_ID_NOT_SEND)
    }

    override fun setPlayerIdStatus(context: Context, status: Int) {
        getPreference(context).edit { putInt(KRY_PLAYER_ID_STATUS, status) }
    }

    override fun getLoginStatus(context: Context): Int {
        return getPreference(context).getInt(KEY_LOGIN_STATUS, LOGIN_USER_ID_NON)
    }

    override fun setLoginStatus(context: Context, status: Int) {
        getPreference(context).edit { putInt(KEY_LOGIN_STATUS, status) }
    }

    override fun getUserId(context: Context): String {
        // The non-null default means an unset id comes back as "", which the login methods below
        // treat as "no user".
        return getPreference(context).getString(KEY_USER_ID, "")!!
    }

    override fun setUserId(context: Context, value: String) {
        // The id is passed to Crashlytics before it is saved, so clearUserId's "" also resets the
        // id attached to crash reports.
        FirebaseCrashlyticsUtility.setUserId(value)
        getPreference(context).edit { putString(KEY_USER_ID, value) }
    }

    /**
     * Always overwrites the saved id, but only moves the status forward. For example, status 0 or
     * 1 with a value of "abc" becomes 1, and status 2 with "abc" stays 2. An empty value writes ""
     * and forces status 0, even from 2.
     */
    override fun setPreLoginUserId(context: Context, value: String) {
        setUserId(context, value)
        if (value.isNotEmpty()) {
            if (getLoginStatus(context) != LOGIN_USER_ID_SIGN_IN) {
                setLoginStatus(context, LOGIN_USER_ID_PRE_SIGN_IN)
            }
        } else {
            setLoginStatus(context, LOGIN_USER_ID_NON)
        }
    }

    /**
     * An empty value changes nothing at all: neither the id nor the status is written. A non-empty
     * value sets the id and then status 2, whatever the earlier state was.
     */
    override fun setLoginUserId(context: Context, value: String) {
        if (value.isNotEmpty()) {
            setUserId(context, value)
            setLoginStatus(context, LOGIN_USER_ID_SIGN_IN)
        }
    }

    /**
     * The status is reset first, then the id is cleared through setUserId, so the Crashlytics id
     * is cleared too.
     */
    override fun clearUserId(context: Context) {
        setLoginStatus(context, LOGIN_USER_ID_NON)
        setUserId(context,"")
    }

    override fun getLoginAccessToken(context: Context): String {
        // A missing or empty saved value returns "" without touching the keystore. Otherwise the
        // ciphertext is decrypted, and a null result from decrypt throws NullPointerException here
        // because of the !!.
        val encryptedToken = getPreference(context).getString(KEY_LOGIN_ACCESS_TOKEN, "")!!
        if (encryptedToken == "") {
            return ""
        }
        return AndroidKeyStoreManager().decrypt(encryptedToken)!!
    }

    override fun setLoginAccessToken(context: Context, value: String) {
        // A new AndroidKeyStoreManager is created on each call, and whatever encrypt returns is
        // saved unchanged under the key.
        val encryptedToken = AndroidKeyStoreManager().encrypt(context, value)
        getPreference(context).edit { putString(KEY_LOGIN_ACCESS_TOKEN, encryptedToken) }
    }

    override fun getCreateAccountUserId(context: Context): String {
        // Uses the same empty check and decrypt path as getLoginAccessToken, and fails the same
        // way if decrypt returns null.
        val encryptedToken = getPreference(context).getString(KEY_CREATE_ACCOUNT_USER_ID, "")!!
        if (encryptedToken == "") {
            return ""
        }
        return AndroidKeyStoreManager().decrypt(encryptedToken)!!
    }

    override fun setCreateAccountUserId(context: Context, value: String) {
        // The value is encrypted with a new manager instance before it is saved, matching the
        // decrypt in the getter.
        val encryptedToken = AndroidKeyStoreManager().encrypt(context, value)
        getPreference(context).edit { putString(KEY_CREATE_ACCOUNT_USER_ID, encryptedToken) }
    }

    override fun getLoginRefreshToken(context: Context): String {
        // Read and written as given, with no encryption step in this pair.
        return getPreference(context).getString(KEY_LOGIN_REFRESH_TOKEN, "")!!
    }

    override fun setLoginRefreshToken(context: Context, value: String) {
        getPreference(context).edit { putString(KEY_LOGIN_REFRESH_TOKEN, value) }
    }

    override fun getLoginIdToken(context: Context): String {
        // Uses the same empty check and decrypt path as the access token. Only a saved non-empty
        // value reaches the keystore.
        val encryptedToken = getPreference(context).getString(KEY_LOGIN_ID_TOKEN, "")!!
        if (encryptedToken == "") {
            return ""
        }
        return AndroidKeyStoreManager().decrypt(encryptedToken)!!
    }

    override fun setLoginIdToken(context: Context, value: String) {
        val encryptedToken = AndroidKeyStoreManager().encrypt(context, value)
        getPreference(context).edit { putString(KEY_LOGIN_ID_TOKEN, encryptedToken) }
    }

    override fun getCurrentJanCountry(context: Context): String {
        // The fallback is computed on every call, so an unset value follows the device locale at
        // the time of reading. It can be "" when the locale has no country.
        val default = Locale.getDefault().country
        return getPreference(context).getString(KEY_CURRENT_JAN_COUNTRY, default)!!
    }

    /**
     * Writes KEY_CURRENT_JAN_COUNTRY, the same key that getCurrentJanCountry reads.
     */
    override fun setCurrentJanLanguage(context: Context, value: String) {
        getPreference(context).edit { putString(KEY_CURRENT_JAN_COUNTRY, value) }
    }

    override fun getLastPrivacyPolicyVersion(context: Context): String {
        // Returns DEFAULT_VERSION until a version is saved.
        return getPreference(context).getString(KEY_LAST_PRIVACY_POLICY_VERSION, DEFAULT_VERSION)!!
    }

    override fun setLastPrivacyPolicyVersion(context: Context, value: String) {
        getPreference(context).edit { putString(KEY_LAST_PRIVACY_POLICY_VERSION, value) }
    }

    override fun getLastTermsVersion(context: Context): String {
        return getPreference(context).getString(KEY_LAST_TERMS_VERSION, DEFAULT_VERSION)!!
    }

    override fun setLastTermsVersion(context: Context, value: String) {
        getPreference(context).edit { putString(KEY_LAST_TERMS_VERSION, value) }
    }

    override fun getLastGetChannelListTime(context: Context): Long {
        // Returns 0 when never written, so any elapsed-time check against it sees the largest
        // possible gap.
        return getPreference(context).getLong(KEY_LAST_GET_CHANNEL_LIST_TIME, 0)
    }

    override fun setLastGetChannelListTime(context: Context, time: Long) {
        getPreference(context).edit { putLong(KEY_LAST_GET_CHANNEL_LIST_TIME, time) }
    }

    override fun getLastGetRefreshTokenTime(context: Context): Long {
        // Returns 0 until setLastGetRefreshTokenTime saves a value.
        return getPreference(context).getLong(KEY_GET_LAST_REFRESH_TOKEN_TIME, 0)
    }

    override fun setLastGetRefreshTokenTime(context: Context, time: Long) {
        getPreference(context).edit { putLong(KEY_GET_LAST_REFRESH_TOKEN_TIME, time) }
    }

    override fun hasNewNews(context: Context): Boolean {
        // Defaults to true, so a fresh install reports new news until setHasNewNews(false) is
        // called.
        return getPreference(context).getBoolean(KEY_HAS_NEW_NEWS, true)
    }

    override fun setHasNewNews(context: Context, value: Boolean) {
        getPreference(context).edit { putBoolean(KEY_HAS_NEW_NEWS, value) }
    }

    override fun isEulaAgreed(context: Context): Boolean {
        // Returns false until agreement is saved. The same holds for the agreement flag below.
        return getPreference(context).getBoolean(KEY_IS_EULA_AGREED, false)
    }

    override fun setIsEulaAgreed(context: Context, value: Boolean) {
        getPreference(context).edit { putBoolean(KEY_IS_EULA_AGREED, value) }
    }

    override fun isAgreementAgreed(context: Context): Boolean {
        return getPreference(context).getBoolean(KEY_IS_AGREEMENT_AGREED, false)
    }

    override fun setIsAgreementAgreed(context: Context, value: Boolean) {
        getPreference(context).edit { putBoolean(KEY_IS_AGREEMENT_AGREED, value) }
    }

    override fun isShowMessage(context: Context): Boolean {
        return getPreference(context).getBoolean(KEY_IS_SHOW_MESSAGE, false)
    }

    override fun setIsShowMessage(context: Context, value: Boolean) {
        getPreference(context).edit { putBoolean(KEY_IS_SHOW_MESSAGE, value) }
    }

    override fun isVibrationOn(context: Context): Boolean {
        // Vibration is on by default. Most other flags in this file default to false.
        return getPreference(context).getBoolean(KEY_IS_VIBRATION_ON, true)
    }

    override fun setIsVibrationOn(context: Context, value: Boolean) {
        getPreference(context).edit { putBoolean(KEY_IS_VIBRATION_ON, value) }
    }

    override fun isHideHistoryTitle(context: Context): Boolean {
        // Reads the hide flag stored under "isHideHistoryTitle". The default false means the title
        // is shown.
        return getPreference(context).getBoolean(KEY_IS_SHOW_HISTORY_TITLE, false)
    }

    override fun setIsHideHistoryTitle(context: Context, value: Boolean) {
        getPreference(context).edit { putBoolean(KEY_IS_SHOW_HISTORY_TITLE, value) }
    }

    override fun isFlashOn(context: Context): Boolean {
        return getPreference(context).getBoolean(KEY_IS_FLASH_ON, false)
    }

    override fun setIsFlashOn(context: Context, value: Boolean) {
        getPreference(context).edit { putBoolean(KEY_IS_FLASH_ON, value) }
    }

    override fun isScopeMode(context: Context): Boolean {
        // Reads the saved flag, default false. This is separate from the subject returned by the
        // zero-argument isScopeMode().
        return getPreference(context).getBoolean(KEY_IS_SCOPE_MODE, false)
    }

    override fun setIsScopeMode(context: Context, value: Boolean) {
        // onNext delivers synchronously on the caller's thread before the edit runs. A subscriber
        // that calls isScopeMode(context) during delivery will still read the old value.
        isScopeMode.onNext(value)
        getPreference(context).edit { putBoolean(KEY_IS_SCOPE_MODE, value) }
    }

    override fun isBrowserSettingExternal(context: Context): Boolean {
        // Compares against the string resolved in the current configuration. An unset value
        // defaults to that same string and so returns true, but a value saved from a different
        // translation of the resource would not match.
        return getBrowserSetting(context) == context.resources.getString(R.string.menu_browse_type_external)
    }

    override fun getBrowserSetting(context: Context): String {
        // The fallback is the localized "external" string, so an unset preference reads as
        // external.
        return getPreference(context).getString(KEY_BROWSER_SETTING,
            context.getString(R.string.menu_browse_type_external))!!
    }

    override fun setBrowserSetting(context: Context, value: String) {
        getPreference(context).edit { putString(KEY_BROWSER_SETTING, value) }
    }

    override fun setConfiguredNotificationsPermission(context: Context, value: Boolean) {
        getPreference(context).edit {  putBoolean(KEY_IS_CONFIGURED_NOTIFICATIONS_PERMISSION, value) }
    }

    override fun isConfiguredNotificationsPermission(context: Context): Boolean {
        // Returns false until setConfiguredNotificationsPermission saves true.
        return getPreference(context).getBoolean(KEY_IS_CONFIGURED_NOTIFICATIONS_PERMISSION, false)
    }

    override fun getLastAlertVersion(context: Context): String {
        // Falls back to DEFAULT_VERSION, like the privacy and terms versions.
        return getPreference(context).getString(KEY_LAST_ALERT_VERSION, DEFAULT_VERSION)!!
    }

    override fun setLastAlertVersion(context: Context, value: String) {
        getPreference(context).edit { putString(KEY_LAST_ALERT_VERSION, value) }
    }

    override fun setShouldAskCameraPermission(context: Context, value: Boolean) {
        getPreference(context).edit {  putBoolean(KEY_SHOULD_ASK_CAMERA_PERMISSION, value) }
    }

    override fun shouldAskCameraPermission(context: Context): Boolean {
        // Each "should ask" permission flag defaults to true except Wi-Fi, so asking happens until
        // a setter saves false.
        return getPreference(context).getBoolean(KEY_SHOULD_ASK_CAMERA_PERMISSION, true)
    }

    override fun setShouldAskStoragePermission(context: Context, value: Boolean) {
        getPreference(context).edit { putBoolean(KEY_SHOULD_ASK_STORAGE_PERMISSION, value) }
    }

    override fun shouldAskStoragePermission(context: Context): Boolean {
        return getPreference(context).getBoolean(KEY_SHOULD_ASK_STORAGE_PERMISSION, true)
    }

    override fun setShouldAskGpsPermission(context: Context, value: Boolean) {
        getPreference(context).edit { putBoolean(KEY_SHOULD_ASK_GPS_PERMISSION, value) }
    }

    override fun shouldAskGpsPermission(context: Context): Boolean {
        return getPreference(context).getBoolean(KEY_SHOULD_ASK_GPS_PERMISSION, true)
    }

    override fun setShouldAskContactPermission(context: Context, value: Boolean) {
        getPreference(context).edit { putBoolean(KEY_SHOULD_ASK_CONTACT_PERMISSION, value) }
    }

    override fun shouldAskContactPermission(context: Context): Boolean {
        return getPreference(context).getBoolean(KEY_SHOULD_ASK_CONTACT_PERMISSION, true)
    }

    override fun getWifiSuggestionAgreed(context: Context): Boolean {
        return getPreference(context).getBoolean(KEY_IS_WIFI_SUGGESTION_AGREED, false)
    }

    override fun setWifiSuggestionAgreed(context: Context, value: Boolean) {
        getPreference(context).edit { putBoolean(KEY_IS_WIFI_SUGGESTION_AGREED, value) }
    }

    override fun getNavigationStatus(context: Context): Int {
        // Returns 0 when unset. The meaning of other values is decided by the callers.
        return getPreference(context).getInt(KEY_DISPLAY_NAVIGATION, 0)
    }

    override fun setNavigationStatus(context: Context, status: Int) {
        getPreference(context).edit {  putInt(KEY_DISPLAY_NAVIGATION, status) }
    }

    override fun getOneSignalScribe(context: Context): Boolean {
        // Returns false until setOneSignalSubscribe saves a value.
        return getPreference(context).getBoolean(KEY_ONE_SIGNAL_SUBSCRIBE, false)
    }

    override fun setOneSignalSubscribe(context: Context, value: Boolean) {
        getPreference(context).edit { putBoolean(KEY_ONE_SIGNAL_SUBSCRIBE, value) }
    }

    override fun goScanScreen(context: Context): Boolean {
        // Defaults to false. The login-screen flag below behaves the same way.
        return getPreference(context).getBoolean(KEY_GO_SCAN_SCREEN, false)
    }

    override fun setGoScanScreen(context: Context, value: Boolean) {
        getPreference(context).edit { putBoolean(KEY_GO_SCAN_SCREEN, value) }
    }

    override fun goLoginScreen(context: Context): Boolean {
        return getPreference(context).getBoolean(KEY_GO_LOGIN_SCREEN, false)
    }

    override fun setGoLoginScreen(context: Context, value: Boolean) {
        getPreference(context).edit { putBoolean(KEY_GO_LOGIN_SCREEN, value) }
    }

    override fun getPushTapId(context: Context): String {
        // Returns "" when no push-tap id has been saved.
        return getPreference(context).getString(KEY_PUSH_TAP, "")!!
    }

    override fun setPushTapId(context: Context, value: String) {
        getPreference(context).edit { putString(KEY_PUSH_TAP, value) }
    }

    override fun getCouponUseTime(context: Context): String {
        // Saved as a String with "" as the unset value, not as a number.
        return getPreference(context).getString(KEY_COUPON_USE_TIME, "")!!
    }

    override fun setCouponUseTime(context: Context, value: String) {
        getPreference(context).edit { putString(KEY_COUPON_USE_TIME, value) }
    }

    override fun getUnlockTime(context: Context): Int {
        // Returns 0 when unset. It is stored as an Int, unlike the Long timestamps above.
        return getPreference(context).getInt(KEY_UNLOCK_TIME, 0)
    }

    override fun setUnlockTime(context: Context, time: Int) {
        getPreference(context).edit { putInt(KEY_UNLOCK_TIME, time) }
    }

    override fun shouldAskWiFiPermission(context: Context): Boolean {
        // Unlike the other "should ask" flags, this one defaults to false and is saved under
        // "GetFirstTimeWiFi".
        return getPreference(context).getBoolean(KEY_SHOULD_ASK_WIFI, false)
    }

    override fun setShouldAskWiFiPermission(context: Context, value: Boolean) {
        getPreference(context).edit { putBoolean(KEY_SHOULD_ASK_WIFI, value) }
    }

    override fun getLicenseDownloadDay(context: Context): String {
        val downloadDay = getPreference(context).getString(KEY_LICENSE_DOWNLOAD_DAY, "")!!
        // Both a missing value and a saved "" return "1900/01/01", so calling
        // setLicenseDownloadDay(context, "") brings back that date.
        return if (downloadDay == "") "1900/01/01" else downloadDay
    }

    override fun setLicenseDownloadDay(context: Context, value: String) {
        getPreference(context).edit { putString(KEY_LICENSE_DOWNLOAD_DAY, value) }
    }

    override fun getQrDecoderNeoToken(context: Context): String? {
        // This is the only getter here that can return null: the fallback is null, and
        // removeQrDecoderNeoToken makes the key absent again.
        return getPreference(context).getString(QR_DECODER_NEO_TOKEN, null)
    }

    override fun setQrDecoderNeoToken(context: Context, value: String) {
        getPreference(context).edit { putString(QR_DECODER_NEO_TOKEN, value) }
    }

    override fun removeQrDecoderNeoToken(context: Context) {
        // Deletes the key instead of writing "", so the getter returns null afterwards rather than
        // an empty string.
        getPreference(context).edit { remove(QR_DECODER_NEO_TOKEN) }
    }
}
