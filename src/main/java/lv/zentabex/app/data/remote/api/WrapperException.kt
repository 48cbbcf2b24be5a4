package lv.zentabex.app.data.remote.api

/**
 * Wraps an error of a background job, so the log shows where the job met it.
 */
class WrapperException(cause: Throwable) : Exception(cause.message, cause)
