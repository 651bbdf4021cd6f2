/*
 * Renders a scrollable list of bet records, one card per record, each card holding its own nested
 * list of bet options. updateRecords sets the record type and the list together, and that type
 * then controls how every card draws its status badge and its amount block. Each card's edit and
 * cancel buttons carry the record id as a view tag, and their listeners look the record up in the
 * current list when clicked. The shared view model supplies title text and is handed to each
 * card's option adapter. Helper methods also total stakes and settlement amounts across the loaded
 * records.
 */
package app.sports.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContentRecyclerBinding
import app.common.FontManager
import app.common.ToastHelper
import app.common.findTaggedValue
import app.common.setTagString
import app.odds.SportPlatformViewModel
import app.ui.WithdrawFragment.TypefaceSpan2
import util.DecimalRounder
import com.yh.dbj.R
import com.yh.dbj.adapter.EndViewSupportedRecyclerViewAdapter
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetOutcome
import com.yh.dbj.constant.sport.BetRecordType
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("CheckResult")
class BetRecordAdapter(
    val context: Context,
    var sportViewModel: SportPlatformViewModel,
    val sportPlatform: SportPlatform,
    val coinType: UserInfo.Companion.CoinType,
    var isShowReserve: Boolean,
    val onCashOutClickListener: CashOutClickListener,
    val onReserveEditClickListener: (context: Context, item: BetRecord) -> Unit,
    val onReserveCancelClickListener: (context: Context, item: BetRecord) -> Unit
) : EndViewSupportedRecyclerViewAdapter<BetRecord>() {
    /**
     * Created once per adapter on first use. It formats createTime in the device's default locale
     * whenever a card is bound.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) }
    /**
     * Stays UNSETTLED until updateRecords is called. bindByType and bindWinAmount read it, and
     * bind passes it on to each option adapter.
     */
    private var recordType: BetRecordType = BetRecordType.UNSETTLED
    /**
     * Replaces the whole list and rebinds every row, so cards already on screen are redrawn for
     * the new record type as well as the new data.
     */
    fun updateRecords(betRecordType: BetRecordType, list: List<BetRecord>) {
        recordType = betRecordType
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }
    /**
     * Scans with a separate index counter and removes only the first record whose id matches. The
     * loop breaks right after removeAt, so the iterator is never advanced over the changed list.
     * notifyItemRemoved animates just that row out. If no id matches, nothing changes.
     */
    fun removeRecord(betRecordId:String){
      val iterator=  dataList.iterator()
        var index=0
        while (iterator.hasNext()){
            if (iterator.next().id==betRecordId){
                dataList.removeAt(index)
                notifyItemRemoved(index)
                break
            }
            index++
        }
    }

    /**
     * Only swaps the reference and does not notify. Visible cards keep their old titles until they
     * are bound again, and each later bind hands this model to the card's option adapter.
     */
    fun updateSportViewModel(sportViewModel: SportPlatformViewModel) {
        this.sportViewModel = sportViewModel
    }

    /**
     * Holders of any other type are left unbound. The position indexes dataList directly.
     */
    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is BetRecordViewHolder) return
        val betRecord = dataList[position]
        holder.bind(betRecord)
    }

    /**
     * Every new holder gets its own freshly created edit and cancel listeners. The views
     * themselves are inflated without being attached to the parent.
     */
    override fun onCreateViewHolder2(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ContentRecyclerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BetRecordViewHolder(
            binding,
            createReserveEditClickListener(),
            createReserveCancelClickListener()
        )
    }

    /**
     * On each click this builds an id-to-record map from the list as it is at that moment and
     * resolves the view's tag, which bind sets to the record id. When no record comes back, the
     * edit callback is skipped. With duplicate ids, associateBy keeps the last record.
     */
    private fun createReserveEditClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            view.findTaggedValue(this.dataList.associateBy { it.id })
                ?.run {
                    onReserveEditClickListener(view.context, this)
                }
        }
    }

    /**
     * Resolves the record the same way as the edit listener, then forwards it with the clicked
     * view's context to the cancel callback.
     */
    private fun createReserveCancelClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            view.findTaggedValue(this.dataList.associateBy { it.id })
                ?.run {
                    onReserveCancelClickListener(view.context, this)
                }
        }
    }

    /**
     * Holds one card. Its option adapter and layout manager are created once in init and reused
     * each time the holder is rebound to another record, so bind must refresh every view it
     * touches.
     */
    inner class BetRecordViewHolder(
        val binding: ContentRecyclerBinding,
        reserveEditClickListener: View.OnClickListener,
        reserveCancelClickListener: View.OnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        private val optionAdapter: BetOptionAdapter

        init {
            optionAdapter = BetOptionAdapter(this@BetRecordAdapter.context, sportViewModel)
            binding.recyclerView.layoutManager =
                LinearLayoutManager(binding.recyclerView.context)
            binding.recyclerView.adapter = optionAdapter
            binding.tvReserveEdit.setOnClickListener(reserveEditClickListener)
            binding.tvReserveCancel.setOnClickListener(reserveCancelClickListener)
        }

        /**
         * The id tags are set first, so the shared listeners resolve this record and not the one
         * the recycled view showed before.
         */
        fun bind(betRecord: BetRecord) {
            binding.tvReserveEdit.setTagString(betRecord.id)
            binding.tvReserveCancel.setTagString(betRecord.id)
            //ui样式处理
            bindTitle(betRecord)
            bindByType(betRecord)
            // This is built on every bind, but it is shown only when createTime is not zero.
            val hintSpan = StringBuffer(this@BetRecordAdapter.dateFormat.format(betRecord.createTime))
                .append(" (${betRecord.oddsType.desc})")
            // A createTime of 0 means there is no timestamp, and formatting it would show the
            // epoch date. In that case the preformatted goCreateTime string is shown instead, with
            // the same odds-type suffix.
            if (betRecord.createTime == 0L) {
                binding.hintText.text = betRecord.goCreateTime+" (${betRecord.oddsType.desc})"
            } else {
                binding.hintText.setText(hintSpan)
            }
            bindId(betRecord)
            bindAmount(betRecord)
            bindWinAmount(betRecord)
            bindReserveVisibility(betRecord)
            // The cash-out block appears when there is a positive price or pre-settlement is
            // enabled. With enablePreSettle true and a price of 0.0, it still shows the formatted
            // zero price.
            if (betRecord.cashOutPrice > 0.0 || betRecord.enablePreSettle) {
                binding.detailsLayout.visibility = View.VISIBLE
                val content = ToastHelper.formatMoneyTwoDecimals(betRecord.cashOutPrice)
                val cashOutSpan =
                    ToastHelper.buildSizedNumberText(
                        context,
                        content,
                        R.dimen.bet_record_small_text_size,
                        R.dimen.bet_record_small_text_size
                    )
                binding.valueText.setText(cashOutSpan)
                // Set again on every bind so the click reports the record currently shown. When
                // the block is hidden, the old listener stays but cannot be reached.
                binding.detailsLayout.setOnClickListener {
                    onCashOutClickListener.onCashOutClick(betRecord)
                }
            } else {
                binding.detailsLayout.visibility = View.GONE
            }
            // Passes the current view model and record type so the nested option rows match the
            // card's tab.
            optionAdapter.updateData(
                sportViewModel,
                recordType,
                betRecord.betWay,
                betRecord.betOptionList,
                betRecord
            )
        }

        /**
         * Edit and cancel controls are shown only while the record's outcome is REVERSE_PROGRESS.
         */
        private fun bindReserveVisibility(betRecord: BetRecord) {
            if (betRecord.outcome == BetOutcome.REVERSE_PROGRESS) {
                binding.llReserve.visibility = View.VISIBLE
            } else {
                binding.llReserve.visibility = View.GONE
            }
        }

       /**
        * Gives a settled outcome a filled pill: it clears any left icon, sets the background, and
        * centres the text.
        */
       private fun setStatusStyle(
            @DrawableRes backgroundRes: Int,
            text: String,
            @ColorRes textColor: Int
        ) {
            binding.actionThreeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.actionThreeText.background = binding.root.resources.getDrawable(backgroundRes, null)
            binding.actionThreeText.text = text
            binding.actionThreeText.setTextColor(binding.root.resources.getColor(textColor, null))
            binding.actionThreeText.gravity= Gravity.CENTER
        }

        /**
         * Changes only the left icon and text colour. The caller sets the text, size and
         * background.
         */
        private fun setStatusIcon(@DrawableRes icon: Int, @ColorRes colorText: Int) {
            binding.actionThreeText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            binding.actionThreeText.setTextColor(binding.root.context.getColor(colorText))
        }

        /**
         * Wins and half wins share one background, and losses and half losses share another.
         * Outcomes not listed reach the empty branch and leave actionThreeText as it was.
         */
        fun bindOutcome(record: BetRecord) {
            when (record.outcome) {
                BetOutcome.WIN -> setStatusStyle(
                    R.drawable.bg_bet_outcome_win, BetOutcome.WIN.desc, R.color.bet_outcome_text
                )

                BetOutcome.WIN_HALF -> setStatusStyle(
                    R.drawable.bg_bet_outcome_win, BetOutcome.WIN_HALF.desc, R.color.bet_outcome_text
                )

                BetOutcome.LOSE -> setStatusStyle(
                    R.drawable.bg_bet_outcome_lose, BetOutcome.LOSE.desc, R.color.bet_outcome_text
                )

                BetOutcome.LOSE_HALF -> setStatusStyle(
                    R.drawable.bg_bet_outcome_lose, BetOutcome.LOSE_HALF.desc, R.color.bet_outcome_text
                )

                BetOutcome.DRAWN -> setStatusStyle(
                    R.drawable.bg_bet_outcome_drawn, BetOutcome.DRAWN.desc, R.color.bet_outcome_text
                )

                BetOutcome.CACHED_OUT -> setStatusStyle(
                    R.drawable.bg_bet_outcome_cashed_out, BetOutcome.CACHED_OUT.desc, R.color.bet_outcome_text
                )
                // A rejected outcome shows the bet status description, not the outcome's own.
                BetOutcome.REJECTED->{
                    binding.actionThreeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bet_status_rejected, 0, 0, 0)
                    binding.actionThreeText.setTextColor(binding.root.context.getColor(R.color.bet_status_rejected))
                    binding.actionThreeText.text=record.betStatus.desc
                    binding.actionThreeText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(R.dimen.bet_record_small_text_size)
                    )
                    binding.actionThreeText.setBackgroundResource(android.R.color.transparent)
                }
                // Shows a string resource as its text. INVALID below reuses the same cancelled
                // icon and colour but shows its own description.
                BetOutcome.CANCELLED->{
                    binding.actionThreeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bet_status_cancelled, 0, 0, 0)
                    binding.actionThreeText.setTextColor(binding.root.context.getColor(R.color.bet_status_cancelled))
                    binding.actionThreeText.text=context.getString(R.string.bet_outcome_cancelled)
                    binding.actionThreeText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(R.dimen.bet_record_small_text_size)
                    )
                    binding.actionThreeText.setBackgroundResource(android.R.color.transparent)
                }
                BetOutcome.INVALID->{
                    binding.actionThreeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bet_status_cancelled, 0, 0, 0)
                    binding.actionThreeText.setTextColor(binding.root.context.getColor(R.color.bet_status_cancelled))
                    binding.actionThreeText.text=BetOutcome.INVALID.desc
                    binding.actionThreeText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(R.dimen.bet_record_small_text_size)
                    )
                    binding.actionThreeText.setBackgroundResource(android.R.color.transparent)
                }

                else -> {
                }
            }
        }

        /**
         * Passes the same description twice, so only the bet-status icon branch runs and the text
         * is the status itself.
         */
        fun bindStatus(record: BetRecord) {
            bindStatusText(record.betStatus.desc,record.betStatus.desc)
        }

       // Icon follows the bet status, overridden by the reverse outcome when a different text is shown
       private fun bindStatusText(text: String,displayText:String) {
            when (text) {
                BetStatus.CONFIRMED.desc -> {
                    setStatusIcon(R.drawable.ic_bet_status_confirmed, R.color.bet_status_confirmed)
                }

                BetStatus.REJECTED.desc -> {
                    setStatusIcon(R.drawable.ic_bet_status_rejected, R.color.bet_status_rejected)
                }
                BetStatus.CANCELED.desc->{
                    setStatusIcon(R.drawable.ic_bet_status_cancelled, R.color.bet_status_cancelled)
                }
            }
           // Only the reserve tab passes a different displayText. Example: status CONFIRMED with
           // outcome REVERSE_REJECTED first gets the confirmed icon, which is then replaced by the
           // rejected icon, and the card shows the outcome's description.
           if (text!=displayText){
               when (displayText) {
                   BetOutcome.REVERSE_PROGRESS.desc,BetOutcome.REVERSE_SUCCESS.desc -> {
                       setStatusIcon(R.drawable.ic_bet_status_confirmed, R.color.bet_status_confirmed)
                   }

                   BetOutcome.REVERSE_REJECTED.desc -> {
                       setStatusIcon(R.drawable.ic_bet_status_rejected, R.color.bet_status_rejected)
                   }

                   BetOutcome.REVERSE_CANCELLED.desc -> {
                       setStatusIcon(R.drawable.ic_bet_status_cancelled, R.color.bet_status_cancelled)
                   }
               }

           }
            // The transparent background and small size undo any pill style a recycled view kept
            // from setStatusStyle.
            binding.actionThreeText.text = displayText
            binding.actionThreeText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.actionThreeText.context.resources.getDimension(R.dimen.bet_record_small_text_size)
            )
            binding.actionThreeText.setBackgroundResource(android.R.color.transparent)
        }

        /**
         * Shows the stake as a sized number, with the same dimension passed for both size
         * arguments.
         */
        fun bindAmount(record: BetRecord) {
            val amountNum = ToastHelper.formatMoneyTwoDecimals(record.betAmount)
            val amountContent =
                ToastHelper.buildSizedNumberText(
                    context,
                    amountNum,
                    R.dimen.bet_record_amount_text_size,
                    R.dimen.bet_record_amount_text_size
                )
            binding.titleText.setText(amountContent)
        }

        /**
         * OR-ing the flag adds the underline and keeps the other paint flags. A tap copies the id
         * as displayed.
         */
        fun bindId(record: BetRecord) {
            binding.countText.text = record.id
            binding.countText.paintFlags =
                binding.countText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.countText.setOnClickListener {
                ToastHelper.copyToClipboard(context, binding.countText.text.toString())
            }
        }

        /**
         * On the settled tab, a record with no outcome yet falls back to its status. The reserve
         * tab shows the outcome text with the status-based icon.
         */
        fun bindByType(record: BetRecord) {
            when (recordType) {
                BetRecordType.UNSETTLED -> bindStatus(record)
                BetRecordType.SETTLED -> {
                    if (record.outcome==null){
                        bindStatus(record)
                    }else{
                        bindOutcome(record)
                    }
                }

                BetRecordType.RESERVE -> {bindStatusText(record.betStatus.desc,record.outcome.desc)}
            }
        }

        /**
         * A single bet hides the title view but still sets its text. For a single bet, the
         * view-model title is made bold in place across its full length.
         */
        fun bindTitle(record: BetRecord) {
            when (record.betWay) {
                BetWay.SINGLE -> binding.titleTextView.visibility = View.GONE
                BetWay.COMBO -> binding.titleTextView.visibility = View.VISIBLE
            }
           val text= when (record.betWay) {
                BetWay.SINGLE -> {
                    sportViewModel.getBetRecordSingleTitle(record).apply {
                        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                // For a combo, the title word stays normal weight. Everything after it, which is
                // the count, the description and the closing bracket, gets the small text size and
                // the bold font. Both spans run from titleTx.length to the end of the builder.
                BetWay.COMBO -> {
                    SpannableStringBuilder().apply {
                        val titleTx=context.getString(R.string.bet_record_combo_title)
                        val descTx =sportViewModel.getBetRecordComboDesc(record)
                        append(titleTx)
                        append(" ("+binding.root.context.getString(R.string.bet_record_combo_option_count,record.betOptionList.size)+"  ")
                        append(descTx)
                        append(")")
                        setSpan(StyleSpan(Typeface.NORMAL), 0, titleTx.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(
                            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.bet_record_small_text_size)),
                            titleTx.length,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            TypefaceSpan2(FontManager.fontBold),
                            titleTx.length,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            binding.titleTextView.setText(text)
        }

        /**
         * Chooses the label, amount and colour by record type. Unsettled and reserve records show
         * the potential win in the win colour.
         */
        fun bindWinAmount(record: BetRecord) {
            var subTitle = ""
            var type = ""
            var amount = 0.0
            var color = 0
            when (recordType) {
                BetRecordType.UNSETTLED -> {
                    subTitle = context.getString(R.string.bet_record_amount_label)
                    type = context.getString(R.string.bet_record_potential_win_label)
                    amount = record.potentialWinAmount
                    color = R.color.bet_amount_win
                }

                BetRecordType.SETTLED -> {
                    subTitle = context.getString(R.string.bet_record_amount_label)
                    // Rejected or cancelled settled bets show the potential win under the void
                    // label, in the win colour.
                    if (record.betStatus == BetStatus.CANCELED || record.betStatus == BetStatus.REJECTED) {
                        type = context.getString(R.string.bet_record_void_win_label)
                        amount = record.potentialWinAmount
                        color = R.color.bet_amount_win
                    } else {
                        type = context.getString(R.string.bet_record_settle_amount_label)
                        amount = record.settleAmount
                        // A DRAWN outcome is always the even colour. Otherwise the colour follows
                        // the sign: 25.5 gives the win colour, -10.0 gives loss, and 0.0 gives
                        // even. The final else is reached only by NaN, because every comparison
                        // with NaN is false.
                        color =
                            if (record.outcome== BetOutcome.DRAWN){
                                R.color.bet_amount_even
                            }else if (amount > 0.0){
                                R.color.bet_amount_win
                            }else if(amount==0.0){
                                R.color.bet_amount_even
                            }else if(amount<0.0){
                                R.color.bet_amount_loss
                            }
                            else{
                                R.color.bet_amount_even
                            }
                    }
                }
                BetRecordType.RESERVE -> {
                    subTitle = context.getString(R.string.bet_record_reserve_amount_label)
                    type = context.getString(R.string.bet_record_potential_win_label)
                    amount = record.potentialWinAmount
                    color = R.color.bet_amount_win
                }
            }
            binding.subtitleText.text = subTitle
            binding.actionTwoText.text = type
            // The sign is kept in the text, so losses read as negative numbers.
            val winAmountStr = ToastHelper.formatMoneyWithNegative(amount)
            val winAmountSpan = ToastHelper.buildSizedNumberText(
                context,
                winAmountStr,
                R.dimen.bet_record_amount_text_size,
                R.dimen.bet_record_amount_text_size
            )
            binding.actionOneText.setText(winAmountSpan)
            binding.actionOneText.setTextColor(
                ContextCompat.getColor(
                    context,
                    color
                )
            )
        }

    }

    /**
     * With isReverseFailed true, every stake is summed. Otherwise rejected and cancelled bets are
     * left out, and on the GO platform so are INVALID outcomes. Example: stakes 10 confirmed, 5
     * rejected and 3 invalid give 10 on GO and 13 elsewhere, or 18 when isReverseFailed is true.
     * An empty list gives 0.0.
     */
    fun calculateBetAmount(isReverseFailed: Boolean): Double {
        var count = 0.0
        dataList.forEach {
            if (isReverseFailed) {
                count = DecimalRounder.add(count, it.betAmount)
            } else {
                if (it.betStatus == BetStatus.REJECTED || it.betStatus == BetStatus.CANCELED) {
                    // Adding zero leaves the running total unchanged, so this record is simply
                    // skipped.
                    count += 0.0
                } else {
                    if (sportPlatform == SportPlatform.GO && it.outcome == BetOutcome.INVALID) {
                        count += 0.0
                    } else {
                        count = DecimalRounder.add(count, it.betAmount)
                    }
                }
            }
        }
        return count
    }

    /**
     * Only REJECTED bets are left out here. Cancelled bets still add their settleAmount, summed
     * through DecimalRounder.
     */
    fun calculateSettleAmount(): Double {
        var count = 0.0
        dataList.forEach {
            if (it.betStatus == BetStatus.REJECTED) {
                count += 0.0
            } else {
                count = DecimalRounder.add(count, it.settleAmount)
            }
        }
        return count
    }

    /**
     * Called from a card's cash-out area with the record that card shows.
     */
    interface CashOutClickListener {
        fun onCashOutClick(betRecord: BetRecord)
    }
}
