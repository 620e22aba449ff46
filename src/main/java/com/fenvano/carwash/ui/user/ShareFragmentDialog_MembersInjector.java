/*
 * Assigns a ShareFragmentDialog's shareDao field through Dagger's MembersInjector. create wraps a
 * Provider, and injectMembers takes one ShareDao from it and writes it straight into the field,
 * which must happen before the dialog's share buttons are tapped.
 */
package com.fenvano.carwash.ui.user;

import com.fenvano.carwash.persistence.dao.ShareDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFragmentDialog_MembersInjector implements MembersInjector<ShareFragmentDialog> {
    private final Provider<ShareDao> shareDaoProvider;

    public ShareFragmentDialog_MembersInjector(Provider<ShareDao> shareDaoProvider) {
        this.shareDaoProvider = shareDaoProvider;
    }

    public static MembersInjector<ShareFragmentDialog> create(Provider<ShareDao> shareDaoProvider) {
        return new ShareFragmentDialog_MembersInjector(shareDaoProvider);
    }

    @Override
    public void injectMembers(ShareFragmentDialog instance) {
        injectShareDao(instance, shareDaoProvider.get());
    }

    public static void injectShareDao(ShareFragmentDialog instance, ShareDao shareDao) {
        instance.shareDao = shareDao;
    }
}
