/*
 * Declares storing one message and reading all stored messages as one asynchronous result.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.persistence.entity.MessageEntity;

import java.util.List;

public interface MessageDao {

    void insert(MessageEntity message);

    io.reactivex.Single<List<MessageEntity>> getAll();

}
