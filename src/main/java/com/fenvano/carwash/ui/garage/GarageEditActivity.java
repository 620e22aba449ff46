/*
 * Drives the screen for adding a car or editing an existing one. It collects a car's model, color,
 * plate, price type, frame code, engine number, query type and photo into one Garage object,
 * myCar, and then hands it to GarageViewModel for saving. The picker dialogs, result screens and
 * image steps each write their choice both onto a row's select_content text and into myCar. The
 * submit button gathers the typed fields, validates them and starts the save. The view model's
 * networkState stream then drives the button, the progress bar and closing the screen.
 */
package com.fenvano.carwash.ui.garage;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.CarQueryType;
import com.fenvano.carwash.bean.Garage;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.persistence.dao.CarModelDao;
import com.fenvano.carwash.persistence.entity.PriceEntity;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.car.brand.CarBrandSelectorActivity;
import com.fenvano.carwash.ui.car.garage.ColorPickerDialog;
import com.fenvano.carwash.ui.components.ItemsDialog;
import com.fenvano.carwash.util.BitmapUtils;
import com.fenvano.carwash.util.FileUtils;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.ResourceUtils;
import com.fenvano.carwash.util.StringUtils;
import com.fenvano.carwash.util.ToastUtils;
import com.zxy.tiny.Tiny;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

/**
 * Two row lists are built in initView, and every picker relies on their fixed order: common rows
 * are type, color, plate, spec; violation rows are frame code, engine number, query type.
 */
public class GarageEditActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {

    /**
     * Limits editType and the intentFor arguments to GARAGE_ADD or GARAGE_UPDATE at compile time;
     * with source retention it leaves nothing in the built class.
     */
    @IntDef({GARAGE_ADD, GARAGE_UPDATE})
    @Retention(RetentionPolicy.SOURCE)
    @interface GarageEditType {
    }

    private static final String EXTRA_GARAGE_UPDATE = "garageUpdate";
    private static final String EXTRA_GARAGE_EDIT_TYPE = "extraGarageEditType";
    public static final int GARAGE_ADD = 1;
    public static final int GARAGE_UPDATE = 2;
    /**
     * These three request codes are kept distinct so that onActivityResult can tell which launched
     * screen is returning.
     */
    private static final int ALBUM_REQUEST_CODE = 2;
    private static final int CAR_TYPE_SELECT_REQUEST_CODE = 0;
    private static final int CAMERA_REQUEST_CODE = 1;
    /**
     * Defaults to add mode; initView overwrites it from the intent extra, and the button text,
     * toolbar title and save call all branch on it.
     */
    private @GarageEditType int editType = GARAGE_ADD;
    private ImageView carImg;
    private Button submitBtn;
    /**
     * Indices 0 to 3 match initItemContainer's titles, so the picker callbacks reach a row by
     * fixed index (0 model, 1 color, 2 plate, 3 spec).
     */
    private List<View> commonItemViews = new ArrayList<>();
    /**
     * Indices 0 to 2 match initViolationContainer: 0 and 1 hold EditTexts read at submit, and 2
     * holds the query-type text set by its dialog.
     */
    private List<View> violationItemViews = new ArrayList<>();
    /**
     * Set by takePhoto before the camera starts and read back when CAMERA_REQUEST_CODE returns, so
     * a capture result depends on this value still being present.
     */
    private Uri fileUri;//储存在相机拍摄中的照片uri
    /**
     * Holds the picked color name apart from myCar; submit copies it into myCar before validation.
     */
    private String currentColor = "";
    /**
     * The single form model that every picker writes into. In update mode it is replaced by the
     * passed Garage, so submit sends that same object.
     */
    private Garage myCar = new Garage();
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Created lazily on the first camera or album result and then reused for both paths.
     */
    private Tiny.FileCompressOptions compressOptions;
    /**
     * Filled from the carQueryTypes stream. The query-type dialog lists it in order, and the
     * chosen index looks it up again in this list.
     */
    private List<CarQueryType> carQueryTypeList = new ArrayList<>();

    @Inject
    CarModelDao carModelDao;
    @Inject
    ViewModelProvider.Factory factory;
    private GarageViewModel mViewModel;

    /**
     * Builds a launch intent carrying only the edit type, so initView starts an empty form.
     */
    public static Intent intentFor(Context context, @GarageEditType int actionType) {
        Intent intentToLaunch = new Intent(context, GarageEditActivity.class);
        intentToLaunch.putExtra(EXTRA_GARAGE_EDIT_TYPE, actionType);
        return intentToLaunch;
    }

    /**
     * A null updateData is simply not attached; initView then finds no extra and leaves the form
     * empty, even in update mode.
     */
    public static Intent intentFor(Context context, @GarageEditType int actionType, Garage updateData) {
        Intent intentToLaunch = new Intent(context, GarageEditActivity.class);
        intentToLaunch.putExtra(EXTRA_GARAGE_EDIT_TYPE, actionType);
        if (updateData != null) {
            intentToLaunch.putExtra(EXTRA_GARAGE_UPDATE, updateData);
        }
        return intentToLaunch;
    }

    /**
     * The factory must already be injected when onCreate runs, because the provider uses it to
     * build or reuse the view model for this activity.
     */
    private GarageViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(GarageViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("cameraFileUri");
        }
        mViewModel = getViewModel();
        observeData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraFileUri", fileUri);
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }

    /**
     * Starts the price and query-type loads first, then subscribes. Each later emission of
     * priceList opens a new type sheet, and each networkState change updates the submit UI.
     */
    private void observeData() {
        mViewModel.fetchALlPrices();
        mViewModel.getCarQueryTypeList();
        mViewModel.priceList.observe(this, this::showTypeSelectorDialog);
        mViewModel.networkState.observe(this, this::submitCallback);
        // A null emission is ignored, so the previous list stays. Otherwise the contents are
        // replaced in place, keeping the same list instance that the dialog reads.
        mViewModel.carQueryTypes.observe(this, data -> {
            if (data != null) {
                carQueryTypeList.clear();
                carQueryTypeList.addAll(data);
            }
        });
    }

    /**
     * Any status other than RUNNING re-enables the button and restores its normal label. While
     * RUNNING, the button is disabled, shows an in-progress label and the progress bar appears,
     * which blocks double submits.
     */
    private void submitCallback(OperationResult operationResult) {
        submitBtn.setEnabled(operationResult.getStatus() != OperationResult.Status.RUNNING);
        String text1 = editType == GARAGE_ADD ? "添加中..." : "修改中...";
        String text = editType == GARAGE_UPDATE ? "确认修改" : "确认添加";
        submitBtn.setText(operationResult.getStatus() != OperationResult.Status.RUNNING ? text : text1);
        findViewById(R.id.progressBar).setVisibility(operationResult.getStatus() != OperationResult.Status.RUNNING ? View.GONE : View.VISIBLE);
        // FAILED only shows the message and leaves the form open for another try. SUCCESS shows
        // the add or update text, returns RESULT_OK to the caller and closes the screen.
        switch (operationResult.getStatus()) {
            case FAILED:
                showErrMsg(operationResult.getMessage());
                break;
            case SUCCESS:
                showErrMsg(getString(editType == GARAGE_ADD ? R.string.add_car_success : R.string.update_car_success));
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        // Read before any view setup, because the submit label and the later bind step depend on
        // the mode.
        editType = getIntent().getIntExtra(EXTRA_GARAGE_EDIT_TYPE, GARAGE_ADD);
        timber.log.Timber.d("editType is %s", editType);
        setContentView(R.layout.activity_garage_edit);
        carImg = findViewById(R.id.car_img);
        initItemContainer();
        initViolationContainer();
        carImg.setOnClickListener(v -> showDialogUpdateAvatar());
        findViewById(R.id.add_car).setOnClickListener(v -> showDialogUpdateAvatar());
        submitBtn = findViewById(R.id.submit);
        submitBtn.setText(editType == GARAGE_UPDATE ? "确认修改" : "确认添加");
        // The order matters: color and the typed codes must be copied into myCar before
        // formValidation reads them, or a freshly typed frame code would be missed.
        submitBtn.setOnClickListener((View v) -> {
            myCar.setColor(currentColor);
            setViolationCarFormData();
            if (!formValidation()) return;
            mViewModel.onSubmitAddOrUpdate(editType, myCar);
        });
        // Prefill happens only in update mode and only when a Garage extra was attached; add mode
        // keeps the default empty Garage.
        if (editType == GARAGE_UPDATE) {
            Garage updateData = (Garage) getIntent().getSerializableExtra(EXTRA_GARAGE_UPDATE);
            if (updateData != null) {
                bindToFormContainer(updateData);
            }
        }
    }

    /**
     * Relies on initItemContainer and initViolationContainer having already built their rows.
     * Array positions line up with the row lists, so commonFormData has 4 entries and
     * violationCarFormData has 3, and nulls show as empty text.
     */
    private void bindToFormContainer(Garage update) {
        // Replacing myCar means later picker results modify the passed Garage directly.
        myCar = update;
        currentColor = StringUtils.nullToEmpty(update.getColor());
        timber.log.Timber.d("update form data");
        carImg.setVisibility(View.VISIBLE);
        GlideHelper.with(this).load(update.getPicture()).fitCenter().into(carImg);
        String[] commonFormData = {
                StringUtils.nullToEmpty(update.getCarTypeName()),//品牌型号
                StringUtils.nullToEmpty(update.getColor()),//颜色
                StringUtils.nullToEmpty(update.getLicensePlate()),//车牌号码
                StringUtils.nullToEmpty(update.getPriceName()) //价格
        };//分别绑定数据
        String[] violationCarFormData = {
                StringUtils.nullToEmpty(update.getCarIdCode()),//车架号码
                StringUtils.nullToEmpty(update.getCarEngineNo()),//发动机号码
                StringUtils.nullToEmpty(update.getQueryTypeName())    //查询类型
        };
        for (int i = 0; i < commonItemViews.size(); i++) {
            TextView selectView = commonItemViews.get(i).findViewById(R.id.select_content);
            selectView.setText(commonFormData[i]);
        }
        // Each violation row has both a select text and an EditText with only one visible, so both
        // get the value. The cursor is then placed at the end, for example at position 8 for an
        // 8-character code.
        for (int i = 0; i < violationItemViews.size(); i++) {
            TextView selectView = violationItemViews.get(i).findViewById(R.id.select_content);
            EditText editInput = violationItemViews.get(i).findViewById(R.id.input);
            selectView.setText(violationCarFormData[i]);
            editInput.setText(violationCarFormData[i]);
            editInput.setSelection(violationCarFormData[i].length());
        }
    }

    /**
     * Copies only rows 0 and 1 from their EditTexts, trimmed; row 2, the query type, is already
     * written into myCar by its dialog. If the row count isn't exactly 3, nothing is copied and
     * validation then fails on the missing codes.
     */
    private void setViolationCarFormData() {
        if (violationItemViews.size() != 3) return;
        for (int i = 0; i < violationItemViews.size(); i++) {
            EditText editInput = violationItemViews.get(i).findViewById(R.id.input);
            switch (i) {
                case 0:
                    myCar.setCarIdCode(editInput.getText().toString().trim());
                    break;
                case 1:
                    myCar.setCarEngineNo(editInput.getText().toString().trim());
                    break;
                case 2:
                    break;
            }
        }
    }

    /**
     * Builds the three violation rows from the same item layout. The first two rows show an
     * EditText capped at 8 characters, and the last shows a clickable select text instead.
     */
    private void initViolationContainer() {
        int[] containerItemTitles = new int[]{
                R.string.car_id_code,
                R.string.car_engine_no,
                R.string.violation_car_type
        };
        int[] containerItemIcons = new int[]{
                R.drawable.acwz_code,
                R.drawable.acwz_engine,
                R.drawable.acwz_type
        };
        String[] hint = new String[]{"车辆识别代码后八位", "发动机号后八位", "请选择查询类型"};
        LinearLayout itemContainerLayout = findViewById(R.id.carViolationContainer);
        // Clearing the container does not clear violationItemViews, so this must run once per
        // activity, or the indices would shift.
        itemContainerLayout.removeAllViews();
        for (int i = 0; i < containerItemTitles.length; i++) {
            View addCarItemView = getLayoutInflater().inflate(R.layout.item_add_car_violation, itemContainerLayout, false);
            final int titleResId = containerItemTitles[i];
            addCarItemView.setOnClickListener((View v) -> onItemClick(v, titleResId));
            violationItemViews.add(addCarItemView);
            TextView titleHintView = addCarItemView.findViewById(R.id.title_hint);
            TextView selectContentView = addCarItemView.findViewById(R.id.select_content);
            EditText editInput = addCarItemView.findViewById(R.id.input);
            titleHintView.setText(containerItemTitles[i]);
            titleHintView.setCompoundDrawablesWithIntrinsicBounds(containerItemIcons[i], 0, 0, 0);
            selectContentView.setText(hint[i]);
            editInput.setHint(hint[i]);
            // The length filter caps typed input at 8 characters, which matches the exact-length
            // checks in formValidation.
            editInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            itemContainerLayout.addView(addCarItemView);
            // The last row hides its divider line and swaps the EditText for the select text,
            // because the query type is picked from a list rather than typed.
            if (i == containerItemTitles.length - 1) {
                addCarItemView.findViewById(R.id.line).setVisibility(View.GONE);
                selectContentView.setVisibility(View.VISIBLE);
                editInput.setVisibility(View.GONE);
            } else {
                selectContentView.setVisibility(View.GONE);
                editInput.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getToolbarTitle() {
        // Depends on editType, so it gives the right title only once initView has read the extra.
        return editType == GARAGE_ADD ? R.string.add_garage : R.string.update_garage;
    }

    /**
     * Builds the four common rows, all select-style, with icons taken from a resource array that
     * must list icons in the same order as the titles.
     */
    private void initItemContainer() {
        int[] containerItemTitles = new int[]{
                R.string.car_type,
                R.string.car_color,
                R.string.car_id_number,
                R.string.car_spec
        };
        int[] containerItemIcons = ResourceUtils.getResourceIdArray(getResources(), R.array.add_car_item_icons);
        String[] hint = new String[]{"点击选择爱车车型", "点击选择爱车颜色", "点击填写车牌号码", "点击选择爱车类型"};
        LinearLayout itemContainerLayout = findViewById(R.id.add_car_container);
        itemContainerLayout.removeAllViews();
        // If the icon array length differs from the four titles, no rows are built and
        // commonItemViews stays empty.
        if (containerItemTitles.length != containerItemIcons.length) return;
        for (int i = 0; i < containerItemTitles.length; i++) {
            View addCarItemView = getLayoutInflater().inflate(R.layout.item_add_car_violation, itemContainerLayout, false);
            final int titleResId = containerItemTitles[i];
            addCarItemView.setOnClickListener((View v) -> onItemClick(v, titleResId));
            commonItemViews.add(addCarItemView);
            TextView titleHintView = addCarItemView.findViewById(R.id.title_hint);
            TextView selectContentView = addCarItemView.findViewById(R.id.select_content);
            titleHintView.setText(containerItemTitles[i]);
            titleHintView.setCompoundDrawablesWithIntrinsicBounds(containerItemIcons[i], 0, 0, 0);
            selectContentView.setText(hint[i]);
            itemContainerLayout.addView(addCarItemView);
            // Only the last row hides its divider, so rows are separated but nothing trails the
            // list.
            if (i == containerItemTitles.length - 1) {
                addCarItemView.findViewById(R.id.line).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches by the row's title resource id rather than by position. The frame-code and
     * engine-number rows do nothing on click because they are edited in place.
     */
    private void onItemClick(View v, int titleResId) {
        switch (titleResId) {
            case R.string.car_type:
                Intent intent = new Intent(this, CarBrandSelectorActivity.class);
                startActivityForResult(intent, CAR_TYPE_SELECT_REQUEST_CODE);
                break;
            case R.string.car_color:
                showColorPicker();
                break;
            case R.string.car_spec:
                mViewModel.loadPriceCarTypes();
                break;
            case R.string.car_id_number:
                showBottomKeyboardDialog();
                break;
            case R.string.car_id_code:
                break;
            case R.string.car_engine_no:
                break;
            case R.string.violation_car_type:
                showCarQueryTypeItemsDialog();
                break;
        }
    }

    /**
     * The plate returned by the dialog goes to common row 2 and into myCar at once, so it is not
     * re-read at submit.
     */
    private void showBottomKeyboardDialog() {
        new LicensePlateDialog().showNow(getSupportFragmentManager(), result -> {
            TextView contentSelectTv = commonItemViews.get(2).findViewById(R.id.select_content);
            contentSelectTv.setText(result);
            myCar.setLicensePlate(result);
        });
    }


    /**
     * Builds the dialog labels in list order, with null names shown as empty, so a tapped index
     * maps straight back into carQueryTypeList.
     */
    private void showCarQueryTypeItemsDialog() {
        List<String> nameList = new ArrayList<>();
        for (CarQueryType carQueryType : carQueryTypeList) {
            nameList.add(StringUtils.nullToEmpty(carQueryType.getName()));
        }
        String[] items = nameList.toArray(new String[nameList.size()]);
        ItemsDialog.newInstance().show(items, (dialog, which) -> {
            try {
                TextView contentSelectTv = violationItemViews.get(2).findViewById(R.id.select_content);
                contentSelectTv.setText(carQueryTypeList.get(which).getName());
                // The row displays the type's name, but myCar stores its code (null becomes
                // empty), and formValidation checks that code is non-empty.
                myCar.setQueryType(StringUtils.nullToEmpty(carQueryTypeList.get(which).getCode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, getSupportFragmentManager());
    }

    /**
     * The current color is passed in so the picker can start from the last choice; the pick
     * updates row 1 and currentColor only.
     */
    private void showColorPicker() {
        ColorPickerDialog dialog = ColorPickerDialog.newInstance(this.currentColor);
        dialog.setOnItemClickListener(name -> {
            this.currentColor = name;
            TextView contentSelectTv = commonItemViews.get(1).findViewById(R.id.select_content);//爱车颜色1
            contentSelectTv.setText(name);
        });
        dialog.show(getSupportFragmentManager(), "colorDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A CAR_TYPE_SELECT_REQUEST_CODE result fills the model row from preferences. A camera
        // result reads the image from fileUri, and an album result reads the first path in
        // select_result. Each path runs only on RESULT_OK.
        switch (requestCode) {
            case CAR_TYPE_SELECT_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    updateMyCar();
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        timber.log.Timber.d("camera file uri: %s", fileUri);
                        // The camera result is opened through the content resolver so that both
                        // the file and the FileProvider forms of fileUri work. It is then copied
                        // into the app's external files folder under a millisecond-stamped name
                        // before being passed on.
                        disposable.add(io.reactivex.Flowable.just(fileUri)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .map((io.reactivex.functions.Function<Uri, File>) uri -> {
                                    InputStream in = getContentResolver().openInputStream(fileUri);
                                    File file = new File(getExternalFilesDir(null), "camera_image_" + System.currentTimeMillis() + ".jpg");
                                    FileUtils.copyStreamToFile(in, file);
                                    return file;
                                })
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe((Consumer<File>) file -> {
                                    // The copied file goes to the chain together with
                                    // compressOptions, and the bitmap from its callback is passed
                                    // to showCarImage.
                                    if (compressOptions == null) {
                                        compressOptions = new Tiny.FileCompressOptions();
                                    }
                                    Tiny.getInstance()
                                            .source(file)
                                            .asFile()
                                            .withOptions(compressOptions)
                                            .compress((isSuccess, bitmap, outFile, t) -> {
                                                showCarImage(bitmap);
                                            });
                                }, (Consumer<Throwable>) throwable -> throwable.printStackTrace()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case ALBUM_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        // Only the first selected path is used, and an empty selection changes
                        // nothing.
                        List<String> pickedResult = data.getStringArrayListExtra("select_result");
                        if (compressOptions == null) {
                            compressOptions = new Tiny.FileCompressOptions();
                        }
                        if (pickedResult.size() > 0) {
                            Tiny.getInstance()
                                    .source(pickedResult.get(0))
                                    .asFile()
                                    .withOptions(compressOptions)
                                    .compress((isSuccess, bitmap, outFile, t) -> {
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
     * A null bitmap leaves the preview and myCar untouched. Otherwise the preview updates at once,
     * and the bitmap is encoded through BitmapUtils.compressToSize into a byte array stored as
     * myCar's picture data.
     */
    private void showCarImage(Bitmap carBitmap) {
        if (carBitmap == null) return;
        carImg.setVisibility(View.VISIBLE);
        carImg.setImageBitmap(carBitmap);
        disposable.add(io.reactivex.Flowable.just(carBitmap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map((io.reactivex.functions.Function<Bitmap, byte[]>) bitmap -> {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    BitmapUtils.compressToSize(bitmap, 500L, baos);
                    return baos.toByteArray();
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(myCar::setPictureData, Throwable::printStackTrace));
    }

    private void updateMyCar() {
        // A stored value of -1, or no value at all, means no model id is available, so nothing is
        // looked up.
        long id = PreferenceUtils.getLong(this, "my_car_id", -1L);
        if (id != -1L) {
            disposable.add(carModelDao.observeById(id)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(carModelEntity -> {
                        TextView contentSelectTv = commonItemViews.get(0).findViewById(R.id.select_content);//品牌型号0
                        contentSelectTv.setText(carModelEntity.fullname);
                        // The row shows the model's full name, while myCar keeps the model id as a
                        // string, which formValidation then requires to be non-null.
                        myCar.setCarModel(String.valueOf(carModelEntity.id));
                    }));
        }
    }

    /**
     * Builds one centered 18sp row per price entry with 10dp padding, converted to pixels, and a
     * 2px divider between rows. For three prices, that gives three rows and two dividers.
     */
    private void showTypeSelectorDialog(List<PriceEntity> types) {
        int p = StringUtils.dpToPxRounded(this, 10);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_car_type_dialog, null);
        dialogView.findViewById(R.id.cancel_tv).setOnClickListener(view -> dialog.dismiss());
        LinearLayout container = dialogView.findViewById(R.id.container);
        for (int i = 0; i < types.size(); i++) {
            TextView item = new TextView(this);
            item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            item.setGravity(Gravity.CENTER);
            final String title = types.get(i).priceName;
            // The title and id are captured per row so each click listener stores its own price
            // rather than the last one in the loop.
            final String id = String.valueOf(types.get(i).id);
            item.setText(title);
            item.setTextSize(COMPLEX_UNIT_SP, 18);
            item.setTextColor(ContextCompat.getColor(this, android.R.color.black));
            item.setOnClickListener((v) -> {
                TextView contentSelectTv = commonItemViews.get(3).findViewById(R.id.select_content);//类型3
                contentSelectTv.setText(title);//设置显示
                timber.log.Timber.d("car type id: %s, and name is : %s", id, title);
                // Stores the price's id as the car type and its name as the price name, then
                // closes the sheet.
                myCar.setCarType(id);//设置表单值
                myCar.setPriceName(title);
                dialog.dismiss();//关闭dialog
            });
            item.setPadding(p, p, p, p);
            container.addView(item);
            View division = new View(this);
            division.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_light));
            division.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
            if (i != types.size() - 1)
                container.addView(division);
        }
        dialog.setContentView(dialogView);
        dialog.show();
    }

    private void showErrMsg(String msg) {
        ToastUtils.showSnackbar(msg, this);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing its message. For
     * example, a frame code of 7 characters passes the empty check but fails the length check.
     */
    private boolean formValidation() {
        if (myCar.getCarModel() == null) {
            showErrMsg("请先选择爱车型号");
            return false;
        }
        if (myCar.getLicensePlate() == null) {
            showErrMsg("请先填写车牌号码");
            return false;
        }
        if (myCar.getCarType() == null) {
            showErrMsg("请先选择爱车类型");
            return false;
        }
        if (TextUtils.isEmpty(myCar.getCarIdCode())) {
            showErrMsg("请填写后八位车架号码");
            return false;
        }
        // The frame code must be exactly 8 characters after trimming. Together with the
        // 8-character input filter, this means only a full 8-character entry passes.
        if (myCar.getCarIdCode().trim().length() != 8) {
            showErrMsg("请填写后八位车架号码");
            return false;
        }
        if (TextUtils.isEmpty(myCar.getCarEngineNo())) {
            showErrMsg("请填写后八位发动机号");
            return false;
        }
        // The engine number was already trimmed when copied from its EditText, so this length
        // check sees the trimmed value.
        if (myCar.getCarEngineNo().length() != 8) {
            showErrMsg("请填写后八位发动机号");
            return false;
        }
        if (TextUtils.isEmpty(myCar.getQueryType())) {
            showErrMsg("请选择查询类型");
            return false;
        }
        return true;
    }

    /**
     * The delete action and its divider appear only when myCar already has a picture URL. Delete
     * hides the preview and clears that URL.
     */
    private void showDialogUpdateAvatar() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_sheet_way_add_picture, null);
        dialogView.findViewById(R.id.view_line).setVisibility(myCar.getPicture() != null ? View.VISIBLE : View.GONE);
        dialogView.findViewById(R.id.action_delete).setVisibility(myCar.getPicture() != null ? View.VISIBLE : View.GONE);
        dialogView.findViewById(R.id.action_delete).setOnClickListener((View v) -> {
            dialog.dismiss();
            carImg.setVisibility(View.GONE);
            carImg.setImageBitmap(null);
            myCar.setPicture(null);
            myCar.setPictureData(null);
        });
        dialogView.findViewById(R.id.cancel_tv).setOnClickListener(view -> dialog.dismiss());
        // Each choice closes the sheet before asking for permissions. The camera path needs CAMERA
        // and WRITE_EXTERNAL_STORAGE, and takePhoto runs only if granted is true.
        dialogView.findViewById(R.id.take_photo_tv).setOnClickListener((View view) -> {
            dialog.dismiss();
            com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
            disposable.add(rxPermissions
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            takePhoto();
                        }
                    }));
        });
        // The album path asks only for READ_EXTERNAL_STORAGE before opening the picker.
        dialogView.findViewById(R.id.from_album_tv).setOnClickListener((View v) -> {
            dialog.dismiss();
            com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
            disposable.add(rxPermissions
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            openAlbum();
                        }
                    }));
        });
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Creates the output file and its URI first, because the camera app writes straight to
     * EXTRA_OUTPUT, and onActivityResult later reads from fileUri.
     */
    private void takePhoto() {
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        // Before Android N a plain file URI is passed. From N on, sharing a file URI with another
        // app throws FileUriExposedException, so a FileProvider content URI is used instead, with
        // the read grant flag set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            this.fileUri = Uri.fromFile(getOutputMediaFile());
        } else {
            this.fileUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".android7.fileprovider", getOutputMediaFile());
        }
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        getImageByCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The camera is launched only when an app can handle the capture intent; otherwise the tap
        // does nothing.
        if (getImageByCamera.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(getImageByCamera, CAMERA_REQUEST_CODE);
        }
    }

    /**
     * Names the file after the current time to the second, so two shots taken within the same
     * second get the same path.
     */
    private File getOutputMediaFile() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
        String fileName = dateFormat.format(new Date()) + ".png";
        return new File(Environment.getExternalStorageDirectory(), fileName);
    }

    /**
     * Asks for a single-image pick under ALBUM_REQUEST_CODE; the chosen paths come back in the
     * select_result extra.
     */
    private void openAlbum() {
        me.nereo.multi_image_selector.MultiImageSelector.create().showCamera(false).single().start(this, ALBUM_REQUEST_CODE);
    }


}
