/*
 * Assigns each app module a distinct int id. Menu items carry these ids as their type, and the
 * presenter switches on them to pick a navigation target. Ids must stay unique and must never be
 * -1, because the presenter uses -1 to mean "nothing selected" or "nothing pending".
 */
package bramerex.ru.fitnesskit.app.menu;

public class ModuleTypes {

    public static final int VK_NEWS = 1;
    public static final int TEAM = 2;
    public static final int SCHEDULE = 3;
    public static final int CONTACTS = 4;
    public static final int PROMOTIONS = 5;
    public static final int ACHIEVEMENTS = 6;
    public static final int MESSAGES = 7;
    public static final int CHANGE_CLUB = 8;
    public static final int FREEZE = 9;
    public static final int NEWS = 10;
    public static final int MORE = 11;
    public static final int SHARED_ANALYSIS = 12;
    /**
     * `SMS_LOGIN` is where the presenter redirects when a module that needs sign-in is chosen
     * while signed out.
     */
    public static final int SMS_LOGIN = 13;
    public static final int CHANGE_PROFILE = 14;
    public static final int CHAT = 15;
    public static final int GOODS_CATEGORIES = 16;
    public static final int ACCOUNT = 17;
    public static final int PAYMENT = 18;
    public static final int ONLINE_MATERIALS = 19;
    public static final int TEAM_DEPARTMENTS = 20;
    public static final int SCHEDULED_LESSONS = 21;
    public static final int PRODUCT_CATEGORIES = 22;
    public static final int PERSONAL_APPOINTMENT = 23;
    public static final int CLIENTS_IN_CLUB = 24;
    public static final int CLUB_CARDS = 25;
    /**
     * The numbering is not contiguous: 1–25, then 55–56, then 71–79.
     */
    public static final int QR_CODE = 55;
    public static final int PRE_PAYMENT = 56;

    /**
     * No presenter case handles ids 71–79, so they reach its default branch and go through the
     * generic `navigate(id)` without a delay.
     */
    public static final int COACH_INFO = 71;
    public static final int COACH_SCHEDULE = 72;
    public static final int SERVICE_REQUEST = 73;
    public static final int MANAGER_STATISTIC = 74;
    public static final int MANAGER_SALES = 75;
    public static final int SENDING_MESSAGES = 76;
    public static final int MANAGER_PROFILE = 77;
    public static final int MANAGER_CHAT = 78;

    public static final int PERSONAL_LESSON_APPOINTMENT = 79;
}
