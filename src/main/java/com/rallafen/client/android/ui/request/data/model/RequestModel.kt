/*
 * Holds one request record that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. writeToParcel writes every field in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. The reader passes them as
 * positional constructor arguments, so the constructor's parameter order is part of the format as
 * well. Any field added, removed or reordered must be changed in all three places together.
 */
package com.rallafen.client.android.ui.request.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and mutable. SerializedName maps the Kotlin names to the JSON keys. A
 * parcel round trip keeps a null as null and does not fall back to these defaults: a null isDraft
 * comes back null, not true.
 */
data class RequestModel(

    var  id                   : String?                        =null,
    var  title                : String?                        ="",
    var  description          : String?                        ="",
    var  category_Id          : String?                        ="",
    @SerializedName("userAccount_Address_Id")
    var  userAccountAddressId : String?                        =null,
    var  isDraft              : Boolean?                       =true,
    var  isConfirmed          : Boolean?                       =null,
    @SerializedName("advertising_Id")
    var  advertisingId        : String?                        =null,
    @SerializedName("countries_City_Id")
    var  countriesCityId      : String?                        ="",
    var  longitude            : Double?                        =null,
    var  latitude             : Double?                        =null,
    var  flow                 : String?                        ="",
    var  categories           : CategoryModel?                 =null,
    var  reqImage             : String?                        =null,
    @SerializedName("request_Media")
    var  attachments          : ArrayList<SeekFile>?           =null,
    @SerializedName("userAccount_Address")
    var  userAccountAddress   : UserAccountAddress?            =null,
    var  isShownDesc         : Boolean?                        =true,
    var  approved_Vendor_Id       : String?           =null,
    var  confirmed_Date       : String?           =null,
    var  creationDate         : String?           =null,
    var  reqStatus            : String?           =null,
    var  invoice              : String?                        =null,
    var  mandob               : Mandob?                        =null,
    @SerializedName("request_Chat")
    var  requestChat          : ArrayList<RequestChat>?        =null,
    var  vendorAccount        : VendorAccount?                 =null

) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RequestModel> = object : Parcelable.Creator<RequestModel> {
            // Each non-String value is preceded by a presence flag. takeIf turns flag 0 into null
            // and skips the value read. Otherwise the value that follows is read. For example,
            // isConfirmed = false is written as 1, 0 and read back as flag 1, then 0 != 0, which
            // gives false.
            override fun createFromParcel(parcel: Parcel) = RequestModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readParcelable<CategoryModel>(CategoryModel::class.java.classLoader) },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    // The element count follows the presence flag, so a present but empty list is
                    // written as 1, 0 and comes back as an empty ArrayList rather than null.
                    val size = parcel.readInt()
                    MutableList(size) {
                        // SeekFile items were written with their own writeToParcel and no class
                        // header, so they must be read through SeekFile.CREATOR directly.
                        SeekFile.CREATOR.createFromParcel(parcel)
                    }.let { ArrayList<SeekFile>(it) }
                },
                parcel.readInt().takeIf { it != 0 }?.run { UserAccountAddress.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { Mandob.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    MutableList(size) {
                        // This pairs with writeParcelable in writeToParcel, which records the
                        // class name first. The class loader is needed to resolve that name.
                        parcel.readParcelable<RequestChat>(RequestChat::class.java.classLoader)!!
                    }.let { ArrayList<RequestChat>(it) }
                },
                parcel.readInt().takeIf { it != 0 }?.run { VendorAccount.CREATOR.createFromParcel(parcel) }
            )
            // Required by the Parcelable.Creator contract for building typed arrays.
            override fun newArray(size: Int) = arrayOfNulls<RequestModel>(size)
        }
    }

    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Strings go through writeString, which encodes null itself, so they carry no separate
        // presence flag.
        writeString(id)
        writeString(title)
        writeString(description)
        writeString(category_Id)
        writeString(userAccountAddressId)
        // A Boolean takes one int for presence and one int for its value. true becomes 1, 1; false
        // becomes 1, 0; null becomes only 0.
        isDraft?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: run { writeInt(0) }
        isConfirmed?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: run { writeInt(0) }
        writeString(advertisingId)
        writeString(countriesCityId)
        longitude?.let {
            writeInt(1)
            writeDouble(it)
        } ?: run { writeInt(0) }
        latitude?.let {
            writeInt(1)
            writeDouble(it)
        } ?: run { writeInt(0) }
        writeString(flow)
        categories?.let {
            writeInt(1)
            writeParcelable(it, 0)
        } ?: run { writeInt(0) }
        writeString(reqImage)
        // The list layout is flag 1, then the size, then each element in order. createFromParcel
        // relies on the size to know how many SeekFile records to read.
        attachments?.let { list ->
            writeInt(1)
            writeInt(list.size)
            list.forEach { it.writeToParcel(this, 0) }
        } ?: run { writeInt(0) }
        userAccountAddress?.let {
            writeInt(1)
            // This is written without a class header, unlike categories. The reader must therefore
            // call UserAccountAddress.CREATOR. Switching this to writeParcelable would also
            // require switching the read side to readParcelable.
            it.writeToParcel(this, 0)
        } ?: run { writeInt(0) }
        isShownDesc?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: run { writeInt(0) }
        writeString(approved_Vendor_Id)
        writeString(confirmed_Date)
        writeString(creationDate)
        writeString(reqStatus)
        writeString(invoice)
        mandob?.let {
            writeInt(1)
            it.writeToParcel(this, 0)
        } ?: run { writeInt(0) }
        requestChat?.let { list ->
            writeInt(1)
            writeInt(list.size)
            // Each chat entry goes through writeParcelable, so readParcelable on the read side
            // must be kept in step with it.
            list.forEach { writeParcelable(it, 0) }
        } ?: run { writeInt(0) }
        vendorAccount?.let {
            writeInt(1)
            it.writeToParcel(this, 0)
        } ?: run { writeInt(0) }
    }
}
