/*
 * Represents a news feed entry and maps it field by field between JSON and public fields. The
 * static cast chooses the class from the _t code: 2853 gives ItemComBase, 2870 gives ItemTemplate,
 * 2825 gives Item, and anything else gives null. Subclasses call this init to fill the shared
 * fields, then read their own extra key. They extend toJSON the same way. The string and int
 * constants list the values meant for oType and blocked, grouped by annotation types for
 * source-level checks.
 */
package lv.zentabex.api.news.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {

	public boolean noCheck = false;

	public Long id;
	public String text;
	@Nullable
	public String image;
	@Nullable
	public List<User> friends = new ArrayList<>();
	public String url;
	public Integer type;
	public Integer count;
	public Integer ts;
	@Nullable
	public String oType;
	public Long oid;
	public Boolean opened;
	public String prefix;
	public String suffix;
	public String icon;
	public Integer blocked;
	public Boolean isNew;
	public Boolean canBlock;

	public Item() {
		_T = 2825;
		_CL = "News__Item";
	}

	public Item(JSONObject obj, boolean noCheck) throws Exception {
		_T = 2825;
		_CL = "News__Item";
		this.noCheck = noCheck;
		init(obj);
	}

	public Item(JSONObject obj) throws Exception {
        _T = 2825;
        _CL = "News__Item";
		init(obj);
	}

    public static Item cast(JSONObject obj) throws Exception {
        // A missing _t returns null before the switch. A present but non-numeric _t reads as 0,
        // which matches no case and also returns null.
        if (obj == null || !obj.has("_t")) return null;
        int type = obj.optInt("_t");
        switch(type) {
            case 2853:
	            return new ItemComBase(obj);
            case 2870:
	            return new ItemTemplate(obj);
            case 2825:
	            return new Item(obj);
        }
	    return null;
    }

	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;
		if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// A missing blocked reads as 0, which equals BLOCKED_NONE. optInt takes any integer, so a
		// value such as 5 is stored even though it matches none of the constants.
		blocked = obj.optInt("blocked");
        // canBlock, isNew and opened are null when the key is missing or JSON null, and false when
        // the value is present but not a boolean.
        canBlock = obj.isNull("canBlock") ? null : obj.optBoolean("canBlock");
		count = obj.optInt("count");
		if (obj.has("friends") && !obj.isNull("friends")) {
			JSONArray a = obj.optJSONArray("friends");
			for (int i = 0; i < a.length(); i++) {
				JSONObject o = a.optJSONObject(i);
				friends.add(User.cast(o));
			}
		}

		// Each optional string is assigned only when present and non-null. Otherwise it keeps its
		// current value, which is null on a fresh object.
		if (obj.has("icon") && !obj.isNull("icon")) {
			icon = obj.optString("icon", null);
		}

		// id and oid become 0 when missing, so they are never null after init.
		id = obj.optLong("id");
		if (obj.has("image") && !obj.isNull("image")) {
			image = obj.optString("image", null);
		}

        isNew = obj.isNull("isNew") ? null : obj.optBoolean("isNew");
		oid = obj.optLong("oid");
        opened = obj.isNull("opened") ? null : obj.optBoolean("opened");
		if (obj.has("oType") && !obj.isNull("oType")) {
			oType = obj.optString("oType", null);
		}

		if (obj.has("prefix") && !obj.isNull("prefix")) {
			prefix = obj.optString("prefix", null);
		}

		if (obj.has("suffix") && !obj.isNull("suffix")) {
			suffix = obj.optString("suffix", null);
		}

		if (obj.has("text") && !obj.isNull("text")) {
			text = obj.optString("text", null);
		}

		ts = obj.optInt("ts");
		type = obj.optInt("type");
		if (obj.has("url") && !obj.isNull("url")) {
			url = obj.optString("url", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
        res.put("_t", _T);

		res.put("blocked", blocked);
        res.put("canBlock", canBlock);
		res.put("count", count);
		// friends is always written as an array, empty when there are no friends. Null strings and
		// other null fields are dropped by put instead of being written as JSON null.
		JSONArray a = new JSONArray();
		for (User o : friends) {
			a.put(o.toJSON());
		}
		res.put("friends", a);
		res.put("icon", icon);
		res.put("id", id);
		res.put("image", image);
        res.put("isNew", isNew);
		res.put("oid", oid);
        res.put("opened", opened);
		res.put("oType", oType);
		res.put("prefix", prefix);
		res.put("suffix", suffix);
		res.put("text", text);
		res.put("ts", ts);
		res.put("type", type);
		res.put("url", url);
		return res;
	}

	//Constants

	public static final String OTYPE_BLOG = "blog";
	public static final String OTYPE_ALBUM = "album";
	public static final String OTYPE_USER = "user";
	public static final String OTYPE_GBOOK = "gbook";
	public static final String OTYPE_KINO = "kino";
	public static final String OTYPE_GROUP = "group";
	public static final String OTYPE_GALLERY = "gallery";
	public static final String OTYPE_GALLERYSTATS = "galleryStats";
	public static final String OTYPE_SKIN = "skin";
	public static final String OTYPE_SAY = "say";
	public static final String OTYPE_RATE = "rate";
    public static final String OTYPE_TODAY = "today";
	public static final String OTYPE_RIDESHARE = "rideShare";


	/**
	 * SOURCE retention means the annotation is discarded at compile time. It only lets
	 * source-level checks limit an annotated String to the OTYPE_ names.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef({
    OTYPE_BLOG,
    OTYPE_ALBUM,
    OTYPE_USER,
    OTYPE_GBOOK,
    OTYPE_KINO,
    OTYPE_GROUP,
    OTYPE_GALLERY,
    OTYPE_GALLERYSTATS,
    OTYPE_SKIN,
    OTYPE_SAY,
    OTYPE_RATE,
    OTYPE_TODAY,
		OTYPE_RIDESHARE
	})
	public @interface OType {
	}

	//Constants

	public static final int BLOCKED_NONE = 0;
	public static final int BLOCKED_NOT_FRIEND = 1;
	public static final int BLOCKED_ALL = 2;


	/**
	 * Also kept only in source. It limits an annotated int to the three BLOCKED_ values.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({BLOCKED_NONE, BLOCKED_NOT_FRIEND, BLOCKED_ALL})
	public @interface Blocked {
	}
}
