/*
 * Checks chain cleaning and issuer lookup with three fixed PEM certificates: two self-issued roots
 * that share a subject name, and a leaf issued by one of them. A trust manager built from chosen
 * roots decides which root counts as trusted, so the same leaf either gets a complete chain or is
 * rejected.
 */
package app.net.tls

import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CertificateCleanerTest {

    /**
     * trimIndent strips the raw string's common indentation, so the PEM header starts at column
     * zero.
     */
    private fun cert(pem: String) = CertificateFactory.getInstance("X.509")
        .generateCertificate(pem.trimIndent().byteInputStream()) as X509Certificate

    // Two roots named "Test Root" with different keys; only ca signed leaf (CN=shop.test).
    private val ca = cert("""
        -----BEGIN CERTIFICATE-----
        MIIBfzCCASWgAwIBAgIUQKhoyq9TT/nsGCmYXoFV7rBF+fgwCgYIKoZIzj0EAwIw
        FDESMBAGA1UEAwwJVGVzdCBSb290MCAXDTI2MTIxNDAxMDUzMVoYDzIxMjYxMTIw
        MDEwNTMxWjAUMRIwEAYDVQQDDAlUZXN0IFJvb3QwWTATBgcqhkjOPQIBBggqhkjO
        PQMBBwNCAATU0l2xtIs/FgUgl3GNvh0jDfDFkW6aqnLsY/8VLxf+LtIj7xjI5K3Q
        EslFde/Y2YnAxW3k7Dk7YY12ErFGOaDuo1MwUTAdBgNVHQ4EFgQU+tHyB4H6ttc9
        0/GRG4A+Xc/oUhswHwYDVR0jBBgwFoAU+tHyB4H6ttc90/GRG4A+Xc/oUhswDwYD
        VR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiA9/uBKvnfSHvm2Y4gY9qJp
        RS0KTcp3DwaziZmYCThaZQIhAJDaGltDjgBE05KrIXhayC7DZAGtMFP9bM3/bcto
        bOL3
        -----END CERTIFICATE-----
""")
    private val otherRoot = cert("""
        -----BEGIN CERTIFICATE-----
        MIIBfzCCASWgAwIBAgIUI0M4iJuhXjdq70SspfQj764GAWQwCgYIKoZIzj0EAwIw
        FDESMBAGA1UEAwwJVGVzdCBSb290MCAXDTI2MTIxNDAxMDUzMVoYDzIxMjYxMTIw
        MDEwNTMxWjAUMRIwEAYDVQQDDAlUZXN0IFJvb3QwWTATBgcqhkjOPQIBBggqhkjO
        PQMBBwNCAAQaFtJuLB8DzToClHI29KTDxSym4GYr8aUxuzkfq2k3JGl3ASIcTZF2
        WCrZqUwEODmRmQ4BUxrF3sqAGeQSU5Vno1MwUTAdBgNVHQ4EFgQUUgo8Uiq6hDS+
        ywD9WDvumkBgQwQwHwYDVR0jBBgwFoAUUgo8Uiq6hDS+ywD9WDvumkBgQwQwDwYD
        VR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiA4NUqfthtxGsp1qKA5optp
        kooht8eDcRjne7CDywD2tQIhAIbWWtEwcOJlPqo1uoy69dwubprATd2WjEkyOJmY
        cH2o
        -----END CERTIFICATE-----
""")
    private val leaf = cert("""
        -----BEGIN CERTIFICATE-----
        MIIBJTCBywIUTkRppUk6J2ITRNkyHPIkyeOefHEwCgYIKoZIzj0EAwIwFDESMBAG
        A1UEAwwJVGVzdCBSb290MCAXDTI2MTIxNDAxMDUzMVoYDzIxMjYxMTIwMDEwNTMx
        WjAUMRIwEAYDVQQDDAlzaG9wLnRlc3QwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNC
        AAS8jkZZVZO08cFEs/KfMOckacMLQ92upTKHrh/VchIRjDfwmbPAuLKRy0j76rPa
        p9tCyA13j4Xddul3azPMsmPcMAoGCCqGSM49BAMCA0kAMEYCIQDsCSZ3ec6/DGxN
        z0klOL5u1Lv8H1RIEzl1qWkpMhR8qAIhAJUZ+UrBGtFmy4DNnj2oOikdpbgqixik
        HzfhrPJNVRQ5
        -----END CERTIFICATE-----
""")

    private fun trustManager(vararg roots: X509Certificate): X509TrustManager {
        // Loading with null creates an empty store; only the given roots are added.
        val store = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null) }
        // Distinct aliases keep every root, even two with the same name.
        roots.forEachIndexed { i, c -> store.setCertificateEntry("root$i", c) }
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(store)
        // The default factory yields one X509 trust manager for the store.
        return factory.trustManagers.single() as X509TrustManager
    }

    @Test
    fun cleanBuildsTheChainUpToATrustedRoot() {
        val cleaned = CertificateCleaner.create(trustManager(ca)).clean(listOf(leaf), "shop.test")
        // The leaf alone is extended with the trusted root that signed it.
        assertEquals(listOf(leaf, ca), cleaned)
    }

    @Test(expected = SSLPeerUnverifiedException::class)
    fun cleanRejectsAChainWithoutATrustedRoot() {
        // The trusted root shares the issuer's name but not its key, so no chain to a trusted root
        // exists and clean throws.
        CertificateCleaner.create(trustManager(otherRoot)).clean(listOf(leaf), "shop.test")
    }

    @Test
    fun findIssuerPicksTheSameNamedCaWhoseKeyVerifies() {
        // A name match is not enough: otherRoot is skipped because its key does not verify the
        // leaf's signature.
        assertEquals(ca, CaCertIndex(otherRoot, ca).findIssuer(leaf))
        assertNull(CaCertIndex(otherRoot).findIssuer(leaf))
        // ca's key does not verify otherRoot's signature, so ca is not its issuer.
        assertNull(CaCertIndex(ca).findIssuer(otherRoot))
        // Index equality ignores the order of the given certificates and any duplicates among
        // them.
        assertEquals(CaCertIndex(ca, otherRoot), CaCertIndex(otherRoot, ca, ca))
    }
}
