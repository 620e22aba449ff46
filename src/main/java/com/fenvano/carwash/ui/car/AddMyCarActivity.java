/*
 * Lets the user add a car to their garage or edit an existing one. The user fills four tappable
 * rows (model, color, plate number, type), can add a photo, and the form is submitted through
 * AddMyCarViewModel. A single MyCar instance is shared with the view model: pickers, dialogs and
 * activity results write into it directly, and the view model reads it on submit. In update mode
 * the view model loads the stored garage, fills the same MyCar and posts the garage back so the
 * rows can show it. The networkState LiveData drives the editing flag, the result message and
 * finishing with RESULT_OK.
 */
package com.fenvano.carwash.ui.car;

import android.Manifest;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.MyCar;
import com.fenvano.carwash.databinding.AddMyCarBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.persistence.dao.CarModelDao;
import com.fenvano.carwash.persistence.entity.GarageEntity;
import com.fenvano.carwash.persistence.entity.PriceEntity;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.car.brand.CarBrandSelectorActivity;
import com.fenvano.carwash.ui.car.garage.ColorPickerDialog;
import com.fenvano.carwash.ui.garage.LicensePlateDialog;
import com.fenvano.carwash.util.BitmapUtils;
import com.fenvano.carwash.util.FileUtils;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.ResourceUtils;
import com.fenvano.carwash.util.StringUtils;
import com.fenvano.carwash.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AddMyCarActivity extends AppCompatActivity implements InjectionMarker,
        BaseActivityConfig {

    /**
     * Passed in the car_action extra; the view model submits an add only for ACTION_ADD and an
     * update for every other value, while the toolbar shows the edit title only for ACTION_UPDATE.
     */
    public static final int ACTION_ADD = 1;
    public static final int ACTION_UPDATE = 2;
    /**
     * Request codes routed by onActivityResult; each must stay distinct from the others.
     */
    private static final int CAR_TYPE_SELECT_REQUEST_CODE = 0;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int ALBUM_REQUEST_CODE = 4;

    /**
     * The one MyCar edited by this screen; initView hands the same reference to the view model, so
     * every setter called here changes what gets submitted.
     */
    private final MyCar myCar = new MyCar();
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Row views in title order, without the divider lines; bindToGarage and the pickers assume
     * index 0 model, 1 color, 2 plate and 3 type, so this must match the order of
     * add_car_item_titles.
     */
    private List<View> views = new ArrayList<>();
    private AddMyCarBinding binding;
    /**
     * Uri the camera app is told to write to; takePhoto sets it and the CAMERA_REQUEST_CODE branch
     * reads the image back from it, because the result intent is not used for the image.
     */
    private Uri fileUri;

    private int action;
    /**
     * Color picked in ColorPickerDialog (or the loaded car's); it starts empty and is copied into myCar only on submit,
     * unlike the other fields, which are written as soon as they are chosen.
     */
    private String currentColor = "";

    /**
     * Created on first use by either the camera or the album path, then reused by both.
     */
    private com.zxy.tiny.Tiny.FileCompressOptions compressOptions;

    @Inject
    ViewModelProvider.Factory factory;

    @Inject
    CarModelDao carModelDao;

    private AddMyCarViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("cameraFileUri");
        }
        // observeData reads mViewModel, so initView must already have run by the time
        // super.onCreate returns.
        observeData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraFileUri", fileUri);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_my_car);
        binding.setActivity(this);
        mViewModel = ViewModelProviders.of(this, factory).get(AddMyCarViewModel.class);
        action = getIntent().getIntExtra("car_action", 0);
        // The shared MyCar must be handed over before loadGarage, which writes the stored values
        // into it.
        mViewModel.setMyCar(myCar);
        initItemContainer();
        if (action == ACTION_UPDATE) {
            // The garage id comes from the my_car_id extra and defaults to 0 when the extra is
            // missing.
            long garageId = getIntent().getLongExtra("my_car_id", 0);
            mViewModel.loadGarage(garageId);
        }
    }

    @Override
    public int getToolbarTitle() {
        return action == ACTION_UPDATE ? R.string.modify_car_info : R.string.add_car;
    }

    /**
     * Updates views and currentColor (submit sends it as the color); the view model already copied the garage fields into myCar. The
     * image appears only when picture is non-empty and otherwise keeps its layout visibility.
     */
    private void bindToGarage(GarageEntity garage) {
        if (!TextUtils.isEmpty(garage.picture)) {
            binding.image.setVisibility(View.VISIBLE);
            GlideHelper.with(AddMyCarActivity.this)
                    .load(garage.picture)
                    .fitCenter()
                    .into(binding.image);
        }

        TextView colorTv = views.get(1).findViewById(R.id.select_content);
        colorTv.setText(garage.color);
        currentColor = garage.color;

        TextView tv = views.get(0).findViewById(R.id.select_content);
        tv.setText(garage.carTypeName);

        tv = views.get(2).findViewById(R.id.select_content);
        tv.setText(garage.carNo);

        tv = views.get(3).findViewById(R.id.select_content);
        tv.setText(garage.typeName);
    }

    /**
     * Starts a price refresh and subscribes to the three LiveData streams; priceList emits each
     * time loadPriceCarTypes posts, and each emission opens a new type dialog.
     */
    private void observeData() {
        mViewModel.fetchALlPrices();
        mViewModel.garage.observe(this, garage -> bindToGarage(garage));
        mViewModel.priceList.observe(AddMyCarActivity.this, this::showTypeSelectorDialog);
        mViewModel.networkState.observe(this, this::submitCallback);
    }

    private void submitCallback(OperationResult result) {
        // The editing flag is true only while the request is RUNNING, and SUCCESS or FAILED clears
        // it again.
        binding.setEditing(result.getStatus() == OperationResult.Status2.RUNNING);
        switch (result.getStatus()) {
            case SUCCESS:
                // Success reuses the snackbar helper, and RESULT_OK goes back to the starting
                // activity before this screen finishes.
                showErrMsg(getString(action == ACTION_ADD ? R.string.add_car_success : R.string.update_car_success));
                setResult(RESULT_OK);
                finish();
                break;
            case FAILED:
                showErrMsg(result.getMessage());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    private void initItemContainer() {
        binding.container.removeAllViews();
        String[] itemStrings = getResources().getStringArray(R.array.add_car_item_titles);
        int[] icons = ResourceUtils.getResourceIdArray(getResources(), R.array.add_car_item_icons);

        // One hint per row, indexed by i, so the titles array must not have more than four
        // entries.
        String[] hintText = new String[]{
                "点击选择爱车车型",
                "点击选择爱车颜色",
                "点击填写车牌号码",
                "点击选择爱车类型"};

        // Mismatched title and icon arrays leave the screen with no rows and views empty.
        if (itemStrings.length != icons.length)
            return;

        for (int i = 0; i < itemStrings.length; i++) {
            View item = getLayoutInflater().inflate(R.layout.add_car_item, binding.container, false);
            final String title = itemStrings[i];
            // The title string, not the row position, decides what a click does in onItemClick.
            item.setOnClickListener(v -> onItemClick(v, title));
            views.add(item);
            TextView title_hint = item.findViewById(R.id.title_hint);
            TextView select_content = item.findViewById(R.id.select_content);

            title_hint.setText(itemStrings[i]);
            title_hint.setCompoundDrawablesWithIntrinsicBounds(icons[i], 0, 0, 0);
            select_content.setText(hintText[i]);

            binding.container.addView(item);

            if (i < itemStrings.length - 1) {
                View line = getLayoutInflater().inflate(R.layout.view_line, binding.container, false);
                binding.container.addView(line);
            }
        }
    }

    /**
     * Dispatches by comparing the row title with string resources, so the array entries must equal
     * car_type, car_id_number, car_spec and car_color exactly; a title matching none does nothing.
     * Only the type row goes through the view model, and its priceList reply opens the dialog.
     */
    private void onItemClick(View item, String title) {
        if (title.equals(getString(R.string.car_type))) {
            Intent intent = new Intent(this, CarBrandSelectorActivity.class);
            startActivityForResult(intent, CAR_TYPE_SELECT_REQUEST_CODE);

        } else if (title.equals(getString(R.string.car_id_number))) {
            showBottomKeyboardDialog();

        } else if (title.equals(getString(R.string.car_spec))) {
            mViewModel.loadPriceCarTypes();

        } else if (title.equals(getString(R.string.car_color))) {
            showColorPicker();
        }
    }

    private void showBottomKeyboardDialog() {
        // The plate is written to row 2 and to myCar as soon as the dialog returns it.
        new LicensePlateDialog().showNow(getSupportFragmentManager(), number -> {
            TextView tv = views.get(2).findViewById(R.id.select_content);
            tv.setText(number);
            myCar.setCarNo(number);
        });
    }

    private void showColorPicker() {
        // The dialog opens on the last picked color; the lambda parameter shadows the field, hence
        // this.currentColor below.
        ColorPickerDialog dialog = ColorPickerDialog.newInstance(currentColor);
        dialog.setOnItemClickListener(currentColor -> {
            this.currentColor = currentColor;
            TextView tv = views.get(1).findViewById(R.id.select_content);
            tv.setText(currentColor);
        });
        dialog.show(getSupportFragmentManager(), "colorDialog");
    }

    /**
     * Every branch ignores results that are not RESULT_OK. The car type result carries no data
     * here; updateMyCar reads the chosen model id from preferences instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAR_TYPE_SELECT_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    updateMyCar();
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    try {
                        // The camera output is copied from fileUri into a new
                        // camera_image_<millis>.jpg in the app's external files dir, and that copy
                        // is then compressed and shown. Failures inside the chain go to
                        // printStackTrace, and the surrounding catch only covers building the
                        // chain.
                        disposable.add(io.reactivex.Flowable.just(fileUri)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .map(uri -> {
                                    InputStream is = getContentResolver().openInputStream(fileUri);
                                    File outDir = getExternalFilesDir(null);
                                    File outFile = new File(outDir, "camera_image_" + System.currentTimeMillis() + ".jpg");
                                    FileUtils.copyStreamToFile(is, outFile);
                                    return outFile;
                                })
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe((Consumer<File>) file -> {
                                    if (compressOptions == null) {
                                        compressOptions = new com.zxy.tiny.Tiny.FileCompressOptions();
                                    }
                                    com.zxy.tiny.Tiny.getInstance()
                                            .source(file)
                                            .asFile()
                                            .withOptions(compressOptions)
                                            .compress((success, bitmap, outfile, t) -> {
                                                showCarImage(bitmap);
                                            });
                                }, Throwable::printStackTrace));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case ALBUM_REQUEST_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        // Only the first selected path is used, and an empty list does nothing; a
                        // missing extra leaves path null, and the resulting exception is caught
                        // and printed below.
                        ArrayList<String> path = data.getStringArrayListExtra("select_result");
                        if (compressOptions == null) {
                            compressOptions = new com.zxy.tiny.Tiny.FileCompressOptions();
                        }
                        if (path.size() > 0) {
                            com.zxy.tiny.Tiny.getInstance()
                                    .source(path.get(0))
                                    .asFile()
                                    .withOptions(compressOptions)
                                    .compress((success, bitmap, outfile, t) -> {
                                        showCarImage(bitmap);
                                    });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Null bitmaps from the compressor are ignored. The preview appears at once, but the bytes
     * stored in myCar come from a second pass through BitmapUtils.compressToSize with a 500L
     * limit, so myCar.picture is set some time after the image shows.
     */
    private void showCarImage(Bitmap bitmap) {
        if (bitmap != null) {
            binding.image.setVisibility(View.VISIBLE);
            binding.image.setImageBitmap(bitmap);
            disposable.add(io.reactivex.Flowable.just(bitmap)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(b -> {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        BitmapUtils.compressToSize(b, 500L, baos);
                        return baos.toByteArray();
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(myCar::setPicture, Throwable::printStackTrace));
        }
    }

    /**
     * The brand selector's choice is read from the my_car_id preference rather than from the
     * result intent, and -1 means no model is saved, so nothing changes. Each emission from
     * observeById puts fullname in row 0 and stores the model id as a string in myCar.
     */
    private void updateMyCar() {
        long targetId = PreferenceUtils.getLong(this, "my_car_id", -1L);
        if (targetId != -1L) {
            disposable.add(carModelDao.observeById(targetId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(carModel -> {
                        TextView selectorCon = views.get(0).findViewById(R.id.select_content);
                        selectorCon.setText(carModel.fullname);
                        myCar.setCarModel(String.valueOf(carModel.id));
                    })
            );
        }
    }

    public void onSubmitAdd() {
        // Color is applied before validation, so it is always sent, as the empty string when none
        // was picked in this session or loaded.
        myCar.setColor(currentColor);
        if (!formValidation())
            return;
        // Nothing is returned here; the outcome arrives later through networkState and
        // submitCallback.
        mViewModel.onSubmitAddOrUpdate(action);
    }

    /**
     * Builds a bottom sheet with one row per price. Picking a row writes its id (as a string) and
     * its priceName into myCar and row 3, then closes the sheet. An empty list gives a sheet with
     * only the cancel action.
     */
    private void showTypeSelectorDialog(List<PriceEntity> prices) {
        // 10dp, converted to pixels, used as padding on all four sides of each row.
        int paddingTB = StringUtils.dpToPxRounded(this, 10);

        BottomSheetDialog dialog = new BottomSheetDialog(AddMyCarActivity.this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_car_type_dialog, null);
        dialogView.findViewById(R.id.cancel_tv).setOnClickListener(v -> dialog.dismiss());
        LinearLayout container = dialogView.findViewById(R.id.container);

        for (int i = 0; i < prices.size(); i++) {
            TextView tv = new TextView(AddMyCarActivity.this);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            tv.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            tv.setGravity(Gravity.CENTER);
            final String title = prices.get(i).priceName;
            final String typeId = String.valueOf(prices.get(i).id);
            tv.setText(title);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
            tv.setOnClickListener(v -> {
                TextView textView = views.get(3).findViewById(R.id.select_content);
                textView.setText(title);
                myCar.setType(typeId);
                myCar.setTypeName(title);
                dialog.dismiss();
            });
            tv.setPadding(paddingTB, paddingTB, paddingTB, paddingTB);
            container.addView(tv);

            View line = new View(AddMyCarActivity.this);
            line.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_light));
            // A full-width divider 2 pixels high; one is created for every row but added only
            // between rows, not after the last.
            line.setLayoutParams(new LinearLayout.LayoutParams(-1, 2));

            if (i != prices.size() - 1) {
                container.addView(line);
            }
        }

        dialog.setContentView(dialogView);
        dialog.show();
    }

    private void showErrMsg(String string) {
        ToastUtils.showSnackbar(string, this);
    }

    /**
     * Checks run in order and stop at the first missing field: model, then plate, then type. Only
     * null is rejected, so empty strings pass, and color and picture are optional.
     */
    private boolean formValidation() {

        if (myCar.getCarModel() == null) {
            showErrMsg("请先选择爱车型号");
            return false;
        }

        if (myCar.getCarNo() == null) {
            showErrMsg("请先填写车牌号码");
            return false;
        }

        if (myCar.getType() == null) {
            showErrMsg("请先选择爱车类型");
            return false;
        }

        return true;
    }

    public void onAddCarPicture() {
        showDialogUpdateAvatar();
    }

    private void showDialogUpdateAvatar() {
        BottomSheetDialog dialog = new BottomSheetDialog(AddMyCarActivity.this);
        View dialogView = LayoutInflater.from(AddMyCarActivity.this).inflate(R.layout.dialog_sheet_way_add_picture, null);
        // The delete action and its divider appear only when myCar holds picture bytes; a garage
        // loaded with only a picture URL does not count.
        dialogView.findViewById(R.id.view_line).setVisibility(myCar.getPicture() == null ? View.GONE : View.VISIBLE);
        dialogView.findViewById(R.id.action_delete).setVisibility(myCar.getPicture() == null ? View.GONE : View.VISIBLE);
        // Deleting clears both the preview and the bytes in myCar, so the next submit sends no
        // picture.
        dialogView.findViewById(R.id.action_delete).setOnClickListener(v -> {
            dialog.dismiss();
            binding.image.setVisibility(View.GONE);
            binding.image.setImageBitmap(null);
            myCar.setPicture(null);
        });
        dialogView.findViewById(R.id.cancel_tv).setOnClickListener(v -> dialog.dismiss());
        dialogView.findViewById(R.id.take_photo_tv).setOnClickListener(v -> {
            dialog.dismiss();

            com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
            // takePhoto runs only when the emitted granted value is true; otherwise the tap has no
            // further effect.
            disposable.add(rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            takePhoto();
                        }
                    }));
        });
        dialogView.findViewById(R.id.from_album_tv).setOnClickListener(v -> {
            dialog.dismiss();

            com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
            disposable.add(rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            openAlbum();
                        }
                    }));
        });

        dialog.setContentView(dialogView);
        dialog.show();
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < 24) {
            fileUri = Uri.fromFile(getOutputMediaFile());
        } else {
            fileUri = FileProvider.getUriForFile(
                    getApplicationContext(),
                    getPackageName() + ".android7.fileprovider",
                    getOutputMediaFile());
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // When no camera app can handle the intent, nothing starts.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        }

    }

    private File getOutputMediaFile() {

        ///SD卡根目录
        File mediaStorageDir = Environment.getExternalStorageDirectory();

        // Names have one-second resolution, so two photos taken in the same second map to the same
        // file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date());

        //图片命名
        String path = timeStamp + ".png";

        File mediaFile = new File(mediaStorageDir, path);

        return mediaFile;
    }

    private void openAlbum() {
        // The chosen paths come back in the select_result extra under ALBUM_REQUEST_CODE.
        me.nereo.multi_image_selector.MultiImageSelector.create()
                .showCamera(false)
                .single()
                .start(AddMyCarActivity.this, ALBUM_REQUEST_CODE);
    }
}
