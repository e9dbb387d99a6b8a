/*
 * Holds shared constants: the separator placed between name parts and the extended vCard property
 * names read by the extension functions.
 */
package com.dalratix.q.extension

class VCardExtension {
    companion object {
        const val NAME_SPACE = " "
        const val X_ABADR = "X-ABADR"
        const val X_PHONETIC_FIRST_NAME = "X-PHONETIC-FIRST-NAME"
        const val X_PHONETIC_LAST_NAME = "X-PHONETIC-LAST-NAME"
    }
}
