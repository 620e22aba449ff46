/*
 * Parses server JSON envelopes with a mapper set up like the app's, then runs them through
 * SchedulerProvider's functions inside Flowable.map. A statu of 0 yields the data, or the rows
 * list for a page. The negative statu values here, -1 and -2, yield an error from which
 * errorMessage gives back the envelope's msg. No scheduler or Android runtime is involved, so the
 * plain JUnit runner is enough.
 */
package com.fenvano.carwash.util;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.bean.PageResponse;
import com.fenvano.carwash.bean.Response;
import com.fenvano.carwash.bean.TipPay;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;

/** The envelope rules the repositories rest on, on JSON parsed by the app's own ObjectMapper. */
public class SchedulerProviderTest {

    // configured as the app's ObjectMapper (di/AppModule, util/ApiFactory)
    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Test
    public void envelopesAreUnwrappedOrTurnedIntoTheShownError() throws Exception {
        // TipPay has no "extra" field; it parses only because FAIL_ON_UNKNOWN_PROPERTIES is off.
        Response<TipPay> ok = mapper.readValue(
                "{\"statu\":0,\"msg\":\"ok\",\"data\":{\"orderId\":\"T100\",\"fee\":12.5,\"extra\":1}}",
                new TypeReference<Response<TipPay>>() { });
        TipPay tipPay = Flowable.just(ok).map(SchedulerProvider.<TipPay>ui()).blockingFirst();
        assertEquals("T100", tipPay.getOrderId());
        assertEquals(12.5, tipPay.getFee(), 0);

        Response<TipPay> refused = mapper.readValue("{\"statu\":-1,\"msg\":\"余额不足\",\"data\":null}",
                new TypeReference<Response<TipPay>>() { });
        // test() collects the error instead of throwing it, so it can be read, and no value may
        // come out.
        TestSubscriber<TipPay> failed = Flowable.just(refused).map(SchedulerProvider.<TipPay>responseTransformer()).test();
        failed.assertNoValues();
        assertEquals("余额不足", SchedulerProvider.errorMessage(failed.errors().get(0)));

        PageResponse<Coupon> page = mapper.readValue("{\"statu\":0,\"msg\":\"ok\",\"data\":{\"total\":7,\"rows\":["
                        + "{\"id\":1,\"name\":\"洗车券\",\"money\":10.0,\"status\":\"0\"},{\"id\":2,\"name\":\"打蜡券\",\"money\":20.0}]}}",
                new TypeReference<PageResponse<Coupon>>() { });
        // total is the server's count across all pages, 7 here, while this page holds only 2 rows.
        assertEquals(7, page.getData().getTotal());
        List<Coupon> rows = Flowable.just(page).map(SchedulerProvider.<Coupon>pageTransformer()).blockingFirst();
        assertEquals(2, rows.size());
        assertEquals("洗车券", rows.get(0).getName());
        // The second coupon has no status in the JSON and still parses.
        assertEquals(20.0, rows.get(1).getMoney(), 0);

        // This envelope has no data member at all, and get() still turns it into the msg error.
        PageResponse<Coupon> pageRefused = mapper.readValue("{\"statu\":-2,\"msg\":\"请先登录\"}",
                new TypeReference<PageResponse<Coupon>>() { });
        TestSubscriber<List<Coupon>> pageFailed = Flowable.just(pageRefused).map(SchedulerProvider.<Coupon>get()).test();
        assertEquals("请先登录", SchedulerProvider.errorMessage(pageFailed.errors().get(0)));
    }
}
