/*
 * Keeps one shared set of string names for the employee code: key strings first, then an endpoint
 * address and the JSON field names of its request body. Each entry is a read-only property of a
 * single object. Every caller that uses one of these names gets the same text, so changing a
 * string changes that key for all of them at once.
 */
package brinoria.jobs.career.jobslibrary.employee

/**
 * These properties are plain val, not const val, so they are not compile-time constants. They
 * cannot appear in annotation arguments, and Java code reads them through getters on
 * Employee_Keys.INSTANCE.
 */
object Employee_Keys {
    val ACTIVITY_STATUS = "activity_status"

    val MOBILE_NUMBER2 = "mobile2"

    val OTP = "otp"
    val EMPLOYEE_ID = "employee_id"
    val MOBILE_NUMBER1 = "mobile1"
    val OLD_MOBILE_NUMBER1 = "old_mobile1"
    val NAME = "name"
    val EMAIL = "email"
    val SHOW_MOBILE = "show_mobile"
    val GENDER = "gender"
    val MARITAL_STATUS = "marital_status"
    val DOB = "dob"
    val EXPERIENCE_TMP = "experience_tmp"
    val AGE = "age"
    val WORK_STATUS = "work_status"
    val SKILLS = "skills"
    val SKILL_NAMES = "skill_names"
    val SHOW_DETAILS = "show_details"
    val PHOTO = "photo"

    val REFERRER = "referrer"

    /**
     * Unlike the other keys, this one is spelled with hyphens, so code that builds or compares it
     * must use this exact text.
     */
    val JOB_PREFERRED_DISTRICT = "job-preferred-district"

    val NATIVE_LOCATION = "native_location"

    val OTP_VERIFIED = "otp_verified"
    val RESUME = "resume"
    val CERTIFICATION_COURSES = "certification_courses"
    val PROFILE_SUBMITTED = "profile_submitted"
    val JOB_PREFERRED_LOCATION_NAME_TAMIL = "job_preferred_location_name_tamil"
    val JOB_PREFERRED_LOCATION_NAME_ENGLISH = "job_preferred_location_name_english"
    val JOB_NATIVE_CITY_ID = "job_native_city_id"
    val JOB_NATIVE_DISTRICT_ID = "job_native_district_id"
    val NATIVE_CITY_ENGLISH = "native_city_english"
    val NATIVE_CITY_TAMIL = "native_city_tamil"
    val NATIVE_DISTRICT_ENGLISH = "native_district_english"
    val NATIVE_DISTRICT_TAMIL = "native_district_tamil"
    val LANGUAGE = "language"
    /**
     * The property name ends in _ID, but the key text is "group_qualification" with no id suffix.
     */
    val GROUP_QUALIFICATION_ID = "group_qualification"
    val GROUP_QUALIFICATION_NAME = "group_qualification_name"
    val SINGLE_QUALIFICATION = "single_qualification"
    val SINGLE_QUALIFICATION_NAME = "single_qualification_name"
    val EXPERIENCE = "experience"
    val CATEGORY_NAME = "category_name"
    val CATEGORY_ID = "category_id"
    val SUB_CATEGORY_NAME = "sub_category_name"
    val SUB_CATEGORY_ID = "sub_category_id"
    val FINAL_ID = "final_id"
    val COMPLETED_JSON = "completed_json"
    val APP_RESTART = "app_restart"
    val CHANGE_TAB = "change_tab"
    val GUIDE_JOB_CLICK = "guide_job_click"

    val STATUS = "status"
    val PERSONAL_NOTIFICATION_COUNT = "personal_notification_count"
    val UNREG_NOTIFICATION_COUNT = "unreg_notification_count"

    val NOTIFICATION_SUFFLE_LIST = "notification_suffle_list"
    val INTERSTITIAL_DETAIL_PAGE = "interstitial_detail_page"
    val DO_NOT_SKILL = "do_not_skill"
    val REGISTER_LANGUAGE = "register_language"
    val ISPROFILECOMPLETED = "isprofilecompleted"
    val INITIAL_REGISTER = "initial_register"
    val USER_SELECT = "user_select"
    val SKIPCOUNT = "skipcount"
    val APP_OPEN = "app_open"
    val AFTERFIVEDAY = "afterfiveday"
    val SHOW_DIALOG = "show_dialog"
    val FILTER_SHOW = "filter_show"
    val OTP_DAY = "otp_day"
    val REGISTER_DAY = "register_day"
    val FIRSTTIMETEMP_ID = "firsttimetemp_id"

    // Job report (Single_Job_View_Activity.loadJSON): the endpoint and the JSON keys of its body
    val URL = "https://jobsportal.example/admin/getdata.php"
    /**
     * The field this names is "action", not "type", so go by the string rather than the property
     * name when matching a request body.
     */
    val TYPE = "action"
    val USER_ID = "user_id"
    val DEVICE_ID = "device_id"
    val ACTIVITY = "activity"
}
