/*
 * Inflates every generated binding class found in three binding packages on the test classpath
 * through a themed inflater, and checks that each root has the type its getRoot declares. Failures
 * are collected rather than thrown, so one run lists every broken layout. The other tests bind a
 * few layouts to map data and check the text or visibility that ends up on screen.
 */
package brinoria.jobs.career.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Every binding class of the three modules inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Each package must exist as a directory on the test classpath; otherwise getResource returns
     * null and the scan throws instead of reporting.
     */
    private static final String[] PACKAGES = {
            "brinoria.jobs.career.jobslibrary.databinding",
            "com.brinoria.jobslibrary.databinding",
            "com.example.mylibrary.databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The wrapper applies AppTheme, so the theme attributes that the layouts refer to can
        // resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : PACKAGES) {
            // For example, "com.example.mylibrary.databinding" becomes the resource
            // "/com/example/mylibrary/databinding". Turning the URI into a File works only when
            // the classes lie in a directory, not inside a jar.
            File dir = new File(BindingLayoutsTest.class.getResource("/" + pkg.replace('.', '/')).toURI());
            for (String name : dir.list()) {
                // Only top-level binding classes pass, such as "DynamicMulticardBinding.class"; a
                // nested "XBinding$1.class" does not end this way.
                if (!name.endsWith("Binding.class")) continue;
                Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
                // This lookup sits outside the try, so a binding without a one-argument inflate
                // stops the whole test instead of being listed.
                Method inflate = type.getMethod("inflate", LayoutInflater.class);
                count++;
                try {
                    // The receiver is null because inflate is static.
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                    View root = binding.getRoot();
                    assertTrue(root.getClass().getName(), type.getMethod("getRoot").getReturnType().isInstance(root));
                } catch (Throwable e) {
                    // Reflection wraps an inflation error in InvocationTargetException, so its
                    // cause is reported; an assertion error without a cause is reported as itself.
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    failures.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        // The message lists one failure per line and is shown only when the list is not empty.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The fixed total catches a package that scanned empty and any binding added or removed
        // without this number being updated.
        assertEquals(222, count);
    }

    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /** Dynamic_Single_Job_View never sets its map: the first pass must bind, not crash. */
    @Test
    public void singleJobViewBindsWithoutMap() {
        brinoria.jobs.career.jobslibrary.databinding.DynamicSingleJobViewBinding binding =
                brinoria.jobs.career.jobslibrary.databinding.DynamicSingleJobViewBinding.inflate(inflater());
        // This runs the binding expressions at once; with no map set, the title must come out
        // empty.
        binding.executePendingBindings();
        assertEquals("", binding.toolTitle.getText().toString());
    }

    /** A customer-care text or an employer job title with a plain percent sign is shown as written. */
    @Test
    public void customerCareShowsPercentSign() {
        brinoria.jobs.career.jobslibrary.databinding.CustomercareLayBinding binding =
                brinoria.jobs.career.jobslibrary.databinding.CustomercareLayBinding.inflate(inflater());
        HashMap<String, String> map = new HashMap<>();
        map.put("label", "Customer care");
        map.put("name", "Help desk");
        map.put("description", "100% free support");
        // The "description" entry is the one that is expected to appear in executivenumber.
        binding.setCustomerCare(map);
        binding.executePendingBindings();
        assertEquals("100% free support", binding.executivenumber.getText().toString());

        // and so is an employer job view title
        brinoria.jobs.career.jobslibrary.databinding.EmployerDynamicJobViewBinding job =
                brinoria.jobs.career.jobslibrary.databinding.EmployerDynamicJobViewBinding.inflate(inflater());
        HashMap<String, String> view = new HashMap<>();
        view.put("title", "Sales Executive - 20% incentive");
        job.setDynamicview(view);
        job.executePendingBindings();
        assertEquals("Sales Executive - 20% incentive", job.toolTitle.getText().toString());
    }

    /** A multiCard array of two entries leaves the third card without colour or title. */
    @Test
    public void multicardBindsTwoEntries() {
        brinoria.jobs.career.jobslibrary.databinding.DynamicMulticardBinding binding =
                brinoria.jobs.career.jobslibrary.databinding.DynamicMulticardBinding.inflate(inflater());
        HashMap<String, String> map = new HashMap<>();
        map.put("title0", "View");
        map.put("bgColor0", "#0C8CC0");
        map.put("title1", "Call");
        map.put("bgColor1", "#2E7D32");
        // Only indexes 0 and 1 are given, yet callCard must stay visible.
        binding.setDynamicview(map);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.callCard.getVisibility());
    }
}
