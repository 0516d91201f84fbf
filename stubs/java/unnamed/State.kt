// Stand-in for Compose runtime's State<T>: a value read during composition.
package unnamed

interface State<out T> {
    val value: T
}
