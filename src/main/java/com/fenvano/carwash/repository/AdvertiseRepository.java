/*
 * Keeps advertisements for each position number in a local DAO and refreshes them from the wash
 * API. The main path is loadAdvertises: it adds two subscriptions to the caller's
 * CompositeDisposable, one reading the DAO and one fetching from the server. Both post into the
 * same data and status LiveData, which it returns at once wrapped in a DataStatus. After a
 * successful fetch, the fetched list replaces the cached rows for that position. getAdvertises
 * reads only the DAO, and refreshAdvertises returns a fetch that writes to the DAO as a side
 * effect.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.PageResponse;
import com.fenvano.carwash.persistence.dao.AdvertiseDao;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdvertiseRepository {

    private final WashApiService apiService;
    /**
     * Local store whose rows are grouped by the position number passed to getByType and
     * deleteByType.
     */
    private final AdvertiseDao advertiseDao;

    @Inject
    public AdvertiseRepository(WashApiService apiService,
                               AdvertiseDao advertiseDao) {
        this.apiService = apiService;
        this.advertiseDao = advertiseDao;
    }

    /**
     * Makes no network call: the stream holds only what is stored for this position.
     */
    public io.reactivex.Flowable<List<Advertise>> getAdvertises(int position) {
        return advertiseDao.getByType(position);
    }

    @Deprecated
    public io.reactivex.Flowable<PageResponse<Advertise>> refreshAdvertises(int position) {
        // Asks for up to 100 rows from offset 0, sorted by createTime descending, filtered by
        // "position=" plus the number; for example, position 3 gives "position=3".
        io.reactivex.Flowable<PageResponse<Advertise>> observable = apiService
                .listAdvertisements(
                        100,
                        0,
                        "createTime",
                        "desc",
                        "position=" + position)
                .subscribeOn(Schedulers.io());
        // The cache write runs in doOnNext, so each response is stored before it reaches the
        // subscriber.
        return observable
                .doOnNext(response -> cacheAdvertises(position, response));
    }

    /**
     * Replaces a position's rows only when the status is 0 and the row list is non-empty; any
     * other status or an empty list leaves the old rows in place.
     */
    private void cacheAdvertises(
            int position,
            PageResponse<Advertise> response) throws Exception {
        if (response.getStatu() == 0) {
            if (ListUtils.isNotEmpty(response.getData().getRows())) {
                // Deleting first stops rows that the server no longer returns from staying in the
                // cache.
                advertiseDao.deleteByType(position);
                for (Advertise advertise : response.getData().getRows()) {
                    advertiseDao.insert(advertise);
                }
            }
        }
    }

    public DataStatus<List<Advertise>> loadAdvertises(CompositeDisposable compositeDisposable, int position) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<List<Advertise>> data = new MutableLiveData<>();

        // postValue delivers on the main thread later; if several posts land before that,
        // observers may see only the last one.
        status.postValue(OperationResult.running);
        // cached advertises first, then the server's list replaces the cache
        compositeDisposable.add(
                advertiseDao.getByType(position)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                ads -> onAdvertisesLoaded(data, status, ads),
                                Throwable::printStackTrace
                        )
        );


        // Same query as refreshAdvertises, but SchedulerProvider.pageTransformer maps the page to
        // a plain list, and a failure there is sent to onAdvertisesError.
        compositeDisposable.add(
                apiService.listAdvertisements(
                        100,
                        0,
                        "createTime",
                        "desc",
                        "position=" + position)
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.pageTransformer())
                        .subscribe(
                                ads -> onAdvertisesFetched(data, status, position, ads),
                                e -> onAdvertisesError(status, e)
                        )
        );

        // Returns before either request answers; the LiveData fill in as the subscriptions emit.
        return new DataStatus.Builder<List<Advertise>>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    /**
     * Runs on every DAO emission and posts success each time, so cached rows can report success
     * before the server answers.
     */
    private static void onAdvertisesLoaded(
            MutableLiveData<List<Advertise>> data,
            MutableLiveData<OperationResult> status,
            List<Advertise> ads) throws Exception {
        timber.log.Timber.d("load advertises %s", ads);
        data.postValue(ads);
        status.postValue(OperationResult.success);
    }

    /**
     * Unlike cacheAdvertises, this has no status or empty check, so an empty fetched list leaves
     * the position with no cached rows. Observers get the list before the DAO writes happen.
     */
    private void onAdvertisesFetched(
            MutableLiveData<List<Advertise>> data,
            MutableLiveData<OperationResult> status,
            int position,
            List<Advertise> ads) throws Exception {
        timber.log.Timber.d("fetch advertises %s", ads);
        data.postValue(ads);
        status.postValue(OperationResult.success);

        advertiseDao.deleteByType(position);
        advertiseDao.insertAll(ads);
    }

    /**
     * Only status changes here; data keeps any list the cache already posted. getMessage may be
     * null for exceptions that carry no message.
     */
    private static void onAdvertisesError(MutableLiveData<OperationResult> status,
                                          Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

}
