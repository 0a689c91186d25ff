/*
 * Holds typed references to the child views of the layout R.layout.activity_single_job_view, whose
 * root is a CardView. Callers get an instance from one of the two inflate overloads, which inflate
 * the layout and pass its root to bind, or they call bind directly on a view tree that is already
 * inflated. bind looks up every required child by id in a fixed order and builds the holder only
 * when all of them are found. If one is missing, it throws a NullPointerException that names the
 * resource of the first missing id. Every field is final and set once by the private constructor,
 * so an instance keeps the same view references for its whole life, though the views themselves
 * stay mutable.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout;
import brinoria.jobs.career.jobslibrary.helper.shimmer.ShimmerFrameLayout;

/**
 * Implements ViewBinding, so getRoot is the shared entry point for callers that only know the
 * interface. The constructor is private, which means instances can only come from the static
 * inflate and bind factories, and so only after every lookup has succeeded.
 */
public final class ActivitySingleJobViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed CardView because bind casts the
   * root it is given to CardView. A root of any other class fails with ClassCastException, but
   * only after all child lookups have passed.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Bound from the id R.id.address_crd, which is the first id bind checks. When this view is
   * absent, the error names it no matter how many other ids are also missing.
   */
  @NonNull
  public final CardView addressCrd;

  /**
   * A LinearLayout bound from R.id.adview. The lookup checks only that a view with this id exists
   * and can be cast; nothing is put into it here.
   */
  @NonNull
  public final LinearLayout adview;

  /**
   * Bound from R.id.bphone_reason. This is a different view from tphoneReason
   * (R.id.tphone_reason), but both are TextViews, so the compiler cannot catch the two being
   * swapped in the constructor call.
   */
  @NonNull
  public final TextView bphoneReason;

  /**
   * Typed CardView rather than a button class, so callers only get the CardView and View API on
   * it. The TextView found under R.id.btnApplyTxt is held in the separate field btnApplyTxt.
   */
  @NonNull
  public final CardView btnApply;

  @NonNull
  public final TextView btnApplyTxt;

  /**
   * btnLike, btnLikeCrd and btnLiketxt come from three separate ids and have three different
   * types: an image view, a CardView and a TextView. Each has to be changed on its own.
   */
  @NonNull
  public final AppCompatImageView btnLike;

  @NonNull
  public final CardView btnLikeCrd;

  @NonNull
  public final TextView btnLiketxt;

  @NonNull
  public final AppCompatImageView btnReport;

  /**
   * The only ImageButton in this holder. If the view under R.id.btnback were changed to a plain
   * ImageView, the cast inside bind would fail.
   */
  @NonNull
  public final ImageButton btnback;

  @NonNull
  public final CardView callCrd;

  /**
   * Bound from R.id.cmn_txt. The field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView cmnTxt;

  /**
   * Typed LinearLayout even though the id is R.id.date_card. A CardView under this id would throw
   * ClassCastException in bind, because CardView does not extend LinearLayout.
   */
  @NonNull
  public final LinearLayout dateCard;

  @NonNull
  public final LinearLayout detailLay;

  @NonNull
  public final CardView endDateCrd;

  @NonNull
  public final LinearLayout endDateLay;

  @NonNull
  public final CardView examDateCrd;

  @NonNull
  public final LinearLayout examDateLay;

  @NonNull
  public final TextView experienceRemarks;

  @NonNull
  public final LinearLayout iconsLay;

  @NonNull
  public final RelativeLayout imageLay;

  /**
   * A TextView despite its img prefix. Like txtJobType and txtJobType1, it exposes text methods,
   * not image methods.
   */
  @NonNull
  public final TextView imgJobType;

  /**
   * imgShare and imggShare are separate AppCompatImageViews with the ids R.id.imgShare and
   * R.id.imggShare. Changes to one do not carry over to the other.
   */
  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imggShare;

  /**
   * infoText and infoTxt are two different TextViews bound from the ids R.id.infoText and
   * R.id.infoTxt. Their names differ only in the middle letters, so they are easy to mix up.
   */
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final TextView interviewDate;

  @NonNull
  public final CardView interviewDateCrd;

  /**
   * Bound from R.id.job_city_title, and it is separate from the views held in txtCities and
   * txtjobLocation.
   */
  @NonNull
  public final TextView jobCityTitle;

  @NonNull
  public final LinearLayout jobLayout;

  @NonNull
  public final TextView jobLocationRemark;

  /**
   * The NestedScrollView found under R.id.mNestedScrollView. bind only locates it and does not
   * touch its scroll state.
   */
  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * A FrameLayout bound from R.id.nativeAd. It starts empty as far as this class goes; bind adds
   * no children to it.
   */
  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final LinearLayout postedbylay;

  /**
   * An AppCompatImageView despite the Crd suffix in its name, bound from R.id.rate_crd. It has no
   * CardView methods.
   */
  @NonNull
  public final AppCompatImageView rateCrd;

  @NonNull
  public final LinearLayout relatedJobLay;

  /**
   * The RecyclerView under R.id.relatedJobsList. No adapter or layout manager is set in this
   * class, so the code that uses it must supply both.
   */
  @NonNull
  public final RecyclerView relatedJobsList;

  @NonNull
  public final CardView remindMeCrd;

  @NonNull
  public final CardView reportCrd;

  /**
   * Uses the project's own ShimmerFrameLayout from the helper.shimmer package, not a library
   * class. The view under R.id.shimmer_frame_main must be exactly that class or a subclass of it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameMain;

  @NonNull
  public final CardView startDateCrd;

  @NonNull
  public final LinearLayout startDateLay;

  /**
   * The SwipeRefreshLayout under R.id.swipeRefreshLayout. No refresh listener is attached in this
   * class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A LinearLayout under R.id.tBottomphone. It is a different view from txtBottomPhone, which is a
   * FlexboxLayout.
   */
  @NonNull
  public final LinearLayout tBottomphone;

  @NonNull
  public final TextView tRelatedJobs;

  @NonNull
  public final LinearLayout taddress;

  @NonNull
  public final LinearLayout tagelimit;

  @NonNull
  public final LinearLayout tdetail;

  @NonNull
  public final LinearLayout temail;

  @NonNull
  public final TextView tending;

  @NonNull
  public final LinearLayout texamcentre;

  @NonNull
  public final TextView texamdate;

  @NonNull
  public final LinearLayout texp;

  @NonNull
  public final LinearLayout tfees;

  @NonNull
  public final LinearLayout tgender;

  @NonNull
  public final LinearLayout thowtoapply;

  @NonNull
  public final LinearLayout tjobLocation;

  @NonNull
  public final LinearLayout tmaritalStatus;

  @NonNull
  public final LinearLayout tphone;

  /**
   * Bound from R.id.tphone_reason. It is paired by name with bphoneReason, but the two are
   * separate lookups.
   */
  @NonNull
  public final TextView tphoneReason;

  @NonNull
  public final LinearLayout tpostaladdress;

  @NonNull
  public final LinearLayout tqualification;

  @NonNull
  public final LinearLayout tselection;

  @NonNull
  public final LinearLayout tskills;

  @NonNull
  public final TextView tstarting;

  /**
   * twebaddress is a TextView under R.id.twebaddress. twebaddressLay is a LinearLayout under
   * R.id.twebaddress_lay, and txtwebAddress is a WebView, so there are three types across three
   * ids.
   */
  @NonNull
  public final TextView twebaddress;

  @NonNull
  public final LinearLayout twebaddressLay;

  /**
   * twebsite and twebsite2 are LinearLayouts. txtWebsite and txtWebsite2 are TextViews with ids of
   * their own.
   */
  @NonNull
  public final LinearLayout twebsite;

  @NonNull
  public final LinearLayout twebsite2;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAgeLimit;

  /**
   * A FlexboxLayout from the project's helper package, not a TextView, despite its txt prefix.
   * Callers change it by adding or removing child views, not by setting text.
   */
  @NonNull
  public final FlexboxLayout txtBottomPhone;

  @NonNull
  public final TextView txtCities;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDetail;

  /**
   * Also a FlexboxLayout, like txtBottomPhone and txtPhone, so it acts as a container and not as a
   * text field.
   */
  @NonNull
  public final FlexboxLayout txtEmail;

  @NonNull
  public final TextView txtEnding;

  @NonNull
  public final TextView txtExamCentre;

  @NonNull
  public final TextView txtExamDate;

  @NonNull
  public final TextView txtExp;

  @NonNull
  public final TextView txtFees;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtHowToApply;

  @NonNull
  public final TextView txtJobID;

  @NonNull
  public final TextView txtJobType;

  @NonNull
  public final TextView txtJobType1;

  /**
   * The third FlexboxLayout in this holder, bound from R.id.txtPhone. It is separate from tphone,
   * which is a LinearLayout.
   */
  @NonNull
  public final FlexboxLayout txtPhone;

  @NonNull
  public final TextView txtPostalAddress;

  @NonNull
  public final TextView txtPostedBy;

  @NonNull
  public final TextView txtQualification;

  @NonNull
  public final TextView txtSalary;

  /**
   * Bound from R.id.txtSalary_des. The underscore part of the id becomes the camel-case suffix Des
   * in the field name.
   */
  @NonNull
  public final TextView txtSalaryDes;

  /**
   * A LinearLayout despite its txt prefix, bound from R.id.txtSalary_lay.
   */
  @NonNull
  public final LinearLayout txtSalaryLay;

  @NonNull
  public final TextView txtSelection;

  @NonNull
  public final TextView txtSkills;

  @NonNull
  public final TextView txtStarting;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWebsite;

  @NonNull
  public final TextView txtWebsite2;

  @NonNull
  public final TextView txtWorkmode;

  @NonNull
  public final TextView txtbadge;

  @NonNull
  public final TextView txtjobLocation;

  @NonNull
  public final TextView txtmaritalStatus;

  /**
   * A WebView, which is the only web view in this holder. The code that uses it loads content
   * through the WebView API, not through setText.
   */
  @NonNull
  public final WebView txtwebAddress;

  /**
   * vacancyCountLay (R.id.vacancy_count_lay) and vacancyCountTxt (R.id.vacancy_count_txt) are the
   * last ids bind checks before the four WhatsApp-named layouts.
   */
  @NonNull
  public final LinearLayout vacancyCountLay;

  @NonNull
  public final TextView vacancyCountTxt;

  /**
   * whatsappLay, whatsappLayTop, whatsappParentLay and whatsappParentLayTop are four separate
   * LinearLayouts. They are the final four lookups in bind, so one of them is reported only when
   * every earlier id was found.
   */
  @NonNull
  public final LinearLayout whatsappLay;

  @NonNull
  public final LinearLayout whatsappLayTop;

  @NonNull
  public final LinearLayout whatsappParentLay;

  @NonNull
  public final LinearLayout whatsappParentLayTop;

  /**
   * Private, so the only caller is bind. Many parameters share a type, so the argument order in
   * bind's return has to match this parameter list exactly. Swapping two TextViews would still
   * compile and would quietly wire the wrong view into a field.
   */
  private ActivitySingleJobViewBinding(@NonNull CardView rootView, @NonNull CardView addressCrd,
      @NonNull LinearLayout adview, @NonNull TextView bphoneReason, @NonNull CardView btnApply,
      @NonNull TextView btnApplyTxt, @NonNull AppCompatImageView btnLike,
      @NonNull CardView btnLikeCrd, @NonNull TextView btnLiketxt,
      @NonNull AppCompatImageView btnReport, @NonNull ImageButton btnback,
      @NonNull CardView callCrd, @NonNull TextView cmnTxt, @NonNull LinearLayout dateCard,
      @NonNull LinearLayout detailLay, @NonNull CardView endDateCrd,
      @NonNull LinearLayout endDateLay, @NonNull CardView examDateCrd,
      @NonNull LinearLayout examDateLay, @NonNull TextView experienceRemarks,
      @NonNull LinearLayout iconsLay, @NonNull RelativeLayout imageLay,
      @NonNull TextView imgJobType, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView imggShare, @NonNull TextView infoText, @NonNull TextView infoTxt,
      @NonNull TextView interviewDate, @NonNull CardView interviewDateCrd,
      @NonNull TextView jobCityTitle, @NonNull LinearLayout jobLayout,
      @NonNull TextView jobLocationRemark, @NonNull NestedScrollView mNestedScrollView,
      @NonNull FrameLayout nativeAd, @NonNull LinearLayout postedbylay,
      @NonNull AppCompatImageView rateCrd, @NonNull LinearLayout relatedJobLay,
      @NonNull RecyclerView relatedJobsList, @NonNull CardView remindMeCrd,
      @NonNull CardView reportCrd, @NonNull ShimmerFrameLayout shimmerFrameMain,
      @NonNull CardView startDateCrd, @NonNull LinearLayout startDateLay,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout tBottomphone,
      @NonNull TextView tRelatedJobs, @NonNull LinearLayout taddress,
      @NonNull LinearLayout tagelimit, @NonNull LinearLayout tdetail, @NonNull LinearLayout temail,
      @NonNull TextView tending, @NonNull LinearLayout texamcentre, @NonNull TextView texamdate,
      @NonNull LinearLayout texp, @NonNull LinearLayout tfees, @NonNull LinearLayout tgender,
      @NonNull LinearLayout thowtoapply, @NonNull LinearLayout tjobLocation,
      @NonNull LinearLayout tmaritalStatus, @NonNull LinearLayout tphone,
      @NonNull TextView tphoneReason, @NonNull LinearLayout tpostaladdress,
      @NonNull LinearLayout tqualification, @NonNull LinearLayout tselection,
      @NonNull LinearLayout tskills, @NonNull TextView tstarting, @NonNull TextView twebaddress,
      @NonNull LinearLayout twebaddressLay, @NonNull LinearLayout twebsite,
      @NonNull LinearLayout twebsite2, @NonNull TextView txtAddress, @NonNull TextView txtAgeLimit,
      @NonNull FlexboxLayout txtBottomPhone, @NonNull TextView txtCities,
      @NonNull TextView txtCompanyName, @NonNull TextView txtDetail,
      @NonNull FlexboxLayout txtEmail, @NonNull TextView txtEnding, @NonNull TextView txtExamCentre,
      @NonNull TextView txtExamDate, @NonNull TextView txtExp, @NonNull TextView txtFees,
      @NonNull TextView txtGender, @NonNull TextView txtHowToApply, @NonNull TextView txtJobID,
      @NonNull TextView txtJobType, @NonNull TextView txtJobType1, @NonNull FlexboxLayout txtPhone,
      @NonNull TextView txtPostalAddress, @NonNull TextView txtPostedBy,
      @NonNull TextView txtQualification, @NonNull TextView txtSalary,
      @NonNull TextView txtSalaryDes, @NonNull LinearLayout txtSalaryLay,
      @NonNull TextView txtSelection, @NonNull TextView txtSkills, @NonNull TextView txtStarting,
      @NonNull TextView txtTitle, @NonNull TextView txtWebsite, @NonNull TextView txtWebsite2,
      @NonNull TextView txtWorkmode, @NonNull TextView txtbadge, @NonNull TextView txtjobLocation,
      @NonNull TextView txtmaritalStatus, @NonNull WebView txtwebAddress,
      @NonNull LinearLayout vacancyCountLay, @NonNull TextView vacancyCountTxt,
      @NonNull LinearLayout whatsappLay, @NonNull LinearLayout whatsappLayTop,
      @NonNull LinearLayout whatsappParentLay, @NonNull LinearLayout whatsappParentLayTop) {
    // No null checks are made here. The @NonNull promise on each field rests on bind having
    // stopped at every null result before it calls this constructor.
    this.rootView = rootView;
    this.addressCrd = addressCrd;
    this.adview = adview;
    this.bphoneReason = bphoneReason;
    this.btnApply = btnApply;
    this.btnApplyTxt = btnApplyTxt;
    this.btnLike = btnLike;
    this.btnLikeCrd = btnLikeCrd;
    this.btnLiketxt = btnLiketxt;
    this.btnReport = btnReport;
    this.btnback = btnback;
    this.callCrd = callCrd;
    this.cmnTxt = cmnTxt;
    this.dateCard = dateCard;
    this.detailLay = detailLay;
    this.endDateCrd = endDateCrd;
    this.endDateLay = endDateLay;
    this.examDateCrd = examDateCrd;
    this.examDateLay = examDateLay;
    this.experienceRemarks = experienceRemarks;
    this.iconsLay = iconsLay;
    this.imageLay = imageLay;
    this.imgJobType = imgJobType;
    this.imgShare = imgShare;
    this.imggShare = imggShare;
    this.infoText = infoText;
    this.infoTxt = infoTxt;
    this.interviewDate = interviewDate;
    this.interviewDateCrd = interviewDateCrd;
    this.jobCityTitle = jobCityTitle;
    this.jobLayout = jobLayout;
    this.jobLocationRemark = jobLocationRemark;
    this.mNestedScrollView = mNestedScrollView;
    this.nativeAd = nativeAd;
    this.postedbylay = postedbylay;
    this.rateCrd = rateCrd;
    this.relatedJobLay = relatedJobLay;
    this.relatedJobsList = relatedJobsList;
    this.remindMeCrd = remindMeCrd;
    this.reportCrd = reportCrd;
    this.shimmerFrameMain = shimmerFrameMain;
    this.startDateCrd = startDateCrd;
    this.startDateLay = startDateLay;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tBottomphone = tBottomphone;
    this.tRelatedJobs = tRelatedJobs;
    this.taddress = taddress;
    this.tagelimit = tagelimit;
    this.tdetail = tdetail;
    this.temail = temail;
    this.tending = tending;
    this.texamcentre = texamcentre;
    this.texamdate = texamdate;
    this.texp = texp;
    this.tfees = tfees;
    this.tgender = tgender;
    this.thowtoapply = thowtoapply;
    this.tjobLocation = tjobLocation;
    this.tmaritalStatus = tmaritalStatus;
    this.tphone = tphone;
    this.tphoneReason = tphoneReason;
    this.tpostaladdress = tpostaladdress;
    this.tqualification = tqualification;
    this.tselection = tselection;
    this.tskills = tskills;
    this.tstarting = tstarting;
    this.twebaddress = twebaddress;
    this.twebaddressLay = twebaddressLay;
    this.twebsite = twebsite;
    this.twebsite2 = twebsite2;
    this.txtAddress = txtAddress;
    this.txtAgeLimit = txtAgeLimit;
    this.txtBottomPhone = txtBottomPhone;
    this.txtCities = txtCities;
    this.txtCompanyName = txtCompanyName;
    this.txtDetail = txtDetail;
    this.txtEmail = txtEmail;
    this.txtEnding = txtEnding;
    this.txtExamCentre = txtExamCentre;
    this.txtExamDate = txtExamDate;
    this.txtExp = txtExp;
    this.txtFees = txtFees;
    this.txtGender = txtGender;
    this.txtHowToApply = txtHowToApply;
    this.txtJobID = txtJobID;
    this.txtJobType = txtJobType;
    this.txtJobType1 = txtJobType1;
    this.txtPhone = txtPhone;
    this.txtPostalAddress = txtPostalAddress;
    this.txtPostedBy = txtPostedBy;
    this.txtQualification = txtQualification;
    this.txtSalary = txtSalary;
    this.txtSalaryDes = txtSalaryDes;
    this.txtSalaryLay = txtSalaryLay;
    this.txtSelection = txtSelection;
    this.txtSkills = txtSkills;
    this.txtStarting = txtStarting;
    this.txtTitle = txtTitle;
    this.txtWebsite = txtWebsite;
    this.txtWebsite2 = txtWebsite2;
    this.txtWorkmode = txtWorkmode;
    this.txtbadge = txtbadge;
    this.txtjobLocation = txtjobLocation;
    this.txtmaritalStatus = txtmaritalStatus;
    this.txtwebAddress = txtwebAddress;
    this.vacancyCountLay = vacancyCountLay;
    this.vacancyCountTxt = vacancyCountTxt;
    this.whatsappLay = whatsappLay;
    this.whatsappLayTop = whatsappLayTop;
    this.whatsappParentLay = whatsappParentLay;
    this.whatsappParentLayTop = whatsappParentLayTop;
  }

  /**
   * Narrows the return type from View to CardView, so callers get the root as a CardView without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent set to false. The inflated root therefore has
   * no parent to resolve its layout parameters against, and it is not added to any view group.
   */
  @NonNull
  public static ActivitySingleJobViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it supplies layout parameters for the root even when attachToParent
   * is false. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivitySingleJobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that the returned view is the layout's own root and
    // not the parent. LayoutInflater returns the parent when asked to attach, and bind needs the
    // CardView root.
    View root = inflater.inflate(R.layout.activity_single_job_view, parent, false);
    // The view is added by hand after inflation so the return value stays the root. A null parent
    // with attachToParent set to true makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id makes this call throw, so inflate never returns a partly filled holder.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all the ids below, not only on views this class
   * inflated. Each lookup searches the descendants of rootView.
   */
  @NonNull
  public static ActivitySingleJobViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error below.
    int id;
    // The success path returns from inside this labeled block. That means the code after the block
    // runs only after a break, with id holding the id that failed.
    missingId: {
      // id is overwritten before every lookup. For example, if address_crd is found but adview is
      // not, id holds R.id.adview at the break, and the exception message names that resource.
      id = R.id.address_crd;
      // findChildViewById is generic, so the cast to CardView happens at this assignment. A view
      // that has the right id but the wrong class throws ClassCastException here, not the
      // NullPointerException thrown for a missing view.
      CardView addressCrd = ViewBindings.findChildViewById(rootView, id);
      if (addressCrd == null) {
        break missingId;
      }

      // The lookups run in a fixed order. When several ids are missing, only the first one in this
      // order is reported, and later ones surface one at a time as each earlier one is restored.
      id = R.id.adview;
      LinearLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.bphone_reason;
      TextView bphoneReason = ViewBindings.findChildViewById(rootView, id);
      if (bphoneReason == null) {
        break missingId;
      }

      id = R.id.btnApply;
      CardView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnApplyTxt;
      TextView btnApplyTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyTxt == null) {
        break missingId;
      }

      id = R.id.btnLike;
      AppCompatImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnLikeCrd;
      CardView btnLikeCrd = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeCrd == null) {
        break missingId;
      }

      id = R.id.btnLiketxt;
      TextView btnLiketxt = ViewBindings.findChildViewById(rootView, id);
      if (btnLiketxt == null) {
        break missingId;
      }

      id = R.id.btnReport;
      AppCompatImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnback;
      ImageButton btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.callCrd;
      CardView callCrd = ViewBindings.findChildViewById(rootView, id);
      if (callCrd == null) {
        break missingId;
      }

      id = R.id.cmn_txt;
      TextView cmnTxt = ViewBindings.findChildViewById(rootView, id);
      if (cmnTxt == null) {
        break missingId;
      }

      id = R.id.date_card;
      LinearLayout dateCard = ViewBindings.findChildViewById(rootView, id);
      if (dateCard == null) {
        break missingId;
      }

      id = R.id.detailLay;
      LinearLayout detailLay = ViewBindings.findChildViewById(rootView, id);
      if (detailLay == null) {
        break missingId;
      }

      id = R.id.endDateCrd;
      CardView endDateCrd = ViewBindings.findChildViewById(rootView, id);
      if (endDateCrd == null) {
        break missingId;
      }

      id = R.id.endDateLay;
      LinearLayout endDateLay = ViewBindings.findChildViewById(rootView, id);
      if (endDateLay == null) {
        break missingId;
      }

      id = R.id.examDateCrd;
      CardView examDateCrd = ViewBindings.findChildViewById(rootView, id);
      if (examDateCrd == null) {
        break missingId;
      }

      id = R.id.examDateLay;
      LinearLayout examDateLay = ViewBindings.findChildViewById(rootView, id);
      if (examDateLay == null) {
        break missingId;
      }

      id = R.id.experienceRemarks;
      TextView experienceRemarks = ViewBindings.findChildViewById(rootView, id);
      if (experienceRemarks == null) {
        break missingId;
      }

      id = R.id.iconsLay;
      LinearLayout iconsLay = ViewBindings.findChildViewById(rootView, id);
      if (iconsLay == null) {
        break missingId;
      }

      id = R.id.imageLay;
      RelativeLayout imageLay = ViewBindings.findChildViewById(rootView, id);
      if (imageLay == null) {
        break missingId;
      }

      id = R.id.imgJobType;
      TextView imgJobType = ViewBindings.findChildViewById(rootView, id);
      if (imgJobType == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imggShare;
      AppCompatImageView imggShare = ViewBindings.findChildViewById(rootView, id);
      if (imggShare == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoTxt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.interviewDate;
      TextView interviewDate = ViewBindings.findChildViewById(rootView, id);
      if (interviewDate == null) {
        break missingId;
      }

      id = R.id.interviewDateCrd;
      CardView interviewDateCrd = ViewBindings.findChildViewById(rootView, id);
      if (interviewDateCrd == null) {
        break missingId;
      }

      id = R.id.job_city_title;
      TextView jobCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobCityTitle == null) {
        break missingId;
      }

      id = R.id.job_layout;
      LinearLayout jobLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobLayout == null) {
        break missingId;
      }

      id = R.id.jobLocationRemark;
      TextView jobLocationRemark = ViewBindings.findChildViewById(rootView, id);
      if (jobLocationRemark == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      // Must resolve to a FrameLayout or a subclass of it; any other class fails the cast on this
      // line.
      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.postedbylay;
      LinearLayout postedbylay = ViewBindings.findChildViewById(rootView, id);
      if (postedbylay == null) {
        break missingId;
      }

      // rate_crd is fetched as an AppCompatImageView, so the layout must declare an image view
      // under this id, not a card.
      id = R.id.rate_crd;
      AppCompatImageView rateCrd = ViewBindings.findChildViewById(rootView, id);
      if (rateCrd == null) {
        break missingId;
      }

      id = R.id.related_job_lay;
      LinearLayout relatedJobLay = ViewBindings.findChildViewById(rootView, id);
      if (relatedJobLay == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Adapters and layout managers have to be set later
      // by whoever holds the binding.
      id = R.id.relatedJobsList;
      RecyclerView relatedJobsList = ViewBindings.findChildViewById(rootView, id);
      if (relatedJobsList == null) {
        break missingId;
      }

      id = R.id.remindMeCrd;
      CardView remindMeCrd = ViewBindings.findChildViewById(rootView, id);
      if (remindMeCrd == null) {
        break missingId;
      }

      id = R.id.report_crd;
      CardView reportCrd = ViewBindings.findChildViewById(rootView, id);
      if (reportCrd == null) {
        break missingId;
      }

      // The cast targets the project's helper ShimmerFrameLayout, so a library shimmer view with
      // the same id would not satisfy it.
      id = R.id.shimmer_frame_main;
      ShimmerFrameLayout shimmerFrameMain = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameMain == null) {
        break missingId;
      }

      id = R.id.startDateCrd;
      CardView startDateCrd = ViewBindings.findChildViewById(rootView, id);
      if (startDateCrd == null) {
        break missingId;
      }

      id = R.id.startDateLay;
      LinearLayout startDateLay = ViewBindings.findChildViewById(rootView, id);
      if (startDateLay == null) {
        break missingId;
      }

      // The view must be a SwipeRefreshLayout; the lookup does not care where it sits among the
      // descendants.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tBottomphone;
      LinearLayout tBottomphone = ViewBindings.findChildViewById(rootView, id);
      if (tBottomphone == null) {
        break missingId;
      }

      id = R.id.tRelatedJobs;
      TextView tRelatedJobs = ViewBindings.findChildViewById(rootView, id);
      if (tRelatedJobs == null) {
        break missingId;
      }

      id = R.id.taddress;
      LinearLayout taddress = ViewBindings.findChildViewById(rootView, id);
      if (taddress == null) {
        break missingId;
      }

      id = R.id.tagelimit;
      LinearLayout tagelimit = ViewBindings.findChildViewById(rootView, id);
      if (tagelimit == null) {
        break missingId;
      }

      id = R.id.tdetail;
      LinearLayout tdetail = ViewBindings.findChildViewById(rootView, id);
      if (tdetail == null) {
        break missingId;
      }

      id = R.id.temail;
      LinearLayout temail = ViewBindings.findChildViewById(rootView, id);
      if (temail == null) {
        break missingId;
      }

      id = R.id.tending;
      TextView tending = ViewBindings.findChildViewById(rootView, id);
      if (tending == null) {
        break missingId;
      }

      id = R.id.texamcentre;
      LinearLayout texamcentre = ViewBindings.findChildViewById(rootView, id);
      if (texamcentre == null) {
        break missingId;
      }

      id = R.id.texamdate;
      TextView texamdate = ViewBindings.findChildViewById(rootView, id);
      if (texamdate == null) {
        break missingId;
      }

      id = R.id.texp;
      LinearLayout texp = ViewBindings.findChildViewById(rootView, id);
      if (texp == null) {
        break missingId;
      }

      id = R.id.tfees;
      LinearLayout tfees = ViewBindings.findChildViewById(rootView, id);
      if (tfees == null) {
        break missingId;
      }

      id = R.id.tgender;
      LinearLayout tgender = ViewBindings.findChildViewById(rootView, id);
      if (tgender == null) {
        break missingId;
      }

      id = R.id.thowtoapply;
      LinearLayout thowtoapply = ViewBindings.findChildViewById(rootView, id);
      if (thowtoapply == null) {
        break missingId;
      }

      id = R.id.tjobLocation;
      LinearLayout tjobLocation = ViewBindings.findChildViewById(rootView, id);
      if (tjobLocation == null) {
        break missingId;
      }

      id = R.id.tmaritalStatus;
      LinearLayout tmaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tmaritalStatus == null) {
        break missingId;
      }

      id = R.id.tphone;
      LinearLayout tphone = ViewBindings.findChildViewById(rootView, id);
      if (tphone == null) {
        break missingId;
      }

      id = R.id.tphone_reason;
      TextView tphoneReason = ViewBindings.findChildViewById(rootView, id);
      if (tphoneReason == null) {
        break missingId;
      }

      id = R.id.tpostaladdress;
      LinearLayout tpostaladdress = ViewBindings.findChildViewById(rootView, id);
      if (tpostaladdress == null) {
        break missingId;
      }

      id = R.id.tqualification;
      LinearLayout tqualification = ViewBindings.findChildViewById(rootView, id);
      if (tqualification == null) {
        break missingId;
      }

      id = R.id.tselection;
      LinearLayout tselection = ViewBindings.findChildViewById(rootView, id);
      if (tselection == null) {
        break missingId;
      }

      id = R.id.tskills;
      LinearLayout tskills = ViewBindings.findChildViewById(rootView, id);
      if (tskills == null) {
        break missingId;
      }

      id = R.id.tstarting;
      TextView tstarting = ViewBindings.findChildViewById(rootView, id);
      if (tstarting == null) {
        break missingId;
      }

      id = R.id.twebaddress;
      TextView twebaddress = ViewBindings.findChildViewById(rootView, id);
      if (twebaddress == null) {
        break missingId;
      }

      id = R.id.twebaddress_lay;
      LinearLayout twebaddressLay = ViewBindings.findChildViewById(rootView, id);
      if (twebaddressLay == null) {
        break missingId;
      }

      id = R.id.twebsite;
      LinearLayout twebsite = ViewBindings.findChildViewById(rootView, id);
      if (twebsite == null) {
        break missingId;
      }

      id = R.id.twebsite2;
      LinearLayout twebsite2 = ViewBindings.findChildViewById(rootView, id);
      if (twebsite2 == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAgeLimit;
      TextView txtAgeLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeLimit == null) {
        break missingId;
      }

      // txtBottomPhone, txtEmail and txtPhone are all cast to the helper FlexboxLayout. A TextView
      // under any of these ids would fail the cast despite the txt prefixes.
      id = R.id.txtBottomPhone;
      FlexboxLayout txtBottomPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomPhone == null) {
        break missingId;
      }

      id = R.id.txtCities;
      TextView txtCities = ViewBindings.findChildViewById(rootView, id);
      if (txtCities == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      FlexboxLayout txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEnding;
      TextView txtEnding = ViewBindings.findChildViewById(rootView, id);
      if (txtEnding == null) {
        break missingId;
      }

      id = R.id.txtExamCentre;
      TextView txtExamCentre = ViewBindings.findChildViewById(rootView, id);
      if (txtExamCentre == null) {
        break missingId;
      }

      id = R.id.txtExamDate;
      TextView txtExamDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExamDate == null) {
        break missingId;
      }

      id = R.id.txtExp;
      TextView txtExp = ViewBindings.findChildViewById(rootView, id);
      if (txtExp == null) {
        break missingId;
      }

      id = R.id.txtFees;
      TextView txtFees = ViewBindings.findChildViewById(rootView, id);
      if (txtFees == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtHowToApply;
      TextView txtHowToApply = ViewBindings.findChildViewById(rootView, id);
      if (txtHowToApply == null) {
        break missingId;
      }

      id = R.id.txtJobID;
      TextView txtJobID = ViewBindings.findChildViewById(rootView, id);
      if (txtJobID == null) {
        break missingId;
      }

      id = R.id.txtJobType;
      TextView txtJobType = ViewBindings.findChildViewById(rootView, id);
      if (txtJobType == null) {
        break missingId;
      }

      id = R.id.txtJobType1;
      TextView txtJobType1 = ViewBindings.findChildViewById(rootView, id);
      if (txtJobType1 == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      FlexboxLayout txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPostalAddress;
      TextView txtPostalAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtPostalAddress == null) {
        break missingId;
      }

      id = R.id.txtPostedBy;
      TextView txtPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtPostedBy == null) {
        break missingId;
      }

      id = R.id.txtQualification;
      TextView txtQualification = ViewBindings.findChildViewById(rootView, id);
      if (txtQualification == null) {
        break missingId;
      }

      id = R.id.txtSalary;
      TextView txtSalary = ViewBindings.findChildViewById(rootView, id);
      if (txtSalary == null) {
        break missingId;
      }

      // The ids txtSalary_des and txtSalary_lay mix camel case with underscores, and these exact
      // spellings have to match the layout.
      id = R.id.txtSalary_des;
      TextView txtSalaryDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSalaryDes == null) {
        break missingId;
      }

      // Cast to LinearLayout, so the view under txtSalary_lay must be a LinearLayout or a subclass
      // of one.
      id = R.id.txtSalary_lay;
      LinearLayout txtSalaryLay = ViewBindings.findChildViewById(rootView, id);
      if (txtSalaryLay == null) {
        break missingId;
      }

      id = R.id.txtSelection;
      TextView txtSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtSelection == null) {
        break missingId;
      }

      id = R.id.txtSkills;
      TextView txtSkills = ViewBindings.findChildViewById(rootView, id);
      if (txtSkills == null) {
        break missingId;
      }

      id = R.id.txtStarting;
      TextView txtStarting = ViewBindings.findChildViewById(rootView, id);
      if (txtStarting == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWebsite;
      TextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      id = R.id.txtWebsite2;
      TextView txtWebsite2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite2 == null) {
        break missingId;
      }

      id = R.id.txtWorkmode;
      TextView txtWorkmode = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkmode == null) {
        break missingId;
      }

      id = R.id.txtbadge;
      TextView txtbadge = ViewBindings.findChildViewById(rootView, id);
      if (txtbadge == null) {
        break missingId;
      }

      id = R.id.txtjobLocation;
      TextView txtjobLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtjobLocation == null) {
        break missingId;
      }

      id = R.id.txtmaritalStatus;
      TextView txtmaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtmaritalStatus == null) {
        break missingId;
      }

      // Cast to WebView. This lookup finds the view but loads no content into it.
      id = R.id.txtwebAddress;
      WebView txtwebAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtwebAddress == null) {
        break missingId;
      }

      id = R.id.vacancy_count_lay;
      LinearLayout vacancyCountLay = ViewBindings.findChildViewById(rootView, id);
      if (vacancyCountLay == null) {
        break missingId;
      }

      id = R.id.vacancy_count_txt;
      TextView vacancyCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (vacancyCountTxt == null) {
        break missingId;
      }

      id = R.id.whatsapp_lay;
      LinearLayout whatsappLay = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLay == null) {
        break missingId;
      }

      id = R.id.whatsapp_lay_top;
      LinearLayout whatsappLayTop = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayTop == null) {
        break missingId;
      }

      id = R.id.whatsapp_parent_lay;
      LinearLayout whatsappParentLay = ViewBindings.findChildViewById(rootView, id);
      if (whatsappParentLay == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the constructor call below means every id was
      // found and cast successfully.
      id = R.id.whatsapp_parent_lay_top;
      LinearLayout whatsappParentLayTop = ViewBindings.findChildViewById(rootView, id);
      if (whatsappParentLayTop == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child has been found. A root of
      // another class throws ClassCastException even though all the child views exist.
      return new ActivitySingleJobViewBinding((CardView) rootView, addressCrd, adview, bphoneReason,
          btnApply, btnApplyTxt, btnLike, btnLikeCrd, btnLiketxt, btnReport, btnback, callCrd,
          cmnTxt, dateCard, detailLay, endDateCrd, endDateLay, examDateCrd, examDateLay,
          experienceRemarks, iconsLay, imageLay, imgJobType, imgShare, imggShare, infoText, infoTxt,
          interviewDate, interviewDateCrd, jobCityTitle, jobLayout, jobLocationRemark,
          mNestedScrollView, nativeAd, postedbylay, rateCrd, relatedJobLay, relatedJobsList,
          remindMeCrd, reportCrd, shimmerFrameMain, startDateCrd, startDateLay, swipeRefreshLayout,
          tBottomphone, tRelatedJobs, taddress, tagelimit, tdetail, temail, tending, texamcentre,
          texamdate, texp, tfees, tgender, thowtoapply, tjobLocation, tmaritalStatus, tphone,
          tphoneReason, tpostaladdress, tqualification, tselection, tskills, tstarting, twebaddress,
          twebaddressLay, twebsite, twebsite2, txtAddress, txtAgeLimit, txtBottomPhone, txtCities,
          txtCompanyName, txtDetail, txtEmail, txtEnding, txtExamCentre, txtExamDate, txtExp,
          txtFees, txtGender, txtHowToApply, txtJobID, txtJobType, txtJobType1, txtPhone,
          txtPostalAddress, txtPostedBy, txtQualification, txtSalary, txtSalaryDes, txtSalaryLay,
          txtSelection, txtSkills, txtStarting, txtTitle, txtWebsite, txtWebsite2, txtWorkmode,
          txtbadge, txtjobLocation, txtmaritalStatus, txtwebAddress, vacancyCountLay,
          vacancyCountTxt, whatsappLay, whatsappLayTop, whatsappParentLay, whatsappParentLayTop);
    }
    // Resources.getResourceName turns the int id into its full name in the form
    // package:type/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with a message and not as a custom
    // exception type, so callers that want to handle it have to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
