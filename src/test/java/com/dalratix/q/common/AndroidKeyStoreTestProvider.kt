/*
 * Registers a Provider once per JVM. Its KeyStore service and its RSA KeyPairGenerator service
 * share the static pairs map. The generator writes each pair it makes under the alias given to
 * initialize. The store answers lookups, deletes, counts and alias listings from that same map.
 * Because the map lives in the companion, keys outlive any one Store instance and carry over
 * between tests in the same process. Setting entries directly through the KeyStore API throws.
 */
package com.dalratix.q.common

import android.security.KeyPairGeneratorSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap

/**
 * Test support: the "AndroidKeyStore" JCA provider that a device has and Robolectric lacks. Its
 * key store keeps key pairs in memory for the whole run, and its RSA generator takes a
 * KeyPairGeneratorSpec and makes a real key pair with the JDK's RSA, stored under the spec's alias.
 */
class AndroidKeyStoreTestProvider : Provider(NAME, "1.0", "in-memory AndroidKeyStore for tests") {

    companion object {
        /**
         * Serves both as the provider name and as the KeyStore type, so
         * KeyStore.getInstance("AndroidKeyStore") resolves to this provider.
         */
        private const val NAME = "AndroidKeyStore"
        /**
         * Shared by every Generator and Store and keyed by alias; it is concurrent, so work on
         * other threads sees the same entries.
         */
        private val pairs = ConcurrentHashMap<String, KeyPair>()

        fun install() {
            // Skips the add when a provider with this name is already registered, so repeated
            // calls from several tests register it only once.
            if (Security.getProvider(NAME) == null) Security.addProvider(AndroidKeyStoreTestProvider())
        }
    }

    init {
        // newInstance is overridden to build the engine directly instead of letting Service load
        // the class by name through reflection.
        putService(object : Service(this, "KeyStore", NAME, Store::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Store()
        })
        // Registered under "RSA" only. A caller gets this generator, and not an earlier provider's
        // RSA, by naming the AndroidKeyStore provider in getInstance.
        putService(object : Service(this, "KeyPairGenerator", "RSA", Generator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Generator()
        })
    }

    /**
     * Wraps a bare public key so that getCertificate has an object to return; getEncoded returns
     * the key's own encoding.
     */
    private class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString() = "certificate of $key"
        override fun getPublicKey() = key
    }

    class Generator : KeyPairGeneratorSpi() {
        /**
         * Set by the spec-taking initialize; generateKeyPair stores its pair under whatever alias
         * holds at that moment.
         */
        private var alias = ""

        /**
         * The requested key size is ignored, because generateKeyPair always uses 2048 bits.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // The cast means that any spec other than KeyPairGeneratorSpec fails with
            // ClassCastException.
            alias = (params as KeyPairGeneratorSpec).keystoreAlias
        }

        override fun generateKeyPair(): KeyPair {
            // Asks the JDK's SunRsaSign provider by name, so the request does not loop back to
            // this provider's own RSA service.
            val generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign")
            generator.initialize(2048)
            // also stores the pair in the shared map before returning it, replacing any earlier
            // pair under the same alias.
            return generator.generateKeyPair().also { pairs[alias] = it }
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * There is nothing to load because the entries already live in pairs, so
         * KeyStore.load(null) succeeds.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineContainsAlias(alias: String) = pairs.containsKey(alias)
        /**
         * Ignores the password and returns the private half, or null for an unknown alias.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = pairs[alias]?.private
        override fun engineGetCertificate(alias: String): Certificate? =
            pairs[alias]?.let { PublicKeyCertificate(it.public) }
        /**
         * Returns a one-element chain holding the wrapped public key, or null when the alias is
         * unknown.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? =
            engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineDeleteEntry(alias: String) { pairs.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(pairs.keys)
        override fun engineSize() = pairs.size
        /**
         * Every stored alias counts as a key entry. None counts as a certificate-only entry, and
         * neither creation dates nor certificate-to-alias lookups are tracked.
         */
        override fun engineIsKeyEntry(alias: String) = pairs.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        /**
         * Nothing is written out, so entries stay only in memory.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    }
}
