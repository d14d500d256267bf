package unnamed

import com.jallenia.base.util.MMKVUtil
import java.util.UUID

/** The device id: a UUID made once and kept under "DEVICES_ID_UUID". */
object DeviceIdProvider {
    private const val KEY = "DEVICES_ID_UUID"

    /**
     * An empty stored value counts as absent and is replaced by a new UUID.
     */
    fun deviceId(): String = MMKVUtil.get(KEY, "").ifEmpty {
        UUID.randomUUID().toString().also { MMKVUtil.save(KEY, it) }
    }
}
