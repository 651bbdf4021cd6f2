/*
 * Names odds key variants as plain enum constants with no fields or logic; each constant means
 * only what the code that switches on it makes it mean.
 */
package com.yh.dbj.constant.go

enum class GoOddsKey {

    Default,

    Id_XItemYItemDigits_YItemTensDigits,

    Id_XItemYItemDigits_YItemTensDigits_DefaultGoOdds,

    Id_XItemYItem_0,

    Id_XItemYItem_0_DefaultGoOdds,

    Id_XItem_YItem,

    Id_XItem_ExtraYItem,

    Id_Extra_0,

    Id_XItem_YItem_DefaultGoOdds,

    Id_Data_ZItem,

    Id_Data_ZItem_DefaultGoOdds,

    Id_DataZItemId_ZItemPlate,

    Id_DataZItemId_ZItemPlate_DefaultGoOdds,

    Id_Col_0,

    Id_ExtraXItemValueExtraYItemValue_0,

    Id_ExtraXItemValueExtraYItemValueZeroPadding_0,

    Id_XItemYItemZItem_0,

    Id_XItemYItemZItem_0_DefaultGoOdds,
}
