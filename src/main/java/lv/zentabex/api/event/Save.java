/*
 * Builds the body for an event save request and parses the reply into SaveRe. Scalar fields go in
 * through org.json's put, which removes the key for null, so unset fields are omitted. The eleven
 * list fields start as empty ArrayLists and are copied element by element into JSONArrays. Integer
 * lists are copied as plain values, while SaveStaff entries are serialized by their own toJSON().
 * A list set to null is skipped, but an untouched list still sends an empty array.
 */
package lv.zentabex.api.event;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.event.struct.SaveRe;
import lv.zentabex.api.event.struct.SaveStaff;
import lv.zentabex.api.pic.struct.CropRect;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Save extends ApiMethod<SaveRe> {
    /**
     * A null list is left out of the body, like the null fields; an empty list is sent as an
     * empty array.
     */
    @Nullable
    public List<Integer> adminsAdd = new ArrayList<>();

    @Nullable
    public List<Integer> adminsRemove = new ArrayList<>();

    @Nullable
    public Boolean allowInviteFriends;

    @Nullable
    public List<Integer> blockedAdd = new ArrayList<>();

    @Nullable
    public List<Integer> blockedRemove = new ArrayList<>();

    @Nullable
    public List<Integer> categories = new ArrayList<>();

    @Nullable
    public String description;

    @Nullable
    public Integer end;

    @Nullable
    public Integer id;

    @Nullable
    public Integer minAge;

    @Nullable
    public Integer movieId;

    /**
     * Each entry is serialized through SaveStaff.toJSON(), so every entry must be non-null. The
     * matching remove list holds plain Integer ids instead.
     */
    @Nullable
    public List<SaveStaff> organizersAdd = new ArrayList<>();

    @Nullable
    public List<Integer> organizersRemove = new ArrayList<>();

    @Nullable
    public List<SaveStaff> participantsAdd = new ArrayList<>();

    @Nullable
    public List<Integer> participantsRemove = new ArrayList<>();

    /**
     * Written as a nested object from CropRect.toJSON() and left out when null.
     */
    @Nullable
    public CropRect picTmpCrop;

    @Nullable
    public Integer picTmpId;

    @Nullable
    public String placeId;

    /**
     * Sent as a JSON number. price and priceTo are independent keys, and toJSON() does no ordering
     * or range check between them.
     */
    @Nullable
    public Float price;

    @Nullable
    public Float priceTo;

    @Nullable
    public List<SaveStaff> sponsorsAdd = new ArrayList<>();

    @Nullable
    public List<Integer> sponsorsRemove = new ArrayList<>();

    @Nullable
    public Integer start;

    @Nullable
    public String ticketsUrl;

    @Nullable
    public String title;

    /**
     * The TYPE_ constants below give the two values offered for this field. The string is sent as
     * given, with no check here.
     */
    @Nullable
    public String type;

    @Nullable
    public Integer uid;

    /**
     * A fresh Save serializes to the parent body plus "_t" and eleven empty arrays, one per list
     * field. Every scalar key stays absent until it is set.
     */
    public Save() {
        _T = 3465;
        _CL = "Event__Save";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new SaveRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SaveRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Each put below adds or replaces a key, so "_t" overrides any value the parent wrote, and
        // keys can be written in any order.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Example: adminsAdd = [5, 9] becomes "adminsAdd":[5,9]. JSONArray.put appends, so the
        // list order is kept.
        if (adminsAdd != null) {
            JSONArray array = new JSONArray();
            // An empty list still produces the key with an empty array; a null list leaves its
            // key out.
            for (Integer p : adminsAdd) {
                array.put(p);
            }
            json.put("adminsAdd", array);
        }
        if (adminsRemove != null) {
            JSONArray array = new JSONArray();
            for (Integer p : adminsRemove) {
                array.put(p);
            }
            json.put("adminsRemove", array);
        }
        json.put("allowInviteFriends", allowInviteFriends);
        if (blockedAdd != null) {
            JSONArray array = new JSONArray();
            for (Integer p : blockedAdd) {
                array.put(p);
            }
            json.put("blockedAdd", array);
        }
        if (blockedRemove != null) {
            JSONArray array = new JSONArray();
            for (Integer p : blockedRemove) {
                array.put(p);
            }
            json.put("blockedRemove", array);
        }
        if (categories != null) {
            JSONArray array = new JSONArray();
            for (Integer p : categories) {
                array.put(p);
            }
            json.put("categories", array);
        }
        json.put("description", description);
        json.put("end", end);
        json.put("id", id);
        json.put("minAge", minAge);
        json.put("movieId", movieId);
        // SaveStaff objects become nested JSON objects here. A null element would make p.toJSON()
        // throw a NullPointerException, so these lists must hold only non-null entries.
        if (organizersAdd != null) {
            JSONArray array = new JSONArray();
            for (SaveStaff p : organizersAdd) {
                array.put(p.toJSON());
            }
            json.put("organizersAdd", array);
        }
        if (organizersRemove != null) {
            JSONArray array = new JSONArray();
            for (Integer p : organizersRemove) {
                array.put(p);
            }
            json.put("organizersRemove", array);
        }
        if (participantsAdd != null) {
            JSONArray array = new JSONArray();
            for (SaveStaff p : participantsAdd) {
                array.put(p.toJSON());
            }
            json.put("participantsAdd", array);
        }
        if (participantsRemove != null) {
            JSONArray array = new JSONArray();
            for (Integer p : participantsRemove) {
                array.put(p);
            }
            json.put("participantsRemove", array);
        }
        // Both branches write the key, but putting null removes it, so a null crop ends up absent
        // like the other null fields.
        if (picTmpCrop == null) {
            json.put("picTmpCrop", picTmpCrop);
        } else {
            json.put("picTmpCrop", picTmpCrop.toJSON());
        }
        json.put("picTmpId", picTmpId);
        json.put("placeId", placeId);
        json.put("price", price);
        json.put("priceTo", priceTo);
        // Same pattern as organizersAdd and participantsAdd: each sponsor becomes a nested object
        // from SaveStaff.toJSON().
        if (sponsorsAdd != null) {
            JSONArray array = new JSONArray();
            for (SaveStaff p : sponsorsAdd) {
                array.put(p.toJSON());
            }
            json.put("sponsorsAdd", array);
        }
        if (sponsorsRemove != null) {
            JSONArray array = new JSONArray();
            for (Integer p : sponsorsRemove) {
                array.put(p);
            }
            json.put("sponsorsRemove", array);
        }
        json.put("start", start);
        json.put("ticketsUrl", ticketsUrl);
        json.put("title", title);
        json.put("type", type);
        json.put("uid", uid);
        return json;
    }

    /**
     * These are the values offered for the type field.
     */
    public static final String TYPE_PRIVATE = "private";

    public static final String TYPE_PUBLIC = "public";

    /**
     * Has no members and uses SOURCE retention, so it is gone after compilation and does not
     * constrain type at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }
}
