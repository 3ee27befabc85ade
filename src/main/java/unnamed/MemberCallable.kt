package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Type

/**
 * Represents a callable member that can be invoked with arguments.
 *
 * @param M the type of the member (field, method, constructor)
 */
interface MemberCallable<out M : Member> {
    /**
     * The member associated with this callable.
     */
    val member: M

    /**
     * The return type of this callable.
     */
    val returnType: Type

    /**
     * The argument types of this callable.
     */
    val argumentTypes: List<Type>

    /**
     * Calls this member.
     *
     * @param args the arguments to use in this call
     */
    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    fun call(args: Array<Any?>): Any?

    object ArgumentValidator {
        /**
         * Checks that the number of given arguments matches what the callable expects.
         */
        @JvmStatic
        fun <M : Member> validateArguments(callable: MemberCallable<out M>, args: Array<Any?>) {
            // Only the number of arguments is compared, not their types. A mismatch throws
            // IllegalArgumentException.
            if (argumentCount(callable) != args.size) {
                // The count is computed a second time for the message.
                throw IllegalArgumentException("Callable expects ${argumentCount(callable)} arguments, but ${args.size} were provided.")
            }
        }
    }
}
