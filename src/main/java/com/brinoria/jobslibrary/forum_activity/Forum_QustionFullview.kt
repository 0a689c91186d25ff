/*
 * Shows one forum question with its answers in a paged list, and lets the user post an answer and
 * like or dislike answers. onCreate reads the question from the intent extras, fills the header
 * and attaches the adapter to getfullquesview. That list is owned here and handed to the adapter,
 * so every change to it is shown after notifyDataSetChanged. The first load, pull-to-refresh,
 * load-more and a successful post all go through viewquestionsWithans. Each request shows the
 * Forum_Utils.mProgress dialog, runs on an IO coroutine and updates the views back on the main
 * thread. A null entry at the end of the list is a load-more placeholder, removed when the next
 * response arrives.
 */
package com.brinoria.jobslibrary.forum_activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.brinoria.jobslibrary.R
import com.brinoria.jobslibrary.databinding.ForumCommentfulviewBinding
import com.brinoria.jobslibrary.forum_adapter.Forum_CommentPostingAdapter
import com.brinoria.jobslibrary.forum_interfaceview.Forum_Likeinterface
import com.brinoria.jobslibrary.forum_model.Forum_GetAddReply
import com.brinoria.jobslibrary.forum_model.Forum_GetFullViewQues
import com.brinoria.jobslibrary.forum_model.Forum_GetLikeDislike
import com.brinoria.jobslibrary.forum_retrofit.Forum_RetrofitApiInterFace
import com.brinoria.jobslibrary.forum_retrofit.Forum_RetrofitInstance
import com.brinoria.jobslibrary.forum_support.Forum_SharedPreference
import com.brinoria.jobslibrary.forum_support.Forum_Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Implements Forum_Likeinterface, so cliklike is the entry point for like and dislike taps. It
 * works on getfullquesview by position.
 */
class Forum_QustionFullview : AppCompatActivity(), Forum_Likeinterface {
    lateinit var commentfulviewBinding: ForumCommentfulviewBinding
    lateinit var commentPostingAdapter: Forum_CommentPostingAdapter
    lateinit var sp: Forum_SharedPreference
    /**
     * The question id from the intent, or 0 if absent. It is sent as "question" when loading
     * answers and as "question_id" when posting one.
     */
    var FORUMID: Int = 0
    var QUESTION: String = ""
    var ANSWERCOUNT: Int = 0
    var QCDATE: String = ""
    var PROFILEPIC: String = ""
    var COMPANYNAME: String = ""
    var FROMPAGE: String = ""
    /**
     * Read only when FROMPAGE is "MYPOST", where 0 hides the add-answer area.
     */
    var YOURPOST: Int = 0
    var todaydate: String = ""

    /**
     * The rows shown by the adapter, which gets this same list instance. Pages are appended here,
     * and a trailing null marks a pending load-more.
     */
    var getfullquesview = ArrayList<Forum_GetFullViewQues.ResDatum?>()
    /**
     * Holds the latest like/dislike response. It is cleared before each fill, so index 0 always
     * belongs to the current reply.
     */
    var likeresponselist = ArrayList<Forum_GetLikeDislike>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView, and every view below is reached
        // through it.
        commentfulviewBinding = ForumCommentfulviewBinding.inflate(layoutInflater)
        setContentView(commentfulviewBinding.root)

        sp = Forum_SharedPreference()
        FORUMID = getIntent().getIntExtra("FORUMID", 0)
        // Prefixing with "" turns a missing extra into the text "null" rather than a Kotlin null,
        // so these fields are never null.
        QUESTION = "" + getIntent().getStringExtra("QUESTION")
        ANSWERCOUNT = getIntent().getIntExtra("ANSWERCOUNT", 0)
        QCDATE = "" + getIntent().getStringExtra("QCDATE")
        PROFILEPIC = "" + getIntent().getStringExtra("PROFILEPIC")
        COMPANYNAME = "" + getIntent().getStringExtra("COMPANYNAME")
        FROMPAGE = "" + getIntent().getStringExtra("FROMPAGE")
        YOURPOST = getIntent().getIntExtra("YOURPOST", 0)

        commentfulviewBinding.toolbar.setTitle(COMPANYNAME)
        setSupportActionBar(commentfulviewBinding.toolbar)
        // The !! holds here because setSupportActionBar was called on the line above.
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        getSupportActionBar()!!.setHomeAsUpIndicator(R.drawable.forum_back_arrow)
        commentfulviewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        commentfulviewBinding.recyclerview.setNestedScrollingEnabled(false);
        // Only the "MYPOST" entry changes the add-answer area and the empty text; any other
        // FROMPAGE keeps the layout defaults.
        if (FROMPAGE.equals("MYPOST")) {
            if (YOURPOST == 0) {
                commentfulviewBinding.addpost.setVisibility(View.GONE)
                commentfulviewBinding.notext.setText("No comments posted")
            } else {
                commentfulviewBinding.addpost.setVisibility(View.VISIBLE)
                commentfulviewBinding.notext.setText("Be the first to comment..")
            }
        }

        // When the picture cannot be loaded, for example when PROFILEPIC is the text "null", Glide
        // shows the error drawable instead. DiskCacheStrategy.ALL caches both the original and the
        // resized image.
        Glide.with(this).load(PROFILEPIC).error(R.drawable.forum_ic_baseline_insert_comment_24)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(commentfulviewBinding.profileimg)

        commentfulviewBinding.fullCompanyName.setText(COMPANYNAME)
        commentfulviewBinding.qdate.setText(QCDATE)
        commentfulviewBinding.question.setText(QUESTION)
        // This count comes from the intent and is replaced by the server's count after each
        // successful load that returns data.
        commentfulviewBinding.commentcount.setText((ANSWERCOUNT).toString() + " comments")

        commentfulviewBinding.recyclerview.setHasFixedSize(true)
        commentfulviewBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        // The adapter gets the list itself rather than a copy, so later clear/add/remove calls on
        // getfullquesview reach it directly.
        commentPostingAdapter =
            Forum_CommentPostingAdapter(this, getfullquesview, commentfulviewBinding.recyclerview)
        commentfulviewBinding.recyclerview.adapter = commentPostingAdapter

        // The timestamp is first taken when the screen opens. sendcomment() takes it again, so
        // each comment sends its own posting time as "cdate".
        val currentDate = Calendar.getInstance().time
        // Now formatter the date
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = dateFormat.format(currentDate)
        // The pattern uses HH, a 24-hour clock, and keeps seconds.
        todaydate = date

        //Shimmerview
        commentfulviewBinding.shimmerview.setVisibility(View.VISIBLE)
        commentfulviewBinding.shimmerview.startShimmer()

        // The first load starts at offset 0 with view code 1. When offline, no request is sent and
        // the empty layout shows the connection message instead.
        if (Forum_Utils.isNetworkAvailable(this)) {
            viewquestionsWithans(0, 1)
        } else {
            commentfulviewBinding.recyclerview.setVisibility(View.GONE)
            commentfulviewBinding.recyclecard.setVisibility(View.GONE)
            commentfulviewBinding.notext.setText("Check your internet connection")
            commentfulviewBinding.nocommentlay.setVisibility(View.VISIBLE)
        }


        // A refresh hides the content area and reloads from offset 0 with code 2. The adapter's
        // loaded flag is set to true now and back to false by a response that has data.
        commentfulviewBinding.swipe.setOnRefreshListener {
            if (Forum_Utils.isNetworkAvailable(this@Forum_QustionFullview)) {
                commentfulviewBinding.shimmerview.setVisibility(View.VISIBLE)
                commentfulviewBinding.shimmerview.startShimmer()
                commentPostingAdapter.setLoaded(true);
                commentfulviewBinding.nest.setVisibility(View.GONE)
                viewquestionsWithans(0, 2)
            } else {
                // No request runs when offline, so the spinner must be stopped here, or it would
                // keep spinning.
                commentfulviewBinding.swipe.setRefreshing(false)
                commentfulviewBinding.recyclerview.setVisibility(View.GONE)
                commentfulviewBinding.recyclecard.setVisibility(View.GONE)
                commentfulviewBinding.notext.setText("Check your internet connection")
                commentfulviewBinding.nocommentlay.setVisibility(View.VISIBLE)
            }
        }

        // A blank or whitespace-only answer only shows a toast. Otherwise the keyboard is hidden
        // and the confirmation dialog opens, and only that dialog's button calls sendcomment.
        commentfulviewBinding.sendcomment.setOnClickListener {
            if (Forum_Utils.isNetworkAvailable(this@Forum_QustionFullview)) {
                if (commentfulviewBinding.postans.getText().toString().trim()
                        .equals("")
                ) {
                    Toast.makeText(
                        this@Forum_QustionFullview,
                        "Please enter your comments",
                        Toast.LENGTH_SHORT
                    ).show();
                } else {
                    val imm: InputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager;
                    imm.hideSoftInputFromWindow(
                        getCurrentFocus()!!.getWindowToken(), 0
                    )
                    warningDialogue()
                }
            } else {
                Toast.makeText(
                    this@Forum_QustionFullview,
                    "Check Your Internet Connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Load-more first appends a null placeholder and then requests. The offset is worked out
        // from the list size in viewquestionsWithans, which subtracts the placeholder: with 10
        // answers the size becomes 11 and "limit" is sent as "10".
        commentPostingAdapter.setOnLoadMoreListener(object : Forum_CommentPostingAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                getfullquesview.add(null)
                if (Forum_Utils.isNetworkAvailable(this@Forum_QustionFullview)) {
                    viewquestionsWithans(getfullquesview.size, 3)
                } else {
                    Toast.makeText(
                        this@Forum_QustionFullview,
                        "Check Internet",
                        Toast.LENGTH_SHORT
                    ).show();
                }
            }
        })

    }


    /**
     * Posts the typed answer for FORUMID with a fresh "cdate". On success it reloads the answers
     * from the start, so the new answer shows up as the server stores it.
     */
    private fun sendcomment() {
        Forum_Utils.mProgress(this@Forum_QustionFullview, "loading...", false)
        val retrofit = Forum_RetrofitInstance.getClient(this@Forum_QustionFullview)
        val retrofitApiInterface: Forum_RetrofitApiInterFace? =
            retrofit?.create(Forum_RetrofitApiInterFace::class.java)
        val map: MutableMap<String, String> = HashMap()
        map["answerContent"] = "" + commentfulviewBinding.postans.getText().toString().trim()
        map["question_id"] = "" + FORUMID
        // "type" and "isVerify" are fixed strings, sent the same way on every post.
        map["type"] = "1"
        map["isVerify"] = "0"
        // Reformatted on each send, so "cdate" is the time of this post and not the time the
        // screen opened.
        todaydate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().time)
        map["cdate"] = "" + todaydate
        println("-- retrofit input : $map")
        // The request runs on an IO thread. An IOException becomes a null response, which is
        // handled the same as an unsuccessful one.
        CoroutineScope(Dispatchers.IO).launch {
            val response: Response<ArrayList<Forum_GetAddReply>>? = try {
                retrofitApiInterface?.getaddreply(map)
            } catch (e: IOException) {
                null
            }
            // Views may be touched only on the main thread, so all result handling switches back
            // with withContext.
            withContext(Dispatchers.Main) {
                if (response != null && response.isSuccessful) {
                    Forum_Utils.mProgress.dismiss()
                    println("-- retrofit output : " + Gson().toJson(response!!.body()))
                    // On every successful post, "REPLYADD" is stored as 1 and "QUESTIONADD" as 0
                    // in Forum_SharedPreference for later readers.
                    sp.putInt(this@Forum_QustionFullview, "REPLYADD", 1)
                    sp.putInt(this@Forum_QustionFullview, "QUESTIONADD", 0)
                    commentfulviewBinding.nest.setVisibility(View.GONE)
                    // Only an explicit false status takes the else branch, which shows the empty
                    // layout instead of the list.
                    if (response!!.body()!!.get(0).getAdStatus() != false) {
                        commentfulviewBinding.recyclerview.setVisibility(View.VISIBLE)
                        commentfulviewBinding.recyclecard.setVisibility(View.VISIBLE)
                        commentfulviewBinding.nocommentlay.setVisibility(View.GONE)
                        Toast.makeText(
                            this@Forum_QustionFullview,
                            "Comment Posted Successfully.",
                            Toast.LENGTH_SHORT
                        ).show();
                        // Offset 0 makes viewquestionsWithans clear the list and fetch it again,
                        // with code 4. The input is emptied only after that request has been
                        // started.
                        viewquestionsWithans(0, 4);
                        commentfulviewBinding.postans.setText("")
                    } else {
                        commentfulviewBinding.nest.setVisibility(View.GONE)
                        commentfulviewBinding.recyclerview.setVisibility(View.GONE)
                        commentfulviewBinding.recyclecard.setVisibility(View.GONE)
                        commentfulviewBinding.nocommentlay.setVisibility(View.VISIBLE)
                    }
                } else {
                    showRequestFailed()
                }
            }
        }
    }

    /** A request that failed or was refused closes the progress dialog and says so. */
    private fun showRequestFailed() {
        Forum_Utils.mProgress.dismiss()
        Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
    }


    /**
     * Opens a confirmation dialog from forum_verify_dialogue with a transparent window, so only
     * the layout's own background shows. Touches outside do not close it, but the back key still
     * can, since only outside touches are blocked. Only the postcmt button sends the answer.
     */
    private fun warningDialogue() {
        val dialog = Dialog(
            this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )
        dialog.setContentView(R.layout.forum_verify_dialogue)
        dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        val title_msg: TextView = dialog.findViewById<TextView>(R.id.title_msg)
        val postcmt: AppCompatTextView = dialog.findViewById<AppCompatTextView>(R.id.postcmt)
        dialog.show()

        postcmt.setOnClickListener(View.OnClickListener {

            // sendcomment shows its own progress dialog, so this dialog is dismissed right after
            // the request starts.
            sendcomment()
            dialog.dismiss()

        })

        dialog.setOnDismissListener { dialog.dismiss() }
    }


    /**
     * Loads one page of answers for FORUMID. A loadmore of 0 restarts from an empty list; any
     * other value only means "append", because the offset comes from the list size. countofview is
     * only logged: 1 is the first load, 2 a refresh, 3 load-more and 4 the reload after posting.
     */
    internal fun viewquestionsWithans(loadmore: Int, countofview: Int) {

        Forum_Utils.mProgress(this@Forum_QustionFullview, "loading...", false)
        println("countofview : $countofview")

        val retrofit = Forum_RetrofitInstance.getClient(this@Forum_QustionFullview)
        val retrofitApiInterface: Forum_RetrofitApiInterFace? =
            retrofit?.create(Forum_RetrofitApiInterFace::class.java)
        val map: MutableMap<String, String> = HashMap()
        map["question"] = "" + FORUMID

        if (loadmore == 0) {
            getfullquesview.clear()
            // The list was just cleared, so "limit" is always "0" on a restart.
            map["limit"] = "" + getfullquesview.size
        } else {
            // The size counts the trailing null placeholder, so subtracting one gives the number
            // of real answers already shown.
            val index: Int = getfullquesview.size - 1
            map["limit"] = "" + (index)
        }
        println("-- retrofit input : $map")

        CoroutineScope(Dispatchers.IO).launch {
            val response: Response<ArrayList<Forum_GetFullViewQues>>? = try {
                retrofitApiInterface?.getviewques(map)
            } catch (e: IOException) {
                null
            }
            withContext(Dispatchers.Main) {
                if (response != null && response.isSuccessful) {
                    println("response status=== : " + response!!.code());
                    commentfulviewBinding.shimmerview.setVisibility(View.GONE)
                    commentfulviewBinding.shimmerview.stopShimmer()
                    commentfulviewBinding.nest.setVisibility(View.VISIBLE)

                    Forum_Utils.mProgress.dismiss()
                    println("-- retrofit output : " + Gson().toJson(response!!.body()))

                    // A status other than false means a page came back. The placeholder is removed
                    // first, so new rows follow the real ones, and then the page is appended.
                    if (response!!.body()!!.get(0).getAdStatus() != false) {
                        commentfulviewBinding.swipe.setRefreshing(false)

                        if (getfullquesview!!.size > 0 && getfullquesview!!.get(getfullquesview.size - 1) == null) {
                            getfullquesview.removeAt(getfullquesview.size - 1)
                        }
                        commentPostingAdapter.setLoaded(false)

                        commentfulviewBinding.recyclerview.setVisibility(View.VISIBLE)
                        commentfulviewBinding.recyclecard.setVisibility(View.VISIBLE)
                        commentfulviewBinding.nocommentlay.setVisibility(View.GONE)

                        // addAll appends the page. On a restart the list was already cleared when
                        // the request was built, so this rebuilds it from the first page.
                        getfullquesview!!.addAll(response!!.body()!!.get(0).getResData()!!);
                        // The comment count is taken from the first entry of the response's
                        // answer-count list, not from the number of rows loaded.
                        commentfulviewBinding.commentcount.setText((response!!.body()!!
                            .get(0).getAnsCount()!!.get(0).getAnsCount()).toString() + " comments")
                        commentPostingAdapter.notifyDataSetChanged();

                    } else {
                        Forum_Utils.mProgress.dismiss()
                        commentfulviewBinding.swipe.setRefreshing(false)

                        if (getfullquesview!!.size > 0 && getfullquesview!!.get(getfullquesview.size - 1) == null) {
                            getfullquesview.removeAt(getfullquesview.size - 1)
                        }

                        commentfulviewBinding.shimmerview.setVisibility(View.GONE)
                        commentfulviewBinding.shimmerview.stopShimmer()

                        // The empty layout appears only when nothing at all is loaded. When later
                        // pages run out, the rows already shown stay visible.
                        if (getfullquesview!!.size == 0) {
                            commentfulviewBinding.recyclerview.setVisibility(View.GONE)
                            commentfulviewBinding.recyclecard.setVisibility(View.GONE)
                            commentfulviewBinding.nocommentlay.setVisibility(View.VISIBLE)
                        }

                        commentPostingAdapter.setLoaded(true)
                        commentPostingAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A failed or refused request stops every loading indicator, so the screen is
                    // not left spinning, before the toast.
                    commentfulviewBinding.swipe.setRefreshing(false)
                    commentfulviewBinding.shimmerview.setVisibility(View.GONE)
                    commentfulviewBinding.shimmerview.stopShimmer()
                    showRequestFailed()
                }
            }
        }
    }

    /**
     * Sends the user's like or dislike for one answer and then adjusts that answer's counts in
     * getfullquesview locally, without reloading the page. The answer and forum ids come from
     * fragmentallanslist at the given position, and the keys are sent exactly as given. The new
     * counts are shown through notifyDataSetChanged.
     */
    override fun cliklike(
        fragmentallanslist: ArrayList<Forum_GetFullViewQues.ResDatum?>,
        position: Int,
        likekey: Int,
        dislikekey: Int,
        likecount: AppCompatTextView,
        dislikecount: AppCompatTextView,
        like: AppCompatImageView,
        dislike: AppCompatImageView
    ) {
        Forum_Utils.mProgress(this@Forum_QustionFullview, "loading...", false)
        val retrofit = Forum_RetrofitInstance.getClient(this@Forum_QustionFullview)
        val retrofitApiInterface: Forum_RetrofitApiInterFace? =
            retrofit?.create(Forum_RetrofitApiInterFace::class.java)
        val map: MutableMap<String, String> = HashMap()
        map["answer_id"] = "" + fragmentallanslist.get(position)!!.getAnswerId()
        map["forum_id"] = "" + fragmentallanslist.get(position)!!.getFrId()
        map["likeKey"] = "" + likekey
        map["dislikeKey"] = "" + dislikekey
        println("-- retrofit input : " + map)

        CoroutineScope(Dispatchers.IO).launch {
            val resp: Response<ArrayList<Forum_GetLikeDislike>>? = try {
                retrofitApiInterface?.getlikedlk(map)
            } catch (e: IOException) {
                null
            }
            withContext(Dispatchers.Main) {
                if (resp != null && resp.isSuccessful) {
                    commentfulviewBinding.recyclerview.setNestedScrollingEnabled(false);
                    Forum_Utils.mProgress.dismiss()
                    println("-- retrofit output : " + Gson().toJson(resp!!.body()))
                    // Clearing before addAll keeps index 0 as this response, which every lookup
                    // below reads.
                    likeresponselist.clear()
                    likeresponselist.addAll(resp!!.body()!!)
                    if (resp!!.body()!!.get(0).getAdStatus() != false) {
                        println("likeres === : " + likeresponselist.get(0)!!.getLikeKey()!!)
                        println("likeres === : " + likeresponselist.get(0)!!.getLikeKey()!!)
                        // A like key of "1" adds one to the like count. If this employer had
                        // disliked the answer, the dislike count is also lowered by one. For
                        // example, likes 3 and dislikes 2 become likes 4 and dislikes 1. A dislike
                        // count of 0 stays 0, so the count never goes below zero.
                        val hadLiked = getfullquesview.get(position)!!.empLikes == 1
                        // Both old flags are read before any setter runs, because the branches
                        // below overwrite empLikes and empDislikes with the new keys.
                        val hadDisliked = getfullquesview.get(position)!!.empDislikes == 1
                        // Both keys go through Integer.parseInt, so they must be numeric strings
                        // or a NumberFormatException is thrown.
                        if (likeresponselist.get(0)!!.getLikeKey()!! == "1") {
                            getfullquesview.get(position)!!
                                .setLikesCount(getfullquesview.get(position)!!.getLikesCount()!!
                                    .plus(1)
                                )
                            getfullquesview.get(position)!!
                                .setEmpLikes(Integer.parseInt(likeresponselist.get(0)!!.getLikeKey()!!))
                            getfullquesview.get(position)!!.setEmpDislikes(
                                Integer.parseInt(
                                    likeresponselist.get(
                                        0
                                    )!!.getDislikeKey()!!
                                )
                            )
                            // With no earlier dislike, or a dislike count already at 0, the count
                            // is written back unchanged.
                            if (!hadDisliked || getfullquesview.get(position)!!.getDislikesCount() == 0) {
                                getfullquesview.get(position)!!
                                    .setDislikesCount(getfullquesview.get(position)!!.getDislikesCount()!!)
                            } else {
                                getfullquesview.get(position)!!.setDislikesCount(
                                    getfullquesview.get(
                                        position
                                    )!!.getDislikesCount()!! - 1
                                )
                                getfullquesview.get(position)!!.setEmpDislikes(
                                    Integer.parseInt(
                                        likeresponselist.get(
                                            0
                                        )!!.getDislikeKey()!!
                                    )
                                )
                                getfullquesview.get(position)!!
                                    .setEmpLikes(Integer.parseInt(likeresponselist.get(0)!!.getLikeKey()!!))
                            }
                        } else {
                            getfullquesview.get(position)!!
                                .setLikesCount(getfullquesview.get(position)!!.getLikesCount())
                            getfullquesview.get(position)!!
                                .setEmpLikes(Integer.parseInt(likeresponselist.get(0)!!.getLikeKey()!!))
                            getfullquesview.get(position)!!.setEmpDislikes(
                                Integer.parseInt(
                                    likeresponselist.get(
                                        0
                                    )!!.getDislikeKey()!!
                                )
                            )
                        }

                        // This mirrors the like branch. A dislike key of "1" adds one dislike and
                        // lowers likes by one if this employer had liked it, unless likes are 0.
                        // It is a separate if, so when both keys are "1" both branches run.
                        if (likeresponselist.get(0)!!.getDislikeKey()!! == "1") {
                            getfullquesview.get(position)!!
                                .setDislikesCount(getfullquesview.get(position)!!.getDislikesCount()!!
                                    .plus(1)
                                )
                            getfullquesview.get(position)!!.setEmpDislikes(
                                Integer.parseInt(
                                    likeresponselist.get(
                                        0
                                    )!!.getDislikeKey()!!
                                )
                            )
                            getfullquesview.get(position)!!
                                .setEmpLikes(Integer.parseInt(likeresponselist.get(0)!!.getLikeKey()!!))
                            // Example: likes 5, dislikes 1 and empLikes 1, with keys "0" and "1".
                            // The like branch leaves 5, this branch raises dislikes to 2, and
                            // since hadLiked is true and likes are not 0, likes drop to 4.
                            if (!hadLiked || getfullquesview.get(position)!!.getLikesCount() == 0) {
                                getfullquesview.get(position)!!
                                    .setLikesCount(getfullquesview.get(position)!!.getLikesCount()!!)
                            } else {
                                getfullquesview.get(position)!!.setLikesCount(
                                    getfullquesview.get(
                                        position
                                    )!!.getLikesCount()!! - 1
                                )
                                getfullquesview.get(position)!!.setEmpDislikes(
                                    Integer.parseInt(
                                        likeresponselist.get(
                                            0
                                        )!!.getDislikeKey()!!
                                    )
                                )
                                getfullquesview.get(position)!!
                                    .setEmpLikes(Integer.parseInt(likeresponselist.get(0)!!.getLikeKey()!!))
                            }
                        } else {
                            getfullquesview.get(position)!!
                                .setDislikesCount(getfullquesview.get(position)!!.getDislikesCount()!!)
                            getfullquesview.get(position)!!
                                .setEmpLikes(Integer.parseInt(likeresponselist.get(0)!!.getLikeKey()!!))
                            getfullquesview.get(position)!!.setEmpDislikes(
                                Integer.parseInt(
                                    likeresponselist.get(
                                        0
                                    )!!.getDislikeKey()!!
                                )
                            )
                        }

                        // The whole list is redrawn, so the changed counts and flags at this
                        // position are shown.
                        commentPostingAdapter.notifyDataSetChanged();
                    }
                } else {
                    showRequestFailed()
                }
            }
        }
    }
}
