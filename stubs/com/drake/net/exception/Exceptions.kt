// Stand-in for drake Net (not served): the errors of a request and its conversion.
package com.drake.net.exception

import okhttp3.Response
import java.io.IOException

/**
 * Holds no request here, unlike drake Net's NetException, which keeps the request that failed.
 */
open class NetException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)

open class HttpResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null
) : NetException(message, cause)

class ConvertException(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) :
    HttpResponseException(response, message, cause, tag)

class ResponseException(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) :
    HttpResponseException(response, message, cause, tag)

class RequestParamsException(response: Response, code: String? = null, cause: Throwable? = null, tag: Any? = null) :
    HttpResponseException(response, code, cause, tag)

class ServerResponseException(response: Response, code: String? = null, cause: Throwable? = null, tag: Any? = null) :
    HttpResponseException(response, code, cause, tag)
