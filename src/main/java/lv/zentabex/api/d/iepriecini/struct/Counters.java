package lv.zentabex.api.d.iepriecini.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zentabex API struct Counters
 */
public class Counters extends ApiStruct {
    /**
     * Is voting closed?
     */
    public Boolean closed;

    /**
     * If voting has finished, at what time did it finish?
     */
    public Integer closedTime;

    /**
     * Number of incoming messages in the inbox
     */
    public Integer inbox;

    /**
     * Number of unread messages among the incoming messages
     */
    public Integer inboxNew;

    /**
     * Has the user paid for the service?
     */
    public Boolean isPaid;

    /**
     * User's outbox count
     */
    public Integer outbox;

    /**
     * Has the user unsubscribed?
     */
    public Boolean unsubscribed;

    /**
     * Whether JSON validation check is disabled
     */
    public boolean noCheck = false;

    /**
     * Default constructor
     */
    public Counters() {
        super();

        this._T = 5117;
        this._CL = "D\\Iepriecini__Counters";
    }

    /**
     * Constructor
     *
     * @param obj     JSONObject
     * @param noCheck When set to <b>true</b> JSON validation will be turned off. This parameter is used internally - for
     *                API value sending, so don't change it if you are using it as a response value.
     */
    public Counters(JSONObject obj, boolean noCheck) throws Exception {
        super();

        this._T = 5117;
        this._CL = "D\\Iepriecini__Counters";
        // This must be set before init, which reads it.
        this.noCheck = noCheck;

        this.init(obj);
    }

    /**
     * Constructor
     *
     * @param obj JSONObject
     */
    public Counters(JSONObject obj) throws Exception {
        super();

        this._T = 5117;
        this._CL = "D\\Iepriecini__Counters";
        this.noCheck = false;

        this.init(obj);
    }

    /**
     * Returns null for a null object, a missing "_t" or a "_t" other than 5117. The object it
     * builds keeps the type check on.
     */
    public static Counters cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 5117) {
                return new Counters(obj);
            } else {
                return null;
            }
        }

        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }

        // A missing "_t" is accepted; only a present, different type is rejected. The message
        // names the expected type, 5117, not the one received.
        if (!this.noCheck && obj.has("_t") && obj.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // isNull is true both for an absent key and for JSON null, so these Boolean fields stay
        // null there instead of defaulting to false.
        this.closed = obj.isNull("closed") ? null : obj.optBoolean("closed");
        // optInt gives 0 for a missing or non-numeric key, so closedTime and the counts are never
        // null after init, and an absent value reads as 0.
        this.closedTime = obj.optInt("closedTime");
        this.inbox = obj.optInt("inbox");
        this.inboxNew = obj.optInt("inboxNew");
        this.isPaid = obj.isNull("isPaid") ? null : obj.optBoolean("isPaid");
        this.outbox = obj.optInt("outbox");
        this.unsubscribed = obj.isNull("unsubscribed") ? null : obj.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // put with a null value removes the key, so unset fields are left out of the output.
        obj.put("closed", this.closed);
        obj.put("closedTime", this.closedTime);
        obj.put("inbox", this.inbox);
        obj.put("inboxNew", this.inboxNew);
        obj.put("isPaid", this.isPaid);
        obj.put("outbox", this.outbox);
        obj.put("unsubscribed", this.unsubscribed);

        return obj;
    }
}
