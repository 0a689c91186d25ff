/*
 * Binds a "my article" row to an item, an interface and an index string. Each setter sets one
 * dirty bit and requests a rebind. executeBindings copies and clears the bits under the lock,
 * fills in title, company name and raw content when the item or the initial pass is dirty, and
 * attaches two click listeners once. Clicks return through _internalCallbackOnClick with source id
 * 1 for the card (full view) or 2 for the delete icon; the delete case also forwards the index.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.jobslibrary.BR;
import com.brinoria.jobslibrary.R;

/**
 * Implements the callback listener interface so both OnClickListeners built in the constructor
 * send their clicks to _internalCallbackOnClick.
 */
public class ArticleFragmentMyArticleBindingImpl extends ArticleFragmentMyArticleBinding implements com.brinoria.jobslibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 hold views with ids but no expressions; slots 0 to 5 hold the bound views.
        sViewsWithIds.put(R.id.verifycard, 6);
        sViewsWithIds.put(R.id.verifytxt, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.likelay, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * -1 sets every bit until invalidateAll narrows it. Bit 0x1 is interfacearticle, 0x2 is index,
     * 0x4 is mainchilditem and 0x8 is the initial pass.
     */
    private long mDirtyFlags = -1L;


    public ArticleFragmentMyArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: six bound views (0 to 5) plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ArticleFragmentMyArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must match the slot mapBindings filled; for example, image is id
        // slot 8 while deleteview is bound slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.deleteview.setTag(null);
        this.itemCard.setTag(null);
        this.itemNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.readmore.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are how _internalCallbackOnClick tells the card from the delete icon;
        // swapping them would swap the full-view and delete actions.
        mCallback1 = new com.brinoria.jobslibrary.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brinoria.jobslibrary.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough because both masks in executeBindings include it
                // (0xc is 0x4 | 0x8, and 0x8 tests it directly).
                mDirtyFlags = 0x8L;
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
        if (BR.interfacearticle == variableId) {
            setInterfacearticle((com.brinoria.jobslibrary.article_interfaces.ArticleActivityInterface) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.String) variable);
        }
        else if (BR.mainchilditem == variableId) {
            setMainchilditem((com.brinoria.jobslibrary.article_models.ArticleMainChildItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is outside both masks 0xc and 0x8, so this setter changes which object handles
     * clicks and updates no view.
     */
    public void setInterfacearticle(@Nullable com.brinoria.jobslibrary.article_interfaces.ArticleActivityInterface Interfacearticle) {
        this.mInterfacearticle = Interfacearticle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.interfacearticle);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is also outside both masks, so a new index shows up only in the next delete click.
     */
    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside mask 0xc, so the next pass rereads the title, company name and content.
     */
    public void setMainchilditem(@Nullable com.brinoria.jobslibrary.article_models.ArticleMainChildItem Mainchilditem) {
        this.mMainchilditem = Mainchilditem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainchilditem);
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
        // Copying and resetting under the lock means that bits set by a setter during this pass
        // stay for its own later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinoria.jobslibrary.article_interfaces.ArticleActivityInterface interfacearticle = mInterfacearticle;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxMainchilditemCompanyName = null;
        java.lang.String index = mIndex;
        com.brinoria.jobslibrary.article_models.ArticleMainChildItem mainchilditem = mMainchilditem;
        java.lang.String title = null;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxMainchilditemContent = null;

        // For example, a dirtyFlags of 0x3 (only interface and index set) & 0xc gives 0, so the
        // item is not read and no text changes.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null item leaves all three strings null, and the text views below are set to
                // null.
                if (mainchilditem != null) {
                    // read mainchilditem.companyName
                    androidDatabindingViewDataBindingSafeUnboxMainchilditemCompanyName = mainchilditem.getCompanyName();
                    // read mainchilditem.title
                    title = mainchilditem.getTitle();
                    // read mainchilditem.content
                    androidDatabindingViewDataBindingSafeUnboxMainchilditemContent = mainchilditem.getContent();
                }
        }
        // Listeners are attached only on the initial pass; no setter ever sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteview.setOnClickListener(mCallback2);
            this.itemCard.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNumber, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidDatabindingViewDataBindingSafeUnboxMainchilditemCompanyName);
            // Content goes into the view as-is, without HTML parsing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readmore, androidDatabindingViewDataBindingSafeUnboxMainchilditemContent);
        }
    }
    /**
     * Both fields are read when the click happens. Each case calls itemOnClickListener only when
     * interfacearticle and the item are both non-null; otherwise the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brinoria.jobslibrary.article_interfaces.ArticleActivityInterface interfacearticle;
        com.brinoria.jobslibrary.article_models.ArticleMainChildItem mainchilditem;
        switch(sourceId) {
            // Delete icon: the current index, which may be null, is forwarded as the third
            // argument.
            case 2: {
                // interfacearticle
                interfacearticle = mInterfacearticle;
                // index
                java.lang.String index = mIndex;
                // mainchilditem
                mainchilditem = mMainchilditem;



                // interfacearticle != null
                boolean interfacearticleJavaLangObjectNull = false;
                // mainchilditem != null
                boolean mainchilditemJavaLangObjectNull = false;
                // interfacearticle.itemOnClickListener(mainchilditem.getOnClick(), "delete", index)



                interfacearticleJavaLangObjectNull = (interfacearticle) != (null);
                mainchilditemJavaLangObjectNull = (mainchilditem) != (null);
                if ((interfacearticleJavaLangObjectNull) && (mainchilditemJavaLangObjectNull)) {


                    interfacearticle.itemOnClickListener(mainchilditem.getOnClick(), "delete", index);
                }
                break;
            }
            // Card: the fixed third argument "myarticle" goes with the full-view action in place
            // of an index.
            case 1: {
                // interfacearticle
                interfacearticle = mInterfacearticle;
                // mainchilditem
                mainchilditem = mMainchilditem;


                // interfacearticle != null
                boolean interfacearticleJavaLangObjectNull = false;
                // mainchilditem != null
                boolean mainchilditemJavaLangObjectNull = false;
                // interfacearticle.itemOnClickListener(mainchilditem.getOnClick(), "fullview", "myarticle")




                interfacearticleJavaLangObjectNull = (interfacearticle) != (null);
                mainchilditemJavaLangObjectNull = (mainchilditem) != (null);
                if ((interfacearticleJavaLangObjectNull) && (mainchilditemJavaLangObjectNull)) {


                    interfacearticle.itemOnClickListener(mainchilditem.getOnClick(), "fullview", "myarticle");
                }
                break;
            }
        }
        return;
    }
    /* flag mapping
        flag 0 (0x1L): interfacearticle
        flag 1 (0x2L): index
        flag 2 (0x4L): mainchilditem
        flag 3 (0x8L): null
    flag mapping end*/
}
