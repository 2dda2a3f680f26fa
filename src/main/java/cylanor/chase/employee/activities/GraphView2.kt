/*
 * A custom View that draws a labelled chart onto its own canvas, either as bars or as a line
 * depending on the type flag. The constructor replaces null inputs with empty arrays or an empty
 * title. onDraw first lays a grid: one horizontal line per vertical label and one vertical line
 * per horizontal label, with the labels and the title drawn in white. It then plots the values,
 * using the max and min getters to scale the line mode.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.View

class GraphView2 : View {

    internal var context: Context
    /**
     * Compared against BAR in onDraw: true draws bars, any other value draws a connected line.
     */
    private val type: Boolean
    private var values: FloatArray = floatArrayOf()
    private var title: String = ""
    private var horlabels: Array<String> = arrayOf()
    private var verlabels: Array<String> = arrayOf()
    private val paint = Paint()

    /**
     * With no values, max returns Integer.MIN_VALUE and min returns Integer.MAX_VALUE as floats;
     * they differ, so onDraw enters the data branch but its loops do not run.
     */
    private val max: Float
        get() {
            var largest = Integer.MIN_VALUE.toFloat()
            for (i in values.indices)
                if (values[i] > largest)
                    largest = values[i]
            return largest
        }

    private val min: Float
        get() {
            var smallest = Integer.MAX_VALUE.toFloat()
            for (i in values.indices)
                if (values[i] < smallest)
                    smallest = values[i]
            return smallest
        }

    constructor(context: Context, values: FloatArray?, title: String?, horlabels: Array<String>?, verlabels: Array<String>?, type: Boolean) : super(context) {
        this.context = context
        this.type = type
        if (values == null)
            this.values = FloatArray(0)
        else
            this.values = values
        if (title == null)
            this.title = ""
        else
            this.title = title
        if (horlabels == null)
            this.horlabels = arrayOf()
        else
            this.horlabels = horlabels
        if (verlabels == null)
            this.verlabels = arrayOf()
        else
            this.verlabels = verlabels
    }

    override fun onDraw(canvas: Canvas) {
        context = getContext()
        val border = 15f
        // A 30-pixel margin reserved for the left labels and the top and bottom spacing;
        // graphheight and graphwidth are what remains.
        val horstart = border * 2
        val height = height.toFloat()
        val width = width.toFloat()
        val maxf = max
        Log.w("max", "" + maxf)
        val minf = min
        Log.w("min", "" + minf)
        val maxmin = maxf - minf
        val graphheight = height - horstart
        val graphwidth = width - horstart
        paint.textAlign = Paint.Align.LEFT
        val vers = verlabels.size
        for (i in verlabels.indices) {
            paint.color = Color.DKGRAY
            // With 4 labels and a graphheight of 200, the lines fall at y = 15, 65, 115 and 165.
            val y: Float = graphheight / vers * i + border
            canvas.drawLine(horstart, y, width, y, paint)
            paint.color = Color.WHITE
            paint.textSize = 10f
            canvas.drawText(verlabels[i], 0f, y, paint)
        }
        val hors = values.size
        for (i in horlabels.indices) {
            paint.color = Color.DKGRAY
            // Columns are spaced by the number of values; with 10 values and a graphwidth of 300,
            // line i is at x = 30 + 30*i.
            val x: Float = graphwidth / hors * i + horstart
            canvas.drawLine(x, height - border, x, border, paint)
            paint.textAlign = Paint.Align.LEFT
            // The last label is right-aligned so it stays inside the view. A single label is both
            // first and last, and the i == 0 check runs second, so it ends up left-aligned.
            if (i == horlabels.size - 1)
                paint.textAlign = Paint.Align.RIGHT
            if (i == 0)
                paint.textAlign = Paint.Align.LEFT
            paint.color = Color.WHITE
            paint.textSize = 9f
            canvas.drawText(horlabels[i], x, height - 4, paint)
        }
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(title, graphwidth / 2 + horstart, border - 4, paint)
        // Equal max and min would make maxmin zero in the line scaling, so only the grid and
        // labels are drawn.
        if (maxf != minf) {
            paint.color = Color.BLUE
            paint.style = Paint.Style.FILL
            if (type == BAR) {
                val gap = graphwidth / values.size
                for (i in values.indices) {
                    val h = height - horstart
                    // Height of one step of five units
                    val step = h / 7
                    // With h = 700, step is 100 and 35 units fill the full height; a value of 10
                    // gives top = 500, and the bar runs from 515 down to h + border = 715.
                    val top = h - values[i] / 5 * step
                    val offset = step / 5 * (values[i] % 5)
                    val x = i * gap + horstart
                    canvas.drawRect(x, top + border - offset, x + (gap - 1), h + border, paint)
                }
            } else {
                var last = 0.0f
                val gap = graphwidth / values.size
                val gap2 = gap / 2
                for (i in values.indices) {
                    // Scales each value into 0..graphheight; values [0, 5, 10] with graphheight
                    // 100 map to 0, 50 and 100.
                    val value = graphheight * ((values[i] - minf) / maxmin)
                    if (i > 0) {
                        val xoffset = 1 + horstart
                        // Each point sits at the centre of its slot. Its y is border + graphheight
                        // minus the scaled value, because canvas y grows downward.
                        canvas.drawLine((i - 1) * gap + xoffset + gap2, border - last + graphheight,
                                i * gap + xoffset + gap2, border - value + graphheight, paint)
                    }
                    last = value
                }
            }
        }
    }

    companion object {

        var LINE = false
        var BAR = true
    }
}
