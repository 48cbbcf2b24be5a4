/*
 * Holds the profile fields of the application kind of user, type code 41, and converts them to and
 * from org.json objects. A constructor first lets the inherited User init read its share of the
 * JSON. It then sets the type code and runs this class's init for the remaining keys. cast builds
 * an instance only when the JSON carries "_t" equal to 41. Nested values go through UserApiMobile,
 * UserBusiness and User.cast, and toJSON reverses the mapping by extending the parent's output and
 * writing each nested struct through its own toJSON.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * API user info
 *
 */
public class UserApi extends User {

    /**
     * The Integer fields filled by optInt (appType, status, usersActive, onlineCount, permissions,
     * playerCount, playerFriendCount) are never null once init has read a non-null source. A
     * missing or non-numeric key gives 0.
     */
    public Integer appType;
    public Integer status;
    public Integer usersActive;
    /**
     * Set only when init finds a non-null "mobile" key; if that key holds something other than an
     * object, an instance with every field null is created instead.
     */
    public UserApiMobile mobile;
    public String appUrl;
    public String description;
    @Nullable
    public String fpImage;
    /**
     * Tri-state: null when the key is absent or JSON null. Otherwise optBoolean is used, which
     * gives false for values that are neither booleans nor the strings true/false.
     */
    public Boolean isAdmin;
    public Boolean isFriend;
    public Integer onlineCount;
    public String owner;
    @Nullable
    public UserBusiness page;
    public Integer permissions;
    public Integer playerCount;
    public Integer playerFriendCount;
    @Nullable
    public String spotlightImage;
    /**
     * This field is separate from the inherited noCheck that the constructors set through
     * super.noCheck, and only this one is read by the init below. When true, init skips the check
     * on "_t".
     */
    public boolean noCheck = false;
    @Nullable
    public List<Integer> categories = new ArrayList<>();
    public List<User> playerPreview = new ArrayList<>();

    /**
     * Codes compared with status. The values are neither contiguous nor declared in numeric order,
     * so match them by value, not by position.
     */
    @Status
    public static final int STATUS_NONE = 0;

    @Status
    public static final int STATUS_APPS = 1;

    @Status
    public static final int STATUS_GAME = 6;

    @Status
    public static final int STATUS_VISIBLE = 5;

    @Status
    public static final int STATUS_INVISIBLE = 7;

    @Status
    public static final int STATUS_PASSPORT = 4;

    @Status
    public static final int STATUS_LABS = 8;

    @Status
    public static final int STATUS_GOOGLEPLAY = 9;

    @Status
    public static final int STATUS_EID = 10;

    /**
     * Source-only marker: the compiler discards it, and it performs no check at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {}

    /**
     * Codes compared with appType; 8 has no constant here.
     */
    @AppType
    public static final int APPTYPE_API = 1;

    @AppType
    public static final int APPTYPE_DOWNLOAD = 2;

    @AppType
    public static final int APPTYPE_ZENTABEX = 3;

    @AppType
    public static final int APPTYPE_PASSPORT = 4;

    @AppType
    public static final int APPTYPE_BIZ = 5;

    @AppType
    public static final int APPTYPE_IFRAME = 6;

    @AppType
    public static final int APPTYPE_BIZNEW = 7;

    @AppType
    public static final int APPTYPE_BIZPAGE = 9;

    @AppType
    public static final int APPTYPE_GOOGLEPLAY = 10;

    @AppType
    public static final int APPTYPE_EID = 11;

    @Retention(RetentionPolicy.SOURCE)
    public @interface AppType {}


    /**
     * @see User#User()
     */
    public UserApi() {this._T = 41; this._CL = "Users__UserApi";}

    /**
     * Casts user if json is not null
     */
    public UserApi(JSONObject o, boolean bCast) throws Exception {
        // super.noCheck names the parent's field, not the one declared here. super.init calls
        // User's own init rather than the override, so the parent reads its keys first with its
        // flag raised. _T becomes 41 only after that call, and then the override reads this
        // class's keys, with the "_t" check governed by bCast.
        super.noCheck = true;
        super.init(o);
        this._T = 41; this._CL = "Users__UserApi";
        this.noCheck = bCast;
        this.init(o);
    }

    /**
     * Casts user if json is not null
     */
    public UserApi(JSONObject o) throws Exception {
        // Same sequence as the two-argument form, but this class's noCheck keeps its initial
        // false. init therefore throws when the JSON carries another "_t": {"_t":23} fails with
        // "Undefined type 41; ...".
        super.noCheck = true;
        super.init(o);
        this._T = 41; this._CL = "Users__UserApi";
        this.init(o);
    }

    /**
     * Tries to cast the object to a user, returns <code>null</code> if not a user
     * JSONObject is required to have user type field (<code>_t</code>)
     *
     * @see User#cast(JSONObject)
     */
    @Nullable
    public static UserApi cast(@Nullable JSONObject source) throws Exception {
        // A missing or mismatched "_t" returns null instead of throwing. optInt also accepts a
        // numeric string, so "41" passes. Only a match reaches the constructor, whose own type
        // test then repeats the same comparison.
        if(source == null || !source.has("_t")) return null;
        if(source.optInt("_t") != 41) return null;

        return new UserApi(source);
    }

    @Override
    public void init(JSONObject source) throws Exception {
        // A null source leaves every field of this class unchanged.
        if(source == null) return;
        // Skipped when noCheck is set or "_t" is absent, so JSON without a type key is accepted.
        // The message reports the expected code, not the received one.
        if(!this.noCheck && source.has("_t") && source.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        this.appType = source.optInt("appType");
        // String keys are assigned only when present and non-null; otherwise the field keeps its
        // prior value instead of being cleared.
        if(source.has("appUrl") && !source.isNull("appUrl")) this.appUrl = source.optString("appUrl", null);
        if(source.has("categories") && !source.isNull("categories")) {
            JSONArray array = source.optJSONArray("categories");
            for(int i = 0; i < array.length(); i++){
                // JSON null entries stay null in the list. Any other entry goes through optInt, so
                // a non-numeric entry becomes 0: [3, null, "x"] yields [3, null, 0].
                this.categories.add(array.isNull(i) ? null : array.optInt(i));
            }
        }
        if(source.has("description") && !source.isNull("description")) this.description = source.optString("description", null);
        if(source.has("fpImage") && !source.isNull("fpImage")) this.fpImage = source.optString("fpImage", null);
        this.isAdmin = source.isNull("isAdmin") ? null : source.optBoolean("isAdmin");
        this.isFriend = source.isNull("isFriend") ? null : source.optBoolean("isFriend");
        // Uses the one-argument constructor, so a nested object whose "_t" is not 1429 throws and
        // the exception leaves this init.
        if(source.has("mobile") && !source.isNull("mobile")) this.mobile = new UserApiMobile(source.optJSONObject("mobile"));
        this.onlineCount = source.optInt("onlineCount");
        if(source.has("owner") && !source.isNull("owner")) this.owner = source.optString("owner", null);
        // The one-argument UserBusiness constructor checks the nested "_t", so a value other than
        // 39 makes this init throw.
        if(source.has("page") && !source.isNull("page")) this.page = new UserBusiness(source.optJSONObject("page"));
        this.permissions = source.optInt("permissions");
        this.playerCount = source.optInt("playerCount");
        this.playerFriendCount = source.optInt("playerFriendCount");
        if(source.has("playerPreview") && !source.isNull("playerPreview")) {
            JSONArray array = source.optJSONArray("playerPreview");
            for(int i = 0; i < array.length(); i++){
                // Each element is passed to User.cast, and its result, including any null, is
                // appended as is. A non-object element reaches User.cast as null from
                // optJSONObject.
                this.playerPreview.add(User.cast(array.optJSONObject(i)));
            }
        }
        if(source.has("spotlightImage") && !source.isNull("spotlightImage")) this.spotlightImage = source.optString("spotlightImage", null);
        this.status = source.optInt("status");
        this.usersActive = source.optInt("usersActive");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The parent's serialized fields come first. Putting "_t" afterwards overwrites whatever
        // the parent wrote under that key with this instance's code.
        JSONObject output = super.toJSON();
        output.put("_t", this._T);


                    // put with a null value removes the key, so any null field is left out of the
                    // output rather than written as JSON null. Fields read by optInt come back as
                    // 0, so an absent appType round-trips as "appType":0.
                    output.put("appType", this.appType);

                                                output.put("appUrl", this.appUrl);

                                                                                                    {
                JSONArray array = new JSONArray();
                for(Integer in: this.categories) {
                    array.put(in);
                }
                output.put("categories", array);

            }
                    output.put("description", this.description);

                                                output.put("fpImage", this.fpImage);

                                                output.put("isAdmin", this.isAdmin);

                                                output.put("isFriend", this.isFriend);

                                                // Both branches leave mobile out when it is null,
                                                // since put with null removes the key. Otherwise the
                                                // nested struct serializes itself, "_t" included.
                                                if(this.mobile == null) output.put("mobile", this.mobile);
            else output.put("mobile", this.mobile.toJSON());
                    output.put("onlineCount", this.onlineCount);

                                                output.put("owner", this.owner);

                                                if(this.page == null) output.put("page", this.page);
            else output.put("page", this.page.toJSON());
                    output.put("permissions", this.permissions);

                    output.put("playerCount", this.playerCount);

                    output.put("playerFriendCount", this.playerFriendCount);

                                                    {
                JSONArray array = new JSONArray();
                for(User in: this.playerPreview) {
                    // Null entries are written as JSONObject.NULL, so the array keeps its length
                    // and element positions.
                    array.put(in == null ? JSONObject.NULL : in.toJSON());
                }
                output.put("playerPreview", array);

            }
                    output.put("spotlightImage", this.spotlightImage);

                                                output.put("status", this.status);

                    output.put("usersActive", this.usersActive);

                        return output;
    }
}
