package brinoria.jobs.career.jobslibrary.employee.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.net.URLDecoder

import brinoria.jobs.career.jobslibrary.databinding.LayoutDynamicItemBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.fragment.Job_List_Fragment
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout

/**
 * Job list for a request map (extra "hashMap": action, filters, name ...) sent by search, filter,
 * home templates and notifications. The list itself, its paging, sorting and taps are the
 * Job_List_Fragment's, shown here with its toolbar.
 */
class Dynamic_Job_List_Activity : AppCompatActivity(), My_Interface {
    lateinit var hashMap: HashMap<String, String>
    // The title list of the open picker, and the rows it shows
    var common_List = ArrayList<HashMap<String, String>>()
    var hashMap_list_new = ArrayList<HashMap<String, String>>()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).also { it.id = View.generateViewId() }
        setContentView(container)
        Job_Helper.jobOpenedActivities.add(this)

        hashMap = HashMap()
        (intent.getSerializableExtra("hashMap") as? Map<String, Any?>)?.forEach { (k, v) -> hashMap[k] = v?.toString() ?: "" }
        hashMap["toolbar"] = "view"
        supportFragmentManager.beginTransaction()
            .replace(container.id, Job_List_Fragment(this, hashMap, "1"))
            .commit()
    }

    // As in the other hosts: the fragment is built with constructor arguments, so no fragment state
    // is kept and a recreated activity builds it again from the intent
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    override fun onDestroy() {
        Job_Helper.jobOpenedActivities.remove(this)
        super.onDestroy()
    }

    // The list fragment reports drag state and the employer text; the fragment shows both itself
    override fun Set_Data(map: HashMap<String, Any>, page_name: String, view: View) {
    }

    // Chips of the selected titles; a chip's delete image calls onItemClick
    fun addChips(items: ArrayList<*>, selectedItems: ArrayList<*>, flag: Boolean, flexbox: FlexboxLayout) {
        flexbox.removeAllViews()
        for (selected in selectedItems) {
            val item = selected as? Map<*, *> ?: continue
            val binding = LayoutDynamicItemBinding.inflate(LayoutInflater.from(this))
            val title = item["title"].toString()
            binding.txtTitle.text = try { URLDecoder.decode(title, "UTF-8") } catch (e: Exception) { title }
            binding.deleteImg.visibility = View.VISIBLE
            binding.deleteImg.setOnClickListener(
                DynamicJobListClickListener(items, binding, selectedItems, flag, this, flexbox, item["id"].toString(), title)
            )
            flexbox.addView(binding.root)
        }
    }

    companion object {
        /**
         * Delete tap on a selected title chip: the entry with id value leaves selectedItems, its row
         * in items is unticked, every row gets the new select_count, and the chips are redrawn.
         * With flag false the picker rows (hashMap_list_new) are rebuilt from items as well.
         */
        @Suppress("UNCHECKED_CAST")
        fun onItemClick(items: ArrayList<*>, binding: LayoutDynamicItemBinding, selectedItems: ArrayList<*>, flag: Boolean,
                        activity: Dynamic_Job_List_Activity, flexbox: FlexboxLayout, value: String, title: String, view: View) {
            selectedItems.removeAll { (it as? Map<*, *>)?.get("id")?.toString() == value }
            for (row in items) {
                val map = row as? HashMap<String, String> ?: continue
                if (map["id"] == value) map["is_shown"] = "0"
                map["select_count"] = selectedItems.size.toString()
            }
            if (!flag) {
                activity.hashMap_list_new.clear()
                for (row in items) {
                    (row as? HashMap<String, String>)?.let { activity.hashMap_list_new.add(HashMap(it)) }
                }
            }
            activity.addChips(items, selectedItems, flag, flexbox)
        }
    }
}
