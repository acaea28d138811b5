package app.immutable

/** A set that is not changed after it is made. */
interface ImmutableSet<out E> : Set<E>
