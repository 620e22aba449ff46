/*
 * Lets the user pick a car model of one brand, stores the pick as the my_car_id preference and
 * finishes with RESULT_OK. onCreate reads the brand id and then builds the toolbar, the two lists
 * and the data subscriptions, in that order, because observeData needs the adapters. Models are
 * first read from the local database into the indexed list, while a fetch through the view model
 * runs alongside and triggers another database read when it succeeds. A toolbar search action
 * swaps the title for a text field, and pressing the search key loads matching models into a
 * second list. All subscriptions live in one CompositeDisposable that is cleared in onDestroy.
 */
package com.fenvano.carwash.ui.car.model;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Status;
import com.fenvano.carwash.databinding.CarModelSelectorBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.persistence.entity.CarModelEntity;
import com.fenvano.carwash.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CarModelSelectorActivity extends AppCompatActivity implements InjectionMarker {

    private CarModelSelectorBinding binding;
    private CarModelSelectorViewModel mViewModel;
    /**
     * True while the custom search bar replaces the toolbar title; handleMenuSearch flips it, and
     * onBackPressed reads it to close the search before leaving the screen.
     */
    private boolean isSearchOpened = false;
    private MenuItem mSearchAction;
    private EditText edtSeach;
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Kept apart from mDisposable so that reopening the search can remove the previous text-change
     * subscription before subscribing to the new field.
     */
    private Disposable mQueryDisposable;
    private CarModelAdapter mAdapter;
    private CarModelSearchAdapter searchAdapter;
    private long brandId;

    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Models read from the database; while this list is non-empty, loadDataFromDB does not query
     * again.
     */
    private List<CarModelEntity> carModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_model_selector);
        binding.setActivity(this);
        mViewModel = ViewModelProviders.of(this, factory)
                .get(CarModelSelectorViewModel.class);

        // Defaults to brand 1 when the intent carries no brand_id extra.
        brandId = getIntent().getLongExtra("brand_id", 1L);
        initToolbar();
        initList();
        observeData();
    }

    private void initList() {
        mAdapter = new CarModelAdapter();
        binding.indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.indexableLayout.setAdapter(mAdapter);

        searchAdapter = new CarModelSearchAdapter();
        // One decoration instance is added to both recycler views, and line_shape replaces the
        // default divider only when the drawable resolves.
        DividerItemDecoration decor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable d = ContextCompat.getDrawable(this, R.drawable.line_shape);
        if (d != null) {
            decor.setDrawable(d);
        }

        binding.indexableLayout.getRecyclerView().addItemDecoration(decor);
        binding.searchList.addItemDecoration(decor);
        binding.searchList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchList.setAdapter(searchAdapter);

        // Both lists lead to onSelected, so a tap in either the indexed list or the search results
        // picks the model.
        mAdapter.setOnItemContentClickListener((v, originalPos, currentPos, entity) -> onSelected(entity));
        searchAdapter.setOnItemClickListener(this::onSelected);
    }

    private void onSelected(CarModelEntity entity) {
        // The result and the preference are set before finish so the caller sees them on return.
        setResult(Activity.RESULT_OK);
        PreferenceUtils.putLong(this, "my_car_id", entity.id);
        finish();
    }

    private void observeData() {
        // The empty view starts visible and is hidden by the first fetch emission or by a
        // non-empty database read.
        binding.setEmptyVisible(true);
        loadDataFromDB();
        mDisposable.add(mViewModel.fetchAllCarEntity(brandId)
                .subscribe(entity -> {
                    binding.setEmptyVisible(false);
                    if (entity.status == Status.SUCCESS) {
                        loadDataFromDB();
                    }
                }, Throwable::printStackTrace));
    }

    private void loadDataFromDB() {
        // Example: if the first read returned 12 models, the read after a successful fetch is
        // skipped and the list keeps those 12.
        if (carModelList.size() == 0) {
            mDisposable.add(mViewModel.loadAllCarModels(brandId)
                    .subscribe(entities -> {
                        // An empty result leaves both the list and the empty view unchanged.
                        if (entities.size() > 0) {
                            binding.setEmptyVisible(false);
                            carModelList.clear();
                            carModelList.addAll(entities);
                            mAdapter.setDatas(carModelList);
                        }
                    }, Throwable::printStackTrace));
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here because setSupportActionBar was just called
        // with it.
        getSupportActionBar().setTitle(R.string.select_car_model);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Cached so that handleMenuSearch can swap the icon between search and clear.
        mSearchAction = menu.findItem(R.id.action_search);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_search) {
            handleMenuSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        if (isSearchOpened) {
            // Back first closes an open search instead of leaving the screen.
            handleMenuSearch();
        } else {
            super.onBackPressed();
        }
    }

    protected void handleMenuSearch() {
        ActionBar action = getSupportActionBar(); //get the actionbar

        if (isSearchOpened) { //test if the search is open

            action.setDisplayShowCustomEnabled(false); //disable a custom view inside the actionbar
            action.setDisplayShowTitleEnabled(true); //show the title in the action bar
            // Hides the search overlay so the indexed list is shown again.
            binding.rootLayout.setVisibility(View.GONE);
            hideSoftKeyboard();
            //hides the keyboard

            //add the search icon in the action bar
            mSearchAction.setIcon(getResources().getDrawable(R.drawable.ic_search));

            isSearchOpened = false;
        } else { //open the search entry

            binding.rootLayout.setVisibility(View.VISIBLE);
            // consume clicks so they do not reach the list beneath
            binding.rootLayout.setOnClickListener(v -> {});
            // Each opening starts with no empty message and no results list until the first
            // search.
            binding.emptyText.setVisibility(View.GONE);
            binding.setSearchVisible(false);
            action.setDisplayShowCustomEnabled(true); //enable it to display a
            // custom view in the action bar.
            action.setCustomView(LayoutInflater.from(this).inflate(R.layout.search_bar, null),
                    new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));//add the custom view
            action.setDisplayShowTitleEnabled(false); //hide the title

            // A new search bar view is inflated on every opening, so this field is a new view each
            // time.
            edtSeach =  action.getCustomView().findViewById(R.id.edtSearch); //the text editor

            //update the query as the user types
            if (mQueryDisposable != null) {
                mDisposable.remove(mQueryDisposable);
            }
            // Every text change updates the bound query, shows the cancel layout and hides both
            // the results and the empty message until the next search.
            mQueryDisposable = RxTextView.textChanges(edtSeach)
                    .subscribe(query -> {
                        binding.setQuery(query.toString());
                        binding.cancelLayout.setVisibility(View.VISIBLE);
                        binding.emptyText.setVisibility(View.GONE);
                        binding.setSearchVisible(false);
                    });
            mDisposable.add(mQueryDisposable);
            //do a search when the user presses the search key
            edtSeach.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            });

            edtSeach.requestFocus();

            //open the keyboard focused in the edtSearch
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edtSeach, InputMethodManager.SHOW_IMPLICIT);


            //add the close icon
            mSearchAction.setIcon(getResources().getDrawable(R.drawable.ic_clear));

            isSearchOpened = true;
        }
    }

    private void hideSoftKeyboard(){
        View view = getCurrentFocus();
        // getCurrentFocus can be null when nothing has focus, and then there is no window token to
        // hide the keyboard from.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Reached from the search key; edtSeach must already have been set by handleMenuSearch.
     */
    public void doSearch() {
        hideSoftKeyboard();
        binding.setSearchVisible(true);
        binding.cancelLayout.setVisibility(View.GONE);
        // Each search adds another subscription to mDisposable; its results replace the adapter's
        // list, and the empty text shows only when there are zero matches.
        mDisposable.add(mViewModel.loadAllCarModelsBySearch(brandId, edtSeach.getText().toString())
                .subscribe(carModels -> {
                    searchAdapter.setCarList(carModels);
                    if (carModels.size() > 0) {
                        binding.emptyText.setVisibility(View.GONE);
                    } else {
                        binding.emptyText.setVisibility(View.VISIBLE);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposes every subscription so no callback touches the binding after the activity is
        // gone.
        mDisposable.clear();
        super.onDestroy();
    }
}
