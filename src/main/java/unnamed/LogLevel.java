/*
 * Severity labels Logger prints before each message, as in "ERROR: ...".
 */
package unnamed;

enum LogLevel {
    INFO,
    WARNING,
    ERROR
}
