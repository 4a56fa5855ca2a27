/*
 * Shows the comment list for one article: the fragment reads the article passed in through
 * createBundle, puts its title in the header and fills a RecyclerView from a list of comments
 * built in code. onViewCreated sets the order: view model first, then views, listeners and
 * observers. setViews must call createComments before rendering, because the adapter is given the
 * listComments object itself. After a successful login, the fragment runs any pending currentTask
 * once.
 */
package com.dorrefen.foreoapp.blog.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.adapter.BlogArticleCommentAdapter
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoapp.blog.bean.ArticleCommentItem
import com.dorrefen.foreoapp.blog.bean.ArticleItem
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.dorrefen.foreoapp.blog.viewmodel.BlogReadCommentsViewModel

class BlogReadCommentsFragment : BlogBaseFragment() {
    override fun isShowFakeStatusBar(): Boolean = false
    private lateinit var viewModel: BlogReadCommentsViewModel
    private val listComments: ArrayList<ArticleCommentItem> = ArrayList<ArticleCommentItem>()

    /**
     * The pending task runs only on success and is cleared afterwards, so a later login callback
     * won't repeat it. After a failed login the task stays pending.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        if (loginSuccess) {
            currentTask?.let {
                it.invoke(loginSuccess)
                currentTask = null
            }
        }
    }

    override fun initLayoutResId(): Int {
        return R.layout.fragment_blog_read_comments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BlogReadCommentsViewModel::class.java)

        setViews()
        setListeners()
        setObservers()
    }

    private fun setViews() {
        // The key is the same one createBundle writes. With no arguments, or no article under that
        // key, the title falls back to an empty string.
        val item = arguments?.getParcelable<ArticleItem>(ARTICLE_EXTRA)
        requireView().findViewById<TextView>(R.id.title).text = item?.title ?: ""
        createComments()
        renderListCommentsRecyclerView(listComments)
    }

    private fun setListeners() {
        requireView().findViewById<BolgToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }
    }

    /**
     * An empty list hides the RecyclerView and leaves its adapter unset. Otherwise the
     * RecyclerView gets a vertical, non-reversed layout and an adapter over the same list object.
     * If context is null, the adapter is set to null.
     */
    private fun renderListCommentsRecyclerView(list: ArrayList<ArticleCommentItem>) {
        if (list.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter =
                context?.let { BlogArticleCommentAdapter(it, list) }
            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        }
        else{
            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
        }
    }

    /**
     * Clearing first keeps the list at exactly three entries when the view is created again on the
     * same fragment instance, because listComments is a field that outlives the view.
     */
    private fun createComments() {
        listComments.clear()
        listComments.add(ArticleCommentItem("Jane Doe", "1 day ago", "If you’re familiar with the world of BDSM, then you’ve probably seen the community of BDSM, then you’ve probably seen the community off..."))
        listComments.add(ArticleCommentItem("John Roe", "2 day ago", "Forget everything you may believe about domination and BDSM in the context of humiliation, discipline and pain. Sensual domination is nothing of the sort."))
        listComments.add(ArticleCommentItem("Mary Major", "1 day ago", "Most sources online claim that the origins of shibari  start all the way back in Edo period Japan when  Samurai used the martial arts of Hojojotsu to tie the  prisoners in rope before either dragging them to prison or executing them in front of the crowd. It’s a very noble and beautiful origin story for a bondage practice. However, it’s not entirely true  and doesn’t show the full picture. Such portrayal of shibari origins is also problematic, encouraging cultural appropriation."))
    }

    private fun setObservers() {
    }

    companion object {
        private const val ARTICLE_EXTRA = "article"

        /**
         * Stores the article under the key that setViews reads back, so navigation arguments for
         * this screen should be built through this method.
         */
        fun createBundle(article: ArticleItem): Bundle = bundleOf(ARTICLE_EXTRA to article)
    }
}
