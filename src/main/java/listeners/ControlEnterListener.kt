package listeners

/** Told when Ctrl+Enter is typed on a hardware keyboard. */
fun interface ControlEnterListener {
    fun onControlEnter()
}
