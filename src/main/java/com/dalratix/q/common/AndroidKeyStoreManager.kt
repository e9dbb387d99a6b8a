/*
 * Encrypts and decrypts strings with an RSA key pair held in the Android keystore under one fixed
 * alias. encrypt creates the pair on first use, cuts the text into 128-character pieces, encrypts
 * each piece with the public key, Base64-encodes it and returns the pieces as a Gson JSON array.
 * decrypt reads that array back, decrypts each piece with the private key and joins them in order.
 * It returns null while no key exists under the alias.
 */
package com.dalratix.q.common

import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.ArrayList
import java.util.Calendar
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal

class AndroidKeyStoreManager {

    companion object {

        /**
         * encrypt and decrypt find the key through this alias. If it changes, decrypt finds no
         * entry for the new alias and returns null for text made under the old one.
         */
        const val KEY_STORE_ALIAS = "qrqr_token_alias"
        const val PROVIDER = "AndroidKeyStore"
        const val CIPHER_TRANSFORMATION_RSA = "RSA/ECB/PKCS1Padding"
        const val ALGORITHM = "RSA"
    }

    @Throws(Exception::class)
    private fun decryptRSA(encryptedText: String): String? {
        var decryptedText = ""
        // The TypeToken keeps the generic type, so Gson builds an ArrayList<String> rather than an
        // untyped list.
        val listType = object : TypeToken<ArrayList<String>>() {}.getType()
        val list = Gson().fromJson<ArrayList<String>>(encryptedText, listType)
        // When the JSON parses to null or an empty list, no key is touched and the result is the
        // empty string, not null.
        if (list != null && list.size > 0 && encryptedText.length != 0) {
            val keyStore = KeyStore.getInstance(PROVIDER)
            keyStore.load(null)

            // A missing alias means encrypt has never created the key pair.
            if (!keyStore.containsAlias(KEY_STORE_ALIAS)) {
                return null
            }
            val privateKey = keyStore.getKey(KEY_STORE_ALIAS, null)
            val list2 = ArrayList<String>()
            val output = Cipher.getInstance(CIPHER_TRANSFORMATION_RSA)

            // One cipher serves every piece, because doFinal returns it to its initialised state
            // after each call.
            output.init(Cipher.DECRYPT_MODE, privateKey)

            list.forEach() {
                val doFinalData = output.doFinal(Base64.decode(it, Base64.DEFAULT))
                if (doFinalData != null) {
                    list2.add(String(doFinalData, Charsets.UTF_8))
                }
            }

            // Pieces are joined in array order, so the JSON order must match the order of
            // encryption.
            list2.forEach() {
                decryptedText += it
            }
        }

        return decryptedText
    }

    @Throws(Exception::class)
    private fun encryptRSA(context: Context, plainText: String): String {

        // The generated certificate is valid from now until 100 years later.
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        end.add(Calendar.YEAR, 100)

        val keyStore = KeyStore.getInstance(PROVIDER)
        keyStore.load(null)

        // The pair is generated only when the alias is absent. Later calls reuse the stored key.
        if (!keyStore.containsAlias(KEY_STORE_ALIAS)) {
            val kpg = KeyPairGenerator.getInstance(ALGORITHM, PROVIDER)
            val gsp = KeyPairGeneratorSpec.Builder(context)
                .setAlias(KEY_STORE_ALIAS)
                .setSubject(X500Principal("CN=$KEY_STORE_ALIAS"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.time)
                .setEndDate(end.time)
                .build()

            kpg.initialize(gsp)
            kpg.generateKeyPair()
        }

        val rsaPublic = keyStore.getCertificate(KEY_STORE_ALIAS).publicKey
        val plainList = plainText.toList()
        val stringBuilder = StringBuilder()
        val plainList2 = ArrayList<String>()

        // Split the text into chunks of 128 characters, each encrypted on its own
        for ((index, char) in plainList.withIndex()) {
            stringBuilder.append(char)
            // Example: a 300-character text closes pieces at index 127 and 255 through the modulo
            // test, and at index 299 through the size test. This gives pieces of 128, 128 and 44
            // characters. Empty text gives no pieces.
            if ((index + 1) % 128 == 0) {
                plainList2.add(stringBuilder.toString())
                stringBuilder.setLength(0)
            } else if (index + 1 == plainList.size) {
                plainList2.add(stringBuilder.toString())
                stringBuilder.setLength(0)
            }
        }

        val list = ArrayList<String>()
        val input = Cipher.getInstance(CIPHER_TRANSFORMATION_RSA)
        input.init(Cipher.ENCRYPT_MODE, rsaPublic)

        plainList2.forEach() {
            // Kotlin's toByteArray encodes as UTF-8, which matches the Charsets.UTF_8 that decrypt
            // uses.
            val plainTextBytes = it.toByteArray()
            val doFinalData = input.doFinal(plainTextBytes)
            list.add(Base64.encodeToString(doFinalData, Base64.DEFAULT))
        }

        // Empty input returns "" rather than "[]".
        return if (list.size > 0) Gson().toJson(list) else ""
    }

    /**
     * Synchronized on this instance, so calls on one manager run one at a time.
     */
    @Synchronized
    fun decrypt(encryptedText: String): String? {
        return decryptRSA(encryptedText)
    }

    @Synchronized
    fun encrypt(context: Context, plainText: String): String {
        return encryptRSA(context, plainText)
    }
}
