/*
 * Data-binding class for the add-article layout: it holds final references to eleven views of
 * R.layout.article_activity_add_article and offers static factories that inflate that layout or
 * bind to an existing view of it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Every path ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, and the result is cast to this type.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinoria.jobslibrary.R;

@SuppressWarnings("ALL") public abstract class ArticleActivityAddArticleBinding extends ViewDataBinding {
            
    @NonNull public final TextView captiontxt;
    @NonNull public final ImageView close;
    @NonNull public final ImageView cloudimage;
    @NonNull public final ImageView imageback;
    @NonNull public final TextView mainHint;
    @NonNull public final ImageView mainimage;
    @NonNull public final CardView photocard;
    @NonNull public final TextView postButton;
    @NonNull public final EditText postdetails;
    @NonNull public final EditText posttitle;
    @NonNull public final TextView toolbartext;
    /**
     * Hands the binding component, root view and local field count to ViewDataBinding, then stores
     * each view it receives; the fields are final and set only here.
     */
    protected ArticleActivityAddArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView captiontxt, ImageView close, ImageView cloudimage, ImageView imageback
        , TextView mainHint, ImageView mainimage, CardView photocard, TextView postButton
        , EditText postdetails, EditText posttitle, TextView toolbartext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captiontxt = captiontxt;
        this.close = close;
        this.cloudimage = cloudimage;
        this.imageback = imageback;
        this.mainHint = mainHint;
        this.mainimage = mainimage;
        this.photocard = photocard;
        this.postButton = postButton;
        this.postdetails = postdetails;
        this.posttitle = posttitle;
        this.toolbartext = toolbartext;
    }
    @NonNull
    public static ArticleActivityAddArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the component-taking overload.
        return ArticleActivityAddArticleBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleActivityAddArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ArticleActivityAddArticleBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArticleActivityAddArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates article_activity_add_article, attaching it to root only when
        // attachToRoot is true, and its binding is cast to this type.
        return (ArticleActivityAddArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_activity_add_article, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ArticleActivityAddArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ArticleActivityAddArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_activity_add_article, null, false, component);
    }
    /**
     * For a view that already carries this layout, for example one inflated elsewhere; uses the
     * default component.
     */
    public static ArticleActivityAddArticleBinding bind(@NonNull View view) {
        return ArticleActivityAddArticleBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArticleActivityAddArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's protected bind with this layout id; the cast assumes the view was
        // inflated from article_activity_add_article.
        return (ArticleActivityAddArticleBinding)bind(component, view, R.layout.article_activity_add_article);
    }
}
