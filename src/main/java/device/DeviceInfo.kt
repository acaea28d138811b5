package device

/**
 * The device's mobile network codes, read by LoginAty from the telephony service and sent with
 * each log-in request (OpenLoginReqBean). kind is the shrunk class's selector; device info is kind 6.
 */
class DeviceInfo(val kind: Int) {
    /** The MCC followed by the MNC, empty when not registered on a network. */
    var mccMnc: String? = null

    /** The mobile country code: the first three digits of mccMnc. */
    var mcc: String = ""

    /** What the log-in requests send as sim_oper. */
    val simOperator: String
        get() = mcc
}
