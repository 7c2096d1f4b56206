package viewmodel

/** Which calls the history shows. */
enum class CallFilter {
  ALL,
  MISSED,
  CONFERENCE,
}
