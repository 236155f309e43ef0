/*
 * Lazily builds one DomainConfiguration and one instance of each repository type, and keeps them
 * in this singleton. Repositories built between clears share that configuration. A getter creates
 * its repository on the first call through getDomainConfiguration. That method reads the domain
 * URL and session cookie from the current BaseActivity instance and attaches callbacks for device
 * disable, wipe-out and invalid session. clear drops all cached objects, so the next getter call
 * rebuilds the configuration from freshly read values.
 */
package com.ms.engage.communication

import android.widget.Toast

import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.Constants
import com.ms.engage.utils.Utility
import com.ms.dorbero.AttendanceRepo
import com.ms.dorbero.AvailabilityRepo
import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.DomainConfiguration
import com.ms.dorbero.ErrorHanding
import com.ms.dorbero.GiftCardsRepo
import com.ms.dorbero.LoggerHandling
import com.ms.dorbero.ScheduleRepo

object RepoProvider {
    /**
     * A null field means the object has not been built yet or was dropped by clear.
     */
    private var giftCardsRepo: GiftCardsRepo? = null
    private var domainConfiguration: DomainConfiguration? = null
    private var scheduleRepo: ScheduleRepo? = null
    private var attendanceRepo: AttendanceRepo? = null
    private var availabilityRepo: AvailabilityRepo? = null
    private var customScheduleRepo: CustomScheduleRepo? = null
    private var calendarRepo: CalendarRepo? = null

    /**
     * Built once and reused until clear runs, so a changed domain or session cookie reaches the
     * repositories only after clear.
     */
    private fun getDomainConfiguration(): DomainConfiguration {
        if (domainConfiguration == null) {
            val cachedUrl = Utility.getDomainUrl(
                BaseActivity.baseIntsance.get()
            )
            // A missing or empty cached domain falls back to Constants.JSON_GET_URL. Otherwise the
            // cached host gets the https scheme in front and /api/ after it.
            val url =
                if (cachedUrl.isNullOrEmpty()) Constants.JSON_GET_URL else "https://$cachedUrl/api/"
            // The cookie is read once, at build time, and stays in this configuration until clear.
            val cookie = Utility.getSessionCookie(BaseActivity.baseIntsance.get())
            domainConfiguration = DomainConfiguration(
                url = url,
                sessionKey = cookie,
                errorHandler = object : ErrorHanding {
                    // Does nothing unless BaseActivity currently yields an instance. It shows a
                    // toast with the app name, stores the disable flag, logs out with the DP tag
                    // and then opens the login screen, in that order.
                    override fun handleDeviceDisable() {
                        if (BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null) {
                            Utility.showHeaderToast(BaseActivity.baseIntsance.get(),
                                BaseActivity.baseIntsance.get()!!.getString(R.string.disabled_app_messages)
                                    .format(
                                        Utility.getApplicationName(
                                            BaseActivity.baseIntsance.get()
                                        )
                                    ),
                                Toast.LENGTH_LONG
                            )
                            Utility.storeDeviceDisableFlag(BaseActivity.baseIntsance.get())
                            Utility.logoutOnDeviceDisabledForService(
                                BaseActivity.baseIntsance.get(),
                                Cache.responseHandler,
                                "DP"
                            )
                            // Each get() call reads the instance again instead of keeping it in a
                            // local. So the instance checked here can differ from the one checked
                            // on entry.
                            if (BaseActivity.baseIntsance.get() != null) BaseActivity.baseIntsance.get()!!
                                .showLoginScreenUI() // goes back to main login screen
                            println("handleDeviceDisable")
                        }
                    }

                    // Same guard as the disable callback. It shows the wipe-out toast, logs out
                    // with the INVALID_SESSION tag, clears pending wipe-out data with the status
                    // tag and then opens the login screen.
                    override fun handleWipeOut() {
                        if (BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null) {
                            Utility.showHeaderToast(BaseActivity.baseIntsance.get(),
                                BaseActivity.baseIntsance.get()!!.getString(R.string.wipedout_message)
                                    .format(
                                        Utility.getApplicationName(
                                            BaseActivity.baseIntsance.get()
                                        )
                                    ),
                                Toast.LENGTH_LONG
                            )
                            Utility.logoutOnDeviceDisabled(
                                BaseActivity.baseIntsance.get(),
                                Cache.responseHandler,
                                "INVALID_SESSION"
                            )
                            Utility.clearDataOnDeviceWipeOutPending(
                                BaseActivity.baseIntsance.get(),
                                Cache.responseHandler,
                                "status"
                            )
                            if (BaseActivity.baseIntsance.get() != null) BaseActivity.baseIntsance.get()!!
                                .showLoginScreenUI() // goes back to main login screen
                            println("handleWipeOut")
                        }
                    }

                    // Only logs out, with the WP tag. Unlike the other two callbacks it shows no
                    // toast and does not switch to the login screen.
                    override fun handleInvalidSession() {
                        if (BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null) {
                            Utility.logoutOnDeviceDisabled(
                                BaseActivity.baseIntsance.get(),
                                Cache.responseHandler,
                                "WP"
                            )
                            println("handleInvalidSession")
                        }
                    }
                },
                logger = object : LoggerHandling {
                    // Messages passed to this logger are dropped.
                    override fun writeKMPLog(message: String) {
                    }
                }
            )
        }

        // Cannot be null here, because the block above assigns it whenever it was null.
        return domainConfiguration!!
    }


    /**
     * Nulls the configuration together with all seven cached fields, so no repository built
     * afterwards keeps the old URL or cookie.
     */
    fun clear() {
        domainConfiguration = null
        giftCardsRepo = null
        scheduleRepo = null
        attendanceRepo = null
        availabilityRepo = null
        customScheduleRepo = null
        calendarRepo = null
    }

    /**
     * Creates the repository with the shared configuration on the first call, then returns the
     * cached instance until clear. The other repository getters follow the same pattern.
     */
    fun getAttendanceRepo(): AttendanceRepo {
        if (attendanceRepo == null) {
            attendanceRepo = AttendanceRepo(
                domainConfiguration = getDomainConfiguration()
            )
        }

        return attendanceRepo!!
    }

    fun getAvailabilityRepo(): AvailabilityRepo {
        if (availabilityRepo == null) {
            availabilityRepo = AvailabilityRepo(
                domainConfiguration = getDomainConfiguration()
            )
        }

        return availabilityRepo!!
    }

    fun getCalendarRepo(): CalendarRepo {
        if (calendarRepo == null) {
            calendarRepo = CalendarRepo(
                domainConfiguration = getDomainConfiguration()
            )
        }

        return calendarRepo!!
    }

    fun getCustomScheduleRepo(): CustomScheduleRepo {
        if (customScheduleRepo == null) {
            customScheduleRepo = CustomScheduleRepo(
                domainConfiguration = getDomainConfiguration()
            )
        }

        return customScheduleRepo!!
    }

    /**
     * A property rather than a function, with the same lazy creation. Reading it after clear
     * builds a new configuration as well.
     */
    val giftRepo: GiftCardsRepo get() {
        if (giftCardsRepo == null) {
            giftCardsRepo = GiftCardsRepo(domainConfiguration = getDomainConfiguration())
        }

        return giftCardsRepo!!
    }

    /**
     * Like the other getters, this can be the call that first builds the configuration, if none
     * exists yet.
     */
    fun getScheduleRepo(): ScheduleRepo {
        if (scheduleRepo == null) {
            scheduleRepo = ScheduleRepo(domainConfiguration = getDomainConfiguration())
        }
        return scheduleRepo!!
    }
}
