/*
 * An empty class: an instance carries no data beyond its own type.
 */
package com.fenvano.carwash.event;

public class AbcPayEvent {
}
