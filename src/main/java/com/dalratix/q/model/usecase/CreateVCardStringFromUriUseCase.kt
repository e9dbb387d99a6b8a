/*
 * Reads a picked contact's vCard text through the ContentResolver and emits it on vCardString,
 * synchronously on the caller's thread. Since a PublishSubject does not replay, subscribe before
 * calling createVCardString.
 */
package com.dalratix.q.model.usecase

import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract
import io.reactivex.subjects.PublishSubject
import java.io.InputStream
import java.nio.charset.Charset

class CreateVCardStringFromUriUseCase {
    val vCardString: PublishSubject<String> = PublishSubject.create()

    fun createVCardString(contentResolver: ContentResolver, contactUri: Uri) {
        contentResolver.query(contactUri, null, null, null, null)?.apply {
            try {
            // An empty cursor emits nothing; the lookup key of the first row selects the contact's
            // vCard stream.
            if (moveToFirst()) {
                val lookupKey = getString(getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))
                val vcfUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey)
                var fis: InputStream? = null
                val buf: ByteArray
                try {
                    // A null stream throws here, and the finally blocks still close the cursor.
                    fis = contentResolver.openInputStream(vcfUri)!!
                    buf = fis.readBytes()
                } finally {
                    fis?.close()
                }
                var vcardString = String(buf, Charsets.UTF_8)

                // The bytes are decoded as UTF-8 first and re-decoded as Shift_JIS only if that
                // text declares this charset.
                if (vcardString.contains("CHARSET=SHIFT_JIS")) {
                    val charset: Charset = Charset.forName("SHIFT_JIS")
                    vcardString = String(buf, charset)
                }

                this@CreateVCardStringFromUriUseCase.vCardString.onNext(vcardString)
            }
            } finally {
                close()
            }
        }
    }
}
