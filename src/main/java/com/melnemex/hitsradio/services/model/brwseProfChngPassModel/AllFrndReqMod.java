/*
 * Pairs a page number with a token, both fixed by the constructor.
 */
package com.melnemex.hitsradio.services.model.brwseProfChngPassModel;

public class AllFrndReqMod {
    int page;
    String token;

    public AllFrndReqMod(int page, String token) {
        this.page = page;
        this.token = token;
    }
}
