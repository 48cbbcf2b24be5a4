/*
 * Maps a JSON object tagged with _t 447 to public fields and back, with nested base, receiver and
 * sender objects parsed by their own types. Callers use cast, which returns null unless _t is
 * exactly 447, or a constructor, which calls init. init rejects a mismatching _t unless noCheck
 * was set first. toJSON reverses init, adding the tag and every field to whatever the superclass
 * produces, and the TYPE_ constants are plain int codes to compare with the type field.
 */
package lv.zentabex.api.invitations.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.utils.HtmlSpecialChars;

import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {


    public Item() {
        _T = 447;
        _CL = "Invitations__Item";
    }

    /**
     * noCheck must be assigned before init runs, because init reads it. The field initializer has
     * already set false by the time this body runs, so this assignment is the one that takes
     * effect.
     */
    public Item(JSONObject json, boolean noCheck) throws Exception {
        _T = 447;
        _CL = "Invitations__Item";
        this.noCheck = noCheck;
        init(json);
    }

    public Item(JSONObject json) throws Exception {
        _T = 447;
        _CL = "Invitations__Item";
        init(json);
    }

    /**
     * Returns null for null input, a missing _t or any other _t: {"_t":12} gives null, not an
     * exception. Only a matching object reaches the constructor, whose own tag check then passes.
     */
    public static Item cast(JSONObject json) throws Exception {
        if (json == null) return null;

        if (json.has("_t")) {
            int type = json.optInt("_t");

            if (type == 447) {
                return new Item(json);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * When true, init skips the _t comparison, so a payload with a different tag is still read
     * field by field.
     */
    public boolean noCheck = false;

    public Base base;
    public Integer created;
    public Boolean exists;
    public Integer id;
    public Boolean isNew;
    public Integer itemId;
    public User receiver;
    public Integer receiverId;
    public User sender;
    public Integer senderId;
    @Nullable
    public String text;
    public Integer type;

    /**
     * The codes are not contiguous (4, 6 to 9, 20 to 26, 28 and 31 are absent) and are not
     * declared in numeric order, so compare against a constant rather than test a range.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_FRIENDSHIP = 1;
    public static final int TYPE_GAMES = 2;
    public static final int TYPE_APPS = 3;
    public static final int TYPE_GROUPS = 5;
    public static final int TYPE_MUSICFANS = 13;
    public static final int TYPE_BIZEMPLOYEES = 12;
    public static final int TYPE_EVENTS = 10;
    public static final int TYPE_BIZFANS = 11;
    public static final int TYPE_EXTPOLLS = 15;
    public static final int TYPE_DPOLLS = 14;
    public static final int TYPE_BIZADMINS = 16;
    public static final int TYPE_RELATSTATUS = 17;
    public static final int TYPE_SPECIAL_SAIME = 18;
    public static final int TYPE_SPECIAL_RULLEDROSI = 19;
    public static final int TYPE_SPECIAL_SORBEX = 27;
    public static final int TYPE_SPECIAL_VIRIESAVESELIBA = 29;
    public static final int TYPE_SPECIAL_AUTOPLIUSDIVKAUJA = 30;
    public static final int TYPE_SPECIAL_CAPTUREIN = 32;
    public static final int TYPE_SPECIAL_FANUSIENA = 33;
    public static final int TYPE_SPECIAL_ELEKTRODROSIBA = 34;
    public static final int TYPE_SPECIAL_ALDARISETIKETE = 35;
    public static final int TYPE_SPECIAL_ELEKTRODROSIBAPLAKATI = 36;
    public static final int TYPE_SPECIAL_ATLETIKA = 37;
    public static final int TYPE_SPECIAL_FIFA14 = 38;
    public static final int TYPE_SPECIAL_ALKOUTLET = 39;
    public static final int TYPE_SPECIAL_KARJERASNED = 40;
    public static final int TYPE_SPECIAL_GADAAUTO = 41;
    public static final int TYPE_SPECIAL_SLATAVA = 42;
    public static final int TYPE_SPECIAL_DRAUGUSIENA = 43;
    public static final int TYPE_SPECIAL_GOURMETSPEL = 44;
    public static final int TYPE_SPECIAL_ALKOUTLETDZERIENS = 45;
    public static final int TYPE_SPECIAL_SUPERMANKISPELE = 46;
    public static final int TYPE_SPECIAL_R1TV = 47;
    public static final int TYPE_SPECIAL_EKOSHOP = 48;
    public static final int TYPE_SPECIAL_BINGO = 49;
    public static final int TYPE_SPECIAL_KINO = 50;
    public static final int TYPE_SPECIAL_PHONEADPACMAN = 51;
    public static final int TYPE_SPECIAL_PIEVESELIBAVESELIBA = 52;
    public static final int TYPE_SPECIAL_TOREIZUNTAGAD = 53;
    public static final int TYPE_SPECIAL_DOBELESPASTA = 54;
    public static final int TYPE_SPECIAL_ATKLAJLATVIJASGARSU = 55;
    public static final int TYPE_SPECIAL_MANADZIESMA = 56;
    public static final int TYPE_SPECIAL_LATCREDITKONKURSS = 57;
    public static final int TYPE_SPECIAL_KISSCAM = 58;
    public static final int TYPE_SPECIAL_LATERNUSTUNDABALLETAJS = 59;
    public static final int TYPE_SPECIAL_JANI16PACMAN = 60;
    public static final int TYPE_SPECIAL_DZIVESPLANS = 61;
    public static final int TYPE_SPECIAL_DRONSBOSAM = 62;

    /**
     * Source-retained marker with no members; it is gone after compilation and checks nothing at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}


    /**
     * Null input leaves every field untouched. A present _t that differs from _T throws unless
     * noCheck is set, and an absent _t is accepted.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        if (!noCheck && json.has("_t")) {
            int type = json.optInt("_t");

            if (type != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // Nested objects are built only when the key holds a non-null value; otherwise the field
        // keeps whatever it held before.
        if (json.has("base") && !json.isNull("base")) {
            this.base = new Base(json.optJSONObject("base"));
        }

        // optInt yields 0 for a missing or non-numeric key, so created, id, itemId, receiverId,
        // senderId and type are never null after init.
        this.created = json.optInt("created");
        // isNull is true for both a missing key and an explicit JSON null, so exists and isNew
        // become null in either case rather than false.
        this.exists = json.isNull("exists") ? null : Boolean.valueOf(json.optBoolean("exists"));
        this.id = json.optInt("id");
        this.isNew = json.isNull("isNew") ? null : Boolean.valueOf(json.optBoolean("isNew"));
        this.itemId = json.optInt("itemId");

        if (json.has("receiver") && !json.isNull("receiver")) {
            this.receiver = User.cast(json.optJSONObject("receiver"));
        }

        this.receiverId = json.optInt("receiverId");

        if (json.has("sender") && !json.isNull("sender")) {
            this.sender = User.cast(json.optJSONObject("sender"));
        }

        this.senderId = json.optInt("senderId");

        if (json.has("text") && !json.isNull("text")) {
            // text holds what HtmlSpecialChars.decode returns, and toJSON writes that value back,
            // not the string as received.
            this.text = HtmlSpecialChars.decode(json.optString("text", null));
        }

        this.type = json.optInt("type");
    }

    /**
     * Null fields pass through put with a null value, which removes the key in org.json, so they
     * are left out of the output rather than written as JSON null.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // _t is written after super.toJSON, so this value replaces anything the superclass put
        // under that key.
        json.put("_t", _T);
        if (base == null) {
            json.put("base", this.base);
        } else {
            json.put("base", this.base.toJSON());
        }
        json.put("created", this.created);
        json.put("exists", this.exists);
        json.put("id", this.id);
        json.put("isNew", this.isNew);
        json.put("itemId", this.itemId);
        if (receiver == null) {
            json.put("receiver", this.receiver);
        } else {
            json.put("receiver", this.receiver.toJSON());
        }
        json.put("receiverId", this.receiverId);
        if (sender == null) {
            json.put("sender", this.sender);
        } else {
            json.put("sender", this.sender.toJSON());
        }
        json.put("senderId", this.senderId);
        json.put("text", this.text);
        json.put("type", this.type);
        return json;
    }
}
