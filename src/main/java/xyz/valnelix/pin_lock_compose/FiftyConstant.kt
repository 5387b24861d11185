/*
 * Function object that ignores its argument and returns 50 for any input.
 */
package xyz.valnelix.pin_lock_compose

private object FiftyConstant : Function1<Int, Int> {
    override fun invoke(p1: Int): Int = 50
}
