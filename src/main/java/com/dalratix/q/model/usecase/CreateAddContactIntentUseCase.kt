/*
 * Turns a list of ContactInfo entries into a contacts insert Intent and stores it in the
 * observable intent field for bound observers. Name parts are matched by key against localized
 * string resources and gathered over the whole loop. Organization, birthday, nickname, address,
 * phone, email and URL entries are matched by type, and each becomes its own data row. After the
 * loop, the gathered name parts become structured name rows plus the NAME and PHONETIC_NAME
 * extras, and every row goes into the DATA extra.
 */
package com.dalratix.q.model.usecase

import android.content.ContentValues
import android.content.Intent
import android.content.res.Resources
import android.provider.ContactsContract
import androidx.databinding.ObservableField
import com.dalratix.q.R
import com.dalratix.q.entity.ContactInfo

class CreateAddContactIntentUseCase(val resources: Resources) {
  /**
   * Holds the latest Intent; each createAddContactIntent call replaces it.
   */
  val intent = ObservableField<Intent>()

  fun createAddContactIntent(list: List<ContactInfo>) {
    val contactIntent = Intent(ContactsContract.Intents.Insert.ACTION)
    contactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE)

    // データ
    val contactData = ArrayList<ContentValues>()
    // These are kept outside the loop because the name parts can arrive in any order and are
    // joined into one row afterwards. If a key repeats, its last value wins.
    var lastName: String? = null
    var firstName: String? = null
    var lastNamePhonetic: String? = null
    var firstNamePhonetic: String? = null

    // Each check below is a separate if, so an entry whose key matches a name label is still also
    // checked by its type.
    list.forEach {

      // getString runs again for every entry and compares against the resources' current language,
      // so a key matches only when it is written in that language.
      if (it.key == resources.getString(R.string.last_name)) {
        lastName = it.value
      }
      if (it.key == resources.getString(R.string.first_name)) {
        firstName = it.value
      }
      if (it.key == resources.getString(R.string.phonetic_last_name)) {
        lastNamePhonetic = it.value
      }
      if (it.key == resources.getString(R.string.phonetic_first_name)) {
        firstNamePhonetic = it.value
      }
      if (it.type == ContactInfo.Type.ORGANIZATION) {
        //Organizationを設定
        val organization = ContentValues()
        organization.put(
          ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
        )
        organization.put(
          ContactsContract.CommonDataKinds.Organization.COMPANY, it.value
        )
        contactData.add(organization)
      }

      if (it.type == ContactInfo.Type.BIRTHDAY) {
        //Birthdayを設定
        val event = ContentValues()
        event.put(
          ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE
        )
        event.put(
          ContactsContract.CommonDataKinds.Event.TYPE, ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY
        )
        // The birthday value is passed through unchanged as the event start date.
        event.put(
          ContactsContract.CommonDataKinds.Event.START_DATE, it.value
        )
        contactData.add(event)
      }
      if (it.type == ContactInfo.Type.NICKNAME) {
        //Nicknameを設定
        val nickname = ContentValues()
        nickname.put(
          ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE
        )
        nickname.put(
          ContactsContract.CommonDataKinds.Nickname.NAME, it.value
        )
        contactData.add(nickname)
      }


      if (it.type == ContactInfo.Type.ADDRESS) {
        //住所を設定
        val address = ContentValues()
        address.put(
          ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
        )
        // The whole address goes in as one formatted string and is always typed as a home address.
        address.put(
          ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, it.value
        )
        address.put(
          ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
          ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME
        )
        contactData.add(address)

      }

      if (it.type == ContactInfo.Type.PHONE) {
        //電話番号を設定
        val phone = ContentValues()

        phone.put(
          ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        )
        phone.put(
          ContactsContract.CommonDataKinds.Phone.NUMBER, it.value
        )
        // The phone and email kinds come from ContactInfo's own mapping against resources.
        phone.put(
          ContactsContract.CommonDataKinds.Phone.TYPE, it.getPhoneType(resources)
        )

        contactData.add(phone)
      }

      if (it.type == ContactInfo.Type.EMAIL) {
        //メールアドレスを設定
        val email = ContentValues()
        email.put(
          ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
        )
        email.put(
          ContactsContract.CommonDataKinds.Email.DATA, it.value
        )
        email.put(
          ContactsContract.CommonDataKinds.Email.TYPE, it.getEmailType(resources)
        )

        contactData.add(email)
      }
      if (it.type == ContactInfo.Type.URL) {
        //URLを設定
        val website = ContentValues()
        website.put(
          ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
        )
        website.put(
          ContactsContract.CommonDataKinds.Website.URL, it.value
        )
        // Every URL is typed as a homepage, whatever the entry says.
        website.put(
          ContactsContract.CommonDataKinds.Website.TYPE, ContactsContract.CommonDataKinds.Website.TYPE_HOMEPAGE
        )

        contactData.add(website)
      }


    }

    // Example: last name A and first name B give the display name "A B". A first name alone gives
    // "B" with no leading space, because the separator is added only after existing text.
    if (lastName != null || firstName != null) {

      val name = ContentValues()

      name.put(
        ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
      )
      val nameSb = StringBuilder()
      if (lastName != null) {
        nameSb.append(lastName)
        name.put(
          ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, lastName
        )
      }
      if (firstName != null) {
        if (nameSb.isNotEmpty()) {
          nameSb.append(" ")
        }
        nameSb.append(firstName)
        name.put(
          ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, firstName
        )

      }
      contactIntent.putExtra(ContactsContract.Intents.Insert.NAME, nameSb.toString())
      contactData.add(name)
    }
    // The phonetic parts go into a second StructuredName row, separate from the name row, and are
    // joined with a space in the same way.
    if (lastNamePhonetic != null || firstNamePhonetic != null) {

      val namePhonetic = ContentValues()

      namePhonetic.put(
        ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
      )

      val namePhoneticSb = StringBuilder()
      if (lastNamePhonetic != null) {
        namePhoneticSb.append(lastNamePhonetic)
        namePhonetic.put(
          ContactsContract.CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME, lastNamePhonetic
        )
      }
      if (firstNamePhonetic != null) {
        if (namePhoneticSb.isNotEmpty()) {
          namePhoneticSb.append(" ")
        }
        namePhoneticSb.append(firstNamePhonetic)
        namePhonetic.put(
          ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME, firstNamePhonetic
        )

      }
      contactIntent.putExtra(ContactsContract.Intents.Insert.PHONETIC_NAME, namePhoneticSb.toString())

      contactData.add(namePhonetic)
    }
    // An empty list still yields an intent, with an empty DATA list and no name extras.
    contactIntent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, contactData)

    intent.set(contactIntent)
  }
}
