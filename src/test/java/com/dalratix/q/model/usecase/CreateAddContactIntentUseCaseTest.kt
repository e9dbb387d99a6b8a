/*
 * Tests turning a parsed vCard into display rows with getDisplayContactInfo, and those rows into a
 * contacts insert intent with CreateAddContactIntentUseCase. The shared card has a name, an
 * organization, a phone typed as work mobile, an untyped phone and a URL. The tests check row
 * titles, order and filtering, then the ContentValues for each MIME type in the intent's DATA
 * list. A last test checks that a birthday with a time becomes a date-only event.
 */
package com.dalratix.q.model.usecase

import android.content.ContentValues
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import com.dalratix.q.R
import com.dalratix.q.entity.ContactInfo
import com.dalratix.q.extension.getDisplayContactInfo
import ezvcard.Ezvcard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateAddContactIntentUseCaseTest {
    private val resources = RuntimeEnvironment.getApplication().resources
    /**
     * A vCard 3.0 text with CRLF line ends; first() takes its only card.
     */
    private val card = Ezvcard.parse(
        "BEGIN:VCARD\r\nVERSION:3.0\r\nN:Yamada;Taro;;;\r\nORG:Example Inc.\r\n" +
            "TEL;TYPE=CELL,WORK:09012345678\r\nTEL:0311112222\r\nURL:https://example.com\r\nEND:VCARD\r\n"
    ).first()

    @Test
    fun vCardDisplayRowsAreTitledAndTyped() {
        val rows = card.getDisplayContactInfo(resources)
        // English order: given name first; an untyped phone is left out.
        assertEquals(listOf(resources.getString(R.string.first_name), resources.getString(R.string.last_name)),
            rows.filter { it.type == ContactInfo.Type.NAME }.map { it.key })
        // The values follow the same given-then-family order as the titles.
        assertEquals(listOf("Taro", "Yamada"), rows.filter { it.type == ContactInfo.Type.NAME }.map { it.value })
        // Only the typed phone appears; the untyped one is dropped.
        assertEquals(listOf("09012345678"), rows.filter { it.type == ContactInfo.Type.PHONE }.map { it.value })
        assertEquals("Example Inc.", rows.single { it.type == ContactInfo.Type.ORGANIZATION }.value)
    }

    @Test
    fun addContactIntentCarriesNameAndDataRows() {
        val useCase = CreateAddContactIntentUseCase(resources)
        // Nothing is returned; the result is put in the intent holder and read back with get().
        useCase.createAddContactIntent(card.getDisplayContactInfo(resources))
        val intent = useCase.intent.get()!!
        assertEquals(ContactsContract.Intents.Insert.ACTION, intent.action)
        // The NAME extra puts the family name first, then the given name, separated by a space.
        assertEquals("Yamada Taro", intent.getStringExtra(ContactsContract.Intents.Insert.NAME))
        val rows = intent.getParcelableArrayListExtra<ContentValues>(ContactsContract.Intents.Insert.DATA)!!
        // single() fails on zero rows or on more than one, so a duplicated row of a type is caught
        // as well.
        fun row(mime: String) = rows.single { it.getAsString(ContactsContract.Data.MIMETYPE) == mime }
        assertEquals("Example Inc.", row(CommonDataKinds.Organization.CONTENT_ITEM_TYPE).getAsString(CommonDataKinds.Organization.COMPANY))
        assertEquals("09012345678", row(CommonDataKinds.Phone.CONTENT_ITEM_TYPE).getAsString(CommonDataKinds.Phone.NUMBER))
        // The row's title (a work mobile) maps back to the contact type.
        assertEquals(CommonDataKinds.Phone.TYPE_WORK, row(CommonDataKinds.Phone.CONTENT_ITEM_TYPE).getAsInteger(CommonDataKinds.Phone.TYPE))
        assertEquals("https://example.com", row(CommonDataKinds.Website.CONTENT_ITEM_TYPE).getAsString(CommonDataKinds.Website.URL))
        val name = row(CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
        assertEquals("Yamada", name.getAsString(CommonDataKinds.StructuredName.FAMILY_NAME))
        assertEquals("Taro", name.getAsString(CommonDataKinds.StructuredName.GIVEN_NAME))
    }

    @Test
    fun birthdayWithATimeBecomesTheEventDay() {
        val withTime = Ezvcard.parse("BEGIN:VCARD\r\nVERSION:3.0\r\nN:Yamada;Taro;;;\r\nBDAY:1985-03-15T10:00:00\r\nEND:VCARD\r\n").first()
        val useCase = CreateAddContactIntentUseCase(resources)
        useCase.createAddContactIntent(withTime.getDisplayContactInfo(resources))
        val rows = useCase.intent.get()!!.getParcelableArrayListExtra<ContentValues>(ContactsContract.Intents.Insert.DATA)!!
        val event = rows.single { it.getAsString(ContactsContract.Data.MIMETYPE) == CommonDataKinds.Event.CONTENT_ITEM_TYPE }
        // The time part is dropped, and the date is written with slashes in place of hyphens.
        assertEquals("1985/03/15", event.getAsString(CommonDataKinds.Event.START_DATE))
    }
}
