/*
 * Fills a ShareActivity's shareDao and api fields through Dagger's MembersInjector contract.
 * injectMembers takes one value from each stored Provider and passes it to the matching static
 * setter, which writes the field directly.
 */
package com.fenvano.carwash.ui.user;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.ShareDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
    private final Provider<ShareDao> shareDaoProvider;
    private final Provider<WashApiService> apiProvider;

    public ShareActivity_MembersInjector(Provider<ShareDao> shareDaoProvider,
            Provider<WashApiService> apiProvider) {
        this.shareDaoProvider = shareDaoProvider;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<ShareActivity> create(Provider<ShareDao> shareDaoProvider, Provider<WashApiService> apiProvider) {
        return new ShareActivity_MembersInjector(shareDaoProvider, apiProvider);
    }

    @Override
    public void injectMembers(ShareActivity instance) {
        // ShareDao is assigned before WashApiService, and each get() call asks the provider anew
        // for a value.
        injectShareDao(instance, shareDaoProvider.get());
        injectApi(instance, apiProvider.get());
    }

    /**
     * Static so the field write can be done without an injector instance; it needs the field to be
     * visible from this package.
     */
    public static void injectShareDao(ShareActivity instance, ShareDao shareDao) {
        instance.shareDao = shareDao;
    }

    public static void injectApi(ShareActivity instance, WashApiService api) {
        instance.api = api;
    }
}
