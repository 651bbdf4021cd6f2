/*
 * Configures MPAndroidChart charts for match statistics. One routine fills a bar chart with a home
 * count and an away count, and another fills a ring-shaped pie chart with win, loss and draw
 * counts. Both write data and styling straight into the chart passed in and return that same
 * chart. The nested formatter shows bar values as whole numbers.
 */
package app.common

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.yh.dbj.R

class ChartFactory {
    companion object {

        fun setupBarChart(
            context: Context,
            chart: BarChart,
            home: Int,
            away: Int
        ): BarChart {
            val homeFloat = home.toFloat()
            val awayFloat = away.toFloat()
            // The left axis runs one unit above the larger count, so the taller bar never reaches
            // the top; for home 3 and away 5 the maximum is 6.
            val maxVal = (if (homeFloat > awayFloat) homeFloat else awayFloat) + 1

            // Home sits at x = 1 and away at x = 2, in the same order as the two colours below.
            val values = mutableListOf<BarEntry>()

            if (homeFloat == 0f && awayFloat == 0f) {
                values.add(BarEntry(1f, 0f))
                values.add(BarEntry(2f, 0f))
            } else {
                values.add(BarEntry(1f, homeFloat))
                values.add(BarEntry(2f, awayFloat))
            }

            val dataSet = BarDataSet(values, "")
            // Colours are applied per entry in order, so index 0 (home) and index 1 (away) get the
            // home and away colours, both for the bars and for their value labels.
            dataSet.setColors(
                *intArrayOf(
                    ContextCompat.getColor(context, R.color.stat_home_color),
                    ContextCompat.getColor(context, R.color.stat_away_color)
                )
            )
            dataSet.setDrawValues(true)
            dataSet.setValueTextColors(
                listOf(
                    ContextCompat.getColor(context, R.color.stat_home_color),
                    ContextCompat.getColor(context, R.color.stat_away_color)
                )
            )

            val textSize = context.resources.getDimension(R.dimen.text_size_small)
            dataSet.setValueTypeface(ResourcesCompat.getFont(context, R.font.pingfang_bold))
            dataSet.setValueTextSize(textSize)
            // Counts arrive as floats, so without this formatter 3 would show as 3.0.
            dataSet.setValueFormatter(IntegerAxisFormatter())

            val barData = BarData(dataSet)
            barData.setBarWidth(0.2f)
            chart.setData(barData)

            chart.legend.setEnabled(false)
            chart.description.setEnabled(false)
            chart.setOnTouchListener(null)

            val xAxis = chart.xAxis
            xAxis.setDrawGridLines(false)
            xAxis.setEnabled(false)
            // Extends the x range half a unit below the first bar at x = 1.
            xAxis.setSpaceMin(0.5f)

            val leftAxis = chart.axisLeft
            leftAxis.setDrawGridLines(false)
            leftAxis.setEnabled(false)
            leftAxis.setAxisMaximum(maxVal)
            leftAxis.setAxisMinimum(0f)
            // Requests maxVal labels and forces that count, for example 6 labels for a maximum of
            // 6.
            leftAxis.setLabelCount(maxVal.toInt(), true)

            val rightAxis = chart.axisRight
            rightAxis.setEnabled(false)

            return chart
        }

        fun setupPieChart(
            context: Context,
            chart: PieChart,
            winCount: Int,
            loseCount: Int,
            drawCount: Int
        ): PieChart {
            // Entries are added as draw, loss, win, so index 2 is the win slice; the colour order
            // below and the highlight of entry 2 both depend on this order.
            val entries = mutableListOf<PieEntry>().apply {
                add(PieEntry(drawCount.toFloat()))
                add(PieEntry(loseCount.toFloat()))
                add(PieEntry(winCount.toFloat()))
            }

            val dataSet = PieDataSet(entries, "")
            dataSet.setColors(
                *intArrayOf(
                    ContextCompat.getColor(context, R.color.stat_draws_color),
                    ContextCompat.getColor(context, R.color.stat_away_wins_color),
                    ContextCompat.getColor(context, R.color.stat_home_wins_color)
                )
            )
            dataSet.setDrawValues(false)

            chart.data = PieData(dataSet)
            chart.legend.setEnabled(false)
            chart.description.setEnabled(false)
            chart.isDrawHoleEnabled = true
            chart.setHoleColor(Color.TRANSPARENT)
            // The hole radius is a percentage of the pie radius, which leaves a ring.
            chart.holeRadius = 58f
            chart.setTouchEnabled(false)
            // Highlights entry index 2 of data set 0, which is the win slice.
            chart.highlightValue(2f, 0)

            return chart
        }

        /**
         * Truncates toward zero, so 2.9 shows as 2.
         */
        class IntegerAxisFormatter : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
    }
}
