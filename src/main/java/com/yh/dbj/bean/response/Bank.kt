/*
 * Models a bank entry that can be written to an Android Parcel, and maps bank codes to logo
 * drawables. writeToParcel writes id, name and extension in that order, and CREATOR reads them
 * back in the same order, so the two must change together. getImgRes upper-cases a code and looks
 * it up in a lazily built table. Codes missing from that table fall back to a default drawable.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Locale

import app.res.DrawableIds

/**
 * Gson fills id, name and extension, taking the last one from the JSON key "extensionr".
 */
data class Bank(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("extensionr")
    val extension: String = "",
    ) : Parcelable {

    /**
     * Returns 0 because the parcel holds only an int and two strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields as int, string, string. createFromParcel reads the same sequence, so
     * reordering or adding a field here without the same change there shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(extension)
    }

    companion object {
        // Upper-case bank code -> logo resource id; 0 means no logo
        private val bankMap by lazy {
            // Keys are upper-case to match getImgRes, which upper-cases its input; for example
            // "itaú" becomes "ITAÚ". Many codes share one drawable, such as res_y_aabc. The lazy
            // block builds the map once, on first access, and is synchronized by default. The map
            // is private and is only read in getImgRes.
            mutableMapOf(
                "ICBC" to   DrawableIds.res_icbc,
                "CCB" to    DrawableIds.res_ccb,
                "ABC" to    DrawableIds.res_abc,
                "BOC" to    DrawableIds.res_boc,
                "CMB" to    DrawableIds.res_cmb,
                "BOCOM" to  DrawableIds.res_comm,
                "CMBC" to   DrawableIds.res_cmbc,
                "CITIC" to  DrawableIds.res_cnct,
                "SPDB" to   DrawableIds.res_spdb,

                "GDB" to    DrawableIds.res_gdb,
                "PAB" to    DrawableIds.res_pab,
                "CIB" to    DrawableIds.res_cib,
                "HXB" to    DrawableIds.res_hxb,
                "CEB" to    DrawableIds.res_ceb,
                "PSBC" to   DrawableIds.res_psbc,
                "CSCB" to   DrawableIds.res_cscb,
                "GGYH" to   DrawableIds.res_ggyh,
                "HZYH" to   DrawableIds.res_hzyh,
                "NBYH" to   DrawableIds.res_nbyh,
                "NJYH" to   DrawableIds.res_njyh,
                "SZFZ" to   DrawableIds.res_szfz,
                "ZSYH" to   DrawableIds.res_zsyh,
                "SHYH" to   DrawableIds.res_shyh,
                "BJYH" to   DrawableIds.res_bjyh,

                "AABC" to DrawableIds.res_y_aabc,
                "SDNC" to DrawableIds.res_y_aabc,
                "JXNC" to DrawableIds.res_y_aabc,
                "JLNC" to DrawableIds.res_y_aabc,
                "HNHS" to DrawableIds.res_y_aabc,
                "HBNC" to DrawableIds.res_y_aabc,

                "HBXY" to DrawableIds.res_y_aabc,
                "HNNC" to DrawableIds.res_y_aabc,
                "GZNS" to DrawableIds.res_y_aabc,
                "ZIYH" to DrawableIds.res_y_aabc,
                "XYYH" to DrawableIds.res_y_aabc,
                "GDXS" to DrawableIds.res_y_aabc,
                "FJNC" to DrawableIds.res_y_aabc,
                "ARCU" to DrawableIds.res_y_aabc,
                "ZJNX" to DrawableIds.res_y_aabc,
                "YNNC" to DrawableIds.res_y_aabc,

                "CQSY" to DrawableIds.res_y_cqsy,
                "JSSH" to DrawableIds.res_y_cqsy,
                "AGR" to DrawableIds.res_v_agr,
                "BAB" to 0,
                "BVB" to 0,
                "BIDV" to DrawableIds.res_v_bidv,
                "EIB" to DrawableIds.res_v_eib,
                "GPBANK" to DrawableIds.res_v_gpbank,
                "HD" to DrawableIds.res_v_hd,
                "HLB" to 0,
                "IVB" to 0,
                "KLB" to DrawableIds.res_v_klb,
                "LVB" to 0,
                "MSB" to DrawableIds.res_v_msb,
                "MB" to DrawableIds.res_v_mb,
                "NAB" to 0,
                "ACB" to DrawableIds.res_v_acb,
                "VRB" to DrawableIds.res_v_vrb,
                "NCB" to DrawableIds.res_v_ncb,
                "VCAPB" to 0,
                "VAB" to DrawableIds.res_v_vab,
                "DAB" to DrawableIds.res_v_dab,
                "YOLO" to 0,
                "OJB" to 0,
                "PGB" to 0,
                "OCB" to DrawableIds.res_v_ocb,
                "STB" to DrawableIds.res_v_stb,
                "SGB" to DrawableIds.res_v_sgb,
                "SCB" to DrawableIds.res_v_scb,
                "SEAB" to DrawableIds.res_v_seab,
                "SHB" to DrawableIds.res_v_shb,
                "SHBVN" to DrawableIds.res_v_shb,
                "TCB" to DrawableIds.res_v_tcb,
                "TP" to DrawableIds.res_v_tp,
                "UOB" to 0,
                "VIB" to DrawableIds.res_v_vib,
                "PBVN" to 0,
                "VIETB" to 0,
                "VCB" to DrawableIds.res_v_vcb,
                "CTG" to DrawableIds.res_v_ctg,
                "VPBANK" to DrawableIds.res_v_vpbank,
                "WOO" to 0,
                "ABBANK" to DrawableIds.res_v_abbank,
                "CBB" to 0,
                "PVB" to 0,

                "DTB" to DrawableIds.res_v_dtb,
                "BB" to DrawableIds.res_b_bb,
                "CAIXA" to DrawableIds.res_b_caixa,
                "BRADESCO" to DrawableIds.res_b_bradesco,
                "ITAÚ" to DrawableIds.res_b_itau,
                "INTER" to DrawableIds.res_b_inter,
                "VTB" to DrawableIds.res_b_vtb,
                "MBBANK" to DrawableIds.res_v_mbbank,
                "PGBANK" to DrawableIds.res_v_pgbank,
                "OCEANBANK" to DrawableIds.res_v_oceanbank,
                "NAMABANK" to DrawableIds.res_v_namabank,
                "LPB" to DrawableIds.res_v_lpb,
                "PCV" to DrawableIds.res_v_pcv,
                "SHV" to DrawableIds.res_v_shv,
                "VCTB" to DrawableIds.res_v_vctb,
                "VEB" to DrawableIds.res_v_veb,
                "SACOMBANK" to DrawableIds.res_v_sacombank,
                "CBBANK" to DrawableIds.res_v_cbbank,

                )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Bank> =
            object : Parcelable.Creator<Bank> {
                // Reads int, string, string in the order writeToParcel wrote them. The !! throws
                // NullPointerException if a string slot holds null.
                override fun createFromParcel(`in`: Parcel): Bank {
                    return Bank(
                        `in`.readInt(),
                        `in`.readString()!!,
                        `in`.readString()!!,

                        )
                }

                // Gives the framework a typed array of the requested size, with every slot null.
                override fun newArray(size: Int): Array<Bank?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Returns a drawable id for a bank code. For "icbc" the key is "ICBC" and the result is
         * res_icbc. For "BAB" the result is 0, which is not a valid resource id. For an unlisted
         * code such as "XYZ" the result is res_default.
         */
        fun getImgRes(bankCode: String): Int {
            // Locale.ROOT keeps the result independent of the device locale; under a Turkish
            // locale, a plain uppercase() would turn "i" into "İ" and the lookup would miss.
            val key = bankCode.uppercase(Locale.ROOT)
            // The ?: only covers absent keys, because entries mapped to 0 return a non-null 0.
            return bankMap[key] ?: DrawableIds.res_default
        }
    }
}
