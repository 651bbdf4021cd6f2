/*
 * Marks which side scored a goal with three singletons, so a when over GoalTeam needs no else
 * branch.
 */
package com.yh.dbj.bean.response.adapter

sealed class GoalTeam {
    data object HomeTeamGoal : GoalTeam() {
        /**
         * Returns the bare object name, the same text a data object's generated toString gives.
         */
        override fun toString(): String {
            return "HomeTeamGoal"
        }
    }
    data object AwayTeamGoal : GoalTeam() {
        override fun toString(): String {
            return "AwayTeamGoal"
        }
    }
    data object NeutralTeamGoal : GoalTeam() {
        override fun toString(): String {
            return "NeutralTeamGoal"
        }
    }
}
