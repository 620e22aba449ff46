/*
 * Shows the task list of one promotion, identified by the id and title passed in the launching
 * Intent, and sends the user to share, join VIP or send cards to finish a task. onCreate reads the
 * extras, gets PromotionTaskViewModel through the injected factory and observes three streams:
 * task data rebuilds the task rows, share-callback state reloads the list on success, and network
 * state drives the state layout and stops the refresh spinner. Every reload goes through
 * showTaskList(id): at start-up, on pull-to-refresh or retry, when a child activity returns, and
 * after a successful share callback. initView must have run before these observers fire, because
 * they use the views it assigns.
 */
package com.fenvano.carwash.ui.promotions;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.PromotionTask;
import com.fenvano.carwash.bean.UserPrizeInfo;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.NetworkStateLayout;
import com.fenvano.carwash.ui.user.ShareActivity;
import com.fenvano.carwash.ui.user.vip.VipCenterActivity;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PromotionTaskActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {

    /**
     * Intent extra keys: intentFor writes them and onCreate reads them back.
     */
    private static final String EXTRA_ACTIVITY_ID = "promotion.activity.id";
    private static final String EXTRA_ACTIVITY_TITLE = "promotion.activity.title";

    /**
     * Request codes let onActivityResult tell which child screen returned, and each code decides
     * whether the list is reloaded.
     */
    private static final int SHARE_REQUEST = 0x01;
    private static final int VIP_REQUEST = 0x02;
    private static final int SEND_REQUEST_CODE = 0x03;

    /**
     * Stays -1 when the launching Intent has no id, and onCreate then skips the first load.
     */
    private long id = -1;
    private String promotionTitle;

    /**
     * The id is stored as a long extra, so getLongExtra in onCreate returns the same value, or -1
     * when the extra is missing.
     */
    public static Intent intentFor(Context context, long id, String title) {
        Intent intent = new Intent(context, PromotionTaskActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_ID, id);
        intent.putExtra(EXTRA_ACTIVITY_TITLE, title);
        return intent;
    }

    /**
     * Package-private so PromotionTaskActivity_MembersInjector can write it directly; it must be
     * set before getViewModel runs in onCreate.
     */
    @Inject
    ViewModelProvider.Factory factory;
    private PromotionTaskViewModel mViewModel;

    /**
     * ViewModelProviders scopes the view model to this activity, so recreation after a
     * configuration change returns the same instance with its LiveData chains and pending
     * requests.
     */
    private PromotionTaskViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(PromotionTaskViewModel.class);
    }

    /**
     * Both views are assigned in initView, not in onCreate, yet the networkState observer uses
     * them.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private NetworkStateLayout stateLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getLongExtra(EXTRA_ACTIVITY_ID, -1L);
        promotionTitle = getIntent().getStringExtra(EXTRA_ACTIVITY_TITLE);
        mViewModel = getViewModel();

        // Each getter builds a new mapped LiveData, so each one is observed once here, with the
        // activity as lifecycle owner so updates stop when it is destroyed.
        mViewModel.taskUserInfo()
                .observe(this, this::updateTaskList);
        mViewModel.shareCallbackState()
                .observe(this, this::shareCallbackState);
        mViewModel.networkState()
                .observe(this, result -> {
                    // The state layout gets every value, null included; the null check below only
                    // guards the spinner.
                    stateLayout.bindToNetwork(result);
                    if (result != null) {
                        // Any status other than RUNNING, such as SUCCESS or FAILED, ends the
                        // pull-to-refresh spinner.
                        if (result.getStatus() != OperationResult.Status.RUNNING) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });

        // 加载任务数据
        if (id != -1) mViewModel.showTaskList(id);
    }

    /**
     * A SUCCESS reloads the list so the counts and button colours reflect the finished share, a
     * FAILED status shows the server message in a snackbar, and RUNNING or any other status does
     * nothing.
     */
    private void shareCallbackState(OperationResult result) {
        if (result == null) return;
        switch (result.getStatus()) {
            case SUCCESS:
                mViewModel.showTaskList(id);
                break;
            case FAILED:
                ToastUtils.showSnackbar(result.getMessage(), this);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds one row per task. For example, a task with sendTimes 2, type "1" and limit 3 gets
     * the hint "抽奖次数 +2, 每天可完成3次", and a status of "1" gives its button the grey "#aaaaaa"
     * background.
     */
    private void updateTaskList(UserPrizeInfo userPrizeInfo) {
        // The container comes from the layout set in initView, so it is looked up after that
        // layout is in place.
        LinearLayout container = findViewById(R.id.taskContainer);

        if (userPrizeInfo == null) {
            return;
        }

        if (ListUtils.isNotEmpty(userPrizeInfo.getTaskProcessQueryList())) {
            // Old rows are removed before the new ones are added, so repeated loads do not stack
            // duplicate rows.
            container.removeAllViews();
            for (PromotionTask task: userPrizeInfo.getTaskProcessQueryList()) {
                View item = getLayoutInflater().inflate(R.layout.item_promotion_task, container, false);
                // Each row's listener captures its own task, so a tap acts on that task's
                // operation type and status.
                item.setOnClickListener(v -> onItemClicked(task));
                TextView title = item.findViewById(R.id.titleTv);
                TextView countHint = item.findViewById(R.id.countHintTv);
                TextView go = item.findViewById(R.id.goTv);
                go.setText(textForOperationType(task.getOperationType(), task.getStatus()));
                TextView completeCountTv = item.findViewById(R.id.completeCountTv);
                completeCountTv.setText(
                        String.format(Locale.CHINA, "当前已完成次数%d次", task.getCompleteCount()));
                // The cast needs the goTv background in item_promotion_task to be a
                // GradientDrawable; any other drawable throws ClassCastException here.
                GradientDrawable background = (GradientDrawable) go.getBackground();
                background.setColor(Color.parseColor(colorForStatus(task.getStatus())));

                title.setText(task.getName());
                countHint.setText(String.format(Locale.CHINA, "抽奖次数 +%d, %s",
                        task.getSendTimes(),
                        taskTypeLimit(task)
                ));
                container.addView(item);
            }
        }

        // The remaining count comes from the same list; a null list shows 0.
        TextView countTv = findViewById(R.id.todayCountTv);
        countTv.setText(String.format(Locale.CHINA, "今天剩余%d个任务未完成", completedTaskCount(userPrizeInfo.getTaskProcessQueryList())));
    }

    // Returns the number of tasks that are not yet completed
    private int completedTaskCount(List<PromotionTask> tasks) {
        // Example: with 5 tasks, 2 of them with status "1", count is 2 and the result is 5 - 2 =
        // 3. A null list gives 0.
        if (tasks == null) {
            return 0;
        }
        int count = 0;
        for (PromotionTask task: tasks) {
            if ("1".equals(task.getStatus())) {
                count++;
            }
        }
        return tasks.size() - count;
    }

    /**
     * The type picks the limit phrase: "1" is per day, "2" is for the whole activity period, and
     * "3" is unlimited and ignores getLimit; a null or other type yields an empty string, so the
     * hint ends right after the comma.
     */
    private String taskTypeLimit(PromotionTask task) {
        if (task.getType() == null) {
            return "";
        }
        switch (task.getType()) {
            case "1":
                return String.format(Locale.CHINA, "每天可完成%d次", task.getLimit());
            case "2":
                return String.format(Locale.CHINA, "活动期间内可完成%d次", task.getLimit());
            case "3":
                return "可完成次数无限次";
            default:
                return "";
        }
    }

    /**
     * Routes a tap by operationType, using the same codes that textForOperationType labels. "1"
     * and "5" both go to sharing, "2" opens the VIP centre, and "3" opens card sending with this
     * promotion's id and the task's share URL. "4" is display-only and does nothing. For "2" and
     * "3", a status of "1" shows the done snackbar instead of opening a screen.
     */
    private void onItemClicked(PromotionTask item) {
        if (item.getOperationType() == null) return;
        switch (item.getOperationType()) {
            case "1":
                toShare(item);
                break;
            case "5":
                toShare(item);
                break;
            case "2":
                if ("1".equals(item.getStatus())) {
                    ToastUtils.showSnackbar("任务已完成", this);
                    return;
                }
                startActivityForResult(VipCenterActivity.intentFor(this), VIP_REQUEST);
                break;
            case "3":
                if ("1".equals(item.getStatus())) {
                    ToastUtils.showSnackbar("任务已完成", this);
                    return;
                }
                startActivityForResult(PromotionSendCardsActivity.intentFor(this, id, item.getShareUrl()), SEND_REQUEST_CODE);
                break;
            case "4":
                break;
            default:
                break;
        }
    }

    /**
     * The promotion id is passed along with the share content, and the result comes back under
     * SHARE_REQUEST.
     */
    private void toShare(PromotionTask item) {
        if ("1".equals(item.getStatus())) {
            ToastUtils.showSnackbar("任务已完成", this);
            return;
        }
        startActivityForResult(ShareActivity.intentFor(this, item.getShareUrl(), item.getShareTitle(), item.getShareContent(), id), SHARE_REQUEST);
    }

    /**
     * The VIP screen always triggers a reload, even when cancelled. Card sending reloads only on
     * RESULT_OK and then passes RESULT_OK on to this activity's own caller. A share is reported
     * through shareCallback, and the list is reloaded only when that report succeeds, in
     * shareCallbackState.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SHARE_REQUEST:
                // Only result code 273 from ShareActivity triggers the report; any other code,
                // RESULT_OK included, is ignored.
                if (resultCode == 273) {
                    mViewModel.shareCallback(id);
                }
                break;
            case VIP_REQUEST:
                mViewModel.showTaskList(id);
                break;
            case SEND_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    mViewModel.showTaskList(id);
                    setResult(RESULT_OK);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Labels match the routing in onItemClicked; only type "4" reads the status, showing done for
     * "1" and not done otherwise.
     */
    private String textForOperationType(String operationType, String status) {
        if (operationType == null) return "";
        switch (operationType) {
            case "1":
                return "去分享";
            case "5":
                return "去分享";
            case "4":
                if ("1".equals(status)) return "已完成";
                return "未完成";
            case "3":
                return "去赠送";
            case "2":
                return "去办会员";
            default:
                return "";
        }
    }

    /**
     * Only status "1" gets "#aaaaaa"; every other status, null included, gets "#ffc000".
     */
    private String colorForStatus(String status) {
        if ("1".equals(status)) {
            return "#aaaaaa";
        }
        return "#ffc000";
    }

    /**
     * Sets the layout and assigns the two views that the onCreate observers use; pull-to-refresh
     * and retry both reload the same promotion id.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_promotion_task);
        swipeRefreshLayout = findViewById(R.id.swipeLyt);
        stateLayout = findViewById(R.id.stateLyt);

        swipeRefreshLayout.setOnRefreshListener(() -> mViewModel.showTaskList(id));
        stateLayout.setOnRetryListener(() -> mViewModel.showTaskList(id));

    }

    @Override
    public int getToolbarTitle() {
        return R.string.task_today;
    }
}
