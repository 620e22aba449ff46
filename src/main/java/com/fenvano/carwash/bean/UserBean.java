/*
 * UserBean adds nothing to UserInfo and inherits all of its fields and accessors unchanged.
 */
package com.fenvano.carwash.bean;

public class UserBean extends UserInfo { }
