/*
 * Supplies the pages of a ViewPager2 from a mutable fragment list, returning the stored fragment
 * instances rather than creating new ones. Item IDs come from each fragment's hashCode, and
 * containsItem checks that same value, so FragmentStateAdapter can tell whether a saved fragment
 * is still in the list. addFragment changes the list without notifying the adapter, while
 * removeFragment and removeItem do send notifications.
 */
package brinoria.jobs.career.jobslibrary.employee.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(var activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    var fragmen_List = ArrayList<Fragment>()
    /**
     * JvmName is needed because the property's own getter already compiles to getFragmen_List(),
     * which would clash with this function.
     */
    @JvmName("fragmenListOf") fun getFragmen_List() = fragmen_List
    var sList = ArrayList<String>()

    fun addFragment(position: Int, fragment: Fragment, remove: Boolean) {
        // With [A, B], addFragment(1, C, true) gives [A, C], and addFragment(1, C, false) gives
        // [A, C, B]. If position equals the size, remove is skipped and C is appended.
        if (remove && fragmen_List.size > position) {
            fragmen_List.remove(fragmen_List[position])
        }
        fragmen_List.add(position, fragment)
    }
    override fun getItemCount(): Int {
        return fragmen_List.size
    }

    override fun getItemId(position: Int): Long {
        // getItemId must match the value checked in containsItem, or the pager would discard or
        // keep the wrong saved fragments.
        return fragmen_List[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragmen_List.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return fragmen_List[position]

    }

    // Keeps only the first fragment
    fun removeFragment() {
        if (fragmen_List.size == 0) {
            return
        }
        val fragment = fragmen_List[0]
        fragmen_List.clear()
        fragmen_List.add(fragment)
        notifyDataSetChanged()

    }

    fun removeItem(position: Int) {
        // The fragment is removed from the activity's fragment manager first and then from the
        // list, so the pager no longer holds it.
        activity.supportFragmentManager.beginTransaction().remove(fragmen_List[position]).commit()
        fragmen_List.removeAt(position)
        notifyItemRangeRemoved(position, 1);
        notifyDataSetChanged()
    }
}
