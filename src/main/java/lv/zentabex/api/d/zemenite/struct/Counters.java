package lv.zentabex.api.d.zemenite.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing Counters type Zemenite.Counters
 */
public class Counters extends ApiStruct {
    public Boolean badgeChat;

    public Boolean badgeNew;

    public Boolean closed;

    public Integer closedTime;

    public Integer giftCount;

    /**
     * Number of incoming questions
     */
    public Integer inboxCount;

    /**
     * Is megaquestions paid
     */
    public Boolean isPaid;

    /**
     * Is on popular list
     */
    public Boolean isPopular;

    /**
     * Free megaquestion audience
     */
    public String megaAudience;

    /**
     * Free megaquestion counter
     */
    public Integer megaCounter;

    /**
     * Flag - Are mega questions paid?
     */
    public Boolean megaPaid;

    /**
     * Was sent megaquestion
     */
    public Boolean megaSending;

    /**
     * Number of outgoing questions
     */
    public Integer outboxCount;

    public Boolean showAd;

    public Boolean unsubscribed;

    public Integer votes;

    /**
     * Skips the type code check in init
     */
    public boolean noCheck = false;

    /**
     * Default constructor
     */
    public Counters() {
        // Keep equal to the literal 4593 in cast. init compares "_t" with _T, cast with the
        // literal.
        this._T = 4593;
        this._CL = "D\\Zemenite__Counters";
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public Counters(JSONObject item, boolean noCheck) throws Exception {
        this._T = 4593;
        this._CL = "D\\Zemenite__Counters";
        this.noCheck = noCheck;
        this.init(item);
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public Counters(JSONObject item) throws Exception {
        this._T = 4593;
        this._CL = "D\\Zemenite__Counters";
        this.init(item);
    }

    /**
     * Cast from ApiStruct
     *
     * @param item ApiStruct object
     * @return class if cast possible, otherwise null
     * @throws Exception if type parse fail
     */
    public static Counters cast(JSONObject item) throws Exception {
        Counters result = null;
        if ((item != null) && item.has("_t")) {
            int type = item.optInt("_t");
            if (type != 4593) {
                return null;
            }
            result = new Counters(item);
        }
        return result;
    }

    public void init(JSONObject item) throws Exception {
        if (item == null) {
            return;
        }
        // Only a present "_t" is checked. A missing one passes, and a non-numeric one reads as 0
        // and throws.
        if (!this.noCheck) {
            if (item.has("_t")) {
                int type = item.optInt("_t");
                if (type != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }
        // Boolean fields stay null when the key is missing or JSON null. The strings "true" and
        // "false" are parsed, and any other value reads as false.
        this.badgeChat = (item.isNull("badgeChat")) ? null : item.optBoolean("badgeChat");
        this.badgeNew = (item.isNull("badgeNew")) ? null : item.optBoolean("badgeNew");
        this.closed = (item.isNull("closed")) ? null : item.optBoolean("closed");
        // Integer fields become 0 when missing. optInt truncates fractions and parses numeric
        // strings, e.g. 12.9 gives 12 and "5" gives 5.
        this.closedTime = item.optInt("closedTime");
        this.giftCount = item.optInt("giftCount");
        this.inboxCount = item.optInt("inboxCount");
        this.isPaid = (item.isNull("isPaid")) ? null : item.optBoolean("isPaid");
        this.isPopular = (item.isNull("isPopular")) ? null : item.optBoolean("isPopular");
        // Only set when present and not null, so a reused instance keeps its earlier value.
        // Non-string values become text, e.g. 3 gives "3".
        if (item.has("megaAudience") && !item.isNull("megaAudience")) {
            this.megaAudience = item.optString("megaAudience", null);
        }
        this.megaCounter = item.optInt("megaCounter");
        this.megaPaid = (item.isNull("megaPaid")) ? null : item.optBoolean("megaPaid");
        this.megaSending = (item.isNull("megaSending")) ? null : item.optBoolean("megaSending");
        this.outboxCount = item.optInt("outboxCount");
        this.showAd = (item.isNull("showAd")) ? null : item.optBoolean("showAd");
        this.unsubscribed = (item.isNull("unsubscribed")) ? null : item.optBoolean("unsubscribed");
        this.votes = item.optInt("votes");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // Null fields are left out, because put with null removes the key. Reading the output back
        // gives null again for a Boolean but 0 for an Integer.
        json.put("_t", this._T);

        json.put("badgeChat", this.badgeChat);


        json.put("badgeNew", this.badgeNew);


        json.put("closed", this.closed);


        json.put("closedTime", this.closedTime);


        json.put("giftCount", this.giftCount);


        json.put("inboxCount", this.inboxCount);


        json.put("isPaid", this.isPaid);


        json.put("isPopular", this.isPopular);


        json.put("megaAudience", this.megaAudience);


        json.put("megaCounter", this.megaCounter);


        json.put("megaPaid", this.megaPaid);


        json.put("megaSending", this.megaSending);


        json.put("outboxCount", this.outboxCount);


        json.put("showAd", this.showAd);


        json.put("unsubscribed", this.unsubscribed);


        json.put("votes", this.votes);


        return json;
    }
}
