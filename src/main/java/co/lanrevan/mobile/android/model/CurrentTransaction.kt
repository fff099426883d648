/*
 * Converts shared domain models into app-layer models through extension functions, plus one plain
 * function and a parcelable amount holder. Single-item mappers do the field copying, and each list
 * mapper calls its single-item mapper for every element, in input order, into a new ArrayList.
 * Nested objects such as billing address, fee payload, recipient, supporting details, bill PIN and
 * virtual accounts are converted only when present; a null source gives a null field. The
 * functions keep no state, so they can be called in any order. The only side effect is the debug
 * log written in toTransactionData.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcelable
import co.lanrevan.mobile.shared.domain.model.ExpenseOutflows
import co.lanrevan.mobile.shared.domain.model.ExpenseOutflowsVirtualCard
import co.lanrevan.mobile.shared.domain.model.TransactionItem
import co.lanrevan.mobile.shared.domain.model.VirtualCardListResponse
import co.lanrevan.mobile.shared.domain.model.VirtualCardTransactionItem
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import timber.log.Timber

/**
 * Holds the from and to amounts and the currency of a transaction. Both amounts default to zero
 * but stay nullable, so a caller can still pass null explicitly. Parcelize generates the
 * Parcelable code, so the fields must be types it can write.
 */
@Parcelize
data class CurrentTransaction(
    val fromValue: BigDecimal? = BigDecimal.ZERO,
    val toValue: BigDecimal? = BigDecimal.ZERO,
    val currency: Currency? = null
) : Parcelable

/**
 * Transforms [VirtualCardListResponse] to [VirtualCardData]
 */
fun VirtualCardListResponse.toVirtualCardData(): VirtualCardData {
    // Copies the card fields by name. The billing address is rebuilt as BillingAddressData only
    // when it is present; a card with no address gets a null billingAddress.
    return VirtualCardData(
        id = id,
        isActive = isActive,
        ownerType = ownerType,
        cardType = cardType,
        status = status,
        balance = balance,
        threeDs = threeDs,
        supportAllCurrencies = supportAllCurrencies,
        supportedCurrencies = supportedCurrencies,
        createdAt = createdAt,
        updatedAt = updatedAt,
        name = name,
        cardNumber = cardNumber,
        maskedPan = maskedPan,
        expiry = expiry,
        cvv = cvv,
        issuer = issuer,
        currency = currency,
        billingAddress = billingAddress?.let {
            BillingAddressData(
                street = it.street,
                city = it.city,
                state = it.state,
                country = it.country,
                zipCode = it.zipCode
            )
        }
    )
}

/**
 * Transforms a list of [co.lanrevan.mobile.shared.domain.model.ExpenseCategory] objects to a list of
 * [ExpenseCategory] for App layer consumption.
 *
 * Complexity: O(n)
 */
fun List<co.lanrevan.mobile.shared.domain.model.ExpenseCategory>.toExpenseCategories(): ArrayList<ExpenseCategory> {
    // Presizing to the input size means adding every element never grows the list. For example, 4
    // categories give an initial capacity of 4, and an empty input gives an empty list.
    val result = ArrayList<ExpenseCategory>(size)

    forEach {
        // The app category's code is filled from the source description, and its iconUrl from the
        // source flag.
        result.add(
            ExpenseCategory(
                id = it.id,
                name = it.name,
                code = it.description,
                iconUrl = it.flag
            )
        )
    }

    return result
}

/**
 * Transforms a list of [co.lanrevan.mobile.shared.domain.model.DepositMethod] objects to a list of
 * [DepositMethod] for App layer consumption.
 *
 * Complexity: O(n)
 */
fun List<co.lanrevan.mobile.shared.domain.model.DepositMethod>.toDepositMethods(): ArrayList<DepositMethod> {
    // Built the same way as toExpenseCategories: presized, and in the same order as the input.
    val result = ArrayList<DepositMethod>(size)

    forEach {
        // Several fields change name. Currencies come from currencySupport, networks from
        // networkSupport, vat from extra, and currency from feeCurrency.
        result.add(
            DepositMethod(
                id = it.id,
                name = it.name,
                value = it.value,
                description = it.description,
                category = it.category,
                feeType = it.feeType,
                minAmount = it.minAmount,
                maxAmount = it.maxAmount,
                currencies = it.currencySupport,
                networks = it.networkSupport,
                vat = it.extra,
                currency = it.feeCurrency
            )
        )
    }

    return result
}

/**
 * Transforms a [Currency] object to a [Currency]
 * for App layer consumption.
 */
fun co.lanrevan.mobile.shared.domain.model.Currency.toCurrency(): Currency {
    // The shared model's symbolFrom, symbolTo, displayNameFrom, displayNameTo, flagFrom and flagTo
    // become fromSymbol, toSymbol, fromName, toName, fromFlag and toFlag. The rate, volume and
    // timestamp fields are copied unchanged.
    return Currency(
        id = this.id,
        code = this.code,
        isActive = this.isActive,
        officialRate = this.officialRate,
        rate = this.rate,
        fromSymbol = this.symbolFrom,
        toSymbol = this.symbolTo,
        fromName = this.displayNameFrom,
        toName = this.displayNameTo,
        from = this.from,
        to = this.to,
        fromFlag = this.flagFrom,
        toFlag = this.flagTo,
        live = this.live,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        maxVolume = this.maxVolume,
        minVolume = this.minVolume
    )
}

/**
 * Transforms [ExpenseOutflows] to [ExpenseOutflowsApp]
 */
fun ExpenseOutflows.toExpenseOutflowsApp(): ExpenseOutflowsApp {
    // A null transactions list stays null. Otherwise each item goes through toTransactionData and
    // the result is copied into an ArrayList, so an empty source list gives an empty ArrayList,
    // not null.
    return ExpenseOutflowsApp(
        numberOfTransactions = numberOfTransactions,
        totalAmount = totalAmount,
        category = category,
        flag = flag,
        transactions = transactions?.map { it.toTransactionData() }?.let { ArrayList(it) }
    )
}

/**
 * Transforms [ExpenseOutflowsVirtualCard] to [ExpenseOutflowsVirtualCardApp]
 */
fun ExpenseOutflowsVirtualCard.toExpenseOutflowsVirtualCardApp(): ExpenseOutflowsVirtualCardApp {
    // Uses the same null rule as toExpenseOutflowsApp, but converts each item with
    // toVirtualCardTransactionData.
    return ExpenseOutflowsVirtualCardApp(
        numberOfTransactions = numberOfTransactions,
        totalAmount = totalAmount,
        category = category,
        flag = flag,
        transactions = transactions?.map { it.toVirtualCardTransactionData() }?.let { ArrayList(it) }
    )
}

/**
 * Transforms [TransactionItem] to [TransactionData]
 */
fun TransactionItem.toTransactionData(): TransactionData {
    // Two fields are mapped across names rather than copied by name: destination takes
    // currencyPair and currencyPair takes destination. A null rate stays null; otherwise it
    // becomes a BigDecimal of its decimal text, the value the server sent.
    return TransactionData(
        transactionId = id,
        walletId = walletId,
        abokiAccountId = abokiAccountId,
        sourceAmount = sourceAmount,
        amountDebited = amountDebited,
        rate = rate?.toString()?.let { BigDecimal(it) },
        fee = fee,
        feeCurrency = feeCurrency,
        feePayload = feePayload?.let {
            // The fee payload is rebuilt only when present. Its swap, withdraw and fund parts are
            // copied as they are.
            FeePayload(
                swap = it.swap,
                withdraw = it.withdraw,
                fund = it.fund
            )
        },
        category = category,
        transactionType = transactionType,
        reference = reference,
        status = status,
        recipient = recipient?.let {
            Timber.d("beneficiary account name " + it.accountName)

            // The recipient becomes a Beneficiary. Its account field fills accountNumber; every
            // other field is copied under the same name.
            Beneficiary(
                type = it.type,
                accountNumber = it.account,
                code = it.code,
                country = it.country,
                accountName = it.accountName,
                sortCode = it.sortCode,
                bic = it.bic,
                iban = it.iban,
                paymentMethod = it.paymentMethod,
                firstName = it.firstName,
                lastName = it.lastName,
                currency = it.currency,
                network = it.network,
                operatorName = it.operatorName,
                productName = it.productName,
                operatorId = it.operatorId,
                productId = it.productId,
                email = it.email,
                phone = it.phone,
                bankName = it.bankName
            )
        },
        sourceCurrency = sourceCurrency,
        destination = currencyPair,
        createdAt = createdAt,
        updatedAt = updatedAt,
        sourceWallet = sourceWallet,
        destinationWallet = destinationWallet,
        paymentChannelName = paymentChannelName,
        destinationAmount = destinationAmount,
        destinationCurrency = destinationCurrency,
        currencyPair = destination,
        sender = sender,
        failureReason = failureReason,
        supportingPayload = supportingDetails?.let {
            // Supporting details are mapped into supportingPayload only when present; otherwise
            // that field is null.
            SupportingDetailsPayload(
                document = it.document,
                purpose = it.purpose,
                relationship = it.relationship
            )
        },
        supportingDetailsRequested = supportingDetailsRequested,
        sessionId = sessionId,
        title = title,
        subtitle = subtitle,
        icon = icon,
        billPin = billPin?.let { BillPinApp(pin = it.pin, units = it.units) }
    )
}

/**
 * Transforms [VirtualAccount] to [VirtualAccount]
 */
fun VirtualAccount.toVirtualAccount(): VirtualAccount {
    // Builds a new VirtualAccount from the receiver's own fields. toWalletBalance uses it for both
    // the single virtualAccount and each entry of accounts.
    return VirtualAccount(
        status = this.status,
        accountName = this.accountName,
        accountNumber = this.accountNumber,
        accountType = this.accountType,
        bankName = this.bankName,
        bankAddress = this.bankAddress,
        bankCode = this.bankCode,
        countryCode = this.countryCode,
        iban = this.iban,
        checkNumber = this.checkNumber,
        sortCode = this.sortCode,
        swiftCode = this.swiftCode,
        achRouting = this.achRouting,
        wireRouting = this.wireRouting,
        dateOpened = this.dateOpened,
        dateRequested = this.dateRequested,
        flag = this.flag,
        notes = this.notes,
        title = this.title
    )
}

/**
 * Transforms [WalletResponse] to [WalletBalance]
 */
fun WalletResponse.toWalletBalance(): WalletBalance {
    // availableBalance and pendingBalance must be non-null. Either one being null throws
    // NullPointerException here, which also aborts toWalletBalances and toWalletBalanceList. Both
    // become BigDecimal from their decimal text, the value the server sent.
    return WalletBalance(
        walletId = this.id,
        walletType = this.name,
        currency = this.currency,
        primary = this.isActive,
        description = this.description,
        availableBalance = this.balance!!.toString().let { BigDecimal(it) },
        ledgerBalance = this.pendingBalance!!.toString().let { BigDecimal(it) },
        accountHolder = this.currencyFlag,
        iban = this.currencySymbol,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        // The balance's "frozen" flag is read as "offers account details" (home, foreign accounts).
        frozen = this.supportVirtualAccount,
        virtualAccount = this.virtualAccount?.toVirtualAccount(),
        virtualAccounts = this.accounts?.map { it.toVirtualAccount() }?.let { ArrayList(it) }
    )
}

/**
 * Transforms a list of [WalletResponse] to a list of [WalletBalance]
 *
 * Complexity: O(n)
 */
fun List<WalletResponse>.toWalletBalances(): ArrayList<WalletBalance> {
    // Each wallet goes through toWalletBalance. A wallet with a null balance or pendingBalance
    // stops the whole conversion, so no partial list is returned.
    val result = ArrayList<WalletBalance>(size)

    forEach {
        result.add(it.toWalletBalance())
    }

    return result
}

/**
 * Transforms a list of [TransactionItem] to a list of [TransactionData]
 *
 * Complexity: O(n)
 */
fun List<TransactionItem>.toTransactionDataList(): ArrayList<TransactionData> {
    // Each item is converted by toTransactionData, in input order. An empty input gives an empty
    // list with capacity zero.
    val result = ArrayList<TransactionData>(size)

    forEach {
        result.add(it.toTransactionData())
    }

    return result
}

/**
 * Transforms [VirtualCardTransactionItem] to [VirtualCardTransactionData]
 */
fun VirtualCardTransactionItem.toVirtualCardTransactionData(): VirtualCardTransactionData {
    // The source transactionId becomes id, and active becomes isActive. The remaining fields are
    // copied by name.
    return VirtualCardTransactionData(
        id = this.transactionId,
        ownerId = this.ownerId,
        ownerType = this.ownerType,
        amount = this.amount,
        currency = this.currency,
        creditDebit = this.creditDebit,
        description = this.description,
        merchant = this.merchant,
        merchantLogo = this.merchantLogo,
        isActive = this.active,
        status = this.status,
        createdAt = this.createdAt
    )
}

/**
 * Transforms list of [VirtualCardTransactionItem] to list of [VirtualCardTransactionData]
 */
fun toVirtualCardTransactionDataList(response: List<VirtualCardTransactionItem>): ArrayList<VirtualCardTransactionData> {
    // map builds a List, which is then copied into an ArrayList to match the return type. Input
    // order is kept, and an empty input gives an empty ArrayList.
    return response.map { it.toVirtualCardTransactionData() }.let { ArrayList(it) }
}

/**
 * Transforms a list of [WalletResponse] to List<[WalletBalance]>
 *
 * Complexity: O(n)
 */
fun List<WalletResponse>.toWalletBalanceList(): List<WalletBalance> {
    // Does the same work as toWalletBalances, with the same stop on a null balance. The only
    // difference is that the result is exposed as a read-only List type.
    val result = ArrayList<WalletBalance>(size)

    forEach {
        result.add(it.toWalletBalance())
    }

    return result
}
