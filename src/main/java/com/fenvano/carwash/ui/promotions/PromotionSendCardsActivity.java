/*
 * Lets the user give collected prize cards to another phone number within one promotion. onCreate
 * reads the promotion id and share link from the intent and subscribes to the view model's card
 * list, prize info and send state. fetchData then requests both lists, and requests nothing when
 * the id is -1. The card list is cut down to type "4" entries, the prize info sets each card's
 * owned count, and updatePromotionDisplayCard rebuilds the grid from the shared displayCardList,
 * whose items also hold the selection flags. A successful send requests the prize info again, so
 * the counts refresh.
 */
package com.fenvano.carwash.ui.promotions;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.PromotionTurntable;
import com.fenvano.carwash.bean.UserPrizeInfo;
import com.fenvano.carwash.bean.UserPrizeItem;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.CommonDialog;
import com.fenvano.carwash.ui.components.NetworkStateLayout;
import com.fenvano.carwash.ui.user.ShareActivity;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PromotionSendCardsActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {

    private NetworkStateLayout stateLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private EditText phoneEt;
    private Button sendBtn;

    /**
     * -1 means no promotion id was passed, and fetchData then skips all requests.
     */
    private long id = -1;

    /**
     * Holds the cards chosen when the send started, so the success dialog can report how many were
     * sent.
     */
    private List<PromotionTurntable> currentSelectedList;
    private String shareUrl;

    private static final String EXTRA_ACTIVITY_ID = "promotion.send.id";
    private static final String EXTRA_ACTIVITY_URL = "promotion.send.url";
    private UserPrizeInfo userPrizeInfo;
    /**
     * Type "4" cards from the turntable list; each item carries its own owned count and selection
     * flag, so the grid, getSelectedCards and getIds all read the same objects.
     */
    private List<PromotionTurntable> displayCardList;
    /**
     * Holds one grid view per entry of displayCardList, in the same order; it is cleared and
     * refilled on every rebuild.
     */
    private List<View> cardsViewList = new ArrayList<>();

    @Inject
    ViewModelProvider.Factory factory;
    private PromotionSendCardsViewModel mViewModel;

    /**
     * Builds the launch intent; onCreate reads the id and share link back under the same keys.
     */
    public static Intent intentFor(Context context, long id, String shareUrl) {
        Intent intent = new Intent(context, PromotionSendCardsActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_ID, id);
        intent.putExtra(EXTRA_ACTIVITY_URL, shareUrl);
        return intent;
    }

    private PromotionSendCardsViewModel getViewModel() {
        return ViewModelProviders.of(this, factory)
                .get(PromotionSendCardsViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to -1, which stops fetchData from sending requests.
        id = getIntent().getLongExtra(EXTRA_ACTIVITY_ID, -1);
        shareUrl = getIntent().getStringExtra(EXTRA_ACTIVITY_URL);

        mViewModel = getViewModel();

        // The card list and the prize info can arrive in either order: each observer stores its
        // part and redraws, and counts are applied only once both are present.
        mViewModel.turntablePromotionList().observe(this, list -> updatePromotionTurntable(list));
        mViewModel.userPrizeInfo().observe(this, info -> {
            userPrizeInfo = info;
            updateDisplayCardList();
        });

        // While the send is running, the button shows a busy label and is disabled, so a second
        // tap cannot start another request; a failure shows the message carried by the result.
        mViewModel.sendCardState().observe(this, state -> {
            if (state != null) {
                sendBtn.setText(state.getStatus() == OperationResult.Status.RUNNING ? "发送中..." : "立即发送");
                sendBtn.setEnabled(state.getStatus() != OperationResult.Status.RUNNING);
                if (state.getStatus() == OperationResult.Status.FAILED) {
                    ToastUtils.showSnackbar(state.getMessage(), PromotionSendCardsActivity.this);
                }
                // On success the caller gets RESULT_OK and the prize info is requested again,
                // which zeroes and then reapplies the owned counts in the grid.
                if (state.getStatus() == OperationResult.Status.SUCCESS) {
                    showSuccessMessage();
                    setResult(RESULT_OK);
                    mViewModel.showUserPrizeInfo(id);
                }
            }
        });

        mViewModel.turntableNetworkState().observe(this, stateLayout::bindToNetwork);
        // The swipe-refresh spinner stops once the prize info request leaves RUNNING, whether it
        // succeeded or failed; the turntable request never stops it.
        mViewModel.userPrizeInfoState().observe(this, state -> {
            stateLayout.bindToNetwork(state);
            if (state != null && state.getStatus() != OperationResult.Status.RUNNING) {
                swipeRefreshLayout.setRefreshing(false);
            }

        });

        fetchData();
    }

    /**
     * Confirming opens the share screen with a message that includes the size of
     * currentSelectedList; cancelling only closes the dialog.
     */
    private void showSuccessMessage() {
        new CommonDialog(this)
                .setTitleText("卡片赠送成功")
                .setDialogType(1)
                .setNegativeText("取消")
                .setPositiveText("去告诉他")
                .setCommonListener((dialog, confirm) -> {
                    if(confirm) {
                        if (currentSelectedList != null) {
                            startActivity(
                                    ShareActivity.intentFor(
                                            PromotionSendCardsActivity.this, shareUrl,
                                            String.format(Locale.CHINA, "我在示例活动中给你送了%d张卡片", currentSelectedList.size()),
                                            id));
                        }
                    }
                })
                .show();
    }

    /**
     * Rebuilds the card list from fresh turntable data. If prize info arrived earlier, its counts
     * are applied first, which also redraws, and then the grid is drawn again.
     */
    private void updatePromotionTurntable(List<PromotionTurntable> promotionTurntableList) {
        displayCardList = getDisplayCardList(promotionTurntableList);

        if (userPrizeInfo != null) {
            updateDisplayCardList();
        }

        updatePromotionDisplayCard();
    }

    /**
     * Keeps only entries whose type equals "4", in their original order; an empty input gives an
     * empty list.
     */
    private List<PromotionTurntable> getDisplayCardList(List<PromotionTurntable> promotionTurntableList) {
        List<PromotionTurntable> displayCardList = new ArrayList<>();
        for (PromotionTurntable item : promotionTurntableList) {
            if ("4".equals(item.getType())) {
                displayCardList.add(item);
            }
        }
        return displayCardList;
    }

    /**
     * Counts are zeroed first, so cards missing from the prize list show as unowned. Each prize
     * item whose prize id equals a card id then sets that card's count to its draw times. Example:
     * for cards 7 and 9 and a prize list of [{prizeId 9, drawTimes 2}], card 7 gets 0 and card 9
     * gets 2. Nothing happens while displayCardList is null or empty.
     */
    private void updateDisplayCardList() {
        if (ListUtils.isNotEmpty(displayCardList)) {
            for (PromotionTurntable turntable : displayCardList) {
                turntable.setCurrentNumber(0);
            }

            if (ListUtils.isNotEmpty(userPrizeInfo.getPrizeList())) {
                for (UserPrizeItem item : userPrizeInfo.getPrizeList()) {
                    for (PromotionTurntable turntable : displayCardList) {
                        if (turntable.getId() == item.getPrizeId()) {
                            turntable.setCurrentNumber(item.getDrawTimes());
                        }
                    }
                }
            }

            updatePromotionDisplayCard();
        }
    }

    /**
     * Lays out cards four per row: a new horizontal row with weight 1 starts at indices 0, 4, 8
     * and so on, so 6 cards give rows of 4 and 2. Cards with count 0 are disabled, hide their
     * number and check mark, and show the cover view.
     */
    private void updatePromotionDisplayCard() {
        LinearLayout parent = findViewById(R.id.cardDisplayLyt);
        parent.removeAllViews();
        cardsViewList.clear();
        LinearLayout lineLyt = null;
        for (int i = 0; i < displayCardList.size(); i++) {
            if (i % 4 == 0) {
                lineLyt = new LinearLayout(this);
                lineLyt.setOrientation(LinearLayout.HORIZONTAL);
                parent.addView(lineLyt, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            }

            // Index 0 always opens a row, so this skip is never taken.
            if (lineLyt == null) {
                continue;
            }

            View view = getLayoutInflater().inflate(R.layout.item_display_card_select, lineLyt, false);
            cardsViewList.add(view);

            view.setClickable(true);
            view.setFocusable(true);

            PromotionTurntable item = displayCardList.get(i);
            // The toggle changes the shared item, so getSelectedCards sees it without reading the
            // view.
            view.setOnClickListener(v -> {
                item.setSelected(!item.isSelected());
                updateCheckIv(view, item);
            });
            TextView numberTv = view.findViewById(R.id.numberTv);
            TextView nameTv = view.findViewById(R.id.nameTv);

            ImageView prizeIv = view.findViewById(R.id.prizeIv);

            numberTv.setText(String.valueOf(item.getCurrentNumber()));
            numberTv.setVisibility(item.getCurrentNumber() == 0 ? View.GONE : View.VISIBLE);

            updateCheckIv(view, item);

            // A disabled view receives no clicks, so cards with count 0 cannot be toggled.
            view.setEnabled(item.getCurrentNumber() != 0);

            View coverView = view.findViewById(R.id.coverView);
            nameTv.setText(item.getName());
            coverView.setVisibility(item.getCurrentNumber() == 0 ? View.VISIBLE : View.GONE);

            GlideHelper.with(this).load(displayCardList.get(i).getImgUrl()).into(prizeIv);
            lineLyt.addView(view);
        }
    }

    /**
     * The check icon follows the item's selected flag and is hidden for cards with count 0.
     */
    private void updateCheckIv(View view, PromotionTurntable item) {
        ImageView checkIv = view.findViewById(R.id.checkIv);
        checkIv.setImageResource(item.isSelected() ? R.drawable.picturestochoose_selected: R.drawable.picturestochoose_not);
        view.findViewById(R.id.checkIv).setVisibility(item.getCurrentNumber() == 0 ? View.GONE : View.VISIBLE);
    }

    private void resetAllSelected() {
        for (View view: cardsViewList) {
            ImageView checkIv = view.findViewById(R.id.checkIv);
            checkIv.setVisibility(View.GONE);
        }

        for (PromotionTurntable item : displayCardList) {
            item.setSelected(false);
        }
    }

    /**
     * Requests both the card list and the user's prize info; swipe refresh and the state layout's
     * retry also call this.
     */
    private void fetchData() {
        if (id == -1) {
            return;
        }
        mViewModel.showPromotionTurntableList(id);
        mViewModel.showUserPrizeInfo(id);
    }

    @Override
    public void initView() {
        // Sets the layout and assigns sendBtn and stateLayout, which the observers registered in
        // onCreate write to when results arrive.
        setContentView(R.layout.activity_promotion_send_cards);

        phoneEt = findViewById(R.id.phoneEt);

        swipeRefreshLayout = findViewById(R.id.swipeLyt);
        stateLayout = findViewById(R.id.stateLyt);

        swipeRefreshLayout.setOnRefreshListener(this::fetchData);
        stateLayout.setOnRetryListener(this::fetchData);

        sendBtn = findViewById(R.id.sendBtn);
        sendBtn.setOnClickListener(view -> send());
    }

    /**
     * Checks run in order: the phone is non-empty after trimming, its trimmed length is exactly
     * 11, and at least one card is selected. The first failed check shows a message and stops.
     * Example: a 10-character entry stops at the second check with its own message.
     */
    private void send() {
        hideSoftKeyboard();

        if (TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
            ToastUtils.showSnackbar("请先填写赠送人手机号", this);
            return;
        }

        if (phoneEt.getText().toString().trim().length() != 11) {
            ToastUtils.showSnackbar("请正确填写赠送人手机号", this);
            return;
        }

        if (getSelectedCards().size() == 0) {
            ToastUtils.showSnackbar("请先选择需要赠送的卡片", this);
            return;
        }

        // Stored before sending so the success dialog counts the cards that were actually sent.
        currentSelectedList = getSelectedCards();

        mViewModel.sendCard(
                new PromotionSendCardsViewModel.SendParams(
                        getIds(), phoneEt.getText().toString().trim()));
    }

    /**
     * Joins the selected card ids, each followed by a comma: ids 7 and 9 give "7,9,".
     */
    private String getIds() {
        StringBuilder ids = new StringBuilder();
        for (PromotionTurntable item: getSelectedCards()) {
            ids.append(item.getId());
            ids.append(",");
        }
        return ids.toString();
    }

    /**
     * Returns only cards that are selected and still have a positive count, so a card whose count
     * dropped to 0 after a refresh is left out even if its flag is still set.
     */
    private List<PromotionTurntable> getSelectedCards() {
        List<PromotionTurntable> selectedCardList = new ArrayList<>();
        // the card list may not have been loaded yet
        if (displayCardList == null) {
            return selectedCardList;
        }
        for(PromotionTurntable item: displayCardList) {
            if (item.isSelected() && item.getCurrentNumber() > 0) {
                selectedCardList.add(item);
            }
        }
        return selectedCardList;
    }

    @Override
    public int getToolbarTitle() {
        return R.string.promotion_send_cards;
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        // Uses the focused view's window token; with no focused view, nothing is hidden.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null ) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
