/*
 * Screen for editing sport list settings and goal-push notification options. It keeps two kinds of
 * state. The first is one SportSetting per platform (sort order, odds format, bet acceptance),
 * written through sportViewModel only when onBackPressed runs. The second is the goal-push flags,
 * saved through viewModel as soon as they change and mirrored into GoalPushDialog and the
 * signalrUtil subscription. onViewCreated reads the platform argument, builds the view models,
 * runs setupViews (restore first, then listeners) and then observes the stored setting, whose
 * emissions click the matching platform tab. Each tab reloads its own saved bet-type int into the
 * shared radio group.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.SettingsBinding
import app.common.CurrencyFormatter
import app.common.DeviceInfo
import app.common.SignalrUtil
import app.odds.SportPlatformViewModel
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetSettingType
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.data.database.entity.SportSetting
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.GlobalViewModel
import com.yh.dbj.viewmodel.GlobalViewModelFactory
import com.yh.dbj.viewmodel.SportSettingViewModel
import floatingvideo.GoalPushDialog
import kotlinx.coroutines.sync.Mutex

/**
 * Must be created through newInstance: onViewCreated casts the "SPORT_PLATFORM_TYPE" argument to a
 * non-null SportPlatform, so a missing argument throws there.
 */
class SportSettingFragment:
    ComponentBaseFragmentZeta<SettingsBinding>({ inflater, container -> SettingsBinding.inflate(inflater, container, false) }) {
    // Used by every path that turns goal push on or off, so it must be assigned before the user
    // can toggle anything. Reading it earlier throws UninitializedPropertyAccessException.
    lateinit var signalrUtil: SignalrUtil
    // Set once from the arguments. It picks which setting LiveData is observed and which tab is
    // clicked on each emission.
    private lateinit var sportPlatform: SportPlatform
    private lateinit var settingsViewModel:GlobalViewModel
    private var mainHandler = Handler(Looper.getMainLooper())
    private val viewModel by viewModels<SportSettingViewModel>()
    private lateinit var sportViewModel: SportPlatformViewModel
    // The tab currently shown. It picks the accept-odds key that the three bet radio buttons write
    // to, and stays DEFAULT_SPORT_PLATFORM until a tab click changes it.
    private var selectedPlatform: SportPlatform = DEFAULT_SPORT_PLATFORM
    private val lock = Mutex()

    companion object {
        // Stores the platform under the same key onViewCreated reads back.
        fun newInstance(sportPlatform: SportPlatform): SportSettingFragment {
            val arg = Bundle().apply {
                putSerializable("SPORT_PLATFORM_TYPE", sportPlatform)
            }
            return SportSettingFragment().apply {
                arguments = arg
            }
        }
    }

    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onRightClick() {
            // Opens the customer service screen. The "0" argument is passed through unchanged.
            startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))
        }

        override fun onBackClick() {
           // Goes through the same save-all-and-finish path as the back key, so leaving by the
           // toolbar also persists sort, odds and bet type.
           onBackPressed()
        }
    }

    // CompoundButton only fires this when the checked state actually changes. It runs both for
    // user taps and for isChecked assignments made in code after setupViews attaches it, so
    // setting these switches programmatically also saves values.
    private val switchListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        binding?.apply {
            when (buttonView) {
                switchCache -> {
                    // checkPermission is true here, so turning the main switch on by hand first
                    // goes through the overlay permission check.
                    setupGoalPush(isChecked,true)
                }
                switchServeDistance -> {
                    setShakeEnabled(isChecked)
                }
                switchServeGPS -> {
                    setSoundEnabled(isChecked)
                }
            }
        }
    }
    // The horn button maps to HornSound, the whistle button to WhistleSound, and any other id
    // (such as a cleared group, id -1) to NoneSound. For example, checking radiobtnServeGPSAuto
    // stores "WhistleSound" and enables dialog sound.
    private val soundChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        binding?.apply {
            when (group) {
                checkGPSMode -> {
                    val type = when (checkedId) {
                        radiobtnServeGPS.id -> DeviceInfo.SoundType.HornSound
                        radiobtnServeGPSAuto.id -> DeviceInfo.SoundType.WhistleSound
                        else -> DeviceInfo.SoundType.NoneSound

                    }
                    viewModel.saveStringValue("KEY_GOAL_PUSH_SOUND" to type.name)
                    GoalPushDialog.instance.setSoundEnabled(type != DeviceInfo.SoundType.NoneSound)
                }
            }
        }
    }

    // restoreSettings runs before any listener is attached, so the checked states it restores do
    // not fire switchListener or soundChangeListener and do not re-save or re-subscribe.
    private fun setupViews() {
        val binding = binding ?: return
        restoreSettings()

       binding.apply {
            // Tab visibility comes from each platform's show flag. The PANDA tab is always hidden
            // here, but it can still be selected through performClick.
            layoutShock.isVisible = SportPlatform.FB.show
            layoutFonts.isVisible = false
            layoutNotification.isVisible = SportPlatform.GO.show

            settingsTop.setOnToolbarListener(toolbarListener)
            tvServeDistanceAuto.setOnClickListener(clickListener)
            tvMap.setOnClickListener (clickListener)
            tvDay.setOnClickListener(clickListener)
            tvNight.setOnClickListener(clickListener)
            layoutServeDistance.setOnClickListener(clickListener)
            networkSize.setOnClickListener(clickListener)
            networkOversized.setOnClickListener(clickListener)


            layoutShock.setOnClickListener(clickListener)
            layoutFonts.setOnClickListener(clickListener)
            layoutNotification.setOnClickListener(clickListener)

            radiobtnManual.setOnClickListener (clickListener)
            radiobtnAuto.setOnClickListener (clickListener)
            radiobtnSilent.setOnClickListener (clickListener)

            switchCache.setOnCheckedChangeListener(switchListener)
            switchServeDistance.setOnCheckedChangeListener(switchListener)
            switchServeGPS.setOnCheckedChangeListener(switchListener)
            checkGPSMode.setOnCheckedChangeListener(soundChangeListener)
        }
    }

    // Property initializers run at construction, so this listener already exists when setupViews
    // attaches it during onViewCreated.
    private val clickListener = View.OnClickListener {v->
        binding?.apply {
            when (v) {
                //儲存設置，onBackPressed會儲存
                radiobtnManual -> {
                    // The bet type is saved at once under the selected platform's own key.
                    // Platforms other than FB, PANDA and GO save nothing.
                    when(selectedPlatform){
                        SportPlatform.FB ->{ saveBetType(radiobtnManual, "FBacceptOdds")}
                        SportPlatform.PANDA ->{ saveBetType(radiobtnManual, "OBacceptOdds")}
                        SportPlatform.GO ->{saveBetType(radiobtnManual, "GOacceptOdds")}
                        else -> {}
                    }
                }
                radiobtnAuto -> {
                    when(selectedPlatform){
                        SportPlatform.FB ->{ saveBetType(radiobtnAuto, "FBacceptOdds")}
                        SportPlatform.PANDA ->{ saveBetType(radiobtnAuto, "OBacceptOdds")}
                        SportPlatform.GO ->{saveBetType(radiobtnAuto, "GOacceptOdds")}
                        else -> {}
                    }
                }
                radiobtnSilent -> {
                    when(selectedPlatform){
                        SportPlatform.FB ->{ saveBetType(radiobtnSilent, "FBacceptOdds")}
                        SportPlatform.PANDA ->{ saveBetType(radiobtnSilent, "OBacceptOdds")}
                        SportPlatform.GO ->{saveBetType(radiobtnSilent, "GOacceptOdds")}
                        else -> {}
                    }
                }
                //儲存設置，onBackPressed會儲存
                tvServeDistanceAuto -> {
                    // Tapping a label checks its radio button. In onBackPressed, radiobtnMap maps
                    // to SortType.TIME and anything else to NAME.
                    checkMode.check(radiobtnServeDistanceAuto.id)
                }
                tvMap -> {
                    checkMode.check(radiobtnMap.id)
                }
                tvDay -> {
                    // In onBackPressed, radiobtnNight maps to OddsType.HK and anything else to EU.
                    radiobtnMethod.check(radiobtnDay.id)
                }
                tvNight -> {
                    radiobtnMethod.check(radiobtnNight.id)
                }

                layoutServeDistance -> {
                    // If this leaves no goal item checked, turning switchCache off fires
                    // switchListener with false. That hides the items and clears every goal-push
                    // setting through disableGoalPush.
                    cacheWrite.isChecked = !cacheWrite.isChecked
                    val isNoneChecked = this@SportSettingFragment.isNoneChecked()
                    if (isNoneChecked) {
                        switchCache.isChecked = false
                        layoutMode.isVisible = false
                    }
                }
                networkSize -> {
                    sound.isChecked = !sound.isChecked
                    // Like layoutServeDistance, emptying the last item turns the main switch off, and
                    // its listener then disables goal push.
                    uncheckMainSwitchIfEmpty()
                }
                networkOversized -> {
                    networkMaterial.isChecked = !networkMaterial.isChecked
                    uncheckMainSwitchIfEmpty()
                    // Only networkMaterial decides whether the game push is stored and subscribed. The
                    // other two checks only change what is shown.
                    if (networkMaterial.isChecked) {

                        viewModel.saveStringValue(
                            "KEY_GOAL_PUSH_GAME" to DeviceInfo.RollingGameType.AllRollingGame.name
                        )
                        // Re-enables the dialog's game push and the match event subscription, but
                        // leaves the stored shake and sound flags as they are.
                        GoalPushDialog.instance.setPushGameEnabled(true)
                        signalrUtil.subscribeMatchEventPush()

                    } else {

                        // This clears all goal-push keys, shake and sound included, not only the
                        // game flag.
                        disableGoalPush()
                    }
                }
                layoutShock -> {
                    // Each tab sets the platform, shows radiobtnSilent and loads that platform's
                    // saved bet type. The radio buttons only have click listeners, so checking one
                    // through modeMethod.check does not re-save it.
                    selectedPlatform = SportPlatform.FB
                    radiobtnSilent.isVisible = true
                    restoreBetTypeSelection("FBacceptOdds")
                    // The clicked tab is passed first, and the other two follow.
                    updateStepIndicators(layoutShock, layoutFonts, layoutNotification)
                }
                layoutFonts -> {
                    selectedPlatform = SportPlatform.PANDA
                    radiobtnSilent.isVisible = true
                    restoreBetTypeSelection("OBacceptOdds")
                    updateStepIndicators(layoutFonts,layoutNotification, layoutShock)
                }
                layoutNotification -> {
                    selectedPlatform = SportPlatform.GO
                    radiobtnSilent.isVisible = true
                    restoreBetTypeSelection("GOacceptOdds")
                    updateStepIndicators(layoutNotification, layoutShock, layoutFonts)
                }

            }
        }
    }

    // Each emission resets sort and odds from the stored setting, overwriting unsaved choices on
    // screen, and then re-selects the fragment's own platform tab.
    private fun observeSportSetting() {
        sportViewModel.apply {
            sportSettingDao.getSportSettingLiveData(sportPlatform).observe(viewLifecycleOwner) { setting ->
                binding?.apply {
                    // A null setting falls through to radiobtnServeDistanceAuto (NAME) and radiobtnDay (EU).
                    // These are the same defaults onBackPressed uses when nothing is checked.
                    checkMode.check(if (setting?.sortType == SortType.TIME) radiobtnMap.id else radiobtnServeDistanceAuto.id)
                    radiobtnMethod.check(if (setting?.oddsType == OddsType.HK) radiobtnNight.id else radiobtnDay.id)
                    when (sportPlatform) {
                        // performClick runs clickListener for the platform tab. That sets
                        // selectedPlatform, loads that platform's saved bet type into modeMethod
                        // and updates the indicators. It runs again on every emission of
                        // sportSettingLiveData.
                        SportPlatform.FB -> layoutShock.performClick()
                        SportPlatform.PANDA -> layoutFonts.performClick()
                        SportPlatform.GO -> layoutNotification.performClick()
                        else -> {}
                    }
                }
            }
        }
    }

    // Writes the off value for game, sound and shake, turns the dialog's three features off and
    // drops the match event subscription. No switch or checkbox is changed, so callers update the
    // UI themselves.
    fun disableGoalPush() {
        viewModel.saveStringValue(
            "KEY_GOAL_PUSH_GAME" to DeviceInfo.RollingGameType.NoneGame.name,
            "KEY_GOAL_PUSH_SOUND" to DeviceInfo.SoundType.NoneSound.name,
        )
        viewModel.saveBooleanValue("KEY_GOAL_PUSH_SHAKE" to false)
        GoalPushDialog.instance.apply {
            setPushGameEnabled(false)
            setShakeEnabled(false)
            setSoundEnabled(false)
        }
        signalrUtil.unsubscribeMatchEventPush()
    }

    // If binding is gone, isNoneChecked is true but both safe calls do nothing.
    fun uncheckMainSwitchIfEmpty() {
        val isNoneChecked = isNoneChecked()
        if (isNoneChecked) {
            // If switchCache was on, this fires switchListener, which runs the off branch of
            // setupGoalPush.
            binding?.switchCache?.isChecked = false
            binding?.layoutMode?.isVisible = false
        }
    }

    // Exposes the same SignalrUtil instance the fragment uses for subscribe and unsubscribe.
    fun getSignalrUtilValue(): SignalrUtil = signalrUtil

    fun getSettingViewModel(): SportSettingViewModel = viewModel

    // Only the exact AllRollingGame string counts as enabled. Any other stored game value,
    // including a missing one, restores the off layout. For example, with push AllRollingGame,
    // shake true and sound WhistleSound, the main switch and networkMaterial come on, both
    // sub-switches are enabled and checked, and the whistle button is selected.
    private fun restoreSettings() {
        val binding = binding ?: return

        val push =
            viewModel.getString("KEY_GOAL_PUSH_GAME", DeviceInfo.RollingGameType.NoneGame.name)
        val shake = viewModel.getBoolean("KEY_GOAL_PUSH_SHAKE", false)
        val sound =
            viewModel.getString("KEY_GOAL_PUSH_SOUND", DeviceInfo.SoundType.NoneSound.name)

        val isGoalPushEnabled = push == DeviceInfo.RollingGameType.AllRollingGame.name

        binding.apply {
            if (isGoalPushEnabled) {
                switchCache.isChecked = true
                networkMaterial.isChecked = true
                switchServeDistance.isEnabled = true
                switchServeGPS.isEnabled = true
            } else {
                switchCache.isChecked = false
                cacheWrite.isChecked = false
                switchServeDistance.isEnabled = false
                switchServeGPS.isEnabled = false
            }

            layoutMode.isVisible = isGoalPushEnabled

            layoutSound.isVisible = shake
            switchServeDistance.isChecked = shake

            val isSoundEnabled = sound != DeviceInfo.SoundType.NoneSound.name
            layoutSound.isVisible = isSoundEnabled
            switchServeGPS.isChecked = isSoundEnabled

            // Every sound value other than WhistleSound, NoneSound included, shows horn. A later
            // setSoundEnabled(true) therefore saves HornSound.
            checkGPSMode.check(if (sound == DeviceInfo.SoundType.WhistleSound.name) radiobtnServeGPSAuto.id else radiobtnServeGPS.id)
        }
    }

    private fun isNoneChecked(): Boolean = !isAnyGoalChecked()

    private fun isAnyGoalChecked(): Boolean {
        // With no binding this returns false, so isNoneChecked reports every item as unchecked.
        val binding = binding ?: return false
        return binding.cacheWrite.isChecked ||
               binding.sound.isChecked ||
               binding.networkMaterial.isChecked
    }

    private fun saveBetType(v: RadioButton, key: String) {
        // fromDesc gets the radio button's visible text. If that text matches no type, 1 is
        // stored, which restoreBetTypeSelection reads back as radiobtnManual.
        val type = BetSettingType.fromDesc(v.text.toString())
        viewModel.saveIntValue(key to (type?.typeId ?: 1))
    }

    // There are three cases: on with a check goes through CurrencyFormatter.checkOverlayPermission
    // with enableGoalPushFrom as its callback, on without a check enables at once, and off resets
    // the UI and disables. In the off case, unchecking the two sub-switches fires switchListener,
    // which saves shake false and NoneSound before disableGoalPush saves them again.
    private fun setupGoalPush(isChecked:Boolean,checkPermission:Boolean){
        if (isChecked && checkPermission) {
            CurrencyFormatter.checkOverlayPermission(requireActivity()) {
                enableGoalPushFrom()
            }
        } else if((isChecked && !checkPermission)){
            enableGoalPushFrom()
        }else{
            binding?.apply {
                layoutMode.isVisible = false
                switchServeDistance.isEnabled = false
                switchServeGPS.isEnabled = false
                switchServeDistance.isChecked = false
                switchServeGPS.isChecked = false
                networkMaterial.isChecked = false
            }
            disableGoalPush()
        }

    }

    // Turns every goal-push feature on at once. Setting the sub-switches to checked fires
    // switchListener only if they were off. The direct setShakeEnabled and setSoundEnabled calls
    // that follow make sure both are saved either way.
    private fun enableGoalPushFrom(){
        binding?.layoutMode?.isVisible = true
        binding?.networkMaterial?.isChecked =  true
        viewModel.saveStringValue(
            "KEY_GOAL_PUSH_GAME" to DeviceInfo.RollingGameType.AllRollingGame.name
        )
        GoalPushDialog.instance.setPushGameEnabled(true)
        binding?.switchServeDistance?.isEnabled = true
        binding?.switchServeGPS?.isEnabled = true
        binding?.switchServeDistance?.isChecked = true
        binding?.switchServeGPS?.isChecked = true
        setShakeEnabled(true)
        setSoundEnabled(true)
        signalrUtil.subscribeMatchEventPush()
    }


    private fun setShakeEnabled(isChecked: Boolean) {
        // The stored flag and the live dialog state are always written together.
        viewModel.saveBooleanValue("KEY_GOAL_PUSH_SHAKE" to isChecked)
        GoalPushDialog.instance.setShakeEnabled(isChecked)
    }

    private fun setSoundEnabled(isChecked: Boolean) {
        binding?.layoutSound?.isVisible = isChecked
        // Turning sound on saves the choice shown in checkGPSMode: WhistleSound when whistle is
        // checked, otherwise HornSound.
        val isWhistleShown = binding?.let { it.checkGPSMode.checkedRadioButtonId == it.radiobtnServeGPSAuto.id } == true
        val soundType = when {
            !isChecked -> DeviceInfo.SoundType.NoneSound
            isWhistleShown -> DeviceInfo.SoundType.WhistleSound
            else -> DeviceInfo.SoundType.HornSound
        }
        viewModel.saveStringValue("KEY_GOAL_PUSH_SOUND" to soundType.name)
        // The dialog only gets on or off, while the stored value also keeps horn versus whistle.
        GoalPushDialog.instance.setSoundEnabled(isChecked)
    }

    private fun restoreBetTypeSelection(key: String) {
        val binding = binding ?: return
        val savedType = viewModel.getInt(key, 1)
        // Stored ids 2 and 3 pick the other two buttons. Any other value, including the default 1,
        // selects radiobtnManual.
        val selectedId = when (savedType) {
            2 -> binding.radiobtnAuto.id
            3 -> binding.radiobtnSilent.id
            else -> binding.radiobtnManual.id
        }
        binding.modeMethod.check(selectedId)
    }

    // The order matters: sportPlatform and sportViewModel must exist before observeSportSetting,
    // and setupViews must attach clickListener before an emission calls performClick on a tab.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sportPlatform = arguments?.get("SPORT_PLATFORM_TYPE") as SportPlatform
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
        settingsViewModel = ViewModelProvider(this,GlobalViewModelFactory())[GlobalViewModel::class.java]
        setupViews()
        observeSportSetting()
    }


    // The one sort, odds and bet type on screen is written to all three platforms, with the bet
    // type taken from whichever tab is shown. For example, radiobtnMap, radiobtnNight and
    // radiobtnAuto give (TIME, HK, ACCEPT_ANY) for FB, PANDA and GO. It returns false without
    // saving when the view is gone, so the caller handles the back press.
    override fun onBackPressed():Boolean{
        val v = binding?: return false
        val sortType = if (v.checkMode.checkedRadioButtonId == v.radiobtnMap.id) {
            SortType.TIME
        } else {
            SortType.NAME
        }
        val oddsType = if (v.radiobtnMethod.checkedRadioButtonId == v.radiobtnNight.id) {
            OddsType.HK
        } else {
            OddsType.EU
        }

        // An empty modeMethod is saved as ACCEPT_BETTER, the same fallback restoreBetTypeSelection
        // uses.
        val betType = when (v.modeMethod.checkedRadioButtonId) {
            v.radiobtnManual.id -> BetSettingType.ACCEPT_BETTER
            v.radiobtnAuto.id -> BetSettingType.ACCEPT_ANY
            v.radiobtnSilent.id -> BetSettingType.NOT_ACCEPT
            else -> BetSettingType.ACCEPT_BETTER
        }
        sportViewModel.saveSportSetting(SportSetting(SportPlatform.FB, sortType, oddsType, betType))
        sportViewModel.saveSportSetting(
            SportSetting(
                SportPlatform.PANDA,
                sortType,
                oddsType,
                betType
            )
        )
        sportViewModel.saveSportSetting(SportSetting(SportPlatform.GO, sortType, oddsType, betType))
        // The host activity is finished right after the three saves are issued.
        activity?.finish()
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On this request code, overlay permission is re-read instead of trusting resultCode.
        if (requestCode == 1001) {
            val granted = CurrencyFormatter.canDrawOverlays(requireActivity())
            // If this changes switchCache's state, switchListener also runs setupGoalPush with
            // checkPermission true before the direct call below.
            binding?.switchCache?.isChecked = granted
            setupGoalPush(granted,false)
            // The dialog is initialized once, and only after permission is granted.
            if (granted && !GoalPushDialog.instance.isInitialized()) {
                GoalPushDialog.instance.init(requireActivity())
            }
        }
    }
}
