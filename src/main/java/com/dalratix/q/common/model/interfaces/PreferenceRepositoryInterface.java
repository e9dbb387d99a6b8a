/*
 * Declares how app settings and session values are stored and read, with every method taking a
 * Context. The values cover device options, login tokens and user ids, stored timestamps,
 * last-shown document versions, one-shot screen flags, permission prompt flags and agreement
 * flags. getPreference exposes the underlying SharedPreferences, but the interface fixes no key
 * names or defaults.
 */
package com.dalratix.q.common.model.interfaces;

import android.content.Context;
import android.content.SharedPreferences;

public interface PreferenceRepositoryInterface {

    /**
     * SharedPreferences の新規作成または取得
     */
    SharedPreferences getPreference(Context context);


    /**
     * These getters are read-only here; the matching setters setIsFlashOn and setIsVibrationOn are
     * declared further down.
     */
    boolean isFlashOn(Context context);
    boolean isVibrationOn(Context context);

    String getCurrentJanCountry(Context context);

    void setCurrentJanLanguage(Context context, String currentJanCountry);

    /**
     * The access, refresh and id tokens are kept as three separate String entries, each with its
     * own getter and setter.
     */
    String getLoginAccessToken(Context context);
    void setLoginAccessToken(Context context, String token);

    String getLoginRefreshToken(Context context);
    void setLoginRefreshToken(Context context, String token);

    String getLoginIdToken(Context context);
    void setLoginIdToken(Context context, String token);

    /**
     * Only setters are declared for the login and pre-login user ids; getUserId and setUserId
     * further down form a pair that can be read back.
     */
    void setLoginUserId(Context context, String userId);

    String getCreateAccountUserId(Context context);
    void setCreateAccountUserId(Context context, String createAccountUserId);

    /**
     * Takes no key, so which user id entries are removed is left to the implementation.
     */
    void clearUserId(Context context);

    /**
     * Stored as a long; this interface does not fix the unit.
     */
    void setLastGetRefreshTokenTime(Context context, long lastGetRefreshTokenTime);

    long getLastGetRefreshTokenTime(Context context);

    boolean getOneSignalScribe(Context context);

    void setOneSignalSubscribe(Context context, boolean setOneSignalScribe);

    String getPushTapId(Context context);

    void setPushTapId(Context context, String setPushTapId);

    int getNavigationStatus(Context context);

    void setNavigationStatus(Context context, int setPushMesageFlg);

    /**
     * Unlike the long timestamps elsewhere, the unlock time is an int.
     */
    int getUnlockTime(Context context);

    void setUnlockTime(Context context, int setLockTime);

    // アプリバージョン更新リソース引っかかり最終バージョン確認
    String getLastAlertVersion(Context context);

    // アプリバージョン更新リソース引っかかり最終バージョン確認
    void setLastAlertVersion(Context context, String lastAlertVersion);

    // プライバシーポリシー最後におしらせ表示時バージョン確認
    String getLastPrivacyPolicyVersion(Context context);


    // プライバシーポリシー最後にお知らせ表示時バージョン確認
    void setLastPrivacyPolicyVersion(Context context, String lastPrivacyPolicyVersion);

    // 利用規約最後にお知らせ表示時バージョン確認
    String getLastTermsVersion(Context context);

    // 利用規約最後にお知らせ表示時バージョン確認
    void setLastTermsVersion(Context context, String lastTermsVersion);

    // クーポン利用時間
    String getCouponUseTime(Context context);

    // クーポン利用時間
    void setCouponUseTime(Context context, String couponUseTime);

    /**
     * These are one-shot navigation flags; their getters goLoginScreen and goScanScreen have no
     * get or is prefix.
     */
    void setGoLoginScreen(Context context, boolean goLoginScreen);

    boolean goLoginScreen(Context context);

    void setGoScanScreen(Context context, boolean goScanScreen);

    boolean goScanScreen(Context context);

    //  カメラ
    boolean shouldAskCameraPermission(Context context);
    /**
     * Each of the five permissions has its own boolean pair recording whether the user should
     * still be asked.
     */
    void setShouldAskCameraPermission(Context context,boolean shouldAskCameraPermission);
    // 保存デタ
    boolean shouldAskStoragePermission(Context context);
    void setShouldAskStoragePermission(Context context, boolean shouldAskStoragePermission);
    // WIFI
    boolean shouldAskWiFiPermission(Context context);
    void setShouldAskWiFiPermission(Context context, boolean shouldAskWiFiPermission);
    //位置情報
    boolean shouldAskGpsPermission(Context context);
    void setShouldAskGpsPermission(Context context,boolean shouldAskGpsPermission);
    // 連絡先
    boolean shouldAskContactPermission(Context context);
    void setShouldAskContactPermission(Context context, boolean shouldAskContactPermission);

    void setHasNewNews(Context context, boolean b);

    boolean hasNewNews(Context context);


    // 利用規約同意
    void setIsAgreementAgreed(Context context, boolean agreementAgreed);
    boolean isAgreementAgreed(Context context);
    // EULA同意
    void setIsEulaAgreed(Context context, boolean eulaAgreed);
    boolean isEulaAgreed(Context context);


    // スコープモードか通常モードか
    boolean isScopeMode(Context context);
    // スコープモードか通常モードか Set
    void setIsScopeMode(Context context, boolean isScopeMode);
    /**
     * This is the setter for the flag read by isVibrationOn.
     */
    void setIsVibrationOn(Context context, boolean isVibrationOn);
    boolean isHideHistoryTitle(Context context);
    void setIsHideHistoryTitle(Context context, boolean hideHistoryTitle);

//    フラッシュの設定
    void setIsFlashOn(Context context, boolean isFlashON);




    boolean getWifiSuggestionAgreed(Context context);
    void setWifiSuggestionAgreed(Context context, boolean wifiSuggestionAgreed);

    /**
     * Apart from clearUserId, this token is the only value here with an explicit remove method.
     */
    String getQrDecoderNeoToken(Context context);
    void setQrDecoderNeoToken(Context context, String neoToken);
    void removeQrDecoderNeoToken(Context context);



    // ダウンロード日付の取得と設定
    String getLicenseDownloadDay(Context context);
    /**
     * The day is kept as a String, and this interface does not fix its format.
     */
    void setLicenseDownloadDay(Context context, String day);


    /**
     * URLを開く時の挙動の設定
     */
    String getBrowserSetting(Context context);
    /**
     * The interface states no link between this String setting and isBrowserSettingExternal below.
     */
    void setBrowserSetting(Context context, String str);
    void setPreLoginUserId(Context context, String userId);
    /**
     * Login and player id statuses are ints whose allowed values are not defined here.
     */
    void setLoginStatus(Context context, int loginStatus);
    int getLoginStatus(Context context);
    void setPlayerIdStatus(Context context, int playerIdCreateStatus);
    int getPlayerIdStatus(Context context);
    void setUserId(Context context, String userId);
    String getUserId(Context context);
    /**
     * Stored as a long, like the refresh token time.
     */
    void setLastGetChannelListTime(Context context, long lastGetChannelListTime);
    long getLastGetChannelListTime(Context context);
    boolean isShowMessage(Context context);
    void setIsShowMessage(Context context, boolean showMessage);
    /**
     * Returns a boolean about the browser setting; how it is derived is up to the implementation.
     */
    boolean isBrowserSettingExternal(Context context);

    /**
     * アプリのパーミッション設定画面へ遷移済フラグを返す。
     *
     * @param context アプリコンテキスト
     * @return パーミッション設定画面を表示済であれば true
     */
    boolean isConfiguredNotificationsPermission(Context context);

    /**
     *  アプリのパーミッション設定画面を表示済フラグをセット
     *
     * @param context アプリコンテキスト
     * @param isConfiguredNotificationsPermission パーミッション設定画面を表示済であれば true
     */
    void setConfiguredNotificationsPermission(Context context, boolean isConfiguredNotificationsPermission);

}
