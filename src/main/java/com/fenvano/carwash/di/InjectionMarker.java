package com.fenvano.carwash.di;

/**
 * Marks an activity or fragment that ActivityLifecycleHelper injects when it is created.
 */
public interface InjectionMarker {
}
