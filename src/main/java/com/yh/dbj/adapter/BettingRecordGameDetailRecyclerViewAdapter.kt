/*
 * Shows bet records as rows of a RecyclerView on top of EndViewSupportedRecyclerViewAdapter, which
 * creates and binds content rows through onCreateViewHolder2 and onBindViewHolder2. Each row shows
 * a date header only when its day differs from the row above, a bill number that is underlined and
 * copied on tap, the bet amounts, and the net amount coloured by its sign. In the ZH locale the
 * remark is split into key:value pairs and laid out in a footer. Line breaks in the footer are
 * chosen by measuring the text with StaticLayout.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.response.GetBets
import com.yh.dbj.constant.SupportedLocale
import app.common.ToastHelper.CommonUtils
import app.common.SpacingItemDecoration
import app.binding.MatchDetailBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import com.yh.dbj.R

class BettingRecordGameDetailRecyclerViewAdapter :
    EndViewSupportedRecyclerViewAdapter<GetBets.Data>() {

    /**
     * The date header is computed in the device time zone, the same one timeFormat uses, so
     * the header date matches the day shown in the time.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    private val timeFormat = SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault())

    // Number of lines the text would take when laid out like the given TextView
    private fun getLineCount(
        text: String,
        view: TextView,
        width: Int
    ): Int {
        // The layout copies the view's paint, line spacing, padding, break strategy and
        // hyphenation, so the line count matches what the view would show at this width. A
        // maxLines of -1 is treated as unlimited.
        val builder = StaticLayout.Builder.obtain(
            text, 0, text.length, view.paint,
            width
        )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
            .setLineSpacing(view.lineSpacingExtra, view.lineSpacingMultiplier)
            .setIncludePad(view.includeFontPadding)
            .setBreakStrategy(view.breakStrategy)
            .setHyphenationFrequency(view.hyphenationFrequency)
            .setMaxLines(if (view.maxLines == -1) Int.Companion.MAX_VALUE else view.maxLines)
        // Justification mode is only available from API 26, so older devices measure without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(view.justificationMode)
        }
        // Ellipsizing is copied only for views without a key listener, meaning text that cannot be
        // edited.
        if (view.ellipsize != null && view.keyListener == null) {
            builder.setEllipsize(view.ellipsize)
                .setEllipsizedWidth(width)
        }
        return builder.build().lineCount
    }

    private fun getNetAmountColor(netAmount: Double): Int {
        // Zero, positive and negative amounts each get their own colour. The zero case is an exact
        // comparison with 0.00.
        return Color.parseColor(
            if (netAmount == 0.00) "#2a2a2a"
                else if (netAmount > 0.00) "#d02b2b"
                    else "#4ba021"
        )
    }

    private fun getNetAmountSpannable(netAmount: Double): SpannableStringBuilder {
        // The formatted money string is wrapped as is, and no spans are added.
        val builder = CommonUtils.formatMoneyTwoDecimals(netAmount)
        return SpannableStringBuilder(builder)
    }

    /**
     * Adds the itemSpacing dimension as vertical spacing between rows, with every other offset set
     * to 0.
     */
    fun getSpacingItemDecoration(context: Context): SpacingItemDecoration {
        return SpacingItemDecoration(
            SpacingItemDecoration.Orientation.VERTICAL, 0,
            context.resources.getDimensionPixelOffset(R.dimen.itemSpacing), 0,
            0
        )
    }

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = MatchDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        // Only content rows are bound here, and any other holder type is skipped.
        if (holder is ContentViewHolder) {
            val data = dataList[position]
            holder.onBindViewHolder(data)
        }
    }

    inner class ContentViewHolder(val binding: MatchDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(
            betData: GetBets.Data
        ) {

            // The previous row is read through layoutPosition, and row 0 always shows the header.
            // If rows 3 and 4 fall on the same day, row 4 hides its header.
            val prevDate =
                if (layoutPosition == 0) null else dateFormat.format(
                    dataList[layoutPosition - 1].betTimeTimestampMilli
                )
            var date = dateFormat.format(betData.betTimeTimestampMilli)
            var time = timeFormat.format(betData.betTimeTimestampMilli)

            // The date header is shown only when the date differs from the previous item
            val timeView = binding.timeView
            // The header is hidden first because holders are reused, so a header from an earlier
            // row does not stay visible.
            timeView.visibility = View.GONE
            if (prevDate != null && prevDate == date) {

            } else {
                binding.timeView.visibility = View.VISIBLE
                binding.timeView.text = date
            }
            binding.statusView.text = time

            // The bill number is underlined through HTML. The tap handler below copies its plain
            // text, since toString drops the span.
            binding.venueView.setText(
                HtmlCompat.fromHtml("<u>" + betData.billNo + "</u>", 0)
            )

            binding.homeScoreView.setText(betData.playTypeName)
            binding.titleView.setText(
                CommonUtils.formatMoneyTwoDecimals(betData.betAmount)
            )

            binding.awayNameView.setText(
                CommonUtils.formatMoneyTwoDecimals(
                    betData.realBetAmount
                )
            )

            val netAmountView = binding.weatherView
            netAmountView.setTextColor(getNetAmountColor(betData.netAmount))
            netAmountView.text = getNetAmountSpannable(betData.netAmount)

            // The footer is filled after the main fields and depends on the locale and the remark.
            setDetailContent(betData, binding)

            val avatarContainer = binding.venueView
            avatarContainer.setOnClickListener() {
                CommonUtils.copyToClipboard(
                    itemView.context,
                    binding.venueView.text.toString()
                )
            }
        }


    }

    private fun setDetailContent(
        data: GetBets.Data,
        binding: MatchDetailBinding,
    ) {
        // The footer is hidden first on every bind, so it stays hidden for other locales and for
        // remarks without pairs.
        binding.footerLayout.visibility = View.GONE
        if (AppBootstrap.locale != SupportedLocale.ZH) return
        try {
            // The remark is read as "key:value" pairs separated by ';'. An entry without ':'
            // is skipped.
            val remark: List<String> = data.remark.split(";")
            // Accumulates the footer text. Example: "A:1;B:2" gives "A:1   |   B:2" if it fits on
            // one line, or "A:1   |   " and "B:2" on the next line if B wraps. Only the first two
            // parts of an entry are kept, so "A:1:2" shows as "A:1".
            var firstPair = ""
            for (str in remark) {
                val s = str.split(":")
                if (s.size < 2) continue
                if (firstPair.length == 0) {
                    firstPair = "${s[0]}:${s[1]}"
                } else {
                    val nextPair = "   |   "
                    firstPair += nextPair
                    // Both counts are measured against the full screen width from the system
                    // resources, not the width of the view itself.
                    var lineCount = getLineCount(
                        firstPair,
                        binding.detailContentTextView,
                        Resources.getSystem().getDisplayMetrics().widthPixels
                    )
                    val nextPair2 = "${s[0]}:${s[1]}"
                    val lineCount2 =
                        getLineCount(
                            firstPair + nextPair2,
                            binding.detailContentTextView,
                            Resources.getSystem().getDisplayMetrics().widthPixels
                        )
                    // Start the pair on a new line when it would wrap
                    if (lineCount2 > lineCount) {
                        firstPair += "\n" + nextPair2
                    } else {
                        firstPair += nextPair2
                    }
                }
            }
            // An empty remark yields no pairs, so the footer stays hidden.
            if (firstPair.length > 0) {
                binding.footerLayout.visibility = View.VISIBLE
                binding.detailContentTextView.setText(firstPair)
            }
        } catch (e: Exception) {
            // An error while parsing or measuring is printed and does not stop the bind.
            e.printStackTrace()
        }
    }
}
