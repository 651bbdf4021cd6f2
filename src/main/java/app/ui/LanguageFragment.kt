/*
 * Lets the user pick one of three locales on a toolbar screen, holding the pending choice in
 * selectedLocale until the screen is left. Clicks on the three containers set that choice and
 * redraw the check icons. onViewCreated binds the names, then the listeners, then the icons. Back
 * navigation stores the choice in AppBootstrap.locale and requests OSS data; only when that data
 * is observed is the locale applied to the activity and the superclass back handling run.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.binding.ToolbarItemBinding
import app.common.SharedPreferencesManager
import app.common.SportCacheManager
import app.res.DrawableIds
import com.yh.dbj.AppBootstrap
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.GlobalViewModel
import com.yh.dbj.viewmodel.GlobalViewModelFactory
import com.yh.dbj.viewmodel.InitializeViewModel
import javax.inject.Inject

class LanguageFragment : HiltLanguageFragment<ToolbarItemBinding>(
    { inflater, group -> ToolbarItemBinding.inflate(inflater, group, false) }
) {

    companion object {
        fun newInstance(): LanguageFragment {
            val instance = LanguageFragment()
            instance.arguments = Bundle()
            return instance
        }
    }

    // Scoped to this fragment's own viewModelStore and created on first access, which here happens
    // in onBackPressed.
    private val initViewModelLazy =
        createViewModelLazy(InitializeViewModel::class, { viewModelStore })
    private val initializeViewModel get() = initViewModelLazy.value

    @Inject
    lateinit var settingsRepository: SharedPreferencesManager

    private lateinit var viewModel: GlobalViewModel

    // Starts from the app-wide locale, so the current language is checked when the screen first
    // opens.
    private var selectedLocale = AppBootstrap.locale

    private fun bindLanguageNames() {
        val binding = binding ?: return
        binding.textView3.text = SupportedLocale.ZH.languageName
        binding.textView2.text = SupportedLocale.VI.languageName
        binding.textView1.text = SupportedLocale.BR.languageName
    }

    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onRightClick() {
        }

        override fun onBackClick() {
            onBackPressed()
        }
    }

    private val clickListener = View.OnClickListener { view ->
        onLanguageClick(view)
    }

    // Matches the clicked view by identity against the three containers; any other view leaves the
    // selection unchanged. For example, tapping container2 sets VI, so only imageView2 then shows
    // ic_checked.
    private fun onLanguageClick(view: View) {
        val binding = binding ?: return
        when (view) {
            binding.container3 -> {
                selectedLocale = SupportedLocale.ZH
                updateLocaleIcons()
            }

            binding.container2 -> {
                selectedLocale = SupportedLocale.VI
                updateLocaleIcons()
            }

            binding.container1 -> {
                selectedLocale = SupportedLocale.BR
                updateLocaleIcons()
            }
        }
    }

    private fun bindListeners() {
        val binding = binding ?: return
        binding.toolBar.setOnToolbarListener(toolbarListener)

        binding.container3.setOnClickListener(clickListener)
        binding.container2.setOnClickListener(clickListener)
        binding.container1.setOnClickListener(clickListener)
    }

    // Each image shows ic_checked only when its locale equals selectedLocale, so at most one is
    // checked. If the locale is none of the three, all stay unchecked.
    private fun updateLocaleIcons() {
        val binding = binding ?: return
        binding.imageView3.setImageResource(if (selectedLocale == SupportedLocale.ZH) DrawableIds.ic_checked else DrawableIds.ic_unchecked)
        binding.imageView2.setImageResource(if (selectedLocale == SupportedLocale.VI) DrawableIds.ic_checked else DrawableIds.ic_unchecked)
        binding.imageView1.setImageResource(if (selectedLocale == SupportedLocale.BR) DrawableIds.ic_checked else DrawableIds.ic_unchecked)
    }

    // Returns false at once, so leaving happens only later inside the observer. Because the
    // observer is tied to viewLifecycleOwner, it stops receiving data once the view is destroyed.
    override fun onBackPressed(): Boolean {
        SportCacheManager.scanPlatformCaches()
        AppBootstrap.locale = selectedLocale
        // Apply the chosen locale and leave once the OSS data has been loaded
        initializeViewModel.getOssData(0L).observe(viewLifecycleOwner) {
            AppBootstrap.changeLocale(requireActivity(), selectedLocale)
            super.onBackPressed()
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this, GlobalViewModelFactory())[GlobalViewModel::class.java]
        bindLanguageNames()
        bindListeners()
        updateLocaleIcons()
    }
}
