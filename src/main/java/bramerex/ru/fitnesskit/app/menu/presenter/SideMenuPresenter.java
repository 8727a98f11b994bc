/*
 * Abstract presenter of the side menu. It takes clicks from the drawer list as an
 * AdapterView.OnItemClickListener, and leaves navigation, badge data and reloading to a subclass.
 */
package bramerex.ru.fitnesskit.app.menu.presenter;

import android.widget.AdapterView;

import java.util.List;

import bramerex.ru.fitnesskit.app.FragmentNavigator;
import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.fitnesskit.app.menu.view.SideMenuView;
import bramerex.ru.fitnesskit.base.BasePresenter;

public abstract class SideMenuPresenter extends BasePresenter<SideMenuView, SideMenuInteractor>
        implements AdapterView.OnItemClickListener {

    /**
     * Menu entries kept for subclasses; this class never fills it.
     */
    protected List<MenuItem> data;

    /**
     * BasePresenter sets this presenter as the output of any BaseInteractor it gets. A subclass
     * must therefore implement that interactor's output interface to receive results.
     */
    public SideMenuPresenter(SideMenuInteractor interactor) {
        super(interactor);
    }

    public abstract void setNavigator(FragmentNavigator navigator);

    public abstract BadgeData getNotificationsBadgeData();

    public abstract BadgeData getChatBadgeData();

    public abstract BadgeData getClientsCountBadgeData();

    public abstract void requestUnreadMessages();

    public abstract void requestClub();

    public abstract void reload();

    public abstract void pressedBack();

    /**
     * Selects a module by its type alone, as the tab bar and openModule do. The overload below
     * also receives the clicked item and an int id.
     */
    public abstract void menuItemSelected(int type);

    public abstract void menuItemSelected(MenuItem menuItem, int id);

    public abstract void openPendingModule();
}
