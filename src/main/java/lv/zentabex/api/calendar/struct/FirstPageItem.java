/*
 * Converts a calendar entry between a JSON object and public fields. The constructors set the type
 * tag and class label, then call init; cast checks the "_t" tag first. init rejects a mismatched
 * tag unless noCheck is set, then copies each field and builds the nested event and user objects.
 * toJSON writes the same keys onto the superclass output.
 */
package lv.zentabex.api.calendar.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstPageItem extends ApiStruct {

    @Nullable
    public Integer age;
    public Boolean allDay;
    public String color;
    @Nullable
    public Integer end;
    @Nullable
    public lv.zentabex.api.events.struct.Event event;
    public Integer id;
    public Boolean isBirthday;
    public Boolean isToday;
    @Nullable
    public Integer start;
    public String text;
    @Type
    public Integer type;
    @Nullable
    public String url;
    @Nullable
    public User user;

    /**
     * Must be set before init runs, and the two-argument constructor does so.
     */
    public boolean noCheck = false;

    public FirstPageItem(){
        this._T = 2634;
        this._CL = "Calendar__FirstPageItem";
    }

    public FirstPageItem(@Nullable JSONObject obj, boolean noCheck) throws Exception {
        this._T = 2634;
        this._CL = "Calendar__FirstPageItem";
        this.noCheck = noCheck;

        init(obj);
    }

    public FirstPageItem(@Nullable JSONObject obj) throws Exception {
        this._T = 2634;
        this._CL = "Calendar__FirstPageItem";

        init(obj);
    }

    /**
     * Returns null when obj is null, lacks "_t", or has a tag other than 2634.
     */
    @Nullable
    public static FirstPageItem cast(@Nullable JSONObject obj) throws Exception {
        FirstPageItem res = null;

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 2634) return null;
            res = new FirstPageItem(obj);
        }

        return res;
    }

    public void init(@Nullable JSONObject obj) throws Exception {
        if (obj == null) return;

        // A missing tag passes; only a present tag that differs throws.
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // Always overwritten: a missing or null key gives null, and a value that cannot be read as
        // a number gives 0.
        this.age = obj.isNull("age") ? null : obj.optInt("age");
        this.allDay = obj.isNull("allDay") ? null : obj.optBoolean("allDay");
        // Set only when the key is present and non-null, so otherwise the earlier value stays,
        // which is null on a new object.
        if (obj.has("color") && !obj.isNull("color")) this.color = obj.optString("color", null);
        this.end = obj.isNull("end") ? null : obj.optInt("end");
        // Written in full because this package has its own Event, the one Item uses.
        if (obj.has("event") && !obj.isNull("event")) this.event = new lv.zentabex.api.events.struct.Event(obj.optJSONObject("event"));
        // A missing id or type becomes 0, and for type that equals TYPE_DEFAULT.
        this.id = obj.optInt("id");
        this.isBirthday = obj.isNull("isBirthday") ? null : obj.optBoolean("isBirthday");
        this.isToday = obj.isNull("isToday") ? null : obj.optBoolean("isToday");
        this.start = obj.isNull("start") ? null : obj.optInt("start");
        if (obj.has("text") && !obj.isNull("text")) this.text = obj.optString("text", null);
        this.type = obj.optInt("type");
        if (obj.has("url") && !obj.isNull("url")) this.url = obj.optString("url", null);
        if (obj.has("user") && !obj.isNull("user")) this.user = User.cast(obj.optJSONObject("user"));
    }

    @Override
    @NonNull
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", this._T);

        // org.json's put drops the key when the value is null, so null fields are left out rather
        // than written as JSON null.
        res.put("age", this.age);
        res.put("allDay", this.allDay);
        res.put("color", this.color);
        res.put("end", this.end);
        if (this.event == null) res.put("event", this.event);
        else res.put("event", this.event.toJSON());
        res.put("id", this.id);
        res.put("isBirthday", this.isBirthday);
        res.put("isToday", this.isToday);
        res.put("start", this.start);
        res.put("text", this.text);
        res.put("type", this.type);
        res.put("url", this.url);
        if (this.user == null) res.put("user", this.user);
        else res.put("user", this.user.toJSON());

        return res;
    }

    /**
     * A source-only marker: it is dropped at compile time and checks no values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_BIRTHDAY = 3;
    public static final int TYPE_NAMEDAY = 5;
    public static final int TYPE_EVENT = 9;

}
