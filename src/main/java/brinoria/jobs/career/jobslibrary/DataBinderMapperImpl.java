/*
 * Maps this package's Android layout resources to their data-binding classes, and answers the
 * reverse and name lookups that the data-binding runtime asks of a mapper. getDataBinder first
 * turns a layout resource id into a local number from 1 to 36 through INTERNAL_LAYOUT_ID_LOOKUP,
 * then switches on that number, checks the root view's tag string and builds the matching binding
 * class. getLayoutId goes the other way, from a tag string to a layout resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns an integer id into a name through
 * InnerBrLookup. All tables are static, filled once by static initialisers, and only read
 * afterwards, so every instance shares them. collectDependencies names two further mappers for
 * layouts and ids this one does not cover.
 */
package brinoria.jobs.career.jobslibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerCommonRedirectBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerCommonWebviewBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerCompanyRegisterBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerCompanyRegisterSampleBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerDynamicBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerNearByCompanyBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerPaymentResultBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerRegisterBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.ActivityEmployerSplashScreenBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.CustomercareLayBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicCheckboxBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicChildCheckboxBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicEdittextBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicFileUploadViewBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicGroupCheckboxBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicGroupEdittextBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicGroupcardBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicInfoviewBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicMultiAddviewBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicMultiSpinnerBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicMulticardBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicNavItemBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicProofChildBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicSingleJobViewBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicSinglecardBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicSinglecardChildBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicSpinnerBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicTextviewBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.DynamicVerifyViewBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.EmployerDynamicJobListBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.EmployerDynamicJobViewBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.JobOtpDialogBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.JobOtpVerifyDialogBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.PaymentHistoryChildBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.SearchByidBindingImpl;
import brinoria.jobs.career.jobslibrary.databinding.TrylayBindingImpl;

/**
 * Every override here is a pure lookup over the static tables below, and the class has no instance
 * fields, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the 36 layouts, running from 1 to 36 with no gaps. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 must stay free to mean that a layout does
   * not belong to this mapper. A new layout needs four things kept in step: a new unique positive
   * number here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYEMPLOYERCOMMONREDIRECT = 1;

  private static final int LAYOUT_ACTIVITYEMPLOYERCOMMONWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYEMPLOYERCOMPANYREGISTER = 3;

  private static final int LAYOUT_ACTIVITYEMPLOYERCOMPANYREGISTERSAMPLE = 4;

  private static final int LAYOUT_ACTIVITYEMPLOYERDYNAMIC = 5;

  private static final int LAYOUT_ACTIVITYEMPLOYERNEARBYCOMPANY = 6;

  private static final int LAYOUT_ACTIVITYEMPLOYERPAYMENTRESULT = 7;

  private static final int LAYOUT_ACTIVITYEMPLOYERREGISTER = 8;

  private static final int LAYOUT_ACTIVITYEMPLOYERSPLASHSCREEN = 9;

  private static final int LAYOUT_CUSTOMERCARELAY = 10;

  private static final int LAYOUT_DYNAMICCHECKBOX = 11;

  private static final int LAYOUT_DYNAMICCHILDCHECKBOX = 12;

  private static final int LAYOUT_DYNAMICEDITTEXT = 13;

  private static final int LAYOUT_DYNAMICFILEUPLOADVIEW = 14;

  private static final int LAYOUT_DYNAMICGROUPCHECKBOX = 15;

  private static final int LAYOUT_DYNAMICGROUPEDITTEXT = 16;

  private static final int LAYOUT_DYNAMICGROUPCARD = 17;

  private static final int LAYOUT_DYNAMICINFOVIEW = 18;

  private static final int LAYOUT_DYNAMICMULTIADDVIEW = 19;

  private static final int LAYOUT_DYNAMICMULTISPINNER = 20;

  private static final int LAYOUT_DYNAMICMULTICARD = 21;

  private static final int LAYOUT_DYNAMICNAVITEM = 22;

  private static final int LAYOUT_DYNAMICPROOFCHILD = 23;

  private static final int LAYOUT_DYNAMICSINGLEJOBVIEW = 24;

  private static final int LAYOUT_DYNAMICSINGLECARD = 25;

  private static final int LAYOUT_DYNAMICSINGLECARDCHILD = 26;

  private static final int LAYOUT_DYNAMICSPINNER = 27;

  private static final int LAYOUT_DYNAMICTEXTVIEW = 28;

  private static final int LAYOUT_DYNAMICVERIFYVIEW = 29;

  private static final int LAYOUT_EMPLOYERDYNAMICJOBLIST = 30;

  private static final int LAYOUT_EMPLOYERDYNAMICJOBVIEW = 31;

  private static final int LAYOUT_JOBOTPDIALOG = 32;

  private static final int LAYOUT_JOBOTPVERIFYDIALOG = 33;

  private static final int LAYOUT_PAYMENTHISTORYCHILD = 34;

  private static final int LAYOUT_SEARCHBYID = 35;

  private static final int LAYOUT_TRYLAY = 36;

  /**
   * Keyed by R.layout resource id, with the local number above as the value. 36 is only the
   * starting capacity, so the table still grows if entries are added. Example:
   * R.layout.dynamic_spinner maps to 27 (LAYOUT_DYNAMICSPINNER).
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Filled once when the class loads, before any getDataBinder call can read it. Each R.layout
    // id appears once, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employer_common_redirect, LAYOUT_ACTIVITYEMPLOYERCOMMONREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employer_common_webview, LAYOUT_ACTIVITYEMPLOYERCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employer_company_register, LAYOUT_ACTIVITYEMPLOYERCOMPANYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employer_company_register_sample, LAYOUT_ACTIVITYEMPLOYERCOMPANYREGISTERSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employer_dynamic, LAYOUT_ACTIVITYEMPLOYERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employer_near_by_company, LAYOUT_ACTIVITYEMPLOYERNEARBYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employer_payment_result, LAYOUT_ACTIVITYEMPLOYERPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employer_register, LAYOUT_ACTIVITYEMPLOYERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employer_splash_screen, LAYOUT_ACTIVITYEMPLOYERSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customercare_lay, LAYOUT_CUSTOMERCARELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_checkbox, LAYOUT_DYNAMICCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_child_checkbox, LAYOUT_DYNAMICCHILDCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_edittext, LAYOUT_DYNAMICEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_file_upload_view, LAYOUT_DYNAMICFILEUPLOADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_group_checkbox, LAYOUT_DYNAMICGROUPCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_group_edittext, LAYOUT_DYNAMICGROUPEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_groupcard, LAYOUT_DYNAMICGROUPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_infoview, LAYOUT_DYNAMICINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_multi_addview, LAYOUT_DYNAMICMULTIADDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_multi_spinner, LAYOUT_DYNAMICMULTISPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_multicard, LAYOUT_DYNAMICMULTICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_nav_item, LAYOUT_DYNAMICNAVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_proof_child, LAYOUT_DYNAMICPROOFCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_single_job_view, LAYOUT_DYNAMICSINGLEJOBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_singlecard, LAYOUT_DYNAMICSINGLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_singlecard_child, LAYOUT_DYNAMICSINGLECARDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_spinner, LAYOUT_DYNAMICSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_textview, LAYOUT_DYNAMICTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_verify_view, LAYOUT_DYNAMICVERIFYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employer_dynamic_job_list, LAYOUT_EMPLOYERDYNAMICJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employer_dynamic_job_view, LAYOUT_EMPLOYERDYNAMICJOBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_otp_dialog, LAYOUT_JOBOTPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_otp_verify_dialog, LAYOUT_JOBOTPVERIFYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_child, LAYOUT_PAYMENTHISTORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_byid, LAYOUT_SEARCHBYID);
    // After this last put, pairing R.layout.trylay with 36, the table holds exactly one entry for
    // each local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trylay, LAYOUT_TRYLAY);
  }

  /**
   * Builds the binding for a single root view. layoutId is resolved to a local number, the view's
   * tag must then equal the expected "layout/<name>_0" string exactly, and only then is the
   * binding built from the given component and view. It returns null for any layout id not in the
   * table, but throws rather than returning when the layout is known and the tag is missing or
   * different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here rather than an exception, because SparseIntArray.get falls
    // back to 0 for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper's layouts, so any other id skips straight to the
    // null at the end, meaning this mapper has no binding for it.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so a view without a tag fails the same way for
      // every known layout.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched against its expected tag
      // string, so this throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal rather than on the tag, so a tag that is a
      // different string or not a String at all fails the comparison and reaches the throw after
      // it.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEMPLOYERCOMMONREDIRECT: {
          // Worked case: layoutId R.layout.activity_employer_common_redirect looks up 1, so this
          // case runs. A tag of "layout/activity_employer_common_redirect_0" builds
          // ActivityEmployerCommonRedirectBindingImpl, while a tag such as "layout/trylay_0" falls
          // through to the exception.
          if ("layout/activity_employer_common_redirect_0".equals(tag)) {
            return new ActivityEmployerCommonRedirectBindingImpl(component, view);
          }
          // The message includes the received tag, so the exception message shows which tag was
          // found on the view instead of the expected one.
          throw new IllegalArgumentException("The tag for activity_employer_common_redirect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYERCOMMONWEBVIEW: {
          if ("layout/activity_employer_common_webview_0".equals(tag)) {
            return new ActivityEmployerCommonWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employer_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYERCOMPANYREGISTER: {
          if ("layout/activity_employer_company_register_0".equals(tag)) {
            return new ActivityEmployerCompanyRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employer_company_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYERCOMPANYREGISTERSAMPLE: {
          if ("layout/activity_employer_company_register_sample_0".equals(tag)) {
            return new ActivityEmployerCompanyRegisterSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employer_company_register_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYERDYNAMIC: {
          if ("layout/activity_employer_dynamic_0".equals(tag)) {
            return new ActivityEmployerDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employer_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYERNEARBYCOMPANY: {
          if ("layout/activity_employer_near_by_company_0".equals(tag)) {
            return new ActivityEmployerNearByCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employer_near_by_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYERPAYMENTRESULT: {
          if ("layout/activity_employer_payment_result_0".equals(tag)) {
            return new ActivityEmployerPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employer_payment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYERREGISTER: {
          if ("layout/activity_employer_register_0".equals(tag)) {
            return new ActivityEmployerRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employer_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYERSPLASHSCREEN: {
          if ("layout/activity_employer_splash_screen_0".equals(tag)) {
            return new ActivityEmployerSplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employer_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERCARELAY: {
          if ("layout/customercare_lay_0".equals(tag)) {
            return new CustomercareLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customercare_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICCHECKBOX: {
          if ("layout/dynamic_checkbox_0".equals(tag)) {
            return new DynamicCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICCHILDCHECKBOX: {
          if ("layout/dynamic_child_checkbox_0".equals(tag)) {
            return new DynamicChildCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_child_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICEDITTEXT: {
          if ("layout/dynamic_edittext_0".equals(tag)) {
            return new DynamicEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICFILEUPLOADVIEW: {
          if ("layout/dynamic_file_upload_view_0".equals(tag)) {
            return new DynamicFileUploadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_file_upload_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICGROUPCHECKBOX: {
          if ("layout/dynamic_group_checkbox_0".equals(tag)) {
            return new DynamicGroupCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_group_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICGROUPEDITTEXT: {
          if ("layout/dynamic_group_edittext_0".equals(tag)) {
            return new DynamicGroupEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_group_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICGROUPCARD: {
          if ("layout/dynamic_groupcard_0".equals(tag)) {
            return new DynamicGroupcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_groupcard is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICINFOVIEW: {
          if ("layout/dynamic_infoview_0".equals(tag)) {
            return new DynamicInfoviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_infoview is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICMULTIADDVIEW: {
          if ("layout/dynamic_multi_addview_0".equals(tag)) {
            return new DynamicMultiAddviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_multi_addview is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICMULTISPINNER: {
          if ("layout/dynamic_multi_spinner_0".equals(tag)) {
            return new DynamicMultiSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_multi_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICMULTICARD: {
          if ("layout/dynamic_multicard_0".equals(tag)) {
            return new DynamicMulticardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_multicard is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICNAVITEM: {
          if ("layout/dynamic_nav_item_0".equals(tag)) {
            return new DynamicNavItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_nav_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICPROOFCHILD: {
          if ("layout/dynamic_proof_child_0".equals(tag)) {
            return new DynamicProofChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_proof_child is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICSINGLEJOBVIEW: {
          if ("layout/dynamic_single_job_view_0".equals(tag)) {
            return new DynamicSingleJobViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_single_job_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICSINGLECARD: {
          if ("layout/dynamic_singlecard_0".equals(tag)) {
            return new DynamicSinglecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_singlecard is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICSINGLECARDCHILD: {
          if ("layout/dynamic_singlecard_child_0".equals(tag)) {
            return new DynamicSinglecardChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_singlecard_child is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICSPINNER: {
          // Example: R.layout.dynamic_spinner looks up 27, and only the exact tag
          // "layout/dynamic_spinner_0" produces a DynamicSpinnerBindingImpl.
          if ("layout/dynamic_spinner_0".equals(tag)) {
            return new DynamicSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICTEXTVIEW: {
          if ("layout/dynamic_textview_0".equals(tag)) {
            return new DynamicTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICVERIFYVIEW: {
          if ("layout/dynamic_verify_view_0".equals(tag)) {
            return new DynamicVerifyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_verify_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYERDYNAMICJOBLIST: {
          if ("layout/employer_dynamic_job_list_0".equals(tag)) {
            return new EmployerDynamicJobListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employer_dynamic_job_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYERDYNAMICJOBVIEW: {
          if ("layout/employer_dynamic_job_view_0".equals(tag)) {
            return new EmployerDynamicJobViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employer_dynamic_job_view is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBOTPDIALOG: {
          if ("layout/job_otp_dialog_0".equals(tag)) {
            return new JobOtpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_otp_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBOTPVERIFYDIALOG: {
          if ("layout/job_otp_verify_dialog_0".equals(tag)) {
            return new JobOtpVerifyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_otp_verify_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTHISTORYCHILD: {
          if ("layout/payment_history_child_0".equals(tag)) {
            return new PaymentHistoryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_history_child is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBYID: {
          if ("layout/search_byid_0".equals(tag)) {
            return new SearchByidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_byid is invalid. Received: " + tag);
        }
        // This is the last local number, 36. A number in the table with no matching case would
        // skip the switch and return null below.
        case  LAYOUT_TRYLAY: {
          if ("layout/trylay_0".equals(tag)) {
            return new TrylayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trylay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP or its number has no
    // case. Every known layout with a case either returns a binding or throws before this point.
    return null;
  }

  /**
   * Overload for a layout with several root views. It takes an array of root views and reads the
   * tag from the first one only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, giving 0 for unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is checked; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so a known layout whose first view has a tag ends at the null below;
      // the null-tag check above can still throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the layout table: turns a tag string such as "layout/search_byid_0" into
   * R.layout.search_byid, and returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched, and 0 is the same not-found value an
    // unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its static block runs on its first access here,
    // not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns a boxed Integer, so this null check is needed: unboxing a missing entry
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an integer id into its name through InnerBrLookup. SparseArray.get returns null for a
   * missing key, so ids outside 0 to 16 give null. For example, 15 gives "title", while 17 or -1
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers for layouts and ids this mapper does not cover. Each call builds a
   * fresh list with two new mapper instances, sized for exactly those two.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx.databinding baseAdapters library. It is named in full because its
    // simple name, DataBinderMapperImpl, is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.brinoria.jobslibrary package, which is a different package from this
    // class's own despite the similar name. It also shares the simple name DataBinderMapperImpl,
    // so it too is written out in full.
    result.add(new com.brinoria.jobslibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for convertBrIdToString, loaded lazily the first time sKeys is read, as
   * InnerLayoutIdLookup is.
   */
  private static class InnerBrLookup {
    /**
     * Holds 17 entries, ids 0 through 16 with no gaps; 17 is only the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is "_all". The remaining names follow in plain character-code order, with names
      // starting in upper case before those starting in lower case.
      sKeys.put(0, "_all");
      sKeys.put(1, "CustomerCare");
      sKeys.put(2, "DynamicEdit");
      sKeys.put(3, "Dynamicview");
      sKeys.put(4, "fullviewpojoitem");
      sKeys.put(5, "index");
      sKeys.put(6, "interfacearticle");
      sKeys.put(7, "interfaces");
      sKeys.put(8, "mainchilditem");
      sKeys.put(9, "otp");
      sKeys.put(10, "register");
      sKeys.put(11, "splash");
      sKeys.put(12, "textColor");
      sKeys.put(13, "textColor0");
      sKeys.put(14, "textColor1");
      sKeys.put(15, "title");
      sKeys.put(16, "verify");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. It holds the same 36 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, in the same order. Each key is the exact literal that getDataBinder
   * compares against, so a tag changed in one place must be changed in both.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is "layout/" plus the layout name plus "_0". This one maps to
      // R.layout.activity_employer_common_redirect, whose local number is 1.
      sKeys.put("layout/activity_employer_common_redirect_0", R.layout.activity_employer_common_redirect);
      sKeys.put("layout/activity_employer_common_webview_0", R.layout.activity_employer_common_webview);
      sKeys.put("layout/activity_employer_company_register_0", R.layout.activity_employer_company_register);
      sKeys.put("layout/activity_employer_company_register_sample_0", R.layout.activity_employer_company_register_sample);
      sKeys.put("layout/activity_employer_dynamic_0", R.layout.activity_employer_dynamic);
      sKeys.put("layout/activity_employer_near_by_company_0", R.layout.activity_employer_near_by_company);
      sKeys.put("layout/activity_employer_payment_result_0", R.layout.activity_employer_payment_result);
      sKeys.put("layout/activity_employer_register_0", R.layout.activity_employer_register);
      sKeys.put("layout/activity_employer_splash_screen_0", R.layout.activity_employer_splash_screen);
      sKeys.put("layout/customercare_lay_0", R.layout.customercare_lay);
      sKeys.put("layout/dynamic_checkbox_0", R.layout.dynamic_checkbox);
      sKeys.put("layout/dynamic_child_checkbox_0", R.layout.dynamic_child_checkbox);
      sKeys.put("layout/dynamic_edittext_0", R.layout.dynamic_edittext);
      sKeys.put("layout/dynamic_file_upload_view_0", R.layout.dynamic_file_upload_view);
      sKeys.put("layout/dynamic_group_checkbox_0", R.layout.dynamic_group_checkbox);
      sKeys.put("layout/dynamic_group_edittext_0", R.layout.dynamic_group_edittext);
      sKeys.put("layout/dynamic_groupcard_0", R.layout.dynamic_groupcard);
      sKeys.put("layout/dynamic_infoview_0", R.layout.dynamic_infoview);
      sKeys.put("layout/dynamic_multi_addview_0", R.layout.dynamic_multi_addview);
      sKeys.put("layout/dynamic_multi_spinner_0", R.layout.dynamic_multi_spinner);
      sKeys.put("layout/dynamic_multicard_0", R.layout.dynamic_multicard);
      sKeys.put("layout/dynamic_nav_item_0", R.layout.dynamic_nav_item);
      sKeys.put("layout/dynamic_proof_child_0", R.layout.dynamic_proof_child);
      sKeys.put("layout/dynamic_single_job_view_0", R.layout.dynamic_single_job_view);
      sKeys.put("layout/dynamic_singlecard_0", R.layout.dynamic_singlecard);
      sKeys.put("layout/dynamic_singlecard_child_0", R.layout.dynamic_singlecard_child);
      sKeys.put("layout/dynamic_spinner_0", R.layout.dynamic_spinner);
      sKeys.put("layout/dynamic_textview_0", R.layout.dynamic_textview);
      sKeys.put("layout/dynamic_verify_view_0", R.layout.dynamic_verify_view);
      sKeys.put("layout/employer_dynamic_job_list_0", R.layout.employer_dynamic_job_list);
      sKeys.put("layout/employer_dynamic_job_view_0", R.layout.employer_dynamic_job_view);
      sKeys.put("layout/job_otp_dialog_0", R.layout.job_otp_dialog);
      sKeys.put("layout/job_otp_verify_dialog_0", R.layout.job_otp_verify_dialog);
      sKeys.put("layout/payment_history_child_0", R.layout.payment_history_child);
      sKeys.put("layout/search_byid_0", R.layout.search_byid);
      // Last of the 36 entries. The keys are all distinct, so no put replaces an earlier one.
      sKeys.put("layout/trylay_0", R.layout.trylay);
    }
  }
}
