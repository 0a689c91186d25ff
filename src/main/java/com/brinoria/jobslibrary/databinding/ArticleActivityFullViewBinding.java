/*
 * Data-binding class for the article full-view layout: it keeps final references to sixteen views
 * of R.layout.article_activity_full_view, plus one bindable ArticleFullviewpojoItem variable.
 * Static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() when no
 * component is given. They end in ViewDataBinding.inflateInternal or bind with this layout id and
 * cast the result to this type. The item is set through the abstract setFullviewpojoitem, while
 * getFullviewpojoitem just reads the stored field.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinoria.jobslibrary.R;
import com.brinoria.jobslibrary.article_models.article_fullview.ArticleFullviewpojoItem;

@SuppressWarnings("ALL") public abstract class ArticleActivityFullViewBinding extends ViewDataBinding {
            
    @NonNull public final TextView address;
    @NonNull public final RelativeLayout bottomlay;
    @NonNull public final TextView cmdtxt;
    @NonNull public final CardView commentcard;
    @NonNull public final ImageView imageback;
    @NonNull public final ImageView imagebackground;
    @NonNull public final TextView itemNumber;
    @NonNull public final CardView likecard;
    @NonNull public final CardView likecardcount;
    @NonNull public final TextView likecount;
    @NonNull public final ImageView likeimg;
    @NonNull public final ImageView likeimg1;
    @NonNull public final LinearLayout likelay;
    @NonNull public final TextView liketext;
    /**
     * Typed as a LottieAnimationView, so it plays a Lottie animation rather than showing a dialog.
     */
    @NonNull public final LottieAnimationView progressDialog;
    @NonNull public final TextView readmore;
    @Bindable protected ArticleFullviewpojoItem mFullviewpojoitem;
    /**
     * Hands the component, root and local field count to ViewDataBinding and stores the sixteen
     * views; the item field is not touched, so it starts as null.
     */
    protected ArticleActivityFullViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView address, RelativeLayout bottomlay, TextView cmdtxt, CardView commentcard
        , ImageView imageback, ImageView imagebackground, TextView itemNumber, CardView likecard
        , CardView likecardcount, TextView likecount, ImageView likeimg, ImageView likeimg1
        , LinearLayout likelay, TextView liketext, LottieAnimationView progressDialog, TextView readmore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.bottomlay = bottomlay;
        this.cmdtxt = cmdtxt;
        this.commentcard = commentcard;
        this.imageback = imageback;
        this.imagebackground = imagebackground;
        this.itemNumber = itemNumber;
        this.likecard = likecard;
        this.likecardcount = likecardcount;
        this.likecount = likecount;
        this.likeimg = likeimg;
        this.likeimg1 = likeimg1;
        this.likelay = likelay;
        this.liketext = liketext;
        this.progressDialog = progressDialog;
        this.readmore = readmore;
    }
    
    /**
     * Abstract, so a subclass supplies the body; callers give the layout its data through this,
     * since the field itself is protected.
     */
    public abstract void setFullviewpojoitem(@Nullable ArticleFullviewpojoItem Fullviewpojoitem);
    @Nullable
    public ArticleFullviewpojoItem getFullviewpojoitem() {
        // Returns the item last stored, or null if none has been set.
        return mFullviewpojoitem;
    }
    @NonNull
    public static ArticleActivityFullViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component-taking overload
        // with the default component.
        return ArticleActivityFullViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleActivityFullViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ArticleActivityFullViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArticleActivityFullViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the full-view layout, attaching it to root only when
        // attachToRoot is true, and the binding is cast to this type.
        return (ArticleActivityFullViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_activity_full_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ArticleActivityFullViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ArticleActivityFullViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_activity_full_view, null, false, component);
    }
    public static ArticleActivityFullViewBinding bind(@NonNull View view) {
        return ArticleActivityFullViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArticleActivityFullViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from article_activity_full_view.
        return (ArticleActivityFullViewBinding)bind(component, view, R.layout.article_activity_full_view);
    }
}
