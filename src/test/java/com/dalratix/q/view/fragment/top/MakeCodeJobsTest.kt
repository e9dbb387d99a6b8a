package com.dalratix.q.view.fragment.top

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dalratix.q.AppDriver
import com.dalratix.q.MainActivity
import com.dalratix.q.R
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.net.URLConnection

/** Making a code on the make tab, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class MakeCodeJobsTest {
    private var driver: AppDriver? = null

    @After
    fun close() {
        driver?.close()
    }

    /** The app opened on its make tab, the terms agreed, in a region without channels. */
    private fun makeTab(): AppDriver =
        AppDriver { it.add("services_available", JsonArray()) }.also { driver = it; it.onTab(4) }

    private fun AppDriver.shown() = (top as MainActivity).supportFragmentManager.findFragmentById(R.id.layoutFragment)!!

    private fun AppDriver.tap(id: Int) {
        top.findViewById<View>(id).performClick()
        settle()
    }

    /** The message of the dialog that the shown screen opened. */
    private fun AppDriver.dialogMessage() = shown().childFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .single().requireDialog().findViewById<TextView>(R.id.dialog_fragment_common_message).text.toString()

    @Test
    fun anEmptyTextGetsTheEmptyTextMessage() {
        val d = makeTab()
        d.tap(R.id.buttonCreateQrText)
        assertEquals(d.app.getString(R.string.error_make_qr_failed_no_text), d.dialogMessage())
    }

    @Test
    fun aMadeCodeIsSavedAsAJpegImage() {
        val d = makeTab()
        val media = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        d.top.findViewById<EditText>(R.id.editTextCreateQrText).setText("hello")
        d.tap(R.id.buttonCreateQrText)
        d.tap(R.id.buttonMakeQrResultSave)
        assertEquals(d.app.getString(R.string.make_prev_save_success), d.dialogMessage())
        val image = media.images.single().toByteArray()
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), image.take(2))
    }

    /**
     * Test support: the media store as the platform keeps it, an image per row. It takes an image
     * only under the MIME type of its file name, as the type table gives it, and refuses any other.
     */
    class MediaStoreProvider : ContentProvider() {
        val images = ArrayList<ByteArrayOutputStream>()

        override fun onCreate() = true

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val type = values!!.getAsString(MediaStore.MediaColumns.MIME_TYPE)
            val name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
            require(type == URLConnection.getFileNameMap().getContentTypeFor(name)) { "Unsupported MIME type $type" }
            images.add(ByteArrayOutputStream())
            return ContentUris.withAppendedId(uri, images.size.toLong()).also {
                shadowOf(context!!.contentResolver).registerOutputStream(it, images.last())
            }
        }

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri) = null
    }
}
