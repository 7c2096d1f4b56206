package app.linkify

/** A value that is handed out once: consume runs its handler only the first time. */
class Event<T>(private val content: T) {
    private var consumed = false

    fun consume(handler: (T) -> Unit) {
        if (!consumed) {
            consumed = true
            handler(content)
        }
    }
}
