/*
 * Shows a bottom-docked dialog where the user picks a province and then one of its cities, from
 * one flat area list loaded through CommonViewModel. onViewCreated reads the preselected pair from
 * the arguments, wires both pickers, then observes the area load. On success, level-1 areas fill
 * minutePicker as provinces. Each province change rebuilds hourPicker from the level-2 areas whose
 * parentCode equals that province's code. Picker values are indexes into provinces and cities, and
 * a confirm click on titleView hands the picked pair to the listener set through setListener.
 */
package account.select

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.NumberPickerBinding
import app.common.Resource
import com.yh.dbj.bean.response.Area
import com.yh.dbj.viewmodel.CommonViewModel

class AreaPickerDialog : HiltAreaPickerDialog() {
    private var listener: OnAreaSelectedListener? = null

    private lateinit var binding: NumberPickerBinding
    private val viewModel: CommonViewModel by viewModels()

    private val provinces = ArrayList<Area>()
    private val provinceNames = ArrayList<String>()
    private val cities = ArrayList<Area>()
    private val cityNames = ArrayList<String>()
    /**
     * Keeps every loaded area so the city list can be refiltered on each province change without
     * loading again.
     */
    private val allAreas = ArrayList<Area>()

    private var currentProvince: Area? = null
    private var currentCity: Area? = null

    fun interface OnAreaSelectedListener {
        fun onAreasSelected(province: Area, city: Area)
    }

    private val clickListener = View.OnClickListener {
        when(it) {
            binding.iconView -> dismiss()
            binding.titleView -> {
                // Both lists must be non-empty because the picker values are used directly as
                // indexes into them.
                if (provinces.size != 0 && cities.size != 0) {
                    listener?.onAreasSelected(
                        provinces[binding.minutePicker.value],
                        cities[binding.hourPicker.value]
                    )
                    dismiss()
                }
            }
        }
    }

    private fun observeAreas() {
        // 观察省市数据
        viewModel.getAreas().observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                resource.data?.let { areas ->
                    if (areas.isNotEmpty()) {
                        allAreas.addAll(areas)
                        // 提取省份数据
                        allAreas.forEach { area ->
                            if (area.level == 1) {
                                // Provinces keep their load order, so picker index i always names
                                // provinces[i].
                                provinces.add(area)
                                provinceNames.add(area.name)
                            }
                        }
                        setupProvincePicker()
                        selectInitialAreas()
                    }
                }
            }
        }
    }

    private fun readArguments() {
        currentProvince = arguments?.get("KEY_CURRENT_PROVINCE") as Area?
        currentCity = arguments?.get("KEY_CURRENT_CITY") as Area?
    }

    private fun setupPickers() {
        binding.iconView.setOnClickListener(clickListener)
        binding.titleView.setOnClickListener(clickListener)

        binding.minutePicker.wrapSelectorWheel = false
        binding.hourPicker.wrapSelectorWheel = false
        // Each scroll of the province wheel refilters cities, so hourPicker always shows only the
        // current province's cities.
        binding.minutePicker.setOnValueChangedListener { _, _, _ ->
            updateCityPicker()
        }
        binding.minutePicker.minValue = 0
        binding.hourPicker.minValue = 0
    }

    private fun updateCityPicker() {
        val selectedProvince = provinces[binding.minutePicker.value].code
        // An empty province code leaves the previous city list and picker untouched.
        if (selectedProvince.isEmpty()) return

        cities.clear()
        cityNames.clear()
        allAreas.forEach { area ->
            if (area.level == 2 && area.parentCode == selectedProvince) {
                cities.add(area)
                cityNames.add(area.name)
            }
        }

        // NumberPicker rejects a displayed-values array shorter than its range. Clearing it first
        // avoids that, for example when going from 3 cities (old array of 3) to a maxValue of 9.
        binding.hourPicker.displayedValues = null
        // With no cities this keeps maxValue at 0 with a single blank label, and the confirm click
        // then does nothing because it requires a non-empty city list.
        binding.hourPicker.maxValue = maxOf(cities.size - 1, 0)
        binding.hourPicker.displayedValues = if (cities.isEmpty()) arrayOf("") else cityNames.toTypedArray()
    }

    private fun selectInitialAreas() {
        currentProvince?.let { province ->
            // 选择初始省份
            for (i in provinces.indices) {
                if (provinces[i].code == province.code) {
                    // Matching is by code, so the passed-in Area needs only the same code. If
                    // nothing matches, the province picker stays at 0.
                    binding.minutePicker.value = i
                    break
                }
            }
            // Must run after the province is set, so cities belongs to that province before the
            // city search below.
            updateCityPicker() // 更新城市选择器
            // 选择初始城市
            currentCity?.let { city ->
                for (j in cities.indices) {
                    if (cities[j].code == city.code) {
                        binding.hourPicker.value = j
                        break
                    }
                }
            }
        }
    }

    fun setListener(listener: OnAreaSelectedListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = NumberPickerBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        readArguments()
        setupPickers()
        observeAreas()
    }

    private fun setupProvincePicker() {
        // For example, 34 provinces give a range of 0..33.
        binding.minutePicker.maxValue = provinces.size - 1
        binding.minutePicker.displayedValues = provinceNames.toTypedArray()
        // The value is reset before refilling cities, so updateCityPicker indexes a valid
        // province.
        binding.minutePicker.value = 0
        
        updateCityPicker()
    }

    companion object {
        /**
         * Either argument may be null. With no province, nothing is preselected and both pickers
         * start at index 0.
         */
        fun newInstance(
            province: Area?,
            city: Area?
        ): AreaPickerDialog {
            return AreaPickerDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_CURRENT_PROVINCE", province)
                    putSerializable("KEY_CURRENT_CITY", city)
                }
            }
        }
    }
}
