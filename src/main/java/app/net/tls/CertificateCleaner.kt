package app.net.tls

import java.security.cert.Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

import okhttp3.internal.platform.h_2

abstract class CertificateCleaner {

    /**
     * Throws SSLPeerUnverifiedException when the chain for hostname cannot be accepted.
     */
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun clean(chain: kotlin.collections.List<Certificate>, hostname: String): kotlin.collections.List<Certificate>

    companion object Factory {
        // The result depends on the passed trustManager.
        fun create(trustManager: X509TrustManager): app.net.tls.CertificateCleaner = h_2.c_3.g().c(trustManager)
    }
}
