package com.fenvano.carwash.di;

/**
 * The older name of {@link InjectionMarker}: a fragment marked with it is injected the same way.
 */
public interface Injectable extends InjectionMarker {
}
