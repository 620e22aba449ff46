/*
 * Shows an indexed list of cities plus a toolbar search, and finishes with RESULT_OK and the
 * chosen city's id in the "city" extra. onCreate binds the layout, gets CityViewModel from the
 * injected factory, builds the toolbar and both lists, then asks the view model for every city. An
 * empty result is treated as an unseeded database: the bundled city.json is parsed, numbered from
 * 1, shown and inserted through cityDao. Search mode replaces the toolbar title with an inflated
 * search bar. The keyboard's search action runs a keyword query whose hits fill a second list.
 * Every pipeline's result is passed to mDisposable.add(...), and mDisposable.dispose() is called in
 * onDestroy.
 */
package com.fenvano.carwash.ui.address.city;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.AbstractCitySearchBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.entity.CityEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import javax.inject.Inject;

public class CityActivity extends AppCompatActivity implements InjectionMarker {

    /**
     * Used only by insertCityData to turn the city.json asset into CityEntity objects.
     */
    @Inject
    ObjectMapper objectMapper;

    /**
     * Used only for writing the seeded cities; all reads go through mViewModel.
     */
    @Inject
    CityDao cityDao;

    /**
     * Read in onCreate to build the view model, so injection must have happened before onCreate
     * runs.
     */
    @Inject
    ViewModelProvider.Factory factory;

    private AbstractCitySearchBinding binding;
    private CityViewModel mViewModel;

    /**
     * Null until the search bar is first opened; every opening inflates a new bar and replaces
     * this reference, and doSearch reads its text.
     */
    private EditText edtSeach;
    /**
     * Assigned in onPrepareOptionsMenu; handleMenuSearch changes its icon, so toggling search
     * relies on the menu having been prepared.
     */
    private MenuItem mSearchAction;
    /**
     * True while the custom search bar is shown; it picks the branch in handleMenuSearch and
     * decides whether back closes search or leaves the screen.
     */
    private boolean isSearchOpened = false;
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private Disposable searchDisposable;

    private CityAdapter cityAdapter;
    private CitySearchAdapter searchAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city);
        // Lets the layout's bindings refer to this activity.
        binding.setActivity(this);

        mViewModel = ViewModelProviders.of(this, factory).get(CityViewModel.class);

        initToolbar();
        // initList must run before observeData, because the load callbacks call
        // cityAdapter.setDatas.
        initList();
        observeData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDisposable.dispose();
    }

    private void observeData() {
        // The loading flag is cleared only when a non-empty list arrives, from the database or
        // from the json seed.
        binding.setLoading(true);

        loadCityDataByDB();
    }

    private void loadCityDataByDB() {
        // A non-empty list is shown as is; errors are only printed and the loading flag is left as
        // it was.
        mDisposable.add(mViewModel.loadAllCities().subscribe(cities -> {
            if (cities.size() > 0) {
                binding.setLoading(false);

                cityAdapter.setDatas(cities);
            } else {
                // 数据库里没有城市数据，从json中加载并存入数据库
                insertCityData();
            }
        }, Throwable::printStackTrace));
    }

    private void insertCityData() {
        mDisposable.add(Flowable.just("city.json")
                .subscribeOn(Schedulers.io())
                // 异步读取 json 文件
                .map((io.reactivex.functions.Function<String, List<CityEntity>>) jsonStr -> {
                    AssetManager manager = getAssets();
                    BufferedReader br = new BufferedReader(new InputStreamReader(manager.open(jsonStr)));

                    // Parses the whole asset as one JSON array of CityEntity; an IOException or
                    // parse error is thrown out of this lambda.
                    return objectMapper.readValue(br, new TypeReference<List<CityEntity>>() {});
                })
                .doOnNext(cities -> {
                    // Ids run 1..n in file order, so the first city gets id 1 and the third id 3;
                    // these are the ids selectCity later returns.
                    int id = 0;
                    for (CityEntity city : cities) {
                        city.id = ++id;
                        cityDao.insert(city);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(cities -> {
                    binding.setLoading(false);
                    cityAdapter.setDatas(cities);
                }, Throwable::printStackTrace));

    }

    /**
     * Joins the asset's lines with no separators between them; on IOException it returns whatever
     * was read so far, or "" if the file could not be opened.
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    private void initList() {
        cityAdapter = new CityAdapter();

        binding.indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.indexableLayout.setAdapter(cityAdapter);

        // 添加分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_shape);
        // getDrawable can return null; the decoration then keeps its default divider.
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        binding.indexableLayout.getRecyclerView().addItemDecoration(itemDecoration);


        searchAdapter = new CitySearchAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(searchAdapter);

        // Only the entity matters; both positions are ignored, so both lists end in selectCity.
        cityAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) ->
                selectCity(entity));

        searchAdapter.setOnItemClickListener(this::selectCity);
    }

    private void selectCity(CityEntity entity) {
        Intent intent = new Intent();
        // Only the id goes back to the caller, not the entity itself.
        intent.putExtra("city", entity.id);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.select_city);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Routed through onBackPressed so the arrow closes an open search before leaving.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        mSearchAction = menu.findItem(R.id.action_search);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                handleMenuSearch();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {
        // With search open, back only closes it; a second back leaves the screen.
        if (isSearchOpened) {
            handleMenuSearch();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Toggles between the two search states, and each branch sets isSearchOpened last.
     */
    protected void handleMenuSearch() {
        ActionBar action = getSupportActionBar();

        if (isSearchOpened) {

            //关闭搜索
            action.setDisplayShowCustomEnabled(false);
            action.setDisplayShowTitleEnabled(true);

            binding.resultLayout.setVisibility(View.GONE);
            hideSoftKeyboard();
            if (searchDisposable != null) mDisposable.remove(searchDisposable);

            mSearchAction.setIcon(getResources().getDrawable(R.drawable.ic_search));

            isSearchOpened = false;
        } else {
            // 打开搜索栏
            binding.resultLayout.setVisibility(View.VISIBLE);
            // An empty listener still marks the overlay clickable, so taps on it are not passed to
            // the city list underneath.
            binding.resultLayout.setOnClickListener(v -> {
            });
            binding.noResultText.setVisibility(View.GONE);
            binding.setShowResult(false);

            action.setDisplayShowCustomEnabled(true);
            // A new search_bar view is inflated on each opening, so its listeners below are
            // attached again every time.
            action.setCustomView(LayoutInflater.from(this).inflate(R.layout.search_bar, null),
                    new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            action.setDisplayShowTitleEnabled(false);

            edtSeach = action.getCustomView().findViewById(R.id.edtSearch);

            // Each value emitted for the edit text stores the keyword and brings back the
            // pre-search look: ripple visible, no-result text and result list hidden, until the
            // search action is pressed.
            mDisposable.add(searchDisposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edtSeach).subscribe(sequence -> {
                binding.setKeyword(sequence.toString());
                binding.rippleLayout.setVisibility(View.VISIBLE);
                binding.noResultText.setVisibility(View.GONE);
                binding.setShowResult(false);
            }));

            // Only IME_ACTION_SEARCH runs doSearch; returning false for any other action leaves it
            // to the default handling.
            edtSeach.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            });
            edtSeach.requestFocus();

            InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.showSoftInput(edtSeach, InputMethodManager.SHOW_IMPLICIT);

            // The search icon becomes a clear icon, so tapping the same menu item closes the
            // search.
            mSearchAction.setIcon(getResources().getDrawable(R.drawable.ic_clear));

            isSearchOpened = true;
        }
    }

    private void hideSoftKeyboard() {
        // The focused view's window token is needed to hide the keyboard; with nothing focused,
        // the keyboard is left as is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void doSearch() {
        hideSoftKeyboard();
        binding.setShowResult(true);
        binding.rippleLayout.setVisibility(View.GONE);

        // The raw text is passed; the view model adds the wildcards. An empty result keeps the
        // previous hits in searchAdapter and shows only the no-result text.
        mDisposable.add(mViewModel.loadCitiesBySearch(edtSeach.getText().toString()).subscribe(cities -> {
            if (cities.size() > 0) {
                searchAdapter.setCityList(cities);
                binding.noResultText.setVisibility(View.GONE);
            } else {
                binding.noResultText.setVisibility(View.VISIBLE);
            }
        }));
    }
}
