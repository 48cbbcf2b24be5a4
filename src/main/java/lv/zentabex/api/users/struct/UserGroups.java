package lv.zentabex.api.users.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.groups.struct.Category;
import lv.zentabex.api.utils.HtmlSpecialChars;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * User type 43 struct
 */
public class UserGroups extends User {
    /**
     * One-letter codes for the status field. Nothing in this class checks a parsed value against
     * them.
     */
    public final static String STATUS_OWNER = "O";
    public final static String STATUS_ADMIN = "A";
    public final static String STATUS_MEMBER = "P";
    public final static String STATUS_GUEST = "G";
    public final static String STATUS_PENDING = "N";
    public final static String STATUS_INVITED = "I";
    public final static String STATUS_BLOCKED = "B";
    /**
     * Expected values for joinRule and, below, groupType. Assignment is not restricted to them.
     */
    public final static String JOINRULE_AUTOMATICALLY = "automatically";
    public final static String JOINRULE_ADMIN_CONFIRM = "admin_confirm";
    public final static String JOINRULE_MEMBER_CONFIRM = "member_confirm";
    public final static String GROUPTYPE_PUBLIC = "public";
    public final static String GROUPTYPE_PRIVATE = "private";
    public final static String GROUPTYPE_DELETED = "deleted";
    public final static String GROUPTYPE_HIDDEN = "hidden";

    public Boolean canDelete;                           // boolean (optional)	true- user can remove group, false- other case
    public Boolean canInvite;                           // boolean (optional)	true- user can invite other friends in group, false- other case
    public Boolean canLeave;                            // boolean (optional)	true- user can leave group, false- other case
    public Boolean canRead;                             // boolean (optional)	true- user can read group topics, false- other case
    public Category category;                           // Category (optional)	Category
    public String categoryCaption;                      // string (optional)	Category caption, may be empty
    public String description;                          // string (optional)	Group description
    /**
     * Marker only; see the annotation declarations at the end of the class.
     */
    @GroupType
    public String groupType;                            // string (optional)	Type of group - hidden, deleted, private or public
    public Boolean is18plus;                            // boolean (optional)	true- if group is for adult content, false- other case
    public Boolean isAdmin;                             // boolean (optional)	true- user has admin permissions for this group, false- other case
    public Boolean isAuto;                              // boolean (optional)	true, if group is automatically joined for all users
    public Boolean isGuest;                             // boolean (optional)	true- user has guest (not member) status for this group, false- other case
    public Boolean isMember;                            // boolean (optional)	true- user is member of this group, false- other case
    @JoinRule
    public String joinRule;                             // string (optional)	Group joining rule
    public Integer membersCount;                        // integer (optional)	Members count
    public Integer membersFriendCount;                  // integer (optional)	Members count among friends
    public List<User> membersPreview = new ArrayList<>();    // list of User (optional)	Members preview
    public Boolean notificationsOff;                    // boolean (optional)	true- user has turned of notifications in group, false- other case
    public Integer owner;                               // integer (optional)	Group owner id
    public Integer pendingCount;                        // integer (optional)	Number of group members, which are waiting for acceptance in group
    public Integer pendingGalleries;                    // integer (optional)	Number of unapproved pictures in group
    /**
     * Keys are permission names when the JSON holds an object, or "0", "1", ... when it holds an
     * array. A value is null where the JSON held null.
     */
    public Map<String, Boolean> permissions = new HashMap<>(); // assoc.boolean.STRING (optional)	List with users permissions in group for every action group user can do
    public String rules;                                // string (optional)	Group rules
    public String skin;                                 // string (optional)	Name of group skin
    @Status
    public String status;                               // string (optional)	Group status for user - A- Administrator, P- Member, N- Pending, I- Invited, G- Guest, B- blocked user
    public Integer unseenTopics;                        // integer (optional)	number of unread topics, only for group members
    public Integer warnings;                            // integer (optional)	number of warnings for current user

    /**
     * Hides User's field of the same name. Only the check in this class's init reads it.
     */
    public boolean noCheck = false;

    /**
     * Create new empty UserGroups struct instance
     */
    public UserGroups() {
        super();
        _T = 43;
        _CL = "Users__UserGroups";
    }

    /**
     * Create new UserGroups struct instance with data from JSONObject<br>
     * with optional type checking
     *
     * @param json    JSONObject with data
     * @param noCheck true to skip type checking
     * @throws Exception when the JSON does not contain UserGroups struct
     */
    public UserGroups(JSONObject json, boolean noCheck) throws Exception {
        super();
        // The JSON carries _t 43, so the base class's own check is switched off before its init
        // reads the shared fields.
        super.noCheck = true;
        super.init(json);
        // Set before init(json), so the check there compares against 43.
        _T = 43;
        _CL = "Users__UserGroups";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Create new UserGroups struct instance with data from JSONObject<br>
     * with type checking
     *
     * @param json JSONObject with data
     * @throws Exception when the JSON does not contain UserGroups struct<br>
     *                   or if it is something else
     */
    public UserGroups(JSONObject json) throws Exception {
        super();
        super.noCheck = true;
        super.init(json);
        _T = 43;
        _CL = "Users__UserGroups";
        init(json);
    }

    /**
     * Create new UserGroups struct instance from JSONObject
     *
     * @param json JSONObject with data
     * @return created struct or null
     * @throws Exception
     */
    public static UserGroups cast(JSONObject json) throws Exception {
        UserGroups u = null;
        if (json == null || !json.has("_t")) return u;
        try {
            if (json.optInt("_t") != 43) return u;
            u = new UserGroups(json);
        } catch (Exception ae) {
            throw ae;
        }
        return u;
    }

    @Override
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // isNull is also true for a missing key. Absent flags stay null, and an explicit false
        // stays false.
        this.canDelete = (json.isNull("canDelete")) ? null : json.optBoolean("canDelete");

        this.canInvite = (json.isNull("canInvite")) ? null : json.optBoolean("canInvite");

        this.canLeave = (json.isNull("canLeave")) ? null : json.optBoolean("canLeave");

        this.canRead = (json.isNull("canRead")) ? null : json.optBoolean("canRead");

        if (json.has("category") && !json.isNull("category")) {
            // Built only when the key holds a non-null value. Otherwise category stays null and
            // toJSON leaves the key out.
            this.category = new Category(json.optJSONObject("category"));
        }

        if (json.has("categoryCaption") && !json.isNull("categoryCaption")) {
            this.categoryCaption = json.optString("categoryCaption", null);
        }

        if (json.has("description") && !json.isNull("description")) {
            // Stored HTML-decoded. toJSON writes the decoded text without re-encoding it, so
            // reading and writing back does not reproduce the input string.
            this.description = HtmlSpecialChars.decode(json.optString("description", null));
        }

        if (json.has("groupType") && !json.isNull("groupType")) {
            this.groupType = json.optString("groupType", null);
        }

        this.is18plus = (json.isNull("is18plus")) ? null : json.optBoolean("is18plus");

        this.isAdmin = (json.isNull("isAdmin")) ? null : json.optBoolean("isAdmin");

        this.isAuto = (json.isNull("isAuto")) ? null : json.optBoolean("isAuto");

        this.isGuest = (json.isNull("isGuest")) ? null : json.optBoolean("isGuest");

        this.isMember = (json.isNull("isMember")) ? null : json.optBoolean("isMember");

        if (json.has("joinRule") && !json.isNull("joinRule")) {
            this.joinRule = json.optString("joinRule", null);
        }

        // Missing counts become 0 through optInt, never null.
        this.membersCount = json.optInt("membersCount");

        this.membersFriendCount = json.optInt("membersFriendCount");

        if (json.has("membersPreview") && !json.isNull("membersPreview")) {
            JSONArray array = json.optJSONArray("membersPreview");
            for (int i = 0; i < array.length(); i++) {
                this.membersPreview.add(User.cast(array.optJSONObject(i)));
            }
        }

        this.notificationsOff = (json.isNull("notificationsOff")) ? null : json.optBoolean("notificationsOff");

        // A missing owner also becomes 0, so 0 cannot be told apart from an absent owner.
        this.owner = json.optInt("owner");

        this.pendingCount = json.optInt("pendingCount");

        this.pendingGalleries = json.optInt("pendingGalleries");

        if (json.has("permissions") && !json.isNull("permissions")) {
            // opt returns the raw value, so the object and array forms can be distinguished. Any
            // other type leaves the map empty.
            Object value = json.opt("permissions");
            if (value instanceof JSONObject) {
                JSONObject permissionsObject = (JSONObject) value;
                Iterator<String> keysIterator = permissionsObject.keys();
                while (keysIterator.hasNext()) {
                    String key = keysIterator.next();
                    // Both the JSON keys and the HashMap are unordered, so entry order is not
                    // preserved.
                    this.permissions.put(key, permissionsObject.isNull(key) ? null : permissionsObject.optBoolean(key));
                }
            } else if (value instanceof JSONArray) {
                // array form: indexes become the keys
                JSONArray permissionsArray = (JSONArray) value;
                for (int i = 0; i < permissionsArray.length(); i++) {
                    // For example, [true, null, false] becomes {"0": true, "1": null, "2": false}.
                    this.permissions.put("" + i, permissionsArray.isNull(i) ? null : permissionsArray.optBoolean(i));
                }
            }
        }

        if (json.has("rules") && !json.isNull("rules")) {
            this.rules = json.optString("rules", null);
        }

        if (json.has("skin") && !json.isNull("skin")) {
            this.skin = json.optString("skin", null);
        }

        if (json.has("status") && !json.isNull("status")) {
            this.status = json.optString("status", null);
        }

        this.unseenTopics = json.optInt("unseenTopics");

        this.warnings = json.optInt("warnings");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("canDelete", canDelete);

        json.put("canInvite", canInvite);

        json.put("canLeave", canLeave);

        json.put("canRead", canRead);

        // Both branches leave the key out when category is null, since put with null removes it.
        if (category == null) {
            json.put("category", category);
        } else {
            json.put("category", category.toJSON());
        }

        json.put("categoryCaption", categoryCaption);

        json.put("description", description);

        json.put("groupType", groupType);

        json.put("is18plus", is18plus);

        json.put("isAdmin", isAdmin);

        json.put("isAuto", isAuto);

        json.put("isGuest", isGuest);

        json.put("isMember", isMember);

        json.put("joinRule", joinRule);

        json.put("membersCount", membersCount);

        json.put("membersFriendCount", membersFriendCount);

        JSONArray array = new JSONArray();
        for (User user : membersPreview) {
            array.put(user.toJSON());
        }
        json.put("membersPreview", array);

        json.put("notificationsOff", notificationsOff);

        json.put("owner", owner);

        json.put("pendingCount", pendingCount);

        json.put("pendingGalleries", pendingGalleries);

        // Always written as an object, so an array input comes back as {"0": ..., "1": ...}.
        // Entries with null values are dropped, because put with null removes the key.
        JSONObject permissionsJson = new JSONObject();
        for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
            permissionsJson.put(entry.getKey(), entry.getValue());
        }
        json.put("permissions", permissionsJson);
        json.put("rules", rules);

        json.put("skin", skin);

        json.put("status", status);

        json.put("unseenTopics", unseenTopics);

        json.put("warnings", warnings);

        return json;
    }

    /**
     * Members-less markers with SOURCE retention. They are discarded at compile time and do not
     * limit the values of the annotated fields.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface JoinRule {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface GroupType {
    }
}
