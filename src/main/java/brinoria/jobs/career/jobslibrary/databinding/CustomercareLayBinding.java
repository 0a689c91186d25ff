package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Base data binding class for the customercare_lay layout.
 */
public abstract class CustomercareLayBinding extends ViewDataBinding {

    /**
     * Views bound from the layout.
     */
    @NonNull
    public final LinearLayout executiveLay;

    /**
     * Shows the "name" entry of the CustomerCare map.
     */
    @NonNull
    public final TextView executivename;

    /**
     * Shows the "description" entry of the map, not a "number" key.
     */
    @NonNull
    public final TextView executivenumber;

    /**
     * Shows the "label" entry of the map.
     */
    @NonNull
    public final TextView label;

    /**
     * An object that represents the data model for the layout.
     */
    @Bindable
    protected HashMap<String, String> mCustomerCare;

    /**
     * A constructor that sets up the data binding for the layout.
     *
     * @param component The data binding component that manages the data binding.
     * @param view The root view of the layout.
     * @param field The number of observed local fields.
     * @param executiveLay The view for the executiveLay field.
     * @param executivename The view for the executivename field.
     * @param executivenumber The view for the executivenumber field.
     * @param label The view for the label field.
     */
    protected CustomercareLayBinding(Object component, View view, int field, LinearLayout executiveLay, TextView executivename, TextView executivenumber, TextView label) {
        // field is the count of observed local fields. The subclass passes 0, so nothing here is
        // observed for changes.
        super(component, view, field);
        this.executiveLay = executiveLay;
        this.executivename = executivename;
        this.executivenumber = executivenumber;
        this.label = label;
    }

    /**
     * A method that returns the data model for the layout.
     *
     * @return The data model for the layout.
     */
    public HashMap<String, String> getCustomerCare() {
        // Returns the stored map reference itself, so changes made through it show only after the
        // next rebind.
        return this.mCustomerCare;
    }

    /**
     * A static method that inflates the layout and creates a data binding instance for it.
     *
     * @param inflater The inflater to use for inflating the layout.
     * @param parent The parent view to attach the layout to.
     * @param add Whether to add the layout to the parent as a child view.
     * @return The data binding instance for the layout.
     */
    @NonNull
    public static CustomercareLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean add) {
        // Uses the process-wide default component, which may be null if none was set.
        return inflate(inflater, parent, add, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A static method that inflates the layout and creates a data binding instance for it using a custom data binding component.
     *
     * @param inflater The inflater to use for inflating the layout.
     * @param parent The parent view to attach the layout to.
     * @param add Whether to add the layout to the parent as a child view.
     * @param component The custom data binding component to use.
     * @return The data binding instance for the layout.
     */
    @NonNull
    @Deprecated
    public static CustomercareLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean add, @Nullable Object component) {
        // The component overload is deprecated. The cast assumes the binding produced for
        // R.layout.customercare_lay is a CustomercareLayBinding.
        return ((CustomercareLayBinding)inflateInternal(inflater, R.layout.customercare_lay, parent, add, component));
    }

    /**
     * A static method that inflates the layout and creates a data binding instance for it.
     *
     * @param inflater The inflater to use for inflating the layout.
     * @return The data binding instance for the layout.
     */
    @NonNull
    public static CustomercareLayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A static method that inflates the layout and creates a data binding instance for it using a custom data binding component.
     *
     * @param inflater The inflater to use for inflating the layout.
     * @param component The custom data binding component to use.
     * @return The data binding instance for the layout.
     */
    @NonNull
    @Deprecated
    public static CustomercareLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // parent is null and attach false, so the root is returned detached.
        return ((CustomercareLayBinding)inflateInternal(inflater, R.layout.customercare_lay, null, false, component));
    }

    /**
     * A static method that binds the data binding instance to the view.
     *
     * @param view The view to bind the data binding instance to.
     * @return The data binding instance for the layout.
     */
    public static CustomercareLayBinding bind(@NonNull View view) {
        // view must be the root of a customercare_lay layout for the cast in the next overload to
        // hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A static method that binds the data binding instance to the view using a custom data binding component.
     *
     * @param view The view to bind the data binding instance to.
     * @param component The custom data binding component to use.
     * @return The data binding instance for the layout.
     */
    @Deprecated
    public static CustomercareLayBinding bind(@NonNull View view, @Nullable Object component) {
        // Deprecated path; it casts the binding found for this layout ID to this class.
        return ((CustomercareLayBinding)bind(component, view, R.layout.customercare_lay));
    }

    /**
     * A method that sets the data model for the layout.
     *
     * @param mCustomerCare The data model for the layout.
     */
    public abstract void setCustomerCare(@Nullable HashMap<String, String> mCustomerCare);
}
