package com.melnemex.hitsradio.services.model.registerModel;

/**
 * Body of userSignUp; the field names are the keys sent. display is the display name, firstName
 * and lastName its first two words, check whether the terms were accepted.
 */
public class SignUpReqBody {

    String email;
    String display;
    String firstName;
    String lastName;
    String password;
    String gender;
    boolean check;

    public SignUpReqBody(String email, String display, String firstName, String lastName, String password, String gender, boolean check) {
        this.email = email;
        this.display = display;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
        this.gender = gender;
        this.check = check;
    }
}
