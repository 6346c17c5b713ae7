/*
 * Shows a static help screen about chat commands. onCreate inflates the view binding, installs the
 * toolbar as the action bar with a custom back arrow, and fills the command paragraphs from string
 * resources parsed as HTML. A tap on that arrow goes to onBackPressed, so it closes the screen
 * just as the system back button does.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.help

import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import com.dortevel.android.R
import com.dortevel.android.databinding.ActivityHelpCommandBinding
import moxy.MvpAppCompatActivity

class CommandHelpActivity : MvpAppCompatActivity() {

    private lateinit var binding: ActivityHelpCommandBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpCommandBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutToolbar.toolbar.title = "О командах"

        setSupportActionBar(binding.layoutToolbar.toolbar)
        val actionBar = supportActionBar
        // supportActionBar is null when no action bar is installed, and the guard then skips the
        // back-arrow setup instead of crashing.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_home)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // The single-argument Html.fromHtml turns the markup in each resource string into styled
        // text before it is shown.
        binding.textAboutCommandParagraph3.text = Html.fromHtml(getString(R.string.text_about_command_paragraph_3))
        binding.textAboutCommandParagraph4.text = Html.fromHtml(getString(R.string.text_about_command_paragraph_4))

        binding.textAboutCommandParagraphDone.text = Html.fromHtml(getString(R.string.text_about_command_paragraph_done))
        binding.textAboutCommandParagraphReject.text = Html.fromHtml(getString(R.string.text_about_command_paragraph_reject))
        binding.textAboutCommandParagraphNegotiate.text = Html.fromHtml(getString(R.string.text_about_command_paragraph_negotiate))
        binding.textAboutCommandParagraphFeedback.text = Html.fromHtml(getString(R.string.text_about_command_paragraph_feedback))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // android.R.id.home is the id the framework gives the up arrow enabled above;
            // returning true marks the tap as handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
