/*
 * Connects the message screen to MessageRepository for the observed and paged message lists, and
 * to WashApiService for marking messages read. Only the read call's result is handed to the view
 * model's own disposable field, which gets dispose() called on it in onCleared; the list methods return
 * their chains for the fragment to handle.
 */
package com.fenvano.carwash.ui.message;

import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.MessageRepository;
import com.fenvano.carwash.persistence.entity.MessageEntity;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;

public class MessageViewModel extends ViewModel {

    private final MessageRepository messageRepository;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final WashApiService carWashService;

    @Inject
    public MessageViewModel(MessageRepository messageRepository, WashApiService carWashService) {
        this.messageRepository = messageRepository;
        this.carWashService = carWashService;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    void postMessageRead() {
        // The response value is ignored and errors are only printed.
        disposable.add(carWashService.markMessagesRead()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(integerBaseResponse -> {
                }, Throwable::printStackTrace));
    }

    Single<List<MessageEntity>> loadMessages() {
        return messageRepository.observeMessages()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    Flowable<Resource<List<MessageEntity>>> fetchAllMessages(int page) {
        return messageRepository.fetchMessagePage(page)
                .onErrorReturn(throwable -> Resource.error(SchedulerProvider.getErrorMessage(throwable), null))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}
