/*
 * Pairs search text with a token, both set through the constructor, with the text first.
 */
package com.melnemex.hitsradio.services.model.brwseProfChngPassModel;

public class SerchFrndReqMod {
    String searchText;
    String token;

    public SerchFrndReqMod(String searchText, String token) {
        this.searchText = searchText;
        this.token = token;
    }
}
