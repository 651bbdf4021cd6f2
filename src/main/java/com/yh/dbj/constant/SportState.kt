/*
 * Two service states for a sport: in service or under maintenance.
 */
package com.yh.dbj.constant

enum class SportState {
    IN_SERVICE,
    MAINTENANCE,
}
