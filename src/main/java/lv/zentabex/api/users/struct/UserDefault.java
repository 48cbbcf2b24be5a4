/*
 * Holds the profile of the user kind with type code 23 (names, dates, counters, flags and locale
 * strings) and maps it to and from org.json. Construction follows the same order as the other User
 * subclasses here: the inherited init runs with the parent's noCheck raised, then _T is set to 23
 * and this class's init reads the remaining keys. Name strings pass through
 * HtmlSpecialChars.decode on the way in and are written back as held. The two dates are handed to
 * the Date struct in both directions.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.base.struct.Date;
import lv.zentabex.api.utils.HtmlSpecialChars;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API user info
 *
 */
public class UserDefault extends User {

    /**
     * Built from a nested JSON object by Date's constructor and serialized back through
     * Date.toJSON; left out of the output when null.
     */
    public Date birthDate;
    @Nullable
    public Date nameDate;
    /**
     * akname, aktitle, datname, dattitle, genname, lokname, nickname, surname and vname are stored
     * after HtmlSpecialChars.decode. Other strings, such as city, birthday or lang, are stored as
     * received.
     */
    public String akname;
    @Nullable
    public String aktitle;
    @Nullable
    public String datname;
    public String dattitle;
    @Nullable
    public String genname;
    public String lokname;
    /**
     * Compared with the ONLINE_ constants below.
     */
    @Nullable
    public String online;
    @Nullable
    public String city;
    @Nullable
    public String birthday;
    @Nullable
    public String nickname;
    public String surname;
    @Nullable
    public String vname;
    /**
     * Compared with the LASTONLINEENV_ constants; stored without decoding.
     */
    public String lastOnlineEnv;
    /**
     * Compared with the LANG_ constants.
     */
    public String lang;
    /**
     * The Integer fields marked nullable use an isNull test, so an absent key and JSON null both
     * give null. friendsCount and sex differ: they are read by optInt and become 0.
     */
    @Nullable
    public Integer age;
    @Nullable
    public Integer commonFriends;
    @Nullable
    public Integer lastSeen;
    @Nullable
    public Integer nameday;
    @Nullable
    public Integer relationshipStatus;
    @Nullable
    public Integer unseenPosts;
    /**
     * Read by optInt, so after a non-null source is read it is never null: an absent key gives 0.
     */
    public Integer friendsCount;
    /**
     * Read by optInt: a missing sex gives 0, which matches neither SEX_MAN nor SEX_WOMAN.
     */
    public Integer sex;
    @Nullable
    public Boolean canChat;
    @Nullable
    public Boolean canWave;
    @Nullable
    public Boolean isFavorite;
    @Nullable
    public Boolean isInvisible;
    @Nullable
    public Boolean isInvited;
    /**
     * Every Boolean field, marked nullable or not, is read with the same isNull test, so any of
     * them can be null after init.
     */
    public Boolean canInvite;
    public Boolean showAge;
    public Boolean isFriend;
    public Boolean showBirthday;
    public Boolean isBirthday;
    public Boolean isNameday;
    public Boolean isVerified;
    /**
     * Hides the inherited noCheck. Only this copy is read by init; the parent's copy is raised
     * through super.noCheck in the constructors.
     */
    public boolean noCheck = false;

    public static final int SEX_MAN = 1;
    public static final int SEX_WOMAN = 2;

    /**
     * 0 is a real value here, distinct from the null that init stores when relationshipStatus is
     * absent.
     */
    public static final int RELATIONSHIPSTATUS_HIDDEN = 0;
    public static final int RELATIONSHIPSTATUS_MARRIED = 1;
    public static final int RELATIONSHIPSTATUS_IN = 2;
    public static final int RELATIONSHIPSTATUS_OPEN = 3;
    public static final int RELATIONSHIPSTATUS_DONTWANT = 4;
    public static final int RELATIONSHIPSTATUS_ENGAGED = 5;

    /**
     * ONLINE_ and LASTONLINEENV_ hold the same two strings, so online and lastOnlineEnv are
     * compared against the same values.
     */
    public static final String ONLINE_WWW = "www";
    public static final String ONLINE_MOBILE = "mobile";

    public static final String LASTONLINEENV_WWW = "www";
    public static final String LASTONLINEENV_MOBILE = "mobile";

    public static final String LANG_LV = "lv";
    public static final String LANG_RU = "ru";
    public static final String LANG_EN = "en";

    /**
     * Source-only annotation types: the compiler discards them, and they add no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Sex {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface RelationshipStatus {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Online {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface LastOnlineEnv {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Lang {}


    /**
     * @see User#User()
     */
    public UserDefault() {this._T = 23; this._CL = "Users__UserDefault";}

    /**
     * Casts user if json is not null
     */
    public UserDefault(JSONObject o, boolean bCast) throws Exception {
        // super.init is User's own init, run with the parent's noCheck raised. _T becomes 23 only
        // after it returns. The override then reads this class's keys and rejects a different "_t"
        // unless bCast is true.
        super.noCheck = true;
        super.init(o);
        this._T = 23; this._CL = "Users__UserDefault";
        this.noCheck = bCast;
        this.init(o);
    }

    /**
     * Casts user if json is not null
     */
    public UserDefault(JSONObject o) throws Exception {
        // With this form, JSON carrying "_t":39 throws "Undefined type 23; ..." from init, whereas
        // cast returns null for it.
        super.noCheck = true;
        super.init(o);
        this._T = 23; this._CL = "Users__UserDefault";
        this.init(o);
    }

    /**
     * Tries to cast the object to a user, returns <code>null</code> if not a user
     * JSONObject is required to have user type field (<code>_t</code>)
     *
     * @see User#cast(JSONObject)
     */
    @Nullable
    public static UserDefault cast(@Nullable JSONObject source) throws Exception {
        if(source == null || !source.has("_t")) return null;
        // Only an exact 23 reaches the constructor; any other value, or no "_t", gives null.
        if(source.optInt("_t") != 23) return null;

        return new UserDefault(source);
    }

    @Override
    public void init(JSONObject source) throws Exception {
        // A null source leaves this class's fields as they are.
        if(source == null) return;
        if(!this.noCheck && source.has("_t") && source.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // isNull is true for both a missing key and JSON null, so either gives null. A present
        // non-numeric value gives 0 through optInt.
        this.age = source.isNull("age") ? null : source.optInt("age");
        // Decoding happens only on read. toJSON writes the decoded text, so a round trip does not
        // restore the encoded form.
        if(source.has("akname") && !source.isNull("akname")) this.akname = HtmlSpecialChars.decode(source.optString("akname", null));
        if(source.has("aktitle") && !source.isNull("aktitle")) this.aktitle = HtmlSpecialChars.decode(source.optString("aktitle", null));
        // A present value that is not an object reaches Date's constructor as null from
        // optJSONObject.
        if(source.has("birthDate") && !source.isNull("birthDate")) this.birthDate = new Date(source.optJSONObject("birthDate"));
        // birthday is a plain string and is not decoded, unlike the name fields.
        if(source.has("birthday") && !source.isNull("birthday")) this.birthday = source.optString("birthday", null);
        this.canChat = source.isNull("canChat") ? null : source.optBoolean("canChat");
        this.canInvite = source.isNull("canInvite") ? null : source.optBoolean("canInvite");
        this.canWave = source.isNull("canWave") ? null : source.optBoolean("canWave");
        if(source.has("city") && !source.isNull("city")) this.city = source.optString("city", null);
        this.commonFriends = source.isNull("commonFriends") ? null : source.optInt("commonFriends");
        if(source.has("datname") && !source.isNull("datname")) this.datname = HtmlSpecialChars.decode(source.optString("datname", null));
        if(source.has("dattitle") && !source.isNull("dattitle")) this.dattitle = HtmlSpecialChars.decode(source.optString("dattitle", null));
        // No null branch here: an absent friendsCount gives 0.
        this.friendsCount = source.optInt("friendsCount");
        if(source.has("genname") && !source.isNull("genname")) this.genname = HtmlSpecialChars.decode(source.optString("genname", null));
        this.isBirthday = source.isNull("isBirthday") ? null : source.optBoolean("isBirthday");
        this.isFavorite = source.isNull("isFavorite") ? null : source.optBoolean("isFavorite");
        this.isFriend = source.isNull("isFriend") ? null : source.optBoolean("isFriend");
        this.isInvisible = source.isNull("isInvisible") ? null : source.optBoolean("isInvisible");
        this.isInvited = source.isNull("isInvited") ? null : source.optBoolean("isInvited");
        this.isNameday = source.isNull("isNameday") ? null : source.optBoolean("isNameday");
        this.isVerified = source.isNull("isVerified") ? null : source.optBoolean("isVerified");
        if(source.has("lang") && !source.isNull("lang")) this.lang = source.optString("lang", null);
        if(source.has("lastOnlineEnv") && !source.isNull("lastOnlineEnv")) this.lastOnlineEnv = source.optString("lastOnlineEnv", null);
        this.lastSeen = source.isNull("lastSeen") ? null : source.optInt("lastSeen");
        if(source.has("lokname") && !source.isNull("lokname")) this.lokname = HtmlSpecialChars.decode(source.optString("lokname", null));
        if(source.has("nameDate") && !source.isNull("nameDate")) this.nameDate = new Date(source.optJSONObject("nameDate"));
        // nameday is an Integer kept apart from nameDate, which holds a Date object read from its
        // own key.
        this.nameday = source.isNull("nameday") ? null : source.optInt("nameday");
        if(source.has("nickname") && !source.isNull("nickname")) this.nickname = HtmlSpecialChars.decode(source.optString("nickname", null));
        if(source.has("online") && !source.isNull("online")) this.online = source.optString("online", null);
        // Absent gives null and 0 gives RELATIONSHIPSTATUS_HIDDEN; the two stay distinct.
        this.relationshipStatus = source.isNull("relationshipStatus") ? null : source.optInt("relationshipStatus");
        this.sex = source.optInt("sex");
        this.showAge = source.isNull("showAge") ? null : source.optBoolean("showAge");
        this.showBirthday = source.isNull("showBirthday") ? null : source.optBoolean("showBirthday");
        if(source.has("surname") && !source.isNull("surname")) this.surname = HtmlSpecialChars.decode(source.optString("surname", null));
        this.unseenPosts = source.isNull("unseenPosts") ? null : source.optInt("unseenPosts");
        if(source.has("vname") && !source.isNull("vname")) this.vname = HtmlSpecialChars.decode(source.optString("vname", null));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Parent output comes first, then "_t" is overwritten with 23. Each put with a null value
        // removes the key, so unset fields are left out.
        JSONObject output = super.toJSON();
        output.put("_t", this._T);


                    output.put("age", this.age);

                                                output.put("akname", this.akname);

                                                output.put("aktitle", this.aktitle);

                                                // A null birthDate is dropped by put; otherwise
                                                // Date.toJSON produces the nested object.
                                                if(this.birthDate == null) output.put("birthDate", this.birthDate);
            else output.put("birthDate", this.birthDate.toJSON());
                    output.put("birthday", this.birthday);

                                                output.put("canChat", this.canChat);

                                                output.put("canInvite", this.canInvite);

                                                output.put("canWave", this.canWave);

                                                output.put("city", this.city);

                                                output.put("commonFriends", this.commonFriends);

                                                output.put("datname", this.datname);

                                                output.put("dattitle", this.dattitle);

                    // After init has read a non-null source, friendsCount and sex are never null.
                    // They therefore appear in the output, as 0 when the source lacked them.
                    output.put("friendsCount", this.friendsCount);

                                                output.put("genname", this.genname);

                                                output.put("isBirthday", this.isBirthday);

                                                output.put("isFavorite", this.isFavorite);

                                                output.put("isFriend", this.isFriend);

                                                output.put("isInvisible", this.isInvisible);

                                                output.put("isInvited", this.isInvited);

                                                output.put("isNameday", this.isNameday);

                                                output.put("isVerified", this.isVerified);

                                                output.put("lang", this.lang);

                                                output.put("lastOnlineEnv", this.lastOnlineEnv);

                                                output.put("lastSeen", this.lastSeen);

                                                output.put("lokname", this.lokname);

                                                // Same handling as birthDate: removed when null,
                                                // otherwise nested through Date.toJSON.
                                                if(this.nameDate == null) output.put("nameDate", this.nameDate);
            else output.put("nameDate", this.nameDate.toJSON());
                    output.put("nameday", this.nameday);

                                                output.put("nickname", this.nickname);

                                                output.put("online", this.online);

                                                output.put("relationshipStatus", this.relationshipStatus);

                    output.put("sex", this.sex);

                                                output.put("showAge", this.showAge);

                                                output.put("showBirthday", this.showBirthday);

                                                output.put("surname", this.surname);

                                                output.put("unseenPosts", this.unseenPosts);

                                                output.put("vname", this.vname);

                                        return output;
    }
}
