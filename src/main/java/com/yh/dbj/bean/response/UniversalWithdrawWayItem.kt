/*
 * Holds one withdrawal method as parsed from JSON by Gson, and lets it be passed through an
 * Android Parcel together with its nested lists of bank cards, QR codes, PIX entries, per-account
 * amount rules and digit groups. writeToParcel walks the constructor fields in declaration order,
 * and the matching CREATOR.createFromParcel reads them back in exactly that order. Each nullable
 * value is preceded by an int flag, 0 for null and 1 for present, and each list by its size. The
 * nested types use the same scheme, so any field added, removed or reordered must change the
 * writer and the reader together.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from JSON, where the bank card list arrives under the key bankCardsInfos. The
 * Parcelable members copy it field by field, so the constructor order is also the parcel layout.
 */
data class UniversalWithdrawWayItem(
    val accountType: Int, //取款方式id
    @SerializedName(value = "bankCardsInfos")
    val bankCardInfoList: List<BankCardInfo>?,
    val bonus: Double,
    val confirmOrder: Boolean, //是否进行确认订单
    val currencyType: Int,
    val currentNumber: Int,
    val digitalExchangeRate: Double,
    val imgRes: Int,
    val imgUrl: String?,
    val isModeMaintain: Boolean,
    val isRecommend: Boolean,
    val minAmount:Double,
    val payTypeCode: String,
    val payTypeName: String?,
    val pixInfo: List<PixInfo>?,
    val qrCode: List<QrCode>?,
    val remainWithdrawAmount: Double,
    val supportAmountList: List<Double>?,
    val transferTypeAmountInfoList: List<UniversalTransferTypeAmountInfo>?,
    val transferTypeInfoList: List<UniversalTransferTypeInfo>?,
    val universalDigitGroupItemList: List<UniversalDigitGroupItem>?,
    val withdrawTimes: Int,
    val withdrawType: Int? //取款方式
) : Parcelable {

    /**
     * Writes each field in constructor order. Nested objects are written inline through their own
     * writeToParcel, without a per-element null marker, so the reader must call the matching
     * CREATOR once per element.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(accountType)
            // Null writes only a 0. A list writes 1, then its size, then each element. For
            // example, two cards with ids 5 and 9 write 1, 2, 5L, 9L. An empty list writes 1, 0
            // and reads back as an empty list, not null.
            if (bankCardInfoList == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(bankCardInfoList.size)
                repeat(bankCardInfoList.size){
                   bankCardInfoList[it].writeToParcel(this,flags)
                }
            }
            writeDouble(bonus)
            // Booleans travel as ints, and the reader treats any nonzero value as true.
            writeInt(if (confirmOrder) 1 else 0)
            writeInt(currencyType)
            writeInt(currentNumber)
            writeDouble(digitalExchangeRate)
            writeInt(imgRes)
            // writeString accepts null, so imgUrl and payTypeName need no flag.
            writeString(imgUrl)
            writeInt(if (isModeMaintain) 1 else 0)
            writeInt(if (isRecommend) 1 else 0)
            writeDouble(minAmount)
            writeString(payTypeCode)
            writeString(payTypeName)
            // pixInfo elements are written by PixInfo's own writeToParcel and must be read back by
            // PixInfo.CREATOR in the same slot.
            if (pixInfo == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(pixInfo.size)
                repeat(pixInfo.size){
                    pixInfo[it].writeToParcel(this,flags)
                }
            }
            if (qrCode == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(qrCode.size)
                repeat(qrCode.size){
                    qrCode[it].writeToParcel(this,flags)
                }
            }

            writeDouble(remainWithdrawAmount)
            // The amounts are raw doubles written straight after the size, with no per-item flag.
            if (supportAmountList == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(supportAmountList.size)
                repeat(supportAmountList.size){
                    writeDouble(supportAmountList[it])
                }
            }
            if (transferTypeAmountInfoList == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(transferTypeAmountInfoList.size)
                repeat(transferTypeAmountInfoList.size){
                    transferTypeAmountInfoList[it].writeToParcel(this,flags)
                }
            }
            if (transferTypeInfoList == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(transferTypeInfoList.size)
                repeat(transferTypeInfoList.size){
                    transferTypeInfoList[it].writeToParcel(this,flags)
                }
            }
            if (universalDigitGroupItemList == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(universalDigitGroupItemList.size)
                repeat(universalDigitGroupItemList.size){
                    universalDigitGroupItemList[it].writeToParcel(this,flags)
                }
            }
            writeInt(withdrawTimes)
            // A null withdrawType writes a single 0 with no value after it, so the reader must
            // skip the value read when the flag is 0.
            if (withdrawType == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(withdrawType)
            }
        }
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
       return 0
    }

    /**
     * A single long id makes up the whole parcel form, written and read as one readLong.
     */
    data class BankCardInfo(
        val id: Long
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so that Kotlin emits the static CREATOR field Android
         * uses to rebuild the type.
         */
        companion object CREATOR : Parcelable.Creator<BankCardInfo> {
            override fun createFromParcel(parcel: Parcel): BankCardInfo {
                return BankCardInfo(parcel.readLong())
            }

            override fun newArray(size: Int): Array<BankCardInfo?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same one-long layout as BankCardInfo, but a separate type, so the parent readers must pick
     * the right CREATOR for each list.
     */
    data class QrCode(
        val id: Long
    ) : Parcelable{

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<QrCode> {
            override fun createFromParcel(parcel: Parcel): QrCode {
                return QrCode(parcel.readLong())
            }

            override fun newArray(size: Int): Array<QrCode?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Amount limits and allowed accounts for one accountType. The JSON keys bankInfo and
     * qrCodeInfo feed the two list fields.
     */
    data class UniversalTransferTypeAmountInfo(
        val accountType: Int, //取款账户类型
        @SerializedName(value = "bankInfo")
        val bankInfoList: List<BankCardInfo>?,
        val isOpen: Boolean,
        val maxAmount: Double,
        val minAmount: Double,
        @SerializedName(value = "qrCodeInfo")
        val qrCodeInfoList: List<QrCode>?,
        val remainWithdrawAmount: Double?,
        val supportAmount: List<Double>?
    ):Parcelable {

        /**
         * The layout is accountType, bank list, isOpen, maxAmount, minAmount, QR list, the
         * nullable remainWithdrawAmount, then the amount list.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel){
                writeInt(accountType)
                if (bankInfoList==null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(bankInfoList.size)
                    repeat(bankInfoList.size){
                        bankInfoList[it].writeToParcel(this,flags)
                    }
                }
                writeInt(if (isOpen) 1 else 0)
                writeDouble(maxAmount)
                writeDouble(minAmount)
                if (qrCodeInfoList==null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(qrCodeInfoList.size)
                    repeat(qrCodeInfoList.size){
                        qrCodeInfoList[it].writeToParcel(this,flags)
                    }
                }
                // A nullable Double uses the same 0/1 flag as the lists. The value follows only
                // when the flag is 1.
                if (remainWithdrawAmount==null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeDouble(remainWithdrawAmount)
                }
                if (supportAmount==null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(supportAmount.size)
                    repeat(supportAmount.size){
                        writeDouble(supportAmount[it])
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UniversalTransferTypeAmountInfo> {
            /**
             * Named arguments are evaluated in the order written, which matches writeToParcel, so
             * each read consumes the right slot.
             */
            override fun createFromParcel( p:Parcel): UniversalTransferTypeAmountInfo {
                return with(p){
                    UniversalTransferTypeAmountInfo(
                            accountType = readInt(),
                            bankInfoList =if (readInt()==0) null else {
                                // Inside apply, this is the list being built, so this@with is
                                // needed to pass the parcel on.
                                mutableListOf<BankCardInfo>().apply {
                                    repeat(readInt()){
                                        add(BankCardInfo.CREATOR.createFromParcel(this@with))
                                    }
                                }
                            },
                            isOpen = readInt() != 0,
                            maxAmount = readDouble(),
                            minAmount = readDouble(),
                            qrCodeInfoList = if (readInt()==0) null else {
                                mutableListOf<QrCode>().apply {
                                    repeat(readInt()){
                                        // Calling createFromParcel on the QrCode class name goes
                                        // through its CREATOR companion.
                                        add(com.yh.dbj.bean.response.UniversalWithdrawWayItem.QrCode.createFromParcel(this@with))
                                    }
                                }
                            },
                            remainWithdrawAmount = if (readInt()==0) null else readDouble(),
                            supportAmount = if (readInt()==0) null else {
                                // The list size is read once, before the loop, and then that many
                                // doubles are read.
                                mutableListOf<Double>().apply {
                                    repeat(readInt()){
                                        add(readDouble())
                                    }
                                }
                            }
                    )
                }
            }

            override fun newArray(size: Int): Array<UniversalTransferTypeAmountInfo?> {
               return arrayOfNulls(size)
            }
        }
    }

    data class UniversalTransferTypeInfo(
        val accountType: Int,
        val isOpen: Boolean
    ):Parcelable {

        /**
         * Two ints: the account type, then 1 or 0 for isOpen.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(accountType)
            parcel.writeInt(if (isOpen) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UniversalTransferTypeInfo> {
            override fun createFromParcel(parcel: Parcel): UniversalTransferTypeInfo {
                return UniversalTransferTypeInfo(
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<UniversalTransferTypeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Builds the item from positional arguments. The order of the arguments must match both the
     * constructor and writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<UniversalWithdrawWayItem> {
        override fun createFromParcel(parcel: Parcel): UniversalWithdrawWayItem {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order.
            // payTypeCode is non-null when written and is unwrapped with !!, which throws if the
            // parcel holds null in that slot.
            return UniversalWithdrawWayItem(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else mutableListOf<BankCardInfo>().apply {
                    repeat(parcel.readInt()){
                        add(BankCardInfo.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<PixInfo>().apply {
                   repeat(parcel.readInt()){
                       // PixInfo's own CREATOR reads each element, mirroring the writer's
                       // per-element writeToParcel.
                       add(PixInfo.CREATOR.createFromParcel(parcel))
                   }
                },
                if (parcel.readInt() == 0) null else mutableListOf<QrCode>().apply {
                    repeat(parcel.readInt()){
                        add(QrCode.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else mutableListOf<Double>().apply {
                        repeat(parcel.readInt()){
                            add(parcel.readDouble())
                        }
                    },
                if (parcel.readInt() == 0) null else mutableListOf<UniversalTransferTypeAmountInfo>().apply {
                    (0 until parcel.readInt()).forEach {
                        // The size is read once, when the range is built, and then that many
                        // nested amount-info records are read in full.
                        add( UniversalTransferTypeAmountInfo.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else mutableListOf<UniversalTransferTypeInfo>().apply {
                    (0 until parcel.readInt()).forEach {
                        // Each transfer type takes two ints from the parcel.
                        add( UniversalTransferTypeInfo.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else mutableListOf<UniversalDigitGroupItem>().apply {
                    repeat(parcel.readInt()){
                        // Digit group items are rebuilt by their own CREATOR, in the same slot the
                        // writer used.
                        add(UniversalDigitGroupItem.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Android calls this to size arrays of this type. The slots start as null.
         */
        override fun newArray(size: Int): Array<UniversalWithdrawWayItem?> {
            return arrayOfNulls(size)
        }
    }

}
