/*
 * The spring-festival promotion for one activity id passed in the launching Intent: its detail,
 * the prizes with the cards the user holds of each, a draw, the user's envelopes (a tap opens an
 * unopened one), synthesis of a full card set, the winners, the rules dialog and the task screen
 * that earns more draws. Every request goes through SpringFestivalViewModel; a draw, an opened
 * envelope or a synthesis reloads what it changes, and the prizes reload when the page comes back
 * (cards given from the task screen).
 */
package com.fenvano.carwash.ui.promotions;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Promotion;
import com.fenvano.carwash.bean.PromotionTurntable;
import com.fenvano.carwash.bean.UserPrizeItem;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.components.NetworkStateLayout;
import com.fenvano.carwash.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SpringFestivalActivity extends AppCompatActivity implements InjectionMarker {

    /**
     * Key for the promotion id; intentFor writes it and onCreate reads it.
     */
    private static final String EXTRA_ACTIVITY_ID = "promotion.activity.id";

    /**
     * Package-private so SpringFestivalActivity_MembersInjector can write it directly.
     */
    @Inject
    ViewModelProvider.Factory factory;
    /**
     * Obtained through getViewModel(), whose provider hands this activity the same instance after
     * a configuration change, so LiveData observers may replay the last values.
     */
    private SpringFestivalViewModel mViewModel;

    /**
     * -1 means no id was passed; then nothing is requested.
     */
    private long id = -1;
    /**
     * Cached from the detail response; the task and rules buttons read it and it stays null until
     * the detail arrives.
     */
    private Promotion promotion;

    private NetworkStateLayout stateLayout;
    private TextView descriptionTv;
    private LinearLayout prizeContainer;
    private EnvelopeAdapter envelopeAdapter;
    private EnvelopeAdapter winnerAdapter;

    public static Intent intentFor(Context context, long id) {
        Intent intent = new Intent(context, SpringFestivalActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_ID, id);
        return intent;
    }

    private SpringFestivalViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(SpringFestivalViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spring_festival);
        id = getIntent().getLongExtra(EXTRA_ACTIVITY_ID, -1L);
        initView();
        // Assigned after initView; the click and retry lambdas read the field only when tapped, by
        // which time it is set.
        mViewModel = getViewModel();

        mViewModel.networkState().observe(this, stateLayout::bindToNetwork);
        mViewModel.promotions().observe(this, this::updatePromotion);
        mViewModel.turntablePromotionList().observe(this, this::updatePrizes);
        mViewModel.userPrizeInfo().observe(this, info -> {
            if (info != null) envelopeAdapter.submitList(info.getPrizeList());
        });
        mViewModel.winningList().observe(this, winnerAdapter::submitList);

        // The draw, open and synthesis states share showFailure, which reacts only to FAILED.
        mViewModel.drawState().observe(this, this::showFailure);
        mViewModel.drawResult().observe(this, turntable -> {
            // A draw changes the card counts and the envelope list, so both reload.
            if (turntable != null) reloadPrizes();
        });
        mViewModel.openEnvelopeState().observe(this, this::showFailure);
        mViewModel.openEnvelopeResult().observe(this, turntable -> {
            if (turntable != null) {
                // Shows the name of the prize the envelope held.
                ToastUtils.showSnackbar(turntable.getName(), this);
                reloadPrizes();
            }
        });
        mViewModel.synthesisEnvelopeState().observe(this, this::showFailure);
        mViewModel.systhsisResult().observe(this, item -> {
            if (item != null) {
                reloadPrizes();
                // Synthesis can also produce a winner, so the winner list is fetched again.
                mViewModel.showPromotionWinningList(id);
            }
        });

        // The first load asks for detail, winners, prizes and envelopes in that order.
        if (id != -1) {
            mViewModel.showPromotionDetail(id);
            mViewModel.showPromotionWinningList(id);
            reloadPrizes();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when the activity returns from being stopped, not on first creation,
        // so it never duplicates the onCreate load.
        if (id != -1) reloadPrizes();
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        stateLayout = findViewById(R.id.stateLyt);
        // Retry asks again for the detail only.
        stateLayout.setOnRetryListener(() -> mViewModel.showPromotionDetail(id));
        descriptionTv = findViewById(R.id.descriptionTv);
        prizeContainer = findViewById(R.id.prizeContainer);

        RecyclerView envelopeList = findViewById(R.id.envelopeList);
        envelopeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        envelopeAdapter = new EnvelopeAdapter(this::onEnvelopeClick);
        envelopeList.setAdapter(envelopeAdapter);

        RecyclerView winnerList = findViewById(R.id.winnerList);
        winnerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Winners reuse EnvelopeAdapter with a click handler that does nothing.
        winnerAdapter = new EnvelopeAdapter(item -> { });
        winnerList.setAdapter(winnerAdapter);

        findViewById(R.id.drawBtn).setOnClickListener(v -> mViewModel.drawPrize(id));
        findViewById(R.id.synthesisBtn).setOnClickListener(v -> mViewModel.synthesisEnvelope(id));
        // The title may still be null here if the detail has not arrived.
        findViewById(R.id.taskBtn).setOnClickListener(v -> startActivity(PromotionTaskActivity.intentFor(this, id,
                promotion != null ? promotion.getTitle() : null)));
        findViewById(R.id.rulesBtn).setOnClickListener(v -> {
            if (promotion != null) {
                // The rules open only after the detail has supplied the introduction list; earlier
                // taps do nothing.
                RulesDialog.getInstance(promotion.getIntroductionList()).show(getSupportFragmentManager(), "rules");
            }
        });
    }

    /**
     * Status "1" is an opened card and "2" one that is no longer held (EnvelopeAdapter's overlays);
     * any other envelope is still closed and a tap opens it.
     */
    private void onEnvelopeClick(UserPrizeItem item) {
        if (!"1".equals(item.getStatus()) && !"2".equals(item.getStatus())) {
            mViewModel.openEnvelope(item.getId());
        }
    }

    private void reloadPrizes() {
        // Two separate requests: the prize list with card counts and the user's envelopes.
        mViewModel.showPromotionTurntableList(id);
        mViewModel.showUserPrizeInfo(id);
    }

    private void showFailure(OperationResult result) {
        // Null results and any status other than FAILED are ignored.
        if (result != null && result.getStatus() == OperationResult.Status.FAILED) {
            ToastUtils.showSnackbar(result.getMessage(), this);
        }
    }

    private void updatePromotion(Promotion promotion) {
        if (promotion == null) return;
        this.promotion = promotion;
        getSupportActionBar().setTitle(promotion.getTitle());
        descriptionTv.setText(promotion.getDescription());
    }

    private void updatePrizes(List<PromotionTurntable> list) {
        // Views are cleared before the null check, so a null list empties the prizes.
        prizeContainer.removeAllViews();
        if (list == null) return;
        for (PromotionTurntable turntable : list) {
            TextView prizeTv = new TextView(this);
            // Each row reads name, a times sign, then the count; a prize named Lantern with 3
            // cards shows as "Lantern ×3".
            prizeTv.setText(String.format(Locale.CHINA, "%s ×%d", turntable.getName(), turntable.getCurrentNumber()));
            prizeContainer.addView(prizeTv);
        }
    }
}
