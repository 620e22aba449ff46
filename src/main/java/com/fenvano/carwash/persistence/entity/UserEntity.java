/*
 * Holds a user's profile values as public fields; the Deprecated annotation makes the compiler
 * warn wherever the class is used.
 */
package com.fenvano.carwash.persistence.entity;

/**
 * 个人属性
 */

@Deprecated
public class UserEntity {

    public int id;

    public int userId;

    public String avatar;

    public double balance;

    public long createTime;

    public String email;

    public double money;

    public String name;

    public String nickname;

    public String phone;

    public int point;

}
