/*
 * Two load states for Today's feed: Progress while loading, then Ready.
 */
package unnamed

enum class TodayState { Progress, Ready }
