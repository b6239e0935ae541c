/*
 * Puts the chain cleaner that the current OkHttp platform builds for a trust manager behind an
 * abstract type. create builds that cleaner once and returns an anonymous subclass that passes
 * every clean call on to it unchanged.
 */
package app.net.tls

import java.security.cert.Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

import okhttp3.internal.platform.Platform

abstract class CertificateCleaner {

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun clean(chain: kotlin.collections.List<Certificate>, hostname: String): kotlin.collections.List<Certificate>

    companion object Factory {
        fun create(trustManager: X509TrustManager): app.net.tls.CertificateCleaner {
            val cleaner = Platform.get().buildCertificateChainCleaner(trustManager)
            return object : CertificateCleaner() {
                override fun clean(chain: List<Certificate>, hostname: String) = cleaner.clean(chain, hostname)
            }
        }
    }
}
