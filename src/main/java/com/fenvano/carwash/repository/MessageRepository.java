/*
 * Connects messages to both the local MessageDao and the server. Reads come straight from the DAO,
 * and fetched pages are written into it as they pass through. A Boolean message status is fetched
 * from the server into a DataStatus.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.bean.PageResponse;
import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.MessageDao;
import com.fenvano.carwash.persistence.entity.MessageEntity;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessageRepository {

    private final MessageDao dao;
    private final WashApiService api;

    @Inject
    public MessageRepository(MessageDao dao, WashApiService api) {
        this.dao = dao;
        this.api = api;
    }

    /**
     * Returns the DAO query as is, with no scheduler set, so the caller decides where it runs.
     */
    public io.reactivex.Single<List<MessageEntity>> observeMessages() {
        return dao.getAll();
    }

    /**
     * Only data is attached, holding the Boolean from getMessageStatus. On failure the error is
     * printed and data stays empty.
     */
    public DataStatus<Boolean> markAllRead(io.reactivex.disposables.CompositeDisposable disposable) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        DataStatus.Builder<Boolean> builder = new DataStatus.Builder<>();
        builder.setData(data);
        disposable.add(api.getMessageStatus()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(SchedulerProvider.ui())
                .subscribe((io.reactivex.functions.Consumer<Boolean>) data::postValue, (io.reactivex.functions.Consumer<Throwable>) Throwable::printStackTrace));
        return builder.build();
    }

    public io.reactivex.Flowable<Resource<List<MessageEntity>>> fetchMessagePage(int page) {
        // Pages count from 1, ten rows each: page 1 asks for offset 0 and page 3 for offset 20,
        // sorted by createTime then status, both descending. No scheduler is set here, so the
        // inserts run on the caller's thread.
        return api.listMessages(10, 10 * (page - 1), "createTime,status", "desc,desc")
                .map((io.reactivex.functions.Function<PageResponse<MessageEntity>, Resource<List<MessageEntity>>>) this::persistPage);
    }

    // Stores every row of a successful page locally before handing the page on.
    private Resource persistPage(PageResponse<MessageEntity> response) throws Exception {
        // Rows are stored only when getStatu returns 0 and the row list is present; the Resource
        // is built either way, possibly with null rows.
        if (response.getStatu() == 0 && response.getData().getRows() != null) {
            for (MessageEntity entity : response.getData().getRows()) {
                dao.insert(entity);
            }
        }
        return Resource.of(response.getStatu(), response.getData().getRows(), response.getMsg());
    }
}
