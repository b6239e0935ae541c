/*
 * Indexes a fixed set of CA certificates by subject principal so that an issuer can be looked up.
 * The init block groups the certificates into sets keyed by subject. findIssuer then takes the set
 * for the certificate's issuer principal and returns the first candidate whose public key verifies
 * the signature, or null.
 */
package app.net.tls

import java.security.cert.X509Certificate

class CaCertIndex(vararg caCerts: X509Certificate) : IssuerLookup {

    private val certificatesByPrincipal: kotlin.collections.Map<javax.security.auth.x500.X500Principal, kotlin.collections.Set<X509Certificate>>


    /**
     * Several CAs can share one subject name, so the signature check chooses among them, and a
     * verification exception only skips that candidate.
     */
    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        return this.certificatesByPrincipal[cert.issuerX500Principal].let {
            // 取第一个能验证该证书签名的CA证书
            it?.firstOrNull { caCert ->
                try {
                    cert.verify(caCert.publicKey)
                    true
                } catch (e: Exception) {
                    false
                }
            }
        }
    }

    init {
        val caCertsMap = mutableMapOf<javax.security.auth.x500.X500Principal, kotlin.collections.MutableSet<X509Certificate>>()
        caCerts.forEach { cert ->
            caCertsMap.getOrPut(cert.subjectX500Principal) { mutableSetOf() }.add(cert)
        }
        certificatesByPrincipal = caCertsMap.toMap()

    }

    override fun equals(other: Any?): Boolean = other === this
            || other is app.net.tls.CaCertIndex
            && other.certificatesByPrincipal == this.certificatesByPrincipal

    override fun hashCode(): Int {
        return this.certificatesByPrincipal.hashCode()
    }


}
