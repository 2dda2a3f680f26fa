/*
 * Shows a screen whose only content is a GraphView2 in BAR mode, built in code with no layout
 * resource.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

// this is graph activity
class Main2Activity : AppCompatActivity() {

    companion object {
        /**
         * Launches with a plain Intent and no extra flags.
         */
        fun start( context: Context) {
            val starter = Intent(context, Main2Activity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value array is empty. Each label array holds four identical strings, and GraphView2
        // receives them unchanged.
        val xyValues = floatArrayOf()
        val xvalues = arrayOf("your values1", "your values1", "your values1",
            "your values1")
        val yvalues = arrayOf("your values2", "your values2", "your values2",
            "your values2")
        setContentView(GraphView2( this,  xyValues,
            "GraphView",  xvalues,  yvalues,
            GraphView2.BAR))
    }
}
