package co.touchlab.kermit

/**
 * Base class for custom log outputs.
 */
abstract class LogWriter {
    /**
     * Writes a log message.
     *
     * @param severity Log level
     * @param message Log message
     * @param tag Tag set in logger
     * @param throwable Exception, may be null
     */
    public abstract fun log(severity: Severity, message: String, tag: String, throwable: Throwable? = null)

    /**
     * Whether this LogWriter allows logging for `severity`. Default is true, which
     * means that this LogWriter can log every severity.
     */
    open fun isLoggable(severity: Severity): Boolean {
        return true
    }

    /**
     * Shorthands for log with a fixed severity: v, d, i, w, e and a map to Verbose, Debug, Info,
     * Warn, Error and Assert. None of them checks isLoggable, so an override of log that must
     * filter has to call it itself.
     */
    public open fun v(
        message: String,
        tag: String,
        throwable: Throwable? = null
    ) {
        log(Severity.Verbose, message, tag, throwable)
    }

    public open fun d(
        message: String,
        tag: String,
        throwable: Throwable? = null
    ) {
        log(Severity.Debug, message, tag, throwable)
    }

    public open fun i(
        message: String,
        tag: String,
        throwable: Throwable? = null
    ) {
        log(Severity.Info, message, tag, throwable)
    }

    public open fun w(
        message: String,
        tag: String,
        throwable: Throwable? = null
    ) {
        log(Severity.Warn, message, tag, throwable)
    }

    public open fun e(
        message: String,
        tag: String,
        throwable: Throwable? = null
    ) {
        log(Severity.Error, message, tag, throwable)
    }

    public open fun a(
        message: String,
        tag: String,
        throwable: Throwable? = null
    ) {
        log(Severity.Assert, message, tag, throwable)
    }
}
