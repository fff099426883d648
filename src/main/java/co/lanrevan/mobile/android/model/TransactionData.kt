/*
 * Models one transaction record as 38 nullable fields plus a non-null isSection flag and
 * headerName, and moves it between Android components as a Parcelable. The defaulted secondary
 * constructor fills the five fields it does not take with null, sets isSection to false and gives
 * headerName an empty string. Snake_case getters expose some fields under other names without
 * storing anything. writeToParcel and the Parcel constructor walk the fields in one fixed order,
 * with an int presence flag ahead of each nullable number, Boolean or nested object. equals,
 * hashCode and toString cover all 40 stored fields.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

/**
 * The primary constructor takes all 40 stored values positionally, and the Parcel constructor
 * passes its reads in exactly this order. Adding or moving a parameter therefore means changing
 * writeToParcel, the Parcel constructor, the secondary constructor, equals, hashCode and toString
 * together.
 */
class TransactionData(
  val transactionId: String?,
  val ownerId: String?,
  val walletId: String?,
  val paymentChannelId: String?,
  val abokiAccountId: String?,
  val ownerType: String?,
  val sourceAmount: Float?,
  val amountDebited: String?,
  val rate: BigDecimal?,
  val fee: Float?,
  val feeCurrency: String?,
  val feePayload: FeePayload?,
  val transactionType: String?,
  val reference: String?,
  val creditDebit: String?,
  val status: String?,
  val recipient: Beneficiary?,
  val sourceCurrency: String?,
  val currencyPair: String?,
  val createdAt: String?,
  val updatedAt: String?,
  val sourceWallet: String?,
  val destinationWallet: String?,
  val paymentChannelName: String?,
  val destinationAmount: Float?,
  val destinationCurrency: String?,
  val secondaryWalletId: String?,
  val destination: String?,
  val sender: String?,
  val failureReason: String?,
  val category: String?,
  val isSection: Boolean,
  val headerName: String,
  val supportingPayload: SupportingDetailsPayload?,
  val supportingDetailsRequested: Boolean?,
  val sessionId: String?,
  val title: String?,
  val subtitle: String?,
  val icon: String?,
  val billPin: BillPinApp?
): Parcelable {
  /**
   * Delegates to the primary constructor by position, so its argument list must stay aligned with
   * the primary parameter order. A slip would, for example, put walletId into ownerId with no
   * compile error, because both are String?. The fields it does not take are ownerId,
   * paymentChannelId, ownerType, creditDebit, secondaryWalletId, isSection and headerName.
   */
  constructor(transactionId: String? = null,
              walletId: String? = null,
              abokiAccountId: String? = null,
              sourceAmount: Float? = null,
              amountDebited: String? = null,
              rate: BigDecimal? = null,
              fee: Float? = null,
              feeCurrency: String? = null,
              feePayload: FeePayload? = null,
              transactionType: String? = null,
              reference: String? = null,
              status: String? = null,
              recipient: Beneficiary? = null,
              sourceCurrency: String? = null,
              currencyPair: String? = null,
              createdAt: String? = null,
              updatedAt: String? = null,
              sourceWallet: String? = null,
              destinationWallet: String? = null,
              paymentChannelName: String? = null,
              destinationAmount: Float? = null,
              destinationCurrency: String? = null,
              destination: String? = null,
              sender: String? = null,
              failureReason: String? = null,
              category: String? = null,
              supportingPayload: SupportingDetailsPayload? = null,
              supportingDetailsRequested: Boolean? = null,
              sessionId: String? = null,
              title: String? = null,
              subtitle: String? = null,
              icon: String? = null,
              billPin: BillPinApp? = null):
    this(transactionId,
      null,
      walletId,
      null,
      abokiAccountId,
      null,
      sourceAmount,
      amountDebited,
      rate,
      fee,
      feeCurrency,
      feePayload,
      transactionType,
      reference,
      null,
      status,
      recipient,
      sourceCurrency,
      currencyPair,
      createdAt,
      updatedAt,
      sourceWallet,
      destinationWallet,
      paymentChannelName,
      destinationAmount,
      destinationCurrency,
      null,
      destination,
      sender,
      failureReason,
      category,
      false,
      "",
      supportingPayload,
      supportingDetailsRequested,
      sessionId,
      title,
      subtitle,
      icon,
      billPin)

  // Explicit parameterless constructor for JVM callers
  constructor() : this(transactionId = null)

  // The server's names for the fields above, as the transaction details screen reads them.
  val id: String? get() = transactionId
  /**
   * Each alias here is a computed getter with no backing field, so it always reflects its source
   * field. Aliases are not written to the parcel, compared in equals or hashed.
   */
  val type: String? get() = transactionType
  val payout_method: String? get() = paymentChannelName
  val currency: String? get() = sourceCurrency
  /**
   * currency and base_currency both read sourceCurrency, so the two always agree.
   */
  val base_currency: String? get() = sourceCurrency
  val payout_currency: String? get() = destinationCurrency
  val base_amount: Float? get() = sourceAmount
  val payout_amount: Float? get() = destinationAmount
  val total_amount: String? get() = amountDebited
  /**
   * Both payout_amount and converted_amount return destinationAmount.
   */
  val converted_amount: Float? get() = destinationAmount
  /**
   * base_cost returns the rate field, not an amount field.
   */
  val base_cost: BigDecimal? get() = rate
  val fee_currency: String? get() = feeCurrency
  val beneficiary: Beneficiary? get() = recipient
  /**
   * country and account_name are null whenever recipient is null, through the safe call.
   */
  val country: String? get() = recipient?.country
  val account_name: String? get() = recipient?.accountName
  val error_message: String? get() = failureReason
  val error_detail: String? get() = reference
  val provider_reference: String? get() = sessionId
  val tagline: String? get() = subtitle
  val app: BillPinApp? get() = billPin
  val supporting_details: SupportingDetailsPayload? get() = supportingPayload
  /**
   * from_us stays null when supportingDetailsRequested was never set, which callers can tell apart
   * from false.
   */
  val from_us: Boolean? get() = supportingDetailsRequested

  /**
   * Rebuilds a record by reading values in exactly the order writeToParcel wrote them, passing
   * each one by position to the primary constructor. For each nullable Float, Boolean or nested
   * object it first reads an int flag: 0 means null and nothing more is read, and any other value
   * means the payload follows. A mismatch in order or in flags shifts every later read onto the
   * wrong bytes.
   */
  constructor(parcel: Parcel): this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readFloat(),
    parcel.readString(),
    parcel.readSerializable() as BigDecimal?,
    if (parcel.readInt() == 0) null else parcel.readFloat(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else FeePayload.createFromParcel(parcel),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else Beneficiary.createFromParcel(parcel),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readFloat(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt() != 0,
    parcel.readString(),
    if (parcel.readInt() == 0) null else SupportingDetailsPayload.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else BillPinApp.createFromParcel(parcel)) {
  }

  /**
   * Writes the 40 stored fields in primary-constructor order. Strings are written directly,
   * because the Parcel string calls accept null. Nullable Floats and nested objects get a 0 or 1
   * flag first, because writeFloat takes a primitive and the nested writeToParcel calls need an
   * instance.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(transactionId)
    parcel.writeString(ownerId)
    parcel.writeString(walletId)
    parcel.writeString(paymentChannelId)
    parcel.writeString(abokiAccountId)
    parcel.writeString(ownerType)
    // A sourceAmount of 2.5 writes int 1 and then float 2.5, while null writes only int 0, which
    // the reader turns back into null.
    if (sourceAmount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(sourceAmount)
    }
    parcel.writeString(amountDebited)
    // rate goes through Java serialization instead of a flag. The read side casts the result to
    // BigDecimal?, so a null rate is accepted on the way back.
    parcel.writeSerializable(rate)
    if (fee == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(fee)
    }
    parcel.writeString(feeCurrency)
    if (feePayload == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The nested object writes itself inline right after its flag and receives the same flags
      // value. FeePayload.createFromParcel must consume exactly what this writes, or every later
      // field is misread.
      feePayload.writeToParcel(parcel, flags)
    }
    parcel.writeString(transactionType)
    parcel.writeString(reference)
    parcel.writeString(creditDebit)
    parcel.writeString(status)
    if (recipient == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      recipient.writeToParcel(parcel, flags)
    }
    parcel.writeString(sourceCurrency)
    parcel.writeString(currencyPair)
    parcel.writeString(createdAt)
    parcel.writeString(updatedAt)
    parcel.writeString(sourceWallet)
    parcel.writeString(destinationWallet)
    parcel.writeString(paymentChannelName)
    if (destinationAmount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(destinationAmount)
    }
    parcel.writeString(destinationCurrency)
    parcel.writeString(secondaryWalletId)
    parcel.writeString(destination)
    parcel.writeString(sender)
    parcel.writeString(failureReason)
    parcel.writeString(category)
    // isSection is non-null, so it is a single int with no presence flag: 1 for true, 0 for false.
    parcel.writeInt(if (isSection) 1 else 0)
    // headerName is non-null in Kotlin and is written without a flag.
    parcel.writeString(headerName)
    if (supportingPayload == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      supportingPayload.writeToParcel(parcel, flags)
    }
    // A nullable Boolean takes two ints: null writes 0, true writes 1 then 1, and false writes 1
    // then 0. The reader maps the second int back with != 0.
    if (supportingDetailsRequested == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (supportingDetailsRequested) 1 else 0)
    }
    parcel.writeString(sessionId)
    parcel.writeString(title)
    parcel.writeString(subtitle)
    parcel.writeString(icon)
    if (billPin == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      billPin.writeToParcel(parcel, flags)
    }
  }

  /**
   * Returns 0, declaring that no file descriptors are among the flattened contents.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Compares all 40 stored fields, aliases excluded. rate uses BigDecimal.equals, which also
   * compares scale, so a rate of 1.5 against 1.50 makes two records unequal. The nested
   * feePayload, recipient, supportingPayload and billPin values compare through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TransactionData) return false
    return transactionId == other.transactionId &&
            ownerId == other.ownerId &&
            walletId == other.walletId &&
            paymentChannelId == other.paymentChannelId &&
            abokiAccountId == other.abokiAccountId &&
            ownerType == other.ownerType &&
            sourceAmount == other.sourceAmount &&
            amountDebited == other.amountDebited &&
            rate == other.rate &&
            fee == other.fee &&
            feeCurrency == other.feeCurrency &&
            feePayload == other.feePayload &&
            transactionType == other.transactionType &&
            reference == other.reference &&
            creditDebit == other.creditDebit &&
            status == other.status &&
            recipient == other.recipient &&
            sourceCurrency == other.sourceCurrency &&
            currencyPair == other.currencyPair &&
            createdAt == other.createdAt &&
            updatedAt == other.updatedAt &&
            sourceWallet == other.sourceWallet &&
            destinationWallet == other.destinationWallet &&
            paymentChannelName == other.paymentChannelName &&
            destinationAmount == other.destinationAmount &&
            destinationCurrency == other.destinationCurrency &&
            secondaryWalletId == other.secondaryWalletId &&
            destination == other.destination &&
            sender == other.sender &&
            failureReason == other.failureReason &&
            category == other.category &&
            isSection == other.isSection &&
            headerName == other.headerName &&
            supportingPayload == other.supportingPayload &&
            supportingDetailsRequested == other.supportingDetailsRequested &&
            sessionId == other.sessionId &&
            title == other.title &&
            subtitle == other.subtitle &&
            icon == other.icon &&
            billPin == other.billPin
  }

  /**
   * Folds each stored field in declaration order as result = 31*result + fieldHash, with null
   * counting as 0. For two fields alone, hashes 65 and then 66 give 31*65+66 = 2081.
   */
  override fun hashCode(): Int {
    var result = transactionId?.hashCode() ?: 0
    result = 31 * result + (ownerId?.hashCode() ?: 0)
    result = 31 * result + (walletId?.hashCode() ?: 0)
    result = 31 * result + (paymentChannelId?.hashCode() ?: 0)
    result = 31 * result + (abokiAccountId?.hashCode() ?: 0)
    result = 31 * result + (ownerType?.hashCode() ?: 0)
    result = 31 * result + (sourceAmount?.hashCode() ?: 0)
    result = 31 * result + (amountDebited?.hashCode() ?: 0)
    result = 31 * result + (rate?.hashCode() ?: 0)
    result = 31 * result + (fee?.hashCode() ?: 0)
    result = 31 * result + (feeCurrency?.hashCode() ?: 0)
    result = 31 * result + (feePayload?.hashCode() ?: 0)
    result = 31 * result + (transactionType?.hashCode() ?: 0)
    result = 31 * result + (reference?.hashCode() ?: 0)
    result = 31 * result + (creditDebit?.hashCode() ?: 0)
    result = 31 * result + (status?.hashCode() ?: 0)
    result = 31 * result + (recipient?.hashCode() ?: 0)
    result = 31 * result + (sourceCurrency?.hashCode() ?: 0)
    result = 31 * result + (currencyPair?.hashCode() ?: 0)
    result = 31 * result + (createdAt?.hashCode() ?: 0)
    result = 31 * result + (updatedAt?.hashCode() ?: 0)
    result = 31 * result + (sourceWallet?.hashCode() ?: 0)
    result = 31 * result + (destinationWallet?.hashCode() ?: 0)
    result = 31 * result + (paymentChannelName?.hashCode() ?: 0)
    result = 31 * result + (destinationAmount?.hashCode() ?: 0)
    result = 31 * result + (destinationCurrency?.hashCode() ?: 0)
    result = 31 * result + (secondaryWalletId?.hashCode() ?: 0)
    result = 31 * result + (destination?.hashCode() ?: 0)
    result = 31 * result + (sender?.hashCode() ?: 0)
    result = 31 * result + (failureReason?.hashCode() ?: 0)
    result = 31 * result + (category?.hashCode() ?: 0)
    // isSection contributes 1 or 0 directly instead of going through its hashCode.
    result = 31 * result + (if (isSection) 1 else 0)
    // headerName is non-null, so its hash is taken without a null check.
    result = 31 * result + headerName.hashCode()
    result = 31 * result + (supportingPayload?.hashCode() ?: 0)
    result = 31 * result + (supportingDetailsRequested?.hashCode() ?: 0)
    result = 31 * result + (sessionId?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (subtitle?.hashCode() ?: 0)
    result = 31 * result + (icon?.hashCode() ?: 0)
    result = 31 * result + (billPin?.hashCode() ?: 0)

    return result
  }

  /**
   * Labels transactionId as id and prints every stored field, with nested objects rendered through
   * their own toString.
   */
  override fun toString(): String {
    return "TransactionData(id=$transactionId, ownerId=$ownerId, walletId=$walletId," +
            " paymentChannelId=$paymentChannelId, abokiAccountId=$abokiAccountId," +
            " ownerType=$ownerType, sourceAmount=$sourceAmount, amountDebited=$amountDebited," +
            " rate=$rate, fee=$fee, feeCurrency=$feeCurrency, feePayload=$feePayload," +
            " transactionType=$transactionType, reference=$reference, creditDebit=$creditDebit," +
            " status=$status, recipient=$recipient, sourceCurrency=$sourceCurrency," +
            " currencyPair=$currencyPair, createdAt=$createdAt, updatedAt=$updatedAt," +
            " sourceWallet=$sourceWallet, destinationWallet=$destinationWallet," +
            " paymentChannelName=$paymentChannelName, destinationAmount=$destinationAmount," +
            " destinationCurrency=$destinationCurrency, secondaryWalletId=$secondaryWalletId," +
            " destination=$destination, sender=$sender, failureReason=$failureReason," +
            " category=$category, isSection=$isSection, headerName=$headerName," +
            " supportingPayload=$supportingPayload, supportingDetailsRequested=$supportingDetailsRequested," +
            " sessionId=$sessionId, title=$title, subtitle=$subtitle, icon=$icon, billPin=$billPin)"
  }

  /**
   * CREATOR is the static field Android looks up to rebuild instances. createFromParcel delegates
   * to the Parcel constructor, and newArray returns a null-filled array of the requested size.
   */
  companion object CREATOR : Parcelable.Creator<TransactionData> {
    override fun createFromParcel(parcel: Parcel): TransactionData {
      return TransactionData(parcel)
    }

    override fun newArray(size: Int): Array<TransactionData?> {
      return arrayOfNulls(size)
    }
  }
}
