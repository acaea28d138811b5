package com.google.common.reflect

import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

// Guava's type-resolution internals (TypeResolver's TypeTable, TypeVariableKey, the resolver over
// a table, Types' artificial type variables), private to the library, under the names that
// g_2.resolveTypeVariable, TypeTable's body copied into the app, uses. No caller of the app
// constructs such a table: guava resolves types with its own.

/** TypeResolver's table of variable bindings. */
class f_2

/** A type variable as the table's key. */
class h_2(@JvmField val variable: TypeVariable<*>)

/** A resolver over a table: b resolves one type, c several. */
class k_2(@JvmField val table: f_2) {
    fun b(type: Type): Type = throw UnsupportedOperationException("TypeResolver's table is private to guava")

    fun c(types: Array<Type>): Array<Type> = throw UnsupportedOperationException("TypeResolver's table is private to guava")
}

/** Whether type variables compare as the JDK's own do. */
object u_2 {
    @JvmField
    val a: Boolean = false
}

object y_2 {
    /** An artificial type variable, private to guava's Types. */
    fun e(declaration: GenericDeclaration, name: String, bounds: Array<Type>): Type =
        throw UnsupportedOperationException("Types.newArtificialTypeVariable is private to guava")
}
