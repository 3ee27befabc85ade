package unnamed

import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a FunctionCallback; equality and hashing follow the wrapped function.
class FunctionCallbackAdapter(private val function: BinaryFunction) :
    FunctionCallback, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Both interfaces are required, so two adapters over the same function compare equal,
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean = other is FunctionCallback &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
