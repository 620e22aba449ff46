/*
 * Shows the current user's profile and lets the user edit the nickname and email or replace the
 * avatar. Once initData runs, the view model's user LiveData fills three input rows. Two status
 * streams drive toasts, an uploading flag on the binding and the action bar title. onManage
 * toggles edit mode and, when leaving it, sends changed fields through alterUser. The avatar goes
 * from a bottom sheet through a permission request to the camera or an image picker, then through
 * Tiny compression and a square UCrop crop, and the cropped file is handed to the view model's
 * upload.
 */
package com.fenvano.carwash.ui.user.info;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.yalantis.ucrop.UCrop;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.databinding.SearchInputBaseBinding;
import com.fenvano.carwash.databinding.UserInfoBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseFragmentConfig;
import com.fenvano.carwash.util.FileUtils;
import com.fenvano.carwash.util.StringUtils;
import com.fenvano.carwash.util.ToastUtils;
import com.zxy.tiny.Tiny;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * initData uses both factory and binding, so it must not run before injection and onCreateView.
 */
public class UserInfoFragment extends Fragment implements InjectionMarker, BaseFragmentConfig{

    /**
     * Assigned directly by the members injector, which is why the field is package-private.
     */
    @Inject
    ViewModelProvider.Factory factory;

    private UserInfoViewModel mViewModel;

    /**
     * Last user emitted by loadUser. updateUser falls back to and compares against its nickname
     * and email, so it must be set before a save.
     */
    private UserInfo currentUser;

    /**
     * Row bindings in display order: index 0 nickname, 1 phone, 2 email. Indexes match contents,
     * and both are rebuilt on each user emission.
     */
    @SuppressWarnings("WeakerAccess")
    List<SearchInputBaseBinding> itemBindingList = new ArrayList<>();
    /**
     * Stays null until the first user arrives; onManage checks it to know whether any rows exist.
     */
    private List<String> contents;//记录编辑栏的内容

    private UserInfoBinding binding;
    private final static int CAMERA_REQUEST_CODE = 2;
    private final static int ALBUM_REQUEST_CODE = 4;
    /**
     * Where the camera app writes the photo. It is saved in instance state because the fragment
     * can be recreated while the camera is in front, and the camera result branch still needs it.
     */
    private Uri fileUri;
    /**
     * Created on the first compression and reused for later ones.
     */
    private Tiny.FileCompressOptions compressOptions;
    /**
     * True while the rows are in edit mode; every onManage call flips it.
     */
    private boolean editable;
    /**
     * Holds the permission requests and the camera copy pipeline. It is disposed in onDestroy so
     * their callbacks stop once the fragment is gone.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public static Fragment newInstance(){
        return new UserInfoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera target, if one was saved.
        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("cameraFileUri");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraFileUri", fileUri);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false);
        // Exposes this fragment to the layout's binding expressions.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData(){
        // The view model is scoped to this fragment and is built with the injected factory.
        mViewModel = ViewModelProviders.of(this, factory).get(UserInfoViewModel.class);

        //获取用户信息
        mViewModel.loadUser().observe(this, result -> {
            // Each non-null user rebuilds all rows, which discards any unsaved edits.
            if(result != null){
                currentUser = result;
                binding.setUserInfo(currentUser);
                updateContainer(currentUser);
            }
        });

        //监听修改头像的结果
        mViewModel.uploadNetworkState().observe(this, result -> {
            if(result == null) return;

            // The flag is true only while the upload is RUNNING, so it clears on both success and
            // failure.
            binding.setUploadingAvatar(result.getStatus() == OperationResult.Status2.RUNNING);

            switch (result.getStatus()){
                case SUCCESS:
                    showErrMsg("头像上传成功！");
                    break;

                case FAILED:
                    showErrMsg(result.getMessage());
                    break;
            }
        });

        //监听修改个人信息结果
        mViewModel.alterNetworkState().observe(this, result -> {
            if(getActivity() == null || result == null) return;

            ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
            // The title shows the modifying text only while the request runs and returns to the
            // normal title on any other status.
            if(actionBar != null)
                actionBar.setTitle(result.getStatus() == OperationResult.Status2.RUNNING ? R.string.user_info_modifying : R.string.user_info);

            if(result.getStatus() == OperationResult.Status2.SUCCESS){
                showErrMsg("信息更新成功!");
            }else if(result.getStatus() == OperationResult.Status2.FAILED){
                showErrMsg(result.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mDisposable.dispose();
    }

    /**
     * Clears the container and re-creates three rows with dividers between them, so it ends with
     * five children: row, line, row, line, row. onManage and updateUser rely on the row order set
     * here.
     */
    private void updateContainer(UserInfo userInfo) {
        binding.container.removeAllViews();
        itemBindingList.clear();

        // Null fields become empty strings, so setKeyword never receives null.
        String nickname = StringUtils.nullToEmpty(userInfo.getNickname());
        String email = StringUtils.nullToEmpty(userInfo.getEmail());
        String phoneNumber = StringUtils.nullToEmpty(userInfo.getPhone());

        contents = new ArrayList<>();
        contents.add(nickname);
        contents.add(phoneNumber);
        contents.add(email);

        String[] strings = {getString(R.string.user_nickname), getString(R.string.user_phone), getString(R.string.user_email)};
        for (int i = 0; i < strings.length; i++) {
            SearchInputBaseBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.user_modify_item, binding.container, false);
            //保存起来便于操作
            itemBindingList.add(itemBinding);
            // Rows start read-only; onManage unlocks them.
            itemBinding.setEditable(false);
            itemBinding.setHint(strings[i]);
            itemBinding.setKeyword(contents.get(i));
            //筛选限制
            if (i == 0) {
                //设置输入限制
                InputFilter[] inputFilters = {new InputFilter.LengthFilter(12)};
                // The nickname row accepts at most 12 characters.
                itemBinding.mInputField.setFilters(inputFilters);
            }
            binding.container.addView(itemBinding.getRoot());
            View linearView = new View(getContext());
            linearView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line));
            // Full width (-1 is match-parent) and 1 pixel high.
            linearView.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
            // Dividers go only between rows, never after the last one.
            if (i != strings.length - 1) {
                binding.container.addView(linearView);
            }
        }

    }

    /**
     * Toggles edit mode and saves first when leaving it. Example: with editable false, a tap skips
     * updateUser, sets editable true and unlocks rows 0 and 2. The next tap runs updateUser, then
     * sets editable false and locks them again. Row 1, the phone, is never editable.
     */
    public void onManage() {
        if (editable) {
            updateUser();
        }

        this.editable = !this.editable;
        // Before the first user loads there are no rows, so only the flag flips and the binding's
        // editing state is left unchanged.
        if (contents == null) return;
        for (int i = 0; i < contents.size(); i++) {
            SearchInputBaseBinding itemBinding = itemBindingList.get(i);
            if (i != 1) {
                itemBinding.setEditable(editable);
            }else {
                itemBinding.setEditable(false);
            }
        }

        binding.setEditing(editable);
    }

    /**
     * Sends a request only when exactly three rows exist. A blank field falls back to the stored
     * value: a nickname field of "Neo" with a blank email sends nickname Neo and the stored email.
     * It returns without a request when both fields are blank, or when both raw texts equal the
     * stored values.
     */
    private void updateUser() {
        hideSoftKeyboard();
        if (itemBindingList.size() == 3) {
            String nickname;
            String email;
            if (TextUtils.isEmpty(itemBindingList.get(0).mInputField.getText().toString().trim())) {
                nickname = currentUser.getNickname();
            } else {
                nickname = itemBindingList.get(0).mInputField.getText().toString().trim();
            }

            if (TextUtils.isEmpty(itemBindingList.get(2).mInputField.getText().toString().trim())) {
                email = currentUser.getEmail();
            } else {
                email = itemBindingList.get(2).mInputField.getText().toString();
            }

            if (TextUtils.isEmpty(itemBindingList.get(0).mInputField.getText().toString().trim())
                    && TextUtils.isEmpty(itemBindingList.get(2).mInputField.getText().toString().trim())){
                return;
            }

            if (itemBindingList.get(0).mInputField.getText().toString().equals(currentUser.getNickname())
                    && itemBindingList.get(2).mInputField.getText().toString().equals(currentUser.getEmail())) {
                return;
            }
            Map<String, String> params =  new HashMap<>();
            // Null stored values are sent as empty strings.
            params.put("nickname", StringUtils.nullToEmpty(nickname));
            params.put("email", StringUtils.nullToEmpty(email));
            // The outcome arrives through alterNetworkState.
            mViewModel.alterUser(params);
        }
    }

    public void onAvatarClick() {
        showDialogUpdateAvatar();
    }

    /**
     * Bottom sheet with cancel, camera and album options. Each option dismisses the sheet before
     * asking for permissions.
     */
    private void showDialogUpdateAvatar() {
        BottomSheetDialog mDialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sheet_way_add_picture, null);
        view.findViewById(R.id.cancel_tv).setOnClickListener(view12 -> mDialog.dismiss());

        view.findViewById(R.id.take_photo_tv).setOnClickListener(view1 -> {
            mDialog.dismiss();
            // The camera option also asks for write permission, because takePhoto places its file
            // in the external storage root.
            com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
             //请求相机和读写权限
            mDisposable.add(rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        // RxPermissions emits a single true only when every requested permission
                        // is granted.
                        if (aBoolean) {
                            takePhoto();
                        } else {
                            showErrMsg("无相机权限或写入文件的权限");
                        }
                    }));
        });

        view.findViewById(R.id.from_album_tv).setOnClickListener(view13 -> {
            mDialog.dismiss();
            com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
             //请求读权限
            mDisposable.add(rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            openAlbum();
                        } else {
                            showErrMsg("无读取相册权限");
                        }
                    }));
        });
        mDialog.setContentView(view);
        mDialog.show();
    }

    /**
     * Opens a single-image picker without its own camera tile; the chosen path returns under
     * ALBUM_REQUEST_CODE.
     */
    private void openAlbum() {
        me.nereo.multi_image_selector.MultiImageSelector.create()
                .showCamera(false)
                .single()
                .start(this, ALBUM_REQUEST_CODE);

    }

    /**
     * Below Android 7 the camera gets a file URI. From 7 on it gets a FileProvider content URI
     * whose authority is the package name plus ".android7.fileprovider". The URI is kept in
     * fileUri for onActivityResult. If no app resolves the intent, nothing starts.
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            fileUri = Uri.fromFile(getOutputMediaFile());
        } else {
            fileUri = FileProvider.getUriForFile(getActivity().getApplicationContext(),
                    getActivity().getPackageName() + ".android7.fileprovider",
                    getOutputMediaFile());
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // Lets the receiving camera app access the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        }
    }

    /**
     * The file name is the current time as yyyyMMdd-HHmmss plus ".png", in the external storage
     * root.
     */
    private File getOutputMediaFile() {
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd-HHmmss",
                Locale.CHINA).format(new Date());
        String imageFileName = timeStamp + ".png";
        return new File(Environment.getExternalStorageDirectory(), imageFileName);
    }

    /**
     * Handles the three stages of the avatar flow: camera and album results are compressed and
     * sent to crop, and the crop result is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        //申请一个新的线程
                        mDisposable.add(

                                io.reactivex.Flowable.just(fileUri).subscribeOn(Schedulers.io())
                                .map((Function<Uri, File>) uri -> {

                                    // Runs on the io scheduler. It copies the camera output into
                                    // the app's external files dir as camera_image_<millis>.jpg,
                                    // so the later steps work on a plain file path.
                                    InputStream input = getActivity().getContentResolver().openInputStream(fileUri);//目标照片地址
                                    File file = new File(getActivity().getExternalFilesDir(null), "camera_image_" + System.currentTimeMillis() + ".jpg");//新地址
                                    FileUtils.copy(input, file);
                                    return file;
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((Consumer<File>) file -> {

                                    // Back on the main thread after the copy.
                                    if (compressOptions == null) {
                                        compressOptions = new Tiny.FileCompressOptions();
                                    }

                                    // Either a failure flag or a null path shows an error toast
                                    // and ends the flow there.
                                    Tiny.getInstance().source(file).asFile().withOptions(compressOptions).compress((onSuccess, bitmap, imagePath, error) -> {
                                        if (!onSuccess || imagePath == null) {
                                            showErrMsg("图片压缩失败");
                                            return;
                                        }
                                        startCropActivity(Uri.fromFile(new File(imagePath)));//下一步
                                    });
                                }, (Consumer<Throwable>) Throwable::printStackTrace));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case ALBUM_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        // The picker returns its paths under "select_result"; only the first is
                        // used because the picker runs in single mode.
                        List<String> selectPicPathList = data.getStringArrayListExtra("select_result");
                        if (selectPicPathList.size() > 0) {
                            if (compressOptions == null) {
                                compressOptions = new Tiny.FileCompressOptions();
                            }
                            Tiny.getInstance().source(selectPicPathList.get(0)).asFile().withOptions(compressOptions).compress((onSuccess, bitmap, imagePath, error) -> {
                                if (!onSuccess || imagePath == null) {
                                    showErrMsg("图片压缩失败");
                                    return;
                                }
                                startCropActivity(Uri.fromFile(new File(imagePath)));
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            // Crop results reach this case because startCropActivity starts UCrop for this
            // fragment. A successful output URI is read with UCrop.getOutput and passed to upload.
            case 69:
                //获取裁剪后的图片
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri uri = UCrop.getOutput(data);
                    mViewModel.upload(uri);
                } else if (resultCode == 96) {
                    Toast.makeText(getActivity(), "截取图片失败", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Shows a toast through ToastUtils; it is used for success messages as well as errors.
     */
    private void showErrMsg(String msg) {
        ToastUtils.show(msg, getActivity());
    }

    /**
     * Crops into a fixed cache file, carwash_avatar.jpg, so each crop overwrites the previous one.
     * The crop is square, with a black toolbar and status bar and the bottom controls hidden.
     */
    private void startCropActivity(Uri uri) {
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getActivity().getCacheDir(),
                "carwash_avatar.jpg")));
        //UCrop配置
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(getActivity(), android.R.color.black));
        options.setStatusBarColor(ContextCompat.getColor(getActivity(), android.R.color.black));
        options.setHideBottomControls(true);
        uCrop.withAspectRatio(1.0f, 1.0f);
        // Passing the fragment routes the crop result to this fragment's onActivityResult.
        uCrop.withOptions(options).start(getActivity(), UserInfoFragment.this);
    }

    /**
     * Does nothing when no view in the activity has focus.
     */
    public void hideSoftKeyboard() {

        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

    }

    @Override
    public int getToolbarTitle() {
        // The alter observer also restores this title once a save is no longer running.
        return R.string.user_info;
    }
}
