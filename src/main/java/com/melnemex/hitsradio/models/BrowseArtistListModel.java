/*
 * Carries one artist entry as eight public String fields. Each field also has a lowercase-named
 * getter and setter that read or write it directly. Nothing is parsed or checked, so ids and dates
 * stay text and unset fields are null.
 */
package com.melnemex.hitsradio.models;

public class BrowseArtistListModel {

    /**
     * Public, so callers may bypass the accessors; both routes read and write the same value.
     */
    public String aid;
    public String name;
    public String shortdesc;
    public String longdesc;
    public String youtube;
    public String addedon;
    public String ilink;
    public String del;

    public String  getaid() {
        return aid;
    }
    public void setaid(String aid) {
        this.aid = aid;
    }

    public String  getname() {
        return name;
    }
    public void setname(String name) {
        this.name = name;
    }

    public String  getshortdesc() {
        return shortdesc;
    }
    public void setshortdesc(String shortdesc) {
        this.shortdesc = shortdesc;
    }

    public String  getlongdesc() {
        return longdesc;
    }
    public void setlongdesc(String longdesc) {
        this.longdesc = longdesc;
    }

    public String  getyoutube() {
        return youtube;
    }
    public void setyoutube(String youtube) {
        this.youtube = youtube;
    }

    public String  getaddedon() {
        return addedon;
    }
    public void setaddedon(String addedon) {
        this.addedon = addedon;
    }

    public String  getilink() {
        return ilink;
    }
    public void setilink(String ilink) {
        this.ilink = ilink;
    }

    public String  getdel() {
        return del;
    }
    public void setdel(String del) {
        this.del = del;
    }


}
