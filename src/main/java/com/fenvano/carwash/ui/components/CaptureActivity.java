package com.fenvano.carwash.ui.components;

/**
 * The QR scan screen HomeMapFragment hands to IntentIntegrator.setCaptureActivity; the scanning and
 * the result Intent are zxing-android-embedded's.
 */
public class CaptureActivity extends com.journeyapps.barcodescanner.CaptureActivity {
}
