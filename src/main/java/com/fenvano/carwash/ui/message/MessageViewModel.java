/*
 * Connects the message screen to MessageRepository for the observed and paged message lists, and
 * to WashApiService for marking messages read. Only the read call's result is handed to the view
 * model's own disposable field, which gets a() called on it in onCleared; the list methods return
 * their chains for the fragment to handle.
 */
package com.fenvano.carwash.ui.message;

import android.arch.lifecycle.ViewModel;

import b.a.b.b_2;
import b.a.f_2;
import b.a.v;

import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.MessageRepository;
import com.fenvano.carwash.persistence.entity.MessageEntity;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;

public class MessageViewModel extends ViewModel {

    private final MessageRepository messageRepository;
    private final b_2 disposable = new b_2();
    private final WashApiService carWashService;

    @Inject
    public MessageViewModel(MessageRepository messageRepository, WashApiService carWashService) {
        this.messageRepository = messageRepository;
        this.carWashService = carWashService;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.a();
    }

    void postMessageRead() {
        // The response value is ignored and errors are only printed.
        disposable.a(carWashService.markMessagesRead()
                .b(b.a.j.a_2.b())
                .a(integerBaseResponse -> {
                }, Throwable::printStackTrace));
    }

    v<List<MessageEntity>> loadMessages() {
        return messageRepository.observeMessages()
                .b(b.a.j.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    f_2<Resource<List<MessageEntity>>> fetchAllMessages(int page) {
        return messageRepository.fetchMessagePage(page)
                .b(throwable -> Resource.error(SchedulerProvider.getErrorMessage(throwable), null))
                .b(b.a.j.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

}
