package com.melnemex.hitsradio.models;

/**
 * One artist a friend follows. ilink is the artist image URL and is loaded as is.
 */
public class FriendsArtistModels {

    private String name;
    private String ilink;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIlink() {
        return ilink;
    }

    public void setIlink(String ilink) {
        this.ilink = ilink;
    }
}
