package unnamed

import com.brivodor.everyday.repository.bean.LoginInfoModel
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.net.Result

/** The account calls of the mine screens; feedback and unregister are NetRepository's. */
class MineRepository : BaseRepository {

    private val net = NetRepository()

    suspend fun submitFeedback(body: HashMap<String?, Any?>) = net.doFeedBack(body)

    /**
     * Sends an empty body; request turns any non-success code or exception into a Failure.
     */
    suspend fun logout(): Result<LoginInfoModel> = request {
        NetworkCalls.service().logout(hashMapOf())
    }

    suspend fun unregister(body: HashMap<String, Any?>) = net.unregister(body)
}
