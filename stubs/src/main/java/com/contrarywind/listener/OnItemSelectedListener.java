// Stand-in for Android-PickerView's com.contrarywind.listener.OnItemSelectedListener (library not served).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
