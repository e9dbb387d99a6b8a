package com.dalratix.q.extension

import android.app.Activity

import com.dalratix.q.QApplication

/**
 * アプリケーションクラスを取得する.
 * @return アプリケーションクラス
 */
val Activity.qApplication get() = application as QApplication
