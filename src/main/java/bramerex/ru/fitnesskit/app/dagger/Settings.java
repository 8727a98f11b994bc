/*
 * Holds the app's global settings as public static fields: the backend address, colours, menu
 * layout, feature switches, login and design choices, default texts, and the modules that need
 * sign-in. Every field except the development URL is non-final, so other code can reassign it at
 * runtime. Readers see whatever value is current when they read it. The menu presenter reads
 * `MENU_TYPE`, `TAB_BAR_MENU_TYPE` and `AUTHENTICATION_NEEDED_MODULES` each time an item is
 * selected.
 */
package bramerex.ru.fitnesskit.app.dagger;

import java.util.Arrays;
import java.util.List;

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.LoginFlow;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.fitnesskit.app.menu.ModuleTypes;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree;

public class Settings {

    public static String BACKEND_URL = "http://203.0.113.10/";

    public final static String BACKEND_URL_DEV = "http://127.0.0.1:8000/";

    public static Boolean USE_WEBSOCKET = false;

    /**
     * Colours are packed ARGB ints with alpha in the top byte, so 0xFF... is fully opaque.
     */
    public static int NAVIGATION_BAR_TEXT_COLOR = 0xFF000000;

    public static int NAVIGATION_BAR_NIGHT_TEXT_COLOR = 0xE6FFFFFF;

    public static int NAVIGATION_BAR_COLOR = 0xFFF7F7F7;

    public static int NAVIGATION_BAR_NIGHT_COLOR = 0xFF2C2D2F;

    public static int STATUS_BAR_COLOR = 0xFF000000;

    public static int COLOR_PRIMARY = 0xFFFFB300;

    public static int COLOR_PRIMARY_DARK = 0xFFFFB300;

    public static int PRIMARY_TEXT_COLOR = 0xFF000000;

    public static boolean BIG_FONT = false;

    public static boolean BIG_TAB_BAR_ICONS = false;

    /**
     * The two menu-type constants are the values that `MENU_TYPE` is compared against.
     */
    public static int SIDE_MENU_TYPE = 1;

    public static int TAB_BAR_MENU_TYPE = 2;

    /**
     * Copies the value 2 when the class is initialised; reassigning `TAB_BAR_MENU_TYPE` later does
     * not change `MENU_TYPE`. The presenter uses no navigation delay when the two are equal and
     * 250 ms otherwise.
     */
    public static int MENU_TYPE = TAB_BAR_MENU_TYPE;

    public static int TAB_BAR_ITEMS_COUNT = 4;

    public static int MORE_TAB_NUMBER = 4;

    public static boolean PROFILE_AVAILABLE = true;

    public static String FIREBASE_PUSH_NOTIFICATIONS_TOPIC = "notifications";

    public static boolean IS_CLIENT_APPLICATION = true;

    public static int DEFAULT_SELECTED_CLUB_ID = 1;

    public static boolean DATABASE_MIGRATIONS_NEEDED = true;

    public static boolean IS_NOTIFICATIONS_VIEW_VISIBLE = true;

    /**
     * if true user will see Select club activity at application start
     */
    public static boolean SHOULD_SELECT_CLUB = true;

    /**
     * if true data from JSON won't be used
     */
    public static boolean FORCE_TO_USE_LOCAL_CONFIG = false;

    public static boolean HIDE_SELECT_CLUB = false;

    public static int FIRST_OPENED_MENU_ITEM_TYPE = 0;

    public static String COMMON_ERROR_MESSAGE = "Не удалось выполнить операцию. Пожалуйста, проверьте настройки клубной системы";

    /**
     * Holds `ModuleTypes` ids that the presenter checks with `contains` before it navigates. A
     * listed module selected while signed out is sent to the SMS login instead. `Arrays.asList`
     * gives a fixed-size list, so ids can be replaced but not added or removed; changing the set
     * means assigning a new list.
     */
    public static List<Integer> AUTHENTICATION_NEEDED_MODULES = Arrays.asList(ModuleTypes.CHANGE_PROFILE, ModuleTypes.CHAT, ModuleTypes.ACCOUNT, ModuleTypes.SCHEDULED_LESSONS, ModuleTypes.QR_CODE, ModuleTypes.ONLINE_MATERIALS, ModuleTypes.PERSONAL_APPOINTMENT);

    public static TypeDesign DESIGN = TypeDesign.OLD;
    public static LoginFlow LOGIN_FLOW = LoginFlow.SMS;
    public static FeeFree DEFAULT_TIMETABLE_FILTER = FeeFree.All; /* by default shows all timetable items in schedule - you can specify this filter to show only free/paid services */
    public static String TRAINERS_FILTER_TEXT = "Тренеры";

    public static boolean USE_SURGUT_TRAINER_SCREEN = false; /* use custom trainer screen */

    public static boolean RANDOM_TRAINER_SELLER = false; /* for trainer list - if user opens membership list from trainer, any trainer can sell current membership */

    public static boolean SHOW_CLUB = false;

    public static boolean CANCEL_GROUP_LESSON_IN_CHAT = false;

    public static boolean SHOULD_ACCEPT_OFERTA = false;

    public static String MEMBERSHIP_GUEST_VISIT_TEXT = "Гостевое посещение";

    public static String MEMBERSHIP_INFO_ITEM_DATE_ADDITION = "";

    public static boolean SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN = false;

    public static boolean BUY_AS_GIFT = false;

    public static String DEFAULT_PERSONAL_AGREEMENT = "https://www.company.example/personal";
}
