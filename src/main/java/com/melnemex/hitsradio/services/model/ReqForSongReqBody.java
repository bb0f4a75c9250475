/*
 * Carries a song request: a token, the requester's name and email, and the artist and song names.
 * The constructor sets all five at once, and the class has no getters or setters.
 */
package com.melnemex.hitsradio.services.model;

public class ReqForSongReqBody {
    String token;
    String name;
    String email;
    String artistname;
    String songname;

    public ReqForSongReqBody(String token, String name, String email, String artistname, String songname) {
        this.token = token;
        this.name = name;
        this.email = email;
        this.artistname = artistname;
        this.songname = songname;
    }
}
