/*
 * Turns Kotlin class references into Java Class objects, cast unchecked to the caller's type
 * parameter.
 */
package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.java
import kotlin.reflect.KClass

fun <T> javaClassOf(container: ClassBasedDeclarationContainer): Class<T> =
    container.jClass as Class<T>

fun <T : Any> toWrapperClass(kClass: KClass<T>): Class<T> {
    val type = kClass.java
    // Primitives map to their wrapper by Java name. For example, Int::class.java is the primitive
    // int, and it comes back as java.lang.Integer. Non-primitive types are returned unchanged.
    if (type.isPrimitive) {
        type.name.run {
            return when (this) {
                "int" -> Int::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "boolean" -> Boolean::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.javaObjectType
                else -> type
            } as Class<T>
        }
    } else {
        return type
    }
}
