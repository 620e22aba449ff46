/*
 * Declares an empty class with no fields or methods, usable only as a type.
 */
package com.fenvano.carwash.bean;

public class DeleteCommentBean { }
