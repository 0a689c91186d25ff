/*
 * Collects fixed string keys in one object. In the redirect activity, HOME_TITLE, APPTRUST and
 * EMPLOYER_TOKEN are read through Jobs_SharedPreference, and EMPLOYER_DYNAMIC_RESTART is written
 * through it.
 */
package brinoria.jobs.career.jobslibrary.employer

object Employer_Keys {
    val HOME_TITLE = "home_title"
    val APPTRUST = "apptrust"
    val EMPLOYER_LOGO = "employer_logo"
    val EMPLOYER_TOKEN = "employer_token"
    val EMPLOYER_LANGUAGE = "employer_language"
    /**
     * These values do not match their property names in lowercase, so callers must use the
     * constants rather than spell the strings themselves.
     */
    val EMPLOYER_OTP_SUCCESS = "SH_EMP_OTP_SUCCESS"
    val EMPLOYER_SIGN_UP_SUCCESS = "SH_EMP_SIGN_UP_SUCCESS"
    val EMPLOYER_MOBILE = "SH_EMP_MOBILE"
    val EMPLOYER_URL = "employer_url"
    val EMPLOYER_ACTIVITY = "employer_activity"
    val LIB_ACTIVITY = "lib_activity"
    val EMPLOYER_VISITINGCARD = "employer_visitingcard"
    val EMPLOYER_CHANGE_NUMBER = "employer_change_number"
    val EMPLOYER_DYNAMIC_RESTART = "employer_dynamic_restart"
}
