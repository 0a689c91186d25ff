/*
 * Declares the binding API for a "my article" row. It exposes public view fields, three bindable
 * variables with getters, and abstract setters that an implementing class must use to store values
 * and schedule view updates. The static inflate and bind methods use ViewDataBinding to resolve
 * the row layout and cast the result to this type. Nothing here writes to the views after
 * construction.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses supply the setters and the binding logic; the getters here only return the protected
 * fields.
 */
public abstract class ArticleFragmentMyArticleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteview;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final androidx.cardview.widget.CardView itemCard;
    @NonNull
    public final android.widget.TextView itemNumber;
    @NonNull
    public final android.widget.LinearLayout likelay;
    @NonNull
    public final android.widget.TextView readmore;
    @NonNull
    public final androidx.cardview.widget.CardView verifycard;
    @NonNull
    public final android.widget.TextView verifytxt;
    @Bindable
    protected com.brinoria.jobslibrary.article_interfaces.ArticleActivityInterface mInterfacearticle;
    @Bindable
    protected com.brinoria.jobslibrary.article_models.ArticleMainChildItem mMainchilditem;
    /**
     * The implementation passes index unchanged to the delete click and never displays it.
     */
    @Bindable
    protected java.lang.String mIndex;
    protected ArticleFragmentMyArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView address
        , androidx.appcompat.widget.AppCompatImageView deleteview
        , android.widget.ImageView image
        , androidx.cardview.widget.CardView itemCard
        , android.widget.TextView itemNumber
        , android.widget.LinearLayout likelay
        , android.widget.TextView readmore
        , androidx.cardview.widget.CardView verifycard
        , android.widget.TextView verifytxt
    ) {
        // _localFieldCount tells the base class how many observable fields to track. Views are
        // only stored here, not tagged or bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.deleteview = deleteview;
        this.image = image;
        this.itemCard = itemCard;
        this.itemNumber = itemNumber;
        this.likelay = likelay;
        this.readmore = readmore;
        this.verifycard = verifycard;
        this.verifytxt = verifytxt;
    }
    public abstract void setInterfacearticle(@Nullable com.brinoria.jobslibrary.article_interfaces.ArticleActivityInterface interfacearticle);
    @Nullable
    public com.brinoria.jobslibrary.article_interfaces.ArticleActivityInterface getInterfacearticle() {
        return mInterfacearticle;
    }
    public abstract void setMainchilditem(@Nullable com.brinoria.jobslibrary.article_models.ArticleMainChildItem mainchilditem);
    @Nullable
    public com.brinoria.jobslibrary.article_models.ArticleMainChildItem getMainchilditem() {
        return mMainchilditem;
    }
    public abstract void setIndex(@Nullable java.lang.String index);
    @Nullable
    public java.lang.String getIndex() {
        return mIndex;
    }
    @NonNull
    public static ArticleFragmentMyArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component to the four-argument overload, which
        // does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArticleFragmentMyArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding object, which is cast here
        // to this type.
        return (ArticleFragmentMyArticleBinding) ViewDataBinding.inflateInternal(inflater, com.brinoria.jobslibrary.R.layout.article_fragment_my_article, root, attachToRoot, component);
    }
    @NonNull
    public static ArticleFragmentMyArticleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArticleFragmentMyArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Never attaches: the parent is null and attachToRoot is false.
        return (ArticleFragmentMyArticleBinding) ViewDataBinding.inflateInternal(inflater, com.brinoria.jobslibrary.R.layout.article_fragment_my_article, null, false, component);
    }
    public static ArticleFragmentMyArticleBinding bind(@NonNull android.view.View view) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArticleFragmentMyArticleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view.
        return (ArticleFragmentMyArticleBinding)bind(component, view, com.brinoria.jobslibrary.R.layout.article_fragment_my_article);
    }
}
