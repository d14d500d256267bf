package unnamed

import com.jallenia.base.util.MMKVUtil

/** The map's approval number (审图号), saved where the map shows it and read by the about screen. */
object MapInfoStore {
    private const val KEY = "terrain_approval_number"

    /**
     * Null is saved as empty, which getAuditNumber cannot tell apart from never saved.
     */
    fun saveTerrainApprovalNumber(value: String?) = MMKVUtil.save(KEY, value.orEmpty())

    fun getAuditNumber(): String = MMKVUtil.get(KEY, "")
}
