/*
 * Fills request parameter maps and sends them through NetworkCalls.service(), wrapping each call
 * in the inherited request block, which yields a Result. The three registration calls and
 * unregister first put deviceId, model and realChannel into the caller's map, changing it in place
 * and overwriting any values already under those keys; the other calls forward their map as given.
 */
package unnamed

import android.os.Build
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.net.Result
import com.jallenia.base.util.MMKVUtil
import com.brivodor.everyday.repository.bean.LoginInfoModel

/**
 * @description: 网络请求
 */
class NetRepository : BaseRepository {


    /**
     * A fresh empty map is the default, and the DEVICES_ID_UUID entry is deleted from MMKV before
     * DeviceIdProvider.deviceId() is called.
     */
    suspend fun doRegisterTourist(map: HashMap<String, Any?> = hashMapOf()): Result<LoginInfoModel> {
        MMKVUtil.delete("DEVICES_ID_UUID")
        map["deviceId"] = DeviceIdProvider.deviceId()
        map["model"] = Build.MODEL
        //加上真实渠道
        map["realChannel"] = ChannelProvider.channel()
        return request {
            NetworkCalls.service().doRegisterTourist(map)
        }
    }

    /**
     * Because this map takes non-nullable Any values, each added value must have a non-null type,
     * unlike the Any? maps of the tourist and unregister calls.
     */
    suspend fun doRegisterByMobile(map: HashMap<String, Any>): Result<LoginInfoModel> {
        map["deviceId"] = DeviceIdProvider.deviceId()
        map["model"] = Build.MODEL
        //加上真实渠道
        map["realChannel"] = ChannelProvider.channel()
        return request {
            NetworkCalls.service().doRegisterByMobile(map)
        }
    }

    suspend fun doRegisterByWechat(map: HashMap<String, Any>): Result<LoginInfoModel> {
        map["deviceId"] = DeviceIdProvider.deviceId()
        map["model"] = Build.MODEL
        //加上真实渠道
        map["realChannel"] = ChannelProvider.channel()
        return request {
            NetworkCalls.service().doRegisterByWechat(map)
        }
    }

    suspend fun sendVerifyCode(map: HashMap<String, Any>) = request {
        NetworkCalls.service().sendVerifyCode(map)
    }

    suspend fun vipList(map: HashMap<String, Any>) = request {
        NetworkCalls.service().vipList(map)
    }

    suspend fun buyVipWechat(map: HashMap<String, Any>) = request {
        NetworkCalls.service().buyVipWechat(map)
    }

    suspend fun buyVipAli(map: HashMap<String, Any>) = request {
        NetworkCalls.service().buyVipAli(map)
    }

    suspend fun doFeedBack(map: HashMap<String?, Any?>) = request {
        NetworkCalls.service().doFeedBack(map)
    }
    suspend fun doCenterInfo(map: HashMap<String, Any>) = request {
        NetworkCalls.service().doCenterInfo(map)
    }
    //注销
    suspend fun unregister(map: HashMap<String, Any?>): Result<Any> {
        map["deviceId"] = DeviceIdProvider.deviceId()
        map["model"] = Build.MODEL
        //加上真实渠道
        map["realChannel"] = ChannelProvider.channel()
        return request {
            NetworkCalls.service().unregister(map)
        }
    }
    //获取地震信息
    suspend fun getQuakeInfo() = request {
        NetworkCalls.service().getQuakeInfo(hashMapOf())
    }


}
