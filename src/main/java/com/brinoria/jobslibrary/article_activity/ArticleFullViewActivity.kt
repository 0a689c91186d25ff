/*
 * Loads one article through ArticleMainViewModel and shows it, lets the user like it, and opens a
 * bottom sheet where comments are listed, added or edited. onCreate sets up the LiveData
 * observers, reads the "params", "fromfragment" and "showcomment" extras, and then calls
 * getFullView. likekey holds the like count as displayed. commentspojo holds the item whose
 * comment list the sheet's adapter is built over and the addcomments observer changes. clickedity
 * and adapterpos mark an edit in progress, so that a successful addcomments result replaces an
 * entry instead of inserting one. The addcomments observer uses the sheet's views and adapter, so
 * BottomSheetView must have run before that result arrives.
 */
package com.brinoria.jobslibrary.article_activity

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brinoria.jobslibrary.R
import com.brinoria.jobslibrary.article_adapter.ArticleCommentsAdapter
import com.brinoria.jobslibrary.article_fragment.ArticleFragment
import com.brinoria.jobslibrary.article_interfaces.ArticleCommentInterface
import com.brinoria.jobslibrary.article_models.ArticleOnClickX
import com.brinoria.jobslibrary.article_models.article_fullview.ArticleCommentList
import com.brinoria.jobslibrary.article_models.article_fullview.ArticleFullviewpojoItem
import com.brinoria.jobslibrary.article_repository.ArticleMainRepository
import com.brinoria.jobslibrary.article_retrofit.ArticleRetrofitService
import com.brinoria.jobslibrary.article_viewmodel.ArticleMainViewModel
import com.brinoria.jobslibrary.article_viewmodelfactory.ArticleMyViewModelFactory
import com.brinoria.jobslibrary.databinding.ArticleActivityFullViewBinding
import com.brinoria.jobslibrary.forum_support.Forum_Utils

class ArticleFullViewActivity : AppCompatActivity(),ArticleCommentInterface {
    lateinit var binding : ArticleActivityFullViewBinding
    /**
     * Set from the fetched item's like field, then moved up or down by one on each like response
     * instead of being fetched again.
     */
    var likekey : Int = 0
    lateinit var parVal : ArticleOnClickX
    lateinit var viewmodel: ArticleMainViewModel

    val context: Context = this@ArticleFullViewActivity
    /**
     * Both values come from the intent extras; "myarticle" switches the screen to the owner's
     * view, and showcomment "0" hides the comment input there.
     */
    var fromactivity = ""
    var showcomment = ""
    lateinit var bottomsheet : RelativeLayout
    lateinit var bottomlay : RecyclerView
    lateinit var cadapter: ArticleCommentsAdapter
    lateinit var commentspojo : ArticleFullviewpojoItem
    lateinit var nocomments : AppCompatTextView
    var commenttext = ""
    lateinit var clayout : CoordinatorLayout
    /**
     * True only between editclik and the next addcomments result or an empty-input refusal;
     * adapterpos is the list index that result overwrites.
     */
    var clickedity = false
    var adapterpos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.article_activity_full_view)
        binding.readmore.movementMethod = ScrollingMovementMethod()

        binding.imageback.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The factory builds the repository over the shared Retrofit service, and
        // ViewModelProvider keeps the same view model across configuration changes.
        viewmodel = ViewModelProvider(this, ArticleMyViewModelFactory(ArticleMainRepository(ArticleRetrofitService.getInstance(this)))).get(ArticleMainViewModel::class.java)


        // Only the first item and its first button are read, so an empty list or a button-less
        // item throws here. An event of 1 is shown with likeimg, the same icon a like response
        // with status 1 shows.
        viewmodel.fullviewpojo.observe(this){
            binding.fullviewpojoitem = it[0]
            binding.liketext.text = it[0].like.toString()
            binding.likecount.text = it[0].like.toString()

            likekey = it[0].like
            // the address parts come joined with "#@#"
            binding.address.text = it[0].address.replace("#@#",",")
            println("likeevent == ${it[0].button[0].onClick.params.event}")
            if (it[0].button[0].onClick.params.event == 1){
                binding.likeimg.visibility = View.VISIBLE
                binding.likeimg1.visibility = View.GONE
            }else{
                binding.likeimg.visibility = View.GONE
                binding.likeimg1.visibility = View.VISIBLE
            }

        }

        viewmodel.errorMessage.observe(this@ArticleFullViewActivity){
            Log.e("Tag error", it[0].code.toString())
        }

        // Both branches hide the progress view and reveal the content; only false also logs.
        viewmodel.loading.observe(this@ArticleFullViewActivity) {
            if (it)
            {
                binding.progressDialog.visibility = View.GONE
                binding.imagebackground.visibility = View.VISIBLE
                binding.imageback.visibility = View.VISIBLE
                binding.itemNumber.visibility = View.VISIBLE
                binding.readmore.visibility = View.VISIBLE
                binding.bottomlay.visibility = View.VISIBLE
            }
            else
            {
                binding.progressDialog.visibility = View.GONE
                binding.imagebackground.visibility = View.VISIBLE
                binding.imageback.visibility = View.VISIBLE
                binding.itemNumber.visibility = View.VISIBLE
                binding.readmore.visibility = View.VISIBLE
                binding.bottomlay.visibility = View.VISIBLE
                Log.e("Tag error", viewmodel.errorMessage.toString())
            }

        }
        // The not-null assertion throws if the activity is started without extras.
        val bundle: Bundle = intent.extras!!
        // From Android 13 the typed getSerializable overload is used; older versions fall back to
        // the untyped call and a cast.
        parVal = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("params", ArticleOnClickX::class.java) as ArticleOnClickX
        } else {
            bundle.getSerializable("params") as ArticleOnClickX
        }

        // A missing extra becomes the text "null" through toString, which never equals "myarticle"
        // and so selects the reader layout.
        fromactivity = bundle.getString("fromfragment").toString()
        showcomment = bundle.getString("showcomment").toString()

        if (fromactivity == "myarticle") {
            binding.likecard.visibility = View.GONE
            binding.cmdtxt.visibility = View.VISIBLE
            binding.likecardcount.visibility = View.VISIBLE
        }else{
            binding.likecard.visibility = View.VISIBLE
            binding.cmdtxt.visibility = View.GONE
            binding.likecardcount.visibility = View.GONE
        }

        // Fetches the article; the result reaches the fullviewpojo observer above.
        viewmodel.getFullView(parVal.url,parVal.params)

        binding.likecard.setOnClickListener {
            // The card's tag must hold the displayed item, whose first button carries the like URL
            // and params.
            val fullviewpojoItemx = it.tag as ArticleFullviewpojoItem
            println("buttonlike : ${fullviewpojoItemx.like}")
            if (Forum_Utils.isNetworkAvailable(this)){
                ArticleFragment.setCalres(1)
                viewmodel.getArticleLike(fullviewpojoItemx.button[0].onClick.url,fullviewpojoItemx.button[0].onClick.params)
            } else {
                Toast.makeText(this,"Check Your Internet Connection",Toast.LENGTH_SHORT).show()
            }

        }

        // Worked cases: status 1 with likekey 3 shows 4. Status 0 with likekey 5 shows 4. Status 0
        // with likekey 1 or 0 goes to the else branch and shows 0. Only liketext is updated, not
        // likecount.
        viewmodel.articleLike.observe(this){
            println("likestatus == : ${it.likeStatus}")
            if (it.likeStatus == 1){
                binding.likeimg1.visibility = View.GONE
                binding.likeimg.visibility = View.VISIBLE
                likekey += 1
                binding.liketext.text = "$likekey"
            }else{

                println("likestatus == : ${it.likeStatus}")
                println("likekeytatus == : $likekey")
                if (likekey != 0 && likekey!= 1) {
                    binding.likeimg1.visibility = View.VISIBLE
                    binding.likeimg.visibility = View.GONE
                    likekey -= 1
                    println("likeview == :$likekey" )
                    binding.liketext.text = likekey.toString()
                }else{
                    binding.likeimg.visibility = View.GONE
                    binding.likeimg1.visibility = View.VISIBLE
                    likekey = 0
                    binding.liketext.text = likekey.toString()
                }

            }


        }

        // A success refetches the full view and also patches the local list at once. The entry
        // keeps the text the user typed (commenttext) with the server's other fields from the
        // first returned item.
        viewmodel.addcomments.observe(this){
            bottomlay.visibility = View.VISIBLE
            nocomments.visibility = View.GONE
            if (it.status) {
                viewmodel.getFullView(parVal.url, parVal.params)
                var commentspojo = it.list[0]
                var list = ArticleCommentList(commentspojo.id,commenttext,commentspojo.type,commentspojo.isVerify,commentspojo.cby,commentspojo.cdate,commentspojo.logo,commentspojo.timeAgo,commentspojo.companyName,commentspojo.verifyStatus,commentspojo.verifyColor,commentspojo.enableEdit,commentspojo.isMyComment,commentspojo.onEdit)
                if (clickedity){
                    // Edit case: the entry at the position given by editclik is replaced, so the
                    // list length is unchanged.
                    this.commentspojo.comment[0].list[adapterpos] = list
                    clickedity = false
                    Toast.makeText(this,"Your comments are updated successfully",Toast.LENGTH_SHORT).show()
                }else{
                    // New comments go to index 0, so they appear at the top of the sheet.
                    this.commentspojo.comment[0].list.add(0, list)
                    clickedity = false
                    Toast.makeText(this,"Your comments are added successfully",Toast.LENGTH_SHORT).show()
                    println("sizeoflist === : ${this.commentspojo.comment[0].list.size}")
                }
                // Needed because the list was changed in place; the adapter is not told which row
                // changed.
                cadapter.notifyDataSetChanged()
            } else {
                clickedity = false
                Toast.makeText(this,"Your Comments Are Not Added ",Toast.LENGTH_SHORT).show()
            }
        }

        binding.commentcard.setOnClickListener {
            // The tagged item is kept in the commentspojo field, so later sends and edits use its
            // form and comment list.
            commentspojo = it.tag as ArticleFullviewpojoItem
            BottomSheetView()

        }


    }

    /**
     * Each call inflates a new dialog and reassigns the lateinit views and adapter, so the
     * addcomments observer works on the sheet opened most recently.
     */
    private fun BottomSheetView() {
        val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        val bottomview = LayoutInflater.from(context).inflate(R.layout.article_activity_comments_view, null)
        bottomSheetDialog.setContentView(bottomview)
        bottomSheetDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        clayout = bottomview.findViewById(R.id.clayout)
        bottomlay = bottomview.findViewById(R.id.bottomlayout)
        bottomsheet = bottomview.findViewById(R.id.bottomsheet)
        val sendComment = bottomview.findViewById<CardView>(R.id.sendcomment)
        val closeComment = bottomview.findViewById<AppCompatEditText>(R.id.postcmnt)
        nocomments = bottomview.findViewById<AppCompatTextView>(R.id.nocomments)

        // The adapter is built over the same list that the addcomments observer later changes
        // before it calls notifyDataSetChanged.
        cadapter = ArticleCommentsAdapter(context, this.commentspojo.comment[0].list, bottomlay,fromactivity)
        println("sizeoflist === : ${this.commentspojo.comment[0].list.size}")
        // For "myarticle" with showcomment other than "0", the input's visibility and the empty
        // text are left as in the layout.
        if (fromactivity == "myarticle"){
            if (showcomment == "0"){
                sendComment.visibility = View.GONE
                closeComment.visibility = View.GONE
                nocomments.text = "No comments posted"
            }
        }else {
            sendComment.visibility = View.VISIBLE
            closeComment.visibility = View.VISIBLE
            nocomments.text = "Be the first to comment.."
        }

        sendComment.setOnClickListener {
            println("commentlist1 == : ${commentspojo}")
            if (Forum_Utils.isNetworkAvailable(this)){
                // Position 0 is ignored for "fromadd"; only the edit path indexes the list.
                sendcommentfun(closeComment, 0,"fromadd")
            } else {
                Toast.makeText(this,"Check Your Internet Connection",Toast.LENGTH_SHORT).show()
            }


        }

        // Both branches attach the adapter; they differ only in how the empty label's visibility
        // is chosen.
        if (this.commentspojo.comment[0].list.isNotEmpty()){
            // only the first comment decides whether the empty label is shown
            for (commentlist in this.commentspojo.comment[0].list){

                // Any isVerify of 0, 1 or 2 hides the label, whatever isMyComment is; only other
                // values show it.
                if (commentlist.isVerify == 1 && commentlist.isMyComment == 1) {
                    nocomments.visibility = View.GONE
                } else if (commentlist.isVerify == 1 && commentlist.isMyComment == 0) {
                    nocomments.visibility = View.GONE
                } else if (commentlist.isVerify == 0 && commentlist.isMyComment == 1) {
                    nocomments.visibility = View.GONE
                } else if (commentlist.isVerify == 0 && commentlist.isMyComment== 0) {
                    nocomments.visibility = View.GONE
                } else if (commentlist.isVerify == 2 && commentlist.isMyComment == 1) {
                    nocomments.visibility = View.GONE
                } else if (commentlist.isVerify == 2 && commentlist.isMyComment == 0) {
                    nocomments.visibility = View.GONE
                } else {
                    nocomments.visibility = View.VISIBLE
                }
                break
            }
            bottomlay.layoutManager = LinearLayoutManager(context)
            bottomlay.adapter = cadapter
        }
        else {
            nocomments.visibility = View.VISIBLE
            bottomlay.layoutManager = LinearLayoutManager(context)
            bottomlay.adapter = cadapter
        }

        bottomSheetDialog.show()

        // The listener runs after the dialog is already dismissed, so the dismiss call here has no
        // further effect.
        bottomSheetDialog.setOnDismissListener {
            bottomSheetDialog.dismiss()
        }

    }

    /**
     * The typed text is the request body for both paths. "fromadd" posts it through the form's
     * submit params. Any other type writes it into the comment at position and its edit params,
     * then calls Editcomments.
     */
    private fun sendcommentfun(
        closeComment: AppCompatEditText,
        position: Int,
        type : String
    ) {
        println("positonview === : $position")
        // The text is read before the field is cleared below, so commenttext still holds it when
        // the addcomments observer builds the new entry.
        commenttext = closeComment.text.toString()
        println("testcommentse === :$commenttext")
        if (closeComment.text.toString().isNotEmpty()){
            var params1 = commentspojo.form[0].onSubmit.params
            // The comment is written into the form's submit params object, which the add request
            // then sends. The not-null assertion throws if the form has no params.
            params1!!.comment = commenttext
            closeComment.text?.clear()
            if (type == "fromadd"){
                viewmodel.addcomments(commentspojo.form[0].onSubmit.url!!,commentspojo.form[0].onSubmit.params!!)
            } else {
                // The local entry is changed before the request, so the list already shows the new
                // text whatever Editcomments returns.
                this.commentspojo.comment[0].list[position].comment = commenttext
                this.commentspojo.comment[0].list[position].onEdit.params.comment = commenttext
                viewmodel.Editcomments( this.commentspojo.comment[0].list[position].onEdit.url, this.commentspojo.comment[0].list[position].onEdit.params)
            }
        }else{
            // The input is shown again so the user can type a comment; a refused edit leaves edit mode.
            closeComment.visibility = View.VISIBLE
            clickedity = false
            Toast.makeText(this,"Please Enter Your Comment",Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Called by the adapter's edit action. It records the position and marks edit mode before
     * sending, because the addcomments observer reads both. A null text field throws at the
     * assertion.
     */
    override fun editclik(text: AppCompatEditText?, commentlist: ArticleCommentList, position: Int) {
        println("position === : $position")
        adapterpos = position
        clickedity = true
        sendcommentfun(text!!, position, "fromedit")
    }
}
