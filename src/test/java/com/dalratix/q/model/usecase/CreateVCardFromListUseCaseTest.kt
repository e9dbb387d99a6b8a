/*
 * Checks that CreateVCardFromListUseCase builds a vCard from only the ContactInfo rows it is
 * handed. Each row pairs a type with a part of a parsed card, either the structured name or one
 * telephone number. The result keeps just the chosen name parts and the chosen rows.
 */
package com.dalratix.q.model.usecase

import com.dalratix.q.entity.ContactInfo
import ezvcard.Ezvcard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CreateVCardFromListUseCaseTest {
    /**
     * A version 2.1 card with a Shift_JIS charset on its name, so the test can check that the
     * charset parameter is not copied into the new card.
     */
    private val card = Ezvcard.parse(
        "BEGIN:VCARD\r\nVERSION:2.1\r\nN;CHARSET=SHIFT_JIS:Yamada;Taro;;;\r\nTEL;CELL:0901234567\r\nEND:VCARD\r\n"
    ).first()

    private fun given() = ContactInfo("", "Taro", ContactInfo.Type.NAME, card.structuredName)
    private fun family() = ContactInfo("", "Yamada", ContactInfo.Type.NAME, card.structuredName)
    private fun phone() = ContactInfo("", "0901234567", ContactInfo.Type.PHONE, card.telephoneNumbers.single())

    @Test
    fun onlyTheChosenPartsOfTheNameAndTheChosenRowsGoIntoTheCard() {
        // Only the given-name row and the phone row are passed, even though the two name rows
        // share one StructuredName object.
        val made = CreateVCardFromListUseCase().createVCard(listOf(given(), phone()))

        assertEquals("Taro", made.structuredName.given)
        assertNull(made.structuredName.family)
        assertEquals("0901234567", made.telephoneNumbers.single().text)
        assertNull(made.structuredName.parameters.charset)
    }

    @Test
    fun bothNamePartsKeepTheWholeName() {
        val made = CreateVCardFromListUseCase().createVCard(listOf(family(), given()))

        assertEquals("Yamada", made.structuredName.family)
        assertEquals("Taro", made.structuredName.given)
        // No phone row was passed, so the new card has no numbers.
        assertEquals(0, made.telephoneNumbers.size)
    }
}
