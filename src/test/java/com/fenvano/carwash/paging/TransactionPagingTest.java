package com.fenvano.carwash.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;
import android.arch.paging.PagedListAdapter;
import android.os.Looper;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.bean.PageResponse;
import com.fenvano.carwash.bean.TransactionBean;
import com.fenvano.carwash.network.api.WashApiService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The wallet's transaction list pages through TransactionDataSource as the adapter binds items. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionPagingTest {

    private final List<Integer> requestedOffsets = new ArrayList<>();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void firstPageThenNextPageAsTheAdapterBindsNearTheEnd() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        TransactionDataSourceFactory factory = new TransactionDataSourceFactory(new CompositeDisposable(), api(5));
        LiveData<PagedList<TransactionBean>> live = new LivePagedListBuilder<>(factory,
                new PagedList.Config.Builder().setPageSize(2).setInitialLoadSizeHint(2)
                        .setPrefetchDistance(1).setEnablePlaceholders(false).build()).build();
        Adapter adapter = new Adapter();
        live.observeForever(adapter::submitList);

        assertEquals(2, adapter.getItemCount());
        assertEquals(1L, adapter.bind(0).getTransactionId());
        assertEquals("[0]", requestedOffsets.toString());

        adapter.bind(1);
        assertEquals("[0, 2]", requestedOffsets.toString());
        assertEquals(4, adapter.getItemCount());
        assertEquals(3L, adapter.bind(2).getTransactionId());
        assertEquals("充值", adapter.bind(3).getTypeName());
        assertEquals("[0, 2, 4]", requestedOffsets.toString());
        assertEquals(5, adapter.getItemCount());

        shadowOf(Looper.getMainLooper()).idle();
        PagedList<TransactionBean> first = live.getValue();
        factory.getSourceLiveData().getValue().invalidate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, live.getValue());
        assertEquals("[0, 2, 4, 0]", requestedOffsets.toString());
        assertEquals(2, adapter.getItemCount());
    }

    /** Answers listTransactions from a store of n rows, each page parsed from JSON text. */
    private WashApiService api(int n) {
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return (WashApiService) Proxy.newProxyInstance(WashApiService.class.getClassLoader(),
                new Class<?>[]{WashApiService.class}, (proxy, method, args) -> {
                    int limit = (Integer) args[0];
                    int offset = (Integer) args[1];
                    requestedOffsets.add(offset);
                    StringBuilder rows = new StringBuilder();
                    for (int id = offset + 1; id <= Math.min(n, offset + limit); id++) {
                        rows.append(rows.length() == 0 ? "" : ",").append("{\"transactionId\":").append(id)
                                .append(",\"typeName\":\"充值\",\"prefix\":\"+\",\"money\":10.0,\"createTime\":1545000000000}");
                    }
                    return Flowable.just(mapper.readValue("{\"statu\":0,\"msg\":\"ok\",\"data\":{\"total\":" + n
                            + ",\"rows\":[" + rows + "]}}", new TypeReference<PageResponse<TransactionBean>>() { }));
                });
    }

    private static class Adapter extends PagedListAdapter<TransactionBean, RecyclerView.ViewHolder> {

        Adapter() {
            super(new DiffUtil.ItemCallback<TransactionBean>() {
                @Override
                public boolean areItemsTheSame(TransactionBean oldItem, TransactionBean newItem) {
                    return oldItem.getTransactionId() == newItem.getTransactionId();
                }

                @Override
                public boolean areContentsTheSame(TransactionBean oldItem, TransactionBean newItem) {
                    return oldItem.getMoney() == newItem.getMoney();
                }
            });
        }

        TransactionBean bind(int position) {
            RecyclerView.ViewHolder holder = onCreateViewHolder(null, 0);
            onBindViewHolder(holder, position);
            return getItem(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            getItem(position);
        }
    }
}
