/*
 * Shows a full-width, top-anchored dialog that lists events related to a main event, with the main
 * event selected, and hands a tapped event back to the host. newInstance packs the platform, the
 * main event and the list into the arguments. onViewCreated then reads them, picks a sport view
 * model and gives it to the activity-wide RelatedEventViewModel, starts the related-event
 * observer, wires the close views, builds the list and sets the title, in that order. The host
 * must call setOnRelatedEventClickListener before any row is tapped. A tap updates shared chatroom
 * and floating-video state, forwards the event and closes the dialog.
 */
package account.select

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RelatedEventBinding
import app.common.ImageLoader
import app.common.SpacingItemDecoration
import app.common.SportCacheManager
import app.odds.SportPlatformViewModel
import com.yh.dbj.R
import app.sports.ui.EventAdapter
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.request.ChatRoomCodeRequest
import com.yh.dbj.bean.sport.GameLiveResultData
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.viewmodel.ChatroomViewModel
import com.yh.dbj.viewmodel.RelatedEventViewModel
import floatingvideo.FloatingVideoManager
import kotlinx.coroutines.Job

/**
 * Must be made through newInstance, since readArguments casts each argument without a null check
 * and a missing bundle throws.
 */
class RelatedEventDialogFragment : Hilt_RelatedEventDialogFragment() {

    private var job: Job? = null
    private lateinit var sportViewModel: SportPlatformViewModel
    private lateinit var binding: RelatedEventBinding
    private lateinit var relatedEventListAdapter: EventAdapter
    /**
     * Set only by setOnRelatedEventClickListener, and a row tapped before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onRelatedEventClickListener: OnRelatedEventClickListener

    private lateinit var currentSportPlatform: SportPlatform
    private lateinit var mainEvent: Event
    private lateinit var eventList: List<Event>
    /**
     * Both view models are scoped to the activity, so they are shared with the host and outlive
     * this dialog, which is why relatedEvents can still hold an earlier dialog's list.
     */
    private val chatroomViewModel: ChatroomViewModel by activityViewModels()
    val relatedEventViewModel: RelatedEventViewModel by activityViewModels()

    interface OnRelatedEventClickListener {
        fun onRelatedEventClick(event: Event, result: GameLiveResultData)
    }

    class FullScreenDialog(
        activity: FragmentActivity,
        theme: Int,
    ) : Dialog(activity, theme) {

        /**
         * Calls dismiss rather than the default cancel, so back closes the dialog even when it is
         * not cancelable, and no cancel listener runs.
         */
        override fun onBackPressed() {
            dismiss()
        }
    }

    private fun readArguments() {
        currentSportPlatform = arguments?.get(ARG_CURRENT_PLATFORM) as SportPlatform
        mainEvent = arguments?.get(ARG_MAIN_EVENT) as Event
        eventList = arguments?.get(ARG_RELATIVE_EVENT_LIST) as ArrayList<Event>
        // The platform from the arguments picks the sport view model, which must reach
        // relatedEventViewModel before observeRelatedEvents calls loadRelatedEvents; that is why
        // readArguments runs first.
        sportViewModel = SportViewModelImplFactory.getViewModel(this, currentSportPlatform)
        relatedEventViewModel.setSportViewModel(sportViewModel)
    }

    private fun setupRelatedEventList() {

        // This follows the same rolling-ball test as bindTitle: rolling-ball lists show no league
        // logo and use a fixed title, while other lists show the main event's league logo and
        // name.
        if (mainEvent.matchGroup == MatchGroup.ROLLING_BALL) {
            binding.leagueIconImageView.visibility = View.GONE
        } else {
            binding.leagueIconImageView.visibility = View.VISIBLE
            ImageLoader.loadLogo(binding.leagueIconImageView, SportCacheManager.getLeagueLogo2(sportViewModel.sportPlatform, mainEvent.league.id))
        }

        this.relatedEventListAdapter =
            EventAdapter(
                requireContext(),
                sportViewModel.sportPlatform,
                sportViewModel,
                object : OnRelatedEventClickListener {

                    override fun onRelatedEventClick(event: Event, gameLiveResultData: GameLiveResultData) {
                        // The steps run in order: record the event for floating video, request its
                        // chatroom code, ask for an order refresh, forward the event to the host,
                        // and close last.
                        FloatingVideoManager.setCurrentEventId(event.id.toString())
                        val chatroomRequest =
                            ChatRoomCodeRequest(
                                sourceFrom = sportViewModel.sportPlatform.namiSourceNumber,
                                sourceMatchId = event.id.toString(),
                                sportType = event.sportType.sportId,
                            )
                        chatroomViewModel.fetchChatroomCode(chatroomRequest)
                        chatroomViewModel.notifyOrderRefresh()
                        onRelatedEventClickListener.onRelatedEventClick(event, gameLiveResultData)
                        dismiss()
                    }
                },
            )

        binding.relatedEventRecyclerView.run {
            layoutManager =
                LinearLayoutManager(requireContext())
            // Only one spacing value is non-zero, taken from R.dimen.rv_divider_d, and it is
            // placed between the vertical rows.
            addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    0,
                    resources.getDimensionPixelOffset(R.dimen.rv_divider_d),
                    0,
                    0,
                ),
            )

            adapter = relatedEventListAdapter
        }
        // The commit callback runs only after the list has been applied, so selectEvent finds the
        // main event's row in the list.
        relatedEventListAdapter.submitList(eventList) {
            refreshMainEvent()
        }
    }

    private fun refreshMainEvent() {
        relatedEventListAdapter.selectEvent(mainEvent)
    }

    private val clickListener: View.OnClickListener = View.OnClickListener { view ->
        handleCloseClick(view)
    }

    private fun handleCloseClick(view: View) {
        // Matches by view identity, so a click from any other view does nothing.
        when (view) {
            binding.closeView,
            binding.outsideView,
            -> {
                dismiss()
            }
        }
    }

    private fun setupClickListeners() {
        binding.run {
            closeView.setOnClickListener(clickListener)
            outsideView.setOnClickListener(clickListener)
        }
    }

    private fun bindTitle() {
        if (mainEvent.matchGroup == MatchGroup.ROLLING_BALL) {
            binding.titleTextView.setText(R.string.rolling_bows)
        } else {
            binding.titleTextView.text = mainEvent.league.name
        }
    }

    fun observeRelatedEvents() {
        // Only rolling-ball events load their related list again. What relatedEvents holds in the
        // shared view model before that load belongs to an earlier dialog's event, and so does any
        // list a non-rolling dialog gets (a rolling dialog's loop goes on after it closes), so the
        // observer passes these over and the list from the arguments stays.
        val staleEvents = relatedEventViewModel.relatedEvents.value
        if (mainEvent.matchGroup == MatchGroup.ROLLING_BALL) {
            relatedEventViewModel.loadRelatedEvents(mainEvent)
        }
        // The observer is registered before setupRelatedEventList creates the adapter, which works
        // because LiveData delivers values only once the view lifecycle is started. The !== check
        // compares references, so a new list with the same contents still replaces the current
        // one.
        relatedEventViewModel
            .relatedEvents
            .observe(viewLifecycleOwner) {
                if (mainEvent.matchGroup == MatchGroup.ROLLING_BALL && it !== staleEvents) {
                    relatedEventListAdapter.submitList(it)
                }
            }
    }

    fun setOnRelatedEventClickListener(
        relativeListener: OnRelatedEventClickListener,
    ) {
        this.onRelatedEventClickListener = relativeListener
    }

    /**
     * The click listener can't live in the arguments, so a dialog made again (rotation, process
     * restore) would throw on the first event tapped: it closes itself instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        // Uses the DialogFragment's theme, with FullScreenDialog supplying the back-press
        // behaviour.
        return FullScreenDialog(context, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.window?.run {
            // Without this flag the statusBarColor set below would have no effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Lays the content out behind the navigation bar, and the stable flag keeps the insets
            // from changing as the bars show and hide.
            decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes?.run {
                    // From API 28 on, lets the window extend into a display cutout on the short
                    // edges.
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.app_main_black)

            // The transparent background stops the dialog frame from showing, and top gravity pins
            // the content under the status bar.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP)
        }

        this@RelatedEventDialogFragment.binding = RelatedEventBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Runs after super.onStart has shown the dialog, and sets full width with only as much
            // height as the content needs.
            setLayout(
                MATCH_PARENT,
                WRAP_CONTENT,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        observeRelatedEvents()
        setupClickListeners()
        setupRelatedEventList()
        bindTitle()
    }

    companion object {
        private const val ARG_CURRENT_PLATFORM = "KEY_CURRENT_PLATFORM"
        private const val ARG_MAIN_EVENT = "KEY_MAIN_EVENT"
        private const val ARG_RELATIVE_EVENT_LIST = "KEY_RELATIVE_EVENT_LIST"

        fun newInstance(
            currentSportPlatform: SportPlatform,
            event: Event,
            relatedImEventArray: List<Event>,
        ) = RelatedEventDialogFragment().apply {
            val arguments =
                Bundle().apply {
                    putSerializable(ARG_CURRENT_PLATFORM, currentSportPlatform)
                    putSerializable(ARG_MAIN_EVENT, event)
                    // Copies the list into an ArrayList because putSerializable needs a
                    // Serializable value and a plain List gives no such guarantee; readArguments
                    // casts it back to ArrayList. An empty list just yields an empty adapter.
                    val list = arrayListOf<Event>()
                    relatedImEventArray.forEach {
                        list.add(it)
                    }
                    putSerializable(ARG_RELATIVE_EVENT_LIST, list)
                }
            this.arguments = arguments
        }
    }
}
