/*
 * A dialog that shows a code image, takes the typed code and hands it back. After injection it
 * gets a CarViolationViewModel of its own, requests a QueryCode, loads its image through
 * GlideHelper and reloads it when the image is tapped. Confirm needs non-empty text and a loaded
 * code. It writes the text into the QueryCode, dismisses, and passes the code to the listener
 * given to showNow.
 */
package com.fenvano.carwash.ui.violation;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.QueryCode;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.network.OperationResult;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ValidCodeDialog extends DialogFragment implements InjectionMarker {

    @Inject
    ViewModelProvider.Factory factory;

    private ProgressBar progressBar;

    /**
     * Scoped to this dialog, so its queryCode and networkState are not those of the fragment's
     * view model.
     */
    private CarViolationViewModel mViewModel;

    /**
     * Latest code from the view model; confirm refuses until it is set.
     */
    private QueryCode currentQueryCode;

    private CarViolationViewModel getViewModel() {
        return ViewModelProviders.of(this, factory)
                .get(CarViolationViewModel.class);
    }

    private ImageView validCodeImage;

    public interface OnConfirmClickListener {
        void onConfirm(QueryCode queryCode);
    }

    /**
     * Set only by showNow and not saved with instance state.
     */
    private OnConfirmClickListener onConfirmClickListener;

    public static ValidCodeDialog newInstance() {
        return new ValidCodeDialog();
    }

    public ValidCodeDialog() {
        // Required empty public constructor
    }

    /**
     * The listener is stored first so it is in place once the dialog can be confirmed. showNow
     * commits at once, under the tag "dialog".
     */
    public void showNow(@NonNull FragmentManager manager, @NonNull OnConfirmClickListener listener) {
        onConfirmClickListener = listener;
        showNow(manager, "dialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before getViewModel, which uses the injected factory.
        AndroidSupportInjection.inject(this);
        setStyle(STYLE_NO_TITLE, R.style.ValidCodeDialog);
        mViewModel = getViewModel();
        // A restored dialog has lost its listener, and the screen that asked for the code is new.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_input_valid_code, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The views already exist, since onViewCreated runs before this, so the observers below
        // can touch validCodeImage and progressBar.
        mViewModel.getValidCode();

        mViewModel.queryCode.observe(this, queryCode -> {
            if (queryCode != null){
                currentQueryCode = queryCode;
                // Each new code replaces the image. The placeholder shows while it loads and the
                // error drawable if it fails.
                GlideHelper.with(this)
                        .load(queryCode.getValidCodeUrl())
                        .placeholder(R.drawable.valid_code_placeholder)
                        .error(R.drawable.valid_code_error)
                        .fitCenter()
                        .into(validCodeImage);
            }
        });
        mViewModel.networkState.observe(this, operationResult -> {
            if (operationResult != null){
                // Disabling the image while RUNNING keeps a tap from starting a second fetch in
                // the middle of one.
                progressBar.setVisibility(operationResult.getStatus() == OperationResult.Status.RUNNING ? View.VISIBLE : View.GONE);
                validCodeImage.setEnabled(operationResult.getStatus() != OperationResult.Status.RUNNING);
            }
        });
    }

    private void initView(View view) {
        EditText input = view.findViewById(R.id.input);
        validCodeImage = view.findViewById(R.id.validCodeImage);
        progressBar = view.findViewById(R.id.progressBar);

        // A tap asks for a new code, which also replaces currentQueryCode when it arrives.
        validCodeImage.setOnClickListener((v) -> mViewModel.getValidCode());

        view.findViewById(R.id.action_confirm)
                .setOnClickListener(v -> {
                    // Text is trimmed, so input made only of spaces counts as empty.
                    if (TextUtils.isEmpty(input.getText().toString().trim())){
                        Toast.makeText(view.getContext(), "请先输入验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (currentQueryCode == null) {
                        Toast.makeText(view.getContext(), "暂未获取验证码信息", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dismiss();
                    // Sets the code on the same object the queryCode LiveData holds.
                    currentQueryCode.setValidCode(input.getText().toString().trim());
                    if (onConfirmClickListener != null)
                        onConfirmClickListener.onConfirm(currentQueryCode);
                });
    }



}
