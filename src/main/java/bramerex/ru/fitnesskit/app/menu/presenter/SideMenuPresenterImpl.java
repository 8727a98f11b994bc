/*
 * Drives the app menu. It keeps the shared list of menu items, puts badges on them when the
 * interactor reports unread, chat or client counts, and turns a selected module id into a
 * navigator call. Selection first checks sign-in: a module that needs authentication is remembered
 * as pending, and the SMS login opens instead. `openPendingModule` later replays the remembered
 * module. Repeated selection of the current module is ignored except for the schedule.
 * `setNavigator` must be called before any selection, since every navigation path uses the
 * navigator.
 */
package bramerex.ru.fitnesskit.app.menu.presenter;

import android.os.Handler;
import android.widget.AdapterView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FragmentNavigator;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.menu.ModuleTypes;
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings;
import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractorOutput;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.modules.messages.MessageSettings;
import bramerex.ru.fitnesskit.user.User;

public class SideMenuPresenterImpl extends SideMenuPresenter implements SideMenuInteractorOutput {

    private FragmentNavigator navigator;
    /**
     * -1 means nothing is selected; `pressedBack` resets it to this value.
     */
    private int currentSelectedId = -1;
    /**
     * -1 means nothing is pending; otherwise it holds a module id that was blocked while signed
     * out.
     */
    private int pendingModuleId = -1;

    public SideMenuPresenterImpl(SideMenuInteractor interactor) {
        super(interactor);

        initItems();
    }

    @Override
    public void setNavigator(FragmentNavigator navigator) {
        this.navigator = navigator;
    }

    private void initItems() {
        // Assigns the list reference, so badge changes below modify the same item objects held in
        // `SideMenuSettings.items`.
        data = SideMenuSettings.items;
    }

    @Override
    public void receivedUnreadMessagesCount(int count) {
        MenuItem item = findMenuItemByType(ModuleTypes.MESSAGES);
        if (item == null) {
            return;
        }

        // Zero removes the badge, and any count above 9 is shown as "9". For example, 12 shows "9"
        // and 4 shows "4".
        if (count == 0) {
            item.setBadgeData(null);
        } else {
            String badgeText;
            if (count > 9) {
                badgeText = "9";
            } else {
                badgeText = String.valueOf(count);
            }

            BadgeData badgeData = new BadgeData(badgeText, MessageSettings.BADGE_BACKGROUND_COLOR, MessageSettings.BADGE_TEXT_COLOR, true);
            item.setBadgeData(badgeData);
        }

        // The view receives the raw count, not the clamped text, and each call is skipped while no
        // view is attached.
        if (view != null) view.updateNotificationCount(count);

        if (view != null) view.updateView();
    }

    @Override
    public void newChatMessagesAvailable(int count) {
        MenuItem item = findMenuItemByType(ModuleTypes.CHAT);

        // Unlike the unread-messages badge, zero is not cleared here: a count of 0 produces a "0"
        // badge.
        String text;
        if (count > 9) {
            text = "9";
        } else {
            text = String.valueOf(count);
        }
        BadgeData data = new BadgeData(text, MessageSettings.BADGE_BACKGROUND_COLOR, MessageSettings.BADGE_TEXT_COLOR, true);

        // The view is refreshed even when the menu has no chat item.
        if (item != null) {
            item.setBadgeData(data);
        }

        if (view != null) view.updateView();
    }

    @Override
    public void clientCountReceived(int count) {
        MenuItem item = findMenuItemByType(ModuleTypes.CLIENTS_IN_CLUB);
        if (item == null) {
            return;
        }

        // The client count is not clamped, so 37 shows "37". This badge uses 0 as its background
        // and a colour resource id for its text, and passes false where the other badges pass
        // true.
        item.setBadgeData(new BadgeData(count + "", 0, R.color.black, false));

        if (view != null) {
            view.updateView();
            view.updateOnlineCount(count);
        }
    }

    /**
     * Scans in list order and returns the first item of that type, so with duplicates only the
     * first one gets badges or data. Returns null when the type is absent.
     */
    private MenuItem findMenuItemByType(int type) {
        for (MenuItem menuItem : data) {
            if (menuItem.getType() == type) {
                return menuItem;
            }
        }
        return null;
    }

    @Override
    public BadgeData getNotificationsBadgeData() {
        MenuItem menuItem = findMenuItemByType(ModuleTypes.MESSAGES);
        return menuItem == null ? null : menuItem.getBadgeData();
    }

    @Override
    public BadgeData getChatBadgeData() {
        MenuItem menuItem = findMenuItemByType(ModuleTypes.CHAT);
        return menuItem == null ? null : menuItem.getBadgeData();
    }

    @Override
    public BadgeData getClientsCountBadgeData() {
        MenuItem menuItem = findMenuItemByType(ModuleTypes.CLIENTS_IN_CLUB);
        return menuItem == null ? null : menuItem.getBadgeData();
    }

    @Override
    public void requestUnreadMessages() {
        interactor.requestUnreadMessages();
    }

    @Override
    public void requestClub() {
        // The result is delivered on the Android main thread; the view is not null-checked in this
        // callback.
        interactor.requestClub()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            view.showClub(data.getName());
                        },
                        error -> {
                            new ErrorHandler().handle(error);
                        }
                );
    }

    @Override
    public void reload() {
        interactor.requestUnreadMessages();

        // Clients are counted only when the menu shows that module.
        if (findMenuItemByType(ModuleTypes.CLIENTS_IN_CLUB) != null) {
            interactor.requestClientsCount();
        }
    }

    @Override
    @Deprecated
    public void onItemClick(AdapterView<?> adapterView, android.view.View view, int position, long id) {
        // position is the adapter position and indexes data directly, so the adapter order must match
        // data.
        MenuItem menuItem = data.get(position);
        menuItemSelected(menuItem.getType());
    }

    @Override
    public void pressedBack() {
        // Clearing the selection lets the next tap on the current module navigate again instead of
        // being ignored.
        currentSelectedId = -1;
    }

    @Override
    public void menuItemSelected(int type) {
        // The item may be null, for example for `SMS_LOGIN` when the menu has no such entry;
        // selection still goes ahead by id.
        MenuItem menuItem = findMenuItemByType(type);
        menuItemSelected(menuItem, type);
    }

    @Override
    public void menuItemSelected(MenuItem menuItem, int id) {
        String data = (menuItem != null) ? menuItem.getData() : "";
        if (data == null) data = "";

        // The sign-in check runs before the duplicate check. For example, `ACCOUNT` (17) while
        // signed out stores 17 as pending and re-enters with `SMS_LOGIN` (13). That id is not in
        // the list, so the recursion stops after one level.
        if (Settings.AUTHENTICATION_NEEDED_MODULES.contains(id) && !User.Companion.getInstance().isAuthenticated()) {
            pendingModuleId = id;
            menuItemSelected(ModuleTypes.SMS_LOGIN);
            return;
        }

        // Reselecting the current module does nothing, except `SCHEDULE`, which navigates every
        // time.
        if (currentSelectedId == id && currentSelectedId != ModuleTypes.SCHEDULE) {
            return;
        }

        // Because `currentSelectedId` starts at -1, an id of -1 with nothing selected already
        // returned at the duplicate check. This error is reached only after some other module was
        // selected.
        if (id == -1) {
            new ErrorHandler().handle("mulule selected id is -1");
            return;
        }
        // Selection is recorded now, before the delayed navigation runs, so a quick second tap is
        // treated as a duplicate.
        currentSelectedId = id;
        final String provisionalData = data; // make it final for lambda

        // the side menu needs a delay so the old view can be hidden before navigating;
        // the bottom tab bar navigates at once
        int delay = Settings.MENU_TYPE == Settings.TAB_BAR_MENU_TYPE ? 0 : 250;

        // `new Handler()` binds to the calling thread's Looper, so selection must happen on a
        // thread that has one, such as the main thread. `navigator` is read when each delayed task
        // runs, not when it is posted.
        switch (id) {
            case ModuleTypes.VK_NEWS:
                new Handler().postDelayed(() -> navigator.navigateToVKNews(), delay);
                break;
            case ModuleTypes.TEAM:
                new Handler().postDelayed(() -> navigator.navigateToTeam(), delay);
                break;
            case ModuleTypes.SCHEDULE:
                new Handler().postDelayed(() -> navigator.navigateToSchedule(), delay);
                break;
            case ModuleTypes.CONTACTS:
                new Handler().postDelayed(() -> navigator.navigateToContacts(), delay);
                break;
            case ModuleTypes.PROMOTIONS:
                new Handler().postDelayed(() -> navigator.navigateToPromotions(), delay);
                break;
            case ModuleTypes.CHANGE_PROFILE:
                new Handler().postDelayed(() -> navigator.navigateToChangeProfile(""), delay);
                break;
            case ModuleTypes.SMS_LOGIN:
                new Handler().postDelayed(() -> navigator.navigateToSmsLogin(), delay);
                break;
            case ModuleTypes.MESSAGES:
                new Handler().postDelayed(() -> navigator.navigateToMessages(), delay);
                break;
            case ModuleTypes.CHAT:
                // The chat badge is cleared at once, but the view is not refreshed here.
                if (menuItem != null) menuItem.setBadgeData(null);
                new Handler().postDelayed(() -> navigator.navigateToChat(), delay);
                break;
            case ModuleTypes.CHANGE_CLUB:
                new Handler().postDelayed(() -> navigator.navigateToChangeClub(), delay);
                break;
            case ModuleTypes.FREEZE:
                new Handler().postDelayed(() -> navigator.navigateToFreeze(), delay);
                break;
            case ModuleTypes.MORE:
                new Handler().postDelayed(() -> navigator.navigateToMore(), delay);
                break;
            case ModuleTypes.NEWS:
                new Handler().postDelayed(() -> navigator.navigateToNews(), delay);
                break;
            case ModuleTypes.GOODS_CATEGORIES:
                // Of all the cases, only goods categories forward the item's data string, which is
                // empty when the item or its data is missing.
                new Handler().postDelayed(() -> navigator.navigateToGoodsCategories(provisionalData), delay);
                break;
            case ModuleTypes.ACCOUNT:
                new Handler().postDelayed(() -> navigator.navigateToAccount(), delay);
                break;
            case ModuleTypes.SHARED_ANALYSIS:
                new Handler().postDelayed(() -> navigator.navigateToAnalysis(), delay);
                break;
            case ModuleTypes.PRODUCT_CATEGORIES:
                new Handler().postDelayed(() -> navigator.navigateToProductCategories(), delay);
                break;
            case ModuleTypes.QR_CODE:
                new Handler().postDelayed(() -> navigator.navigateToQRCode(), delay);
                break;
            case ModuleTypes.PRE_PAYMENT:
                new Handler().postDelayed(() -> navigator.navigateToPrePayment(), delay);
                break;
            case ModuleTypes.ONLINE_MATERIALS:
                new Handler().postDelayed(() -> navigator.navigateToOnlineMaterials(), delay);
                break;
            case ModuleTypes.TEAM_DEPARTMENTS:
                new Handler().postDelayed(() -> navigator.navigateToTeamDepartments(), delay);
                break;
            case ModuleTypes.SCHEDULED_LESSONS:
                new Handler().postDelayed(() -> navigator.navigateToScheduledLessons(), delay);
                break;
            case ModuleTypes.PERSONAL_APPOINTMENT:
                new Handler().postDelayed(() -> navigator.navigateToPersonalAppointment(), delay);
                break;
            case ModuleTypes.CLUB_CARDS:
                new Handler().postDelayed(() -> navigator.navigateToClubCards(), delay);
                break;

            default:
                // Ids without a case, such as 71–79, navigate immediately without the delay.
                navigator.navigate(id);
        }
    }

    @Override
    public void openPendingModule() {
        // The replay goes through menuItemSelected, so the login check applies again. A sign-in
        // that no menu item asked for goes on to the first module.
        int id = pendingModuleId != -1 ? pendingModuleId : SideMenuSettings.firstType();
        // The pending id is cleared before the replay, so if the replay is blocked again,
        // `menuItemSelected` stores the id anew rather than leaving a stale value.
        pendingModuleId = -1;
        menuItemSelected(id);
    }
}
