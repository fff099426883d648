/*
 * Lists saved beneficiaries and uses the beneficiary's currency to choose which fields fill the
 * account number, bank and name lines. Items come in through submitList and UserBeneficiaryItemDC.
 * onCreateViewHolder wraps item_beneficiary in its binding. onBindViewHolder resets the three
 * texts, fills them by currency, sets the flag and wires the options button to report a position
 * to onItemClick.
 */
package co.lanrevan.mobile.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.ItemBeneficiaryBinding
import co.lanrevan.mobile.android.utils.extension.getCurrencyFlagRes
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage
import co.lanrevan.mobile.shared.domain.model.BeneficiaryItem

class BeneficiaryAdapter(val onItemClick: (Int) -> Unit) :
    ListAdapter<BeneficiaryItem, RecyclerView.ViewHolder>(UserBeneficiaryItemDC()) {


    /**
     * Holds only the binding; all per-row work is done in onBindViewHolder.
     */
    inner class BankTransferViewHolder(val binding: ItemBeneficiaryBinding) :
        RecyclerView.ViewHolder(binding.root) {


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.item_beneficiary,
                parent,
                false
            )
        val binding = ItemBeneficiaryBinding.bind(view)
        return BankTransferViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bankHolder = holder as BankTransferViewHolder
        val beneficiary = getItem(position)
        with(bankHolder) {
            // The texts are cleared before the currency switch because holders are recycled;
            // without this a row would keep the beneficiary it showed before.
            with(binding) {
                // If currency is null, or is not one of the codes below, the text fields stay
                // empty.
                accountNumberTv.text = ""
                bankNameTv.text = ""
                accountNameTv.text = ""
                beneficiary.currency?.let { currency ->
                    val bankName = beneficiary.bankName ?: ""
                    val firstName = beneficiary.firstName ?: ""
                    val lastName = beneficiary.lastName ?: ""
                    val accountNumber = beneficiary.accountNumber
                    val recipientType = beneficiary.recipientType
                    val accountName = beneficiary.accountName ?: ""

                    // Sources by currency: NGN shows bankName and accountName; TZS, KES and UGX
                    // put networkType in the bank line; USD shows bankName; GBP shows sortCode;
                    // EUR shows iban as the number and swiftCode as the bank line.
                    when (currency) {
                        "NGN" -> {
                            accountNumberTv.text = accountNumber
                            bankNameTv.text = bankName
                            accountNameTv.text = accountName
                        }

                        "TZS", "KES", "UGX" -> {
                            accountNumberTv.text = accountNumber
                            bankNameTv.text = beneficiary.networkType
                            // For recipientType "individual" the name is the last name then the
                            // first name, with nulls read as empty, so a null lastName and
                            // firstName "A" give " A". Any other type shows accountName.
                            accountNameTv.text = if (recipientType == "individual")
                                "${lastName} $firstName"
                            else beneficiary.accountName ?: ""
                        }

                        "USD" -> {
                            accountNumberTv.text = accountNumber
                            bankNameTv.text = bankName
                            accountNameTv.text = if (recipientType == "individual")
                                "${lastName} $firstName"
                            else beneficiary.accountName ?: ""
                        }

                        "GBP" -> {
                            accountNumberTv.text = accountNumber
                            bankNameTv.text = beneficiary.sortCode
                            accountNameTv.text = if (recipientType == "individual")
                                "${lastName} $firstName"
                            else beneficiary.accountName ?: ""
                        }

                        "EUR" -> {
                            accountNumberTv.text = beneficiary.iban
                            bankNameTv.text = beneficiary.swiftCode
                            accountNameTv.text = if (recipientType == "individual")
                                "${lastName} $firstName"
                            else beneficiary.accountName ?: ""
                        }
                    }
                }
                // currency.toString() turns a null currency into the string "null", which is
                // passed to getCurrencyFlagRes like any code.
                countryFlagImg.loadRoundedResourceImage(getCurrencyFlagRes(beneficiary.currency.toString()))
                // bindingAdapterPosition is read at tap time, so it follows moves made after
                // binding. It is -1 (NO_POSITION) if the row is no longer in the adapter.
                optionsBtn.setOnClickListener {
                    onItemClick.invoke(bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Here areContentsTheSame compares whole items and areItemsTheSame compares only id.
     */
    class UserBeneficiaryItemDC : DiffUtil.ItemCallback<BeneficiaryItem>() {
        override fun areContentsTheSame(oldItem: BeneficiaryItem, newItem: BeneficiaryItem): Boolean {
            return oldItem == newItem
        }

        /**
         * DiffUtil calls areContentsTheSame only for pairs this returns true for.
         */
        override fun areItemsTheSame(oldItem: BeneficiaryItem, newItem: BeneficiaryItem): Boolean {
            return oldItem.id == newItem.id
        }
    }

}
