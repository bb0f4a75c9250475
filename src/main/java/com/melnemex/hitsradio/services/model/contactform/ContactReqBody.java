/*
 * Collects the contact form's seven values through setters and is serialized with each
 * package-private field under its own name. A setter that is never called leaves its field null.
 */
package com.melnemex.hitsradio.services.model.contactform;

/**
 * Body of sendContactUs. The field names, underscores included, are the keys sent.
 */
public class ContactReqBody {

    String name;
    String email;
    String address;
    /**
     * best_time and phone_number keep their underscores because each field name is the key sent.
     * Renaming either field in Java changes the request.
     */
    String best_time;
    String comments;
    String phone_number;
    String referral;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBest_time(String best_time) {
        this.best_time = best_time;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }
}
