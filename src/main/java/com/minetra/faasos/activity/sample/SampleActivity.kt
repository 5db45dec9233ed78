/*
 * AppCompat activity whose only work is to inflate the fragment_search_new layout as its content
 * view, with no logic of its own.
 */
package com.minetra.faasos.activity.sample

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.behrouzbiryani.R

class SampleActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_search_new)
    }
}
