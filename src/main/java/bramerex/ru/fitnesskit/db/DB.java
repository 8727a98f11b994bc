/*
 * Stores app data as JSON strings in one private SharedPreferences file named "DB". persistClubs
 * writes the club list and the selected id together, and getSelectedClub falls back to the first
 * stored club or an empty Club. Other lists are kept under a key built from their class name;
 * saveObjects merges into what getObjects reads, and setNotificationRead and persistUser use the
 * pair for read-modify-write. Every write uses commit, so each call blocks until the file is
 * written.
 */
package bramerex.ru.fitnesskit.db;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.app.club.Club;
import bramerex.ru.fitnesskit.modules.messages.model.db.NotificationModel;
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto;
import bramerex.ru.fitnesskit.user.User;
import io.reactivex.Observable;
import io.realm.Realm;

/**
 * The app's storage, kept as Gson JSON in SharedPreferences: the clubs and the selected club id,
 * and for each stored class a list of objects, updated by their "id".
 */
public class DB {

    private static final String CLUBS = "clubs";
    private static final String SELECTED_CLUB_ID = "selected_club_id";
    /**
     * Prefix for per-class keys, followed by the class's fully qualified name; renaming or moving
     * a class leaves its stored list under the old key.
     */
    private static final String OBJECTS = "objects:";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public DB(Context context) {
        preferences = context.getSharedPreferences("DB", Context.MODE_PRIVATE);
    }

    public List<Club> loadOldClubs() {
        // A missing key yields "[]", so the result is an empty list.
        List<Club> clubs = gson.fromJson(preferences.getString(CLUBS, "[]"), new TypeToken<List<Club>>() {}.getType());
        return clubs;
    }

    public void persistClubs(List<Club> clubs, int selectedId) {
        // Both values go into one commit, so the clubs and the selected id are written together.
        preferences.edit().putString(CLUBS, gson.toJson(clubs)).putInt(SELECTED_CLUB_ID, selectedId).commit();
    }

    public int getSelectedClubId() {
        // Returns -1 when no selection has been stored.
        return preferences.getInt(SELECTED_CLUB_ID, -1);
    }

    public Observable<Integer> getSelectedClubIdAsync() {
        // The callable runs on subscription, not when this method is called, on whatever scheduler
        // the subscriber uses.
        return Observable.fromCallable(this::getSelectedClubId);
    }

    @Nullable
    public SelectedClub getSelectedClubOrNull() {
        int id = getSelectedClubId();
        for (Club club : loadOldClubs()) {
            // The first club whose id matches wins; with the default of -1, nothing matches unless
            // a stored club has id -1.
            if (club.getId() == id) return new SelectedClub(club);
        }
        return null;
    }

    public SelectedClub getSelectedClub() {
        SelectedClub selectedClub = getSelectedClubOrNull();
        if (selectedClub != null) return selectedClub;
        List<Club> clubs = loadOldClubs();
        // Falls back to the first stored club, or to a new Club when none are stored, so this
        // never returns null.
        return new SelectedClub(clubs.isEmpty() ? new Club() : clubs.get(0));
    }

    /** Nothing to open or close: each call reads and writes the preferences. */
    public void init() {
    }

    public void close() {
    }

    public Realm getRealm() {
        // Each call hands out a Realm instance that the caller must close.
        return Realm.getDefaultInstance();
    }

    private JsonArray loadArray(Class<?> clazz) {
        // Each stored list is one JSON array; a missing key parses as an empty array.
        return JsonParser.parseString(preferences.getString(OBJECTS + clazz.getName(), "[]")).getAsJsonArray();
    }

    public <T> List<T> getObjects(Class<T> clazz) {
        List<T> objects = new ArrayList<>();
        for (JsonElement element : loadArray(clazz)) {
            objects.add(gson.fromJson(element, clazz));
        }
        return objects;
    }

    public void saveObjects(List<?> objects) {
        // An empty list returns early because there is no element to take the class, and so the
        // key, from.
        if (objects.isEmpty()) return;
        // The first element's runtime class picks the key, so a list of mixed classes is stored
        // entirely under the first one's key.
        Class<?> clazz = objects.get(0).getClass();
        JsonArray array = loadArray(clazz);
        for (Object object : objects) {
            JsonElement element = gson.toJsonTree(object);
            // Objects whose JSON has no "id" are never matched and are always appended.
            JsonElement id = element.getAsJsonObject().get("id");
            int index = -1;
            // Scans the whole stored array, so with duplicate ids the last match wins: stored ids
            // [3, 5, 3] and id 3 give index 2.
            for (int i = 0; i < array.size() && id != null; i++) {
                // JsonElement equality compares values, not references.
                if (id.equals(array.get(i).getAsJsonObject().get("id"))) index = i;
            }
            // A match replaces the stored object whole, so fields left out of the new object are
            // dropped rather than kept.
            if (index >= 0) array.set(index, element);
            else array.add(element);
        }
        // One commit per call, after all objects have been merged.
        preferences.edit().putString(OBJECTS + clazz.getName(), array.toString()).commit();
    }

    public void removeAll(Class<?> clazz) {
        // Drops the whole list for that class; lists of other classes are untouched.
        preferences.edit().remove(OBJECTS + clazz.getName()).commit();
    }

    public void setNotificationRead(int id) {
        List<NotificationModel> notifications = getObjects(NotificationModel.class);
        for (NotificationModel notification : notifications) {
            // Marks every notification with that id; an unknown id changes nothing, but the list
            // is still written back.
            if (notification.getId() == id) notification.setRead(true);
        }
        // Writes back all notifications, each replacing its stored copy by id.
        saveObjects(notifications);
    }

    /** Writes the current User into the selected stored account. */
    public void persistUser() {
        List<UserDto> users = getObjects(UserDto.class);
        User user = User.Companion.getInstance();
        for (UserDto selected : users) {
            // Every account flagged as selected is updated, not only the first.
            if (!selected.isSelected()) continue;
            selected.setName(user.getName());
            selected.setLastName(user.getLastName());
            selected.setImageURL(user.getImageURL());
            selected.setAuthenticated(user.isAuthenticated());
        }
        // If no UserDto is stored, saveObjects gets an empty list and writes nothing.
        saveObjects(users);
    }
}
