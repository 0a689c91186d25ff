/*
 * Inflates or binds a profile layout with a LinearLayout root and exposes 49 required child views,
 * cards, text views, images, five FlexboxLayouts and one ProgressBar, as public final fields.
 * Control flows one way: either inflate method produces a root view and hands it to bind. bind
 * looks up every id in a fixed order, stops at the first one that is absent, and only when all are
 * found calls the private constructor. So no instance ever exists with a null field. The object
 * holds references only and changes none of the views.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout;

/**
 * Each public field is assigned once in the constructor and never reassigned. Every field
 * corresponds one to one with an id checked in bind, so adding a view means adding a field, a
 * constructor parameter, an assignment, a lookup and an argument.
 */
public final class ActivityProfileViewBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, narrowed to LinearLayout by the cast at
     * construction time, and the value getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView addLocation;

    @NonNull
    public final CardView addcategory;

    @NonNull
    public final CardView addqualification;

    @NonNull
    public final CardView addresume;

    @NonNull
    public final TextView addresumeTxt;

    @NonNull
    public final CardView addskill;

    @NonNull
    public final CardView addtitle;

    @NonNull
    public final TextView ageTxt;

    @NonNull
    public final CardView appliedJobs;

    @NonNull
    public final ImageView backImg;

    /**
     * The names here form groups as they stand: category, jobTitle, location, qualification and
     * skill each have an Arrow image, a Crd card and a DynamicLay FlexboxLayout, while resume has
     * an Arrow and a Crd plus a plain LinearLayout, resumeLay.
     */
    @NonNull
    public final ImageView categoryArrow;

    @NonNull
    public final CardView categoryCrd;

    /**
     * FlexboxLayout here is the class from the app's own helper package. The view with this id in
     * the layout must be an instance of that exact class, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final FlexboxLayout categoryDynamicLay;

    @NonNull
    public final ImageView changeEmail;

    @NonNull
    public final CardView changeMobile;

    @NonNull
    public final ImageView deleteProfile;

    @NonNull
    public final CardView editCard;

    @NonNull
    public final TextView emailTxt;

    /**
     * The name emilLay is used as it stands, and it must match the layout id spelled the same way,
     * since bind looks it up as R.id.emilLay.
     */
    @NonNull
    public final LinearLayout emilLay;

    @NonNull
    public final TextView fromId;

    @NonNull
    public final TextView genderTxt;

    @NonNull
    public final ImageView jobTitleArrow;

    @NonNull
    public final CardView jobTitleCrd;

    @NonNull
    public final FlexboxLayout jobTitleDynamicLay;

    @NonNull
    public final ImageView locationArrow;

    @NonNull
    public final CardView locationCrd;

    @NonNull
    public final FlexboxLayout locationDynamicLay;

    @NonNull
    public final ImageView maritalImg;

    @NonNull
    public final TextView maritalTxt;

    @NonNull
    public final TextView maritalView;

    @NonNull
    public final TextView mobileNoTxt;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final TextView nativeLocation;

    @NonNull
    public final TextView percentageTxt;

    @NonNull
    public final CardView profileCrd;

    @NonNull
    public final ImageView profileImg;

    @NonNull
    public final ImageView profileImgList;

    @NonNull
    public final ImageView qualificationArrow;

    @NonNull
    public final CardView qualificationCrd;

    @NonNull
    public final FlexboxLayout qualificationDynamicLay;

    @NonNull
    public final ImageView resumeArrow;

    @NonNull
    public final CardView resumeCrd;

    @NonNull
    public final LinearLayout resumeLay;

    @NonNull
    public final TextView resumeName;

    @NonNull
    public final ImageView skillArrow;

    @NonNull
    public final CardView skillCrd;

    @NonNull
    public final FlexboxLayout skillDynamicLay;

    /**
     * The layout id behind this field is timer_progress, not timerProgress. So if it is absent,
     * the error text names timer_progress, and a search by field name will not find it in the
     * layout file.
     */
    @NonNull
    public final ProgressBar timerProgress;

    @NonNull
    public final CardView updateresume;

    /**
     * Many neighbouring parameters share a type, mostly CardView, TextView and ImageView, so the
     * compiler cannot catch two of them being swapped. The parameter order here and the argument
     * order in bind's final call must stay identical, or fields silently point at the wrong views.
     */
    private ActivityProfileViewBinding(@NonNull LinearLayout rootView,
            @NonNull CardView addLocation, @NonNull CardView addcategory,
            @NonNull CardView addqualification, @NonNull CardView addresume,
            @NonNull TextView addresumeTxt, @NonNull CardView addskill, @NonNull CardView addtitle,
            @NonNull TextView ageTxt, @NonNull CardView appliedJobs, @NonNull ImageView backImg,
            @NonNull ImageView categoryArrow, @NonNull CardView categoryCrd,
            @NonNull FlexboxLayout categoryDynamicLay, @NonNull ImageView changeEmail,
            @NonNull CardView changeMobile, @NonNull ImageView deleteProfile,
            @NonNull CardView editCard, @NonNull TextView emailTxt, @NonNull LinearLayout emilLay,
            @NonNull TextView fromId, @NonNull TextView genderTxt, @NonNull ImageView jobTitleArrow,
            @NonNull CardView jobTitleCrd, @NonNull FlexboxLayout jobTitleDynamicLay,
            @NonNull ImageView locationArrow, @NonNull CardView locationCrd,
            @NonNull FlexboxLayout locationDynamicLay, @NonNull ImageView maritalImg,
            @NonNull TextView maritalTxt, @NonNull TextView maritalView,
            @NonNull TextView mobileNoTxt, @NonNull TextView nameTxt,
            @NonNull TextView nativeLocation, @NonNull TextView percentageTxt,
            @NonNull CardView profileCrd, @NonNull ImageView profileImg,
            @NonNull ImageView profileImgList, @NonNull ImageView qualificationArrow,
            @NonNull CardView qualificationCrd, @NonNull FlexboxLayout qualificationDynamicLay,
            @NonNull ImageView resumeArrow, @NonNull CardView resumeCrd,
            @NonNull LinearLayout resumeLay, @NonNull TextView resumeName,
            @NonNull ImageView skillArrow, @NonNull CardView skillCrd,
            @NonNull FlexboxLayout skillDynamicLay, @NonNull ProgressBar timerProgress,
            @NonNull CardView updateresume) {
        // Plain reference copies. Nothing is inflated, searched or modified here; all checking has
        // already happened in bind.
        this.rootView = rootView;
        this.addLocation = addLocation;
        this.addcategory = addcategory;
        this.addqualification = addqualification;
        this.addresume = addresume;
        this.addresumeTxt = addresumeTxt;
        this.addskill = addskill;
        this.addtitle = addtitle;
        this.ageTxt = ageTxt;
        this.appliedJobs = appliedJobs;
        this.backImg = backImg;
        this.categoryArrow = categoryArrow;
        this.categoryCrd = categoryCrd;
        this.categoryDynamicLay = categoryDynamicLay;
        this.changeEmail = changeEmail;
        this.changeMobile = changeMobile;
        this.deleteProfile = deleteProfile;
        this.editCard = editCard;
        this.emailTxt = emailTxt;
        this.emilLay = emilLay;
        this.fromId = fromId;
        this.genderTxt = genderTxt;
        this.jobTitleArrow = jobTitleArrow;
        this.jobTitleCrd = jobTitleCrd;
        this.jobTitleDynamicLay = jobTitleDynamicLay;
        this.locationArrow = locationArrow;
        this.locationCrd = locationCrd;
        this.locationDynamicLay = locationDynamicLay;
        this.maritalImg = maritalImg;
        this.maritalTxt = maritalTxt;
        this.maritalView = maritalView;
        this.mobileNoTxt = mobileNoTxt;
        this.nameTxt = nameTxt;
        this.nativeLocation = nativeLocation;
        this.percentageTxt = percentageTxt;
        this.profileCrd = profileCrd;
        this.profileImg = profileImg;
        this.profileImgList = profileImgList;
        this.qualificationArrow = qualificationArrow;
        this.qualificationCrd = qualificationCrd;
        this.qualificationDynamicLay = qualificationDynamicLay;
        this.resumeArrow = resumeArrow;
        this.resumeCrd = resumeCrd;
        this.resumeLay = resumeLay;
        this.resumeName = resumeName;
        this.skillArrow = skillArrow;
        this.skillCrd = skillCrd;
        this.skillDynamicLay = skillDynamicLay;
        this.timerProgress = timerProgress;
        this.updateresume = updateresume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root chosen at inflate or bind time. The same instance is returned on every
        // call, never a copy or a freshly found view.
        return rootView;
    }

    @NonNull
    public static ActivityProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflater has no ViewGroup to create layout params from. The
        // returned root is not attached anywhere, and the caller is expected to add it or set it
        // as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that attaching happens in one place below. The parent still
        // matters, because the inflater uses it to generate layout params for the root element.
        View root = inflater.inflate(R.layout.activity_profile_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        // bind runs after the root has been added. If a required view is missing, the exception
        // propagates with the inflated root still attached to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityProfileViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        // Lookups run strictly top to bottom and stop at the first null. For example, if
        // addLocation is present but addcategory is absent, id holds R.id.addcategory at the
        // break, the remaining 47 ids are never searched, and the error names only addcategory
        // even when later views are also missing.
        missingId: {
            id = R.id.addLocation;
            // findChildViewById is generic, so the CardView type of the local inserts a cast. A
            // view with this id of another class throws ClassCastException here rather than
            // breaking out with a missing-view error.
            CardView addLocation = ViewBindings.findChildViewById(rootView, id);
            if (addLocation == null) {
                break missingId;
            }

            id = R.id.addcategory;
            CardView addcategory = ViewBindings.findChildViewById(rootView, id);
            if (addcategory == null) {
                break missingId;
            }

            id = R.id.addqualification;
            CardView addqualification = ViewBindings.findChildViewById(rootView, id);
            if (addqualification == null) {
                break missingId;
            }

            id = R.id.addresume;
            CardView addresume = ViewBindings.findChildViewById(rootView, id);
            if (addresume == null) {
                break missingId;
            }

            id = R.id.addresumeTxt;
            TextView addresumeTxt = ViewBindings.findChildViewById(rootView, id);
            if (addresumeTxt == null) {
                break missingId;
            }

            id = R.id.addskill;
            CardView addskill = ViewBindings.findChildViewById(rootView, id);
            if (addskill == null) {
                break missingId;
            }

            id = R.id.addtitle;
            CardView addtitle = ViewBindings.findChildViewById(rootView, id);
            if (addtitle == null) {
                break missingId;
            }

            id = R.id.ageTxt;
            TextView ageTxt = ViewBindings.findChildViewById(rootView, id);
            if (ageTxt == null) {
                break missingId;
            }

            id = R.id.appliedJobs;
            CardView appliedJobs = ViewBindings.findChildViewById(rootView, id);
            if (appliedJobs == null) {
                break missingId;
            }

            id = R.id.backImg;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.categoryArrow;
            ImageView categoryArrow = ViewBindings.findChildViewById(rootView, id);
            if (categoryArrow == null) {
                break missingId;
            }

            id = R.id.categoryCrd;
            CardView categoryCrd = ViewBindings.findChildViewById(rootView, id);
            if (categoryCrd == null) {
                break missingId;
            }

            id = R.id.categoryDynamicLay;
            // First of the five FlexboxLayout lookups. Like the others, it relies on the layout
            // declaring the helper class, since a different flexbox class with the same id would
            // fail the cast.
            FlexboxLayout categoryDynamicLay = ViewBindings.findChildViewById(rootView, id);
            if (categoryDynamicLay == null) {
                break missingId;
            }

            id = R.id.changeEmail;
            ImageView changeEmail = ViewBindings.findChildViewById(rootView, id);
            if (changeEmail == null) {
                break missingId;
            }

            id = R.id.changeMobile;
            CardView changeMobile = ViewBindings.findChildViewById(rootView, id);
            if (changeMobile == null) {
                break missingId;
            }

            id = R.id.deleteProfile;
            ImageView deleteProfile = ViewBindings.findChildViewById(rootView, id);
            if (deleteProfile == null) {
                break missingId;
            }

            id = R.id.editCard;
            CardView editCard = ViewBindings.findChildViewById(rootView, id);
            if (editCard == null) {
                break missingId;
            }

            id = R.id.emailTxt;
            TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
            if (emailTxt == null) {
                break missingId;
            }

            id = R.id.emilLay;
            // A LinearLayout lookup. A view with this id of another ViewGroup type fails the cast
            // here, not in the missing-id path.
            LinearLayout emilLay = ViewBindings.findChildViewById(rootView, id);
            if (emilLay == null) {
                break missingId;
            }

            id = R.id.fromId;
            TextView fromId = ViewBindings.findChildViewById(rootView, id);
            if (fromId == null) {
                break missingId;
            }

            id = R.id.genderTxt;
            TextView genderTxt = ViewBindings.findChildViewById(rootView, id);
            if (genderTxt == null) {
                break missingId;
            }

            id = R.id.jobTitleArrow;
            ImageView jobTitleArrow = ViewBindings.findChildViewById(rootView, id);
            if (jobTitleArrow == null) {
                break missingId;
            }

            id = R.id.jobTitleCrd;
            CardView jobTitleCrd = ViewBindings.findChildViewById(rootView, id);
            if (jobTitleCrd == null) {
                break missingId;
            }

            id = R.id.jobTitleDynamicLay;
            FlexboxLayout jobTitleDynamicLay = ViewBindings.findChildViewById(rootView, id);
            if (jobTitleDynamicLay == null) {
                break missingId;
            }

            id = R.id.locationArrow;
            ImageView locationArrow = ViewBindings.findChildViewById(rootView, id);
            if (locationArrow == null) {
                break missingId;
            }

            id = R.id.locationCrd;
            CardView locationCrd = ViewBindings.findChildViewById(rootView, id);
            if (locationCrd == null) {
                break missingId;
            }

            id = R.id.locationDynamicLay;
            FlexboxLayout locationDynamicLay = ViewBindings.findChildViewById(rootView, id);
            if (locationDynamicLay == null) {
                break missingId;
            }

            id = R.id.maritalImg;
            ImageView maritalImg = ViewBindings.findChildViewById(rootView, id);
            if (maritalImg == null) {
                break missingId;
            }

            id = R.id.maritalTxt;
            TextView maritalTxt = ViewBindings.findChildViewById(rootView, id);
            if (maritalTxt == null) {
                break missingId;
            }

            id = R.id.maritalView;
            TextView maritalView = ViewBindings.findChildViewById(rootView, id);
            if (maritalView == null) {
                break missingId;
            }

            id = R.id.mobileNoTxt;
            TextView mobileNoTxt = ViewBindings.findChildViewById(rootView, id);
            if (mobileNoTxt == null) {
                break missingId;
            }

            id = R.id.nameTxt;
            TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
            if (nameTxt == null) {
                break missingId;
            }

            id = R.id.nativeLocation;
            TextView nativeLocation = ViewBindings.findChildViewById(rootView, id);
            if (nativeLocation == null) {
                break missingId;
            }

            id = R.id.percentageTxt;
            TextView percentageTxt = ViewBindings.findChildViewById(rootView, id);
            if (percentageTxt == null) {
                break missingId;
            }

            id = R.id.profileCrd;
            CardView profileCrd = ViewBindings.findChildViewById(rootView, id);
            if (profileCrd == null) {
                break missingId;
            }

            id = R.id.profileImg;
            ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
            if (profileImg == null) {
                break missingId;
            }

            id = R.id.profileImgList;
            // profileImgList is a separate id from profileImg, looked up just above. Both are
            // required, and removing either from the layout stops bind at that point.
            ImageView profileImgList = ViewBindings.findChildViewById(rootView, id);
            if (profileImgList == null) {
                break missingId;
            }

            id = R.id.qualificationArrow;
            ImageView qualificationArrow = ViewBindings.findChildViewById(rootView, id);
            if (qualificationArrow == null) {
                break missingId;
            }

            id = R.id.qualificationCrd;
            CardView qualificationCrd = ViewBindings.findChildViewById(rootView, id);
            if (qualificationCrd == null) {
                break missingId;
            }

            id = R.id.qualificationDynamicLay;
            FlexboxLayout qualificationDynamicLay = ViewBindings.findChildViewById(rootView, id);
            if (qualificationDynamicLay == null) {
                break missingId;
            }

            id = R.id.resumeArrow;
            ImageView resumeArrow = ViewBindings.findChildViewById(rootView, id);
            if (resumeArrow == null) {
                break missingId;
            }

            id = R.id.resumeCrd;
            CardView resumeCrd = ViewBindings.findChildViewById(rootView, id);
            if (resumeCrd == null) {
                break missingId;
            }

            id = R.id.resumeLay;
            LinearLayout resumeLay = ViewBindings.findChildViewById(rootView, id);
            if (resumeLay == null) {
                break missingId;
            }

            id = R.id.resumeName;
            TextView resumeName = ViewBindings.findChildViewById(rootView, id);
            if (resumeName == null) {
                break missingId;
            }

            id = R.id.skillArrow;
            ImageView skillArrow = ViewBindings.findChildViewById(rootView, id);
            if (skillArrow == null) {
                break missingId;
            }

            id = R.id.skillCrd;
            CardView skillCrd = ViewBindings.findChildViewById(rootView, id);
            if (skillCrd == null) {
                break missingId;
            }

            id = R.id.skillDynamicLay;
            FlexboxLayout skillDynamicLay = ViewBindings.findChildViewById(rootView, id);
            if (skillDynamicLay == null) {
                break missingId;
            }

            id = R.id.timer_progress;
            // The id is timer_progress while the local and field use timerProgress; this pair is
            // the one place in the file where the two differ.
            ProgressBar timerProgress = ViewBindings.findChildViewById(rootView, id);
            if (timerProgress == null) {
                break missingId;
            }

            id = R.id.updateresume;
            // Last lookup; reaching the next statement means all 49 ids were found.
            CardView updateresume = ViewBindings.findChildViewById(rootView, id);
            if (updateresume == null) {
                break missingId;
            }

            // The cast of the root happens only after every child was found. A root that is not a
            // LinearLayout but has all children throws ClassCastException here, while one missing
            // a child throws the missing-view error first. The arguments must follow the
            // constructor's parameter order exactly.
            return new ActivityProfileViewBinding((LinearLayout) rootView, addLocation, addcategory,
                    addqualification, addresume, addresumeTxt, addskill, addtitle, ageTxt,
                    appliedJobs, backImg, categoryArrow, categoryCrd, categoryDynamicLay,
                    changeEmail, changeMobile, deleteProfile, editCard, emailTxt, emilLay, fromId,
                    genderTxt, jobTitleArrow, jobTitleCrd, jobTitleDynamicLay, locationArrow,
                    locationCrd, locationDynamicLay, maritalImg, maritalTxt, maritalView,
                    mobileNoTxt, nameTxt, nativeLocation, percentageTxt, profileCrd, profileImg,
                    profileImgList, qualificationArrow, qualificationCrd, qualificationDynamicLay,
                    resumeArrow, resumeCrd, resumeLay, resumeName, skillArrow, skillCrd,
                    skillDynamicLay, timerProgress, updateresume);
        }
        // getResourceName turns the numeric id left over from the break into the full resource
        // name of the form package:type/entry. With resumeLay missing, for example, the message
        // ends with that package's id/resumeLay.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is an unchecked NullPointerException, so it also passes out of both inflate
        // methods unless a caller catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
