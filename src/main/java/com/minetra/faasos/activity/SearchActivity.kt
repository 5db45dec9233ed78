package com.minetra.faasos.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.fragment.dalbetor_fragments.search.SearchParentFragment

class SearchActivity : BaseNavigationActivity() {


    override fun getLayoutId(): Int = R.layout.activity_search
    override fun getNavigationIcon(): Drawable? = null
    override fun getScreenName(): String = "SEARCH"

    companion object {
        fun createIntent(context: Context?) = Intent(context, SearchActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        if (savedInstanceState == null) with(this.supportFragmentManager.beginTransaction()) {
            // Only on first creation is the fragment added, built from the launch extras, which
            // may be null; after recreation the restored fragment is kept.
            replace(R.id.fragmentContainerView, SearchParentFragment.newInstance(intent.extras))
            commit()
        }
    }

    override fun onNavigationClick() {

    }
}
