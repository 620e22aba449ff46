/*
 * Reports connectivity from the system ConnectivityManager, and counts a network that is still
 * connecting as connected.
 */
package com.fenvano.carwash.upload.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AndroidNetworkChecker implements NetworkChecker {
  private final Context context;

  public AndroidNetworkChecker(Context context) {
    // Keeps the application context so the checker does not hold on to an Activity.
    this.context = context.getApplicationContext();
  }

  @Override public boolean isConnected() {
    ConnectivityManager connectivityManager
        = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    return networkInfo != null && networkInfo.isConnectedOrConnecting();
  }
}
