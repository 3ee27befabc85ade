package unnamed

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

/**
 * Reads and configures the application protocols negotiated on a TLS socket.
 */
interface SocketAdapter {
    /**
     * True when this adapter can handle the given socket.
     */
    fun matchesSocket(sslSocket: SSLSocket): Boolean
    fun getSelectedProtocol(sslSocket: SSLSocket): String?
    fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String,
        protocols: List<Protocol>
    )
    val isSupported: Boolean
}
