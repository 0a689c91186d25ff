/*
 * Inflates or binds a layout with a LinearLayout root and exposes its one required TextView child.
 * Both inflate methods end in bind, and bind is the only caller of the private constructor. An
 * instance therefore exists only after the text view has been found, and both fields stay non-null
 * and unchanged afterwards.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class ActivityTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView appHeadTxt;

    private ActivityTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView appHeadTxt) {
        this.rootView = rootView;
        this.appHeadTxt = appHeadTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached below when asked, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // The layout id is app_head_txt while the field is appHeadTxt, so a missing-view error
            // names app_head_txt.
            id = R.id.app_head_txt;
            TextView appHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (appHeadTxt == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a non-LinearLayout root holding the text
            // view throws ClassCastException rather than the missing-view error.
            return new ActivityTaskBinding((LinearLayout) rootView, appHeadTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
