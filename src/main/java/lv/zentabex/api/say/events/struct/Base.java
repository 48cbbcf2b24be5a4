/*
 * Parses and writes the common part of an event record, which is a JSON object tagged by "_t", and
 * turns raw objects into typed subclasses. cast reads "_t" and calls the matching subclass
 * constructor. Each constructor sets _T and _CL and then runs init, which rejects data whose "_t"
 * differs from _T unless noCheck is set. init fills type, and toJSON writes _t and type on top of
 * ApiStruct's output. Subclasses parse these base fields by calling Base.init with the check
 * switched off before they run their own init.
 */
package lv.zentabex.api.say.events.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Base extends ApiStruct {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    /**
     * These are plain int codes rather than an enum, so any int read into type is kept as it is.
     * The values are not in order and have gaps. They are also a separate numbering from the _t
     * codes in cast: TYPE_EVENT is 12, while Event uses 493.
     */
    public static final int TYPE_GALLERY = 1;
    public static final int TYPE_POSTS = 2;
    public static final int TYPE_GROUPS = 3;
    public static final int TYPE_EMO = 17;
    public static final int TYPE_RATE = 5;
    public static final int TYPE_SKIN = 20;
    public static final int TYPE_BIZPOLL = 19;
    public static final int TYPE_BIZMAGAZINE = 21;
    public static final int TYPE_RELSHIP = 22;
    public static final int TYPE_FRIEND = 24;
    public static final int TYPE_MUSIC = 10;
    public static final int TYPE_MUSICTOP = 11;
    public static final int TYPE_GALLERYUSER = 8;
    public static final int TYPE_PROFGAL = 9;
    public static final int TYPE_EVENT = 12;
    public static final int TYPE_SKINCHANGED = 37;
    public static final int TYPE_SKINRATE = 36;
    public static final int TYPE_EVENTFORUM = 39;
    public static final int TYPE_KINO = 38; // cinema
    public static final int TYPE_API_ADSBRAND = 41;
    public static final int TYPE_BIZMARKET = 32;
    public static final int TYPE_KINOCHECK = 44;

    public static final int TYPE_D_XMAS13 = 45;
    public static final int TYPE_D_XMASKARTE = 47;
    public static final int TYPE_SPECIAL_KINO2013 = 49;
    public static final int TYPE_D_STATS2013 = 50;
    public static final int TYPE_D_SOCHI = 51;
    public static final int TYPE_ACHIEVEMENT = 80;
    public static final int TYPE_SPECIAL_KINOOSCARS2014 = 52;
    public static final int TYPE_D_APTAUJAS = 63;
    public static final int TYPE_SPECIAL_KEKAVA = 54;
    public static final int TYPE_SPECIAL_SMILTENESPIENS = 55;
    public static final int TYPE_D_LIELDIENAS14 = 60;
    public static final int TYPE_SPECIAL_MCDONALDS = 56;
    public static final int TYPE_SPECIAL_TELE2 = 57;
    public static final int TYPE_ENDOMONDO = 59;
    public static final int TYPE_SPECIAL_LMT = 62;
    public static final int TYPE_SPECIAL_ELEKTRODROSIBA = 65;
    public static final int TYPE_SPECIAL_MANASLECAS = 64;
    public static final int TYPE_SPECIAL_COCACOLA = 73;
    public static final int TYPE_SPECIAL_TELE2PARZINI = 72;
    public static final int TYPE_SPECIAL_HOCKEY = 66;
    public static final int TYPE_SPECIAL_MANASLECAS2 = 67;
    public static final int TYPE_BCARD = 76;
    public static final int TYPE_D = 77;
    public static final int TYPE_SPECIAL_MCDONALDS2 = 78;
    public static final int TYPE_BIZHOURS = 74;
    public static final int TYPE_SPECIAL_ONETOUCHRADARS = 71;
    public static final int TYPE_SPECIAL_BITE = 75;
    public static final int TYPE_SPECIAL_PHONEADPACMAN = 90;
    public static final int TYPE_SPECIAL_DOMAGUDRI = 87;
    public static final int TYPE_SPECIAL_BINGO = 88;
    public static final int TYPE_SPECIAL_AMIGOKARTINAS = 82;
    public static final int TYPE_SPECIAL_AMIGOKARTINASS = 83;

    public static final int TYPE_SPECIAL_LATVIJA = 86;
    public static final int TYPE_SPECIAL_EXPERIMENTS = 69;
    public static final int TYPE_SPECIAL_RATE = 81;

    public static final int TYPE_PROFILECOVER = 98;
    public static final int TYPE_SPECIAL_TOPPANTINI = 85;
    public static final int TYPE_SPECIAL_ALKOUTLETDZERIENS = 84;

    public static final int TYPE_SPECIAL_DZEJANOSIRDS = 94;

    public static final int TYPE_EVENTATTENDING = 95;
    public static final int TYPE_SAYPIC = 89;
    public static final int TYPE_GROUPS_AUTO = 96;

    public static final int TYPE_SPECIAL_PRIVATADZIVECEPUMS = 91;
    public static final int TYPE_SPECIAL_TOPZINULATVIJU = 92;
    public static final int TYPE_SPECIAL_ATKLAJLATVIJASGARSU = 93;
    public static final int TYPE_GROUPS_MEMBER = 79;
    public static final int TYPE_GALLERYAPPEND = 97;

    public static final int TYPE_SPECIAL_DZEJANOSIRDS2017 = 99;
    public static final int TYPE_SPECIAL_DZEJANOSIRDS2018 = 100;
    public static final int TYPE_ZINAS = 101;
    public static final int TYPE_SPECIAL_DZEJANOSIRDS2019 = 102;
    public static final int TYPE_SPECIAL_DZEJANOSIRDS2020 = 103;


    /**
     * Set from "type" by init; optInt yields 0 when the key is absent or not a number, so the
     * field is never null after init.
     */
    public Integer type;
    /**
     * When true, init skips the "_t" check; subclasses set this field to true before calling
     * Base.init, so their own _t code does not fail against 239.
     */
    public boolean noCheck;

    /**
     * Creates an empty record with the check on; the fields stay unset until init is called.
     */
    public Base() {
        noCheck = false;
        _T = 239;
        _CL = "Say\\Events__Base";
    }

    /**
     * _T must be set before init, because init compares "_t" against it.
     */
    public Base(JSONObject data, boolean noCheck) throws Exception {
        _T = 239;
        _CL = "Say\\Events__Base";
        this.noCheck = noCheck;
        init(data);
    }

    public Base(JSONObject data) throws Exception {
        noCheck = false;
        _T = 239;
        _CL = "Say\\Events__Base";
        init(data);
    }

    /**
     * Returns null for null data, a missing "_t" or an unlisted code; for example, {"_t":503}
     * becomes a Post and {"_t":12} returns null. Exceptions from the constructors pass through to
     * the caller.
     */
    public static Base cast(JSONObject data) throws Exception {
        if(data == null || !data.has("_t")) return null;
        switch(data.optInt("_t")) {
            case 239: return new Base(data);
            case 491: return new KinoRecommend(data);
            case 492: return new KinoWatching(data);
            case 493: return new Event(data);
            case 495: return new ChangedPicture(data);
            case 499: return new Relationship(data);
            case 501: return new Rate(data);
            case 503: return new Post(data);
            case 511: return new Magazine(data);
            case 519: return new GalleryTagged(data);
            case 568: return new Friends(data);
            case 1195: return new PagePoll(data);
            case 1284: return new Endomondo(data);
            case 1450: return new GroupsOldTopic(data);
            case 2154: return new D(data);
            case 2374: return new Groups(data);
            case 2596: return new GroupsAuto(data);
            case 2438: return new GroupsMember(data);
            case 2738: return new EventAttending(data);
            case 2768: return new SpecialRate(data);
            case 2816: return new ProfileCover(data);
            case 2770: return new GalleryAppend(data);
            case 3888: return new BusinessCard(data);
            case 240: return new Gallery(data);
            case 251: return new SayPic(data);
            default: return null;
        }
    }

    /**
     * A null object leaves the fields unchanged. Example: new Base({"_t":503}) throws because 503
     * differs from 239, while new Base({"type":2}) passes because the check applies only when "_t"
     * is present. A non-numeric "_t" reads as 0 and also throws.
     */
    public void init(JSONObject data) throws Exception {
        if(data == null) return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        type             = (Integer)data.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // In org.json, put with a null value removes the key, so a null type, as left by the
        // no-arg constructor, is omitted. Writing "_t" here means every subclass's output carries
        // its own _T.
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("type",                   type);
        return object;
    }
}
