package brinoria.jobs.career.jobslibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.BR;
import brinoria.jobs.career.jobslibrary.R;

/**
 * A data binding class for the customercare_lay.xml layout file.
 * Extends the generated CustomercareLayBinding class.
 */
public class CustomercareLayBindingImpl extends CustomercareLayBinding  {

    /**
     * Included layouts; this layout has none.
     */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * A mapping of view IDs to their binding indexes.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only executiveLay is matched by ID. It goes to slot 4 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.executiveLay, 4);
  }
  /**
   * Root view of the layout.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Creates a new instance of the data binding class.
   *
   * @param bindingComponent The data binding component.
   * @param root The root view of the layout.
   */
  public CustomercareLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the number of binding slots: 0 is the root, 1 to 3 are the text views, and 4 is
    // executiveLay.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CustomercareLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields. Slots 4, 2, 3 and 1 map to executiveLay, executivename, executivenumber
    // and label.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // These views are already in the bindings array, so their tags are reset to null.
    this.executivename.setTag(null);
    this.executivenumber.setTag(null);
    this.label.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found from the view later.
    setRootTag(root);
    // Forces a first binding pass even if setCustomerCare is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone is enough, because executeBindings refreshes on either bit of 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial all-ones value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for BR.CustomerCare. The unchecked cast makes a non-HashMap value throw
    // ClassCastException.
    if (BR.CustomerCare == variableId) {
      setCustomerCare((java.util.HashMap<java.lang.String,java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCustomerCare(@Nullable java.util.HashMap<java.lang.String,java.lang.String> CustomerCare) {
    this.mCustomerCare = CustomerCare;
    synchronized(this) {
        // Sets bit 0x1. For example, with flags at 0 after a bind, this gives 0x1, and 0x1 & 0x3
        // is non-zero, so the texts refresh.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.CustomerCare);
    // The rebind is scheduled, not run here, so several sets before it are bound only once.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Executes the bindings for the data binding instance.
   *
   * This method is called to update the views with the current data model values.
   *
   * @see #invalidateAll()
   * @see #setCustomerCare(HashMap)
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and cleared under the lock. A set after this point sets its bit again and schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.HashMap<java.lang.String,java.lang.String> customerCare = mCustomerCare;
    java.lang.String customerCareNameGet = null;
    java.lang.String customerCareDescriptionGet = null;
    java.lang.Object customerCareNameGetToStringJavaLangObjectNullValue = null;
    java.lang.Object customerCareDescriptionGetToStringJavaLangObjectNullValue = null;
    java.lang.Object customerCareLabelGetToStringJavaLangObjectNullValue = null;
    java.lang.String customerCareLabelGet = null;

    // Mask 0x3 covers the CustomerCare bit (0x1) and the invalidateAll bit (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



        // A key missing from the map gives null, just like a null map.
        if (customerCare != null) {
            // read CustomerCare.get("name")
            customerCareNameGet = customerCare.get("name");
            // read CustomerCare.get("description")
            customerCareDescriptionGet = customerCare.get("description");
            // read CustomerCare.get("label")
            customerCareLabelGet = customerCare.get("label");
        }


        // read CustomerCare.get("name"), or empty text when null
        customerCareNameGetToStringJavaLangObjectNullValue = customerCareNameGet != null ? customerCareNameGet : "";
        // read CustomerCare.get("description"), or empty text when null
        customerCareDescriptionGetToStringJavaLangObjectNullValue = customerCareDescriptionGet != null ? customerCareDescriptionGet : "";
        // read CustomerCare.get("label"), or empty text when null
        customerCareLabelGetToStringJavaLangObjectNullValue = customerCareLabelGet != null ? customerCareLabelGet : "";
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Text goes through Html.fromHtml, so markup in the map values is rendered, not shown
        // literally.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.executivename, android.text.Html.fromHtml(String.valueOf(customerCareNameGetToStringJavaLangObjectNullValue)));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.executivenumber, android.text.Html.fromHtml(String.valueOf(customerCareDescriptionGetToStringJavaLangObjectNullValue)));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, android.text.Html.fromHtml(String.valueOf(customerCareLabelGetToStringJavaLangObjectNullValue)));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): CustomerCare
      flag 1 (0x2L): null
    flag mapping end*/
}
