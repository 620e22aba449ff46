/*
 * Shows one car-wash order: it loads the order by id through OrderViewModel, then rebuilds the
 * status panel and the car, order-info, service/coupon and comment sections from the returned
 * OrderEntity each time data arrives. The order's status picks a cached status layout and starts
 * at most one per-second Handler timer (pay countdown, waiting time or washing time), because
 * updateOrderStatus clears every Handler callback first. For status 4 it polls the washer's
 * position every 15 seconds and asks AMap for a driving route from that position to the car,
 * drawing it in a child SupportMapFragment. All Rx subscriptions share one CompositeDisposable and
 * all timers share one Handler, and both are torn down in onDestroy. Data is fetched again on
 * pull-to-refresh, retry, a successful comment result, a successful cancel and a pay timeout.
 */
package com.fenvano.carwash.ui.order;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.MultiTransformation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.AppointmentQueryBean;
import com.fenvano.carwash.bean.Comment;
import com.fenvano.carwash.bean.PayBean;
import com.fenvano.carwash.bean.Picture;
import com.fenvano.carwash.bean.Status;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.databinding.OrderDetailBinding;
import com.fenvano.carwash.databinding.CouponItemBinding2;
import com.fenvano.carwash.databinding.ServiceItemBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.MoneyChangeEvent;
import com.fenvano.carwash.event.OrderChangeEvent;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.persistence.entity.OrderEntity;
import com.fenvano.carwash.route.DrivingRouteOverlay;
import com.fenvano.carwash.route.RouteUtils;
import com.fenvano.carwash.ui.comment.CommentActivity;
import com.fenvano.carwash.ui.comment.WashUserCommentsActivity;
import com.fenvano.carwash.ui.components.CommonDialog;
import com.fenvano.carwash.ui.components.FlowLayout;
import com.fenvano.carwash.ui.components.LeftTimeLayout;
import com.fenvano.carwash.ui.components.PictureViewActivity;
import com.fenvano.carwash.ui.components.TagAdapter;
import com.fenvano.carwash.ui.components.TagFlowLayout;
import com.fenvano.carwash.ui.live.VideoListActivity;
import com.fenvano.carwash.ui.live.VideoPlayerActivity;
import com.fenvano.carwash.ui.order.pay.PayMethodActivity;
import com.fenvano.carwash.ui.order.tip.TipActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.StringUtils;
import com.fenvano.carwash.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Acts as its own AMap route-search listener (registered in setDriveRouteSearch); of the four
 * callbacks only onDriveRouteSearched does any work.
 */
public class OrderDetailFragment extends Fragment implements RouteSearch.OnRouteSearchListener, InjectionMarker {

    /**
     * Must be injected before onActivityCreated runs, because that is where it builds mViewModel.
     */
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Set in onActivityCreated; every fetch, cancel and live-status call goes through it, so none
     * of them may run before that point.
     */
    private OrderViewModel mViewModel;

    /**
     * Holds every subscription this fragment makes, including the position poll; it is disposed
     * once in onDestroy, and RxJava disposes anything added to an already-disposed composite right
     * away.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    private TextView timeText;

    /**
     * Kept apart from mDisposable so the 15-second poll can be removed on its own;
     * CompositeDisposable.remove also disposes it.
     */
    private Disposable intervelDiaposable;

    /**
     * Created lazily in initGoingWashingView; once it is non-null the map has been attached and
     * aMap configured, so later status-4 refreshes skip that setup.
     */
    private SupportMapFragment mapFragment;

    /**
     * True means fetchData shows the full loading state instead of the refresh spinner; the first
     * response clears it, and retry and navigateToPay set it again.
     */
    private boolean firstLoad = true;

    private OrderDetailBinding binding;

    /**
     * Route origin, replaced with the washer's reported position on each successful poll.
     */
    private LatLonPoint mStartPoint;

    /**
     * Route destination, replaced with the car's coordinates when polling starts.
     */
    private LatLonPoint mEndPoint;

    /**
     * Last driving result that had at least one path; onDriveRouteSearched draws its first path.
     */
    private DriveRouteResult mDriveRouteResult;

    private RouteSearch mRouteSearch;

    private AMap aMap;

    private static final int COMMENT_REQUEST_CODE = 1;

    /**
     * Order id from the arguments; it stays 0 when there are no arguments, and then nothing is
     * fetched.
     */
    private long id;

    private TextView timeTv;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that built the
     * fragment; every per-second timer and the callback cleanup go through this one instance.
     */
    private Handler handler = new Handler();

    private TextView timeLeftHint;

    private Button navPayBtn;

    private Button cancelBtn;

    private LeftTimeLayout timeLyt;

    /**
     * Registered in onActivityCreated and unregistered in onDestroy; it is built with this
     * fragment passed in.
     */
    private BroadcastReceiver receiver = new ConnectivityReceiver(this);

    /**
     * Listens for system connectivity changes and for the app's own order-receive action in one
     * filter; if the fragment has no activity yet, nothing is registered.
     */
    private void registerBroadCast() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("com.carwash.broadcast.ORDER_RECEIVE");
        if (getActivity() != null) {
            getActivity().registerReceiver(receiver, filter);
        }
    }

    /**
     * These starting points never reach a query: setupPositionInterval replaces mEndPoint before
     * it starts polling, and each successful poll replaces mStartPoint before setDriveRouteSearch
     * reads both.
     */
    public OrderDetailFragment() {
        mStartPoint = new LatLonPoint(22.547418, 114.133121);
        mEndPoint = new LatLonPoint(22.553418, 114.126121);
    }

    /**
     * The id is stored under "order_id", the key onActivityCreated reads back; an id of 0 leaves
     * the screen without data.
     */
    public static Fragment newInstance(long id) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("order_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, container, false);
        // Hands this fragment to the binding as a variable so binding expressions can reach its
        // public methods.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(view);
        initRetryView();
        // Pull-to-refresh leaves firstLoad as it is, so after the first load only the refresh
        // spinner shows, not the full loading state.
        binding.refreshLyt.setOnRefreshListener(() -> fetchData());
        binding.refreshLyt.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2);
    }

    /**
     * Started for a result so that onActivityResult can refetch the order once the comment is
     * saved.
     */
    private void onNavigateToComment(OrderEntity order) {
        Intent intent = new Intent(getActivity(), CommentActivity.class);
        intent.putExtra("order_obj", order);
        startActivityForResult(intent, COMMENT_REQUEST_CODE);
    }

    private void initRetryView() {
        binding.layoutRetry.retryBtn.setOnClickListener(v -> {
            // Retry sets firstLoad again so the loading state replaces the error view while the
            // fetch runs.
            firstLoad = true;
            fetchData();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pay, waiting and washing timers first, since they keep reposting themselves
        // and one of them can call fetchData.
        handler.removeCallbacksAndMessages(null);
        mDisposable.dispose();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, for example when there was no activity during registerBroadCast, so the
        // failure is caught and only logged.
        try {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here rather than in onCreateView, so it follows the activity's lifetime up to
        // onDestroy.
        registerBroadCast();
        // The ViewModel is scoped to this fragment, and the injected factory builds it.
        mViewModel = ViewModelProviders.of(this, factory).get(OrderViewModel.class);
        // Caches the user only so navigateToPay can pass the available balance; until it arrives
        // the balance is 0.
        mViewModel.loadUser().observe(this, user -> this.user = user);
        mViewModel.getWashManComments().observe(this, this::updateWashManComments);
        // Reads the id passed to newInstance; a missing Bundle gives 0, which skips both fetches
        // below.
        id = getArguments() == null ? 0 : getArguments().getLong("order_id");
        if (id != 0) {
            fetchData();
            // Washer comments load separately from the order and arrive through the LiveData
            // observed above.
            mViewModel.showWashManComments(id);
        }
    }

    private void updateWashManComments(List<Comment> comments) {
        // Returns early on no comments or a detached fragment, so an old comment view stays in
        // place rather than being cleared.
        if (comments == null || comments.size() == 0 || getActivity() == null) {
            return;
        }

        // Clears the container first so repeated LiveData updates show one comment view, not a
        // growing stack.
        LinearLayout washManCommentLyt = (LinearLayout) binding.getRoot()
                .findViewById(R.id.wash_man_comment_lyt);
        washManCommentLyt.removeAllViews();

        View commentView = getLayoutInflater().inflate(R.layout.wash_man_comments_lyt, washManCommentLyt,
                false);

        TextView contentTv = commentView.findViewById(R.id.content_tv);
        AppCompatRatingBar ratingBar = commentView.findViewById(R.id.rating_bar);
        TagFlowLayout tagFlowLayout = commentView.findViewById(R.id.tags_container);

        // Only the first comment in the list is shown, however many arrive.
        Comment comment = comments.get(0);
        contentTv.setText(StringUtils.nullToEmpty(comment.getContent()).trim());
        ratingBar.setRating(comment.getGrace());
        // Tags come as one comma-separated string, for example "a,b" becomes two tags; a null or
        // empty string gives an empty adapter instead of a single blank tag.
        String[] tags = TextUtils.isEmpty(comment.getLableNames()) ? new String[0] : comment.getLableNames().split(",");

        tagFlowLayout.setAdapter(new TagAdapter<String>(Arrays.asList(tags)) {
            @Override
            public View getView(FlowLayout parent, int position, String tagName) {
                TextView tv = new TextView(getActivity());
                tv.setText(tagName);
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_40));
                tv.setBackground(getResources().getDrawable(R.drawable.label_bg));
                return tv;
            }
        });

        washManCommentLyt.addView(commentView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Refetches only when the comment screen reports RESULT_OK, so a cancelled comment leaves
        // the page unchanged.
        if (requestCode == COMMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            fetchData();
        }
    }

    /**
     * Filled by the loadUser observer; it may still be null when the user taps pay.
     */
    private UserInfo user;

    private void initToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.order_details);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow acts like the back key, so it leaves the same way the activity's own back
        // handling does.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    final void fetchData() {

        // A detached fragment has no context for the login check or the bindings, so the call is
        // dropped.
        if (getActivity() == null) {
            return;
        }

        // When logged out it opens login and returns without fetching, leaving the current
        // bindings as they are.
        if (!ToastUtils.isLoggedIn(getActivity())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // Shows the full loading state only on the first or retried load; refreshes keep the
        // existing content visible.
        binding.setLoading(firstLoad);
        // Each call adds one more subscription to mDisposable, and these are disposed together in
        // onDestroy.
        mDisposable.add(mViewModel.fetchOrderDetails(id)
                .subscribe(orderEntityResource -> {
                    firstLoad = false;
                    binding.setLoading(false);
                    binding.refreshLyt.setRefreshing(false);

                    // An error only raises the error flag; the last good order stays bound
                    // underneath.
                    if (orderEntityResource.status == Status.ERROR) {
                        binding.setError(true);
                    }

                    // Each section is rebuilt from the same entity; updateOrderStatus runs first
                    // so the timers and status view match the status before the other sections
                    // render.
                    if (orderEntityResource.status == Status.SUCCESS && orderEntityResource.data != null) {
                        binding.setError(false);
                        binding.setOrder(orderEntityResource.data);
                        updateOrderStatus(orderEntityResource.data);
                        updateCarInfoContainer(orderEntityResource.data);
                        updateOrderInfoContainer(orderEntityResource.data);
                        updateOrderDetailsContainer(orderEntityResource.data);
                        updateCommentUI(orderEntityResource.data);
                        if (orderEntityResource.data.status == 4) { // 该订单处于已接单状态，每隔15s获取一次位置信息
                            setupPositionInterval(orderEntityResource.data);
                        } else {
                            // For any status other than 4 the poll is removed and disposed, so
                            // leaving that status stops the position requests.
                            if (intervelDiaposable != null) {
                                mDisposable.remove(intervelDiaposable);
                            }
                        }
                    }

                }, Throwable::printStackTrace));
    }

    private void setupPositionInterval(OrderEntity order) {
        // Drops any earlier poll before starting a new one, so repeated refreshes while in status
        // 4 keep a single 15-second timer.
        if (intervelDiaposable != null) {
            mDisposable.remove(intervelDiaposable);
        }

        // The car location becomes the route destination; it stays fixed while only the washer
        // position changes.
        mEndPoint = new LatLonPoint(order.carLatitude, order.carLongitude);
        // Fetches once right away, because Flowable.interval first emits only after the initial
        // 15-second delay.
        fetchWashManPosition(order.acceptUserId);

        // Each tick refetches the washer's position; the order captured here is the one from this
        // fetch, so the washer id stays the same until the next refresh.
        intervelDiaposable = io.reactivex.Flowable.interval(15L, TimeUnit.SECONDS)
                .subscribe((l -> fetchWashManPosition(order.acceptUserId)), Throwable::printStackTrace);
        mDisposable.add(intervelDiaposable);
    }

    private void fetchWashManPosition(int acceptUserId) {

        // Skips the request when the user is logged out; with no activity the check is passed over
        // and the request still goes out.
        if (getActivity()!=null && !ToastUtils.isLoggedIn(getActivity())) {
            return;
        }

        mDisposable.add(mViewModel.fetchWashUserPosition(acceptUserId)
                .subscribe(washUserItemResource -> {
                    // On success the washer's position becomes the route origin and a new route
                    // search starts, so the map redraws about every 15 seconds.
                    if (washUserItemResource.status == Status.SUCCESS) {
                        mStartPoint = new LatLonPoint(washUserItemResource.data.getLatitude(),
                                washUserItemResource.data.getLontitude());
                        setDriveRouteSearch();
                    }
                }, Throwable::printStackTrace));
    }

    private void updateCommentUI(OrderEntity order) {
        if (getActivity() == null) {
            return;
        }
        // The embedded comment card's hasComment flag follows whether the order carries any
        // comment.
        binding.contentComment.setHasComment(order.commentList.size() != 0);
        // The empty flag is set only for a status-5 order that already has a comment.
        binding.setEmpty(order.status == 5 && order.commentList.size() != 0);

        if (order.commentList.size() > 0) {
            binding.contentComment.setComment(order.commentList.get(0));
            // Tags are filled only when the label string is non-empty; otherwise the card keeps
            // whatever adapter it had before.
            if (!TextUtils.isEmpty(order.commentList.get(0).getLableNames())) {
                String[] tags = order.commentList.get(0).getLableNames().split(",");
                binding.contentComment.tagsContainer.setAdapter(new TagAdapter<String>(tags) {
                    @Override
                    public View getView(FlowLayout parent, int position, String tag) {
                        TextView tv = new TextView(getActivity());
                        tv.setText(tag);
                        tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_40));
                        tv.setBackground(getResources().getDrawable(R.drawable.label_bg));
                        return tv;
                    }
                });
            }
            // Picture URLs arrive as one comma-separated string; with none, the grid is hidden in
            // the else branch.
            if (!TextUtils.isEmpty(order.commentList.get(0).getPictures())) {
                binding.contentComment.picturesContainer.setVisibility(View.VISIBLE);
                String[] paths = order.commentList.get(0).getPictures().split(",");
                binding.contentComment.picturesContainer.removeAllViews();
                // Eight columns with a Space after each image gives four image-and-gap pairs per
                // row.
                binding.contentComment.picturesContainer.setColumnCount(8);
                binding.contentComment.picturesContainer.setUseDefaultMargins(true);
                int size = getResources().getDimensionPixelSize(R.dimen.image_normal_size);

                // Empty pieces, such as the one after a trailing comma, are skipped, but they stay
                // in paths, which the viewer receives whole.
                for (String s : paths) {
                    if (TextUtils.isEmpty(s)) {
                        continue;
                    }
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(size,
                            size));
                    GlideHelper.with(this).load(s).placeholder(R.drawable.gray_place_holder)
                            .error(R.drawable.gray_place_holder)
                            .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(4))).into(imageView);
                    // The viewer gets the full paths array and the tapped URL, and
                    // navigateToPictureView turns that into a start index.
                    imageView.setOnClickListener(v -> navigateToPictureView(paths, s));
                    binding.contentComment.picturesContainer.addView(imageView);
                    Space space = new Space(getActivity());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(40, ViewGroup.LayoutParams.WRAP_CONTENT);
                    space.setLayoutParams(params);
                    binding.contentComment.picturesContainer.addView(space);
                }
            } else {
                binding.contentComment.picturesContainer.setVisibility(View.GONE);
            }
        }
    }

    private void navigateToPictureView(String[] paths, String s) {
        Intent intent = new Intent(getActivity(), PictureViewActivity.class);
        intent.putExtra("image_urls", paths);
        // indexOf returns the first match, so a repeated URL always opens at its first position,
        // and an absent one gives -1.
        intent.putExtra("image_index", Arrays.asList(paths).indexOf(s));
        startActivity(intent);
    }

    /**
     * Public so it can be reached from outside the class; it passes this fragment's order id under
     * "extra_appointmentid".
     */
    public void goToVideoList() {
        Intent intent = new Intent(getActivity(), VideoListActivity.class);
        intent.putExtra("extra_appointmentid", id);
        startActivity(intent);
    }

    private void updateOrderStatus(OrderEntity order) {
        // Removes the previous status view and every pending timer so a status change cannot leave
        // an old countdown running.
        binding.statusContainer.removeAllViews();
        handler.removeCallbacksAndMessages(null);
        // Status views are cached per status code, so a refresh with the same status reuses the
        // view and its listeners are set again below.
        View statusView = statusLytCache.get(order.status);
        if (statusView == null) {
            statusView = getStatusView(order.status);
        }
        // Codes 2, 3 and 7 share the cancel layout; 3 shows a fixed text instead of
        // order.cancelInfo, and any unknown code falls back to the done view.
        switch (order.status) {
            case 0:
                initNotPayView(statusView, order);
                break;
            case 1:
                initWaitingAcceptView(statusView, order);
                break;
            case 2:
                initCancelView(statusView, order.cancelInfo);
                break;
            case 4:
                initGoingWashingView(statusView, order);
                break;
            case 5:
                initDownView(statusView, order);
                break;
            case 6:
                initWashingView(statusView, order);
                break;
            case 7:
                initCancelView(statusView, order.cancelInfo);
                break;
            case 8:
                initAlreadyPayView(statusView, order);
                break;
            case 3:
                initCancelView(statusView, "支付异常");
                break;
            default:
                initDownView(statusView, order);
                break;
        }
        binding.statusContainer.addView(statusView);
    }

    /**
     * Maps each status code to its inflated view; entries are never evicted, so each layout is
     * inflated at most once per fragment instance.
     */
    private Map<Integer, View> statusLytCache = new HashMap<>();
    private View getStatusView(int status) {
        View statusView;

        switch (status) {
            case 0:
                statusView = getLayoutInflater().inflate(R.layout.order_not_pay_item,
                        binding.statusContainer, false);
                break;
            case 1:
                statusView = getLayoutInflater().inflate(R.layout.order_waiting_accept,
                        binding.statusContainer, false);
                break;
            case 2:
                statusView = getLayoutInflater().inflate(R.layout.order_cancel_item,
                        binding.statusContainer, false);
                break;
            case 4:
                statusView = getLayoutInflater().inflate(R.layout.order_going_to_wash_item,
                        binding.statusContainer, false);
                break;
            case 5:
                statusView = getLayoutInflater().inflate(R.layout.order_done_item,
                        binding.statusContainer, false);
                break;
            case 6:
                statusView = getLayoutInflater().inflate(R.layout.order_washing,
                        binding.statusContainer, false);
                break;
            case 7:
                statusView = getLayoutInflater().inflate(R.layout.order_cancel_item,
                        binding.statusContainer, false);
                break;
            case 8:
                statusView = getLayoutInflater().inflate(R.layout.order_already_pay,
                        binding.statusContainer, false);
                break;
            case 3:
                statusView = getLayoutInflater().inflate(R.layout.order_cancel_item,
                        binding.statusContainer, false);
                break;
            default:
                    statusView = getLayoutInflater().inflate(R.layout.order_done_item,
                            binding.statusContainer, false);
                break;
        }
        // Caching after inflation means updateOrderStatus inflates only on the first visit to each
        // status.
        statusLytCache.put(status, statusView);
        return statusView;
    }

    private void initAlreadyPayView(View statusView, OrderEntity order) {
        // A paid order can still be cancelled from this view, going through the same confirmation
        // dialog.
        statusView.findViewById(R.id.cancel_order).setOnClickListener(v -> cancelOrder(order));
        TextView hintTv = statusView.findViewById(R.id.hintText);
        // Formats the appointment time as month-day hour:minute, for example "03-07 14:30", in the
        // hint text.
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        String timeStr = formatter.format(new Date(order.appointmentTime));
        hintTv.setText(String.format(Locale.CHINA, "您已支付成功， 我们将在%s为您派单。", timeStr));
    }

    private void initGoingWashingView(View statusView, final OrderEntity order) {

        try {
            // The map fragment and its settings are set up once; later calls only refresh the
            // washer info on the reused status view.
            if (mapFragment == null) {
                mapFragment = SupportMapFragment.newInstance();
                aMap = mapFragment.getMap();
                setUpMap();
                getChildFragmentManager()
                        .beginTransaction().replace(R.id.mapFrame, mapFragment).commit();
            }
            // Any exception from the map setup or the info binding is logged, leaving the status
            // view partly filled.
            setAcceptInfoView(statusView, order);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setAcceptInfoView(View statusView, final OrderEntity order) {
        // The service hint is hidden for statuses 4 and 6 and shown for every other status that
        // reaches this method, such as 5 from initDownView.
        statusView.findViewById(R.id.serviceInfoHint)
                .setVisibility(order.status != 6
                        && order.status != 4 ? View.VISIBLE : View.GONE);
        ImageView avatarIv = statusView.findViewById(R.id.acceptAvatar);
        GlideHelper.with(this).load(order.acceptAvatar).circleCrop()
                .placeholder(R.drawable.wash_man_default_avatar).into(avatarIv);
        ((TextView)statusView.findViewById(R.id.name))
                .setText(String.format(Locale.CHINA,"%s车博士", order.acceptName));
        ((TextView)statusView.findViewById(R.id.acceptNo)).setText(String.format(Locale.CHINA,"%05d", order.acceptUserId));
        TextView acceptPhone = statusView.findViewById(R.id.acceptPhone);
        acceptPhone.setOnClickListener(v -> showCallAlertDialog(order.acceptPhone));
        acceptPhone.setText(order.acceptPhone);
        // The washer badge is hidden only when acceptUserType is exactly "2"; null or any other
        // value shows it.
        statusView.findViewById(R.id.wash_man_flag).setVisibility("2".equals(order.acceptUserType)
                ? View.GONE : View.VISIBLE);
        ImageView rewardIv = statusView.findViewById(R.id.rewardIv);
        // The tip button shows only for status 5, which is why the same method can serve the
        // going, washing and done views.
        rewardIv.setVisibility(order.status == 5 ?
                View.VISIBLE : View.GONE);
        statusView.findViewById(R.id.contactIv).setOnClickListener(v -> showCallAlertDialog(order.acceptPhone));
        rewardIv.setOnClickListener(v -> startActivity(TipActivity.intentFor(getActivity(), order)));
        statusView.findViewById(R.id.clickCover).setOnClickListener(v ->
                startActivity(WashUserCommentsActivity.intentFor(getActivity(), order.acceptUserId, order)));
    }

    private void fetchStreamLiveStatus(View view) {
        mDisposable.add(mViewModel.fetchStreamLiveStatus(id)
                .subscribe(streamLive -> {
                    view.setEnabled(true);
                    // Both a response code of 200 and a stream status of 1 or 3 are needed to open
                    // the player; any other status shows the not-live message.
                    if (streamLive.getCode() == 200) {
                        if (streamLive.getRet().getStatus() == 1 || streamLive.getRet().getStatus() == 3) {
                            Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                            intent.putExtra("extra_path", streamLive.getRet().getHttpPullUrl());
                            intent.putExtra("extra_type", streamLive.getRet().getHttpPullUrl());
                            startActivity(intent);
                        } else {
                            showMsg("当前车博士不在直播");
                        }
                    } else {
                        showMsg(streamLive.getMsg() == null ? "未知错误" : streamLive.getMsg());
                    }
                },  e -> {
                    e.printStackTrace();
                    showMsg(e.getMessage());
                }));
    }

    private void showCallAlertDialog(String phoneNo) {
        // The number is appended to the prompt so the user sees what will be dialed before
        // confirming.
        new CommonDialog(getActivity()).setTitleText(getString(R.string.sure_to_call_phone) + phoneNo + "?")
                .setPositiveText(getString(R.string.confirm))
                .setNegativeText(getString(R.string.cancel))
                .setCommonListener((d, confirm) -> {
                    if (confirm) {
                        callPhone(phoneNo);
                    }
                })
                .show();
    }

    private void callPhone(String phoneNo) {
        if (getActivity() == null) {
            return;
        }
        // Built per call against the current activity; the request subscription goes into
        // mDisposable, so it is dropped in onDestroy.
        com.tbruyelle.rxpermissions2.RxPermissions permissionRequester = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
        mDisposable.add(permissionRequester
                .request(new String[]{android.Manifest.permission.CALL_PHONE})
                .subscribe(granted -> {
                    if (granted) {
                        // ACTION_CALL dials straight away, which is why it runs only after
                        // CALL_PHONE has been granted.
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNo)));
                    }
                }));
    }

    /**
     * 开始路径搜索
     */
    private void setDriveRouteSearch() {
        // Reads whatever the poll last stored in mStartPoint and mEndPoint, so
        // setupPositionInterval must have set the destination first.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        // A new RouteSearch is made on every poll tick, each with this fragment as its listener.
        mRouteSearch = new RouteSearch(getActivity());
        mRouteSearch.setRouteSearchListener(this);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                0, null, null,"");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * 设置地图参数
     */
    private void setUpMap() {
        // Hides the my-location button and turns off location, so only the route overlay and zoom
        // controls appear.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(true);
        aMap.setMyLocationEnabled(false);
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            // One bubble view is inflated on first use and shared by every marker, and render
            // rewrites its text before each display.
            View infoWindow = null;

            @Override
            public View getInfoWindow(Marker marker) {
                if (infoWindow == null) {
                    infoWindow = LayoutInflater.from(getActivity()).inflate(
                            R.layout.order_map_marker_bubble, null);
                }
                // Refills title and snippet from the marker each time, because the shared view
                // still holds the previous marker's text.
                render(marker, infoWindow);
                return infoWindow;
            }

            private void render(Marker marker, View view) {
                TextView titleText = (view.findViewById(R.id.title));
                TextView snippetText = view.findViewById(R.id.info);
                String title = marker.getTitle();
                titleText.setText(title);
                String snippet = marker.getSnippet();
                snippetText.setText(snippet);
            }

            @Override
            public View getInfoContents(Marker marker) {
                // Returning null here is fine because getInfoWindow already supplies the whole
                // window.
                return null;
            }
        });
        // Tapping an open info window closes it.
        aMap.setOnInfoWindowClickListener(Marker::hideInfoWindow);
    }

    private void initWaitingAcceptView(View statusView, OrderEntity order) {
        ImageView progressBanner = statusView.findViewById(R.id.progress_banner);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_transition);
        progressBanner.startAnimation(animation);
        statusView.findViewById(R.id.cancel_order).setOnClickListener((v) -> cancelOrder(order));
        // Counts up: the seconds since dispatch, for example 125000 ms ago gives 125, shown as
        // "02分05秒".
        waitingTimeLeft = (System.currentTimeMillis() - order.dispatchTime) / 1000;
        timeTv = statusView.findViewById(R.id.time);
        timeTv.setText(waitingTimeFormat());
        // Removes any earlier post of this task before posting again, so reusing the cached view
        // never runs two counters.
        handler.removeCallbacks(waitingTimerTask);
        handler.postDelayed(waitingTimerTask, 1000);
    }

    private long waitingTimeLeft = 0;

    /**
     * Adds one second and reposts itself every second until updateOrderStatus or onDestroy clears
     * the Handler.
     */
    private final Runnable waitingTimerTask = new Runnable() {
        @Override
        public void run() {
            waitingTimeLeft++;
            if (timeTv != null) {
                timeTv.setText(waitingTimeFormat());
            }
            handler.postDelayed(this, 1000);
        }
    };


    private String waitingTimeFormat() {
        // Whole minutes and leftover seconds, both zero-padded: 3725 seconds gives "62分05秒",
        // because minutes do not roll over into hours.
        long minute = waitingTimeLeft / 60;
        long second = waitingTimeLeft % 60;
        return String.format(Locale.US, "%02d分%02d秒", minute, second);
    }

    private void initCancelView(View view, String cancelInfo) {
        // Clears the binding's refreshing flag, since cancelled and failed orders have no further
        // update to wait for.
        binding.setRefreshing(false);
        ((TextView)view.findViewById(R.id.cancel_reason))
                .setText(cancelInfo);
    }

    private void initNotPayView(View statusView, OrderEntity order) {
        timeLyt = statusView.findViewById(R.id.time_lyt);
        // Time elapsed since creation in milliseconds, taken from the device clock.
        long recordTime = Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis();
        long diff = recordTime - order.createTime;
        timeLyt.setStyle(2);
        timeLeftHint = statusView.findViewById(R.id.timeLeftHint);
        navPayBtn = statusView.findViewById(R.id.go_pay);
        cancelBtn = statusView.findViewById(R.id.cancel_order);
        // The payment window is 1800 seconds; an order created 600000 ms ago leaves 1800 - 600 =
        // 1200 seconds, shown as "20:00".
        long lastTime = 1800L - diff / 1000;
        // Despite its name, left is true when no time remains; it hides both buttons and shows the
        // timeout text.
        boolean left = lastTime <= 0;
        timeLeftHint.setText(left ? "支付已超时，订单将会自动取消！" : getString(R.string.pay_time_remain));
        navPayBtn.setOnClickListener(v -> navigateToPay(order));
        cancelBtn.setOnClickListener(v -> cancelOrder(order));
        if (left) {
            navPayBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
        } else {
            navPayBtn.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
        }
        // Seeds the countdown that payTimerTask decrements; when time has already run out the
        // value is zero or below and the task is never posted.
        payTimeLeft = lastTime;
        timeLyt.setFormatTime(payTimeFormat());
        handler.removeCallbacks(payTimerTask);
        // Posted only while time remains, so an expired order does not refetch in a loop.
        if (!left) handler.postDelayed(payTimerTask, 1000);
    }

    private long payTimeLeft = 0;

    private final Runnable payTimerTask = new Runnable() {
        @Override
        public void run() {
            // Decrements before checking, so a start of 1 reaches 0 on the first tick and ends the
            // countdown.
            payTimeLeft--;
            if (payTimeLeft > 0) {
                timeLyt.setFormatTime(payTimeFormat());
            } else if (payTimeLeft == 0) {
                timeLyt.setFormatTime("00:00");
                timeLeftHint.setText("支付已超时，订单将会自动取消！");
                navPayBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                handler.removeCallbacks(this);
                fetchData();
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };


    private String payTimeFormat() {
        // 1200 seconds gives "20:00" and 59 gives "00:59".
        long minute = payTimeLeft / 60;
        long second = payTimeLeft % 60;
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }

    private void cancelOrder(OrderEntity order) {
        new CommonDialog(getActivity()).setTitleText(
                getString(R.string.are_you_sure_to_delete_order))
                .setPositiveText(getString(R.string.confirm))
                .setNegativeText(getString(R.string.cancel))
                .setCommonListener((d, confirm) -> {
                    if (confirm) {
                        // The cancel request runs only after the user confirms, and it is held in
                        // mDisposable with the other subscriptions.
                        mDisposable.add(mViewModel.cancelOrder(order.id)
                                .subscribe(resource -> {
                                    if (resource.status == Status.SUCCESS) {
                                        // Broadcasts an order change and a money change on RxBus
                                        // before refetching, so other screens can update their own
                                        // data.
                                        RxBus.getInstance().post(new OrderChangeEvent(2, "取消订单"));
                                        RxBus.getInstance().post(new MoneyChangeEvent(0, "订单取消成功"));
                                        showMsg("已取消该服务订单");
                                        fetchData();
                                    } else {
                                        showMsg(resource.message);
                                    }
                                }));
                    }
                }).show();
    }

    private void showMsg(String msg) {
        ToastUtils.show(msg, getActivity());
    }

    private void navigateToPay(OrderEntity order) {
        String icon = "";
        // Takes the icon of the last service item whose price type is 2; with none it stays an
        // empty string.
        for (AppointmentQueryBean.ServiceItem item : order.serviceList) {
            if (item.getPriceTypeId() == 2) {
                icon = item.getIcon();
            }
        }
        PayBean payBean = new PayBean.Builder().address(order.address)
                .name(order.contactName).phone(order.contactPhone).time(order.appointmentTime)
                .createTime(order.createTime)
                .money(order.price)
                .payLogo(icon)
                .appointmentId(order.id)
                .orderId(order.orderId)
                .balance(user == null ? 0 : user.getAvaiMoney())
                .build();
        // Sets firstLoad so the next fetchData, after returning from payment, shows the full
        // loading state.
        firstLoad = true;
        startActivity(PayMethodActivity.intentFor(getActivity(), payBean, 1));
    }

    private void initDownView(View statusView, OrderEntity order) {
        statusView.findViewById(R.id.comment_btn).setOnClickListener((v) -> onNavigateToComment(order));
        TextView myCommentHint = statusView.findViewById(R.id.my_comment);
        ConstraintLayout contentComment = statusView.findViewById(R.id.not_comment_lyt);

        // commentFlag 0 shows the prompt to comment, 2 hides it with no comment card, and 1 shows
        // the card only when a comment was returned; any other value leaves the views as they are.
        switch (order.commentFlag) {
            case 0:
                myCommentHint.setVisibility(View.VISIBLE);
                contentComment.setVisibility(View.VISIBLE);
                binding.contentComment.setHasComment(false);
                break;
            case 1:
                // With flag 1 but an empty list nothing changes here, and the cached view keeps
                // its last visibility.
                if (order.commentList.size() != 0) {
                    myCommentHint.setVisibility(View.GONE);
                    contentComment.setVisibility(View.GONE);
                    binding.contentComment.setHasComment(true);
                    binding.contentComment.setComment(order.commentList.get(0));
                }
                break;
            case 2:
                myCommentHint.setVisibility(View.GONE);
                contentComment.setVisibility(View.GONE);
                binding.contentComment.setHasComment(false);
                break;
        }

        // Done orders reuse the washer-info block, which also shows the tip button since the
        // status here is 5.
        setAcceptInfoView(statusView, order);

        LinearLayout timeStatusContainer = statusView.findViewById(R.id.timeStatusContainer);
        timeStatusContainer.removeAllViews();

        // The three arrays are matched by index: arrival, completion and duration.
        int[] hintRes = {R.string.arrive_time, R.string.end_time, R.string.wash_time};
        int[] iconRes = {R.drawable.dd_arrive_icon, R.drawable.dd_end_icon, R.drawable.dd_timeconsuming_icon};
        long[] times = {order.arriveTime, order.completeTime, order.washTime};

        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

        for (int i = 0; i < hintRes.length; i++) {
            View timeStatusView = getLayoutInflater().inflate(R.layout.wash_process_time_item, timeStatusContainer, false);
            ImageView statusIcon = timeStatusView.findViewById(R.id.icon);
            TextView statusNameTv = timeStatusView.findViewById(R.id.name);
            TextView statusTimeTv = timeStatusView.findViewById(R.id.time);

            statusIcon.setImageResource(iconRes[i]);
            statusNameTv.setText(hintRes[i]);

            // The last row shows completeTime minus arriveTime rather than a formatted date;
            // arriving at 10:00:00 and finishing at 10:25:30 gives 1530 seconds, shown as
            // "25分30秒".
            if (i == hintRes.length - 1) {
                statusTimeTv.setText(minSecTimeFormat((order.completeTime - order.arriveTime) / 1000));
            } else {
                statusTimeTv.setText(formatter.format(new Date(times[i])));
            }

            timeStatusContainer.addView(timeStatusView);
        }

        // The wash-photo section is part of the main binding, so it is cleared and refilled on
        // every refresh of a done order.
        binding.washAuthPictureLyt.getRoot().setVisibility(View.VISIBLE);
        List<String> list = new ArrayList<>();
        binding.washAuthPictureLyt.beforeWashLyt.removeAllViews();
        binding.washAuthPictureLyt.afterWashLyt.removeAllViews();

        // Every non-null URL, whatever its type, goes into list, so the viewer can page across
        // before and after photos together.
        if (order.pictureList != null) {
            for (int i = 0; i < order.pictureList.size(); i++) {
                final Picture picture = order.pictureList.get(i);
                if (picture.getUrl() != null) {
                    list.add(picture.getUrl());
                }

                // Type "1" goes to the before row and "2" to the after row; any other type joins
                // the viewer list but gets no thumbnail.
                switch (picture.getType()) {
                    case "1":
                        ImageView beforeImageView = (ImageView) getLayoutInflater()
                                .inflate(R.layout.wash_auth_image, binding.washAuthPictureLyt.beforeWashLyt,
                                        false);
                        // The array is built at tap time, so it holds all URLs gathered by the
                        // loop, not only those before this picture.
                        beforeImageView
                                .setOnClickListener(v ->
                                        navigateToPictureView(list.toArray(new String[0]),
                                                picture.getUrl()));
                        GlideHelper.with(getActivity()).load(picture.getUrl())
                                .placeholder(R.drawable.gray_place_holder)
                                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(4))).into(beforeImageView);
                        binding.washAuthPictureLyt.beforeWashLyt.addView(beforeImageView);
                        break;
                    case "2":
                        ImageView afterImageView = (ImageView) getLayoutInflater()
                                .inflate(R.layout.wash_auth_image, binding.washAuthPictureLyt.afterWashLyt,
                                        false);
                        afterImageView
                                .setOnClickListener(v ->
                                        navigateToPictureView(list.toArray(new String[0]),
                                                picture.getUrl()));
                        GlideHelper.with(getActivity()).load(picture.getUrl())
                                .placeholder(R.drawable.gray_place_holder)
                                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(4))).into(afterImageView);
                        binding.washAuthPictureLyt.afterWashLyt.addView(afterImageView);
                        break;
                }
            }
        }
    }

    /**
     * Minutes are not padded and seconds are not padded: 65 gives "1分5秒".
     */
    private String minSecTimeFormat(long sec) {
        long minute = sec / 60;
        return minute + "分" + (sec % 60) + "秒";
    }

    private long timeLast;

    /**
     * Counts seconds since arrival and reposts itself each second until the Handler is cleared.
     */
    Runnable timerTask =
            new Runnable() {
                @Override
                public void run() {
                    timeLast++;
                    timeText.setText(washingTimeFormat(timeLast));
                    handler.postDelayed(this, 1000);
                }
            };

    /**
     * The rotation repeats forever and stops only when this view is replaced or detached.
     */
    private void initWashingView(View statusView, OrderEntity order) {
        // init wash animation
        ImageView outSizeIv = statusView.findViewById(R.id.outside_bg);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_rotate);
        animation.setRepeatCount(Animation.INFINITE);
        outSizeIv.startAnimation(animation);

        timeText = statusView.findViewById(R.id.time);
        // Starts from the real elapsed time since arrival, so reopening the page continues the
        // count instead of restarting at zero.
        timeLast = (System.currentTimeMillis() - order.arriveTime) / 1000;
        handler.removeCallbacks(timerTask);
        handler.postDelayed(timerTask, 1000);
        // The button is disabled before the request and enabled again in fetchStreamLiveStatus's
        // success handler.
        statusView.findViewById(R.id.liveNavBtn).setOnClickListener(v -> {
            v.setEnabled(false);
            fetchStreamLiveStatus(v);
        });
        setAcceptInfoView(statusView, order);
    }

    /**
     * Hours, minutes and seconds: 3725 seconds gives "01:02:05".
     */
    private String washingTimeFormat(long time) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", time / 3600, (time % 3600) / 60, time % 60);
    }

    private void updateOrderDetailsContainer(OrderEntity order) {
        binding.orderDetailContainer.removeAllViews();
        for (AppointmentQueryBean.ServiceItem item : order.serviceList) {
            ServiceItemBinding serviceItemBinding = DataBindingUtil
                    .inflate(getLayoutInflater(), R.layout.order_service_item,
                            binding.orderDetailContainer,
                            false);
            // Each item's price is basePrice times its rate plus its fixed amount; a basePrice of
            // 30, rate 1.5 and amount 5 gives "￥50.0". It is written into the item itself before
            // binding.
            item.setPrice(String.format(Locale.CHINA, "￥%.1f",
                    (order.basePrice * item.getPriceRate() + item.getPriceNumber())));
            serviceItemBinding.setServiceItem(item);
            binding.orderDetailContainer.addView(serviceItemBinding.getRoot());
        }
        // A non-null coupon list adds a divider even when it is empty.
        if (order.couponList != null) {
            View lineView = getLayoutInflater().inflate(R.layout.order_line_view,
                    binding.orderInfoContainer, false);
            binding.orderDetailContainer.addView(lineView);
            for (AppointmentQueryBean.CouponItem coupon : order.couponList) {
                CouponItemBinding2 couponItemBinding = DataBindingUtil
                        .inflate(getLayoutInflater(), R.layout.order_coupon_item,
                                binding.orderDetailContainer,
                                false);
                // A rate of 1 means a fixed discount shown as "-￥" plus the amount; any other rate
                // is shown as rate times ten, for example 0.5 gives "5.0折".
                coupon.setPriceTitle(coupon.getRate() == 1
                        ? String.format(Locale.CHINA, "-￥%.1f", coupon.getMoney())
                        : coupon.getRate() * 10 + "折");
                // Type "2" replaces whichever title was set above with a count label.
                if ("2".equals(coupon.getType())) {
                    coupon.setPriceTitle("一张");
                }
                couponItemBinding.setCoupon(coupon);
                binding.orderDetailContainer.addView(couponItemBinding.getRoot());
            }
        }
    }

    private void updateOrderInfoContainer(OrderEntity order) {
        binding.orderInfoContainer.removeAllViews();

        // The resource array must hold at least four labels, one for each value below in the same
        // order.
        String[] hint = getResources().getStringArray(R.array.order_infos);
        String[] value = {
                order.orderId,
                order.orderTimeFormat,
                order.payType == null ? "未付款" : payTypeConvert(order.payType),
                order.orderPs == null ? "无备注信息" : order.orderPs
        };

        for (int i = 0; i < value.length; i++) {
            View itemInfoView = getLayoutInflater().inflate(R.layout.order_info_item, binding.orderInfoContainer, false);
            TextView hintTv = itemInfoView.findViewById(R.id.hint);
            TextView valueTv = itemInfoView.findViewById(R.id.value);

            hintTv.setText(hint[i]);
            valueTv.setText(value[i]);

            binding.orderInfoContainer.addView(itemInfoView);

            View lineView = getLayoutInflater().inflate(R.layout.order_line_view,
                    binding.orderInfoContainer, false);
            // A divider goes between rows but not after the last one.
            if (!(i == value.length - 1)) {
                binding.orderInfoContainer.addView(lineView);
            }
        }

    }

    private String payTypeConvert(String payType) {

        // Maps codes "0", "1" and "2" to payment names; any other code gives an empty string.
        if (payType.equals("0")) {
            return "余额支付";
        } else if (payType.equals("1")) {
          return "微信支付";
        } else if (payType.equals("2")){
            return "支付宝支付";
        }
        return "";
    }

    private void updateCarInfoContainer(OrderEntity order) {
        binding.carInfoContainer.removeAllViews();

        // The first row reads name/plate/color, for example "Sedan/A12345/White", and drops the
        // color part when it is empty.
        String[] values = {
                order.carName + "/" + order.carNo + (TextUtils.isEmpty(order.carColor) ? "" : ("/" + order.carColor)),
                order.address};
        int[] drawableIds = {R.drawable.dd_cat_icon_selected, R.drawable.dd_add_icon_selected};

        // The 8 dp padding is converted to pixels here, while the drawable padding below is given
        // in raw pixels.
        int padding = StringUtils.dpToPx(getActivity(), 8);

        for (int i = 0; i < values.length; i++) {
            TextView textView = new TextView(getActivity());

            textView.setPadding(0, padding, 0, padding);
            textView.setText(values[i]);
            textView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccentDark));
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.normal_text_color));
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableIds[i], 0, 0, 0);
            // The two icons match values by index: car first, address second.
            textView.setCompoundDrawablePadding(30);

            binding.carInfoContainer.addView(textView);

            View lineView = getLayoutInflater().inflate(R.layout.order_line_view,
                    binding.orderInfoContainer, false);
            if (!(i == values.length - 1)) {
                binding.carInfoContainer.addView(lineView);
            }
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Clearing first keeps one route on screen even though a new search arrives on every
        // 15-second poll.
        aMap.clear();// 清理地图上的所有覆盖物
        // 1000 is the AMap services success code; any other code leaves the map cleared with no
        // route.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                    // Draws only the first suggested path, using the start and end positions from
                    // the result itself.
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            getActivity(), aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisible(false);
                    drivingRouteOverlay.setColorfulLine(true);
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.addEndCircle();
                    // Zooms to fit the whole route after the overlay and end circle are added.
                    drivingRouteOverlay.zoomToSpan();
                    int dis = (int) drivePath.getDistance();
                    int dur = (int) drivePath.getDuration();

                    // The bubble shows the estimated driving time and the distance left to the
                    // car, both taken from the same path.
                    drivingRouteOverlay.setMarkerInfo("预计需要" + RouteUtils.formatDuration(dur),
                            "距离车辆地点还有" + RouteUtils.formatDistance(dis));
                } else if (result != null) {
                    result.getPaths();
                }
            }
        }
    }

    /**
     * Only driving routes are requested, so the bus, walk and ride callbacks are left empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
}
