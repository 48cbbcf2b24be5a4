/*
 * Maps one conversation record between a JSONObject and public fields. cast or a parsing
 * constructor sets the type code 136 and passes the object to init, which copies each key into its
 * field; toJSON writes the fields back under the same keys with "_t" added. Nested friend, owner,
 * image, lastMail and preview users are read through their own cast methods and written through
 * their own toJSON. noCheck must be set before init runs, because init reads it to decide whether
 * a mismatched "_t" is rejected.
 */
package lv.zentabex.api.msg.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Conv extends ApiStruct {


    public Boolean canAddMembers;
    public Boolean canMute;
    public String color;
    /**
     * Integer and Long fields read with optInt/optLong get 0 in init when the key is missing or
     * null, so they stay null only when init returned early on a null source.
     */
    public Integer count;
    public String displayTopic;
    public Long draft;
    public Long fid;
    @Nullable public User friend;
    public Long id;
    @Nullable public Image image;
    public Boolean inTrash;
    public Boolean isGroup;
    public Boolean isLeft;
    public Boolean isRecUnread;
    public Boolean isStranger;
    public Boolean isUnread;
    @Nullable public Mail lastMail;
    public Integer membersCount;
    /**
     * Starts as an empty list and init only appends to it, so it is not null after construction;
     * running init twice on one object adds the preview users twice.
     */
    @Nullable public List<User> membersUsersPreview = new ArrayList<>();
    public Boolean muted;
    public User owner;
    @Nullable public Integer recReadTS;
    @Nullable public Integer recUnread;
    @Nullable public String topic;
    public Integer uid;
    public Integer unread;
    public Boolean withAdmin;

    /**
     * Field initializers run after super() and before the constructor body, so the two-argument
     * constructor's assignment overrides this false before init reads it.
     */
    public boolean noCheck = false;


    // default constructor
    public Conv () {
        super();

        this._T = 136;
        this._CL = "Msg__Conv";
    }

    // second constructor for a forced parsing (without API type-check), use Conv.cast() instead
    public Conv(JSONObject source, boolean noCheck) throws Exception {
        super();

        this._T = 136;
        this._CL = "Msg__Conv";

        // Has to precede init, which reads noCheck during its type check.
        this.noCheck = noCheck;
        this.init(source);
    }

    // default safe constructor for parsing, returning exceptions
    public Conv(JSONObject source) throws Exception {
        super();

        this._T = 136;
        this._CL = "Msg__Conv";

        this.init(source);
    }

    // static function for simple type casting
    public static Conv cast(JSONObject source) throws Exception {

        // A null source, or one without a "_t" key, gives null rather than an exception.
        if (source != null && source.has("_t")) {
            // optInt yields 0 for a non-numeric code, so that input also returns null; a match
            // goes through the checking constructor, whose own check then passes.
            if (source.optInt("_t") == 136) {
                return new Conv(source);
            } else {
                return null;
            }
        }
        return null;
    }


    // function doing real struct type casting from JSONObject to struct class fields
    public void init(JSONObject source) throws Exception {

        // With a null source every wrapper field stays null and the preview list stays empty.
        if (source == null) {
            return;
        }

        // An object without "_t" is accepted even when noCheck is false; only a present, different
        // code throws. For example, "_t":138 throws, and the message names 136, the code this
        // class expects.
        if (!this.noCheck && source.has("_t")) {
            if (source.optInt("_t") == this._T) {

            } else {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // isNull is true for an absent key as well as JSON null, so both give null; otherwise
        // optBoolean gives the value, and false for anything that is not a boolean or the text
        // true/false.
        this.canAddMembers = source.isNull("canAddMembers") ? null : source.optBoolean("canAddMembers");

        this.canMute = source.isNull("canMute") ? null : source.optBoolean("canMute");

        // An absent or null color leaves the field as it was; optString returns a non-string value
        // as its text.
        if (!source.isNull("color") && source.has("color")) {
            this.color = source.optString("color", null);
        }

        // Example: {"count":null}, or no count key, gives 0 here, while recReadTS and recUnread
        // become null in the same case.
        this.count = source.optInt("count", 0);

        if (!source.isNull("displayTopic") && source.has("displayTopic")) {
            this.displayTopic = source.optString("displayTopic", null);
        }

        this.draft = source.optLong("draft", 0);

        this.fid = source.optLong("fid", 0);

        if (!source.isNull("friend") && source.has("friend")) {
            // optJSONObject returns null when the value is not an object; friend then holds
            // whatever User.cast returns for that input.
            this.friend = User.cast(source.optJSONObject("friend"));
        }

        this.id = source.optLong("id", 0);

        if (!source.isNull("image") && source.has("image")) {
            this.image = Image.cast(source.optJSONObject("image"));
        }

        this.inTrash = source.isNull("inTrash") ? null : source.optBoolean("inTrash");

        this.isGroup = source.isNull("isGroup") ? null : source.optBoolean("isGroup");

        this.isLeft = source.isNull("isLeft") ? null : source.optBoolean("isLeft");

        this.isRecUnread = source.isNull("isRecUnread") ? null : source.optBoolean("isRecUnread");

        this.isStranger = source.isNull("isStranger") ? null : source.optBoolean("isStranger");

        this.isUnread = source.isNull("isUnread") ? null : source.optBoolean("isUnread");

        if (!source.isNull("lastMail") && source.has("lastMail")) {
            this.lastMail = Mail.cast(source.optJSONObject("lastMail"));
        }

        this.membersCount = source.optInt("membersCount", 0);

        if (!source.isNull("membersUsersPreview") && source.has("membersUsersPreview")) {
            JSONArray membersUsersPreviewArray = source.optJSONArray("membersUsersPreview");
            for (int i = 0; i < membersUsersPreviewArray.length(); i++) {
                // Each User.cast result is appended in array order, with no null check.
                this.membersUsersPreview.add(User.cast(membersUsersPreviewArray.optJSONObject(i)));
            }
        }

        this.muted = source.isNull("muted") ? null : source.optBoolean("muted");

        if (!source.isNull("owner") && source.has("owner")) {
            this.owner = User.cast(source.optJSONObject("owner"));
        }

        // Unlike count or unread, this keeps null for a missing or null key instead of 0.
        this.recReadTS = source.isNull("recReadTS") ? null : source.optInt("recReadTS", 0);

        this.recUnread = source.isNull("recUnread") ? null : source.optInt("recUnread", 0);

        if (!source.isNull("topic") && source.has("topic")) {
            this.topic = source.optString("topic", null);
        }

        this.uid = source.optInt("uid", 0);

        this.unread = source.optInt("unread", 0);

        this.withAdmin = source.isNull("withAdmin") ? null : source.optBoolean("withAdmin");
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        // Starts from the base class's JSON and adds this type's keys to it.
        JSONObject source = super.toJSON();

        // Writing the type code lets the output be read back through Conv.cast.
        source.put("_t", this._T);

        // Boxed fields go to put(String, Object), so a null value removes the key instead of
        // unboxing; unset flags and strings are left out of the output.
        source.put("canAddMembers", this.canAddMembers);

        source.put("canMute", this.canMute);

        source.put("color", this.color);

        source.put("count", this.count);

        source.put("displayTopic", this.displayTopic);

        source.put("draft", this.draft);

        source.put("fid", this.fid);

        // A null friend removes the key; otherwise the nested object's own toJSON is embedded.
        if (this.friend == null) {
            source.put("friend", this.friend);
        } else {
            source.put("friend", this.friend.toJSON());
        }

        source.put("id", this.id);

        if (this.image == null) {
            source.put("image", this.image);
        } else {
            source.put("image", this.image.toJSON());
        }

        source.put("inTrash", this.inTrash);

        source.put("isGroup", this.isGroup);

        source.put("isLeft", this.isLeft);

        source.put("isRecUnread", this.isRecUnread);

        source.put("isStranger", this.isStranger);

        source.put("isUnread", this.isUnread);

        if (this.lastMail == null) {
            source.put("lastMail", this.lastMail);
        } else {
            source.put("lastMail", this.lastMail.toJSON());
        }

        source.put("membersCount", this.membersCount);

        // The preview array is always written, as [] when the list is empty.
        JSONArray membersUsersPreviewArray = new JSONArray();
        for (User membersUsersPreviewTemp : this.membersUsersPreview) {
            membersUsersPreviewArray.put(membersUsersPreviewTemp.toJSON());
        }
        source.put("membersUsersPreview", membersUsersPreviewArray);

        source.put("muted", this.muted);

        if (this.owner == null) {
            source.put("owner", this.owner);
        } else {
            source.put("owner", this.owner.toJSON());
        }

        source.put("recReadTS", this.recReadTS);

        source.put("recUnread", this.recUnread);

        source.put("topic", this.topic);

        source.put("uid", this.uid);

        source.put("unread", this.unread);

        source.put("withAdmin", this.withAdmin);

        return source;
    }


}
