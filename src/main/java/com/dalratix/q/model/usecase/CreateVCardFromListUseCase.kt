/*
 * Builds an ezvcard VCard from contact entries, adding each non-name property in list order and
 * holding StructuredName entries back as given-name and family-name candidates. getNameProperty
 * then turns these into at most one name property, which is added last.
 */
package com.dalratix.q.model.usecase

import com.dalratix.q.entity.ContactInfo
import ezvcard.VCard
import ezvcard.property.StructuredName
import ezvcard.property.VCardProperty

class CreateVCardFromListUseCase {
    // 名と姓のプロパティから、VCard に設定する名前プロパティを 1 つ決める
    private fun getNameProperty(firstName: VCardProperty?, lastName: VCardProperty?): VCardProperty? {
        return when {
            firstName != null && lastName != null -> {
                firstName
            }
            firstName != null && lastName == null -> {
                (firstName as StructuredName).family = null
                firstName
            }
            firstName == null && lastName != null -> {
                (lastName as StructuredName).given = null
                lastName
            }
            else -> null
        }
    }

    /**
     * 連絡先情報のリストから VCard を作成する。
     */
    fun createVCard(list: List<ContactInfo>): VCard {
        val vCard = VCard()

        var firstNameProperty: VCardProperty? = null
        var lastNameProperty: VCardProperty?  = null

        list.forEach {
            it.vCardProperty.parameters.charset = null
            when {
                it.vCardProperty is StructuredName -> {
                    // An entry counts as first name when its value equals its property's given
                    // name, e.g. value Taro with given Taro; only the first match of each kind is
                    // kept and later ones are dropped.
                    if (it.value == (it.vCardProperty as StructuredName).given && firstNameProperty == null) {
                        firstNameProperty = (it.vCardProperty)
                    } else if (it.value == (it.vCardProperty as StructuredName).family && lastNameProperty == null) {
                        lastNameProperty = (it.vCardProperty)
                    }
                }
                else -> vCard.addProperty(it.vCardProperty)
            }
        }
        val nameProperty = getNameProperty(firstNameProperty, lastNameProperty)
        nameProperty?.let {
            vCard.addProperty(nameProperty)
        }

        return vCard
    }
}
