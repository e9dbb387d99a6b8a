package com.dalratix.q

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import com.dalratix.q.view.fragment.agreement.AgreementFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: the app in Robolectric with the backend replacement running, as
 * after a tap on its icon (or opened with -Dq.start.data=<link or shared text>). The terms are
 * agreed to when asked (-Dq.start.agree=false stops there). Prints each screen it settles on with
 * its fragments and texts, and writes the last one to target/start.png (-Dq.start.png=<file>).
 * Not a test: surefire runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        AppDriver().use { driver ->
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            System.getProperty("q.start.data")?.let { data ->
                val uri = Uri.parse(data)
                if (uri.scheme != null && !data.contains(' ')) {
                    intent.setAction(Intent.ACTION_VIEW).setData(uri)
                } else {
                    intent.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, data)
                }
            }
            driver.launch(intent)
            show(driver)
            while (driver.top is AgreementActivity && System.getProperty("q.start.agree") != "false") {
                driver.agree()
                show(driver)
            }
            val png = File(System.getProperty("q.start.png") ?: "build/app/target/start.png")
            val root = driver.top.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen picture: " + png.absolutePath)
        }
    }

    private fun show(driver: AppDriver) {
        println("Activity: " + driver.top.javaClass.name)
        driver.fragments().forEach { fragment ->
            val type = (fragment as? AgreementFragment)?.let { " (" + it.type + ")" } ?: ""
            println("Fragment: " + fragment.javaClass.name + type)
        }
        driver.texts().forEach { println("Text: " + it.replace('\n', ' ')) }
        println()
    }
}
