package differ

import com.calnonia.main.model.Message
import itf.IDataMixStrategy

/** The chat's mixing of shown and arrived messages. */
typealias MessageDiffer = IDataMixStrategy<Message>
