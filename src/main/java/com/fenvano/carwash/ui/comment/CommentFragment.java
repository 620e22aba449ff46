/*
 * Screen for writing a review of an order: the user sets a rating, types up to 150 characters,
 * picks labels and attaches up to three pictures, then submits. The order comes from the fragment
 * arguments and seeds the view model's Comment in onActivityCreated, after which labels are
 * fetched. Pictures come from the camera or the album, are held in imageList, drawn into a
 * three-column grid and passed to uploadImage, which stores each server URL on its CommentImage.
 * On submit, the URLs, selected labels, rating, text and anonymous flag are copied into the
 * Comment and sent; on success the activity closes with RESULT_OK.
 */
package com.fenvano.carwash.ui.comment;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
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
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.CommentLabel;
import com.fenvano.carwash.bean.Status;
import com.fenvano.carwash.databinding.CommentBinding2;
import com.fenvano.carwash.di.Injectable;
import com.fenvano.carwash.event.OrderChangeEvent;
import com.fenvano.carwash.network.ProgressRequestBody;
import com.fenvano.carwash.persistence.entity.OrderEntity;
import com.fenvano.carwash.ui.components.CommonDialog;
import com.fenvano.carwash.ui.components.FlowLayout;
import com.fenvano.carwash.ui.components.PictureViewActivity;
import com.fenvano.carwash.ui.components.TagAdapter;
import com.fenvano.carwash.util.FileUtils;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.ToastUtils;
import com.zxy.tiny.Tiny;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MultipartBody;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CommentFragment extends Fragment implements Injectable {

    /**
     * Serves as the limit and as the base of the remaining-count label; for example, 140 typed
     * characters show 10.
     */
    private static final int COMMENT_LENGTH_LIMIT = 150;

    /**
     * Maximum number of pictures. It is also the denominator of the "n/3" title and caps how many
     * the album picker may return.
     */
    private static final int PICTURE_LIMIT_COUNT = 3;

    /**
     * The request codes are matched in onActivityResult to tell a camera result from an album
     * result.
     */
    private static final int CAMERA_REQUEST_CODE = 2;

    private static final int ALBUM_REQUEST_CODE = 4;

    private static final int REQUEST_CAMERA_ACCESS_PERMISSION = 1;

    private static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 3;

    @Inject
    ViewModelProvider.Factory factory;

    private CommentBinding2 binding;

    /**
     * The pictures currently attached, in display order. Each entry holds a local path and, once
     * its upload succeeds, the server URL.
     */
    private List<CommentImage> imageList = new ArrayList<>();

    /**
     * Pictures removed from the grid. They are kept so that choosing the same album path again
     * reuses the earlier CommentImage together with any URL it already has.
     */
    private List<CommentImage> removeList = new ArrayList<>();

    /**
     * Set by takePhoto before the camera starts and read again in onActivityResult, because the
     * camera writes to this URI rather than handing the image back.
     */
    private Uri fileUri;

    private CommentViewModel mViewModel;

    /**
     * Every request started in this fragment is passed to this one shared container, which
     * onDestroy calls once.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Stays null until a label fetch succeeds; onCommentSubmit leaves the label fields untouched
     * while it is null.
     */
    private List<CommentLabel> labelList;

    private OrderEntity orderEntity;

    /**
     * Created on first need in updateImageGridLayout and then passed to every Tiny call, both for
     * previews and in uploadImage.
     */
    private Tiny.FileCompressOptions compressOptions;

    /**
     * Starts true. onAnonymousClick sets it to false only after the dialog is confirmed, and
     * onCommentSubmit sends it as 1 or 0.
     */
    private boolean isAnonymous = true;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_comment,container,false);
        binding.setFragment(this);
        // The submit flag in the binding follows isAnonymous and is updated together with it in
        // onAnonymousClick.
        binding.setSubmitEnabled(isAnonymous);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(view);
        // Sets the title and grid visibility for the initial empty picture list.
        checkImageAddable();
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the text is over the limit, only a snackbar is shown and the counter keeps
                // its last value; the text is not trimmed here.
                if ((COMMENT_LENGTH_LIMIT - s.length()) < 0) {
                    ToastUtils.showSnackbar("评价内容不能超过150字", getActivity());
                } else {
                    binding.submitText.setText(String.valueOf(COMMENT_LENGTH_LIMIT - s.length()));
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before setCommentBasic and fetchLabels, because both use mViewModel.
        mViewModel = ViewModelProviders.of(this, factory).get(CommentViewModel.class);
        // Expects the arguments set by newInstance.
        orderEntity = (OrderEntity) getArguments().get("order_obj");
        setCommentBasic();
        fetchLabels();
    }

    private void fetchLabels() {
        // Only a SUCCESS resource fills labelList and the tag layout; other statuses leave the
        // labels unset, and errors are only printed.
        mDisposable.add(mViewModel.fetchCommentLabels()
                .subscribe(resource -> {
                    if (resource.status == Status.SUCCESS) {
                        labelList = resource.data;
                        updateLabelsUI(resource.data);
                    }
                }, Throwable::printStackTrace));
    }

    private void updateLabelsUI(List<CommentLabel> labels) {
        binding.tagLayout.setAdapter(new TagAdapter<CommentLabel>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, CommentLabel label) {
                // Inflated against the parent but not attached to it, so the tag layout can add
                // the view itself.
                TextView tv = (TextView) CommentFragment.this.getLayoutInflater().inflate(R.layout.tag_item, parent, false);
                tv.setText(label.getName());
                return tv;
            }
        });
        // The listener receives the full set of selected positions each time, so all labels are
        // cleared first and then only those positions are marked. onCommentSubmit later reads
        // these flags.
        binding.tagLayout.setOnSelectListener(selectPosSet -> {
            diSelectAllLabels(labels);
            for (Integer pos : selectPosSet) {
                labels.get(pos).setSelected(true);
            }
        });
    }

    private void diSelectAllLabels(List<CommentLabel> labels) {
        for (CommentLabel label : labels) {
            label.setSelected(false);
        }
    }

    /**
     * Copies the order's id, userId and acceptUserId onto the Comment; the type is always "1" from
     * this screen.
     */
    private void setCommentBasic() {
        mViewModel.comment.setBeComentId(orderEntity.id);
        mViewModel.comment.setComentUser(orderEntity.userId);
        mViewModel.comment.setType("1");
        mViewModel.comment.setBeComentUser(orderEntity.acceptUserId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDisposable.dispose();
    }

    /**
     * Turning anonymity off needs confirmation: isAnonymous stays true unless the dialog's
     * positive button is pressed. Turning it back on takes effect immediately, with no dialog.
     */
    public void onAnonymousClick(boolean isChecked) {
        if (isChecked) {
            new CommonDialog(getActivity())
                    .setTitleText("取消匿名后车博士将能看到您评价内容的昵称、图片和日期，请问确定取消匿名评价吗？")
                    .setNegativeText("保持匿名").setPositiveText("不使用匿名")
                    .setCommonListener((dialog, isPositive) -> {
                        if (isPositive) {
                            isAnonymous = false;
                            binding.setSubmitEnabled(false);
                        }
                    }).show();
        } else {
            isAnonymous = true;
            binding.setSubmitEnabled(true);
        }
    }

    public void onCommentSubmit() {
        // Set to true for the length of the request and reset to false first thing in the response
        // callback.
        binding.setAnonymous(true);
        StringBuilder sb = new StringBuilder();
        // Only pictures whose upload has finished have a URL; pictures still uploading or whose
        // upload failed are left out. Each URL is followed by a comma, so two URLs give "u1,u2,".
        for (CommentImage image : imageList) {
            if (!TextUtils.isEmpty(image.getUrl())) {
                sb.append(image.getUrl()).append(",");
            }
        }
        // Label ids and names are joined the same way; for example, selecting labels 3 and 7 gives
        // "3,7,".
        if (labelList != null) {
            StringBuilder idSb = new StringBuilder();
            StringBuilder nameSb = new StringBuilder();
            for (CommentLabel label : labelList) {
                if (label.isSelected()) {
                    idSb.append(label.getId()).append(",");
                    nameSb.append(label.getName()).append(",");
                }
            }
            mViewModel.comment.setLabels(idSb.toString());
            mViewModel.comment.setLableNames(nameSb.toString());
        }
        mViewModel.comment.setIsAnonymous(isAnonymous?1:0);
        mViewModel.comment.setPictures(sb.toString());
        // The rating bar can return fractions; Math.round turns 3.5 into 4 and 2.4 into 2.
        mViewModel.comment.setGrace(Math.round(binding.ratingBar.getRating()));
        mViewModel.comment.setContent(binding.contentEdit.getText().toString());
        // On success, the result is set to RESULT_OK, an OrderChangeEvent with code 2 is posted to
        // RxBus and the screen closes through onBackPressed. Any other status shows the server's
        // message.
        mDisposable.add(mViewModel.createComment()
                .subscribe(resource -> {
                    binding.setAnonymous(false);
                    if (resource.status == Status.SUCCESS) {
                        getActivity().setResult(Activity.RESULT_OK);
                        Toast.makeText(getActivity(), "评价成功！", Toast.LENGTH_LONG).show();
                        RxBus.getInstance().post(new OrderChangeEvent(2, "订单评价成功"));
                        getActivity().onBackPressed();
                    } else {
                        showErrorMsg(resource.message);
                    }
                }, Throwable::printStackTrace));
    }

    public void selectPicture() {
        showDialogUpdateAvatar();
    }

    /**
     * Offers camera or album in a bottom sheet. Each choice first passes the permissions it needs
     * to RxPermissions and continues only on a true result. The camera choice asks for both CAMERA
     * and WRITE_EXTERNAL_STORAGE, because the photo is written to external storage.
     */
    private void showDialogUpdateAvatar() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sheet_way_add_picture, null);
        inflate.findViewById(R.id.cancel_tv).setOnClickListener(v -> dialog.dismiss());
        inflate.findViewById(R.id.take_photo_tv).setOnClickListener(v -> {
            dialog.dismiss();
            com.tbruyelle.rxpermissions2.RxPermissions rxPermission = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
            mDisposable.add(rxPermission.request(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            takePhoto();
                        } else {
                            showErrorMsg("无相机权限");
                        }
                    }));
        });
        inflate.findViewById(R.id.from_album_tv).setOnClickListener(v -> {
            dialog.dismiss();
            com.tbruyelle.rxpermissions2.RxPermissions rxPermission = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
            mDisposable.add(rxPermission.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            openAlbum();
                        } else {
                            showErrorMsg("无读取相册权限");
                        }
                    }));
        });
        dialog.setContentView(inflate);
        dialog.show();
    }

    private void takePhoto() {
        // Both the FileProvider call and the package lookup need a live activity.
        if (getActivity() == null) return;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            fileUri = Uri.fromFile(getOutputMediaFile());
        } else {
            fileUri = FileProvider.getUriForFile(
                    getActivity().getApplicationContext(),
                    getActivity().getPackageName() + ".android7.fileprovider",
                    getOutputMediaFile());
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When no app can capture images, nothing is launched and fileUri is left set but unused.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        }
    }

    private File getOutputMediaFile() {
        // Names are precise only to the second, so two photos in the same second share a name and
        // the second overwrites the first.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
        String fileName = sdf.format(new Date()) + ".png";
        return new File(Environment.getExternalStorageDirectory(), fileName);
    }

    private void initToolbar(View view) {
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.publish_comment);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    private void openAlbum() {
        // Nothing opens when three pictures are already attached. Otherwise the picker is limited
        // to the free slots; for example, one attached picture allows two more.
        if (imageList.size() == PICTURE_LIMIT_COUNT) return;
        MultiImageSelector.create()
                .showCamera(false)
                .multi()
                .count(PICTURE_LIMIT_COUNT - imageList.size())
                .start(this, ALBUM_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    if (getActivity() == null) return;
                    // copy the captured photo into the app's external files dir off the main thread
                    mDisposable.add(Flowable.just(fileUri)
                            .subscribeOn(Schedulers.io())
                            .map(uri -> {
                                // Reads through the content resolver so that both the file URI and
                                // the FileProvider URI can be opened.
                                InputStream stream = getActivity().getContentResolver().openInputStream(fileUri);
                                File cacheFile = new File(getActivity().getExternalFilesDir(null), "camera_image_" +
                                        System.currentTimeMillis() + ".jpg");
                                FileUtils.copyStreamToFile(stream, cacheFile);
                                return cacheFile;
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(file -> {
                                // The new entry is appended and the whole grid is rebuilt.
                                imageList.add(new CommentImage(file.getAbsolutePath()));
                                updateImageGridLayout();
                            }, Throwable::printStackTrace));
                }
                break;
            case ALBUM_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        // "select_result" carries the chosen file paths; any failure while adding
                        // them is printed and otherwise ignored.
                        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                        updateImageList(paths);
                        updateImageGridLayout();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * A path removed earlier brings back its old CommentImage, so a picture that was already
     * uploaded keeps its URL and uploadImage skips it. A new path gets a fresh CommentImage
     * holding only the path.
     */
    private void updateImageList(ArrayList<String> paths) {
        for (String path : paths) {
            if (containRemovedPathIndex(path) != -1) {
                imageList.add(removeList.get(containRemovedPathIndex(path)));
            } else {
                CommentImage image = new CommentImage();
                image.setPath(path);
                imageList.add(image);
            }
        }
    }

    /**
     * Linear search by path that returns the first matching index, or -1.
     */
    private int containRemovedPathIndex(String path) {
        for (int i = 0; i < removeList.size(); i++) {
            if (path.equals(removeList.get(i).getPath())) return i;
        }
        return -1;
    }

    /**
     * Rebuilds the whole grid from imageList each time. All views are removed, then one child per
     * picture is inflated, given a preview and remove and tap handlers, and passed to uploadImage.
     * Pictures that already have a URL only get their progress view hidden, so rebuilding does not
     * upload them again.
     */
    private void updateImageGridLayout() {
        checkImageAddable();
        binding.tagGrid.removeAllViews();
        binding.tagGrid.setColumnCount(3);
        if (compressOptions == null) compressOptions = new Tiny.FileCompressOptions();
        for (int i = 0; i < imageList.size(); i++) {
            final CommentImage image = imageList.get(i);
            Log.d("comment", "" + image.getPath());
            View child = getLayoutInflater().inflate(R.layout.comment_image_item, binding.tagGrid, false);
            final ImageView imageView = (ImageView) child.findViewById(R.id.image);
            Tiny.getInstance()
                    .source(image.getPath())
                    .asFile()
                    .withOptions(compressOptions)
                    .compress((success, bitmap, path, t) -> imageView.setImageBitmap(bitmap));
            // Removal drops only this child view and updates the list and title, without
            // rebuilding the grid; the image is kept in removeList so it can be reused.
            child.findViewById(R.id.remove).setOnClickListener(v -> {
                binding.tagGrid.removeView((View) v.getParent());
                removeList.add(image);
                imageList.remove(image);
                checkImageAddable();
            });
            imageView.setOnClickListener(v -> {
                navigateToPictureView(image);
            });
            binding.tagGrid.addView(child);
            uploadImage(child, image);
        }
    }

    /**
     * The viewer gets only uploaded URLs. The index is the position of the tapped picture's URL in
     * that array, or -1 when its upload has not finished.
     */
    private void navigateToPictureView(CommentImage image) {
        List<String> urls = new ArrayList<>();
        String clickUrl = image.getUrl();
        for (CommentImage imageToUpload : imageList) {
            if (!TextUtils.isEmpty(imageToUpload.getUrl())) {
                urls.add(imageToUpload.getUrl());
            }
        }
        Intent intent = new Intent(getActivity(), PictureViewActivity.class);
        // Converts the Object[] returned by toArray into the String[] the extra needs.
        String[] array = Arrays.copyOf(urls.toArray(), urls.size(), String[].class);
        intent.putExtra("image_urls", array);
        intent.putExtra("image_index", Arrays.asList(array).indexOf(clickUrl));
        startActivity(intent);
    }

    /**
     * Uploads only pictures that have a local path and no URL yet. The bar starts at 5 of 100,
     * then follows the percentage from ProgressRequestBody and reaches 100 when the upload
     * finishes. The response hides the progress layout whatever its outcome; on success, the
     * returned string becomes the picture's URL, which onCommentSubmit and the viewer rely on.
     */
    private void uploadImage(View parent, CommentImage image) {
        if (TextUtils.isEmpty(image.getUrl()) && !TextUtils.isEmpty(image.getPath())) {
            final ProgressBar bar = (ProgressBar) parent.findViewById(R.id.progressbar);
            bar.setProgress(5);
            bar.setMax(100);
            Tiny.getInstance()
                    .source(image.getPath())
                    .asFile()
                    .withOptions(compressOptions)
                    .compress((success, path, t) -> {
                        if (!success || path == null) {
                            parent.findViewById(R.id.progress_lyt).setVisibility(View.GONE);
                            showErrorMsg("图片压缩失败");
                            return;
                        }
                        final File file = new File(path);
                        Log.d("comment", file.length() / 1024 + "KB");
                        ProgressRequestBody body = new ProgressRequestBody(file, new ProgressRequestBody.ProgressListener() {
                            @Override
                            public void onProgressUpdate(int percentage) {
                                bar.setProgress(percentage);
                            }

                            @Override
                            public void onFinish() {
                                bar.setProgress(100);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                        // Sent as the form field "file", under the file's own name.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                        mDisposable.add(mViewModel.uploadFile(part)
                                .subscribe(resource -> {
                                    parent.findViewById(R.id.progress_lyt).setVisibility(View.GONE);
                                    if (resource.status == Status.SUCCESS) {
                                        image.setUrl(resource.data);
                                    } else {
                                        showErrorMsg(resource.message);
                                    }
                                }));
                    });
        } else {
            parent.findViewById(R.id.progress_lyt).setVisibility(View.GONE);
        }
    }

    private void showErrorMsg(String message) {
        ToastUtils.showSnackbar(message, getActivity());
    }

    /**
     * The title shows "n/3" once there are pictures, and the upload prompt when there are none.
     * The tags flag is false only when the count equals the limit.
     */
    private void checkImageAddable() {
        if (imageList.size() > 0) {
            binding.titleText.setText(String.format(Locale.CHINA, "%d/%d", imageList.size(), PICTURE_LIMIT_COUNT));
        } else {
            binding.titleText.setText(R.string.upload_image);
        }
        if (PICTURE_LIMIT_COUNT == imageList.size()) {
            binding.setTagsVisible(false);
        } else {
            binding.setTagsVisible(true);
        }
    }

    /**
     * Stores the order under "order_obj", the key that onActivityCreated reads back.
     */
    public static Fragment newInstance(OrderEntity orderEntity) {
        Fragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_obj", orderEntity);
        fragment.setArguments(bundle);
        return fragment;
    }
}
