package unnamed

import java.lang.reflect.Type

/**
 * Type information of type that is compatible with Java reflection
 * @see Typed
 */
interface JavaTyped : Typed {
    /**
     * The Java reflection type of this type
     * @return The Java reflection type of this type
     */
    val javaType: Type
}
