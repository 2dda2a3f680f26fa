package cylanor.chase.employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem

import kotlinx.android.synthetic.main.activity_faqs.*

import cylanor.chase.employee.admin.NeedHelpActivity

/** Frequently asked questions, with a way on to the help screen. */
class FAQsActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FAQsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faqs)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        btnNeedHelp.setOnClickListener { NeedHelpActivity.start(this) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
