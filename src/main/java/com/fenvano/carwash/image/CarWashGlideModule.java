package com.fenvano.carwash.image;

public class CarWashGlideModule extends com.a.a.e.a_2 {

}
