/*
 * Shows the home job list from the nested template data passed in, and renders a visiting card
 * image for each template_14 item. onCreateView binds Job_Home_Adapter to that data, flattens
 * three levels of maps into one map per item, and starts GenerateVCPNG for each card item. When a
 * card finishes, successMessage stores the card storage folder in preferences and refreshes the
 * adapter. A touch listener reports through myInterface.Set_Data, tagged JOB_LIST_FRAGMENT,
 * whether the current drag is a wide horizontal swipe.
 */
package brinoria.jobs.career.jobslibrary.employee.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinoria.visitingcardlibrary.GenerateVCPNG
import com.brinoria.visitingcardlibrary.UtilsVC
import brinoria.jobs.career.jobslibrary.databinding.FragmentEmployeeJobListBinding
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Home_Adapter
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference

class Home_Page_Fragment(
    var myInterface: My_Interface,
    var hashMap: HashMap<String, String>,
    var template_hasmap: ArrayList<LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Any>>>>, type: String?
) : Fragment() {

    /**
     * Created in onCreateView and read again by onResume.
     */
    lateinit var binding: FragmentEmployeeJobListBinding
    /**
     * Held so successMessage can refresh the list after a card image is generated, which needs
     * onCreateView to have run first.
     */
    lateinit var jobHomeAdapter: Job_Home_Adapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentEmployeeJobListBinding.inflate(inflater, container, false)

        jobHomeAdapter = Job_Home_Adapter(requireContext(), template_hasmap, myInterface)
        layoutManager = LinearLayoutManager(requireContext())
        binding.jobListRecycle.layoutManager = layoutManager
        binding.jobListRecycle.itemAnimator = DefaultItemAnimator()
        binding.jobListRecycle.adapter = jobHomeAdapter

        // Flatten the nested template maps into one map per item
        var hms = ArrayList<HashMap<String, Any>>()
        for (hs in template_hasmap) {
            for ((_, value) in hs) {
                for ((_, value) in value) {
                    // Example: an entry {"a": {"b": {"view_type": "template_14", "name": "X"}}}
                    // yields one flat map {view_type, name}. Each innermost map is copied, so the
                    // putIfAbsent below changes only the copy, not template_hasmap.
                    var hms2 = HashMap<String, Any>()
                    for ((key, value) in value) {
                        hms2[key] = value
                    }
                    hms.add(hms2)
                }
            }
        }

        // Generate the visiting card image for every template_14 item
        for (hs in hms) {
            // Every matching item starts its own GenerateVCPNG call, so successMessage can run
            // once per card and several cards mean several refreshes.
            if (hs.containsKey("view_type") && hs["view_type"] == "template_14") {
                // A field the server leaves out is passed as empty, not as the text "null" that
                // toString gives for a missing value.
                for (field in listOf("name", "designation", "company", "companytag", "mobile_1", "mobile_2", "email",
                        "address_1", "address_2", "pincode", "website", "logoimageurl", "templateno1")) hs.putIfAbsent(field, "")
                // The fields are passed by position, so their order here has to follow
                // GenerateVCPNG's parameter order.
                GenerateVCPNG(
                    requireContext(),
                    hs["name"].toString(),
                    hs["designation"].toString(),
                    hs["company"].toString(),
                    hs["companytag"].toString(),
                    hs["mobile_1"].toString(),
                    hs["mobile_2"].toString(),
                    hs["email"].toString(),
                    hs["address_1"].toString(),
                    hs["address_2"].toString(),
                    hs["pincode"].toString(),
                    hs["website"].toString(),
                    hs["logoimageurl"].toString(),
                    hs["templateno1"].toString()
                ) {
                    successMessage()
                }
            }
        }

        // Reports ENABLE once a horizontal drag exceeds 150px, DISABLE otherwise
        binding.jobListRecycle.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

            // x1 keeps the X position from ACTION_DOWN and x2 the latest ACTION_MOVE position.
            // Both live on the listener object, so they carry over from one event to the next.
            var x1 = 0f
            var x2 = 0f
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        x1 = e.x
                        myInterface.Set_Data(
                            hashMapOf<String, String>("STATUS" to "DISABLE"),
                            "JOB_LIST_FRAGMENT",
                            rv
                        )
                    }

                    MotionEvent.ACTION_MOVE -> {
                        x2 = e.x
                        // Example: down at x=100 and a move to x=260 gives 160 > 150, so ENABLE.
                        // Moving back to x=200 gives 100, so DISABLE again. Only X is measured, so
                        // a vertical scroll stays DISABLE.
                        if (Math.abs(x2 - x1) > 150) {
                            myInterface.Set_Data(
                                hashMapOf<String, String>("STATUS" to "ENABLE"),
                                "JOB_LIST_FRAGMENT",
                                rv
                            )
                        } else {
                            myInterface.Set_Data(
                                hashMapOf<String, String>("STATUS" to "DISABLE"),
                                "JOB_LIST_FRAGMENT",
                                rv
                            )
                        }
                    }

                    // Lifting the finger resets the state to DISABLE, so a finished swipe does not
                    // leave it enabled.
                    MotionEvent.ACTION_UP -> {
                        myInterface.Set_Data(
                            hashMapOf<String, String>("STATUS" to "DISABLE"),
                            "JOB_LIST_FRAGMENT",
                            rv
                        )
                    }
                }
                // Returning false never claims the gesture, so scrolling and item clicks still
                // reach the recycler view; the listener only observes.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        })

        return binding.root
    }
    override fun onResume() {
        super.onResume()

        // Refreshes on every resume so the list redraws with current data; the guard skips the
        // call when no view or adapter exists yet.
        if (::binding.isInitialized && binding.jobListRecycle.adapter != null) {
            binding.jobListRecycle.adapter!!.notifyDataSetChanged()
        }
    }



    fun successMessage() {
        // Saves the folder returned by UtilsVC.getStoragedir under EMPLOYER_VISITINGCARD, then
        // redraws the list.
        Jobs_SharedPreference().putString(
            context,
            Employer_Keys.EMPLOYER_VISITINGCARD,
            UtilsVC.getStoragedir(requireContext())
        )
        jobHomeAdapter!!.notifyDataSetChanged()
    }


    private fun setbag(view: View, color: Int) {
        var background = view.background
        background = DrawableCompat.wrap(background!!)
        DrawableCompat.setTint(
            background,
            ContextCompat.getColor(requireContext(), color)
        )
        view.background = background
    }
}
