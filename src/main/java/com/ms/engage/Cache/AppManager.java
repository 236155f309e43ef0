package com.ms.engage.Cache;

/*
 *  Class is used to store all the
 *  app configurations
 */
public class AppManager {

    public static boolean isMangoChat = true;

    public static boolean isMangoDocs = true;
    public static boolean isMangoTasks = true;

    public static boolean isMangoProjects = true;
    public static boolean isMangoEvents = true;

    public static boolean isPostEnable = true;

    public static boolean isMangoIdeas = true;
    public static boolean isMangoGroups = true;
    public static boolean isMangoDepartments = true;

    public static boolean isWorkSchedule = false;

    public static boolean isMangoCalendar = false;
    public static boolean isMangoMessages = true;
    public static boolean isMangoTODO = false;
    public static boolean isMangoAwards = true;
    public static boolean isMangoGreeting = true;
    public static boolean isMangoNotes = true;
    public static boolean isMangoPoll = true;
    public static boolean isMangoWikis = true;
    public static boolean isMangoCompanyNews = true;
    public static boolean isMangoCompanyInfo = true;
    public static boolean isMangoInbox = false;
    public static boolean isMangoHashTag = true;
    public static boolean isMangoLibrary = true;
    public static boolean isMangoVault = true;
    public static boolean isMangoLearns = true;
    public static boolean isMangoMediaGallery = true;
    public static boolean isMangoPeople = true;
    public static boolean isMangoQuestions = true;
    public static boolean isMangoCRM = false;
    public static boolean isGamification = true;
    public static boolean isMangoTalk = true;
    public static boolean isMangoCompany = true;
    public static boolean isMangoDashboard = false;
    public static boolean isMangoRecording = true;
    public static boolean isMangoTrackers = true;

    /**
     * Creation rights start false; reset leaves them alone, and the only write to them in this
     * class is in resetForRestrictedUser.
     */
    public static boolean canCreateProject = false;
    public static boolean canCreateGroup = false;
    public static boolean canCreateDepartment = false;

    /**
     * After this runs, a feature stays off until other code sets its flag back to true; the
     * creation flags are not touched.
     */
    public static void reset() {
        isMangoTalk = false;
        isMangoDocs = false;
        isMangoTasks = false;
        isMangoEvents = false;
    isMangoProjects = false;
    isMangoIdeas = false;
    isMangoCRM = false;
    isMangoGroups = false;
    isMangoDepartments = false;
    isMangoCompanyNews = false;
    isMangoCompanyInfo = false;
    isMangoWikis = false;
    isMangoCompany = false;
        isGamification = false;
        isMangoQuestions = false;
        isMangoPoll = false;
        isMangoMessages = false;

        isMangoDashboard = false;
        isMangoInbox = false;
        isMangoChat = false;
        isWorkSchedule = false;
        isMangoCalendar = false;
        isMangoTODO = false;
        isMangoAwards = false;
        isMangoGreeting = false;
        isMangoNotes = false;
        isMangoMediaGallery = false;
        isMangoTrackers = false;
        isMangoLearns = false;
        isMangoHashTag = false;
        isMangoLibrary = false;
        isMangoVault = false;
        isMangoRecording = false;

        // isMangoPeople and isPostEnable are left unchanged

    }

    /**
     * Independent of reset, so it can be called alone or together with it; isMangoChat is the one
     * flag both methods clear.
     */
    public static void resetForRestrictedUser() {
        canCreateProject = false;
        canCreateGroup = false;
        canCreateDepartment = false;
        isMangoChat = false;
        ConfigurationCache.canEditProfile = false;
    }

}
