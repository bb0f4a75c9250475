/*
 * Declares HttpsTrustManager as a class with no fields or methods.
 */
package com.melnemex.hitsradio.hitsradio;

public class HttpsTrustManager {
}
