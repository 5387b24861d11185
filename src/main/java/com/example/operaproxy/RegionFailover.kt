package com.example.operaproxy

/**
 * Выбор резервного региона Opera-Proxy: EU, AS, AM.
 *
 * Порядок выбора резервного региона = порядок [ORDER]: первый непопробованный.
 */
object RegionFailover {

    /** Порядок перебора резервных регионов. */
    private val ORDER = listOf("EU", "AS", "AM")

    /**
     * Возвращает первый регион из [ORDER], которого нет в [tried], или `null`, если
     * перебраны все.
     */
    fun nextUntriedRegion(tried: Set<String>): String? =
        ORDER.firstOrNull { it !in tried }
}
