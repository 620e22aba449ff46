// Stand-in for RichText's com.zzhoujay.richtext.callback.OnImageClickListener (library not served).
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}
