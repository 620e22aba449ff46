/*
 * Dialog that lets the user fill in or edit the contact name, phone, address detail and gender of
 * one address passed in through its arguments. newInstance stores the entity in the arguments
 * bundle, and after the view is created initView reads it back, fills the fields and wires the
 * gender boxes and confirm button. On a valid confirm the dialog closes, writes the trimmed inputs
 * onto the entity read from the arguments and passes it to the registered callback.
 */
package com.fenvano.carwash.ui.address;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvano.carwash.R;
import com.fenvano.carwash.persistence.entity.AddressEntity;

public class ModifyContactInfoDialog extends DialogFragment {
    private View rootView;
    // 当前地址
    private AddressEntity currentAddress;
    // 性别
    private CheckBox maleCheck, femaleCheck;
    private EditText addressDetailsEt;
    private EditText addressPhoneEt;
    private EditText addressContactNameEt;
    private OnContactInfoChangeCallback onContactInfoChangeCallback;

    /**
     * @param addressEntity addressEntity
     * @return A new instance of fragment ModifyContactInfoDialog.
     */
    public static ModifyContactInfoDialog newInstance(AddressEntity addressEntity) {
        ModifyContactInfoDialog fragment = new ModifyContactInfoDialog();
        Bundle args = new Bundle();
        // initView reads the entity back with this same key, so the two strings must match.
        args.putSerializable("com.carwash.order.currentAddress", addressEntity);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnContactInfoChangeCallback(OnContactInfoChangeCallback onContactInfoChangeCallback) {
        this.onContactInfoChangeCallback = onContactInfoChangeCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, with the look set by the ContactInfoDialog style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ContactInfoDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_modify_contact, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        currentAddress = getArguments() == null ? null : (AddressEntity) getArguments().getSerializable("com.carwash.order.currentAddress");
        // Without arguments or an entity the form stays empty and confirm is never wired;
        // otherwise the title reads 完善联系人 when the stored name is empty and 修改联系人 when it is set.
        if (currentAddress == null) {
            return;
        }

        ((TextView) rootView.findViewById(R.id.title)).setText(TextUtils.isEmpty(currentAddress.name) ? "完善联系人"
                : "修改联系人");

        ((TextView) rootView.findViewById(R.id.address)).setText(currentAddress.location);
        addressDetailsEt = rootView.findViewById(R.id.address_edit);
        addressPhoneEt = rootView.findViewById(R.id.phone_edit);
        addressContactNameEt = rootView.findViewById(R.id.address_name_edit);

        addressDetailsEt.setText(currentAddress.address);
        addressContactNameEt.setText(currentAddress.name);
        addressPhoneEt.setText(currentAddress.phone);
        maleCheck = rootView.findViewById(R.id.check_man);
        femaleCheck = rootView.findViewById(R.id.check_women);

        // Only a stored gender of exactly male or female checks a box; any other value leaves both
        // unchecked.
        if (!TextUtils.isEmpty(currentAddress.gender)) {
            maleCheck.setChecked(currentAddress.gender.equals("male"));
            femaleCheck.setChecked(currentAddress.gender.equals("female"));
        }
        // Both boxes share one handler that makes them behave as a radio pair.
        maleCheck.setOnClickListener(v -> genderCheckClick(v));
        femaleCheck.setOnClickListener(v -> genderCheckClick(v));

        TextView confirmButton = rootView.findViewById(R.id.action_confirm);

        addressPhoneEt.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's send action on the phone field runs the same validation and save as
            // tapping confirm.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                confirmButton.performClick();
                return true;
            }
            return false;
        });

        confirmButton.setOnClickListener(v -> {
            // Invalid input only shows a toast and leaves the dialog open with its fields intact.
            if (formValid()) {
                dismiss();
                currentAddress.address = addressDetailsEt.getText().toString().trim();
                currentAddress.phone = addressPhoneEt.getText().toString().trim();
                currentAddress.name = addressContactNameEt.getText().toString().trim();
                // If neither box is checked, the previously stored gender is kept.
                currentAddress.gender = maleCheck.isChecked() ? "male"
                        : femaleCheck.isChecked() ? "female" : currentAddress.gender;
                if (onContactInfoChangeCallback != null) {
                    onContactInfoChangeCallback.callback(currentAddress);
                }
            }
        });
    }

    private void genderCheckClick(View v) {
        // Clear both, then check the tapped one, so exactly one stays checked even when the
        // already-checked box is tapped again.
        maleCheck.setChecked(false);
        femaleCheck.setChecked(false);
        ((CheckBox) v).setChecked(true);
    }

    private boolean formValid() {
        // Checks run in order and stop at the first failure, so at most one message is shown per
        // attempt.
        if (TextUtils.isEmpty(addressContactNameEt.getText().toString().trim())) {
            showMessage("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(addressPhoneEt.getText().toString().trim())) {
            showMessage("请输入手机号");
            return false;
        }
        // The whole trimmed text must be 1 followed by ten digits: 12345678901 passes, while
        // 1234567890 (ten digits) or 22345678901 fail.
        if (!addressPhoneEt.getText().toString().trim().matches("1[0-9]{10}")) {
            showMessage("请输入正确格式的手机号");
            return false;
        }

        return true;
    }

    private void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public interface OnContactInfoChangeCallback {
        void callback(AddressEntity addressEntity);
    }
}
