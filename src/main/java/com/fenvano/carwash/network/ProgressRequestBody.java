/*
 * Request body that streams a file for upload while reporting percentage progress to a listener on
 * the main thread. OkHttp calls contentLength and writeTo. writeTo copies the file to the sink in
 * 2048-byte chunks, and before writing each chunk it posts a runnable that reports the bytes sent
 * so far.
 */
package com.fenvano.carwash.network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ProgressRequestBody extends RequestBody {

  private File file;
  private ProgressListener listener;

  public ProgressRequestBody(File file, ProgressListener listener) {
    this.file = file;
    this.listener = listener;
  }

  @Override
  public MediaType contentType() {
    return MediaType.parse("image/*");
  }

  @Override
  public long contentLength() throws IOException {
    return file.length();
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    long fileLength = file.length();
    byte[] buffer = new byte[2048];
    FileInputStream in = new FileInputStream(file);
    long uploaded = 0;
    try {
      int read;
      Handler handler = new Handler(Looper.getMainLooper());
      while ((read = in.read(buffer)) != -1) {
        // update progress on UI thread
        handler.post(new ProgressRunnable(uploaded, fileLength));
        uploaded += read;
        sink.write(buffer, 0, read);
      }
    } finally {
      in.close();
    }
  }

  public interface ProgressListener {
    void onProgressUpdate(int percentage);

    void onFinish();

    void onError();
  }

  private class ProgressRunnable implements Runnable {

    private long written;
    private long total;

    public ProgressRunnable(long written, long total) {
      this.written = written;
      this.total = total;
    }

    @Override
    public void run() {
      // Multiplies by 100 before the long division so whole percentages survive; integer division
      // then floors the result.
      listener.onProgressUpdate((int) (100 * written / total));
    }
  }

}
