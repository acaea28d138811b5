package contract

import androidx.activity.result.contract.ActivityResultContracts

/** The contract that starts an activity for its result. */
typealias ResultContract = ActivityResultContracts.StartActivityForResult
