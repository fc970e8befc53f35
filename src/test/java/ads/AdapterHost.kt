package ads

import android.util.SparseArray
import java.util.function.Function

/** The mediation host's part in the adapter tests: it calls by code and keeps every report; [answer] answers queries. */
abstract class AdapterHost(answer: (Int) -> Any? = { null }) {
    protected val reports = mutableListOf<SparseArray<Any?>>()
    protected val host = Function<SparseArray<Any?>, Any?> { reports += it; answer(it.get(-99999987) as Int) }

    protected fun codes() = reports.map { it.get(-99999987) as Int }

    protected fun call(target: Any, code: Int, vararg values: Pair<Int, Any?>): Any? {
        val args = SparseArray<Any?>().apply {
            put(-99999987, code); put(-99999985, Any::class.java); values.forEach { put(it.first, it.second) }
        }
        @Suppress("UNCHECKED_CAST")
        return (target as Function<SparseArray<Any?>, Any?>).apply(args)
    }

    protected fun slot(vararg values: Pair<Int, Any?>) = SparseArray<Any?>().apply { values.forEach { put(it.first, it.second) } }
}
