/*
 * Contains only an empty nested UserItem class. Neither class declares any field.
 */
package com.fenvano.carwash.bean;

public class User {

    public static class UserItem { }
}
