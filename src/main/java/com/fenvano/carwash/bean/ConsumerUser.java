/*
 * Wraps a single User.UserItem in a cusomUser property, which is null until set.
 */
package com.fenvano.carwash.bean;

public class ConsumerUser {
    private User.UserItem cusomUser;

    public User.UserItem getCusomUser() {
        return cusomUser;
    }

    public void setCusomUser(User.UserItem cusomUser) {
        this.cusomUser = cusomUser;
    }
}
