package com.melnemex.hitsradio.database;

/**
 * One past search text read back from the AutoDatabase table.
 */
public class AutocompleteModel {

    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
