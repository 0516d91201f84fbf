// Stand-in for Compose runtime's MutableState: a readable and writable value holder (no snapshots).
package unnamed

interface MutableState<T> : State<T> {
    override var value: T
}
