package com.fenvano.carwash.repository;

import android.arch.lifecycle.o;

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

    public b.a.v<List<MessageEntity>> observeMessages() {
        return dao.getAll();
    }

    public LiveResult<Boolean> markAllRead(b.a.b.b_2 disposable) {
        o<Boolean> data = new o<>();
        LiveResult.Builder<Boolean> builder = new LiveResult.Builder<>();
        builder.setData(data);
        disposable.a(api.getMessageStatus()
                .b(b.a.j.a_2.b()).a(SchedulerProvider.ui())
                .a((b.a.d.f_2<Boolean>) data::postValue, (b.a.d.f_2<Throwable>) Throwable::printStackTrace));
        return builder.build();
    }

    public b.a.f_2<Resource<List<MessageEntity>>> fetchMessagePage(int page) {
        return api.fetchMessages(10, 10 * (page - 1), "createTime,status", "desc,desc")
                .a((b.a.d.g<PageResponse<MessageEntity>, Resource<List<MessageEntity>>>) this::persistPage);
    }

    // Stores every row of a successful page locally before handing the page on.
    private Resource persistPage(PageResponse<MessageEntity> response) throws Exception {
        if (response.getStatu() == 0 && response.getData().getRows() != null) {
            for (MessageEntity entity : response.getData().getRows()) {
                dao.insert(entity);
            }
        }
        return Resource.of(response.getStatu(), response.getData().getRows(), response.getMsg());
    }
}
