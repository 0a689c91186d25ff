/*
 * Binds an article row layout to an ArticleMainChildItem and an ArticleActivityInterface. Each
 * setter stores its variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits and writes only the affected views: image URL, title, company
 * name and HTML-parsed content. The card's click listener is attached once, on the first pass, and
 * sends each click through _internalCallbackOnClick to the interface along with the item's click
 * value. The dirty bits are read and written under the instance lock, so setters and the binding
 * pass never update the flag word at the same time.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.jobslibrary.BR;
import com.brinoria.jobslibrary.R;

/**
 * Implements the callback listener interface so that the single OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick with its source id.
 */
public class ArticleFragmentArticleBindingImpl extends ArticleFragmentArticleBinding implements com.brinoria.jobslibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 11 of the bindings array hold views that have ids but no expressions; slots 0
        // to 5 hold the views that carry bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.likelay, 7);
        sViewsWithIds.put(R.id.likecard, 8);
        sViewsWithIds.put(R.id.liketext, 9);
        sViewsWithIds.put(R.id.commentcard, 10);
        sViewsWithIds.put(R.id.cmdtxt, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starting at -1 sets every bit, so work counts as pending until invalidateAll narrows it. Bit
     * 0x1 is mainchilditem, bit 0x2 is interfaces and bit 0x4 is the initial pass.
     */
    private long mDirtyFlags = -1L;


    public ArticleFragmentArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 sizes the bindings array: six bound views (0 to 5) plus the six id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ArticleFragmentArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each bindings index passed here must
        // match the slot mapBindings filled; for example, image comes from bound slot 2 and
        // address from id slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the bound views are cleared once mapBindings has found them, and setRootTag then
        // records this binding on the root.
        this.image.setTag(null);
        this.itemCard.setTag(null);
        this.itemNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.readmore.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this
        // binding has only one callback.
        mCallback3 = new com.brinoria.jobslibrary.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 start value with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because both masks in executeBindings include 0x4.
                // For example, 0x4 & 0x5 is non-zero and 0x4 & 0x4 is non-zero, so the texts, the
                // image and the listener are all bound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainchilditem == variableId) {
            setMainchilditem((com.brinoria.jobslibrary.article_models.ArticleMainChildItem) variable);
        }
        else if (BR.interfaces == variableId) {
            setInterfaces((com.brinoria.jobslibrary.article_interfaces.ArticleActivityInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of the mainchilditem property and requests a rebind; a null
     * item is accepted.
     */
    public void setMainchilditem(@Nullable com.brinoria.jobslibrary.article_models.ArticleMainChildItem Mainchilditem) {
        this.mMainchilditem = Mainchilditem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainchilditem);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies outside both masks (0x5 and 0x4), so changing interfaces updates no view. It
     * only changes which object handles clicks, because the click handler reads mInterfaces when
     * the click happens.
     */
    public void setInterfaces(@Nullable com.brinoria.jobslibrary.article_interfaces.ArticleActivityInterface Interfaces) {
        this.mInterfaces = Interfaces;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.interfaces);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock. A setter that runs during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingViewDataBindingSafeUnboxMainchilditemCompanyName = null;
        com.brinoria.jobslibrary.article_models.ArticleMainChildItem mainchilditem = mMainchilditem;
        java.lang.String title = null;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxMainchilditemImageUrl = null;
        com.brinoria.jobslibrary.article_interfaces.ArticleActivityInterface interfaces = mInterfaces;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxMainchilditemContent = null;
        android.text.Spanned readmoreAndroidTextHtmlFromHtmlAndroidDatabindingViewDataBindingSafeUnboxMainchilditemContent = null;

        // Mask 0x5 covers the item bit and the initial-pass bit. For example, a dirtyFlags of 0x2
        // (only interfaces changed) gives 0 and skips every item read.
        if ((dirtyFlags & 0x5L) != 0) {



                // When the item is null, all four strings stay null, and the views below are still
                // written with those nulls.
                if (mainchilditem != null) {
                    // read mainchilditem.companyName
                    androidDatabindingViewDataBindingSafeUnboxMainchilditemCompanyName = mainchilditem.getCompanyName();
                    // read mainchilditem.title
                    title = mainchilditem.getTitle();
                    // read mainchilditem.content
                    androidDatabindingViewDataBindingSafeUnboxMainchilditemContent = mainchilditem.getContent();
                    // read mainchilditem.imageUrl
                    androidDatabindingViewDataBindingSafeUnboxMainchilditemImageUrl = mainchilditem.getImageUrl();
                }


                // read android.text.Html.fromHtml(androidDatabindingViewDataBindingSafeUnboxMainchilditemContent)
                readmoreAndroidTextHtmlFromHtmlAndroidDatabindingViewDataBindingSafeUnboxMainchilditemContent = android.text.Html.fromHtml(androidDatabindingViewDataBindingSafeUnboxMainchilditemContent);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image URL goes to the app's loadGlideImage adapter as read, even when it is
            // null.
            com.brinoria.jobslibrary.article_adapter.ArticleBindingAdapterKt.loadGlideImage(this.image, androidDatabindingViewDataBindingSafeUnboxMainchilditemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNumber, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidDatabindingViewDataBindingSafeUnboxMainchilditemCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readmore, readmoreAndroidTextHtmlFromHtmlAndroidDatabindingViewDataBindingSafeUnboxMainchilditemContent);
        }
        // Only the initial pass carries 0x4, so the card listener is set once and later setter
        // calls never reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemCard.setOnClickListener(mCallback3);
        }
    }
    /**
     * Reads both fields when the click happens, not when binding runs. It calls
     * itemOnClickListener only if the interface and the item are both non-null; otherwise the
     * click is dropped. sourceId is unused.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brinoria.jobslibrary.article_interfaces.ArticleActivityInterface interfaces = mInterfaces;
        com.brinoria.jobslibrary.article_models.ArticleMainChildItem mainchilditem = mMainchilditem;
        // interfaces != null
        boolean interfacesJavaLangObjectNull = false;
        // mainchilditem != null
        boolean mainchilditemJavaLangObjectNull = false;
        // interfaces.itemOnClickListener(mainchilditem.getOnClick(), "fullview", "allarticle")



        interfacesJavaLangObjectNull = (interfaces) != (null);
        mainchilditemJavaLangObjectNull = (mainchilditem) != (null);
        if ((interfacesJavaLangObjectNull) && (mainchilditemJavaLangObjectNull)) {


            interfaces.itemOnClickListener(mainchilditem.getOnClick(), "fullview", "allarticle");
        }
    }
    /* flag mapping
        flag 0 (0x1L): mainchilditem
        flag 1 (0x2L): interfaces
        flag 2 (0x4L): null
    flag mapping end*/
}
