/*
 * Represents one listing tagged 1859, read by init from a flat JSON object plus nested car,
 * direction, say item and user objects, each built by its own class's constructor. Nullable
 * Boolean and Integer fields come back null when the key is absent or JSON null, while plain
 * Integer fields fall back to 0. notes and phone pass through HtmlSpecialChars.decode. toJSON
 * writes every field back and nests each child's toJSON.
 */
package lv.zentabex.api.groups.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.api.utils.HtmlSpecialChars;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoItem extends ApiStruct {

    /**
     * These are candidate values for type, 1 and 2; nothing in this class checks type against
     * them.
     */
    public static final int TYPE_DRIVER = 1;
    public static final int TYPE_PASSENGER = 2;

    /**
     * With source retention the compiler discards this annotation, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    public Boolean backTwo;

    public Boolean canDelete;

    public Boolean canEdit;

    public Boolean canMessage;

    @Nullable
    public AutoCar car;

    @Nullable
    public Integer carYear;

    @Nullable
    public Integer commentCount;

    @Nullable
    public Integer dateRepeatTo;

    public Integer dateTimeFrom;

    public Integer dateTimeTo;

    @Nullable
    public Integer days;

    public AutoDirection direction;

    public Boolean expired;

    public Boolean full;

    public Integer gid;

    public Integer id;

    @Nullable
    public String notes;

    @Nullable
    public Integer parentId;

    public String phone;

    public Float price;

    public Boolean regular;

    public Integer reviewCount;

    @Nullable
    public lv.zentabex.api.say.struct.Item sayItem;

    public Integer seats;

    public String shortUrl;

    public Integer type;

    public UserDefault user;

    public boolean noCheck = false;

    public AutoItem() {
        _T = 1859;
        _CL = "Groups__AutoItem";
    }

    public AutoItem(JSONObject json, boolean noCheck) throws Exception {
        _T = 1859;
        _CL = "Groups__AutoItem";
        this.noCheck = noCheck;
        init(json);
    }

    public AutoItem(JSONObject json) throws Exception {
        _T = 1859;
        _CL = "Groups__AutoItem";
        init(json);
    }

    public static AutoItem cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if (json.optInt("_t") != 1859) return null;
            return new AutoItem(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // yields null; a value that optBoolean cannot read as a boolean gives false.
        this.backTwo = json.isNull("backTwo") ? null : json.optBoolean("backTwo");
        this.canDelete = json.isNull("canDelete") ? null : json.optBoolean("canDelete");
        this.canEdit = json.isNull("canEdit") ? null : json.optBoolean("canEdit");
        this.canMessage = json.isNull("canMessage") ? null : json.optBoolean("canMessage");
        if(json.has("car") && !json.isNull("car")) this.car = new lv.zentabex.api.groups.struct.AutoCar(json.optJSONObject("car"));
        // Nullable numbers follow the same pattern: {"carYear":null} and {} both give null, while
        // {"carYear":2015} gives 2015.
        this.carYear = json.isNull("carYear") ? null : json.optInt("carYear");
        this.commentCount = json.isNull("commentCount") ? null : json.optInt("commentCount");
        this.dateRepeatTo = json.isNull("dateRepeatTo") ? null : json.optInt("dateRepeatTo");
        // There is no null guard here, so a missing dateTimeFrom or dateTimeTo becomes 0.
        this.dateTimeFrom = json.optInt("dateTimeFrom");
        this.dateTimeTo = json.optInt("dateTimeTo");
        this.days = json.isNull("days") ? null : json.optInt("days");
        // The nested AutoDirection constructor runs RideShare's init and then its own, and an
        // inner "_t" other than 2416 throws from here.
        if(json.has("direction") && !json.isNull("direction")) this.direction = new lv.zentabex.api.groups.struct.AutoDirection(json.optJSONObject("direction"));
        this.expired = json.isNull("expired") ? null : json.optBoolean("expired");
        this.full = json.isNull("full") ? null : json.optBoolean("full");
        this.gid = json.optInt("gid");
        this.id = json.optInt("id");
        // Only notes and phone are decoded; shortUrl keeps its text as received, and toJSON writes
        // the decoded text back without re-encoding it.
        if(json.has("notes") && !json.isNull("notes")) this.notes = HtmlSpecialChars.decode(json.optString("notes", null));
        this.parentId = json.isNull("parentId") ? null : json.optInt("parentId");
        if(json.has("phone") && !json.isNull("phone")) this.phone = HtmlSpecialChars.decode(json.optString("phone", null));
        // A missing price becomes 0.0f; the double is narrowed to float, so 12.345678901 is stored
        // as about 12.345679.
        this.price = (float) json.optDouble("price", 0);
        this.regular = json.isNull("regular") ? null : json.optBoolean("regular");
        // Unlike commentCount, reviewCount has no null guard and reads as 0 when absent.
        this.reviewCount = json.optInt("reviewCount");
        if(json.has("sayItem") && !json.isNull("sayItem")) this.sayItem = new lv.zentabex.api.say.struct.Item(json.optJSONObject("sayItem"));
        this.seats = json.optInt("seats");
        if(json.has("shortUrl") && !json.isNull("shortUrl")) this.shortUrl = json.optString("shortUrl", null);
        this.type = json.optInt("type");
        if(json.has("user") && !json.isNull("user")) this.user = new UserDefault(json.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null Boolean removes the key, so a field that was absent on input stays absent on
        // output rather than turning into false.
        json.put("backTwo", this.backTwo);
        json.put("canDelete", this.canDelete);
        json.put("canEdit", this.canEdit);
        json.put("canMessage", this.canMessage);
        if(this.car == null) json.put("car", this.car);
        else json.put("car", this.car.toJSON());
        json.put("carYear", this.carYear);
        json.put("commentCount", this.commentCount);
        json.put("dateRepeatTo", this.dateRepeatTo);
        json.put("dateTimeFrom", this.dateTimeFrom);
        json.put("dateTimeTo", this.dateTimeTo);
        json.put("days", this.days);
        if(this.direction == null) json.put("direction", this.direction);
        else json.put("direction", this.direction.toJSON());
        json.put("expired", this.expired);
        json.put("full", this.full);
        json.put("gid", this.gid);
        json.put("id", this.id);
        json.put("notes", this.notes);
        json.put("parentId", this.parentId);
        json.put("phone", this.phone);
        // After init, price is never null, so it is always written, as 0.0 when the input had no
        // price.
        json.put("price", this.price);
        json.put("regular", this.regular);
        json.put("reviewCount", this.reviewCount);
        if(this.sayItem == null) json.put("sayItem", this.sayItem);
        else json.put("sayItem", this.sayItem.toJSON());
        json.put("seats", this.seats);
        json.put("shortUrl", this.shortUrl);
        json.put("type", this.type);
        if(this.user == null) json.put("user", this.user);
        else json.put("user", this.user.toJSON());
        return json;
    }
}
