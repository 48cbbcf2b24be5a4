/*
 * Converts a group's settings object, tagged with type code 1504, to and from a struct of nullable
 * flags, integers, strings and an embedded RideShare. init reads each key only when it holds a
 * value, so absent and JSON-null keys both leave fields null. toJSON writes every field back, and
 * org.json drops those still null. The ride-share entry is resolved through RideShare.cast, which
 * picks the class from its own "_t". The string constants list values named for the rule and type
 * fields, but nothing here checks the fields against them.
 */
package lv.zentabex.api.groups.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {

    public boolean noCheck = false;

    @Nullable
    public Boolean ageLimit;

    /**
     * Group category.
     */

    @Nullable
    public Integer category;

    /**
     * Group category count.
     */

    @Nullable
    public Integer categoryCount;

    /**
     * Group description.
     */

    @Nullable
    public String description;

    @Nullable
    public Boolean disableGoogle;

    @Nullable
    public String galleriesRule;

    @Nullable
    public String groupType;

    @Nullable
    public String invitationRule;

    @Nullable
    public String joinRule;

    @Nullable
    public Boolean newMemberNotification;

    @Nullable
    public RideShare rideShare;

    @Nullable
    public Boolean statusPending;

    /**
     * Group title.
     */

    @Nullable
    public String title;

    @Nullable
    public String titlePending;


    public Settings() {
        super();
        this._T = 1504;
        this._CL = "Groups__Settings";
    }

    /**
     * With noCheck true, init accepts an object whatever its "_t". The flag does not reach the
     * nested RideShare.
     */
    public Settings(JSONObject obj, boolean noCheck) throws Exception {
        super();
        this._T = 1504;
        this._CL = "Groups__Settings";

        this.noCheck = noCheck;
        init(obj);
    }

    public Settings(JSONObject obj) throws Exception {
        super();
        this._T = 1504;
        this._CL = "Groups__Settings";

        init(obj);
    }

    public static Settings cast(JSONObject obj) throws Exception {
        if (obj == null) {
            return null;
        }

        if (obj.has("_t")) {
            int type = obj.optInt("_t");

            switch(type) {
            case 1504:
                return new Settings(obj);
            }

        }

        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }

        if(!noCheck) {
            if(obj.has("_t") && obj.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // Boolean and integer fields use isNull, which is true for absent keys too, so {} leaves
        // every field null. A present non-numeric category reads as 0 through optInt.
        this.ageLimit = (obj.isNull("ageLimit") ? null : obj.optBoolean("ageLimit"));
        this.category = (obj.isNull("category") ? null : obj.optInt("category"));
        this.categoryCount = (obj.isNull("categoryCount") ? null : obj.optInt("categoryCount"));
        // Strings are only assigned when present and non-null, so a repeated init keeps earlier
        // values for keys the new object lacks.
        if(obj.has("description") && !obj.isNull("description")) {
            this.description = obj.optString("description", null);
        }
        this.disableGoogle = (obj.isNull("disableGoogle") ? null : obj.optBoolean("disableGoogle"));
        if(obj.has("galleriesRule") && !obj.isNull("galleriesRule")) {
            this.galleriesRule = obj.optString("galleriesRule", null);
        }
        if(obj.has("groupType") && !obj.isNull("groupType")) {
            this.groupType = obj.optString("groupType", null);
        }
        if(obj.has("invitationRule") && !obj.isNull("invitationRule")) {
            this.invitationRule = obj.optString("invitationRule", null);
        }
        if(obj.has("joinRule") && !obj.isNull("joinRule")) {
            this.joinRule = obj.optString("joinRule", null);
        }
        this.newMemberNotification = (obj.isNull("newMemberNotification") ? null : obj.optBoolean("newMemberNotification"));
        if(obj.has("rideShare") && !obj.isNull("rideShare")) {
            // cast returns an AutoDirection for "_t" 2416, a RideShare for 2776, and null for a
            // missing or other "_t". A ride-share object without "_t" therefore leaves rideShare
            // null even though the key is present.
            this.rideShare = RideShare.cast(obj.optJSONObject("rideShare"));
        }
        this.statusPending = (obj.isNull("statusPending") ? null : obj.optBoolean("statusPending"));
        if(obj.has("title") && !obj.isNull("title")) {
            this.title = obj.optString("title", null);
        }
        if(obj.has("titlePending") && !obj.isNull("titlePending")) {
            this.titlePending = obj.optString("titlePending", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);
        json.put("ageLimit", this.ageLimit);
        json.put("category", this.category);
        json.put("categoryCount", this.categoryCount);
        json.put("description", this.description);
        json.put("disableGoogle", this.disableGoogle);
        json.put("galleriesRule", this.galleriesRule);
        json.put("groupType", this.groupType);
        json.put("invitationRule", this.invitationRule);
        json.put("joinRule", this.joinRule);
        json.put("newMemberNotification", this.newMemberNotification);
        // A null rideShare is omitted by org.json's put. Otherwise its toJSON is nested, and
        // RideShare.toJSON writes "_t" 2776, so a parsed copy resolves back through cast.
        if(this.rideShare == null) {
            json.put("rideShare", this.rideShare);
        } else {
            json.put("rideShare", this.rideShare.toJSON());
        }
        json.put("statusPending", this.statusPending);
        json.put("title", this.title);
        json.put("titlePending", this.titlePending);

        return json;
    }

    /**
     * Retained only in source, so it is absent from compiled classes. The JOINRULE_ constants
     * below are the values named for joinRule.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface JoinRule {}

    public static final String JOINRULE_FREE = "free";

    public static final String JOINRULE_MEMBER = "member";

    public static final String JOINRULE_ACCEPT = "accept";

    @Retention(RetentionPolicy.SOURCE)
    public @interface InvitationRule {}

    public static final String INVITATIONRULE_ADMIN = "admin";

    public static final String INVITATIONRULE_ALL = "all";

    /**
     * The GROUPTYPE_ constants are the strings named for groupType; init stores whatever string
     * arrives without comparing it to them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GroupType {}

    public static final String GROUPTYPE_PUBLIC = "public";

    public static final String GROUPTYPE_PRIVATE = "private";

    public static final String GROUPTYPE_HIDDEN = "hidden";

    @Retention(RetentionPolicy.SOURCE)
    public @interface GalleriesRule {}

    public static final String GALLERIESRULE_ADMINS = "admins";

    public static final String GALLERIESRULE_ALL = "all";

    public static final String GALLERIESRULE_ADMIN_ACCEPT = "admin_accept";
}
