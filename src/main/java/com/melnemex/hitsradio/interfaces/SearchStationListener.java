/*
 * Callback that receives one boolean outcome through updateResponse.
 */
package com.melnemex.hitsradio.interfaces;

public interface SearchStationListener {

    void updateResponse(boolean update);
}
