/*
 * Wraps one raw byte as a temperature setting and supplies a shared Empty singleton for missing
 * input. The companion builds instances from a nullable byte array or byte, and keeps a mutable,
 * publicly assignable table from levels 0 to 60 to values that rise with each level. Two searches
 * read that table: one returns the level whose value is nearest, the other clamps to the table's
 * ends and otherwise returns the bracketing level, rounded up or down. Replacing or editing
 * temperatureMap changes both searches.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import com.dorrefen.bluetooth.utils.isNullOrEmpty
import com.dorrefen.common.utils.EMPTY
import com.dorrefen.common.utils.toPrefixedHexadecimalString

open class TemperatureSetting(val value: Byte) {

    override fun toString(): String {
        return "Temperature value: ${value.toPrefixedHexadecimalString()}"
    }

    /**
     * Singleton for "no setting", so it can be compared by identity; it prints as "Empty" instead
     * of its byte.
     */
    object Empty : TemperatureSetting(Byte.EMPTY) {
        override fun toString(): String {
            return "Empty"
        }
    }
    companion object {
        /**
         * A null or zero-length array gives Empty; otherwise only the first byte is used and the
         * rest are ignored.
         */
        fun from(bytes: ByteArray?): TemperatureSetting {
            return if (bytes.isNullOrEmpty()) {
                TemperatureSetting.Empty
            } else {
                TemperatureSetting.from(bytes.first())
            }
        }

        /**
         * A null byte gives Empty; any other byte, including zero, gives a new instance.
         */
        fun from(b: Byte?): TemperatureSetting {
            return if (b == null) {
                TemperatureSetting.Empty
            } else {
                TemperatureSetting(b)
            }
        }

        // 温度等级 -> 温度值对照表
        var temperatureMap: HashMap<Int, Int> = object : HashMap<Int, Int>() {
            // Runs once, when the anonymous HashMap subclass is created, so the table is filled
            // before the companion is first used.
            init {
                put(0, 682)
                put(1, 714)
                put(2, 746)
                put(3, 780)
                put(4, 814)
                put(5, 849)
                put(6, 885)
                put(7, 922)
                put(8, 959)
                put(9, 996)
                put(10, 1034)
                put(11, 1073)
                put(12, 1113)
                put(13, 1153)
                put(14, 1193)
                put(15, 1234)
                put(16, 1275)
                put(17, 1316)
                put(18, 1358)
                put(19, 1400)
                put(20, 1442)
                put(21, 1483)
                put(22, 1525)
                put(23, 1567)
                put(24, 1608)
                put(25, 1650)
                put(26, 1691)
                put(27, 1732)
                put(28, 1773)
                put(29, 1813)
                put(30, 1853)
                put(31, 1893)
                put(32, 1932)
                put(33, 1970)
                put(34, 2008)
                put(35, 2045)
                put(36, 2082)
                put(37, 2118)
                put(38, 2152)
                put(39, 2186)
                put(40, 2222)
                put(41, 2255)
                put(42, 2288)
                put(43, 2319)
                put(44, 2350)
                put(45, 2380)
                put(46, 2410)
                put(47, 2439)
                put(48, 2466)
                put(49, 2494)
                put(50, 2521)
                put(51, 2548)
                put(52, 2572)
                put(53, 2596)
                put(54, 2621)
                put(55, 2642)
                put(56, 2665)
                put(57, 2687)
                put(58, 2707)
                put(59, 2727)
                put(60, 2747)
            }
        }

        // 根据温度值，获取表中最接近的温度等级
        fun getTemperatureByMap(temperatureValue: Int): Int {
            // 存储最小绝对值的key和value
            var currentKey = Int.MAX_VALUE;
            var currentMinIntervalValue = Int.MAX_VALUE;
            // The comparison below is strictly less-than, so on a tie the entry seen first in
            // HashMap iteration order wins. For example, 700 is 18 from level 0 (682) and 14 from
            // level 1 (714), so it returns 1.
            val iterator = temperatureMap.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next();
                val tendKey = next.key;
                val tendValue = next.value;
                val interval = tendValue?.let {
                    Math.abs(it - temperatureValue) //计算当前值与目标值之间的差距
                };
                // If the map is empty, nothing matches and the method returns Int.MAX_VALUE.
                if (interval != null && interval < currentMinIntervalValue) {
                    currentMinIntervalValue = interval;
                    if (tendKey != null) {
                        currentKey = tendKey;
                    };
                }
            }
            // Prints to standard output on every call.
            println("最小值currentKey：${currentKey}最小值currentMinIntervalValue：${currentMinIntervalValue}")
            return currentKey
        }

        fun getTendTemperatureByMap(temperatureValue: Int, isValueUp: Boolean): Int {
            var indexToEvaluate = 0;
            //当前温度小于等于最低温度
            val value = temperatureMap[0]!!
            if (temperatureValue <= value) {
                return 0;
            }
            val value1 = temperatureMap[60]!!
            if (temperatureValue >= value1) {
                return 60;
            };
            // The range stops at 59 so that i + 1 never passes key 60. The loop has no break, so
            // the last matching bracket wins. For 730, only the pair 714 and 746 matches, giving 2
            // when rounding up and 1 when rounding down. A value equal to an inner entry, such as
            // 714, matches two brackets, and the later one gives 2 and 1.
            for (i in 0..59) {
                val value = temperatureMap[i]!!
                if (temperatureValue >= value && temperatureMap[i + 1]!! >= temperatureValue) {
                    if (isValueUp) {
                        indexToEvaluate = i + 1;
                    } else {
                        indexToEvaluate = i
                    }
                }
            }
            return indexToEvaluate
        }
    }
}
