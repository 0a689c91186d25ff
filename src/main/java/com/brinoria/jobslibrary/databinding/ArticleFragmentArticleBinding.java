/*
 * Abstract binding for the article_fragment_article layout, an article card with text, an image,
 * and like and comment cards. It holds two bindable variables, an ArticleActivityInterface and an
 * ArticleMainChildItem. Their setters are abstract and left to a concrete subclass, while the
 * getters here return the stored fields. The ten view references are final and passed in once at
 * construction. Static inflate and bind factories go through ViewDataBinding to create that
 * subclass for this layout.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinoria.jobslibrary.R;
import com.brinoria.jobslibrary.article_interfaces.ArticleActivityInterface;
import com.brinoria.jobslibrary.article_models.ArticleMainChildItem;

public abstract class ArticleFragmentArticleBinding extends ViewDataBinding {
  @Bindable
  protected ArticleActivityInterface mInterfaces;

  /**
   * Returned by getMainchilditem, and null until the subclass setter has stored an item.
   */
  @Bindable
  protected ArticleMainChildItem mMainchilditem;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cmdtxt;

  @NonNull
  public final CardView commentcard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final CardView likecard;

  @NonNull
  public final LinearLayout likelay;

  @NonNull
  public final TextView liketext;

  @NonNull
  public final TextView readmore;

  /**
   * The views are assigned only here, with no null checks. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ArticleFragmentArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView cmdtxt, CardView commentcard, ImageView image,
      CardView itemCard, TextView itemNumber, CardView likecard, LinearLayout likelay,
      TextView liketext, TextView readmore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.cmdtxt = cmdtxt;
    this.commentcard = commentcard;
    this.image = image;
    this.itemCard = itemCard;
    this.itemNumber = itemNumber;
    this.likecard = likecard;
    this.likelay = likelay;
    this.liketext = liketext;
    this.readmore = readmore;
  }

  /**
   * The concrete subclass implements this; the parameter may be null.
   */
  public abstract void setInterfaces(@Nullable ArticleActivityInterface Interfaces);

  @Nullable
  public ArticleActivityInterface getInterfaces() {
    return mInterfaces;
  }

  public abstract void setMainchilditem(@Nullable ArticleMainChildItem Mainchilditem);

  @Nullable
  public ArticleMainChildItem getMainchilditem() {
    return mMainchilditem;
  }

  @NonNull
  public static ArticleFragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleFragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<ArticleFragmentArticleBinding>inflateInternal(inflater, R.layout.article_fragment_article, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleFragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleFragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ArticleFragmentArticleBinding>inflateInternal(inflater, R.layout.article_fragment_article, null, false, component);
  }

  public static ArticleFragmentArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleFragmentArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from article_fragment_article.
    return (ArticleFragmentArticleBinding)bind(component, view, R.layout.article_fragment_article);
  }
}
