package databinding

import android.widget.TextView
import app.binding.FinanceItemTabCoinBinding

/** The gold-coin page's tab item (finance_item_tab_coin), under the name its tab setup uses. */
typealias TabItemBinding = FinanceItemTabCoinBinding

val FinanceItemTabCoinBinding.title: TextView
    get() = financeTabTv
