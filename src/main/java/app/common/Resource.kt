package app.common

import java.io.Serializable

/**
 * Result of a data-layer call, as handed from the remote sources and repositories to the view
 * models and screens: a [status], the payload [data], the server or local [message] and the
 * server [code].
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val code: Int? = null
) : Serializable {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    /**
     * The same states under the name some callers use (`Resource.ResultStatus.SUCCESS`).
     */
    object ResultStatus {
        @JvmField
        val SUCCESS = Status.SUCCESS
        @JvmField
        val ERROR = Status.ERROR
        @JvmField
        val LOADING = Status.LOADING
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun <T> success(data: T?, code: Int? = null): Resource<T> =
            Resource(Status.SUCCESS, data, null, code)

        @JvmStatic
        @JvmOverloads
        fun <T> error(message: String?, data: T? = null, code: Int? = null): Resource<T> =
            Resource(Status.ERROR, data, message, code)

        @JvmStatic
        @JvmOverloads
        fun <T> fail(message: String?, data: T? = null, code: Int? = null): Resource<T> =
            error(message, data, code)

        @JvmStatic
        @JvmOverloads
        fun <T> loading(message: String? = null, data: T? = null): Resource<T> =
            Resource(Status.LOADING, data, message)
    }
}
