/*
 * Binds one ArticleFullviewpojoItem onto a full-view article screen. The constructor maps the
 * inflated view tree into an 18-slot array, hands the typed views to the superclass, clears their
 * tags and schedules a first rebind. setFullviewpojoitem, or setVariable with the matching id,
 * stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears mDirtyFlags under the object lock, copies the item's
 * title, company name, comments, image URL and content into views, and tags three cards with the
 * item. The dirty flags are the state shared between the setters and executeBindings.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.jobslibrary.BR;
import com.brinoria.jobslibrary.R;

public class ArticleActivityFullViewBindingImpl extends ArticleActivityFullViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids given no binding get the fixed slots 9 to 17 in the bindings array; slots 0 to 8
        // hold the root and the views this class writes to or clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageback, 9);
        sViewsWithIds.put(R.id.progressDialog, 10);
        sViewsWithIds.put(R.id.bottomlay, 11);
        sViewsWithIds.put(R.id.address, 12);
        sViewsWithIds.put(R.id.likelay, 13);
        sViewsWithIds.put(R.id.likeimg1, 14);
        sViewsWithIds.put(R.id.likeimg, 15);
        sViewsWithIds.put(R.id.liketext, 16);
        sViewsWithIds.put(R.id.likecount, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ArticleActivityFullViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 9 slots from 0 to 8 plus the 9 ids mapped above, so adding an id to the map
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ArticleActivityFullViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false. Each cast must match the view's type in the layout,
        // or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing these tags removes the markers used to find the views, so the item can later be
        // stored as a tag on the cards without a clash.
        this.cmdtxt.setTag(null);
        this.commentcard.setTag(null);
        this.imagebackground.setTag(null);
        this.itemNumber.setTag(null);
        this.likecard.setTag(null);
        this.likecardcount.setTag(null);
        // The root ConstraintLayout and the TextView in slot 4 are bound here but have no public
        // field, so this class keeps them privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.readmore.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. Assigning it replaces any item bit, which is
                // harmless because executeBindings tests the mask 0x3 and rewrites all views for
                // either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fullviewpojoitem variable id is accepted. Any other id returns false, telling
        // the caller the variable is not part of this layout.
        if (BR.fullviewpojoitem == variableId) {
            setFullviewpojoitem((com.brinoria.jobslibrary.article_models.article_fullview.ArticleFullviewpojoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFullviewpojoitem(@Nullable com.brinoria.jobslibrary.article_models.article_fullview.ArticleFullviewpojoItem Fullviewpojoitem) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mFullviewpojoitem = Fullviewpojoitem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of the new item before the rebind is scheduled.
        notifyPropertyChanged(BR.fullviewpojoitem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter called during binding
        // sets a fresh bit and causes another pass, rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fullviewpojoitemTitle = null;
        java.lang.String fullviewpojoitemCompanyName = null;
        com.brinoria.jobslibrary.article_models.article_fullview.ArticleFullviewpojoItem fullviewpojoitem = mFullviewpojoitem;
        java.lang.String fullviewpojoitemComments = null;
        java.lang.String fullviewpojoitemImageUrl = null;
        java.lang.String fullviewpojoitemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item, every string stays null, so the views are bound with null
                // values and the three cards get a null tag.
                if (fullviewpojoitem != null) {
                    // read fullviewpojoitem.title
                    fullviewpojoitemTitle = fullviewpojoitem.getTitle();
                    // read fullviewpojoitem.companyName
                    fullviewpojoitemCompanyName = fullviewpojoitem.getCompanyName();
                    // read fullviewpojoitem.comments
                    fullviewpojoitemComments = fullviewpojoitem.getComments();
                    // read fullviewpojoitem.imageUrl
                    fullviewpojoitemImageUrl = fullviewpojoitem.getImageUrl();
                    // read fullviewpojoitem.content
                    fullviewpojoitemContent = fullviewpojoitem.getContent();
                }
        }
        // Example: after setFullviewpojoitem the flags are 0x1, and 0x1 & 0x3 = 1, so every view
        // below is rewritten. No bit exists per field, so after changing a field inside the item
        // the setter must be called again.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmdtxt, fullviewpojoitemComments);
            // The cards carry the whole item as their tag, so code holding only a card view can
            // get the item back.
            this.commentcard.setTag(fullviewpojoitem);
            com.brinoria.jobslibrary.article_adapter.ArticleBindingAdapterKt.loadGlideImage(this.imagebackground, fullviewpojoitemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNumber, fullviewpojoitemTitle);
            this.likecard.setTag(fullviewpojoitem);
            this.likecardcount.setTag(fullviewpojoitem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fullviewpojoitemCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readmore, fullviewpojoitemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullviewpojoitem
        flag 1 (0x2L): null
    flag mapping end*/
}
