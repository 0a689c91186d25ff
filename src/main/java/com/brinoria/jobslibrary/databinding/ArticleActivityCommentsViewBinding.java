/*
 * View binding for the comments layout: bind finds each required child of the inflated root by id
 * and builds an immutable holder of typed references, with the root itself serving as the
 * CoordinatorLayout. inflate creates R.layout.article_activity_comments_view, adds it to a parent
 * if asked, then runs bind. If a required view is absent, bind stops at the first one and throws a
 * NullPointerException naming its resource.
 */
package com.brinoria.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoria.jobslibrary.R;

@SuppressWarnings("ALL") public final class ArticleActivityCommentsViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as clayout, because bind passes the root for
     * both.
     */
    @NonNull private final CoordinatorLayout rootView;
    
    @NonNull public final LinearLayout addpost;
    
    @NonNull public final RecyclerView bottomlayout;
    
    @NonNull public final RelativeLayout bottomsheet;

    @NonNull public final CoordinatorLayout clayout;

    @NonNull public final TextView nocomments;

    @NonNull public final AppCompatEditText postcmnt;

    @NonNull public final AppCompatImageView sendcmt;

    @NonNull public final CardView sendcomment;
    
    @NonNull public final TextView titlecmt;

    @NonNull public final View view;
    private ArticleActivityCommentsViewBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout addpost,
            @NonNull RecyclerView bottomlayout, @NonNull RelativeLayout bottomsheet,
            @NonNull CoordinatorLayout clayout, @NonNull TextView nocomments,
            @NonNull AppCompatEditText postcmnt, @NonNull AppCompatImageView sendcmt,
            @NonNull CardView sendcomment, @NonNull TextView titlecmt, @NonNull View view) {
        this.rootView = rootView;
        this.addpost = addpost;
        this.bottomlayout = bottomlayout;
        this.bottomsheet = bottomsheet;
        this.clayout = clayout;
        this.nocomments = nocomments;
        this.postcmnt = postcmnt;
        this.sendcmt = sendcmt;
        this.sendcomment = sendcomment;
        this.titlecmt = titlecmt;
        this.view = view;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleActivityCommentsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleActivityCommentsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root by hand. This way bind
        // receives the layout's own root rather than the parent. A true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.article_activity_comments_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleActivityCommentsViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the view that was not
        // found, and the code after this block can name it.
        missingId: {
            id = R.id.addpost;
            LinearLayout addpost = ViewBindings.findChildViewById(rootView, id);
            if (addpost == null) {
                break missingId;
            }

            id = R.id.bottomlayout;
            RecyclerView bottomlayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomlayout == null) {
                break missingId;
            }

            id = R.id.bottomsheet;
            RelativeLayout bottomsheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomsheet == null) {
                break missingId;
            }

            // The root becomes clayout directly instead of being looked up, so rootView must be a
            // CoordinatorLayout, or this cast throws ClassCastException.
            CoordinatorLayout clayout = (CoordinatorLayout) rootView;

            id = R.id.nocomments;
            TextView nocomments = ViewBindings.findChildViewById(rootView, id);
            if (nocomments == null) {
                break missingId;
            }

            id = R.id.postcmnt;
            AppCompatEditText postcmnt = ViewBindings.findChildViewById(rootView, id);
            if (postcmnt == null) {
                break missingId;
            }

            id = R.id.sendcmt;
            AppCompatImageView sendcmt = ViewBindings.findChildViewById(rootView, id);
            if (sendcmt == null) {
                break missingId;
            }

            id = R.id.sendcomment;
            CardView sendcomment = ViewBindings.findChildViewById(rootView, id);
            if (sendcomment == null) {
                break missingId;
            }

            id = R.id.titlecmt;
            TextView titlecmt = ViewBindings.findChildViewById(rootView, id);
            if (titlecmt == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all nine child lookups found their views.
            return new ArticleActivityCommentsViewBinding((CoordinatorLayout) rootView, addpost,
                    bottomlayout, bottomsheet, clayout, nocomments, postcmnt, sendcmt, sendcomment,
                    titlecmt, view);
        }
        // getResourceName gives the package:type/name form of the missing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
