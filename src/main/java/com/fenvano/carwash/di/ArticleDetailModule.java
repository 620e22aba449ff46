/*
 * Declares an AndroidInjector subcomponent type for ArticleDetailActivity, together with a nested
 * builder that extends AndroidInjector.Builder for that activity.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.maintenance.ArticleDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ArticleDetailModule {

    public interface ArticleDetailSubcomponent extends AndroidInjector<ArticleDetailActivity> {

        abstract class ArticleDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<ArticleDetailActivity> { }
    }
}
