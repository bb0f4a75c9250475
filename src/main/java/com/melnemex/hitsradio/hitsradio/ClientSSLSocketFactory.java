/*
 * Supplies TLS sockets. The static getSocketFactory builds a shared TLS SSLContext with the
 * default key and trust managers. It returns the platform SSLCertificateSocketFactory with a 10000
 * ms handshake timeout and an app session cache, or null if setup throws. Instances create sockets
 * from that shared context, so getSocketFactory must have run before either createSocket is used.
 */
package com.melnemex.hitsradio.hitsradio;

import android.net.SSLCertificateSocketFactory;
import android.net.SSLSessionCache;

import com.melnemex.hitsradio.App;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Custom SSLSocketFactory
 * */
public class ClientSSLSocketFactory extends SSLCertificateSocketFactory {

    private static SSLContext sslContext;

    public ClientSSLSocketFactory(int handshakeTimeoutMillis) {
        super(handshakeTimeoutMillis);
    }

    public static SSLSocketFactory getSocketFactory() {
        SSLSocketFactory factory = null;

        try {
            // default trust managers verify the server certificate chain
            sslContext = SSLContext.getInstance("TLS");
            // Null arguments select the default key managers, trust managers and random source.
            sslContext.init(null, null, null);

            factory = SSLCertificateSocketFactory.getDefault(10000,
                    new SSLSessionCache(App.getInstance()));
        } catch (Exception ecx) {
        }
        return factory;
    }

    @Override
    public Socket createSocket(Socket k, String host, int port,
                               boolean autoClose) throws IOException, UnknownHostException {
        SSLSocket s = (SSLSocket) sslContext.getSocketFactory().createSocket(k, host, port,
                autoClose);
        // The host name is checked against the handshake session; on a mismatch the socket is
        // closed before the exception, so no unverified socket is returned.
        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, s.getSession())) {
            s.close();
            throw new SSLPeerUnverifiedException("Cannot verify hostname: " + host);
        }
        return s;
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
}
