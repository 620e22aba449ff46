/*
 * Empty AppGlideModule subclass; it adds no options, components or registry changes of its own.
 */
package com.fenvano.carwash.image;

public class CarWashGlideModule extends com.bumptech.glide.module.AppGlideModule {

}
