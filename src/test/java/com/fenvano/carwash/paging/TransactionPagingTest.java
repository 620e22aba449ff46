/*
 * Builds a TransactionRepository on a proxy WashApiService that makes each page from JSON text,
 * and runs IO work on the trampoline so every load finishes on the calling thread. The test
 * observes the listing and its paged list, then binds every position through a small adapter.
 * Binding near the end of the loaded rows makes the next page load. The recorded offsets show that
 * each page is asked for once and in order, and that a refresh starts again at offset 0.
 */
package com.fenvano.carwash.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.LiveData;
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
import com.fenvano.carwash.repository.Listing;
import com.fenvano.carwash.repository.TransactionRepository;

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

/** The wallet's transaction list (TransactionRepository) pages through TransactionDataSource as the adapter binds items. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionPagingTest {

    /**
     * Each offset the proxy receives, in call order; it is cleared before the refresh so only that
     * refresh's requests are counted.
     */
    private final List<Integer> requestedOffsets = new ArrayList<>();

    @After
    public void tearDown() {
        // Resetting undoes the IO scheduler handler, so later tests get the real schedulers.
        RxJavaPlugins.reset();
    }

    // 66 rows at the wallet's 20 a page come one after another, then the list's footer row.
    @Test
    public void pagesFollowTheFirstWithoutRepeatsAsTheAdapterBindsNearTheEnd() {
        // Trampoline runs each IO job at once on the calling thread, so a page is loaded by the
        // time the call that asked for it returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        LiveData<Listing<TransactionBean>> listing = new TransactionRepository(api(66)).getTransactions(20, new CompositeDisposable());
        // The empty observer keeps the LiveData active, so its value is delivered and getValue
        // below is not null.
        listing.observeForever(l -> { });
        shadowOf(Looper.getMainLooper()).idle();
        Adapter adapter = new Adapter();
        listing.getValue().getPagedList().observeForever(adapter::submitList);

        List<Long> ids = new ArrayList<>(), want = new ArrayList<>();
        // getItemCount is read again on each pass. It grows as binding loads pages, so the loop
        // covers all 66 rows plus the footer, 67 positions.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ids.add(adapter.bind(i).getTransactionId());
            want.add(i < 66 ? i + 1L : 0L);
        }
        // Offsets 0, 20 and 40 give 20 rows each and 60 gives rows 61 to 66. Offset 80 gives an
        // empty page, which is the last request.
        assertEquals("[0, 20, 40, 60, 80]", requestedOffsets.toString());
        assertEquals(want, ids);
        assertTrue(adapter.bind(66).isFooter());

        // a pull to refresh loads the list again from its start
        shadowOf(Looper.getMainLooper()).idle();
        requestedOffsets.clear();
        listing.getValue().getRefreshCallback().onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[0]", requestedOffsets.toString());
        assertEquals(1L, adapter.bind(0).getTransactionId());
    }

    /** Answers listTransactions from a store of n rows, each page parsed from JSON text. */
    private WashApiService api(int n) {
        // Turning off FAIL_ON_UNKNOWN_PROPERTIES makes JSON fields that TransactionBean or
        // PageResponse lack get skipped instead of failing the parse.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Every method of the interface reaches this one handler, which expects limit and offset
        // as its first two Integer arguments.
        return (WashApiService) Proxy.newProxyInstance(WashApiService.class.getClassLoader(),
                new Class<?>[]{WashApiService.class}, (proxy, method, args) -> {
                    int limit = (Integer) args[0];
                    int offset = (Integer) args[1];
                    requestedOffsets.add(offset);
                    StringBuilder rows = new StringBuilder();
                    // Ids run from offset+1 to min(n, offset+limit): offset 60 with limit 20 and n
                    // 66 gives 61 to 66, and offset 80 gives none.
                    for (int id = offset + 1; id <= Math.min(n, offset + limit); id++) {
                        // A comma goes before every row but the first, so the rows join into a
                        // valid JSON array.
                        rows.append(rows.length() == 0 ? "" : ",").append("{\"transactionId\":").append(id)
                                .append(",\"typeName\":\"充值\",\"prefix\":\"+\",\"money\":10.0,\"createTime\":1545000000000}");
                    }
                    return Flowable.just(mapper.readValue("{\"statu\":0,\"msg\":\"ok\",\"data\":{\"total\":" + n
                            + ",\"rows\":[" + rows + "]}}", new TypeReference<PageResponse<TransactionBean>>() { }));
                });
    }

    /**
     * No views are shown here. bind creates a holder and binds it as a RecyclerView would, so
     * reads go through the paged list.
     */
    private static class Adapter extends PagedListAdapter<TransactionBean, RecyclerView.ViewHolder> {

        Adapter() {
            super(new DiffUtil.ItemCallback<TransactionBean>() {
                @Override
                public boolean areItemsTheSame(TransactionBean oldItem, TransactionBean newItem) {
                    return oldItem.getTransactionId() == newItem.getTransactionId();
                }

                @Override
                public boolean areContentsTheSame(TransactionBean oldItem, TransactionBean newItem) {
                    // Contents are compared by money alone.
                    return oldItem.getMoney() == newItem.getMoney();
                }
            });
        }

        TransactionBean bind(int position) {
            // The parent may be null because onCreateViewHolder ignores it.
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
            // getItem tells the paged list which position was read; a read near the end of the
            // loaded rows starts the next page.
            getItem(position);
        }
    }
}
