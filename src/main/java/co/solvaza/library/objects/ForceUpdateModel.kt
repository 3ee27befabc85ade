package co.solvaza.library.objects

import com.google.gson.Gson

/** Remote force-update config: nothing is offered while the app's version code is at least [version]. */
const val DEFAULT_FORCE_UPDATE: String =
    "{\"isForceUpdate\":false,\"isRequire\":false,\"isShowPopup\":true,\"url\":\"\",\"version\":0}"

data class ForceUpdateModel(
    val isForceUpdate: Boolean = false,
    val isRequire: Boolean = false,
    val isShowPopup: Boolean = true,
    val url: String = "",
    val version: Int = 0,
) {
    companion object {
        fun getForceUpdate(json: String): ForceUpdateModel {
            return try {
                Gson().fromJson(json, ForceUpdateModel::class.java) ?: ForceUpdateModel()
            } catch (e: Exception) {
                ForceUpdateModel()
            }
        }
    }
}
