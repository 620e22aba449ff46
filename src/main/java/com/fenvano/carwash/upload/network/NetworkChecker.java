/*
 * Single-method abstraction for asking whether a network is available.
 */
package com.fenvano.carwash.upload.network;

public interface NetworkChecker {
  boolean isConnected();
}
