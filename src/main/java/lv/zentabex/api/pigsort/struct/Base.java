/*
 * Holds the common pigsort record (friend count, a preview of friends, id and type) and turns JSON
 * into the matching record class. cast reads "_t" and picks a subclass constructor. Each
 * constructor calls init, which may check "_t" against _T and then copies the fields, and toJSON
 * writes them back under the same keys. Subclasses reuse init through super.init before adding
 * their own fields, and every constructor ensures friendsPreview is a list before init runs.
 */
package lv.zentabex.api.pigsort.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Base extends ApiStruct {

    /**
     * Numbered 1 to 14 without gaps; these are separate from the "_t" codes that cast switches on.
     */
    public static final int TYPE_GALLERY = 1;
    public static final int TYPE_PAGES = 2;
    public static final int TYPE_APPLICATIONS = 3;
    public static final int TYPE_LINKS = 4;
    public static final int TYPE_KINO = 5;
    public static final int TYPE_EVENTS = 6;
    public static final int TYPE_MUSIC = 7;
    public static final int TYPE_SONG = 8;
    public static final int TYPE_PROFSAY = 9;
    public static final int TYPE_BIZAPPS = 10;
    public static final int TYPE_GROUPS = 11;
    public static final int TYPE_DOWNLOADAPPS = 12;
    public static final int TYPE_BLOGS = 13;
    public static final int TYPE_SAY = 14;

    /**
     * Parsed with optInt, so a missing or unparseable value becomes 0 rather than null.
     */
    public Integer friendCount;
    public List<UserDefault> friendsPreview;
    /**
     * After init this holds optLong's result, 0 when "id" is absent, so it stays null only after
     * the no-argument constructor or a null object.
     */
    @Nullable
    public Long id;
    /**
     * Tips, ko interesē pigsorts
     * @see Type
     */
    public Integer type;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    {
        _T = 1253;
        _CL = "Pigsort__Base";
    }

    /**
     * Dispatches on "_t" to the matching class; for example, 2804 builds a Blogs. Null input, a
     * missing "_t" or an unlisted code gives null, while exceptions inside a constructor still
     * propagate.
     */
    @Nullable
    public static Base cast(@Nullable JSONObject obj) throws Exception {
        if (obj == null || !obj.has("_t")) return null;
        int type_code = obj.optInt("_t");
        Base cast = null;
        switch (type_code) {
            case 1253:
                cast = new Base(obj);
                break;
            case 1254:
                cast = new Gallery(obj);
                break;
            case 1255:
                cast = new Pages(obj);
                break;
            case 1256:
                cast = new Applications(obj);
                break;
            case 1257:
                cast = new Links(obj);
                break;
            case 1258:
                cast = new Kino(obj);
                break;
            case 1259:
                cast = new Events(obj);
                break;
            case 1260:
                cast = new Music(obj);
                break;
            case 1261:
                cast = new Song(obj);
                break;
            case 1262:
                cast = new ProfSay(obj);
                break;
            case 1263:
                cast = new BizApps(obj);
                break;
            case 1264:
                cast = new Groups(obj);
                break;
            case 1265:
                cast = new DownloadApps(obj);
                break;
            case 2803:
                cast = new Say(obj);
                break;
            case 2804:
                cast = new Blogs(obj);
                break;
            default:
                return null;
        }
        return cast;
    }

    public Base() {
        friendsPreview = new ArrayList<>();
    }

    public Base(@Nullable JSONObject obj, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        friendsPreview = new ArrayList<>();
        init(obj);
    }

    public Base(@Nullable JSONObject obj) throws Exception {
        friendsPreview = new ArrayList<>();
        init(obj);
    }

    /**
     * When true, init skips the "_t" comparison. Subclass constructors set this copy to true
     * before calling super.init, which leaves the type check to their own init.
     */
    public boolean noCheck = false;
    public void init(@Nullable JSONObject obj) throws Exception {
        if (obj == null) return;
        // Only a present "_t" is compared: for a Base, {"_t":1254} throws, while an object without
        // "_t" parses.
        if (!noCheck && obj.has("_t")) {
            int incomeType = obj.optInt("_t");
            if (incomeType != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        friendCount = obj.optInt("friendCount");
        // Each call appends to friendsPreview without clearing it, so running init twice on one
        // object duplicates the preview entries.
        if (obj.has("friendsPreview") && !obj.isNull("friendsPreview")) {
            JSONArray array = obj.optJSONArray("friendsPreview");
            for (int i = 0; i < array.length(); i++) {
                UserDefault item = new UserDefault(array.optJSONObject(i));
                friendsPreview.add(item);
            }
        }
        // optLong and optInt default to 0 for absent keys, so a partial object still yields
        // non-null id and type.
        id = obj.optLong("id");
        type = obj.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("friendCount", friendCount);
        // The preview is always written, as an empty array when it holds no friends, whereas a
        // null friendCount, id or type drops its key under org.json's put.
        JSONArray friendsPreviewArray = new JSONArray();
        for (UserDefault object_of_item : friendsPreview) {
            friendsPreviewArray.put(object_of_item.toJSON());
        }
        obj.put("friendsPreview", friendsPreviewArray);
        obj.put("id", id);
        obj.put("type", type);
        return obj;
    }

}
