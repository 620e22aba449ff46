package com.fenvano.carwash.bean;

// The server's answer to an avatar upload: the user with the stored avatar's URL.
public class UserUpdated {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
