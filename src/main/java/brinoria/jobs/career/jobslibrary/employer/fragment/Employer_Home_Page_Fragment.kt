/*
 * Builds a fragment whose view is a RecyclerView set up with a vertical LinearLayoutManager, a
 * default item animator and a Job_Home_Adapter. The adapter gets the context, the constructor's
 * My_Interface and statecity_list, a list created locally in onCreateView that nothing adds to
 * before the adapter is built, so the list starts with no rows. The constructor's nested list is
 * only walked by loops and is not handed to the adapter.
 */
package brinoria.jobs.career.jobslibrary.employer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import brinoria.jobs.career.jobslibrary.databinding.FragmentEmployeeJobListBinding
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Home_Adapter
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Multi_List_Adapter
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface

class Employer_Home_Page_Fragment(
    val myInterface: My_Interface, val homeHasmapList: ArrayList<LinkedHashMap<Any, ArrayList<LinkedHashMap<String, String>>>>
) : Fragment() {
    lateinit var jobHomeAdapter: Job_Home_Adapter
    lateinit var binding: FragmentEmployeeJobListBinding
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEmployeeJobListBinding.inflate(inflater, container, false)
        homeHasmapList.size

        val statecity_list = ArrayList<LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Any>>>>()

        val hashmap = LinkedHashMap<Any, Any>()
        val listmap = LinkedHashMap<Any, Any>()
        // Descends the constructor list: each map, each entry's list of string maps, then each
        // key/value pair; nothing is written to hashmap, listmap or statecity_list.
        for (i in homeHasmapList) {
            for (item in i) {
                val locations = item.value
                for (j in locations) {
                    for (entry in j) {
                    }
                }
            }
        }
        Job_Multi_List_Adapter(requireContext(), ArrayList<HashMap<String, Any>>(), myInterface)
        // requireContext() throws if the fragment is not attached, which holds while onCreateView
        // runs.
        jobHomeAdapter = Job_Home_Adapter(requireContext(), statecity_list, myInterface)
        // A LinearLayoutManager built from only a context lays items out vertically.
        layoutManager = LinearLayoutManager(requireContext())
        binding.jobListRecycle.layoutManager = layoutManager
        binding.jobListRecycle.itemAnimator = DefaultItemAnimator()
        binding.jobListRecycle.adapter = jobHomeAdapter
        return binding.root
    }
}
