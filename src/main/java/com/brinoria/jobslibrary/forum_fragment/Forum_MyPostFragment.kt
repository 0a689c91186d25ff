/*
 * Shows the posts returned by getmypost in a paged RecyclerView, with a shimmer while loading,
 * swipe-to-refresh and load-more at the end of the list. Every load goes through loadmypost, which
 * either restarts from zero or appends the next page, and then either adds rows or ends in
 * endLoad. The adapter gets this fragment as its Forum_Bottominterface, so a row can open the
 * bottom sheet whose edit and delete actions start Forum_PostQuestions or call deleteresponse. The
 * shared preference flags QUESTIONADD and REPLYADD are reset to 0 here and after each successful
 * load, and onResume reloads the list when either one reads 1.
 */
package com.brinoria.jobslibrary.forum_fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.brinoria.jobslibrary.R
import com.brinoria.jobslibrary.databinding.ForumFragmentMyPostBinding
import com.brinoria.jobslibrary.forum_activity.Forum_PostQuestions
import com.brinoria.jobslibrary.forum_adapter.Forum_MyPostingAdapter
import com.brinoria.jobslibrary.forum_model.Forum_GetMyPost
import com.brinoria.jobslibrary.forum_retrofit.Forum_RetrofitApiInterFace
import com.brinoria.jobslibrary.forum_retrofit.Forum_RetrofitInstance
import com.brinoria.jobslibrary.forum_support.Forum_SharedPreference
import com.brinoria.jobslibrary.forum_support.Forum_Utils.isNetworkAvailable
import com.brinoria.jobslibrary.forum_support.Forum_Utils.mProgress
import com.brinoria.jobslibrary.interfaceview.Forum_Bottominterface

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements Forum_Bottominterface itself, so the row callback lands in openbottomsheetdialogue
 * below.
 */
class Forum_MyPostFragment : Fragment(), Forum_Bottominterface {
    lateinit var myPostBinding: ForumFragmentMyPostBinding
    /**
     * Always this fragment, assigned in onAttach.
     */
    lateinit var bottomsheet: Forum_Bottominterface
    /**
     * Posts in display order, handed to the adapter when it is built; the fragment changes it and
     * then calls notifyDataSetChanged, and a trailing null stands for the loading row.
     */
    var getmypostlist = ArrayList<Forum_GetMyPost?>()
    lateinit var sp: Forum_SharedPreference
    lateinit var mypostadapter: Forum_MyPostingAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must be set here: onAttach runs before onCreateView, which passes this field to the
        // adapter, and reading an unset lateinit would throw.
        bottomsheet = this
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        myPostBinding = ForumFragmentMyPostBinding.inflate(inflater, container, false)
        sp = Forum_SharedPreference()


        /*
        * ----intializa and assign Recycle view----
        * */

        myPostBinding.recycle.setHasFixedSize(true)
        myPostBinding.recycle.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter also gets the RecyclerView and the callback that opens the bottom sheet for
        // a row.
        mypostadapter = Forum_MyPostingAdapter(
            requireActivity(), getmypostlist, bottomsheet, myPostBinding.recycle
        )
        myPostBinding.recycle.adapter = mypostadapter

        if (isNetworkAvailable(requireActivity())) {
            myPostBinding.shimmerview.visibility = View.VISIBLE
            myPostBinding.shimmerview.startShimmer()
            // The second argument is only logged and tells callers apart: 1 first load, 2 load
            // more, 3 and 4 from onResume, 5 swipe.
            loadmypost(0, 1)
        } else {
            // Offline: no request is made, and the empty view shows the connection message
            // instead.
            myPostBinding.recycle.visibility = View.GONE
            myPostBinding.nodatatext.text = "Check your internet connection"
            myPostBinding.NoQuestioslay.visibility = View.VISIBLE
        }

        /*
        * ----reset the sharedpreference flags----
        * */

        sp.putInt(requireActivity(), "REPLYADD", 0)
        // onResume runs right after view creation, so clearing both flags here keeps a stale 1
        // from starting a second reload on top of the first load.
        sp.putInt(requireActivity(), "QUESTIONADD", 0)


        /*
        * ---forumposrtquestionscr postquestion click---
        * */
        myPostBinding.postquestions.setOnClickListener {
            // Cleared before leaving, so on return onResume reloads only if the flag has been set
            // to 1 again.
            sp.putInt(requireActivity(), "QUESTIONADD", 0)
            val intent = Intent(requireActivity(), Forum_PostQuestions::class.java)
            // Empty QUESTION and FROMEDIT, unlike the edit path, which passes the post's question,
            // its frId and "EDIT".
            intent.putExtra("QUESTION", "")
            intent.putExtra("FROMEDIT", "")
            requireActivity().startActivity(intent)
        }
        myPostBinding.swipe.setOnRefreshListener {
            if (isNetworkAvailable(requireActivity())) {
                myPostBinding.shimmerview.visibility = View.VISIBLE
                myPostBinding.shimmerview.startShimmer()
                mypostadapter.setLoaded(true)
                // A full reload from zero, the same call shape as onResume.
                loadmypost(0, 5)
            } else {
                // No request will end the refresh here, so the spinner is stopped directly.
                myPostBinding.swipe.isRefreshing = false
                myPostBinding.recycle.visibility = View.GONE
                myPostBinding.nodatatext.text = "Check your internet connection"
                myPostBinding.NoQuestioslay.visibility = View.VISIBLE
            }
        }
        /*
        * ----Recycle view loadmore----
        * */

        mypostadapter.setOnLoadMoreListener {
            // a trailing null is the loading placeholder row
            getmypostlist.add(null)
            if (isNetworkAvailable(requireActivity())) {
                // The offset is computed from the size, which now includes the placeholder: with
                // 10 posts held the size is 11 and loadmypost sends "10".
                loadmypost(getmypostlist.size, 2)
            } else {
                // Takes back the placeholder just added, so no loading row stays on screen while
                // offline.
                if (getmypostlist.size > 0 && getmypostlist[getmypostlist.size - 1] == null) {
                    getmypostlist.removeAt(getmypostlist.size - 1)
                    mypostadapter.notifyDataSetChanged()
                    mypostadapter.setLoaded(true)
                    Toast.makeText(requireContext(), "Check your internet connection", Toast.LENGTH_SHORT).show()
                }
            }
        }

        return myPostBinding.root
    }


    /*
    * ----api mypost----
    * */

    private fun loadmypost(loadmorecount: Int, countload: Int) {
        println("======countload : $countload")
        // A null client or API leaves get null, so the request ends in endLoad(false).
        val retro = Forum_RetrofitInstance.getClient(requireContext())
        val retroapi = retro?.create(Forum_RetrofitApiInterFace::class.java)
        val input = HashMap<String, String>()
        // A reload from zero clears the list first, so the value sent as limit is "0".
        if (loadmorecount == 0) {
            getmypostlist.clear()
            input["limit"] = "" + getmypostlist.size
        } else {
            // the offset leaves out the loading placeholder
            input["limit"] = "" + (getmypostlist.size - 1)
        }
        println("-- retrofit input : $input")

        // This scope is not tied to the fragment lifecycle; any exception from the call becomes
        // null and counts as a failed request.
        CoroutineScope(Dispatchers.IO).launch {
            val get = try {
                retroapi?.getmypost(input)
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                // The response can arrive after the fragment is detached; without this check
                // requireActivity and the binding would be touched with no host.
                if (!isAdded) return@withContext
                if (get != null && get.isSuccessful) {
                    // Both flags are cleared after a successful load, so returning to the screen
                    // does not reload again.
                    sp.putInt(requireActivity(), "QUESTIONADD", 0)
                    sp.putInt(requireActivity(), "REPLYADD", 0)
                    println("-- retrofit output : ${Gson().toJson(get.body())}")

                    // Only an explicit false counts as no rows, so a null adStatus still appends;
                    // a false page ends paging through endLoad(true).
                    if (get.body()!![0].adStatus != false) {
                        myPostBinding.shimmerview.visibility = View.GONE
                        myPostBinding.shimmerview.stopShimmer()
                        myPostBinding.swipe.isRefreshing = false
                        myPostBinding.recycle.visibility = View.VISIBLE
                        myPostBinding.NoQuestioslay.visibility = View.GONE
                        // The placeholder is removed before appending, otherwise it would sit
                        // between the old rows and the new ones.
                        if (getmypostlist.size > 0 && getmypostlist[getmypostlist.size - 1] == null) {
                            getmypostlist.removeAt(getmypostlist.size - 1)
                        }
                        getmypostlist.addAll(get.body()!!)
                        mypostadapter.setLoaded(false)
                        mypostadapter.notifyDataSetChanged()
                    } else {
                        endLoad(true)

                    }
                } else {
                    // Unsuccessful response or exception: endLoad(false), which keeps rows already
                    // shown.
                    endLoad(false)
                }
            }
        }
    }

    /**
     * Ends a load that brought no rows: an empty page (loaded true stops further paging) or a
     * failed request (loaded false lets a scroll ask again). After the placeholder is removed, the
     * empty view shows only when no posts are left at all; rows already shown stay.
     */
    private fun endLoad(loaded: Boolean) {
        myPostBinding.shimmerview.visibility = View.GONE
        myPostBinding.shimmerview.stopShimmer()
        myPostBinding.swipe.isRefreshing = false
        if (getmypostlist.size > 0 && getmypostlist[getmypostlist.size - 1] == null) {
            getmypostlist.removeAt(getmypostlist.size - 1)
        }
        // For example, a failed load-more with 10 posts shown keeps the list visible, while a
        // failed first load leaves size 0 and shows the empty view.
        if (getmypostlist.size == 0) {
            myPostBinding.recycle.visibility = View.GONE
            myPostBinding.NoQuestioslay.visibility = View.VISIBLE
        }
        mypostadapter.setLoaded(loaded)
        mypostadapter.notifyDataSetChanged()
    }

    /*
    * ----when questions answered int resume----
    * */
    override fun onResume() {
        super.onResume()
        println("questionadd :" + sp.getInt(requireActivity(), "QUESTIONADD"))
        println("questionadd 1:" + sp.getInt(requireActivity(), "REPLYADD"))
        // A value of 1 triggers a full reload from offset 0. If both flags are 1, a single
        // reload covers both.
        if (sp.getInt(requireActivity(), "QUESTIONADD") == 1) {
            mypostadapter.setLoaded(true)
            loadmypost(0, 3)
        } else if (sp.getInt(requireActivity(), "REPLYADD") == 1) {
            mypostadapter.setLoaded(true)
            loadmypost(0, 4)
        }
    }
    /*
    * ----bottomsheetmypost----
    * */

    override fun openbottomsheetdialogue(
        getMyPost: Forum_GetMyPost?,
        fragmentmypostlist: ArrayList<Forum_GetMyPost?>
    ) {
        // A new sheet is built on each call, bound to the post of the row that was tapped.
        val dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.forum_mypostbottomsheet_dialogue)
        // The window is forced non-null, so a dialog without a window would throw here.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val editlay = dialog.findViewById<LinearLayout>(R.id.editlay)
        val deletelay = dialog.findViewById<LinearLayout>(R.id.deletelay)

        /*
        * ----mypost delete ----
        * */

        deletelay!!.setOnClickListener {
            // The network check comes before the confirmation dialog, so offline users see only a
            // toast.
            if (isNetworkAvailable(requireContext())) {
                dialog.dismiss()
                val deletedialog = Dialog(
                    requireActivity(),
                    android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
                )
                deletedialog.setContentView(R.layout.forum_delete_dialogue)
                deletedialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                val no = deletedialog.findViewById<TextView>(R.id.NoButton)
                val yes = deletedialog.findViewById<TextView>(R.id.YesButton)
                deletedialog.show()
                no!!.setOnClickListener {
                    deletedialog.dismiss()
                }
                // Only Yes sends the delete request; the bottom sheet is already dismissed at this
                // point, and the second dismiss does nothing more.
                yes!!.setOnClickListener {
                    deletedialog.dismiss()
                    dialog.dismiss()
                    deleteresponse(getMyPost, fragmentmypostlist)
                }
                deletedialog.setOnDismissListener {
                    deletedialog.dismiss()
                }
            } else {
                Toast.makeText(requireContext(), "Check your internet connection", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        /*
        * ----when click edit button----
        * */

        editlay!!.setOnClickListener {
            if (isNetworkAvailable(requireContext())) {
                dialog.dismiss()
                // Cleared before the edit screen opens, the same as the post button, so onResume
                // reloads only if the flag is set to 1 again.
                sp.putInt(requireActivity(), "QUESTIONADD", 0)
                val intent = Intent(requireActivity(), Forum_PostQuestions::class.java)
                // getMyPost is forced non-null here; a null post would throw when Edit is tapped.
                intent.putExtra("QUESTION", getMyPost!!.question)
                intent.putExtra("FORUM_ID_QUESTION", getMyPost.frId)
                intent.putExtra("FROMEDIT", "EDIT")
                println("forumquestion id:${getMyPost.frId}")
                requireActivity().startActivity(intent)
            } else {
                Toast.makeText(requireContext(), "Check your internet connection", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        dialog.show()

        dialog.setOnDismissListener {
            dialog.dismiss()
        }
    }

    /*
    * ----delete response----
    *
    * */

    private fun deleteresponse(
        getMyPost: Forum_GetMyPost?,
        fragmentmypostlist: ArrayList<Forum_GetMyPost?>
    ) {
        mProgress(requireActivity(), "loading...", false)
        val retroInstance = Forum_RetrofitInstance.getClient(requireContext())
        val retroInterface = retroInstance?.create(Forum_RetrofitApiInterFace::class.java)
        val input = HashMap<String, String>()
        // The post is identified only by its frId, and getMyPost is forced non-null.
        input["forum_id"] = "" + getMyPost!!.frId
        println("-- retrofit input : $input")
        CoroutineScope(Dispatchers.IO).launch {
            val get = try {
                retroInterface?.getdeleteques(input)
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                // Every response that reaches the main thread first closes the progress dialog,
                // whatever the outcome.
                mProgress.dismiss()
                if (get != null && get.isSuccessful) {
                    println("-- retrofit output : ${Gson().toJson(get.body())}")
                    // As in loadmypost, only an explicit false counts as a refusal.
                    if (get.body()!![0].adStatus != false) {
                        Toast.makeText(requireActivity(), "Question deleted successfully", Toast.LENGTH_SHORT).show()
                        myPostBinding.recycle.visibility = View.VISIBLE
                        myPostBinding.NoQuestioslay.visibility = View.GONE
                        // The post is removed from the list passed in by the adapter, while the
                        // emptiness check below reads getmypostlist, so the empty view shows only
                        // when that list is empty.
                        fragmentmypostlist.remove(getMyPost)
                        if (getmypostlist.size == 0) {
                            myPostBinding.recycle.visibility = View.GONE
                            myPostBinding.NoQuestioslay.visibility = View.VISIBLE
                        }
                        mypostadapter.notifyDataSetChanged()
                    } else {
                        if (getmypostlist.size == 0) {
                            myPostBinding.recycle.visibility = View.GONE
                            myPostBinding.NoQuestioslay.visibility = View.VISIBLE
                        }
                        // On a refusal the server's own message is shown and the list is left
                        // unchanged.
                        Toast.makeText(requireActivity(), get.body()!![0].message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
