/*
 * Finds the certificate that signed a given certificate, or null.
 */
package app.net.tls

import java.security.cert.X509Certificate

interface IssuerLookup {
    fun findIssuer(cert: X509Certificate): X509Certificate?
}
