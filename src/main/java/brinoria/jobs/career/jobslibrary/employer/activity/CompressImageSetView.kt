/*
 * Runs the register's setView from within a coroutine scope.
 */
package brinoria.jobs.career.jobslibrary.employer.activity

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.compressImageSetView(register: Employer_Company_Register) {
    register.setView()
}
